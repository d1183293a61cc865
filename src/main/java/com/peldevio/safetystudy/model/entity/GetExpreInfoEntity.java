/*
 * Holds one int question count, which reads 0 if it was never set.
 */
package com.peldevio.safetystudy.model.entity;

public class GetExpreInfoEntity {
    /**
     * 题目数量
     */
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
