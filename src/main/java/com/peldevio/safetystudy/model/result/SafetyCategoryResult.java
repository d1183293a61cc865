/*
 * Two-level nested result: Data holds a DataBean whose SafetyCategorys list holds
 * SafetyCategorysBean entries, each an id and name string pair.
 */
package com.peldevio.safetystudy.model.result;

import java.util.List;

public class SafetyCategoryResult extends BaseResult{

    /**
     * Capitalised field Data; setData's parameter has the same name, so this. is needed to assign
     * the field.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        /**
         * Null until set; callers walk getData().getSafetyCategorys() and have to check each level
         * for null.
         */
        private List<SafetyCategorysBean> SafetyCategorys;

        public List<SafetyCategorysBean> getSafetyCategorys() {
            return SafetyCategorys;
        }

        public void setSafetyCategorys(List<SafetyCategorysBean> SafetyCategorys) {
            this.SafetyCategorys = SafetyCategorys;
        }

        /**
         * Static at both levels, so entries can be created as
         * SafetyCategoryResult.DataBean.SafetyCategorysBean without any outer instance.
         */
        public static class SafetyCategorysBean {

            private String SafetyCategoryId;
            private String SafetyCategoryName;

            public String getSafetyCategoryId() {
                return SafetyCategoryId;
            }

            public void setSafetyCategoryId(String SafetyCategoryId) {
                this.SafetyCategoryId = SafetyCategoryId;
            }

            public String getSafetyCategoryName() {
                return SafetyCategoryName;
            }

            public void setSafetyCategoryName(String SafetyCategoryName) {
                this.SafetyCategoryName = SafetyCategoryName;
            }
        }
    }
}
