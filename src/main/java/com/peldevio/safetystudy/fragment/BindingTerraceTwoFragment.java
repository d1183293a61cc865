/*
 * Lets a user link an account from the other platform: the entered account and password are posted
 * together with the "terraceType" and "tel" extras from the host activity's intent. The "bindType"
 * extra decides whether a student or an admin binding is sent. For BIND_BOTH on terraceType 1, a
 * pair of toggle buttons lets the user choose between the two. Two text watchers keep isCommit
 * true only while both fields hold non-blank text. On a successful response, the shared user from
 * BaseInfo is updated according to its current terraceType and saved to the local database. The
 * first activity is then finished and replaced by MainActivity, and the host activity closes.
 */
package com.peldevio.safetystudy.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevio.peldevio_lib.base.AppManager;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.activity.MainActivity;
import com.peldevio.safetystudy.base.BaseInfo;
import com.peldevio.safetystudy.base.ElectricBaseFragment;
import com.peldevio.safetystudy.databinding.BindingTerraceTwoBinding;
import com.peldevio.safetystudy.http.BaseRequestClient;
import com.peldevio.safetystudy.model.request.BindTerraceRequest;
import com.peldevio.safetystudy.model.result.BindingTerraceResult;
import com.peldevio.safetystudy.utils.DatabaseUtils;
import com.litesuits.orm.db.DataBase;

public class BindingTerraceTwoFragment extends ElectricBaseFragment {

    /**
     * Values read from the "bindType" intent extra. Only BIND_STUDENT or BIND_ADMIN is ever placed
     * in the request; BIND_BOTH only allows the user to choose between them.
     */
    public static int BIND_STUDENT = 0; // 绑学员
    public static int BIND_ADMIN = 1;   // 绑管理员
    public static int BIND_BOTH = 2;   // 两个都要绑
    private BindingTerraceTwoBinding binding;

    /**
     * Title text handed to the layout through setTitle in findViewById and set there to one fixed
     * string.
     */
    private ObservableField<String> titile = new ObservableField<>();
    /**
     * Exposed to the layout through setIsCommit; it starts false and is recomputed by both text
     * watchers after every edit.
     */
    private ObservableBoolean isCommit = new ObservableBoolean();

