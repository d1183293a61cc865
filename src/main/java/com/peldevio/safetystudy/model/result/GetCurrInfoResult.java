/*
 * Adds to BaseResult an ArrayList of GetCurrInfoEntity held in rows.
 */
package com.peldevio.safetystudy.model.result;

import com.peldevio.safetystudy.model.entity.GetCurrInfoEntity;

import java.util.ArrayList;

public class GetCurrInfoResult extends BaseResult{

    /**
     * Named rows rather than dataList, so the payload name differs from the list-style results
     * here.
     */
    private ArrayList<GetCurrInfoEntity> rows;

    public ArrayList<GetCurrInfoEntity> getRows() {
        return rows;
    }

    public void setRows(ArrayList<GetCurrInfoEntity> rows) {
        this.rows = rows;
    }
}
