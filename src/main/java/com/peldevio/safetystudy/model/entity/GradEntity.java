package com.peldevio.safetystudy.model.entity;

/**
 * A row of GetGadeResult; no caller reads any of its fields.
 */
public class GradEntity {
}
