/*
 * Carries only a project id for the special-type lookup, in addition to the BaseRequest fields.
 */
package com.peldevio.safetystudy.model.request;

public class GetSpecialTypeRequest extends BaseRequest {

    private String projectId;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }
}
