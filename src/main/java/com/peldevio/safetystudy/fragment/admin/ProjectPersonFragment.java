/*
 * Shows the students of one project in a paged pull-to-refresh list. newInstance stores the
 * project id and type as arguments, and setContentView builds the request from them. findViewByid
 * sets up the adapter and hides both the list and the no-data image until a reply arrives.
 * initLoad posts a delayed message that puts the scroll view into its refreshing state. Pulling
 * from the top resets the page counter, pulling from the bottom fetches the next page, and each
 * reply or failure switches between the list and the no-data image.
 */
package com.peldevio.safetystudy.fragment.admin;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.peldevio.safetystudy.databinding.FragmentProjectPersonBinding;
import com.peldevio.safetystudy.databinding.PersonItemViewBinding;
import com.peldevio.safetystudy.http.BaseRequestClient;
import com.peldevio.safetystudy.model.entity.PersonInfo;
import com.peldevio.safetystudy.model.request.ProjectDetailRequest;
import com.peldevio.safetystudy.model.result.ProjectPersonResult;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 功    能：参加项目学员 列表
 */
public class ProjectPersonFragment extends ElectricPullView {
    private static final String ARG_TYPE = "type";
    private static final String ARG_ID = "id";

    /**
     * Display states passed to showNoData: no-data image, list, or neither.
     */
    private static final int HV_NO_DATA = 2;
    private static final int HV_INFO = 3;
    private static final int HV_NONE = 4;

    /**
     * Message code for the delayed first refresh posted by initLoad.
     */
    private static final int INIT_REFRESH = 100;

    private ProjectDetailRequest mRequestParams;
    private FragmentProjectPersonBinding mBinding;
    private RefreshHandler mHandler;
    private BaseRequestClient mRequestClient;
    private CommonDataBindingBaseAdapter mPersonAdapter;

    private boolean isFirstShow = true;
    /**
     * Next page to ask for; it equals BaseInfo.pageNum only on a fresh load, which is what makes
     * the callback clear the rows.
     */
    private int pageNum = BaseInfo.pageNum;
    private int pageSize = 20;

    private ArrayList<PersonInfo> mPersonList = new ArrayList<PersonInfo>();

