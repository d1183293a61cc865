/*
 * Project list result nested one level: data holds a GetProjectListEntity whose Projects field is
 * an ArrayList of Project.
 */
package com.peldevio.safetystudy.model.result;

import com.peldevio.safetystudy.model.entity.Project;

import java.util.ArrayList;

public class GetProjectListResult extends BaseResult {

    private GetProjectListEntity data;

    public GetProjectListEntity getData() {
        return data;
    }

    public void setData(GetProjectListEntity data) {
        this.data = data;
    }

    public static class GetProjectListEntity {

        /**
         * Capitalised field name; setProjects assigns without this. because its parameter differs
         * in case. Callers reach it through getData().getProjects().
         */
        private ArrayList<Project> Projects;

        public ArrayList<Project> getProjects() {
            return Projects;
        }

        public void setProjects(ArrayList<Project> projects) {
            Projects = projects;
        }
    }


}
