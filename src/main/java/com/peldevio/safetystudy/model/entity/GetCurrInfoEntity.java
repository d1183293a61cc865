/*
 * A Serializable record for one course entry: a course id, a name, a type name and an integer
 * count.
 */
package com.peldevio.safetystudy.model.entity;

import java.io.Serializable;

public class GetCurrInfoEntity implements Serializable {
    private String COURSEID;
    /**
     * count is a primitive, so it reads 0 when never set, and a missing value looks the same as a
     * real zero.
     */
    private int count;
    private String CURRNAME;
    private String TYPENAME;

    public String getCOURSEID() {
        return this.COURSEID;
    }

    public void setCOURSEID(String COURSEID) {
        this.COURSEID = COURSEID;
    }

    public int getCount() {
        return this.count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getCURRNAME()
    {
        return this.CURRNAME;
    }

    public void setCURRNAME(String CURRNAME)
    {
        this.CURRNAME = CURRNAME;
    }

    public String getTYPENAME()
    {
        return this.TYPENAME;
    }

    public void setTYPENAME(String TYPENAME)
    {
        this.TYPENAME = TYPENAME;
    }
}
