/*
 * Ignores the duration a caller passes to startScroll and uses mScrollDuration instead. Once
 * initViewPagerScroll has installed it in a ViewPager, every scroll the pager starts through its
 * scroller takes that time.
 */
package com.peldevio.safetystudy.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * Scroller that gives a ViewPager's page changes a set duration. initViewPagerScroll puts it in
 * place of the pager's own scroller.
 */
public class ViewPagerScroller extends Scroller {
    /**
     * 500 ms until setScrollDuration changes it; it is read at each startScroll call.
     */
    private int mScrollDuration = 500;

    public ViewPagerScroller(Context context) {
        super(context);
    }

    public ViewPagerScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    /**
     * Duration of every later page change, in milliseconds.
     */
    public void setScrollDuration(int duration) {
        this.mScrollDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration the pager asks for is dropped in favour of mScrollDuration.
        super.startScroll(startX, startY, dx, dy, mScrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mScrollDuration);
    }

    public void initViewPagerScroll(ViewPager viewPager) {
        try {
            // Reflection on the support ViewPager's private mScroller field; if the field is
            // absent, the lookup fails and this throws instead of quietly keeping the default
            // scroller.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            mScroller.set(viewPager, this);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new IllegalStateException("ViewPager has no settable mScroller", e);
        }
    }
}
