/*
 * Holds one project in the admin's project list as plain fields with getters and setters. Every
 * field is a String or an int, so the class is Serializable without extra work and can be passed
 * as an Intent extra. The dates, the counts and the progress stay as text and are not parsed here.
 */
package com.peldevio.safetystudy.model.entity;

import java.io.Serializable;

/**
 * <p>界面: 企业管理员->项目
 * <p>功能: 项目列表中的一个项目
 */
public class AdminProject implements Serializable {
    /**
     * Project id, kept as a String, so compare it with equals.
     */
    private String id;
    private String title;
    /**
     * 1 培训项目，4 考试项目，5 培训+考试
     */
    private int type;
    private String departname;
    /**
     * Start and end are Strings; parse them before comparing, because text order is not time order
     * in general.
     */
    private String starttime;
    private String endtime;
    /**
     * Both counts are text; parse them before doing arithmetic, and expect null when the field was
     * never set.
     */
    private String usercount;
    private String curcount;
    /**
     * 进度百分比（数字或空）
     */
    private String process;
    /**
     * Extra test number, kept as text like the other counts.
     */
    private String extraTestNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDepartname() {
        return departname;
    }

    public void setDepartname(String departname) {
        this.departname = departname;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getUsercount() {
        return usercount;
    }

    public void setUsercount(String usercount) {
        this.usercount = usercount;
    }

    public String getCurcount() {
        return curcount;
    }

    public void setCurcount(String curcount) {
        this.curcount = curcount;
    }

    public String getProcess() {
        return process;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    public String getExtraTestNum() {
        return extraTestNum;
    }

    public void setExtraTestNum(String extraTestNum) {
        this.extraTestNum = extraTestNum;
    }
}
