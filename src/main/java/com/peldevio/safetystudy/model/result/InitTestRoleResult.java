/*
 * Reply adding one text value, Sum, to BaseResult's status fields.
 */
package com.peldevio.safetystudy.model.result;

public class InitTestRoleResult extends BaseResult {

    private String Sum;

    public String getSum() {
        return Sum;
    }

    public void setSum(String sum) {
        Sum = sum;
    }
}
