/*
 * Builds the personal page from the shared user in BaseInfo: name, department and role, plus
 * entries for ranking, binding the other platform, contact, download code, update check, role
 * switching and logout. Admin users do not see the bind entry, and neither do users whose
 * terraceType is not 0 or 1; only accounttype 2 sees role switching. Role switching logs in again
 * through AdminLogin or Login and logs out the previous session with a snapshot of its
 * credentials. It then stores the new user in BaseInfo and the database, resets push registration
 * and restarts into the other main activity. Logout ends the current session, clears the in-memory
 * user and returns to LoginActivity.
 */
package com.peldevio.safetystudy.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jpush.android.api.JPushInterface;

import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.activity.AdminMainActivity;
import com.peldevio.safetystudy.activity.CommonFragmentActivity;
import com.peldevio.safetystudy.activity.LoginActivity;
import com.peldevio.safetystudy.activity.MainActivity;
import com.peldevio.safetystudy.base.BaseInfo;
import com.peldevio.safetystudy.base.ElectricBaseFragment;
import com.peldevio.safetystudy.databinding.FragmentPeopleBinding;
import com.peldevio.safetystudy.enums.CommonFragmentActivityType;
import com.peldevio.safetystudy.http.BaseRequestClient;
import com.peldevio.safetystudy.model.entity.Project;
import com.peldevio.safetystudy.model.request.BaseRequest;
import com.peldevio.safetystudy.model.request.CourseInfo;
import com.peldevio.safetystudy.model.request.UserInfo;
import com.peldevio.safetystudy.model.request.UserRequest;
import com.peldevio.safetystudy.model.result.BaseResult;
import com.peldevio.safetystudy.model.result.LoginResult;
import com.peldevio.safetystudy.utils.DatabaseUtils;
import com.peldevio.safetystudy.widget.AlertDialogBuilder;
import com.litesuits.orm.db.DataBase;
import com.litesuits.orm.db.assit.QueryBuilder;

import java.util.ArrayList;

public class PeopleFragment extends ElectricBaseFragment {

