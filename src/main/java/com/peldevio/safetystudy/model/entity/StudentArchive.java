/*
 * One employee's archive row: id and name, assigned and completed study periods as text, question
 * totals as ints, and a rate string. Nothing here computes questionRate from questionNum and
 * doneQuestion; it holds whatever value was set.
 */
package com.peldevio.safetystudy.model.entity;

/**
 * <p>界面: 企业管理员->统计->员工档案
 * <p>功能: 员工档案病例
 */
public class StudentArchive {
    private String id;
    private String name;
    private String setPeriod; //应学任务（总课时）
    private String donePeriod; //已完成
    private int questionNum; //考试总计题数
    private int doneQuestion; //答题
    /**
     * This value is not derived from the two counts. If a caller computes it, questionNum may be
     * 0, its default, so the division needs a guard.
     */
    private String questionRate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSetPeriod() {
        return setPeriod;
    }

    public void setSetPeriod(String setPeriod) {
        this.setPeriod = setPeriod;
    }

    public String getDonePeriod() {
        return donePeriod;
    }

    public void setDonePeriod(String donePeriod) {
        this.donePeriod = donePeriod;
    }

    public int getQuestionNum() {
        return questionNum;
    }

    public void setQuestionNum(int questionNum) {
        this.questionNum = questionNum;
    }

    public int getDoneQuestion() {
        return doneQuestion;
    }

    public void setDoneQuestion(int doneQuestion) {
        this.doneQuestion = doneQuestion;
    }

    public String getQuestionRate() {
        return questionRate;
    }

    public void setQuestionRate(String questionRate) {
        this.questionRate = questionRate;
    }
}
