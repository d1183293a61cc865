/*
 * Asks for projects by status. status starts at 0, which is neither listed value, so set it before
 * sending.
 */
package com.peldevio.safetystudy.model.request;

public class GetProjectListRequest extends BaseRequest {
    /**
     * 1 进行中，2 已结束
     */
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
