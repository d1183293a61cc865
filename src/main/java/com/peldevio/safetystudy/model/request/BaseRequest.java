/*
 * Holds the common fields that every request type extends: caller identity (account, phone, token,
 * device), app version code, business and plan identifiers, server time and phone type. Each field
 * has a plain getter and setter with no checks, so each starts as null, or 0 for phoneType, until
 * a caller sets it. Every field carries @Ignore, which tells the litesuits ORM to leave it out of
 * table mapping, so a subclass stored through that ORM keeps only its own columns.
 */
package com.peldevio.safetystudy.model.request;

import com.litesuits.orm.db.annotation.Ignore;

import java.io.Serializable;

public class BaseRequest implements Serializable {
    @Ignore
    private String serverTime;
    @Ignore
    private String userAccount;
    @Ignore
    private String business;
    @Ignore
    private String deviceId;
    @Ignore
    private String versionCode;
    @Ignore
    private String tokenId;
    @Ignore
    private String planId;
    @Ignore
    private String userPhone;
    /**
     * phoneType is a primitive int, so an unset value reads as 0 rather than null.
     */
    @Ignore
    private int phoneType;

    public int getPhoneType() {
        return phoneType;
    }

    public void setPhoneType(int phoneType) {
        this.phoneType = phoneType;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getServerTime() {
        return serverTime;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }
}
