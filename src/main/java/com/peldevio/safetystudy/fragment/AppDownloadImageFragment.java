/*
 * Shows one image loaded from the user's app download URL, and falls back to a bundled image when
 * there is no URL or loading fails.
 */
package com.peldevio.safetystudy.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.peldevio.peldevio_lib.base.BaseApplication;
import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.base.BaseInfo;
import com.peldevio.safetystudy.base.ElectricBaseFragment;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class AppDownloadImageFragment extends ElectricBaseFragment {
    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_download_image, null, false);
    }

    @Override
    public void findViewById(View view) {
        ImageView imageView = view.findViewById(R.id.image);
        // The URL comes from the stored user info, and R.mipmap.testvedio is the fallback image.
        setImageByUrl(imageView, BaseInfo.getUserInfo().getAppDownPath(), R.mipmap.testvedio);
    }

    @Override
    public void onClick(View view) {

    }

    public void setImageByUrl(ImageView imageView, String url, int resid) {
        // A null or empty URL skips the image loader entirely and sets the fallback resource
        // directly.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(resid);
        } else {
            // 设置图片下载期间显示的图片
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(resid)
                    // 设置图片Uri为空或是错误的时候显示的图片
                    .showImageOnFail(resid).cacheInMemory()
                    .cacheOnDisk(true).build();
            // The same resource shows while the image loads and again if loading fails. The loaded
            // image is cached in memory and on disk.
            BaseApplication.mImageLoader.displayImage(url, imageView, options);
        }
    }
}
