/*
 * Carries only a page size, named pagesize in lower case, unlike pageSize in the other request
 * classes.
 */
package com.peldevio.safetystudy.model.request;

public class GetVideoHomeInfoRequest extends BaseRequest {

    private int pagesize;

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }
}
