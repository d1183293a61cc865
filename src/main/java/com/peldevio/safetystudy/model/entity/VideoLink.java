/*
 * Holds one URL of a VideoInfo and is Serializable so it can travel inside its parent.
 */
package com.peldevio.safetystudy.model.entity;

import java.io.Serializable;

public class VideoLink implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
