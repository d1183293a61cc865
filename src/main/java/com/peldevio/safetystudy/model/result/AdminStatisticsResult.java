/*
 * Extends BaseResult with a single AdminStatisticsEntity payload held in data.
 */
package com.peldevio.safetystudy.model.result;

import com.peldevio.safetystudy.model.entity.AdminStatisticsEntity;

public class AdminStatisticsResult extends BaseResult{

    /**
     * Null until setData is called; getData returns the object that was set.
     */
    private AdminStatisticsEntity data;

    public AdminStatisticsEntity getData() {
        return data;
    }

    public void setData(AdminStatisticsEntity data) {
        this.data = data;
    }
}
