/*
 * Drives the login screen for both students and admins. init clears the global session in BaseInfo
 * and pre-fills the phone number from the first stored user. A drop-down of saved accounts lets
 * the user pick one or delete it. On submit, the selected mode sends the credentials to "Login" or
 * "AdminLogin". A successful reply is saved locally as the only logged-in record and registered as
 * the push alias, and the user is sent to the main screen or to an account-binding screen.
 * READ_PHONE_STATE is also requested, and refusing it leads to settings or to exiting the app.
 */
package com.peldevio.safetystudy.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.peldevio.peldevio_lib.base.AppManager;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.base.BaseInfo;
import com.peldevio.safetystudy.base.ElectricBaseActivity;
import com.peldevio.safetystudy.databinding.ActivityLoginBinding;
import com.peldevio.safetystudy.enums.CommonFragmentActivityType;
import com.peldevio.safetystudy.fragment.BindingTerraceTwoFragment;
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
import java.util.HashSet;
import java.util.Set;

public class LoginActivity extends ElectricBaseActivity implements View.OnClickListener
{
    /**
     * Request code checked in onRequestPermissionsResult to match the answer to this request.
     */
    private static final int REQ_PERMISSION = 0;
    private ActivityLoginBinding binding;
    /**
     * Saved accounts shared by init, the drop-down adapter, the row click handler and deleteuser.
     * deleteuser replaces it with a fresh database read, and the adapter reads this field, so the
     * rows follow the new list after a notify.
     */
    private ArrayList<UserInfo> userInfos = new ArrayList<>();
    /**
     * Recreated each time the drop-down opens. deleteuser resizes or dismisses it, and it is
     * reached only from delete icons inside this popup.
     */
    private PopupWindow pw;
    private final static int REGISTER = 1;
    private final static int LOGIN = 2;

    @Override
    protected void findViewById()
    {
    }

    /**
     * 设置极光推送的用户别名、标签
     *
     * @param phone：用户别名，每个用户别名唯一
     * @param context
     */
    public static void setPushTagAndAlias(String phone, final Context context)
    {
        // init stops push when the screen is reached through logout, so push is resumed before the
        // new alias is registered.
        if (JPushInterface.isPushStopped(context))
        {
            JPushInterface.resumePush(context);
        }
        // Every device gets the same single tag. The alias is the user's phone number, so a push
        // can target one account.
        HashSet<String> tags = new HashSet<>();
        tags.add("tag");
        JPushInterface.setAliasAndTags(context, phone, tags, new TagAliasCallback()
        {
            @Override
            public void gotResult(int responseCode, String s, Set<String> set)
            {
                // Only a response code of 0 is treated as success; either outcome is just logged
                // and is not retried.
                if (responseCode == 0)
                {
                    Log.d("JPush", "success");
                }
                else
                {
                    Log.d("JPush", "fail");
                }
            }
        });
    }

