/*
 * Shows a paged table of records for one project, loaded from the "GetProjectRecord" service, with
 * a name filter and pull-to-refresh paging. newInstance packs the project id, type, extra test
 * count, process type and exam flag into arguments. setContentView turns them into a shared
 * ProjectDetailRequest, and findViewByid wires the search box and calls initView, which picks the
 * table columns and row adapter. Each pull or search runs getList with the current pageNum. The
 * callback merges the page into mProcessList, advances pageNum, switches the pull mode, and
 * toggles between the list and the no-data image through showNoData.
 */
package com.peldevio.safetystudy.fragment.admin;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IntDef;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.safetystudy.base.BaseInfo;
import com.peldevio.safetystudy.base.ElectricPullView;
import com.peldevio.safetystudy.databinding.FragmentProjectProcessBinding;
import com.peldevio.safetystudy.databinding.Table3ItemViewBinding;
import com.peldevio.safetystudy.databinding.Table4ItemViewBinding;
import com.peldevio.safetystudy.http.BaseRequestClient;
import com.peldevio.safetystudy.model.entity.ProjectProcess;
import com.peldevio.safetystudy.model.request.ProjectDetailRequest;
import com.peldevio.safetystudy.model.result.ProjectProcessResult;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ProjectProcessFragment extends ElectricPullView {

    private static final String ARG_TYPE = "type";
    private static final String ARG_ID = "id";
    private static final String ARG_EXTRA = "extra";
    private static final int INIT_REFRESH = 100;

    private BaseRequestClient mRequestClient;

    private RefreshHandler mHandler;

    private FragmentProjectProcessBinding mBinding;
    private CommonDataBindingBaseAdapter mAdapter;


    private boolean mShowSearch = true;

    private int mProjectType;
    private int mProcessType;
    private int mIsExam;

    private ProjectDetailRequest mRequestParams;

    /**
     * The "ProcessType" and "IsExam" keys are literal strings here and in setContentView, so a
     * rename must change both places or the reads silently fall back to 0.
     */
    public static ProjectProcessFragment newInstance(String projectId, int type, String extraTestNum, int processType, int isExam) {
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putString(ARG_ID, projectId);
        args.putString(ARG_EXTRA, extraTestNum);
        args.putInt("ProcessType", processType);
        args.putInt("IsExam", isExam);
        ProjectProcessFragment fragment = new ProjectProcessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The request object is built once here and changed in place afterwards: the text watcher
        // updates the user name and getList updates the page number. pageSize and pageNum are
        // field initializers, so they already hold 20 and BaseInfo.pageNum when this runs.
        mRequestParams = new ProjectDetailRequest();

        mProjectType = getArguments().getInt(ARG_TYPE);
        mIsExam = getArguments().getInt("IsExam");
        mProcessType = getArguments().getInt("ProcessType");
        mRequestParams.setProjectId(getArguments().getString(ARG_ID));
        //1代表进度，2代表考试
        mRequestParams.setProjectType(mProjectType);
        mRequestParams.setPageSize(pageSize);
        mRequestParams.setPageNum(pageNum);
        mRequestParams.setIsExam(mIsExam);
        // An empty name means the first load is unfiltered until the user types into the search
        // box.
        mRequestParams.setUserName("");//模糊查询名称
        mRequestParams.setProcessType(mProcessType);//1代表学习进度
        mRequestClient = new BaseRequestClient(mContext);
        mHandler = new RefreshHandler(this);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_project_process, container, false);
        mBinding.setShowExtra(false);

        return mBinding.getRoot();
    }

    @Override
    public PullEntity findViewByid(View view) {
        // Returning false lets the default editor-action handling still run after a search is
        // started.
        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                }
                return false;
            }
        });
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable edit) {
                // The filter is stored on every keystroke, but no request is sent until doSearch,
                // so a later paging pull also uses whatever text is in the box at that moment.
                mRequestParams.setUserName(edit.toString());
            }
        });
        mBinding.ivSearch.setOnClickListener(this);
        initView();
        showNoData(HV_NONE);
        // The pull-to-refresh scroll view is handed to the base class as the pull target, together
        // with the other two values.
        return new PullEntity(mBinding.scrollView, 2, true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search:
                doSearch();
                break;
        }
    }

    /**
     * The handler holds the fragment only weakly, so a queued message does not keep a destroyed
     * fragment alive. If the fragment is already gone when the message arrives, the message does
     * nothing.
     */
    private static class RefreshHandler extends Handler {
        private final WeakReference<ProjectProcessFragment> mWeakReference;

        RefreshHandler(ProjectProcessFragment fragment) {
            mWeakReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {

            // INIT_REFRESH shows the progress dialog and reloads from the first page. getList
            // dismisses that dialog in both of its callbacks.
            if (msg.what == INIT_REFRESH) {
                ProjectProcessFragment fragment = mWeakReference.get();
                if (fragment != null) {
                    fragment.showProgressDialog("正在查询");
                    fragment.pullFromStart();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void pullFromBottom() {
        // Loads the next page, because the previous successful non-empty page already advanced
        // pageNum.
        getList();
    }

    @Override
    public void pullFromStart() {

        // Resetting to the first page makes the getList callback clear the old rows instead of
        // appending to them.
        pageNum = BaseInfo.pageNum;
        getList();
    }

    /**
     * Source-retained, so it only lets lint check that showNoData receives one of the three
     * constants below.
     */
    @IntDef(value = {HV_WITH_NO_DATA, HV_INFO,HV_NONE})
    @Retention(RetentionPolicy.SOURCE)
    private @interface ShowOptions {

    }

    private static final int HV_WITH_NO_DATA = 1;
    private static final int HV_INFO = 2;
    private static final int HV_NONE = 3;

    private int pageNum = BaseInfo.pageNum;
    private int pageSize = 20;

    private ArrayList<ProjectProcess> mProcessList = new ArrayList<>();

    /**
     * 初始化view界面
     */
    private void initView() {
        // 带人数的进度
        if (mProjectType == 1 && mProcessType == 1) {
            // With project type 1 and process type 1, the row shows an index, a unit name, a head
            // count and a percentage. The fifth header is hidden because the row layout has four
            // cells.
            mBinding.tv5Table4.setText("进度");
            mBinding.tv5Table5.setVisibility(View.GONE);
            mBinding.tv5Table3.setText("人数");

            mBinding.tv5Table2.setText("单位信息");

            mBinding.tv5Table1.setText("序号");
            mAdapter = new CommonDataBindingBaseAdapter<ProjectProcess, Table3ItemViewBinding>(R.layout.table_3_item_view, mContext, mProcessList) {
                @Override
                public void initContentView(Table3ItemViewBinding dataBinding, int position, ProjectProcess item) {

                    // position is zero-based, so the first row displays 1.
                    dataBinding.tv3Table1.setText((position+1)+"");
                    dataBinding.tv3Table2.setText(item.getName());
                    dataBinding.tv3Table3.setText(item.getPeopleCount() + "");
                    dataBinding.tv3Table4.setText(item.getProcess() + "%");
                }
            };
        }
        else if(mProjectType == 1 && mProcessType == 4)
        {
            // This header differs from the first branch, but the rows bind the same fields,
            // getProcess with a "%" suffix.
            mBinding.tv5Table4.setText("合格率");
            mBinding.tv5Table5.setVisibility(View.GONE);
            mBinding.tv5Table3.setText("人数");

            mBinding.tv5Table2.setText("单位信息");

            mBinding.tv5Table1.setText("序号");
            mAdapter = new CommonDataBindingBaseAdapter<ProjectProcess, Table3ItemViewBinding>(R.layout.table_3_item_view, mContext, mProcessList) {
                @Override
                public void initContentView(Table3ItemViewBinding dataBinding, int position, ProjectProcess item) {

                    dataBinding.tv3Table1.setText((position+1)+"");
                    dataBinding.tv3Table2.setText(item.getName());
                    dataBinding.tv3Table3.setText(item.getPeopleCount() + "");
                    dataBinding.tv3Table4.setText(item.getProcess() + "%");
                }
            };
        }
        else {
            // Any other combination, such as project type 2, uses the four-column exam layout. The
            // first two headers are left as the layout defines them.
            mBinding.tv5Table5.setVisibility(View.GONE);
            mBinding.tv5Table3.setText("考试成绩");
            mBinding.tv5Table4.setText("状态");

            mBinding.llExtraTest.setVisibility(View.VISIBLE);
            mBinding.setShowExtra(true);
            // newInstance always stores this key, but Bundle.getString returns the default when
            // the stored value is null. A null count therefore shows "0次".
            String extraTestNum = getArguments().getString(ARG_EXTRA, "0");
            mBinding.tvExtraTest.setText(extraTestNum + "次");
            mAdapter = new CommonDataBindingBaseAdapter<ProjectProcess, Table4ItemViewBinding>(R.layout.table_4_item_view, mContext, mProcessList) {
                @Override
                public void initContentView(Table4ItemViewBinding dataBinding, int position, ProjectProcess item) {
                    // The exam rows number themselves from the server's row index instead of the
                    // list position, so numbering follows whatever the service sends.
                    dataBinding.tv4Table1.setText(item.getRowIndex()+"");
                    dataBinding.tv4Table2.setText(item.getName());
                    dataBinding.tv4Table3.setText(item.getGrade());
                    dataBinding.tv4Table4.setText(item.getPass());
                }
            };
        }
        // The adapter wraps mProcessList itself, so getList only has to change that list and call
        // notifyDataSetChanged.
        mBinding.lvListView.setAdapter(mAdapter);
    }

    /**
     * 将带小数的字符串转换为整数字符串
     */
    private String getIntStr(String floatStr) {
        // Empty or null input gives "0". Input that fails to parse leaves f at 0 and also gives
        // "0".
        if (TextUtils.isEmpty(floatStr)) {
            return "0";
        }
        float f = 0;
        try {
            f = Float.parseFloat(floatStr);
        } catch (Exception e) {
        }
        // The cast truncates toward zero: "87.6" becomes "87" and "-2.5" becomes "-2".
        return (int) f + "";
    }

    @Override
    protected void initLoad() {
        super.initLoad();
    }

    /**
     * 请求网络 处理搜索值
     */
    private void doSearch() {

        // 这里就不作判空处理了,直接请求
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The keyboard is hidden first so it does not cover the list while the refresh runs.
            imm.hideSoftInputFromWindow(mBinding.etSearch.getWindowToken(), 0); // 强制隐藏键盘
        }
        // The mode is forced to pull-from-start before setRefreshing, so the programmatic refresh
        // runs as a start pull. That path resets pageNum, and the new filter then replaces the old
        // rows.
        mBinding.scrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mBinding.scrollView.setRefreshing();
    }

    /**
     * 请求网络 数据
     */
    private void getList() {

        // The page number is copied into the shared request on every call, because pullFromStart
        // and the callback change only the field.
        mRequestParams.setPageNum(pageNum);
        mRequestClient.httpPostByJsonNewPlatform("GetProjectRecord", BaseInfo.getUserInfo(), mRequestParams, ProjectProcessResult.class, new BaseRequestClient.RequestClientNewCallBack<ProjectProcessResult>() {
            @Override
            public void callBack(ProjectProcessResult result) {
                // Views are touched only while the activity is available, since the response can
                // arrive after the screen has gone.
                if (activityAvailable()) {
                    mBinding.scrollView.onRefreshComplete();
                    dismissProgressDialog();
                    List<ProjectProcess> processList = result.getDataList();
                    // pageNum still holds the requested page here, because it is incremented
                    // below. A first-page response therefore replaces the list.
                    if (pageNum == BaseInfo.pageNum) {
                        mProcessList.clear();
                    }

                    if (processList != null) {
                        //新增页数
                        if (processList.size()>0){
                            pageNum++;
                        }
                        mProcessList.addAll(processList);
                        mAdapter.notifyDataSetChanged();
                        // getCount is the total on the server. For example, with a total of 45 and
                        // 20 per page, 40 loaded rows keep both directions enabled, and 45 rows
                        // allow only pull-from-start.
                        if (mProcessList.size() < result.getCount()) {
                            mBinding.scrollView.setMode(PullToRefreshBase.Mode.BOTH);
                        } else {
                            mBinding.scrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        }
                    } else {
                        // When the response has no list, the existing rows are kept and the pull
                        // mode is left unchanged.
                        mAdapter.notifyDataSetChanged();
                    }
                    // Whatever the response held, visibility is decided by the accumulated list,
                    // so an empty later page still shows earlier rows.
                    if (mProcessList.size() <= 0) {
                        showNoData(HV_WITH_NO_DATA);
                    }else {
                        showNoData(HV_INFO);
                    }
                }
            }

            @Override
            public void loading(long count, long current) {

            }

            @Override
            public void failed(ProjectProcessResult result) {
                if (activityAvailable()) {
                    mBinding.scrollView.onRefreshComplete();
                    dismissProgressDialog();
                    if (result != null && !TextUtils.isEmpty(result.getInfo())) {
                        // The server's message is preferred, and the fixed busy text is used only
                        // when the result or its info is missing. Rows already loaded stay on
                        // screen.
                        ToastUtils.showToast(result.getInfo());
                    } else {
                        ToastUtils.showToast("网络繁忙,请稍后再试");
                    }
                    if (mProcessList.size() <= 0) {
                        showNoData(HV_WITH_NO_DATA);
                    }else {
                        showNoData(HV_INFO);
                    }
                }
            }
        });
    }

    /**
     * There are three states: no data shows only the image, info shows only the list, and anything
     * else hides both. The initial state makes the image INVISIBLE so it still keeps its space in
     * the layout.
     */
    private void showNoData( @ShowOptions int showType) {
        if (HV_WITH_NO_DATA == showType) {//没有数据显示无数据提示界面
            mBinding.llListDetail.setVisibility(View.GONE);
            mBinding.ivNoData.setVisibility(View.VISIBLE);
        }else if(HV_INFO == showType){//有数据则显示数据界面
            mBinding.llListDetail.setVisibility(View.VISIBLE);
            mBinding.ivNoData.setVisibility(View.GONE);
        }else {//开始不显示列表
            mBinding.llListDetail.setVisibility(View.GONE);
            mBinding.ivNoData.setVisibility(View.INVISIBLE);
        }
    }
}
