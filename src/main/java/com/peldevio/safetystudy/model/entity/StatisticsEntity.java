/*
 * A Serializable pair of ints for exam statistics: a count and a WRONGORRIGHT value. Both read 0
 * until set, and neither is validated.
 */
package com.peldevio.safetystudy.model.entity;

import java.io.Serializable;

/**
 * <p>功能:记录进行考试统计的实体类
 */

public class StatisticsEntity implements Serializable
{
    private int count;
    private int WRONGORRIGHT;

    public int getWRONGORRIGHT()
    {
        return this.WRONGORRIGHT;
    }

    public void setWRONGORRIGHT(int WRONGORRIGHT)
    {
        this.WRONGORRIGHT = WRONGORRIGHT;
    }

    public int getCount()
    {
        return this.count;
    }

    public void setCount(int count)
    {
        this.count = count;
    }
}
