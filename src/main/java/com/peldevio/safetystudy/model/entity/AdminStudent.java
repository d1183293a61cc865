/*
 * Holds one student row in the admin's student list. PersonListFragment binds it to each item and
 * passes its id and name on when the row is tapped.
 */
package com.peldevio.safetystudy.model.entity;

public class AdminStudent {
    private String id;
    private String name;
    /**
     * Both period values are Strings and are not parsed here.
     */
    private String allPeriod;
    private String yearPeriod;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAllPeriod() {
        return allPeriod;
    }

    public void setAllPeriod(String allPeriod) {
        this.allPeriod = allPeriod;
    }

    public String getYearPeriod() {
        return yearPeriod;
    }

    public void setYearPeriod(String yearPeriod) {
        this.yearPeriod = yearPeriod;
    }
}
