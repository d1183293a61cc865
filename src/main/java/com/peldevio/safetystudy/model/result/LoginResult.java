/*
 * Login reply: the logged-in account's UserInfo sits in data, next to BaseResult's status fields.
 */
package com.peldevio.safetystudy.model.result;

import com.peldevio.safetystudy.model.request.UserInfo;

public class LoginResult extends BaseResult {

    private UserInfo data;

    public UserInfo getData() {
        return data;
    }

    public void setData(UserInfo data) {
        this.data = data;
    }
}
