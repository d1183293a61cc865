/*
 * Wraps top-level Dept nodes in datalist; each node may carry its own childList, forming a tree.
 */
package com.peldevio.safetystudy.model.result;

import java.util.ArrayList;

public class GetDeptResult extends BaseResult {

    private ArrayList<Dept> datalist;

    public ArrayList<Dept> getDatalist() {
        return datalist;
    }

    public void setDatalist(ArrayList<Dept> datalist) {
        this.datalist = datalist;
    }
}
