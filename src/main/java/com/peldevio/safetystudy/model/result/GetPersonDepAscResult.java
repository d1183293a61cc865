/*
 * Flat result of six strings: depasc, company name, department name, IndexDW, TotalTime and
 * IndexJT, each with a plain getter and setter.
 */
package com.peldevio.safetystudy.model.result;

public class GetPersonDepAscResult extends BaseResult{

    private String depasc;
    private String companyname;
    private String deptname;
    /**
     * IndexDW, TotalTime and IndexJT keep capitalised field names while their setters take
     * lower-camel parameters, so those assignments omit this.
     */
    private String IndexDW;
    /**
     * Stored as a string; numeric use means parsing it first.
     */
    private String TotalTime;
    private String IndexJT;

    public String getDepasc() {
        return depasc;
    }

    public void setDepasc(String depasc) {
        this.depasc = depasc;
    }

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public String getDeptname() {
        return deptname;
    }

    public void setDeptname(String deptname) {
        this.deptname = deptname;
    }

    public String getIndexDW() {
        return IndexDW;
    }

    public void setIndexDW(String indexDW) {
        IndexDW = indexDW;
    }

    public String getTotalTime() {
        return TotalTime;
    }

    public void setTotalTime(String totalTime) {
        TotalTime = totalTime;
    }

    public String getIndexJT() {
        return IndexJT;
    }

    public void setIndexJT(String indexJT) {
        IndexJT = indexJT;
    }
}
