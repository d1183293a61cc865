/*
 * Carries an ArrayList of CulumTypeEntity in dataList on top of BaseResult.
 */
package com.peldevio.safetystudy.model.result;

import com.peldevio.safetystudy.model.entity.CulumTypeEntity;

import java.util.ArrayList;

public class GetCulumTypeListResult extends BaseResult{
    /**
     * Null until set; typed as ArrayList rather than List, so callers must pass that concrete
     * type.
     */
    private ArrayList<CulumTypeEntity> dataList;

    public ArrayList<CulumTypeEntity> getDataList() {
        return dataList;
    }

    public void setDataList(ArrayList<CulumTypeEntity> dataList) {
        this.dataList = dataList;
    }
}
