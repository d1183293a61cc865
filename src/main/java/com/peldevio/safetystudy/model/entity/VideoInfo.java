/*
 * Holds one course video or document as a name plus its VideoLink list. To serialize it, the list
 * object itself must be serializable as well.
 */
package com.peldevio.safetystudy.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A course video or document with its links.
 */
public class VideoInfo implements Serializable {
    private String videoName;
    /**
     * May be null or empty; check it before taking the first link.
     */
    private List<VideoLink> links;

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public List<VideoLink> getLinks() {
        return links;
    }

    public void setLinks(List<VideoLink> links) {
        this.links = links;
    }
}
