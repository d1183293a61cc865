/*
 * Adds to BaseResult a list of ProjectProcess entries held in dataList.
 */
package com.peldevio.safetystudy.model.result;

import com.peldevio.safetystudy.model.entity.ProjectProcess;

import java.util.List;

public class ProjectProcessResult extends BaseResult {

    /**
     * Null until setDataList is called; the setter keeps the given reference.
     */
    private List<ProjectProcess> dataList;

    public List<ProjectProcess> getDataList() {
        return dataList;
    }

    public void setDataList(List<ProjectProcess> dataList) {
        this.dataList = dataList;
    }

}
