/*
 * A Serializable pair of a project name and its list of VideoInfo items, with the list stored and
 * returned by reference. Serializing a non-empty list needs VideoInfo itself to be Serializable.
 */
package com.peldevio.safetystudy.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 总结：本地保存项目实体类视频类，用户显示本地视频
 * 功能：保存课件名称
 */
public class ProjectVideo implements Serializable {
    private String projectName;

    private ArrayList<VideoInfo> videoInfos;

    public ArrayList<VideoInfo> getVideoInfos() {
        return videoInfos;
    }

    public void setVideoInfos(ArrayList<VideoInfo> videoInfos) {
        this.videoInfos = videoInfos;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
