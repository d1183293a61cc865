/*
 * Shows a document URL in a WebView and counts the seconds it stays open while in the foreground,
 * pausing every 300 counted seconds with a dialog the user must confirm. Counting starts once the
 * page first reaches full progress, through a Handler message that re-posts itself every second.
 * onResume and onPause turn counting on and off, and the dialog's OK button resumes it. The count
 * is shared over EventBus: a "GetFileTime" string event is answered by posting time as an Integer,
 * and onPause posts time in a map under "fileTime". The back callback installed on the host
 * activity stops the ticks and finishes the screen.
 */
package com.peldevio.safetystudy.fragment.vedio;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.activity.CommonFragmentActivity;
import com.peldevio.safetystudy.base.ElectricBaseFragment;
import com.peldevio.safetystudy.databinding.FilewebviewFragmentBinding;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

public class FileWebViewFragment extends ElectricBaseFragment{
    private FilewebviewFragmentBinding binding;
    /**
     * Counted seconds; it grows only on ticks where isKeepTime is true.
     */
    private int time=0;
    private boolean isKeepTime;
    /**
     * Ensures only one tick chain starts, even if progress reaches 100 more than once.
     */
    private boolean isFirst=true;
    private Dialog dialog;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater,R.layout.filewebview_fragment,null,false);
        // Registered here and unregistered in onDestroyView.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The tick chain ends with the screen, however the activity goes.
        handler.removeMessages(100);
        super.onDestroy();
    }
    public void onEventMainThread(Integer fileTime) {

    }

    public void onEventMainThread(String GetFileTime) {
        // Only this exact string triggers a reply; other String events are ignored.
        if ("GetFileTime".equals(GetFileTime)){
            EventBus.getDefault().post(time);
        }
    }
    public void onEventMainThread(HashMap<String,Integer> fileTime) {
    }
    @Override
    public void findViewById(View mView) {
        // The host activity must be a CommonFragmentActivity; otherwise this cast throws.
        final CommonFragmentActivity activity= (CommonFragmentActivity) mContext;
        activity.setmCallBack(new CommonFragmentActivity.CallBack() {
            @Override
            public void goBack() {
                Intent intent=new Intent();
                intent.putExtra("time",time);
                // Stops the tick chain before the activity finishes.
                handler.removeMessages(100);
                activity.isBack=false;
                mContext.finish();
            }
        });
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setSupportZoom(true);
        binding.webview.getSettings().setBuiltInZoomControls(true);
        binding.webview.setWebChromeClient(new MyWebChromeClient());
        binding.webview.requestFocus();
        // The URL comes from the "url" extra, which FileTabListFragment sets from the file's first
        // link.
        binding.webview.loadUrl(mContext.getIntent().getStringExtra("url"));
        // The dialog shown here is closed by MyWebChromeClient once progress reaches 100.
        showProgressDialog("请等待");
    }

    final class MyWebChromeClient extends WebChromeClient
    {
        @Override
        public void onProgressChanged(WebView view, int newProgress)
        {
            // The progress dialog becomes cancelable on the first progress callback, so the user
            // can close it during a slow load.
            if (mProgressDialog != null) {
                mProgressDialog.setCancelable(true);
            }
            if (newProgress == 100) {
                dismissProgressDialog();
                if(isFirst) {
                    handler.sendEmptyMessageDelayed(100, 1000);
                    isFirst = false;
                }
            }
        }

    }
    /**
     * Re-posts itself every second until back or onDestroy. At 300 the dialog shows and counting
     * stops while time stays 300. OK moves it to 301, so the check stays false until 600.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(time>0) {
                // The time > 0 check keeps the dialog from showing at the start, where 0 % 300 is
                // also 0.
                if(time%300==0){
                    if(dialog==null||!dialog.isShowing()) {
                        showDialog();
                    }
                    isKeepTime=false;
                }
            }
            // Because counting is turned off above before this increment, a tick at 300 leaves
            // time at 300 instead of moving past it.
            if(isKeepTime)
                time++;
            // The re-post does not depend on isKeepTime, so ticks keep running while counting is
            // paused; only the increment is skipped.
            handler.sendEmptyMessageDelayed(100,1000);
        }
    };

    @Override
    public void onClick(View view) {

    }

    private void showDialog()
    {
        // A new dialog is built each time; the isShowing check in the handler keeps a second one
        // from stacking while one is open.
        dialog = new Dialog(mContext,R.style.Dialog);

        LinearLayout view = (LinearLayout) View.inflate(mContext, R.layout.filetime_dialog,null);

        dialog.setContentView(view);
        // Not cancelable, so back presses and outside taps do not close it; only OK dismisses it
        // and resumes counting.
        dialog.setCancelable(false);
        TextView tv_ok = view.findViewById(R.id.tv_ok);

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                time++;
                isKeepTime=true;
            }
        });
        WindowManager m = mContext.getWindowManager();
        Window dialogWindow = dialog.getWindow();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The dialog is sized from the default display; on a 1080 by 1920 screen it is 972 wide
        // and 480 high.
        p.height = (int) (d.getHeight() * 0.25);
        p.width = (int) (d.getWidth() * 0.9);
        dialogWindow.setAttributes(p);
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming while the dialog is open does not skip the pause: the next tick still finds
        // time at a multiple of 300 and turns counting off again.
        isKeepTime=true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Counting stops while the screen is in the background, and the current count is published
        // under "fileTime" each time the fragment pauses.
        isKeepTime=false;
        HashMap<String,Integer> map = new HashMap<>();
        map.put("fileTime",time);
        EventBus.getDefault().post(map);
    }
}
