/*
 * Holds the signed-in user's profile and session state as a row of the litesuits ORM table named
 * user, keyed by phone number. It keeps identity (account, name, phone, password, role and
 * department fields), session values (token, login time, login and remember-password flags,
 * current plan), an admin flag, terrace type, domain names and the app download path, all behind
 * plain getters and setters. It extends BaseResult.
 */
package com.peldevio.safetystudy.model.request;

import com.peldevio.safetystudy.model.result.BaseResult;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;

@Table("user")
public class UserInfo extends BaseResult {

    private String tokenId;

    private String username;
    private String depasc;

    public String getDepasc() {
        return depasc;
    }

    public void setDepasc(String depasc) {
        this.depasc = depasc;
    }

    public int getAccounttype() {
        return accounttype;
    }

    public void setAccounttype(int accounttype) {
        this.accounttype = accounttype;
    }

    /**
     * accounttype is a primitive int, so an unset value reads as 0.
     */
    private int accounttype;
    private String depindex;

    public String getDepindex() {
        return depindex;
    }

    public void setDepindex(String depindex) {
        this.depindex = depindex;
    }

    /**
     * app下载最新地址
     */
    private String AppDownPath;

    public String getAppDownPath() {
        return AppDownPath;
    }

    public void setAppDownPath(String appDownPath) {
        AppDownPath = appDownPath;
    }

    /**
     * 角色
     */
    private String role;

    private String deptname;

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getDeptname() {
        return deptname;
    }

    public void setDeptname(String deptname) {
        this.deptname = deptname;
    }

    /**
     * BY_MYSELF means the ORM does not generate this key, so userPhone must be set before the
     * record is saved, and a second record with the same phone has the same key.
     */
    @PrimaryKey(PrimaryKey.AssignType.BY_MYSELF)
    private String userPhone;


    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }


    /**
     * terraceType is a primitive int and reads 0 when unset.
     */
    private int terraceType;

    public int getTerraceType() {
        return terraceType;
    }

    public void setTerraceType(int terraceType) {
        this.terraceType = terraceType;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    private String loginTime;

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * 当前计划
     */
    private String planid;

    public String getPlanid() {
        return planid;
    }

    public void setPlanid(String planid) {
        this.planid = planid;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    private String userAccount;
    /**
     * isLogin and isRememberPw are boxed Integers, so they can be null as well as hold a number;
     * code that unboxes them into int must handle null.
     */
    private Integer isLogin;
    private Integer isRememberPw;
    /**
     * 是否是管理员
     */
    private boolean isAdmin = false;

    public Integer getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(Integer isLogin) {
        this.isLogin = isLogin;
    }

    public Integer getIsRememberPw() {
        return isRememberPw;
    }

    public void setIsRememberPw(Integer isRememberPw) {
        this.isRememberPw = isRememberPw;
    }

    private String password;


    /**
     * @return the isAdmin
     */
    public boolean getAdmin() {
        return isAdmin;
    }

    /**
     * @param isAdmin the isAdmin to set
     */
    public void setAdmin(boolean isAdmin) {
        this.isAdmin = isAdmin;
    }

    /**
     * domainname and domainnamepd are plain strings with no format check in this class.
     */
    private String domainname;
    private String domainnamepd;

    public String getDomainname() {
        return domainname;
    }

    public void setDomainname(String domainname) {
        this.domainname = domainname;
    }

    public String getDomainnamepd() {
        return domainnamepd;
    }

    public void setDomainnamepd(String domainnamepd) {
        this.domainnamepd = domainnamepd;
    }
}
