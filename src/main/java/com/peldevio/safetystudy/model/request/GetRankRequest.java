/*
 * Asks for a ranking within a project. projectType and rankType are ints whose values this class
 * does not define, and both are 0 until set.
 */
package com.peldevio.safetystudy.model.request;

public class GetRankRequest extends BaseRequest {

    private String projectId;
    private int projectType;
    private int rankType;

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

    public int getRankType() {
        return rankType;
    }

    public void setRankType(int rankType) {
        this.rankType = rankType;
    }
}
