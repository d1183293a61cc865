package com.peldevio.safetystudy.model.entity;

/**
 * An item of SaveGadeRequest; no caller sets any of its fields.
 */
public class SaveGadeEntity {
}
