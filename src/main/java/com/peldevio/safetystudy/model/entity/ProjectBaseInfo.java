/*
 * A plain holder for a project's basic fields: id, title, training department, type name, and
 * start and end times for both the project and its exam. Every field is a String, so times keep
 * whatever text form they arrive in and nothing is parsed or validated here.
 */
package com.peldevio.safetystudy.model.entity;

/**
 * <p>界面:项目列表->项目
 * <p>功能:存储一个项目所有的基本信息字段（消息列表中转发时用）
 */
public class ProjectBaseInfo {
    /**
     * Casing differs between examendtime and examstartTime. The accessors copy each spelling, so
     * renaming a field changes its property name.
     */
    private String examendtime;
    private String examstartTime;
    private String proendTime;
    private String prostartTime;
    private String id;
    private String title;
    private String trainDept;
    private String typeName;

    public String getExamendtime() {
        return examendtime;
    }

    public void setExamendtime(String examendtime) {
        this.examendtime = examendtime;
    }

    public String getExamstartTime() {
        return examstartTime;
    }

    public void setExamstartTime(String examstartTime) {
        this.examstartTime = examstartTime;
    }

    public String getProendTime() {
        return proendTime;
    }

    public void setProendTime(String proendTime) {
        this.proendTime = proendTime;
    }

    public String getProstartTime() {
        return prostartTime;
    }

    public void setProstartTime(String prostartTime) {
        this.prostartTime = prostartTime;
    }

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

    public String getTrainDept() {
        return trainDept;
    }

    public void setTrainDept(String trainDept) {
        this.trainDept = trainDept;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