    @Override
    protected void init()
    {
        //清空当前的项目、课程和用户信息
        BaseInfo.setProject(null);
        // Clearing the project, course, user and topic type means nothing from a previous session
        // carries over to the next login.
        BaseInfo.setCourseInfo(null);
        BaseInfo.setUserInfo(null);
        BaseInfo.setGettopicType(0);
        // The "logout" extra is true when this screen is opened by a logout. In that case
        // updateLoginExit(false) undoes what a login with 免登录 ticked set with true.
        boolean isLoginExit = getIntent().getBooleanExtra("logout", false);

        if (isLoginExit)
        {
            application.updateLoginExit(false);
            //如果是登出或未登陆，则需屏蔽推送
            JPushInterface.stopPush(this);
        }

        LinearLayout layout = findViewById(R.id.ll);
        // 加载背景图片
        Bitmap bm = BitmapFactory.decodeResource(getResources(), R.mipmap.login_bg);

        // The bitmap is wrapped in a BitmapDrawable so that onDestroy can cast the background back
        // and recycle it.
        BitmapDrawable bd = new BitmapDrawable(getResources(), bm);

        layout.setBackgroundDrawable(bd);

        binding.btLogin.setOnClickListener(this);
        //免登陆选项
        binding.llRemember.setOnClickListener(this);
        //记住密码的下拉选择
        binding.select.setOnClickListener(this);
        //删除用户名
        binding.userDelete.setOnClickListener(this);

        binding.btnStudent.setOnClickListener(this);
        binding.btnAdmin.setOnClickListener(this);

        binding.register.setOnClickListener(this);
        binding.findPassword.setOnClickListener(this);

        //根据输入内容显示或隐藏删除按钮
        binding.etUsername.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                if (editable.toString().length() > 0)
                {
                    binding.userDelete.setVisibility(View.VISIBLE);
                }
                else
                {
                    binding.userDelete.setVisibility(View.INVISIBLE);
                }
            }
        });

        //获取数据库实例
        DatabaseUtils databaseUtils = DatabaseUtils.getInstances(getApplicationContext());

        // The first stored user fills the form, and its admin flag picks the mode: an admin record
        // selects the admin button.
        userInfos = databaseUtils.getUserList();

        if (userInfos != null && userInfos.size() > 0)
        {
            UserInfo info = userInfos.get(0);
            changeUserSelect(!info.getAdmin());
            binding.etUsername.setText(info.getUserPhone());
            // Puts the cursor after the last digit of the pre-filled number.
            binding.etUsername.setSelection(info.getUserPhone().length());
        }
        else
        {
            // With no saved accounts the drop-down arrow is hidden, so the popup cannot be opened
            // empty.
            binding.select.setVisibility(View.INVISIBLE);
            //默认显示为学员登录
            changeUserSelect(true);
        }

        // Checked on every init, so a permission revoked in settings is requested again.
        checkPermission();
    }

    private void LoginIn()
    {
        // Posts "LoginIn" with the user just stored in BaseInfo. Only the failure callback does
        // anything, and it just closes the progress dialog.
        BaseRequestClient baseRequestClient = new BaseRequestClient(this);
        BaseRequest ru = new BaseRequest();

        baseRequestClient.httpPostByJsonNewPlatform("LoginIn", BaseInfo.getUserInfo(), ru,
                BaseResult.class, new BaseRequestClient.RequestClientNewCallBack<BaseResult>()
                {
                    @Override
                    public void loading(long total, long current)
                    {

                    }

                    @Override
                    public void callBack(BaseResult result)
                    {

                    }

                    @Override
                    public void failed(BaseResult result)
                    {
                        dismissProgressDialog();
                    }
                });
    }

    @Override
    protected void setContentView()
    {
        //这两句是让状态栏透明 透出下面的背景图片
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Translucent navigation is added to the translucent status bar, so the background also
        // shows behind the bottom bar.
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // Every other method here reads binding, so it is only valid after this has run.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
    }


    @Override
    protected void onDestroy()
    {
        // 清除背景图片，减少内存占用
        BitmapDrawable bitmapDrawable = (BitmapDrawable) binding.ll.getBackground();
        // The background is detached before its bitmap is recycled, so the layout never draws a
        // recycled bitmap. The cast holds because init set a BitmapDrawable.
        binding.ll.setBackgroundResource(0);
        bitmapDrawable.getBitmap().recycle();
        super.onDestroy();
    }

    /**
     * Kept as a field so deleteuser can notify the list that is on screen.
     */
    private MyBaseAdapter adapter;
    /**
     * 选择手机号的Popupwindown的显示
     */
    private void selectphonenumber()
    {
        // The popup's width matches the anchor. Its height is one 40dp row per account, rounded to
        // pixels and capped at four rows: 3 accounts give 3 rows, and 6 accounts give 4 rows with
        // the list scrolling.
        ListView lv = (ListView) View.inflate(getApplicationContext(), R.layout.select_user, null);
        adapter = new MyBaseAdapter();
        lv.setAdapter(adapter);

        pw = new PopupWindow(lv, binding.popwindow.getWidth(), userInfos.size() <= 4 ? userInfos.size() * (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                getResources().getDisplayMetrics()) + 0.5) : (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                getResources().getDisplayMetrics()) + 0.5) * 4);
        pw.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.pop_bg));
        // A focusable popup with a background drawable takes key input and closes on back or on a
        // touch outside it.
        pw.setFocusable(true);
        pw.showAsDropDown(binding.popwindow);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
            {
                binding.etUsername.setText(userInfos.get(position).getUserPhone());
                binding.etUsername.setSelection(userInfos.get(position).getUserPhone().length());
                // The saved password is filled in only when the record was stored with the
                // remember flag 1. Otherwise the field is cleared, so a password typed for another
                // account is not kept.
                if (userInfos.get(position).getIsRememberPw() == 1)
                {
                    binding.etPassword.setText(userInfos.get(position).getPassword());
                    binding.etPassword.setSelection(userInfos.get(position).getPassword().length());
                }
                else
                {
                    binding.etPassword.setText("");
                }
                pw.dismiss();
            }
        });

        //消失监听 用来解决上下弹出图片变化
        pw.setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss()
            {
                // Runs on every dismissal, including one after the last account is deleted, and
                // turns the arrow back to its pulled-down image.
                BitmapDrawable nodrawable = (BitmapDrawable) ContextCompat.getDrawable(LoginActivity.this, R.mipmap.pulldown_button);
                binding.select.setImageBitmap(nodrawable.getBitmap());
            }
        });
    }

    /**
     * Any message opens the drop-down. The select click posts message 100 with a 100 ms delay,
     * after it has asked for the keyboard to hide.
     */
    private Handler mhandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            selectphonenumber();
        }
    };

    private void deleteuser(UserInfo result)
    {
        DatabaseUtils databaseUtils = DatabaseUtils.getInstances(this);
        DataBase db = databaseUtils.getDataBase();
        // The record is removed from the database and the list is read again, rather than removing
        // the entry from the in-memory list.
        db.delete(result);
        userInfos = DatabaseUtils.getInstances(getApplicationContext()).getUserList();
        // Deleting the last account closes the popup and hides the arrow, the same state init sets
        // when there are no users.
        if (userInfos.size() == 0)
        {
            binding.select.setVisibility(View.INVISIBLE);
            pw.dismiss();
        }
        else
        {
            // Resized with the same formula as selectphonenumber, so the popup shrinks row by row
            // once fewer than four accounts are left.
            pw.update(binding.popwindow.getWidth(), userInfos.size() <= 4 ? userInfos.size() * (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                    getResources().getDisplayMetrics()) + 0.5) : (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                    getResources().getDisplayMetrics()) + 0.5) * 4);
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.btn_student://学员管理员选择
                // The student and admin buttons only toggle the selected state; the bt_login
                // branch reads that state to choose the endpoint.
                changeUserSelect(true);
                break;

            case R.id.btn_admin://学员管理员选择
                changeUserSelect(false);

                break;

            case R.id.user_delete://清除用户名
                // The password is cleared along with the phone number, so a remembered password
                // does not stay behind for a different user.
                binding.etUsername.setText("");
                binding.etPassword.setText("");
                break;

            case R.id.select://手机号选择的键盘
                // Opens only when saved accounts exist, matching the hidden arrow in init.
                if (userInfos != null && userInfos.size() != 0)
                {
                    InputMethodManager imm = (InputMethodManager) getSystemService
                            (Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    //更改下拉按钮的图片
                    mhandler.sendEmptyMessageDelayed(100, 100);
                    // The arrow points up while the popup is open; the dismiss listener restores
                    // it.
                    BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable
                            (R.mipmap.pulldown_top);
                    binding.select.setImageBitmap(drawable.getBitmap());
                }
                break;

            case R.id.ll_remember://免登录的框的选择
                // The whole 免登录 row toggles the checkbox, not just the box itself.
                binding.cbAutologin.setChecked(!binding.cbAutologin.isChecked());
                break;
            case R.id.bt_login://确定
                // Both fields are trimmed, so input made only of spaces counts as empty and is
                // rejected below.
                String username = binding.etUsername.getText().toString().trim();
                String password = binding.etPassword.getText().toString().trim();

                if (TextUtils.isEmpty(username))
                {
                    Toast.makeText(this, "请输入用户名", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(password))
                {
                    Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The mode comes from the student button's selected state, which changeUserSelect
                // keeps opposite to the admin button's.
                if (binding.btnStudent.isSelected())
                {
                    NewLogin(username, password);
                }
                else
                {
                    AdminLogin(username, password);
                }
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back exits the whole app through AppManager instead of returning to an earlier
            // screen.
            AppManager.getInstance().AppExit();//返回键，就是退出
        }
        // Returns true for back so the key is consumed, and hands every other key to the default
        // handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    /**
     * 更改用户类型
     *
     * @param isStudent
     */
    private void changeUserSelect(boolean isStudent)
    {
        // The buttons' selected states are the only record of the mode, and the login button's
        // label is switched to match.
        if (isStudent)
        {
            binding.btnStudent.setSelected(true);
            binding.btnAdmin.setSelected(false);
            binding.btLogin.setText("学员登录");
        }
        else
        {
            binding.btnStudent.setSelected(false);
            binding.btnAdmin.setSelected(true);
            binding.btLogin.setText("管理员登录");
        }

    }


    /**
     * 新的接口
     *
     * @param username
     * @param password
     */
    private void NewLogin(String username, final String password)
    {
        // Student login: the "Login" reply is turned into the stored session user, and the saved
        // course and project are restored for that phone number.
        BaseRequestClient baseRequestClient = new BaseRequestClient(this);
        UserRequest ru = new UserRequest();
        ru.setUserPhone(username);
        ru.setPassword(password);

        showProgressDialog("正在登录,请等待...");
        baseRequestClient.httpPostByJsonNewPlatform("Login", null, ru,
                LoginResult.class, new BaseRequestClient.RequestClientNewCallBack<LoginResult>()
                {
                    @Override
                    public void loading(long total, long current)
                    {

                    }

                    @Override
                    public void callBack(LoginResult loginResult)
                    {
                        UserInfo result = loginResult.getData();
                        dismissProgressDialog();
                        // With the checkbox ticked, the remember flag is 1, auto-login is turned
                        // on and the password is kept. Without it, the flag is 0 and the stored
                        // password is null.
                        if (binding.cbAutologin.isChecked())
                        {
                            result.setIsRememberPw(1);
                            application.updateLoginExit(true);
                        }
                        else
                        {
                            result.setIsRememberPw(0);
                        }

                        result.setIsLogin(1);
                        result.setPassword(binding.cbAutologin.isChecked() ? password : null);
                        result.setLoginTime(System.currentTimeMillis() + "");
                        // Set before saving and before the queries below, because they read the
                        // phone number through BaseInfo.getUserInfo().
                        BaseInfo.setUserInfo(result);

                        // Afterwards this is the only stored record with isLogin 1, which is what
                        // GuideActivity looks for on the next launch.
                        saveUserToDb(result,getApplicationContext());

                        setPushTagAndAlias(loginResult.getData().getUserPhone(), LoginActivity.this);

                        DatabaseUtils databaseUtils = DatabaseUtils.getInstances(LoginActivity.this);
                        DataBase db = databaseUtils.getDataBase();
                        // The first stored course and the first stored project for this phone are
                        // restored. If there are none they stay null, as init left them.
                        QueryBuilder qbCourse = new QueryBuilder(CourseInfo.class);
                        qbCourse.where("userPhone=?", new String[]{BaseInfo.getUserInfo().getUserPhone()});
                        ArrayList<CourseInfo> courseInfos = db.query(qbCourse);

                        if (courseInfos != null && courseInfos.size() > 0)
                        {
                            BaseInfo.setCourseInfo(courseInfos.get(0));
                        }

                        QueryBuilder qbProject = new QueryBuilder(Project.class);
                        qbProject.where("userPhone=?", new String[]{BaseInfo.getUserInfo()
                                .getUserPhone()});
                        ArrayList<Project> projects = db.query(qbProject);

                        if (projects != null && projects.size() > 0)
                        {
                            BaseInfo.setProject(projects.get(0));
                        }

                        // A terraceType of 3 opens the student binding screen without finishing
                        // this one, so back returns to login. Any other value goes straight to the
                        // main screen.
                        if (result.getTerraceType() == 3)
                        {
                            Intent intent = new Intent(getApplicationContext(), CommonFragmentActivity.class);
                            intent.putExtra("type", CommonFragmentActivityType.BindingTerraceTwoFragment.ordinal());
                            intent.putExtra("title", "学员账号绑定");
                            intent.putExtra("tel", result.getUserPhone());
                            intent.putExtra("terrace", "电力培训平台");
                            intent.putExtra("terraceType", 1);
                            intent.putExtra("bindType", BindingTerraceTwoFragment.BIND_STUDENT);
                            startActivity(intent);
                        }
                        else
                        {
                            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                            startActivity(intent);
                            finish();
                        }

                        // Called after navigation has started, and it sends the user that was
                        // stored in BaseInfo above.
                        LoginIn();

                    }

                    @Override
                    public void failed(LoginResult result)
                    {
                        // Only the progress dialog is closed; the form keeps what the user typed.
                        dismissProgressDialog();
                    }
                });
    }


    /**
     * 管理员登陆
     *
     * @param username
     * @param password
     */
    private void AdminLogin(String username, final String password)
    {
        BaseRequestClient baseRequestClient = new BaseRequestClient(this);
        UserRequest ru = new UserRequest();
        ru.setUserPhone(username);
        ru.setPassword(password);

        showProgressDialog("正在登录,请等待...");
        baseRequestClient.httpPostByJsonNewPlatform("AdminLogin", null, ru,
                LoginResult.class, new BaseRequestClient.RequestClientNewCallBack<LoginResult>()
                {
                    @Override
                    public void loading(long total, long current)
                    {

                    }

                    @Override
                    public void callBack(LoginResult loginResult)
                    {
                        UserInfo userInfo = loginResult.getData();
                        dismissProgressDialog();
                        if (binding.cbAutologin.isChecked())
                        {
                            userInfo.setIsRememberPw(1);
                            application.updateLoginExit(true);
                        }
                        else
                        {
                            userInfo.setIsRememberPw(0);
                        }

                        // The admin flag is stored locally, because init reads it to preselect
                        // admin mode on the next visit.
                        userInfo.setAdmin(true);
                        userInfo.setIsLogin(1);
                        userInfo.setPassword(binding.cbAutologin.isChecked() ? password : null);
                        userInfo.setLoginTime(System.currentTimeMillis() + "");
                        BaseInfo.setUserInfo(userInfo);

                        saveUserToDb(userInfo,getApplicationContext());

                        //为极光推送设置别名标签
                        setPushTagAndAlias(loginResult.getData().getUserPhone(), LoginActivity.this);

                        // A terraceType of 1 goes straight to the main screen. Any other value
                        // opens the admin binding screen, and this screen is left open.
                        if (userInfo.getTerraceType() == 1)
                        {
                            //直接登录,跳转到管理员主页
                            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                            startActivity(intent);
                            finish();
                        }
                        else
                        {
                            Intent intent = new Intent(getApplicationContext(), CommonFragmentActivity.class);
                            intent.putExtra("type", CommonFragmentActivityType.BindingTerraceTwoFragment.ordinal());
                            intent.putExtra("title", "管理员账号绑定");
                            intent.putExtra("tel", userInfo.getUserPhone());
                            intent.putExtra("terrace", "电力培训平台");
                            intent.putExtra("terraceType", 1);
                            intent.putExtra("bindType", BindingTerraceTwoFragment.BIND_ADMIN);
                            startActivity(intent);
                        }

                    }

                    @Override
                    public void failed(LoginResult result)
                    {
                        dismissProgressDialog();
                    }
                });
    }

    //插入数据或更新数据
    public static void saveUserToDb(UserInfo result,Context context)
    {
        DatabaseUtils databaseUtils = DatabaseUtils.getInstances(context);
        DataBase db = databaseUtils.getDataBase();
        ArrayList<UserInfo> infos = db.queryAll(UserInfo.class);
        if (infos != null && infos.size() > 0)
        {
            for (UserInfo info : infos)
            {
                info.setIsLogin(0);
                db.update(info);
            }
        }
        //数据库查询返回为NULL,表明该数据不存在 以此为依据进行insert和update

        QueryBuilder qb = new QueryBuilder(UserInfo.class);
        qb.where("userAccount=?", new String[]{result.getUserAccount()});
        ArrayList<UserInfo> userInfos = db.query(qb);

        if (userInfos != null && userInfos.size() > 0)
        {
            // The old record is deleted and the new one saved, rather than updated, so every field
            // comes from result.
            db.delete(userInfos.get(0));
            db.save(result);
        }
        else
        {
            db.save(result);
        }
    }


    /**
     * 登录记录下拉列表的适配器
     */
    private class MyBaseAdapter extends BaseAdapter
    {
        /**
         * Holds only the text view of the most recently built row.
         */
        private TextView tv;

        @Override
        public int getCount()
        {
            return userInfos.size();
        }

        @Override
        public Object getItem(int position)
        {
            return userInfos.get(position);
        }

        @Override
        public long getItemId(int position)
        {
            return position;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup)
        {
            // A new row is inflated on every call and the recycled view is ignored. The delete
            // listener captures this row's position.
            view = View.inflate(getApplicationContext(), R.layout.pop_phone_item, null);
            ImageView img = view.findViewById(R.id.img);
            //删除指定的用户
            img.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Deleting reloads userInfos, so positions are valid only until the list is
                    // notified and redrawn.
                    deleteuser(userInfos.get(position));
                }
            });
            tv = view.findViewById(R.id.tv_phone);
            tv.setText(userInfos.get(position).getUserPhone());
            return view;
        }

    }

    private void checkPermission()
    {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)
        {
            // The rationale is true after an earlier denial, so the explanation dialog is shown
            // instead of asking straight away.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE))
            {
                showExplainDialog();
            }
            else
            {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, REQ_PERMISSION);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        if (requestCode == REQ_PERMISSION)
        {
            // An empty result, such as a cancelled request, is treated the same as a denial.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)
            {
                showExplainDialog();
            }
        }
    }

    private void showExplainDialog()
    {
        // Opening settings also finishes this screen, so the check runs again when login is
        // reopened. Exit kills the activity and ends the process.
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(this, "应用需要读取手机状态权限，是否立即设置？", "去设置", "退出", new AlertDialogBuilder.OnDialogClickListener()
        {
            @Override
            public void onPositiveClick(Dialog dialog, View view)
            {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                //下面这种方案是直接跳转到当前应用的设置界面。
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                ToastUtils.showToast("请允许电话权限");
                finish();
            }

            @Override
            public void onNegativeClick(Dialog dialog, View view)
            {
                AppManager.getInstance().killActivity(LoginActivity.this);
                // Ends the whole process after this activity is removed from AppManager.
                System.exit(0);
            }
        });
        dialogBuilder.setAutoDismiss(false);
        dialogBuilder.build().show();
    }
}
