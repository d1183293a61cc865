// Stand-in for cn.jpush.android.api.JPushInterface (a push-service client library), written from
// this app's callers. No push service stands behind it: it keeps the stopped/resumed state and
// answers alias and tag requests as taken, so the app's calls run; no message ever arrives.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;

public class JPushInterface {
    private static boolean sStopped;

    private JPushInterface() {
    }

    /** Starts the (absent) service: push counts as running until stopPush. */
    public static void init(Context context) {
        sStopped = false;
    }

    public static void stopPush(Context context) {
        sStopped = true;
    }

    public static void resumePush(Context context) {
        sStopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return sStopped;
    }

    /**
     * Takes the alias and tags: the callback gets code 0 with them, on the main thread after this
     * call returns.
     */
    public static void setAliasAndTags(Context context, final String alias, final Set<String> tags,
            final TagAliasCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(0, alias, tags);
            }
        });
    }
}
