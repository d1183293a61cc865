/*
 * Topic request keyed by course ID, adding topic type, special type and paging by page size and
 * number to the shared BaseRequest fields; it has the same fields as GetCourseTopicRequest minus
 * the project ID, save type and project type.
 */
package com.peldevio.safetystudy.model.request;

public class GetProjectTopicRequest extends BaseRequest {
    /**
     * 课程ID
     */
    private String courseId;

    private int topicType;
    private String specialType;


    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public int getTopicType() {
        return topicType;
    }

    public void setTopicType(int topicType) {
        this.topicType = topicType;
    }

    public String getSpecialType() {
        return specialType;
    }

    public void setSpecialType(String specialType) {
        this.specialType = specialType;
    }

    /**
     * Unset paging fields stay 0 because they are primitives.
     */
    private int pageSize;
    private int pageNum;

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
