/*
 * Serializable node of a department tree: each Dept holds two codes, a name, an id, an isOpen flag
 * and a childList of further Dept nodes, so a tree is built by nesting nodes through setChildList.
 */
package com.peldevio.safetystudy.model.result;

import java.io.Serializable;
import java.util.ArrayList;

public class Dept implements Serializable {
    private String departcode;
    private String parentcode;
    private String departname;
    /**
     * Recursive children; null until setChildList is called, so code that walks the tree has to
     * check for null before iterating.
     */
    private ArrayList<Dept> childList;
    /**
     * Named isOpen, so the accessors follow the boolean pattern isOpen and setOpen; it reads false
     * until set.
     */
    private boolean isOpen;
    private String depid;

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public String getDepartcode() {
        return departcode;
    }

    public void setDepartcode(String departcode) {
        this.departcode = departcode;
    }

    public String getParentcode() {
        return parentcode;
    }

    public void setParentcode(String parentcode) {
        this.parentcode = parentcode;
    }

    public String getDepid() {
        return depid;
    }

    public void setDepid(String depid) {
        this.depid = depid;
    }

    public String getDepartname() {
        return departname;
    }

    public void setDepartname(String departname) {
        this.departname = departname;
    }

    public ArrayList<Dept> getChildList() {
        return childList;
    }

    public void setChildList(ArrayList<Dept> childList) {
        this.childList = childList;
    }
}
