/*
 * String keys for the title and type extras that fragments share.
 */
package com.peldevio.safetystudy.utils;

/**
 * 传递参数的常量
 */
public class Content {

    /**
     * fragment共用的intent参数
     */
    public static final String FRAGMENT_TITLE = "title";
    public static final String FRAGMENT_TYPE = "type";
}
