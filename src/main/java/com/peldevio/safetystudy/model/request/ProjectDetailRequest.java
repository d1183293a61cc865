/*
 * Holds the filters for a paged project detail list: project id and type, page size and number, an
 * exam flag, a name keyword and a process type. Every int is 0 and every String is null until set,
 * so callers fill in what their list needs.
 */
package com.peldevio.safetystudy.model.request;

public class ProjectDetailRequest extends BaseRequest {

    private String projectId;
    private int projectType;
    /**
     * Rows per page; it is 0 if never set.
     */
    private int pageSize;
    private int pageNum;
    /**
     * An int flag; this class does not define its values.
     */
    private int isExam;
    /**
     * 姓名搜索
     */
    private String userName;
    /**
     * An int selector; this class does not define its values.
     */
    private int processType;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public int getProjectType() {
        return projectType;
    }

    public void setProjectType(int projectType) {
        this.projectType = projectType;
    }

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

    public int getIsExam() {
        return isExam;
    }

    public void setIsExam(int isExam) {
        this.isExam = isExam;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getProcessType() {
        return processType;
    }

    public void setProcessType(int processType) {
        this.processType = processType;
    }
}
