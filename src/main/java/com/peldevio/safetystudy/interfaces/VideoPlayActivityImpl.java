/*
 * Declares how a screen receives a VideoInfo with a link-only flag and plays the selected link.
 */
package com.peldevio.safetystudy.interfaces;

import com.peldevio.safetystudy.model.entity.VideoInfo;

public interface VideoPlayActivityImpl {
    void setVideoLink(VideoInfo videoInfo, boolean isOnlyPlayLink);

    void playSelectLink();
}
