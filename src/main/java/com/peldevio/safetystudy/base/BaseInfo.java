/*
 * Holds process-wide state in static fields that screens read and write through plain getters and
 * setters: the signed-in user, the chosen course and project, exam name and title, a page number
 * and a question-type code, plus a shared date format and an image-loading helper. Nothing here is
 * saved. Every value lasts only as long as the process, and until set the object fields are null,
 * the type code is zero and pageNum is one.
 */
package com.peldevio.safetystudy.base;

import android.os.Environment;
import android.text.TextUtils;
import android.widget.ImageView;

import com.peldevio.peldevio_lib.base.BaseApplication;
import com.peldevio.safetystudy.model.entity.Project;
import com.peldevio.safetystudy.model.request.CourseInfo;
import com.peldevio.safetystudy.model.request.UserInfo;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.text.SimpleDateFormat;

public class BaseInfo {
    /**
     * Built once when the class loads from the external storage root; the trailing slash lets a
     * file name be appended directly.
     */
    public static final String apkPath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/"+"ztsj/apk/";
    public static UserInfo userInfo;
    private static CourseInfo courseInfo;
    private static String examUsername;
    private static int GettopicType;
    private static Project project;
    public static String examTitle;
    public static int pageNum = 1;
    /**
     * A single SimpleDateFormat instance shared through a static field, with minute precision.
     */
    public static SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * An empty or null url shows resid at once; otherwise the loader shows resid while loading and
     * again on failure, and caches the fetched image in memory and on disk.
     */
    public static void setImageByUrl(ImageView imageView,String url,int resid) {
        if (TextUtils.isEmpty(url)){
            imageView.setImageResource(resid);
        }else {
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(resid)

                    .showImageOnFail(resid)
                    .cacheInMemory(true)                        //开启内存缓存
                    .cacheOnDisk(true)                          //启用外存缓存
                    .build();

            BaseApplication.mImageLoader.displayImage(url,imageView,options);
        }
    }

    public static UserInfo getUserInfo() {
        return userInfo;
    }

    public static void setUserInfo(UserInfo userInfo) {
        BaseInfo.userInfo = userInfo;
    }

    public static String getExamUsername() {
        return examUsername;
    }

    public static void setExamUsername(String examUsername) {
        BaseInfo.examUsername = examUsername;
    }

    public static CourseInfo getCourseInfo() {
        return courseInfo;
    }

    public static void setCourseInfo(CourseInfo courseInfo) {
        BaseInfo.courseInfo = courseInfo;
    }

    public static Project getProject() {
        return project;
    }

    public static void setProject(Project project) {
        BaseInfo.project = project;
    }

    public static int getGettopicType() {
        return GettopicType;
    }

    public static void setGettopicType(int gettopicType) {
        GettopicType = gettopicType;
    }
}
