/*
 * Wraps a GetSpecialTypeEntity in data, whose Courses list holds GetExpreInfoEntity items, the
 * same element type GetExpreInfoResult keeps in rows.
 */
package com.peldevio.safetystudy.model.result;

import com.peldevio.safetystudy.model.entity.GetExpreInfoEntity;

import java.util.ArrayList;

public class GetSpecialTypeResult extends BaseResult{
    private GetSpecialTypeEntity data;

    public GetSpecialTypeEntity getData() {
        return data;
    }

    public void setData(GetSpecialTypeEntity data) {
        this.data = data;
    }

    public static class GetSpecialTypeEntity {

        /**
         * Null until setCourses is called; callers go through getData().getCourses() and must
         * check both levels.
         */
        private ArrayList<GetExpreInfoEntity> Courses;

        public ArrayList<GetExpreInfoEntity> getCourses() {
            return Courses;
        }

        public void setCourses(ArrayList<GetExpreInfoEntity> courses) {
            Courses = courses;
        }
    }
}
