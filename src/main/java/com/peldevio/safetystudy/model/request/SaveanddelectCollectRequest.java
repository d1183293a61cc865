/*
 * Collects or un-collects one question in a project. collectType starts at 0, so a request whose
 * type was never set means collect.
 */
package com.peldevio.safetystudy.model.request;

public class SaveanddelectCollectRequest extends BaseRequest {
    /**
     * 0 收藏，1 取消
     */
    private int collectType;
    private String projectId;
    /**
     * 题目id
     */
    private String courseId;

    public int getCollectType() {
        return collectType;
    }

    public void setCollectType(int collectType) {
        this.collectType = collectType;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}
