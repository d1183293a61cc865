/*
 * Adds to BaseResult a list of AdminStudent entries held in dataList.
 */
package com.peldevio.safetystudy.model.result;

import com.peldevio.safetystudy.model.entity.AdminStudent;

import java.util.List;

public class ProjectStudentResult extends BaseResult {

    /**
     * Null until setDataList is called; the setter keeps the given reference.
     */
    private List<AdminStudent> dataList;

    public List<AdminStudent> getDataList() {
        return dataList;
    }

    public void setDataList(List<AdminStudent> dataList) {
        this.dataList = dataList;
    }

}
