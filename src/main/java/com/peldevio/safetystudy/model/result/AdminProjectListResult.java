/*
 * Adds to BaseResult a list of AdminProject entries held in dataList.
 */
package com.peldevio.safetystudy.model.result;

import com.peldevio.safetystudy.model.entity.AdminProject;

import java.util.List;

public class AdminProjectListResult extends BaseResult{

    /**
     * Null until setDataList is called; the setter keeps the list reference it is given.
     */
    private List<AdminProject> dataList;

    public List<AdminProject> getDataList() {
        return dataList;
    }

    public void setDataList(List<AdminProject> dataList) {
        this.dataList = dataList;
    }
}
