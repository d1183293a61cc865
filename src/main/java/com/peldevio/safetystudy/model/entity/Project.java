/*
 * A locally saved project snapshot for one user, stored through LiteOrm in the Project table.
 * userPhone is the primary key and is assigned by the app, so each phone number maps to at most
 * one row. setStudytime turns missing study time into "0", and clone returns a field-by-field
 * copy.
 */
package com.peldevio.safetystudy.model.entity;

import android.text.TextUtils;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;

import java.io.Serializable;

/**
 * 总结：本地保存项目实体类
 * 功能：1、四个属性保存与具体项目相关的属性（课程数、进度、考试时间）；
         2、一个属性保存与用户相关联的关联用户id(手机号)，相当于该课程只属于该用户。
 */
@Table("Project")
public class Project implements Serializable, Cloneable {
    private int type; //项目组织类型：0-众测项目；1-企业管理员后台的项目
    private String studytime;  //课程累计学习时长 保存Project
    private String curcount; //项目的课程数量
    private String process;     //如："05/07" 表示已学05，未学07 保存Project
    private String examDate;    //考试日期/考试时间，即：项目的结束时间 保存Project
    private int imitateType;    //模拟考试(0|否，1|是)保存Project
    /**
     * With BY_MYSELF, LiteOrm does not generate this key, so userPhone must be set before saving.
     * Saving another Project with the same phone targets the same key.
     */
    @PrimaryKey(PrimaryKey.AssignType.BY_MYSELF)
    private String userPhone;   //该实体类与哪一个用户关联起来 用手机号做Project关联（在登陆后需要保存） 作为数据库该表的主键
    private String examId; //考试id
    private int isExam; //是否进行过考试  0：没有结束或者没进行考试  1：结束的项目并且进行了考试
    private String proname; //项目名称
    private String tgetid;
    private String projectDate;//要求完成时间 保存Project

    public String getCurcount() {
        return curcount;
    }

    public void setCurcount(String curcount) {
        this.curcount = curcount;
    }

    public String getStudytime() {
        return studytime;
    }

    public void setStudytime(String studytime) {
        // Null and "" are both stored as "0", so once this setter has run, getStudytime returns
        // non-null text. Other text, such as "35", is kept as given.
        if (studytime == null || TextUtils.isEmpty(studytime))
            this.studytime = "0";
        else
            this.studytime = studytime;
    }

    /**
     * Object.clone copies each field by reference. Every field here is an int or an immutable
     * String, so the copy can change independently. Project implements Cloneable, so super.clone
     * does not throw, and the null fallback is not reached.
     */
    @Override
    public Object clone() {
        Project copy = null;
        try {
            copy = (Project) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return copy;
    }

    public String getProcess() {
        return process;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    public String getExamDate() {
        return examDate;
    }

    public void setExamDate(String examDate) {
        this.examDate = examDate;
    }

    public int getImitateType() {
        return imitateType;
    }

    public void setImitateType(int imitateType) {
        this.imitateType = imitateType;
    }

    public String getProjectDate() {
        return projectDate;
    }

    public void setProjectDate(String projectDate) {
        this.projectDate = projectDate;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public int getIsExam() {
        return isExam;
    }

    public void setIsExam(int isExam) {
        this.isExam = isExam;
    }

    public String getProname() {
        return proname;
    }

    public void setProname(String proname) {
        this.proname = proname;
    }

    public String getTgetid() {
        return tgetid;
    }

    public void setTgetid(String tgetid) {
        this.tgetid = tgetid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
