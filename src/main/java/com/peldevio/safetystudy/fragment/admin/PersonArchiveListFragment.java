/*
 * Shows one person's archive within one project as a paged pull-to-refresh list loaded from the
 * server. newInstance stores the archive type, project id and person id as arguments, and
 * setContentView copies them into a shared request and inflates the layout. findViewByid then
 * chooses the row layout by type and binds an adapter to mArchiveList. Each pull calls getList,
 * which posts GetPersonArchive for page pageNum. Its callback fills mArchiveList, advances the
 * page and sets the pull mode from the server's total count, and showNoData switches between the
 * list and the empty image.
 */
package com.peldevio.safetystudy.fragment.admin;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.safetystudy.base.BaseInfo;
import com.peldevio.safetystudy.base.ElectricPullView;
import com.peldevio.safetystudy.databinding.FragmentPersonArchiveBinding;
import com.peldevio.safetystudy.databinding.StudentExerciseItemBinding;
import com.peldevio.safetystudy.databinding.StudentTrainItemBinding;
import com.peldevio.safetystudy.http.BaseRequestClient;
import com.peldevio.safetystudy.model.entity.StudentArchive;
import com.peldevio.safetystudy.model.request.PersonArchiveRequest;
import com.peldevio.safetystudy.model.result.StudentArchiveResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 功  能：单个学员在项目中的培训详情（type 1）/ 练习详情（type 2），每门课程一行
 */
public class PersonArchiveListFragment extends ElectricPullView {

    private static final String ARG_TYPE = "type";
    private static final String ARG_PROJECT_ID = "projectId";
    private static final String ARG_PERSON_ID = "personId";

    private FragmentPersonArchiveBinding mBinding;
    private BaseRequestClient mRequestClient;
    private CommonDataBindingBaseAdapter mAdapter;
    /**
     * One request object is reused for every page; only its page number changes between calls.
     */
    private PersonArchiveRequest mRequestParams = new PersonArchiveRequest();
    /**
     * Both adapter variants read this same list, so edits show up after notifyDataSetChanged.
     */
    private ArrayList<StudentArchive> mArchiveList = new ArrayList<StudentArchive>();
    private int mArchiveType;
    /**
     * Next page to request; it equals BaseInfo.pageNum until a non-empty page arrives after a
     * refresh, which is how the callback tells a refresh from a load-more.
     */
    private int pageNum = BaseInfo.pageNum;

    public static PersonArchiveListFragment newInstance(int archiveType, String projectId, String personId) {
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, archiveType);
        args.putString(ARG_PROJECT_ID, projectId);
        args.putString(ARG_PERSON_ID, personId);
        PersonArchiveListFragment fragment = new PersonArchiveListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reads the values stored by newInstance; any type other than 1 later selects the exercise
        // rows.
        mArchiveType = getArguments().getInt(ARG_TYPE);
        mRequestParams.setProjectId(getArguments().getString(ARG_PROJECT_ID));
        mRequestParams.setPersonId(getArguments().getString(ARG_PERSON_ID));
        mRequestClient = new BaseRequestClient(mContext);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_person_archive, container, false);
        return mBinding.getRoot();
    }

    @Override
    public PullEntity findViewByid(View view) {
        // Type 1 shows training rows; every other value, not only 2, falls to the exercise rows.
        if (mArchiveType == 1) {
            mAdapter = new CommonDataBindingBaseAdapter<StudentArchive, StudentTrainItemBinding>(R.layout.student_train_item, mContext, mArchiveList) {
                @Override
                public void initContentView(StudentTrainItemBinding dataBinding, int position, StudentArchive bean) {
                    dataBinding.setArchive(bean);
                }
            };
        } else {
            mAdapter = new CommonDataBindingBaseAdapter<StudentArchive, StudentExerciseItemBinding>(R.layout.student_exercise_item, mContext, mArchiveList) {
                @Override
                public void initContentView(StudentExerciseItemBinding dataBinding, int position, StudentArchive bean) {
                    dataBinding.setArchive(bean);
                }
            };
        }
        mBinding.lvListView.setAdapter(mAdapter);
        // The pull-to-refresh view is scrollView, not the list itself; onRefreshComplete and
        // setMode below act on it.
        return new PullEntity(mBinding.scrollView, 2, true);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void pullFromStart() {
        // A refresh starts again from the first page, but the old rows are cleared only when that
        // page's response arrives.
        pageNum = BaseInfo.pageNum;
        getList();
    }

    @Override
    public void pullFromBottom() {
        getList();
    }

    private void getList() {
        mRequestParams.setPageNum(pageNum);
        mRequestClient.httpPostByJsonNewPlatform("GetPersonArchive", BaseInfo.getUserInfo(), mRequestParams, StudentArchiveResult.class,
                new BaseRequestClient.RequestClientNewCallBack<StudentArchiveResult>() {
                    @Override
                    public void loading(long total, long current) {

                    }

                    @Override
                    public void callBack(StudentArchiveResult result) {
                        // When activityAvailable() is false the response is dropped and no view is
                        // touched.
                        if (activityAvailable()) {
                            mBinding.scrollView.onRefreshComplete();
                            List<StudentArchive> archiveList = result.getDataList();
                            // On the first page of a refresh the old rows are cleared only now, so
                            // they stay visible while the request is in flight.
                            if (pageNum == BaseInfo.pageNum) {
                                mArchiveList.clear();
                            }
                            if (archiveList != null) {
                                // An empty page leaves pageNum unchanged, so the next pull asks
                                // for the same page again.
                                if (archiveList.size() > 0) {
                                    pageNum++;
                                }
                                mArchiveList.addAll(archiveList);
                                // Example: with count 25 and pages of 10, the loads give 10 and
                                // then 20 rows, both below 25, so pull-up stays on; the third page
                                // brings 25, and only pull-down remains.
                                if (mArchiveList.size() < result.getCount()) {
                                    mBinding.scrollView.setMode(PullToRefreshBase.Mode.BOTH);
                                } else {
                                    mBinding.scrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                                }
                            }
                            // This runs even when the data list is null, so a refreshed first page
                            // with no data shows as empty.
                            mAdapter.notifyDataSetChanged();
                            showNoData();
                        }
                    }

                    @Override
                    public void failed(StudentArchiveResult result) {
                        if (activityAvailable()) {
                            mBinding.scrollView.onRefreshComplete();
                            // result may be null; in that case, or when info is empty, a fixed
                            // busy-network message is shown.
                            if (result != null && !TextUtils.isEmpty(result.getInfo())) {
                                ToastUtils.showToast(result.getInfo());
                            } else {
                                ToastUtils.showToast("网络繁忙,请稍后再试");
                            }
                            showNoData();
                        }
                    }
                });
    }

    private void showNoData() {
        // Exactly one of the list and the empty image is visible, decided by the current row
        // count.
        mBinding.lvListView.setVisibility(mArchiveList.size() > 0 ? View.VISIBLE : View.GONE);
        mBinding.ivNoData.setVisibility(mArchiveList.size() > 0 ? View.GONE : View.VISIBLE);
    }
}
