/*
 * Serves both progress rows and score rows with one class. Fields that a row's list does not use
 * stay null, so code reading a row must know which list it came from.
 */
package com.peldevio.safetystudy.model.entity;

/**
 * <p>界面: 企业管理员->项目->学习进度/合格率/成绩
 * <p>功能: 进度行用 name、peopleCount、process；成绩行用 rowIndex、name、grade、pass
 */
public class ProjectProcess {
    private String rowIndex;
    private String name;
    private String peopleCount;
    /**
     * Progress as text, not a number.
     */
    private String process;
    /**
     * Score as text; parse it before comparing grades.
     */
    private String grade;
    /**
     * Pass state as text; this class does not define its values.
     */
    private String pass;

    public String getRowIndex() {
        return rowIndex;
    }

    public void setRowIndex(String rowIndex) {
        this.rowIndex = rowIndex;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPeopleCount() {
        return peopleCount;
    }

    public void setPeopleCount(String peopleCount) {
        this.peopleCount = peopleCount;
    }

    public String getProcess() {
        return process;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }
}
