/*
 * Describes one course category as a tree node: a name, a code, a count, a child count, nested
 * categories of the same type and an open flag that the app toggles.
 */
package com.peldevio.safetystudy.model.entity;

import java.util.ArrayList;

/**
 * A course category with its sub-categories.
 */
public class CulumTypeEntity {
    private String sortname;
    /**
     * Code of the category, kept apart from sortname, which is its display text.
     */
    private String sortcode;
    /**
     * A count for this category, separate from CHILDCOUNT.
     */
    private int count;
    /**
     * 子分类数量，大于 0 时进入子分类
     */
    private int CHILDCOUNT;
    /**
     * Nested categories of the same class, so the tree can be of any depth; null until it is set.
     */
    private ArrayList<CulumTypeEntity> childList;
    /**
     * Set by the app: whether the category is expanded on screen.
     */
    private boolean open;

    public String getSortname() {
        return sortname;
    }

    public void setSortname(String sortname) {
        this.sortname = sortname;
    }

    public String getSortcode() {
        return sortcode;
    }

    public void setSortcode(String sortcode) {
        this.sortcode = sortcode;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * The getter keeps the upper-case name of its field.
     */
    public int getCHILDCOUNT() {
        return CHILDCOUNT;
    }

    public void setCHILDCOUNT(int CHILDCOUNT) {
        this.CHILDCOUNT = CHILDCOUNT;
    }

    public ArrayList<CulumTypeEntity> getChildList() {
        return childList;
    }

    public void setChildList(ArrayList<CulumTypeEntity> childList) {
        this.childList = childList;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
