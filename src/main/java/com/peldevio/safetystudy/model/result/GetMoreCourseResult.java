/*
 * Reply carrying a list of VideoCourse entries and a separate total count on top of BaseResult's
 * status fields; courseList stays null until set.
 */
package com.peldevio.safetystudy.model.result;

import com.peldevio.safetystudy.model.entity.VideoCourse;

import java.util.List;

public class GetMoreCourseResult extends BaseResult {

    private List<VideoCourse> courseList;
    private int totalcount;

    public List<VideoCourse> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<VideoCourse> courseList) {
        this.courseList = courseList;
    }

    public int getTotalcount() {
        return totalcount;
    }

    public void setTotalcount(int totalcount) {
        this.totalcount = totalcount;
    }
}
