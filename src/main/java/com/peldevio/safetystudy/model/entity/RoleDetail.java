/*
 * Holds a single role name.
 */
package com.peldevio.safetystudy.model.entity;

public class RoleDetail {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
