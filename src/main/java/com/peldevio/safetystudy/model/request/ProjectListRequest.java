/*
 * Asks for a paged project list filtered by status and optionally by person. PersonListFragment
 * sends a student's id as personId to the project list screen.
 */
package com.peldevio.safetystudy.model.request;

public class ProjectListRequest extends BaseRequest {

    private int pageSize;
    private int pageNum;
    /**
     * 1 进行中，2 已结束
     */
    private int status;
    /**
     * Stays null unless it is set.
     */
    private String personId;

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }
}
