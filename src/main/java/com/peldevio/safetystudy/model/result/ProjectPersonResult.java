/*
 * Adds to BaseResult a list of PersonInfo entries held in dataList.
 */
package com.peldevio.safetystudy.model.result;

import com.peldevio.safetystudy.model.entity.PersonInfo;

import java.util.List;

public class ProjectPersonResult extends BaseResult {

    /**
     * Null until setDataList is called; the setter keeps the given reference.
     */
    private List<PersonInfo> dataList;

    public List<PersonInfo> getDataList() {
        return dataList;
    }

    public void setDataList(List<PersonInfo> dataList) {
        this.dataList = dataList;
    }

}
