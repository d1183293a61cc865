/*
 * Hosts the main tab screen. setContentView applies the layout and status bar colour, and restores
 * the logged-in user from the local database when BaseInfo holds none. findViewById dereferences
 * that user, so it needs a user to have been found. It builds three tabs for non-admins or four
 * relabelled tabs for admins, and hands them to FragmentTabAdapter. The back key asks for
 * confirmation before stopping push, sending a logout request and exiting, and onNewIntent can
 * switch tabs through the "homeTab" extra.
 */
package com.peldevio.safetystudy.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.res.ResourcesCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.jpush.android.api.JPushInterface;

import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.adapter.FragmentTabAdapter;
import com.peldevio.safetystudy.base.BaseInfo;
import com.peldevio.safetystudy.base.ElectricBaseActivity;
import com.peldevio.safetystudy.fragment.PeopleFragment;
import com.peldevio.safetystudy.fragment.admin.AdminStatisticsFragment;
import com.peldevio.safetystudy.fragment.admin.PersonListFragment;
import com.peldevio.safetystudy.fragment.admin.ProjectListFragment;
import com.peldevio.safetystudy.fragment.answer.ProjectExamFragment;
import com.peldevio.safetystudy.fragment.vedio.VediohomeFragment;
import com.peldevio.safetystudy.http.BaseRequestClient;
import com.peldevio.safetystudy.model.request.BaseRequest;
import com.peldevio.safetystudy.model.request.UserInfo;
import com.peldevio.safetystudy.model.result.BaseResult;
import com.peldevio.safetystudy.utils.DatabaseUtils;
import com.peldevio.safetystudy.utils.StatusBarCompat;
import com.peldevio.safetystudy.utils.Tools;
import com.peldevio.safetystudy.widget.AlertDialogBuilder;
import com.litesuits.orm.db.DataBase;
import com.litesuits.orm.db.assit.QueryBuilder;

import java.util.ArrayList;

public class AdminMainActivity extends ElectricBaseActivity {
    /**
     * Kept so onNewIntent can switch tabs; it is null until findViewById has run, which
     * onNewIntent checks.
     */
    FragmentTabAdapter adapter;

    @Override
    protected void setContentView() {
        StatusBarCompat.compat(AdminMainActivity.this, getResources().getColor(R.color.head_bg), R.layout.activity_main);
        if (BaseInfo.getUserInfo() == null) {
            getUserInfo();
        }
    }

    /**
     * Takes the first stored user whose isLogin column equals 1; when none matches, BaseInfo keeps
     * its null user.
     */
    private void getUserInfo() {
        DataBase db = DatabaseUtils.getInstances(this).getDataBase();
        QueryBuilder qb = new QueryBuilder(UserInfo.class);
        // The Integer array binds the value 1 to the single placeholder.
        qb.where("isLogin=?", new Integer[]{1});
        ArrayList<UserInfo> userList = db.query(qb);
        if ((userList != null) && (userList.size() > 0)) {
            BaseInfo.setUserInfo(userList.get(0));
        }
    }

