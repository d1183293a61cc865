/*
 * Wraps one GetNewExamInfo in data; getData returns null until setData has been called.
 */
package com.peldevio.safetystudy.model.result;

import com.peldevio.safetystudy.model.entity.GetNewExamInfo;

public class GetProjectExamInfoResult extends BaseResult {


    private GetNewExamInfo data;

    public GetNewExamInfo getData() {
        return data;
    }

    public void setData(GetNewExamInfo data) {
        this.data = data;
    }


}
