/*
 * Save request carrying a list of SaveGadeEntity records in its json field, which stays null until
 * set.
 */
package com.peldevio.safetystudy.model.request;

import com.peldevio.safetystudy.model.entity.SaveGadeEntity;

import java.util.ArrayList;

public class SaveGadeRequest extends SaveRequest {
    private ArrayList<SaveGadeEntity> json;

    public ArrayList<SaveGadeEntity> getJson() {
        return json;
    }

    public void setJson(ArrayList<SaveGadeEntity> json) {
        this.json = json;
    }
}