    @Override
    protected void findViewById() {
        // Topic type starts at 0 each time the tabs are built; the tab listener below changes it
        // later.
        BaseInfo.setGettopicType(0);

        ArrayList<Fragment> fragments = new ArrayList<>();
        RadioButton tabs_1 = findViewById(R.id.tabs_1);

        Drawable evidence_bottom = ResourcesCompat.getDrawable(getResources(), R.drawable.home_evidence_drawable, null);
        // These bounds give a 20dp by 20dp icon placed 6dp below the top; setCompoundDrawables
        // uses the bounds as given, so they must be set first.
        evidence_bottom.setBounds(0, Tools.dip2px(this, 6), Tools.dip2px(this, 20), Tools.dip2px(this, 26));
        tabs_1.setCompoundDrawables(null, evidence_bottom, null, null);

        RadioButton tabs_2 = findViewById(R.id.tabs_2);
        Drawable people_bottom = ResourcesCompat.getDrawable(getResources(), R.drawable.home_people_drawable, null);
        people_bottom.setBounds(0, Tools.dip2px(this, 6), Tools.dip2px(this, 20), Tools.dip2px(this, 26));
        tabs_2.setCompoundDrawables(null, people_bottom, null, null);

        RadioButton tabs_3 = findViewById(R.id.tabs_3);
        Drawable race_bottom = ResourcesCompat.getDrawable(getResources(), R.drawable.home_race_drawable, null);
        race_bottom.setBounds(0, Tools.dip2px(this, 6), Tools.dip2px(this, 20), Tools.dip2px(this, 26));
        tabs_3.setCompoundDrawables(null, race_bottom, null, null);

        RadioButton tabs_4 = findViewById(R.id.tabs_4);
        Drawable office_bottom = ResourcesCompat.getDrawable(getResources(), R.drawable.home_obtainoffice_drawable, null);
        office_bottom.setBounds(0, Tools.dip2px(this, 6), Tools.dip2px(this, 20), Tools.dip2px(this, 26));
        tabs_4.setCompoundDrawables(null, office_bottom, null, null);

        RadioGroup rg = findViewById(R.id.rg);
        Fragment fg1 = null;
        Fragment fg2 = null;
        Fragment fg3 = null;
        Fragment fg4 = null;

        // Non-admin users get three fragments; list order, not the variable names, sets their
        // positions: video first, exam second, people third.
        if (!BaseInfo.getUserInfo().getAdmin()) {
            fg2 = new VediohomeFragment();
            fg3 = new ProjectExamFragment();
            fg1 = new PeopleFragment();

            fragments.add(fg2);
            fragments.add(fg3);
            fragments.add(fg1);
            tabs_3.setChecked(true);

            // Removing the first button leaves tabs_2 to tabs_4, three buttons for the three
            // fragments.
            rg.removeView(tabs_1);

        } else {
            /**管理人员*/
            Drawable countBottom = ResourcesCompat.getDrawable(getResources(), R.drawable.home_admin_statistic, null);
            // Admins see a statistics icon on tabs_3 in place of the race icon, and all four
            // labels are replaced.
            countBottom.setBounds(0, Tools.dip2px(this, 6), Tools.dip2px(this, 20), Tools.dip2px(this, 26));
            tabs_3.setCompoundDrawables(null, countBottom, null, null);

            tabs_3.setText("统计");
            tabs_4.setText("项目");
            tabs_1.setText("档案");
            tabs_2.setText("个人中心");

            // Admin order is statistics, managed projects, persons, then the personal page, one
            // fragment per remaining button.
            fg1 = AdminStatisticsFragment.newInstance();
            // The managed projects, with an empty person id.
            fg2 = ProjectListFragment.newInstance(ProjectListFragment.PROJECT_FROM_MANAGE, "");//传递项目类型进去
            fg3 = PersonListFragment.newInstance();
            fg4 = new PeopleFragment();
            fragments.add(fg1);
            fragments.add(fg2);
            fragments.add(fg3);
            fragments.add(fg4);
            // tabs_3 is checked in both branches before the adapter is created.
            tabs_3.setChecked(true);
        }

        // The adapter places the chosen fragment in container R.id.fm and follows selections in
        // rg.
        adapter = new FragmentTabAdapter(this, fragments, R.id.fm, rg, 0);
        adapter.setOnRgsExtraCheckedChangedListener(new FragmentTabAdapter.OnRgsExtraCheckedChangedListener() {
            @Override
            public void OnRgsExtraCheckedChanged(RadioGroup radioGroup, int checkedId, int index) {

                // Only positions 0 and 1 change the topic type; selecting a later tab keeps the
                // last value.
                if (index == 0) {
                    BaseInfo.setGettopicType(0);
                } else if (index == 1) {
                    BaseInfo.setGettopicType(1);
                }
            }
        });
    }

    @Override
    protected void init() {

    }


    /**
     * 退出主界面
     *
     * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens the exit dialog; other keys get their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitSystem();
        }
        // Returns true for back so the default handling does not close the activity and the dialog
        // decides instead; other keys fall through to super.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }


    /**
     * 切换主页
     *
     * @param intent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reset on every new intent, even when no tab is requested.
        BaseInfo.setGettopicType(0);
        if (intent != null) {
            // A missing "homeTab" extra yields -1 and switches nothing.
            int index = intent.getIntExtra("homeTab", -1);
            if (index != -1 && adapter != null) {
                adapter.showTabByIndex(index);
            }
        }
    }

    /**
     * 退出登录
     */
    private void LoginOut() {
        // Posts "LoginOut" with the current user; the success callback does nothing and failure
        // only dismisses the progress dialog.
        BaseRequestClient client = new BaseRequestClient(this);
        client.httpPostByJsonNewPlatform("LoginOut", BaseInfo.getUserInfo(), new BaseRequest(), BaseResult.class, new BaseRequestClient.RequestClientNewCallBack<BaseResult>() {

            //下载中
            @Override
            public void loading(long count, long current) {

            }

            //成功回调
            @Override
            public void callBack(BaseResult baseResult) {
            }

            //失败回调
            @Override
            public void failed(BaseResult baseResult) {
                dismissProgressDialog();
            }

        });

    }

    /**
     * 退出系统
     */
    public void showExitSystem() {
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(this, "是否退出应用？", "确定", "取消",
                new AlertDialogBuilder.OnDialogClickListener() {

                    @Override
                    public void onPositiveClick(Dialog dialog, View view) {
                        // Push stops unless the stored "isExit" flag is true; a missing flag
                        // counts as false.
                        if (!application.getSp().getBoolean("isExit", false))
                            JPushInterface.stopPush(getApplicationContext());
                        // The logout request is sent just before exitApplication runs.
                        LoginOut();
                        Tools.exitApplication(AdminMainActivity.this);
                    }

                    @Override
                    public void onNegativeClick(Dialog dialog, View view) {

                    }
                }
        );

        // With auto-dismiss on, both buttons close the dialog; cancel does nothing else.
        dialogBuilder.setAutoDismiss(true);
        dialogBuilder.build().show();
    }
}
