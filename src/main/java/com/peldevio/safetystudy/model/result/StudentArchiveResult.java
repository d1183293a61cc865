/*
 * Adds to BaseResult a list of StudentArchive entries held in dataList.
 */
package com.peldevio.safetystudy.model.result;

import com.peldevio.safetystudy.model.entity.StudentArchive;

import java.util.List;

public class StudentArchiveResult extends BaseResult {

    /**
     * Null until setDataList is called; the setter keeps the list reference it is given.
     */
    private List<StudentArchive> dataList;

    public List<StudentArchive> getDataList() {
        return dataList;
    }

    public void setDataList(List<StudentArchive> dataList) {
        this.dataList = dataList;
    }

}
