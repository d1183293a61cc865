/*
 * Request for exam information, adding a project ID, an int exam type that defaults to 0, and a
 * station name to the shared BaseRequest fields, each behind plain accessors.
 */
package com.peldevio.safetystudy.model.request;

public class GetExamInfoRequest extends BaseRequest
{
    private String projectId;
    private int examType;

    private String stationName;

    public String getProjectId()
    {
        return projectId;
    }

    public void setProjectId(String projectId)
    {
        this.projectId = projectId;
    }

    public int getExamType()
    {
        return examType;
    }

    public void setExamType(int examType)
    {
        this.examType = examType;
    }

    public String getStationName()
    {
        return stationName;
    }

    public void setStationName(String stationName)
    {
        this.stationName = stationName;
    }
}
