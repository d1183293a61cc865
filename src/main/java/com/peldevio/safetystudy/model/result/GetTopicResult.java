/*
 * Topic result: data holds a GetTopicEntity with a TotalCount and an ArrayList of Topic objects.
 */
package com.peldevio.safetystudy.model.result;

import java.util.ArrayList;

public class GetTopicResult extends BaseResult {

    private GetTopicEntity data;

    public GetTopicEntity getData() {
        return data;
    }

    public void setData(GetTopicEntity data) {
        this.data = data;
    }

    public static class GetTopicEntity {
        /**
         * Kept apart from topics.size(); it reads 0 until set and nothing here checks it against
         * the list.
         */
        private int TotalCount;
        private ArrayList<Topic> topics;

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int totalCount) {
            TotalCount = totalCount;
        }

        public ArrayList<Topic> getTopics() {
            return topics;
        }

        public void setTopics(ArrayList<Topic> topics) {
            this.topics = topics;
        }
    }

}
