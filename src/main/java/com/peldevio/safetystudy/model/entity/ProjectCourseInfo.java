/*
 * Holds one course row of a project's course information: name, period and question number, all as
 * Strings.
 */
package com.peldevio.safetystudy.model.entity;

/**
 * <p>界面: 企业管理员->项目->课程信息
 */
public class ProjectCourseInfo {
    private String name;
    private String period;
    /**
     * Question count as text, not a number.
     */
    private String questionNum;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getQuestionNum() {
        return questionNum;
    }

    public void setQuestionNum(String questionNum) {
        this.questionNum = questionNum;
    }
}
