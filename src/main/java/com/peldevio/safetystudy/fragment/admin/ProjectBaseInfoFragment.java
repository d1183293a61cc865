/*
 * Loads and shows a project's base information. The project id and type come from the fragment
 * arguments and are put into a request built once in setContentView. findViewById hides time rows
 * based on the type, clears both display areas and starts the "GetProjectBase" post. A successful
 * response binds the ProjectBaseInfo to the layout. An empty or failed one shows the no-data
 * image, and tapping that image reaches onClick, which runs the same load again.
 */
package com.peldevio.safetystudy.fragment.admin;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.IntDef;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.base.BaseInfo;
import com.peldevio.safetystudy.base.ElectricBaseFragment;
import com.peldevio.safetystudy.databinding.FragmentProjectBaseInfoBinding;
import com.peldevio.safetystudy.http.BaseRequestClient;
import com.peldevio.safetystudy.model.entity.ProjectBaseInfo;
import com.peldevio.safetystudy.model.request.ProjectDetailRequest;
import com.peldevio.safetystudy.model.result.ProjectBaseInfoResult;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 项目基础信息
 */
public class ProjectBaseInfoFragment extends ElectricBaseFragment {

    /**
     * Lint-only check that showNoData gets one of the three constants; nothing is kept at runtime.
     */
    @IntDef({HV_NO_DATA, HV_INFO, HV_NONE})
    @Retention(RetentionPolicy.SOURCE)
    private @interface ShowOptions {

    }

    private static final String ARG_ID = "id";
    private static final String ARG_TYPE = "type";
    /**
     * View states for showNoData: 1 shows only the no-data image, 2 shows only the scroll view,
     * and 3 hides both.
     */
    private static final int HV_NO_DATA = 1;
    private static final int HV_INFO = 2;
    private static final int HV_NONE = 3;
    private FragmentProjectBaseInfoBinding mBinding;
    private String mProjectId;
    private int mProjectType;
    private BaseRequestClient mRequestClient;
    private ProjectDetailRequest mRequestParams;


    /**
     * The id and type travel in the argument Bundle so setContentView can read them back after
     * re-creation.
     */
    public static ProjectBaseInfoFragment newInstance(String projectId, int type) {
        Bundle args = new Bundle();
        args.putString(ARG_ID, projectId);
        args.putInt(ARG_TYPE, type);
        ProjectBaseInfoFragment fragment = new ProjectBaseInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mProjectId = getArguments().getString(ARG_ID);
        mProjectType = getArguments().getInt(ARG_TYPE);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_project_base_info, container, false);
        // Lets the layout refer to this fragment.
        mBinding.setFragment(this);
        mRequestClient = new BaseRequestClient(getActivity());
        // Built once, so every retry from onClick sends the same id and type.
        mRequestParams = new ProjectDetailRequest();
        mRequestParams.setProjectId(mProjectId);
        mRequestParams.setProjectType(mProjectType);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        // Type 4 hides the whole time row, and type 1 hides only the exam-time row. Type 2, for
        // example, shows both rows.
        if (mProjectType == 4) {
            mBinding.llTime.setVisibility(View.GONE);
        } else {
            if (mProjectType == 1) {
                mBinding.llExamtime.setVisibility(View.GONE);
            }
        }
        // Both areas are hidden until the response picks one; the load starts right away.
        showNoData(HV_NONE);
        getData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_no_data:
                // Retrying from the no-data image repeats the same request with the same
                // parameters.
                getData();
                break;
            default:
                break;
        }
    }

    private void getData() {
        // The dialog opened here is closed in both callbacks.
        showProgressDialog("加载数据");
        mRequestClient.httpPostByJsonNewPlatform("GetProjectBase", BaseInfo.getUserInfo(), mRequestParams, ProjectBaseInfoResult.class, new BaseRequestClient.RequestClientNewCallBack<ProjectBaseInfoResult>() {
            @Override
            public void callBack(ProjectBaseInfoResult entity) {
                // The view and dialog are touched only while the host activity is available.
                if (activityAvailable()) {
                    dismissProgressDialog();
                    ProjectBaseInfo projectBaseInfo = entity.getData();
                    // A successful call without data shows the no-data image, from which the user
                    // can tap to retry.
                    if (projectBaseInfo == null) {
                        showNoData(HV_NO_DATA);
                    } else {
                        mBinding.setProject(projectBaseInfo);
                        showNoData(HV_INFO);
                    }
                }
            }

            @Override
            public void loading(long progress, long total) {

            }

            @Override
            public void failed(ProjectBaseInfoResult entity) {
                if (activityAvailable()) {
                    dismissProgressDialog();
                    // A server message is shown when present; otherwise a fixed network-busy toast
                    // appears.
                    if (entity != null && !TextUtils.isEmpty(entity.getInfo())) {
                        ToastUtils.showToast(entity.getInfo());
                    } else {
                        ToastUtils.showToast("网络繁忙,请稍后再试");
                    }
                    showNoData(HV_NO_DATA);
                }
            }
        });
    }


    /**
     * Each branch sets both views, so the previous state never lingers. Any value other than 1 or
     * 2 hides both.
     */
    private void showNoData(@ShowOptions int type) {
        if (HV_NO_DATA == type) {
            mBinding.scrollView.setVisibility(View.GONE);
            mBinding.ivNoData.setVisibility(View.VISIBLE);
        } else if (HV_INFO == type) {
            mBinding.scrollView.setVisibility(View.VISIBLE);
            mBinding.ivNoData.setVisibility(View.GONE);
        } else {
            mBinding.scrollView.setVisibility(View.GONE);
            mBinding.ivNoData.setVisibility(View.GONE);
        }
    }

}
