/*
 * Holds app update details: name, published version text, release date text, an integer release
 * version and a URL, each stored and returned exactly as set.
 */
package com.peldevio.safetystudy.model.entity;

import java.io.Serializable;

/**
 * 增加类用于应用提升更新
 */
public class UpdateEntity implements Serializable {

    private String AppName;
    private String PublishVersion;
    private String ReleaseDate;
    /**
     * ReleaseVersion is an int while PublishVersion is text, so versions can be compared
     * numerically through this field without parsing. It reads 0 if never set.
     */
    private int ReleaseVersion;
    private String Url;

    public String getAppName() {
        return AppName;
    }

    public void setAppName(String AppName) {
        this.AppName = AppName;
    }

    public String getPublishVersion() {
        return PublishVersion;
    }

    public void setPublishVersion(String PublishVersion) {
        this.PublishVersion = PublishVersion;
    }

    public String getReleaseDate() {
        return ReleaseDate;
    }

    public void setReleaseDate(String ReleaseDate) {
        this.ReleaseDate = ReleaseDate;
    }

    public int getReleaseVersion() {
        return ReleaseVersion;
    }

    public void setReleaseVersion(int ReleaseVersion) {
        this.ReleaseVersion = ReleaseVersion;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

}
