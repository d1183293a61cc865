/*
 * Ranking list request that adds a name filter, category type, project ID, paging and a sort order
 * to the shared BaseRequest fields; orderBy starts at 1 while the other int fields start at 0.
 */
package com.peldevio.safetystudy.model.request;

public class GetRankListRequest extends BaseRequest {
    private String Currname;
    /**
     * The default of 1 is sent unless setOrderBy replaces it.
     */
    private int orderBy = 1;

    public String getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    private String categoryType;

    public String getCurrname() {
        return Currname;
    }

    public void setCurrname(String currname) {
        Currname = currname;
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

    private int pageSize;
    private int pageNum;
    /**
     * Capitalised field name; its accessors are still named getProjectId and setProjectId.
     */
    private String ProjectId;

    public String getProjectId() {
        return ProjectId;
    }

    public void setProjectId(String projectId) {
        ProjectId = projectId;
    }

    public int getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(int orderBy) {
        this.orderBy = orderBy;
    }
}
