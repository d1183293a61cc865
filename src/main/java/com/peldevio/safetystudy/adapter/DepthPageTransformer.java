/*
 * Page transformer for a ViewPager that holds the page sliding out to the right in place while it
 * fades, and leaves the current page unchanged. Pages one to two widths away are hidden.
 */
package com.peldevio.safetystudy.adapter;

import android.support.v4.view.ViewPager;
import android.view.View;

public class DepthPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 1f;

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        // The branches are tested in order, so each range is bounded by the ones before it. The
        // [-1,0] branch resets translation and scale because page views are reused after being
        // transformed.
        if (position <= -2) { // [-Infinity,-2]  左侧屏幕外
            // 设置透明度
            view.setAlpha(1f);
        } else if (position < -1) { // (-2,-1)  //表示左页面在划出屏幕
            // 设置透明度
            view.setAlpha(0f);
        }else if(position <= 0){ // [-1,0]
            // 设置透明度
            view.setAlpha(1);
            // 重置位置
            view.setTranslationX(0);
            // 重置缩放
            view.setScaleX(1);
            view.setScaleY(1);
        }else if (position <= 1) { //(0,1]  右侧页面 在划出屏幕
            // 设置透明度
            view.setAlpha(1f-position);
            // 设置位置
            view.setTranslationX(pageWidth * -position);
            // Translating by -position times the width cancels the pager's own slide: at position
            // 0.5 on a 1080-pixel page the shift is -540 and alpha is 0.5. With MIN_SCALE at 1
            // this factor is 1 for every position.
            float scaleFactor = MIN_SCALE
                    + (1 - Math.abs(position)) * (1 - MIN_SCALE);
            //1-|position|的值从0-1
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
        }else if (position < 2){// (1,2）  右侧页面完全没有划入屏幕
            // 设置透明度
            view.setAlpha(0f);

        }else{// [2,+Infinity)  相当于 position >= 2，即表示右侧在屏幕外
            view.setAlpha(1f);

        }
    }
}
