/*
 * An empty Serializable class with no fields or methods of its own.
 */
package com.peldevio.safetystudy.model.entity;

import java.io.Serializable;

public class StudyvideoInfo implements Serializable{
}
