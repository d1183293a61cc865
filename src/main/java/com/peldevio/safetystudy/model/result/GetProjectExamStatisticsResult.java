/*
 * Exam statistics result: data holds a GetStatisticsEntity with two lists, Statistics of
 * StatisticsEntity and Examstat of GetStatisticsResultEntity rows. Each row carries state,
 * ISOFFICIAL, createDate, point and an int time. Callers reach the rows through
 * getData().getExamstat().
 */
package com.peldevio.safetystudy.model.result;

import com.peldevio.safetystudy.model.entity.StatisticsEntity;

import java.util.ArrayList;

public class GetProjectExamStatisticsResult extends BaseResult{
    private GetStatisticsEntity data;

    public GetStatisticsEntity getData() {
        return data;
    }

    public void setData(GetStatisticsEntity data) {
        this.data = data;
    }


    /**
     * One Examstat entry; static nested, so it can be created without an outer result object.
     */
    public static class GetStatisticsResultEntity{
        private String state;

        private String ISOFFICIAL;
        private String createDate;
        private String point;

        public String getISOFFICIAL() {
            return ISOFFICIAL;
        }

        public void setISOFFICIAL(String ISOFFICIAL) {
            this.ISOFFICIAL = ISOFFICIAL;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            // Replaces every T with a space, so "yyyy-MM-ddTHH:mm:ss" becomes "yyyy-MM-dd
            // HH:mm:ss". A null argument throws NullPointerException here.
            this.createDate = createDate.replace("T"," ");
        }

        public String getPoint() {
            return point;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        /**
         * Declared after its accessors; an int that reads 0 until set.
         */
        private int time;


    }

    /**
     * Not the same type as the like-named nested class in GetStatisticsResult; this one also
     * carries the Examstat list.
     */
    public static class GetStatisticsEntity{
        private ArrayList<StatisticsEntity> Statistics;

        private ArrayList<GetStatisticsResultEntity> Examstat;

        public ArrayList<StatisticsEntity> getStatistics() {
            return Statistics;
        }

        public void setStatistics(ArrayList<StatisticsEntity> statistics) {
            Statistics = statistics;
        }

        public ArrayList<GetStatisticsResultEntity> getExamstat() {
            return Examstat;
        }

        public void setExamstat(ArrayList<GetStatisticsResultEntity> examstat) {
            Examstat = examstat;
        }
    }
}