    private FragmentPeopleBinding binding;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_people, null, false);
        return binding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        // Every line of findViewById dereferences BaseInfo.getUserInfo(), so a current user must
        // exist before this fragment is shown.
        binding.username.setText(BaseInfo.getUserInfo().getUsername());
        binding.dept.setrightText(BaseInfo.getUserInfo().getDeptname());
        binding.role.setrightText(BaseInfo.getUserInfo().getRole());
        binding.llExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });
        // Admin accounts hide the bind, role, department and ranking rows; the ranking click
        // listener is attached only for non-admins.
        if(BaseInfo.getUserInfo().getAdmin()){
            binding.bindLl.setVisibility(View.GONE);
            // admin 不显示角色和部门
            binding.llRole.setVisibility(View.GONE);
            binding.llDeptrank.setVisibility(View.GONE);
            binding.llRank.setVisibility(View.GONE);
        } else {
            // 我的排行
            binding.llRank.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                    // Each entry here opens CommonFragmentActivity with a
                    // CommonFragmentActivityType ordinal under "type" and a title string; the
                    // bind, contact and QR entries below follow the same pattern.
                    intent.putExtra("type", CommonFragmentActivityType.PeopleRankFragment.ordinal());
                    intent.putExtra("title", "我的排行");
                    startActivity(intent);
                }
            });
            // The label offers the other of the two platforms; any terraceType besides 0 and 1
            // hides the entry instead.
            if(BaseInfo.getUserInfo().getTerraceType() ==0){
                binding.bindTv.setLeftText("绑定电力安全培训平台");
            } else if(BaseInfo.getUserInfo().getTerraceType() == 1){
                binding.bindTv.setLeftText("绑定电力安全取证平台");
            } else {
                binding.bindLl.setVisibility(View.GONE);
            }
        }

        // The listener is attached even when bindLl was hidden above, but a GONE view receives no
        // clicks.
        binding.bindLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 学员绑定账号
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                intent.putExtra("type", CommonFragmentActivityType.BindingTerraceTwoFragment.ordinal());
                                    intent.putExtra("title", "学员账号绑定");
                                    intent.putExtra("tel", BaseInfo.getUserInfo().getUserPhone());
                                    intent.putExtra("terrace", BaseInfo.getUserInfo().getTerraceType()==1?"电力取证平台":"电力培训平台");
                                    // Sends the opposite platform: a current 1 sends 0 and a
                                    // current 0 sends 1; any other value would also send 1, though
                                    // the entry is hidden then. Because bindType is BIND_STUDENT,
                                    // the bind screen hides its admin/student toggle and always
                                    // sends a student binding.
                                    intent.putExtra("terraceType", BaseInfo.getUserInfo().getTerraceType() == 1 ? 0 : 1);
                //若是培训平台，则选择1；若是取证平台，则选择0

                intent.putExtra("bindType",BindingTerraceTwoFragment.BIND_STUDENT);
                startActivity(intent);
            }
        });

        binding.tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 联系我们
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                intent.putExtra("type", CommonFragmentActivityType.ContactFragment.ordinal());
                intent.putExtra("title", "联系我们");
                startActivity(intent);
            }
        });
        binding.llImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // APP下载二维码
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                intent.putExtra("type", CommonFragmentActivityType.AppDownloadImageFragment.ordinal());
                intent.putExtra("title", "二维码");
                startActivity(intent);
            }
        });
        binding.llUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 检查更新
                checkUpdate();
            }
        });
        binding.llChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 切换角色
                showChangeDialog();
            }
        });
        if(BaseInfo.getUserInfo().getAccounttype() != 2) { // 只有 accounttype 为 2 的账号才可以切换
            binding.llChange.setVisibility(View.GONE);
            binding.dividerChange.setVisibility(View.GONE);
        }
    }
    /**
     * 检查更新：有新版本时打开下载更新对话框，否则提示服务器的信息
     */
    private void checkUpdate() {
        // Final so the callback can call goUpdate on the same instance.
        final BaseRequestClient client = new BaseRequestClient(mContext);
        client.httpPostByJsonNewPlatform("UpdateApk", BaseInfo.getUserInfo(), new BaseRequest(), BaseResult.class,
                new BaseRequestClient.RequestClientNewCallBack<BaseResult>() {
            @Override
            public void callBack(BaseResult result) {
                // Code 100 with a non-empty download URL starts the update. Any other response,
                // including 100 without a URL, shows the server's info text.
                if (result.getCode() == 100 && result.getUpdateApp() != null && !TextUtils.isEmpty(result.getUpdateApp().getUrl())) {
                    client.goUpdate(result.getUpdateApp().getUrl());
                } else {
                    ToastUtils.showToast(result.getInfo());
                }
            }

            @Override
            public void loading(long total, long current) {
            }

            // A failed request shows nothing to the user.
            @Override
            public void failed(BaseResult result) {
            }
        });
    }

    private void showChangeDialog() {
        // The prompt names the role opposite to the current getAdmin() flag, and the positive
        // click requests exactly that opposite role.
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(mContext,
                (BaseInfo.getUserInfo().getAdmin()? "是否切换到学员界面？":"是否切换到管理员界面？"),
                "切换", "取消", new AlertDialogBuilder.OnDialogClickListener() {
            @Override
            public void onPositiveClick(Dialog dialog, View view) {
               // The stored Domainname and Domainnamepd values are passed as the login phone and
               // password for the other role.
               changeRole(BaseInfo.getUserInfo().getDomainname(), BaseInfo.getUserInfo().getDomainnamepd(),!BaseInfo.getUserInfo().getAdmin());
            }

            @Override
            public void onNegativeClick(Dialog dialog, View view) {

            }
        });
        dialogBuilder.build().show();
    }

    /**
     * Snapshot of the current session's phone, account, plan id and token. changeRole takes it
     * before the shared user is replaced, so LoginOut can still identify the old session.
     */
    private UserInfo copyUserLoginInfo(UserInfo oldUser){
        UserInfo userInfo = new UserInfo();
        userInfo.setUserPhone(oldUser.getUserPhone());
        userInfo.setUserAccount(oldUser.getUserAccount());
        userInfo.setPlanid(oldUser.getPlanid());
        userInfo.setTokenId(oldUser.getTokenId());
        return userInfo;
    }

    /**
     * 切换角色
     *
     * @param userPhone 用户手机号
     */
    private void changeRole(final String userPhone, final String password, final boolean isAdmin) {
        // Taken before the request because the success callback overwrites BaseInfo with the new
        // user.
        final UserInfo oldUserLoginInfo = copyUserLoginInfo(BaseInfo.userInfo);
        BaseRequestClient client = new BaseRequestClient(mContext);
        UserRequest request = new UserRequest();
        request.setUserPhone(userPhone);
        request.setPassword(password);
        showProgressDialog("正在"+"切换"+",请等待...");
        // The endpoint follows the target role, with true selecting AdminLogin; null is passed for
        // the user and the credentials travel in the request.
        client.httpPostByJsonNewPlatform(isAdmin ? "AdminLogin" : "Login",
                null,
                request, LoginResult.class, new BaseRequestClient.RequestClientNewCallBack<LoginResult>() {
            @Override
            public void callBack(LoginResult result) {
                // The old session is logged out first, using the snapshot; LoginOut's success
                // callback is empty, so nothing below depends on its outcome.
                LoginOut(oldUserLoginInfo);
                application.updateLoginExit(false);
                UserInfo userInfo = result.getData();
                dismissProgressDialog();
                // The new user is not remembered, is flagged with the requested role, is marked
                // logged in and keeps the password that was sent; its login time is the current
                // milliseconds as a string.
                userInfo.setIsRememberPw(0);
                userInfo.setAdmin(isAdmin);
                userInfo.setIsLogin(1);
                userInfo.setPassword(password);
                userInfo.setLoginTime(System.currentTimeMillis() + "");

                //保存用户信息、接口必要信息至内存单例
                BaseInfo.setUserInfo(userInfo);
                // 保存用户信息至数据库
                LoginActivity.saveUserToDb(userInfo, mContext);
                // Only for the admin role: restore the first cached CourseInfo and Project rows
                // for this phone. If none are found, the existing values in BaseInfo stay as they
                // are.
                if(isAdmin){
                    DataBase dataBase = DatabaseUtils.getInstances(mContext).getDataBase();
                    QueryBuilder<CourseInfo> qb = new QueryBuilder<CourseInfo>(CourseInfo.class);
                    qb.where("userPhone=?", new String[]{BaseInfo.getUserInfo().getUserPhone()});
                    ArrayList<CourseInfo> courseInfos = dataBase.query(qb);
                    if(null != courseInfos && courseInfos.size() > 0){
                        BaseInfo.setCourseInfo(courseInfos.get(0));
                    }

                    QueryBuilder<Project> projectQueryBuilder = new QueryBuilder<Project>(Project.class);
                    projectQueryBuilder.where("userPhone=?",new String[]{BaseInfo.getUserInfo().getUserPhone()});
                    ArrayList<Project> projects = dataBase.query(projectQueryBuilder);
                    if(null != projects && projects.size() > 0){
                        BaseInfo.setProject(projects.get(0));
                    }
                }
                //设置jpush的tag和别名
                JPushInterface.stopPush(getContext()); // 停止极光推送
                LoginActivity.setPushTagAndAlias(userPhone, mContext);
                // From MainActivity go to AdminMainActivity; from any other host go to
                // MainActivity. The current host is then finished.
                Intent intent = new Intent(mContext, mContext instanceof MainActivity?AdminMainActivity.class:MainActivity.class);
                startActivity(intent);
                mContext.finish();
            }

            @Override
            public void loading(long total, long current) {
            }

            @Override
            public void failed(LoginResult result) {
                // On failure the old session stays in place, because LoginOut and the BaseInfo
                // update run only in callBack.
                dismissProgressDialog();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 注销接口
     */
    private void LoginOut(final UserInfo userInfo) {
        // Sends LoginOut for the given user rather than reading BaseInfo, so each caller chooses
        // the session to end: changeRole passes the snapshot, and showDialog passes the current
        // user.
        BaseRequestClient client = new BaseRequestClient(mContext);
        client.httpPostByJsonNewPlatform("LoginOut",
                userInfo,
                new BaseRequest(), BaseResult.class, new BaseRequestClient.RequestClientNewCallBack<BaseResult>() {
                    @Override
                    public void callBack(BaseResult result) {

                    }

                    @Override
                    public void loading(long total, long current) {
                    }

                    @Override
                    public void failed(BaseResult result) {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * 退出
     */
    private void showDialog() {
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(mContext,
                "是否退出？", "退出", "取消", new AlertDialogBuilder.OnDialogClickListener() {
            @Override
            public void onPositiveClick(Dialog dialog, View view) {
                //更新登录状态
                application.updateLoginExit(false);
                // LoginOut must receive the user before BaseInfo is cleared on the next line;
                // swapping the two steps would send null.
                LoginOut(BaseInfo.getUserInfo());
                BaseInfo.setUserInfo(null);
                Intent loginIntent = new Intent(mContext, LoginActivity.class);
                loginIntent.putExtra("isHaveUser", true);
                startActivity(loginIntent);
                JPushInterface.stopPush(getContext()); // 停止极光推送
                // Finishing the host removes it from the back stack, so Back from LoginActivity
                // does not return here.
                getActivity().finish();
            }

            @Override
            public void onNegativeClick(Dialog dialog, View view) {

            }
        });
        dialogBuilder.build().show();
    }

    @Override
    public void onClick(View view) {

    }
}
