/*
 * Wraps entities of any type in a json list for a save request.
 */
package com.peldevio.safetystudy.model.request;

import java.util.ArrayList;

public class SaveBaseRequest extends SaveRequest {
    private ArrayList<Object> json;

    /**
     * Starts the list with exactly this one entity; the no-argument constructor leaves json null.
     */
    public SaveBaseRequest(Object entity) {
        json = new ArrayList<>();
        json.add(entity);
    }

    public SaveBaseRequest() {
    }

    public ArrayList<Object> getJson() {
        return json;
    }

    public void setJson(ArrayList<Object> json) {
        this.json = json;
    }
}
