/*
 * Adds to BaseResult a page of DepIndexInfo entries in datalist and a separate int totalcount.
 */
package com.peldevio.safetystudy.model.result;

import com.peldevio.safetystudy.model.entity.DepIndexInfo;

import java.util.ArrayList;

public class GetDepIndexInfoResult extends BaseResult {

    private ArrayList<DepIndexInfo> datalist;
    /**
     * Kept apart from datalist.size(); nothing here keeps the two in step, and it reads 0 until
     * set.
     */
    private int totalcount;

    public ArrayList<DepIndexInfo> getDatalist() {
        return datalist;
    }

    public void setDatalist(ArrayList<DepIndexInfo> datalist) {
        this.datalist = datalist;
    }

    public int getTotalcount() {
        return totalcount;
    }

    public void setTotalcount(int totalcount) {
        this.totalcount = totalcount;
    }
}
