/*
 * Save request whose payload is a list of SaveApkrecountEntity records held in the json field; the
 * list is null until setJson is called.
 */
package com.peldevio.safetystudy.model.request;

import com.peldevio.safetystudy.model.entity.SaveApkrecountEntity;

import java.util.ArrayList;

public class SaveApkrecountRequest extends SaveRequest {
    private ArrayList<SaveApkrecountEntity> json;

    public ArrayList<SaveApkrecountEntity> getJson() {
        return json;
    }

    public void setJson(ArrayList<SaveApkrecountEntity> json) {
        this.json = json;
    }
}
