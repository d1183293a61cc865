/*
 * Adds to BaseResult a list of RoleDetail entries held in dataList.
 */
package com.peldevio.safetystudy.model.result;

import com.peldevio.safetystudy.model.entity.RoleDetail;

import java.util.List;

public class ProjectRolesResult extends BaseResult {

    /**
     * Null until setDataList is called; the setter keeps the given reference.
     */
    private List<RoleDetail> dataList;

    public List<RoleDetail> getDataList() {
        return dataList;
    }

    public void setDataList(List<RoleDetail> dataList) {
        this.dataList = dataList;
    }

}
