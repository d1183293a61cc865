/*
 * Replaces the process default uncaught-exception handler. On a crash it closes every activity
 * tracked by AppManager, relaunches the app from its launch intent and exits. getInstance creates
 * one shared handler on first call, and init must run to install it. setUpdateActivity must supply
 * an activity before any crash, since the handler takes the application, package manager and
 * restart from it; showErrorDialog uses the same activity to show a message.
 */
package com.peldevio.safetystudy.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.peldevio.peldevio_lib.base.AppManager;
import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.base.ElectricApplication;
import com.peldevio.safetystudy.databinding.ErrorDialogBinding;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 处理未捕获的错误信息
 */
public class ICECrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * The default handler that was in place when init ran.
     */
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private static ICECrashHandler instance;
    private String sDebugCrash;
    /**
     * Needed by uncaughtException and showErrorDialog; while it is null, both fail on first use.
     */
    private Activity updateActivity = null;


    public static ICECrashHandler getInstance() {
        if (instance == null) {
            instance = new ICECrashHandler();
        }
        return instance;
    }

    public void init() {
        // Saved first, because the next line replaces the default.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public void setUpdateActivity(Activity activity) {
        updateActivity = activity;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // 收集错误信息
        StringWriter trace = new StringWriter();
        // Writes the full stack trace into a string and keeps it in sDebugCrash.
        ex.printStackTrace(new PrintWriter(trace));
        sDebugCrash = trace.toString();
        final ElectricApplication app = ((ElectricApplication) updateActivity.getApplication());
        // Starts a separate thread that prepares its own Looper and enters its loop.
        new Thread(new Runnable() {

            @Override
            public void run() {
                Looper.prepare();
                if (updateActivity != null) {
                }
                try {
                    Looper.getMainLooper();
                    Looper.loop();
                } catch (RuntimeException e) {

                }
                Looper.loop();
            }
        }).start();
        // If the crashing thread's id is not 1, that thread is interrupted first; both branches
        // then close all activities and start the launch intent.
        if (thread.getId() != 1) {
            thread.interrupt();
            AppManager.getInstance().killAllActivity();
            Intent intent = updateActivity.getPackageManager()
                    .getLaunchIntentForPackage(updateActivity.getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            updateActivity.startActivity(intent);
        } else {
            AppManager.getInstance().killAllActivity();
            Intent intent = updateActivity.getPackageManager()
                    .getLaunchIntentForPackage(updateActivity.getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            updateActivity.startActivity(intent);
        }
        // Called after startActivity, so the relaunch has already been requested when AppManager
        // exits the app.
        AppManager.getInstance().AppExit();

    }

    /**
     * Shows message in a dialog that the back key cannot close; only the cancle button dismisses it.
     * updateActivity must be set, and the call must run on the UI thread.
     */
    public void showErrorDialog(String message) {
        final Dialog dialog = new Dialog(updateActivity, R.style.Dialog);
        View v = View.inflate(updateActivity, R.layout.error_dialog, null);
        // Binds the inflated view to ErrorDialogBinding to reach its cancle button and tvMessage.
        ErrorDialogBinding dialogBinding = DataBindingUtil.bind(v);
        dialog.setContentView(v);
        dialog.setCancelable(false);
        dialogBinding.cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogBinding.tvMessage.setText(message);
        // Sizes the dialog from the default display: on a 1080×1920 screen it becomes 918 wide and
        // 1536 high.
        WindowManager windowManager = updateActivity.getWindowManager();
        Window dialogWindow = dialog.getWindow();
        Display d = windowManager.getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.height = (int) (d.getHeight() * 0.8); // 高度设置为屏幕的0.8
        p.width = (int) (d.getWidth() * 0.85); // 宽度设置为屏幕的0.85
        dialogWindow.setAttributes(p);
        dialog.show();
    }
}
