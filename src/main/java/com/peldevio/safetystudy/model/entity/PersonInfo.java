package com.peldevio.safetystudy.model.entity;

/**
 * A row of ProjectPersonResult; no caller reads any of its fields.
 */
public class PersonInfo {
}
