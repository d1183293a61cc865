/*
 * Holds company-admin statistics figures and formats them for display. Each int count starts at
 * -1, so an unset count can be told apart from a real zero. The getStr accessors turn that
 * sentinel, or empty text, into an empty string and add unit suffixes. These display getters are
 * marked so fastjson does not write them out as extra JSON keys.
 */
package com.peldevio.safetystudy.model.entity;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * <p>界面: 企业管理员->统计
 */
public class AdminStatisticsEntity {
    private String onlinecount; //在线人数
    /**
     * -1 marks a count not yet received, and every int count field here starts the same way. The
     * matching getStr method renders any negative value as an empty string, while 0 still shows as
     * "0".
     */
    private int studentNum = -1; //2参培人数
    private String trainRate; //4参培率 %
    private int projectNum = -1; //5项目总数
    private int courseNum = -1; //6课程数
    private int libNum = -1; //7课程库数
    private int trainNum = -1; //8培训次数
    private String trainPerPerson; //9人均次 %
    private String yearPeriod; //10当年共培训 xx课时
    private String yearPeriodPerPerson; //11人均学时 x课时
    /**
     * These two values are stored and returned unchanged, and no getStr variant formats them.
     */
    private String sumPeriod;
    private String sumPeriodPerPerson;
    private int trainPersonNum = -1; //3应参培人数

    public String getOnlinecount() {
        // Appends 人 to non-empty text; a missing count stays "".
        return TextUtils.isEmpty(onlinecount) ? "" : onlinecount + "人";
    }

    public void setOnlinecount(String onlinecount) {
        this.onlinecount = onlinecount;
    }

    public int getStudentNum() {
        return this.studentNum;
    }

    public void setStudentNum(int studentNum) {
        this.studentNum = studentNum;
    }

    public int getTrainPersonNum() {
        return trainPersonNum;
    }

    public void setTrainPersonNum(int trainPersonNum) {
        this.trainPersonNum = trainPersonNum;
    }

    public String getTrainRate() {
        return this.trainRate;
    }

    public void setTrainRate(String trainRate) {
        this.trainRate = trainRate;
    }

    public int getProjectNum() {
        return this.projectNum;
    }

    public void setProjectNum(int projectNum) {
        this.projectNum = projectNum;
    }

    public int getCourseNum() {
        return this.courseNum;
    }

    public void setCourseNum(int courseNum) {
        this.courseNum = courseNum;
    }

    public int getLibNum() {
        return this.libNum;
    }

    public void setLibNum(int libNum) {
        this.libNum = libNum;
    }

    public int getTrainNum() {
        return this.trainNum;
    }

    public void setTrainNum(int trainNum) {
        this.trainNum = trainNum;
    }

    public String getTrainPerPerson() {
        return this.trainPerPerson;
    }

    public void setTrainPerPerson(String trainPerPerson) {
        this.trainPerPerson = trainPerPerson;
    }

    public String getYearPeriod() {
        return this.yearPeriod;
    }

    public void setYearPeriod(String yearPeriod) {
        this.yearPeriod = yearPeriod;
    }

    public String getYearPeriodPerPerson() {
        return this.yearPeriodPerPerson;
    }

    public void setYearPeriodPerPerson(String yearPeriodPerPerson) {
        this.yearPeriodPerPerson = yearPeriodPerPerson;
    }

    public String getSumPeriod() {
        return sumPeriod;
    }

    public void setSumPeriod(String sumPeriod) {
        this.sumPeriod = sumPeriod;
    }

    public String getSumPeriodPerPerson() {
        return sumPeriodPerPerson;
    }

    public void setSumPeriodPerPerson(String sumPeriodPerPerson) {
        this.sumPeriodPerPerson = sumPeriodPerPerson;
    }

    /**
     * serialize = false keeps this derived text out of fastjson output, and the same holds for
     * each getStr method below. A negative count gives "", and anything else gives the plain
     * number, so 12 gives "12".
     */
    @JSONField(serialize = false)
    public String getStrStudentNum() {
        return studentNum < 0 ? "" : "" + studentNum;
    }

    @JSONField(serialize = false)
    public String getStrTrainPersonNum() {
        return trainPersonNum < 0 ? "" : "" + trainPersonNum;
    }

    /**
     * This only guards against null or empty text. The rate is returned as given, with no unit
     * appended, unlike the count getters below.
     */
    @JSONField(serialize = false)
    public String getStrTrainRate() {
        return TextUtils.isEmpty(trainRate) ? "" : trainRate;
    }

    @JSONField(serialize = false)
    public String getStrProjectNum() {
        return projectNum < 0 ? "" : "" + projectNum;
    }

    /**
     * This appends the 个 unit: a courseNum of 5 gives "5个", and the -1 default gives "".
     */
    @JSONField(serialize = false)
    public String getStrCourseNum() {
        return courseNum < 0 ? "" : courseNum + "个";
    }

    /**
     * This follows the same rule as getStrCourseNum: a negative value gives "", and anything else
     * gives the number plus 个.
     */
    @JSONField(serialize = false)
    public String getStrLibNum() {
        return libNum < 0 ? "" : libNum + "个";
    }

    /**
     * This follows the same rule as getStrCourseNum, applied to trainNum.
     */
    @JSONField(serialize = false)
    public String getStrTrainNum() {
        return trainNum < 0 ? "" : trainNum + "个";
    }

    /**
     * Null or empty text becomes "", and anything else gets 次 appended, so "1.5" gives "1.5次".
     */
    @JSONField(serialize = false)
    public String getStrTrainPerPerson() {
        return TextUtils.isEmpty(trainPerPerson) ? "" : trainPerPerson + "次";
    }
}
