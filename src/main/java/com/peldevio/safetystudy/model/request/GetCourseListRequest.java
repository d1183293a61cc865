/*
 * Extends the shared request fields with one safety category ID, the filter for a course list
 * request.
 */
package com.peldevio.safetystudy.model.request;

public class GetCourseListRequest extends BaseRequest
{
    private String safetyCategoryId;

    public String getSafetyCategoryId()
    {
        return safetyCategoryId;
    }

    public void setSafetyCategoryId(String safetyCategoryId)
    {
        this.safetyCategoryId = safetyCategoryId;
    }
}
