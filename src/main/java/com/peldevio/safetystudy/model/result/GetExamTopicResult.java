/*
 * Wraps one GetimitateResult object in data on top of BaseResult.
 */
package com.peldevio.safetystudy.model.result;

public class GetExamTopicResult extends BaseResult{
    private GetimitateResult data ;

    public GetimitateResult getData() {
        return data;
    }

    public void setData(GetimitateResult data) {
        this.data = data;
    }
}
