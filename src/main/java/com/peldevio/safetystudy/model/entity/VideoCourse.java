/*
 * A Serializable course record with an id, name, progress count, detail text, a picture URL and
 * two lists of VideoInfo entries. A Status int marks whether the course can be selected. It starts
 * at 1, outside the 2 and 3 described for the unselected and selected states, until setStatus
 * changes it.
 */
package com.peldevio.safetystudy.model.entity;

import java.io.Serializable;
import java.util.List;

public class VideoCourse implements Serializable {
    private String projectId;             //项目ID 没有用
    private String courseName;            //课程名
    private String courseId;              //课程id 用
    /**
     * This is a primitive, so it is 0 when never set.
     */
    private int studyNum;                 //课程已学 用
    private String courseDetail;          //课程内容掌握程度
    private String couresePhotourl;       //课程图片
    /**
     * videoInfo and fileInfo share the element type VideoInfo but are separate lists with their
     * own accessors. Both stay null until set.
     */
    private List<VideoInfo> videoInfo;                //课程对应的课件
    private List<VideoInfo> fileInfo;                //课程对应的课件
    /**
     * The field name is capitalized, and setStatus writes to it. Because of the default, getStatus
     * returns 1 for a course whose state was never set.
     */
    private int Status = 1;               //影响能否选中的标志,已选状态都为3，未选状态都为2

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public List<VideoInfo> getFileInfo() {
        return fileInfo;
    }

    public void setFileInfo(List<VideoInfo> fileInfo) {
        this.fileInfo = fileInfo;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public int getStudyNum() {
        return studyNum;
    }

    public void setStudyNum(int studyNum) {
        this.studyNum = studyNum;
    }

    public String getCourseDetail() {
        return courseDetail;
    }

    public void setCourseDetail(String courseDetail) {
        this.courseDetail = courseDetail;
    }

    public String getCouresePhotourl() {
        return couresePhotourl;
    }

    public void setCouresePhotourl(String couresePhotourl) {
        this.couresePhotourl = couresePhotourl;
    }

    public List<VideoInfo> getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(List<VideoInfo> videoInfo) {
        this.videoInfo = videoInfo;
    }

}
