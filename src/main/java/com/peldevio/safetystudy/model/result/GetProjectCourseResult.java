/*
 * Nests the course list one level down: data holds a GetProjectCourseEntity whose courses field is
 * an ArrayList of GetCurrInfoEntity.
 */
package com.peldevio.safetystudy.model.result;

import com.peldevio.safetystudy.model.entity.GetCurrInfoEntity;

import java.util.ArrayList;

public class GetProjectCourseResult extends BaseResult {

    private GetProjectCourseEntity data;

    public GetProjectCourseEntity getData() {
        return data;
    }

    public void setData(GetProjectCourseEntity data) {
        this.data = data;
    }

    /**
     * Reached through getData().getCourses(); either step returns null if it was never set.
     */
    public static class GetProjectCourseEntity {

        private ArrayList<GetCurrInfoEntity> courses;

        public ArrayList<GetCurrInfoEntity> getCourses() {
            return courses;
        }

        public void setCourses(ArrayList<GetCurrInfoEntity> courses) {
            this.courses = courses;
        }

    }
}
