package com.peldevio.safetystudy.enums;

/**
 * Three answer formats. Changing the order changes each constant's ordinal().
 */
public enum QuestionType {

    single,    // 单选
    multiple,  // 多选
    truefalse, // 判断

}
