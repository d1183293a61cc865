/*
 * Request for a course's topics: project and course IDs, topic and special type, a save type, a
 * project type, and paging by page size and page number, added to the shared BaseRequest fields.
 * Every accessor is a plain pass-through, and the int fields stay 0 until set.
 */
package com.peldevio.safetystudy.model.request;

public class GetCourseTopicRequest extends BaseRequest {
    private String projectid;
    /**
     * 课程ID
     */
    private String courseId;

    private int topicType;
    private String specialType;

    private int saveType;

    /**
     * Reads the capitalised ProjectType field declared further down; together with setProjectType
     * it still forms a projectType accessor pair.
     */
    public int getProjectType() {
        return ProjectType;
    }

    public int getSaveType() {
        return saveType;
    }

    public void setSaveType(int saveType) {
        this.saveType = saveType;
    }

    //项目类型
    public void setProjectType(int projectType) {
        ProjectType = projectType;
    }

    private int ProjectType;

    public String getProjectid() {
        return projectid;
    }

    public void setProjectid(String projectid) {
        this.projectid = projectid;
    }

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
     * The paging fields are primitives, so an unset page size or page number goes out as 0.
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
