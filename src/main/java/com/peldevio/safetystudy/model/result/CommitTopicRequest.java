/*
 * Request type, extending BaseRequest, that bundles one exam submission: exam and project ids, an
 * int save type, a point string, an int time and a list of SaveApkrecountEntity topics. Fields are
 * set one by one through setters.
 */
package com.peldevio.safetystudy.model.result;

import com.peldevio.safetystudy.model.entity.SaveApkrecountEntity;
import com.peldevio.safetystudy.model.request.BaseRequest;

import java.util.ArrayList;

public class CommitTopicRequest extends BaseRequest{
    private String examId;
    /**
     * Primitive int, so it reads 0 if never set; time behaves the same way.
     */
    private int saveType;
    private String projectId;
    private String point;
    private int time;
    /**
     * Capitalised field name; setTopics assigns it without this. because its parameter, topics,
     * differs in case. Null until setTopics is called.
     */
    private ArrayList<SaveApkrecountEntity> Topics;

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public int getSaveType() {
        return saveType;
    }

    public void setSaveType(int saveType) {
        this.saveType = saveType;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public ArrayList<SaveApkrecountEntity> getTopics() {
        return Topics;
    }

    public void setTopics(ArrayList<SaveApkrecountEntity> topics) {
        Topics = topics;
    }

}
