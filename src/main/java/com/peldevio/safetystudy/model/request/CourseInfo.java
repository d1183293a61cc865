package com.peldevio.safetystudy.model.request;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;

import java.io.Serializable;

/**
 * The user's current course, stored in table "CourseInfo" with one row per phone number.
 */
@Table("CourseInfo")
public class CourseInfo implements Serializable {

    /**
     * Assigned by the app, so it must be set before a save.
     */
    @PrimaryKey(PrimaryKey.AssignType.BY_MYSELF)
    private String userPhone;
    private String courseId;

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}
