package com.peldevio.safetystudy.model.entity;

public class AdminStudent {
    private String name;
    private String allPeriod;
    private String yearPeriod;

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
