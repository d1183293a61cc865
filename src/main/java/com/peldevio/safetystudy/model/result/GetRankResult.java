/*
 * Ranking reply whose list sits one level down, as data.rankList, so the payload nests the list
 * inside an object. Each RankEntity is one row with a user name, a study time, a count and a
 * right-answer share.
 */
package com.peldevio.safetystudy.model.result;

import java.util.List;

public class GetRankResult extends BaseResult {

    private GetRankEntity data;

    public GetRankEntity getData() {
        return data;
    }

    public void setData(GetRankEntity data) {
        this.data = data;
    }

    /**
     * Wrapper that holds the list; both getData() and getRankList() can return null, so callers
     * check each level.
     */
    public static class GetRankEntity {

        private List<RankEntity> rankList;

        public List<RankEntity> getRankList() {
            return rankList;
        }

        public void setRankList(List<RankEntity> rankList) {
            this.rankList = rankList;
        }
    }

    public static class RankEntity {

        private String username;
        /**
         * Study time in seconds.
         */
        private float PERIOD;
        private int count;
        /**
         * Kept as the server's text rather than a number, so parse it before comparing or
         * computing with it.
         */
        private String rightPercent;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public float getPERIOD() {
            return PERIOD;
        }

        public void setPERIOD(float PERIOD) {
            this.PERIOD = PERIOD;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getRightPercent() {
            return rightPercent;
        }

        public void setRightPercent(String rightPercent) {
            this.rightPercent = rightPercent;
        }
    }
}
