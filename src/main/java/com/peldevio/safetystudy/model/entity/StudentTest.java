/*
 * Holds one exam record in a student's archive: id, grade, pass flag, period and start time, all
 * Strings that are not parsed here.
 */
package com.peldevio.safetystudy.model.entity;

/**
 * <p>界面: 企业管理员->员工档案->考试详情
 */
public class StudentTest {
    private String id;
    private String grade;
    /**
     * Pass flag as text; this class does not define its values.
     */
    private String isPass;
    private String period;
    /**
     * Start time as text; parse it before comparing.
     */
    private String startTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getIsPass() {
        return isPass;
    }

    public void setIsPass(String isPass) {
        this.isPass = isPass;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
