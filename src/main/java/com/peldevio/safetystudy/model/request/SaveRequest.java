/*
 * Empty Serializable base type shared by the save request classes.
 */
package com.peldevio.safetystudy.model.request;

import java.io.Serializable;

public class SaveRequest implements Serializable {
}
