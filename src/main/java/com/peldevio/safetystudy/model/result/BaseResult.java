/*
 * Holds the status fields every server reply shares: a numeric code, an info text, a count, the
 * server's clock and an app-update entry. Each reply class extends it and adds its own payload
 * next to these fields.
 */
package com.peldevio.safetystudy.model.result;

import com.litesuits.orm.db.annotation.Ignore;
import com.peldevio.safetystudy.model.entity.UpdateEntity;

import java.io.Serializable;

/**
 * Common reply fields. Subclasses stored in the local database (UserInfo, GetimitateResult) keep
 * these out of their tables.
 */
public class BaseResult implements Serializable {
    @Ignore
    private int code;
    @Ignore
    private String info;
    @Ignore
    private int count;
    /**
     * Server time in epoch milliseconds.
     */
    @Ignore
    private long serverTime;
    /**
     * Null until set, so a reply that carries no update details leaves it null and readers must
     * check before use.
     */
    @Ignore
    private UpdateEntity updateApp;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getServerTime() {
        return serverTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public UpdateEntity getUpdateApp() {
        return updateApp;
    }

    public void setUpdateApp(UpdateEntity updateApp) {
        this.updateApp = updateApp;
    }
}
