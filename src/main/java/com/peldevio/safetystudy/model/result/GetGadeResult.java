/*
 * Holds two independent lists: rows of GradEntity and rows1 of StatisticsEntity, each with its own
 * getter and setter.
 */
package com.peldevio.safetystudy.model.result;

import com.peldevio.safetystudy.model.entity.GradEntity;
import com.peldevio.safetystudy.model.entity.StatisticsEntity;

import java.util.ArrayList;

public class GetGadeResult extends BaseResult{

    private ArrayList<GradEntity> rows;
    /**
     * Set and read separately from rows; this class does not relate their lengths or order.
     */
    private ArrayList<StatisticsEntity> rows1;

    public ArrayList<GradEntity> getRows() {
        return rows;
    }

    public void setRows(ArrayList<GradEntity> rows) {
        this.rows = rows;
    }

    public ArrayList<StatisticsEntity> getRows1() {
        return rows1;
    }

    public void setRows1(ArrayList<StatisticsEntity> rows1) {
        this.rows1 = rows1;
    }
}
