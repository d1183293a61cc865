/*
 * Request body for a paged list of courses in a project, narrowed by category type and by a
 * keyword in the course name, on top of the BaseRequest fields.
 */
package com.peldevio.safetystudy.model.request;

public class GetMoreCourseRequest extends BaseRequest {

    private String projectId;
    /**
     * Category filter kept as a String code.
     */
    private String categoryType;
    /**
     * 课程名搜索关键字
     */
    private String currname;
    /**
     * Page to fetch; it is 0 unless set, so set it for the first page.
     */
    private int pageNum;
    /**
     * Rows per page; it is 0 unless set.
     */
    private int pageSize;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public String getCurrname() {
        return currname;
    }

    public void setCurrname(String currname) {
        this.currname = currname;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
