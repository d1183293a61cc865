/*
 * Shows an admin's projects in two lists, ongoing (status 1) and ended (status 2), on one
 * pull-to-refresh scroll view. Each list has its own rows, adapter, page counter and pull mode,
 * but both share one request object. findViewByid wires the tab headers, row clicks and adapters,
 * then loads the ongoing list; the ended list is fetched the first time its tab opens. Pulling
 * from the top resets the shown tab's page counter and reloads; pulling from the bottom fetches
 * its next page. getList sends the shown tab's status and page, and its callback clears, appends
 * and advances the counter for the tab captured when the request was made.
 */
package com.peldevio.safetystudy.fragment.admin;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.activity.CommonFragmentActivity;
import com.peldevio.safetystudy.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.safetystudy.base.BaseInfo;
import com.peldevio.safetystudy.base.ElectricPullView;
import com.peldevio.safetystudy.databinding.FragmentProjectListBinding;
import com.peldevio.safetystudy.databinding.ProjectItemBinding;
import com.peldevio.safetystudy.enums.CommonFragmentActivityType;
import com.peldevio.safetystudy.http.BaseRequestClient;
import com.peldevio.safetystudy.model.entity.AdminProject;
import com.peldevio.safetystudy.model.request.ProjectListRequest;
import com.peldevio.safetystudy.model.result.AdminProjectListResult;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 功  能：项目列表（进行中 / 已结束）
 */
public class ProjectListFragment extends ElectricPullView {
    public static final int PROJECT_FROM_MANAGE = 1;
    public static final int PROJECT_FROM_ARCHIVE = 2;
    public static final int PROJECT_FROM_PERSON = 3;

    /**
     * One request object serves both tabs; getList overwrites its page number and status before
     * every call.
     */
    private ProjectListRequest mRequestParams = new ProjectListRequest();
    private FragmentProjectListBinding binding;
    private BaseRequestClient mRequestClient;
    /**
     * The adapters hold these same list objects, so they are cleared and refilled in place and
     * never replaced.
     */
    private ArrayList<AdminProject> mProjectList = new ArrayList<AdminProject>();
    private ArrayList<AdminProject> mOverProjectList = new ArrayList<AdminProject>();
    private CommonDataBindingBaseAdapter mAdapter,mOverAdapter;
    private String personId;

    /**
     * Next page to ask for, per tab. It starts at BaseInfo.pageNum and advances only when a reply
     * has rows, and equality with BaseInfo.pageNum is what marks a reply as a fresh first page.
     */
    private int pageNum = BaseInfo.pageNum;
    private int overPageNum = BaseInfo.pageNum;
    private int status = 1;         // 当前项目的状态 1: 进行中 2:已结束
    /**
     * Set by the first ended-list reply with a non-null data list; until then, opening the ended
     * tab triggers a load.
     */
    private boolean overProjectHasLoad;

    private int pageSize = 10;
    /**
     * Pull mode saved per tab, so switching tabs restores whether pulling up to load more is
     * enabled for that list.
     */
    private PullToRefreshBase.Mode listMode = PullToRefreshBase.Mode.PULL_FROM_START;
    private PullToRefreshBase.Mode overMode = PullToRefreshBase.Mode.PULL_FROM_START;

