/*
 * Result for a list of video training projects: a Count plus a list of DataListBean rows. Each row
 * carries an id, a project name, start and end dates as strings, an int STATUS, study time,
 * process and curcount.
 */
package com.peldevio.safetystudy.model.result;

import java.util.List;

public class GetAllVideoProjectResutl extends BaseResult{

    /**
     * Own Count field; the overridden getCount and setCount below read and write it, so
     * BaseResult's versions of those methods are bypassed for this class.
     */
    private int Count;
    private List<DataListBean> dataList;

    @Override
    public int getCount() {
        return Count;
    }

    @Override
    public void setCount(int Count) {
        this.Count = Count;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * Static nested, so rows can be created without an enclosing GetAllVideoProjectResutl; one row
     * per project.
     */
    public static class DataListBean {

        private String ID;
        private String TRAINPRJNAME;
        /**
         * Dates stay raw strings; nothing here parses or formats them.
         */
        private String TRAINSTARDATE;
        private String TRAINENDDATE;
        /**
         * STATUS, and curcount below, are ints and read 0 when never set.
         */
        private int STATUS;

        /**
         * studytime and process are strings, not numbers, so any arithmetic on them means parsing
         * them first.
         */
        private String studytime;
        private String process;
        private int curcount;

        public int getCurcount() {
            return curcount;
        }

        public void setCurcount(int curcount) {
            this.curcount = curcount;
        }

        public String getStudytime() {
            return studytime;
        }

        public void setStudytime(String studytime) {
            this.studytime = studytime;
        }

        public String getProcess() {
            return process;
        }

        public void setProcess(String process) {
            this.process = process;
        }

        public String getTRAINPRJNAME() {
            return TRAINPRJNAME;
        }

        public void setTRAINPRJNAME(String TRAINPRJNAME) {
            this.TRAINPRJNAME = TRAINPRJNAME;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getTRAINSTARDATE() {
            return TRAINSTARDATE;
        }

        public void setTRAINSTARDATE(String TRAINSTARDATE) {
            this.TRAINSTARDATE = TRAINSTARDATE;
        }

        public String getTRAINENDDATE() {
            return TRAINENDDATE;
        }

        public void setTRAINENDDATE(String TRAINENDDATE) {
            this.TRAINENDDATE = TRAINENDDATE;
        }

        public int getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(int STATUS) {
            this.STATUS = STATUS;
        }
    }
}
