/*
 * Carries the plan id, user account, user name and question id that together point at one
 * question. All four are plain Strings with no checks, and any field left unset is null.
 */
package com.peldevio.safetystudy.model.entity;

/**
 * Body item of the SaveApkcollect / DelApkcollect / DelApkerrorquestion requests.
 */
public class SaveAndDeleteApkcolletEntity {
    private String planid;
    private String useraccount;
    private String username;
    private String questionId;

    public String getPlanid() {
        return planid;
    }

    public void setPlanid(String planid) {
        this.planid = planid;
    }

    public String getUseraccount() {
        return useraccount;
    }

    public void setUseraccount(String useraccount) {
        this.useraccount = useraccount;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }
}