    public static ProjectListFragment newInstance(int pageType, String personId) {
        return new ProjectListFragment();
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState) {
        // Initial values only; getList sets the page number again before each request.
        mRequestParams.setPageSize(pageSize);
        mRequestParams.setPageNum(pageNum);

        mRequestClient = new BaseRequestClient(mContext);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_project_list, null, false);
        return binding.getRoot();
    }

    @Override
    public PullEntity findViewByid(View view) {
        // When the launching intent carries a personId, the tab header is hidden, rows hide the
        // student count, the id is sent as a request filter and it is forwarded to the detail
        // screen.
        personId = mContext.getIntent().getStringExtra("personId");
        if (!TextUtils.isEmpty(personId)) {
            binding.llHeader.setVisibility(View.GONE);
        }

        binding.lvListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The click position is used directly as an index into mProjectList, which is the
                // adapter's own order.
                AdminProject project = mProjectList.get(position);
                Intent intent = new Intent(getActivity(), CommonFragmentActivity.class);
                intent.putExtra("type", CommonFragmentActivityType.ProjectDetail.ordinal());
                intent.putExtra("title", "项目详情");
                intent.putExtra("projectType", project.getType());
                intent.putExtra("project", project);
                intent.putExtra("personId",personId);
                startActivity(intent);
            }
        });
        binding.overLvListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AdminProject project = mOverProjectList.get(position);
                Intent intent = new Intent(getActivity(), CommonFragmentActivity.class);
                intent.putExtra("type", CommonFragmentActivityType.ProjectDetail.ordinal());
                intent.putExtra("title", "项目详情");
                intent.putExtra("projectType", project.getType());
                intent.putExtra("project", project);
                intent.putExtra("personId",personId);
                startActivity(intent);
            }
        });


        // Ongoing rows show the progress block only when getProcess is non-empty.
        mAdapter = new CommonDataBindingBaseAdapter<AdminProject, ProjectItemBinding>(R.layout.project_item, mContext, mProjectList) {
            @Override
            public void initContentView(ProjectItemBinding dataBinding, int position, AdminProject bean) {
                if (TextUtils.isEmpty(bean.getProcess())) {
                    dataBinding.llCru.setVisibility(View.GONE);

                } else {
                    dataBinding.llCru.setVisibility(View.VISIBLE);
                    dataBinding.pbCus.setMaxProgress(100);
                    dataBinding.pbCus.setProgressColor(Color.parseColor("#FF4E50"));
                    // The process string is parsed as a float and truncated for the bar, so "62.5"
                    // gives 62 while the full string is passed as well; a non-numeric string would
                    // throw NumberFormatException here.
                    dataBinding.pbCus.setCurProgress((int) Float.parseFloat(bean.getProcess()), 1000L, bean.getProcess());
                }

                dataBinding.title.setText(bean.getTitle());
                dataBinding.row.setVisibility(View.VISIBLE);
                dataBinding.tvCreateDept.setVisibility(View.VISIBLE);
                dataBinding.tvCreateDept.setText("创建单位 " + (TextUtils.isEmpty(bean.getDepartname())?"":bean.getDepartname()));
                // Type 4 labels the period as exam time; every other type labels it as training
                // time.
                if (bean.getType() == 4) {
                    dataBinding.time.setText("考试时间 " + bean.getStarttime() + "-" + bean.getEndtime());
                } else {
                    dataBinding.time.setText("培训时间 " + bean.getStarttime() + "-" + bean.getEndtime());
                }
                if (!TextUtils.isEmpty(personId)) {
                    dataBinding.studytime.setVisibility(View.GONE);
                } else {
                    dataBinding.studytime.setVisibility(View.VISIBLE);
                    dataBinding.studytime.setText("学员 " + bean.getUsercount() + "个");
                }
                dataBinding.curcount.setText("课程 " + bean.getCurcount() + "个");
            }
        };

        // Ended rows use the same item layout but always hide the progress block.
        mOverAdapter = new CommonDataBindingBaseAdapter<AdminProject, ProjectItemBinding>(R.layout.project_item, mContext, mOverProjectList) {
            @Override
            public void initContentView(ProjectItemBinding dataBinding, int position, AdminProject bean) {
                dataBinding.llCru.setVisibility(View.GONE);
                dataBinding.title.setText(bean.getTitle());
                dataBinding.row.setVisibility(View.VISIBLE);
                dataBinding.tvCreateDept.setVisibility(View.VISIBLE);
                dataBinding.tvCreateDept.setText("创建单位 " + (TextUtils.isEmpty(bean.getDepartname())?"":bean.getDepartname()));
                if (bean.getType() == 4) {
                    dataBinding.time.setText("考试时间 " + bean.getStarttime() + "-" + bean.getEndtime());
                } else {
                    dataBinding.time.setText("培训时间 " + bean.getStarttime() + "-" + bean.getEndtime());
                }
                if (!TextUtils.isEmpty(personId)) {
                    dataBinding.studytime.setVisibility(View.GONE);
                } else {
                    dataBinding.studytime.setVisibility(View.VISIBLE);
                    dataBinding.studytime.setText("学员 " + bean.getUsercount() + "个");
                }
                dataBinding.curcount.setText("课程 " + bean.getCurcount() + "个");
            }
        };

        binding.lvListView.setAdapter(mAdapter);
        binding.overLvListView.setAdapter(mOverAdapter);

        // Only pull-down refresh at first; load-more is enabled once a reply shows more rows
        // remain on the server.
        binding.scrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        binding.tvUnderway.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab already shown does nothing.
                if (status == 1) {
                    return;
                }
                status = 1;
                binding.lvListView.setVisibility(View.VISIBLE);
                binding.overLvListView.setVisibility(View.GONE);
                binding.tvUnderway.setTextColor(getResources().getColor(R.color.head_bg));
                binding.tvOver.setTextColor(getResources().getColor(R.color.text_color_black));
                binding.diliverOne.setVisibility(View.VISIBLE);
                binding.diliverTwo.setVisibility(View.INVISIBLE);
                // Restores the ongoing tab's saved mode, which the callback may have updated while
                // the other tab was shown.
                binding.scrollView.setMode(listMode    );
            }
        });

        binding.tvOver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (status == 2) {
                    return;
                }
                status = 2;
                binding.lvListView.setVisibility(View.GONE);
                binding.overLvListView.setVisibility(View.VISIBLE);
                // status is already 2 here, so getList requests with the ended page counter and
                // status; later switches just show the rows already loaded.
                if (!overProjectHasLoad) {
                    getList();
                }
                binding.tvUnderway.setTextColor(getResources().getColor(R.color.text_color_black));
                binding.tvOver.setTextColor(getResources().getColor(R.color.head_bg));
                binding.diliverOne.setVisibility(View.INVISIBLE);
                binding.diliverTwo.setVisibility(View.VISIBLE);
                binding.scrollView.setMode(overMode);
            }
        });


        PullEntity entity = new PullEntity(binding.scrollView, 2, false);
        // First load runs with status 1, the ongoing list.
        getList();
        return entity;
    }

    @Override
    public void onClick(View view) {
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
        // Only the shown tab's counter is reset; the other tab keeps its page position.
        if(status == 1){
            pageNum = BaseInfo.pageNum;
        }else{
            overPageNum = BaseInfo.pageNum;
        }
        getList();
    }

    //判断是不是两个不同的列表 status
    private void getList() {

        // The tab is taken here, and the reply is applied to that tab even if another one shows by
        // then.
        final int requestStatus = status;
        // Page number comes from the counter of the tab shown at call time.
        if(status == 1){
            mRequestParams.setPageNum(pageNum);
        }else{
            mRequestParams.setPageNum(overPageNum);
        }

        mRequestParams.setStatus(status);//进行中的1
        // An empty personId is never sent; once set on the shared request, it stays for all later
        // calls.
        if (!TextUtils.isEmpty(personId)) {
            mRequestParams.setPersonId(personId);
        }
        showProgressDialog("请等待");
        mRequestClient.httpPostByJsonNewPlatform("GetProjects", BaseInfo.getUserInfo(), mRequestParams, AdminProjectListResult.class,
                new BaseRequestClient.RequestClientNewCallBack<AdminProjectListResult>() {
                    @Override
                    public void loading(long total, long current) {

                    }

                    @Override
                    public void callBack(AdminProjectListResult result) {
                        // If the host activity is no longer available, the reply is dropped
                        // without touching views or lists.
                        if (activityAvailable()) {

                            dismissProgressDialog();
                            binding.scrollView.onRefreshComplete();
                            dismissProgressDialog();
                            List<AdminProject> projectList = result.getDataList();
                            // Rows are cleared only while the counter still equals the first page,
                            // i.e. after a refresh reset. For example, pull-from-start puts
                            // pageNum back to BaseInfo.pageNum, so the reply replaces the rows,
                            // while a load-more with pageNum already advanced appends.
                            if(requestStatus == 1){
                                if (pageNum == BaseInfo.pageNum) {
                                    mProjectList.clear();
                                }
                            }else{
                                if (overPageNum == BaseInfo.pageNum) {
                                    mOverProjectList.clear();
                                }
                            }

                            if (projectList != null) {
                                // An empty page leaves the counter unchanged, so the next pull-up
                                // asks for the same page again.
                                if (projectList.size() > 0) {
                                    if(requestStatus == 1){
                                        pageNum++;
                                    }else{
                                        overPageNum++;
                                    }
                                }
                                if(requestStatus == 1){//进行中
                                    mProjectList.addAll(projectList);
                                    mAdapter.notifyDataSetChanged();
                                    // Load-more stays on while fewer rows are loaded than the
                                    // server total. For example, 20 of 25 gives BOTH and 25 of 25
                                    // gives PULL_FROM_START. The mode is saved for the tab and set
                                    // below for the tab shown.
                                    if (mProjectList.size() < result.getCount()) {
                                        listMode = PullToRefreshBase.Mode.BOTH;
                                    } else {
                                        listMode = PullToRefreshBase.Mode.PULL_FROM_START;
                                    }
                                }else{
                                    mOverProjectList.addAll(projectList);
                                    mOverAdapter.notifyDataSetChanged();
                                    overProjectHasLoad = true;
                                    if (mOverProjectList.size() < result.getCount()) {
                                        overMode = PullToRefreshBase.Mode.BOTH;
                                    } else {
                                        overMode = PullToRefreshBase.Mode.PULL_FROM_START;
                                    }
                                }
                                // Uses the shown tab, not requestStatus, so a reply for the hidden
                                // tab only updates that tab's saved mode and leaves the visible
                                // mode correct.
                                binding.scrollView.setMode(status == 1 ? listMode : overMode);
                            } else {
                                // A null data list keeps whatever rows remain (they may have just
                                // been cleared) and leaves both modes unchanged.
                                ToastUtils.showToast("暂无项目信息");
                                if(requestStatus == 1){
                                    mAdapter.notifyDataSetChanged();
                                }else{
                                    mOverAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }

                    @Override
                    public void failed(AdminProjectListResult result) {
                        // On failure no rows or counters change, so the next pull retries the same
                        // page; the server's info text is shown when present.
                        if (activityAvailable()) {
                            dismissProgressDialog();
                            binding.scrollView.onRefreshComplete();
                            dismissProgressDialog();
                            if (result != null && !TextUtils.isEmpty(result.getInfo())) {
                                ToastUtils.showToast( result.getInfo());
                            } else {
                                ToastUtils.showToast("网络繁忙,请稍后再试");
                            }
                        }
                    }
                });
    }
}
