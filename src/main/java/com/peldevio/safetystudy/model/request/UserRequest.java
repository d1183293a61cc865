package com.peldevio.safetystudy.model.request;

/**
 * Login request: userPhone (from BaseRequest) and password.
 */
public class UserRequest extends BaseRequest {

    private String password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
