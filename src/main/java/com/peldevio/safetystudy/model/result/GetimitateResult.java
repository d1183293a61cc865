/*
 * Exam paper reply that is also a LiteOrm entity. The database assigns the id on insert, rows
 * holds the paper's Topic entries saved through the mapping, and the scoring fields
 * (questionScore, totalScore, passline) sit next to the tally of right and wrong answers.
 */
package com.peldevio.safetystudy.model.result;

import com.litesuits.orm.db.annotation.Mapping;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;

import java.util.ArrayList;

/**
 * The current exam paper. Stored in table "GetimitateResult" with its topics as a one-to-many
 * relation; the first stored row is the paper in use.
 */
@Table("GetimitateResult")
public class GetimitateResult extends BaseResult {

    /**
     * AUTO_INCREMENT leaves the id at 0 on a new object until the database assigns one when the
     * row is saved.
     */
    @PrimaryKey(PrimaryKey.AssignType.AUTO_INCREMENT)
    private long id;
    @Mapping(Mapping.Relation.OneToMany)
    private ArrayList<Topic> rows;
    /**
     * 考试时长（秒）
     */
    private int time;
    private String examId;
    /**
     * 每题分值 "单选,多选,判断"
     */
    private String questionScore;
    /**
     * Text like questionScore, so a reader parses it before adding or comparing scores.
     */
    private String totalScore;
    /**
     * A float, unlike totalScore, so compare it with a parsed total rather than with the string.
     */
    private float passline;
    /**
     * totalRight and totalWrong are plain counters; nothing here keeps them in step with rows, so
     * whoever marks answers must update them.
     */
    private int totalRight;
    private int totalWrong;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public ArrayList<Topic> getRows() {
        return rows;
    }

    public void setRows(ArrayList<Topic> rows) {
        this.rows = rows;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getQuestionScore() {
        return questionScore;
    }

    public void setQuestionScore(String questionScore) {
        this.questionScore = questionScore;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public float getPassline() {
        return passline;
    }

    public void setPassline(float passline) {
        this.passline = passline;
    }

    public int getTotalRight() {
        return totalRight;
    }

    public void setTotalRight(int totalRight) {
        this.totalRight = totalRight;
    }

    public int getTotalWrong() {
        return totalWrong;
    }

    public void setTotalWrong(int totalWrong) {
        this.totalWrong = totalWrong;
    }
}
