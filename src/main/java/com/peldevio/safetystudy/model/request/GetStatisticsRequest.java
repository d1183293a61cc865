/*
 * Asks for a project's statistics. projectType starts at 0, so a request whose type was never set
 * asks for practice statistics.
 */
package com.peldevio.safetystudy.model.request;

public class GetStatisticsRequest extends BaseRequest {

    private String projectId;
    /**
     * 0 练习统计，1 考试统计
     */
    private int projectType;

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
}
