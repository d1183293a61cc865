/*
 * Statistics result: data holds a GetStatisticsEntity that carries only the Statistics list of
 * StatisticsEntity.
 */
package com.peldevio.safetystudy.model.result;

import com.peldevio.safetystudy.model.entity.StatisticsEntity;

import java.util.ArrayList;

public class GetStatisticsResult extends BaseResult{

    private GetStatisticsEntity data;

    public GetStatisticsEntity getData() {
        return data;
    }

    public void setData(GetStatisticsEntity data) {
        this.data = data;
    }


    /**
     * Same shape as the Statistics part of GetProjectExamStatisticsResult.GetStatisticsEntity but
     * without Examstat; the two nested types are not interchangeable.
     */
    public static class GetStatisticsEntity{
        private ArrayList<StatisticsEntity> Statistics;

        public ArrayList<StatisticsEntity> getStatistics() {
            return Statistics;
        }

        public void setStatistics(ArrayList<StatisticsEntity> statistics) {
            Statistics = statistics;
        }
    }
}
