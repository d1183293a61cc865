package com.peldevio.safetystudy.model.result;

import com.peldevio.safetystudy.model.request.UserInfo;

/**
 * data carries the account fields of the bound platform (tokenId, planid, userAccount, username,
 * deptname, role).
 */
public class BindingTerraceResult extends BaseResult {

    private UserInfo data;

    public UserInfo getData() {
        return data;
    }

    public void setData(UserInfo data) {
        this.data = data;
    }
}
