/*
 * Adds to BaseResult an ArrayList of GetExpreInfoEntity held in rows.
 */
package com.peldevio.safetystudy.model.result;

import com.peldevio.safetystudy.model.entity.GetExpreInfoEntity;

import java.util.ArrayList;

public class GetExpreInfoResult extends BaseResult {

    /**
     * Null until setRows is called; the setter keeps the list reference it is given.
     */
    private ArrayList<GetExpreInfoEntity> rows;

    public ArrayList<GetExpreInfoEntity> getRows() {
        return rows;
    }

    public void setRows(ArrayList<GetExpreInfoEntity> rows) {
        this.rows = rows;
    }
}
