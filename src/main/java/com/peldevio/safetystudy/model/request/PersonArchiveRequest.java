/*
 * Asks for one person's archive within a project, one page at a time. isExam and pageNum are both
 * 0 until set.
 */
package com.peldevio.safetystudy.model.request;

public class PersonArchiveRequest extends BaseRequest {

    private String projectId;
    private String personId;
    /**
     * An int flag rather than a boolean; this class does not define its values.
     */
    private int isExam;
    private int pageNum;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public int getIsExam() {
        return isExam;
    }

    public void setIsExam(int isExam) {
        this.isExam = isExam;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
