/*
 * Binding adapters that let layouts set rightText on SinglelineItem and srcImage on ImageView.
 */
package com.peldevio.safetystudy.utils;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.peldevio.safetystudy.widget.SinglelineItem;

/**
 * 公共的控件 绑定数据的工具类
 */
public class BindingUtils {
    @BindingAdapter("rightText")
    public static void setRightText(SinglelineItem tv, String s) {
        tv.setrightText(s);
    }

    /**
     * Handles the same attribute for int values; "" + s turns 5 into "5".
     */
    @BindingAdapter("rightText")
    public static void setRightText(SinglelineItem tv, int s) {
        tv.setrightText("" + s);
    }

    /**
     * src must be a drawable resource id.
     */
    @BindingAdapter("srcImage")
    public static void setImageSrc(ImageView view, int src){
        view.setImageResource(src);
    }
}
