package com.peldevio.peldevio_lib.base;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.peldevio.peldevio_lib.utils.ToastUtils;

/**
 * Application base: gives ToastUtils its context and sets up the shared image loader before any
 * screen starts.
 */
public class BaseApplication extends Application {

    /**
     * Null until onCreate has run.
     */
    public static ImageLoader mImageLoader;

    @Override
    public void onCreate() {
        super.onCreate();
        ToastUtils.mContext = this;
        mImageLoader = ImageLoader.getInstance();
        mImageLoader.init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
    }
}
