/*
 * A VideoView whose measured size keeps the aspect ratio given through setVideoSize and fits
 * inside the space the parent offers. Until both video dimensions are positive it measures to the
 * screen size, limited by the parent's specs.
 */
package com.peldevio.safetystudy.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.VideoView;

public class CustomVideoView extends VideoView {
    private int mVideoWidth;
    private int mVideoHeight;
    /**
     * Screen width and height in pixels, captured at construction and used as the preferred size
     * before any video size is known.
     */
    private int mDefaultWidth;
    private int mDefaultHeight;

    public CustomVideoView(Context context) {
        this(context, null);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        mDefaultWidth = metrics.widthPixels;
        mDefaultHeight = metrics.heightPixels;
    }

    @Override
    public void setVideoURI(Uri uri) {
        super.setVideoURI(uri);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int defaultWidth = getDefaultSize(mDefaultWidth, widthMeasureSpec);
        int defaultHeight = getDefaultSize(mDefaultHeight, heightMeasureSpec);

        android.util.Log.d("VideoSize", "defaultWidth: " + defaultWidth + " defaultHeight: " + defaultHeight);
        android.util.Log.d("VideoSize", "mVideoWidth: " + mVideoWidth + " mVideoHeight: " + mVideoHeight);
        int videoWidth = getDefaultSize(mVideoWidth, widthMeasureSpec);
        int videoHeight = getDefaultSize(mVideoHeight, heightMeasureSpec);

        android.util.Log.d("VideoSize", "get videoWidth: " + videoWidth + " videoHeight: " + videoHeight);
        if (mVideoWidth > 0 && mVideoHeight > 0) {
            // Cross-multiplying compares the aspect ratios without division, and the side that
            // would overflow the available box is shrunk. Example: a 1920x1080 video in a
            // 1080x1920 box gives 1920*1920 > 1080*1080, so the height becomes 1080*1080/1920 =
            // 607.
            if (mVideoWidth * videoHeight > mVideoHeight * videoWidth) {
                videoHeight = videoWidth * mVideoHeight / mVideoWidth;
            } else if (mVideoWidth * videoHeight < mVideoHeight * videoWidth) {
                videoWidth = videoHeight * mVideoWidth / mVideoHeight;
            }

            android.util.Log.d("VideoSize", "after clac videoWidth: " + videoWidth + " videoHeight: " + videoHeight);
            setMeasuredDimension(videoWidth, videoHeight);
        } else {
            setMeasuredDimension(defaultWidth, defaultHeight);
        }
    }

    /**
     * Only stores the size and does not request a layout, so the new ratio is applied on the next
     * measure pass.
     */
    public void setVideoSize(int videoWidth, int videoHeight) {
        mVideoWidth = videoWidth;
        mVideoHeight = videoHeight;
    }
}
