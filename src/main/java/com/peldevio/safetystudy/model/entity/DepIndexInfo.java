/*
 * Holds one ranking row: department name, user name, row index and a time value, all as Strings.
 */
package com.peldevio.safetystudy.model.entity;

/**
 * One row of the department or person ranking.
 */
public class DepIndexInfo {
    private String departname;
    private String username;
    /**
     * Rank as text; sort it as a number, since "10" comes before "2" in text order.
     */
    private String rowindex;
    private String pagetime;

    public String getDepartname() {
        return departname;
    }

    public void setDepartname(String departname) {
        this.departname = departname;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRowindex() {
        return rowindex;
    }

    public void setRowindex(String rowindex) {
        this.rowindex = rowindex;
    }

    public String getPagetime() {
        return pagetime;
    }

    public void setPagetime(String pagetime) {
        this.pagetime = pagetime;
    }
}
