/*
 * Exam information result. Several string setters append a Chinese unit suffix to the value they
 * receive, so the getters return display text rather than bare numbers. Point and TrainType are
 * stored unchanged.
 */
package com.peldevio.safetystudy.model.result;

public class GetExamInfoResult extends BaseResult {

    private String examPername;
    private int examType;
    private String passline;

    private String TrainType;

    public String getTrainType() {
        return TrainType;
    }

    public void setTrainType(String trainType) {
        TrainType = trainType;
    }

    /**
     * 累积评分
     */
    private String point;

    /**
     * 考试时间,单位为分钟
     */
    private String examTime;

    /**
     * 习题总数
     */
    private String Sum;

    /**
     * time is declared below these accessors; it is an int that reads 0 until set, separate from
     * the string examTime.
     */
    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    private int time;

    public String getExamPername() {
        return examPername;
    }

    public void setExamPername(String examPername) {
        this.examPername = examPername;
    }

    public int getExamType() {
        return examType;
    }

    public void setExamType(int examType) {
        this.examType = examType;
    }

    public String getPassline() {
        return passline;
    }

    /**
     * Appends the points suffix: setPassline("60") stores "60分". A null argument is stored as
     * "null分", since string concatenation renders null as text.
     */
    public void setPassline(String passline) {
        this.passline = passline+"分";
    }

    public String getPoint() {
        return point;
    }

    /**
     * Unlike the other string setters here, point is stored without a suffix.
     */
    public void setPoint(String point) {
        this.point = point;
    }

    public String getExamTime() {
        return examTime;
    }

    /**
     * Appends the minutes suffix: "30" becomes "30分钟". Passing a getter's output back in would
     * append it a second time.
     */
    public void setExamTime(String examTime) {
        this.examTime = examTime+"分钟";
    }

    public String getSum() {
        return Sum;
    }

    /**
     * Appends the question-count suffix: "50" becomes "50题".
     */
    public void setSum(String sum) {
        Sum = sum+"题";
    }
}
