package com.peldevio.safetystudy.model.request;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;

/**
 * A pending watch-time upload, stored in table "WatchTimeRequest" until the server accepts it.
 * The BaseRequest fields are not stored.
 */
@Table("WatchTimeRequest")
public class WatchTimeRequest extends BaseRequest {

    /**
     * Assigned by the app, so it must be set before a save.
     */
    @PrimaryKey(PrimaryKey.AssignType.BY_MYSELF)
    private String Id;
    /**
     * 用户手机号
     */
    private String userId;
    private String courseId;
    private String projectId;
    /**
     * 学习时长（秒）
     */
    private int time;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
