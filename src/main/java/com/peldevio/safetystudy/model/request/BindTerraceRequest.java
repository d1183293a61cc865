/*
 * Adds account name, password, terrace type and a bind type defaulting to 0 to the shared
 * BaseRequest fields for a terrace-binding request.
 */
package com.peldevio.safetystudy.model.request;

public class BindTerraceRequest extends BaseRequest {
    private String useraccount;
    private String password;
    private int bindType = 0;

    @Override
    public String getUserPhone() {
        return userPhone;
    }

    @Override
    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    private int terraceType;
    private String userPhone;

    public String getUseraccount() {
        return useraccount;
    }

    public void setUseraccount(String useraccount) {
        this.useraccount = useraccount;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getTerraceType() {
        return terraceType;
    }

    public void setTerraceType(int terraceType) {
        this.terraceType = terraceType;
    }

    public int getBindType() {
        return bindType;
    }

    public void setBindType(int bindType) {
        this.bindType = bindType;
    }
}
