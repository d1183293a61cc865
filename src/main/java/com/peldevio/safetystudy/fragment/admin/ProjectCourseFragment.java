/*
 * Shows a paged list of one project's courses inside a pull-to-refresh scroll view. newInstance
 * packs the project id and type into the arguments, and setContentView turns them into a single
 * request object that is reused for every page. findViewByid binds the course list adapter and
 * returns the scroll view to the base class as a PullEntity. Pulling from the start resets the
 * page number; pulling from the bottom fetches the next page. Both paths go through getList, whose
 * callback replaces or appends rows and switches the pull mode depending on whether the server's
 * total count has been reached.
 */
package com.peldevio.safetystudy.fragment.admin;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.safetystudy.base.BaseInfo;
import com.peldevio.safetystudy.base.ElectricPullView;
import com.peldevio.safetystudy.databinding.CourseItemViewBinding;
import com.peldevio.safetystudy.databinding.FragmentProjectCourseBinding;
import com.peldevio.safetystudy.databinding.RoleSpinnerItemBinding;
import com.peldevio.safetystudy.http.BaseRequestClient;
import com.peldevio.safetystudy.model.entity.ProjectCourseInfo;
import com.peldevio.safetystudy.model.entity.RoleDetail;
import com.peldevio.safetystudy.model.request.ProjectDetailRequest;
import com.peldevio.safetystudy.model.result.ProjectCourseResult;
import com.peldevio.safetystudy.widget.AlertDialogBuilder;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目课程
 */
public class ProjectCourseFragment extends ElectricPullView {
    private static final String ARG_TYPE = "type";
    private static final String ARG_ID = "id";
    private static final int GET_COURSE_REFRESH = 0X65;
    private static final int INIT_REFRESH = 0X64;

    private FragmentProjectCourseBinding mBinding;
    private BaseRequestClient mRequestClient;
    private ArrayList<RoleDetail> mRoleList = new ArrayList<>();
    /**
     * Backing list of mCourseAdapter. getList changes it in place and then notifies the adapter,
     * so this same instance must stay in use.
     */
    private ArrayList<ProjectCourseInfo> mCourseList = new ArrayList<>();
    private CommonDataBindingBaseAdapter mRoleAdapter;
    private CommonDataBindingBaseAdapter mCourseAdapter;
    private boolean isFirstGetList = true;
    private int mSelectedRoleIndex = -1;
    private ProjectDetailRequest mRequestParams;
    /**
     * Number of the next page to request. It starts at BaseInfo.pageNum and is reset to it by
     * pullFromStart, and the callback in getList advances it only after a non-empty page arrives.
     */
    private int pageNum = BaseInfo.pageNum;
    private int pageSize = 20;

