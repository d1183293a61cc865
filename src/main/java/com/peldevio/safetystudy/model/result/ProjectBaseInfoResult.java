/*
 * Wraps one ProjectBaseInfo in data; getData returns null until setData has been called.
 */
package com.peldevio.safetystudy.model.result;

import com.peldevio.safetystudy.model.entity.ProjectBaseInfo;

public class ProjectBaseInfoResult extends BaseResult {

    private ProjectBaseInfo data;

    public ProjectBaseInfo getData() {
        return data;
    }

    public void setData(ProjectBaseInfo data) {
        this.data = data;
    }
}
