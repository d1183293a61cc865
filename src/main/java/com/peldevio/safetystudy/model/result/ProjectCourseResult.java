/*
 * Adds to BaseResult a list of ProjectCourseInfo entries held in dataList.
 */
package com.peldevio.safetystudy.model.result;

import com.peldevio.safetystudy.model.entity.ProjectCourseInfo;

import java.util.List;

public class ProjectCourseResult extends BaseResult {

    /**
     * Null until setDataList is called; the setter keeps the given reference.
     */
    private List<ProjectCourseInfo> dataList;

    public List<ProjectCourseInfo> getDataList() {
        return dataList;
    }

    public void setDataList(List<ProjectCourseInfo> dataList) {
        this.dataList = dataList;
    }

}