    /**
     * The id and type travel in the argument Bundle so they survive the fragment being recreated,
     * and setContentView reads them back under the same keys.
     */
    public static ProjectCourseFragment newInstance(String id, int projectType) {
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, projectType);
        args.putString(ARG_ID, id);
        ProjectCourseFragment fragment = new ProjectCourseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Type, id and page size are fixed here for the life of the view; each getList call only
        // rewrites the page number on this shared object.
        mRequestParams = new ProjectDetailRequest();
        mRequestParams.setProjectType(getArguments().getInt(ARG_TYPE));
        mRequestParams.setProjectId(getArguments().getString(ARG_ID));
        mRequestParams.setPageSize(pageSize);
        mRequestParams.setPageNum(pageNum);
        mRequestClient = new BaseRequestClient(mContext);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_project_course,
                container, false);
        mBinding.setFragment(this);
        return mBinding.getRoot();
    }

    @Override
    public PullEntity findViewByid(View view) {
        mRoleAdapter = new CommonDataBindingBaseAdapter<RoleDetail, RoleSpinnerItemBinding>
                (R.layout.role_spinner_item, mContext, mRoleList) {
            @Override
            public void initContentView(RoleSpinnerItemBinding dataBinding, int position, RoleDetail role) {
                dataBinding.setName(role.getName());
            }
        };
        // Each row binds the whole ProjectCourseInfo to the item layout, reading from mCourseList
        // as getList fills it.
        mCourseAdapter = new CommonDataBindingBaseAdapter<ProjectCourseInfo, CourseItemViewBinding>
                (R.layout.course_item_view, mContext, mCourseList) {
            @Override
            public void initContentView(CourseItemViewBinding dataBinding, int position, ProjectCourseInfo courseInfo) {
                dataBinding.setCourse(courseInfo);
            }
        };
        mBinding.lvCourse.setAdapter(mCourseAdapter);
        // The returned PullEntity wraps the same scroll view whose refresh state and pull mode the
        // callback in getList changes later.
        return new PullEntity(mBinding.scrollView, 2, true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void pullFromBottom() {
        // Asks for the page pageNum points to, which is the one after the last non-empty page
        // received.
        getList();
    }

    @Override
    public void pullFromStart() {
        // Resetting before the request makes the callback see a first-page response and clear the
        // old rows, so a refresh replaces the list instead of appending to it.
        pageNum = BaseInfo.pageNum;
        getList();
    }

    @Override
    protected void initLoad() {
        super.initLoad();
    }

    private void refreshCourses() {
        mBinding.scrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mBinding.scrollView.setRefreshing();
        mCourseList.clear();
        mCourseAdapter.notifyDataSetChanged();
    }

    private void getList() {
        // The shared request is updated just before each post so that it carries the page this
        // call should fetch.
        mRequestParams.setPageNum(pageNum);
        mRequestClient.httpPostByJsonNewPlatform("GetProjectCourse", BaseInfo.getUserInfo(),
                mRequestParams, ProjectCourseResult.class,
                new BaseRequestClient.RequestClientNewCallBack<ProjectCourseResult>() {
                    @Override
                    public void callBack(ProjectCourseResult result) {
                        // When activityAvailable() reports false, the response is dropped without
                        // touching the views or the list.
                        if (activityAvailable()) {
                            BaseInfo.format.format(result.getServerTime());
                            mBinding.scrollView.onRefreshComplete();
                            dismissProgressDialog();
                            List<ProjectCourseInfo> courseList = result.getDataList();
                            // Only a first-page response clears the shown rows, so refreshes
                            // replace the list and bottom pulls append to it.
                            if (pageNum == BaseInfo.pageNum) {
                                mCourseList.clear();
                            }
                            if (courseList != null) {
                                // The page number advances only for a non-empty page. An empty
                                // page leaves it as it is, so the next bottom pull asks for the
                                // same page again.
                                if (courseList.size() > 0) {
                                    pageNum += 1;
                                }
                                mCourseList.addAll(courseList);
                                mCourseAdapter.notifyDataSetChanged();
                                // Bottom pulls stay enabled while fewer rows are held than the
                                // server's total. For example, with a total of 45 and pages of 20,
                                // the list holds 20, then 40 (mode BOTH after each), then 45, at
                                // which point only pulling from the start remains.
                                if (mCourseList.size() < result.getCount()) {
                                    mBinding.scrollView.setMode(PullToRefreshBase.Mode.BOTH);
                                } else {
                                    mBinding.scrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                                }
                            } else {
                                // With no list in the response, the page number stays the same and
                                // the adapter shows whatever rows are left, which is none if this
                                // was a first-page response.
                                mCourseAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void loading(long total, long current) {
                    }

                    @Override
                    public void failed(ProjectCourseResult result) {
                        // Failure also ends the refresh animation and the progress dialog. The
                        // server's info text is shown when present; otherwise a fixed fallback
                        // message is shown.
                        if (activityAvailable()) {
                            mBinding.scrollView.onRefreshComplete();
                            dismissProgressDialog();
                            if (result != null && !TextUtils.isEmpty(result.getInfo())) {
                                ToastUtils.showToast(result.getInfo());
                            } else {
                                ToastUtils.showToast("网络繁忙,请稍后再试");
                            }
                        }
                    }
                });
    }

    private void showAlertDialog() {
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(mContext, "是否发送提醒？",
                "发送提醒", "取消", new AlertDialogBuilder.OnDialogClickListener() {
            @Override
            public void onPositiveClick(Dialog dialog, View view) {

            }

            @Override
            public void onNegativeClick(Dialog dialog, View view) {
            }
        });
        dialogBuilder.build().show();
    }

}
