/*
 * Base for the app's screens. It keeps the typed application object, treats restored instance
 * state as a signal to relaunch the app, and hides the soft keyboard when the user taps outside a
 * focused text field. onSaveInstanceState and onCreate work as a pair: framework state goes into a
 * discarded bundle, and a recreated activity restarts the app in a cleared task.
 */
package com.peldevio.safetystudy.base;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.peldevio.peldevio_lib.base.AppManager;
import com.peldevio.peldevio_lib.base.BaseActivity;
import com.peldevio.safetystudy.model.request.UserInfo;
import com.peldevio.safetystudy.utils.DatabaseUtils;
import com.peldevio.safetystudy.utils.ICECrashHandler;
import com.litesuits.orm.db.DataBase;
import com.litesuits.orm.db.assit.QueryBuilder;

import java.util.ArrayList;

public abstract class ElectricBaseActivity extends BaseActivity {

    public ElectricApplication application;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The cast throws ClassCastException if the process runs a different Application class.
        application = (ElectricApplication) getApplication();
        super.onCreate(savedInstanceState);
        ICECrashHandler.getInstance().setUpdateActivity(this);
        //系统回收后处理
        if (savedInstanceState != null) {
            // All tracked activities are closed, the launch activity starts in a cleared task, and
            // AppManager.AppExit is called, so no screen resumes from the old state.
            AppManager.getInstance().killAllActivity();
            Intent intent = this.getPackageManager().getLaunchIntentForPackage(this.getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            this.startActivity(intent);
            AppManager.getInstance().AppExit();
        }
    }

    /**
     * Copies the first UserInfo row whose isLogin is 1 into BaseInfo; when no row matches, the
     * current value stays as it is.
     */
    private void getUserInfo() {
        DataBase dataBase = DatabaseUtils.getInstances(this).getDataBase();
        QueryBuilder qb = new QueryBuilder(UserInfo.class);
        qb.where("isLogin=?", new Integer[]{1});
        ArrayList<UserInfo> userList = dataBase.query(qb);
        if (userList != null && userList.size() > 0) {
            BaseInfo.setUserInfo(userList.get(0));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // super writes the framework's state into this new bundle, which is then dropped, so
        // outState receives none of it.
        Bundle b = new Bundle();
        super.onSaveInstanceState(b);
    }

    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                // Raw coordinates are screen-absolute, matching the global visible rect. A tap
                // inside the field keeps its focus and keyboard, and every event still goes on to
                // super.
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