    public static ProjectPersonFragment newInstance(String projectId, int type) {
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putString(ARG_ID, projectId);
        ProjectPersonFragment fragment = new ProjectPersonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState) {
        mRequestParams = new ProjectDetailRequest();
        // Reads the arguments that only newInstance sets; a fragment built any other way has null
        // arguments and throws here.
        mRequestParams.setProjectType(getArguments().getInt(ARG_TYPE));
        mRequestParams.setProjectId(getArguments().getString(ARG_ID));
        mRequestParams.setPageSize(pageSize);

        mRequestClient = new BaseRequestClient(mContext);
        mHandler = new RefreshHandler(this);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_project_person, container, false);
        // Gives the layout's binding expressions a reference to this fragment.
        mBinding.setFragment(this);
        return mBinding.getRoot();
    }

    @Override
    public PullEntity findViewByid(View view) {

        // Each row is bound by handing the PersonInfo straight to the item binding.
        mPersonAdapter = new CommonDataBindingBaseAdapter<PersonInfo, PersonItemViewBinding>(R.layout.person_item_view, mContext, mPersonList) {
            @Override
            public void initContentView(PersonItemViewBinding dataBinding, int position, PersonInfo bean) {
                dataBinding.setPerson(bean);
            }
        };

        mBinding.lvCourse.setAdapter(mPersonAdapter);

        // Both views start hidden so neither an empty list nor the no-data image shows before the
        // first reply.
        showNoData(HV_NONE);
        return new PullEntity(mBinding.scrollView, 2, true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void pullFromBottom() {
        getList();
    }

    @Override
    public void pullFromStart() {
        pageNum = BaseInfo.pageNum;
        getList();
    }


    @Override
    protected void initLoad() {
        // The refresh is posted 200 ms later through the handler rather than run directly; if the
        // fragment has been collected by then, the message does nothing.
        mHandler.sendEmptyMessageDelayed(INIT_REFRESH, 200);
    }

    private void getList() {

        // The request object is reused, so only the page number changes between calls.
        mRequestParams.setPageNum(pageNum);

        mRequestClient.httpPostByJsonNewPlatform("GetProjectPeople", BaseInfo.getUserInfo(), mRequestParams, ProjectPersonResult.class,
                new BaseRequestClient.RequestClientNewCallBack<ProjectPersonResult>() {
                    @Override
                    public void loading(long total, long current) {

                    }

                    @Override
                    public void callBack(ProjectPersonResult result) {
                        if (activityAvailable()) {
                            mBinding.scrollView.onRefreshComplete();
                            dismissProgressDialog();
                            List<PersonInfo> personList = result.getDataList();
                            // A first-page reply replaces the rows; a later page appends.
                            if (pageNum == BaseInfo.pageNum) {
                                mPersonList.clear();
                            }
                            if (personList != null) {
                                // An empty page leaves the counter unchanged, so the next pull-up
                                // asks for the same page again.
                                if (personList.size() > 0) {
                                    pageNum++;
                                }
                                mPersonList.addAll(personList);
                                mPersonAdapter.notifyDataSetChanged();
                                // Load-more stays on while fewer rows are held than the server
                                // total, e.g. 20 of 45 gives BOTH and 45 of 45 gives
                                // PULL_FROM_START.
                                if (mPersonList.size() < result.getCount()) {
                                    mBinding.scrollView.setMode(PullToRefreshBase.Mode.BOTH);
                                } else {
                                    mBinding.scrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                                }
                            } else {
                                mPersonAdapter.notifyDataSetChanged();
                            }

                            //判断结果是否为空
                            if (mPersonList.size() <= 0) {
                                // A null data list leaves the rows as they are, so the no-data
                                // image shows only if nothing is held after clearing.
                                showNoData(HV_NO_DATA);
                            } else {
                                showNoData(HV_INFO);
                            }
                        }
                    }

                    @Override
                    public void failed(ProjectPersonResult result) {
                        if (activityAvailable()) {
                            mBinding.scrollView.onRefreshComplete();
                            dismissProgressDialog();
                            if (result != null
                                    && !TextUtils.isEmpty(result.getInfo())) {
                                ToastUtils.showToast(result.getInfo());
                            } else {
                                ToastUtils.showToast("网络繁忙,请稍后再试");
                            }

                            //判断结果是否为空
                            if (mPersonList.size() <= 0) {
                                // Failure keeps rows already loaded, so a failed load-more still
                                // shows the list.
                                showNoData(HV_NO_DATA);
                            } else {
                                showNoData(HV_INFO);
                            }
                        }
                    }
                });
    }

    /**
     * Switches between list, no-data image, or neither; HV_NONE and any unknown value hide both.
     */
    private void showNoData(@ShowOptions int showType) {
        if (HV_NO_DATA == showType) {
            mBinding.lvCourse.setVisibility(View.GONE);
            mBinding.ivNoData.setVisibility(View.VISIBLE);

        } else if (HV_INFO == showType) {
            mBinding.lvCourse.setVisibility(View.VISIBLE);
            mBinding.ivNoData.setVisibility(View.GONE);

        } else {
            mBinding.lvCourse.setVisibility(View.GONE);
            mBinding.ivNoData.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the fragment weakly so a pending delayed message does not keep a destroyed fragment in
     * memory.
     */
    private static class RefreshHandler extends Handler {
        private final WeakReference<ProjectPersonFragment> mWeakReference;

        RefreshHandler(ProjectPersonFragment fragment) {
            mWeakReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == INIT_REFRESH) {
                ProjectPersonFragment fragment = mWeakReference.get();
                if (fragment != null) {
                    // Starts the scroll view's refresh state from the main-thread message posted
                    // by initLoad.
                    fragment.mBinding.scrollView.setRefreshing();
                }
            }
        }
    }

    // 列表显示状态：HV_NO_DATA / HV_INFO / HV_NONE
    @Retention(RetentionPolicy.SOURCE)
    private @interface ShowOptions {}
}