    /**
     * Binding mode set in setContentView and used by findViewById to show or hide the toggle and
     * by BindingTerrace to pick the bind type.
     */
    private int mBindType;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.binding_terrace_two, null, false);
        // An intent without "bindType" yields 2 (BIND_BOTH), so the student/admin toggle may
        // appear later in findViewById.
        mBindType = getActivity().getIntent().getIntExtra("bindType",BIND_BOTH);
        return binding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        titile.set("建筑平台");

        // terraceType 0 and 1 each pick an image below; any other value also takes the else
        // branch.
        int terraceType = mContext.getIntent().getIntExtra("terraceType", 0);
        if (terraceType == 0) { // 取证平台
            binding.image.setImageDrawable(getResources().getDrawable(R.mipmap.safety));
        } else { // 培训平台
            binding.image.setImageDrawable(getResources().getDrawable(R.mipmap.project));
        }
        isCommit.set(false);
        // The toggle appears only for BIND_BOTH with terraceType 1, and the two button listeners
        // are attached only here. Example: BIND_BOTH with terraceType 0 hides the toggle, so
        // btnAdmin is never selected and BindingTerrace sends a student binding.
        if(mBindType == BIND_BOTH && terraceType == 1){
            binding.llAdminSelect.setVisibility(View.VISIBLE);
            binding.btnAdmin.setOnClickListener(this);
            binding.btnStudent.setOnClickListener(this);
            // Preselect student, so one of the two buttons is selected whenever the toggle is
            // visible.
            changeUserSelect(true);
        }else{
            binding.llAdminSelect.setVisibility(View.GONE);
        }
        binding.setTitle(titile);
        binding.setIsCommit(isCommit);
        // Each watcher checks its own field plus the other one, so the state is correct whichever
        // field is edited last. Whitespace-only input counts as empty because of trim().
        binding.useraccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() > 0 &&
                        binding.password.getText().toString().trim().length() > 0) {
                    isCommit.set(true);
                } else {
                    isCommit.set(false);
                }
            }
        });

        binding.password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() > 0 &&
                        binding.useraccount.getText().toString().trim().length() > 0) {
                    isCommit.set(true);
                } else {
                    isCommit.set(false);
                }
            }
        });

        binding.commit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The commit button is registered in every case; btn_student and btn_admin only reach here
        // when the toggle was shown.
        switch (v.getId()) {
            case R.id.btn_student: // 绑学员
                changeUserSelect(true);
                break;
            case R.id.btn_admin: // 绑管理员
                changeUserSelect(false);
                break;
            case R.id.commit: // 绑定
                BindingTerrace();
                break;
            default:
                break;
        }
    }

    /**
     * 选择绑定管理员还是学员
     * @param isStudent 是学员
     */
    private void changeUserSelect(boolean isStudent) {
        // Marks exactly one of the two buttons selected and relabels the commit button.
        // BindingTerrace later reads btnAdmin's selected state, so this selection decides the bind
        // type sent.
        if (isStudent) {
            binding.btnStudent.setSelected(true);
            binding.btnAdmin.setSelected(false);

            binding.commit.setText("绑定学员帐号");
        } else {
            binding.btnStudent.setSelected(false);
            binding.btnAdmin.setSelected(true);
            binding.commit.setText("绑定管理员帐号");
        }
    }

    /**
     * Builds the request from the trimmed fields and the intent's "terraceType" (default 0) and
     * "tel" extras, posts it, and applies the response to the shared user in the callback.
     */
    public void BindingTerrace() {
        BindTerraceRequest bindTerraceRequest = new BindTerraceRequest();
        bindTerraceRequest.setUseraccount(binding.useraccount.getText().toString().trim());
        bindTerraceRequest.setPassword(binding.password.getText().toString().trim());
        int terraceType = mContext.getIntent().getIntExtra("terraceType", 0);
        bindTerraceRequest.setTerraceType(terraceType);
        bindTerraceRequest.setUserPhone(mContext.getIntent().getStringExtra("tel"));
        // Send BIND_ADMIN when the intent forces it, or when in BIND_BOTH mode with the admin
        // button selected; otherwise send BIND_STUDENT. Example: mBindType 2 with btnAdmin
        // selected gives 1, while mBindType 0 gives 0 whatever the buttons show.
        int bindType = BIND_STUDENT;
        if(mBindType == BIND_ADMIN || (mBindType == BIND_BOTH && binding.btnAdmin.isSelected())) {
            bindType = BIND_ADMIN;
        }
        bindTerraceRequest.setBindType(bindType);

        BaseRequestClient client = new BaseRequestClient(mContext);
        // The dialog is dismissed in both callBack and failed.
        showProgressDialog("请等待");
        // bindType is reassigned above, so it is not effectively final and cannot be captured by
        // the anonymous callback; this copy can be.
        int finalBindType = bindType;
        client.httpPostByJsonNewPlatform("GetPointList",
                BaseInfo.getUserInfo(), bindTerraceRequest, BindingTerraceResult.class,
                new BaseRequestClient.RequestClientNewCallBack<BindingTerraceResult>() {
                    @Override
                    public void callBack(BindingTerraceResult result) {
                        dismissProgressDialog();

                        DataBase dataBase = DatabaseUtils.getInstances(getContext()).getDataBase();
                        // With no current user, nothing is updated or saved, but the host activity
                        // is still finished and the success toast still shows.
                        if (BaseInfo.getUserInfo() != null) {
                            // An admin binding switches the stored user to terraceType 1 and
                            // copies the token, department, role and name from the response.
                            if(finalBindType == BIND_ADMIN){
                                // 绑定管理员
                                BaseInfo.getUserInfo().setTokenId(result.getData().getTokenId());
                                BaseInfo.getUserInfo().setTerraceType(1);
                                BaseInfo.getUserInfo().setDeptname(result.getData().getDeptname());
                                BaseInfo.getUserInfo().setRole(result.getData().getRole());
                                BaseInfo.getUserInfo().setUsername(result.getData().getUsername());
                                dataBase.save(BaseInfo.getUserInfo());
                                // Finish and remove the first activity held by AppManager, then
                                // start a fresh MainActivity. Every branch that changes the user
                                // ends with these same three steps.
                                AppManager.getInstance().getFirstActivity().finish();
                                AppManager.getInstance().killFirstActivity();
                                startActivity(new Intent(mContext, MainActivity.class));
                            } else {
                                // 绑定学员
                                if (BaseInfo.getUserInfo().getTerraceType() == 1) {
                                    BaseInfo.getUserInfo().setTerraceType(2);
                                    BaseInfo.getUserInfo().setPlanid(result.getData().getPlanid());
                                    BaseInfo.getUserInfo().setUserAccount(result.getData().getUserAccount());
                                    BaseInfo.getUserInfo().setUsername(result.getData().getUsername());
                                    BaseInfo.getUserInfo().setTokenId(result.getData().getTokenId());
                                    dataBase.save(BaseInfo.getUserInfo());
                                    AppManager.getInstance().getFirstActivity().finish();
                                    AppManager.getInstance().killFirstActivity();
                                    startActivity(new Intent(mContext, MainActivity.class));
                                } else if(BaseInfo.getUserInfo().getTerraceType() == 0){
                                    BaseInfo.getUserInfo().setTokenId(result.getData().getTokenId());
                                    BaseInfo.getUserInfo().setTerraceType(2);
                                    dataBase.save(BaseInfo.getUserInfo());
                                    AppManager.getInstance().getFirstActivity().finish();
                                    AppManager.getInstance().killFirstActivity();
                                    startActivity(new Intent(mContext, MainActivity.class));
                                }else if(BaseInfo.getUserInfo().getTerraceType() == 3 && terraceType==0){
                                    BaseInfo.getUserInfo().setTerraceType(0);
                                    BaseInfo.getUserInfo().setPlanid(result.getData().getPlanid());
                                    BaseInfo.getUserInfo().setUserAccount(result.getData().getUserAccount());
                                    BaseInfo.getUserInfo().setUsername(result.getData().getUsername());
                                    BaseInfo.getUserInfo().setTokenId(result.getData().getTokenId());
                                    dataBase.save(BaseInfo.getUserInfo());
                                    AppManager.getInstance().getFirstActivity().finish();
                                    AppManager.getInstance().killFirstActivity();
                                    startActivity(new Intent(mContext, MainActivity.class));
                                }else if(BaseInfo.getUserInfo().getTerraceType() == 3 && terraceType==1){
                                    BaseInfo.getUserInfo().setTokenId(result.getData().getTokenId());
                                    BaseInfo.getUserInfo().setTerraceType(1);
                                    BaseInfo.getUserInfo().setDeptname(result.getData().getDeptname());
                                    BaseInfo.getUserInfo().setRole(result.getData().getRole());
                                    BaseInfo.getUserInfo().setUsername(result.getData().getUsername());
                                    dataBase.save(BaseInfo.getUserInfo());
                                    AppManager.getInstance().getFirstActivity().finish();
                                    AppManager.getInstance().killFirstActivity();
                                    startActivity(new Intent(mContext, MainActivity.class));
                                }
                            }
                        }
                        // Runs after every successful response, including when no branch above
                        // matched.
                        getActivity().finish();
                        ToastUtils.showToast("绑定成功！");
                    }

                    @Override
                    public void loading(long total, long current) {

                    }

                    @Override
                    public void failed(BindingTerraceResult result) {
                        dismissProgressDialog();
                    }
                });
    }
}
