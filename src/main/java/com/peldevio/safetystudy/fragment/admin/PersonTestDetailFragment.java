/*
 * Shows one person's test result for a project and lets the user open the answered paper. A pull
 * from the top posts "GetPersonTestDetail" with the page request built from the fragment
 * arguments, then stores the returned StudentTest in the data binding. The detail button reads
 * that stored StudentTest back and posts "GetTestAnswers" for it. A non-empty answer set replaces
 * the locally stored paper tables, and a CommonFragmentActivity is then opened in its test mode.
 * showNoData switches between the detail block, the no-data image and neither, so each response
 * leaves exactly one state on screen.
 */
package com.peldevio.safetystudy.fragment.admin;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IntDef;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.activity.CommonFragmentActivity;
import com.peldevio.safetystudy.base.BaseInfo;
import com.peldevio.safetystudy.base.ElectricPullView;
import com.peldevio.safetystudy.databinding.FragmentPersonTestBinding;
import com.peldevio.safetystudy.enums.CommonFragmentActivityType;
import com.peldevio.safetystudy.http.BaseRequestClient;
import com.peldevio.safetystudy.model.entity.StudentTest;
import com.peldevio.safetystudy.model.request.PersonArchiveRequest;
import com.peldevio.safetystudy.model.result.GetExamTopicResult;
import com.peldevio.safetystudy.model.result.GetimitateResult;
import com.peldevio.safetystudy.model.result.Option;
import com.peldevio.safetystudy.model.result.StudentTestResult;
import com.peldevio.safetystudy.model.result.Topic;
import com.peldevio.safetystudy.utils.DatabaseUtils;
import com.peldevio.safetystudy.widget.AlertDialogBuilder;
import com.litesuits.orm.db.DataBase;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;

public class PersonTestDetailFragment extends ElectricPullView {
    /**
     * Lets lint check that showNoData only gets one of the three constants below; with SOURCE
     * retention it leaves nothing in the compiled class.
     */
    @IntDef({HV_WITH_NO_DATA, HV_INFO, HV_NONE})
    @Retention(RetentionPolicy.SOURCE)
    private @interface ShowOptions{

    }
    private static final String ARG_TYPE = "type";
    private static final String ARG_PERSON_ID = "personId";
    private static final String ARG_PROJECT_ID = "projectId";
    /**
     * View states for showNoData: 1 shows only the no-data image, 2 shows only the detail block,
     * and 3 hides both.
     */
    private static final int HV_WITH_NO_DATA = 1;
    private static final int HV_INFO = 2;
    private static final int HV_NONE = 3;
    /**
     * Message code that RefreshHandler reacts to; any other code is ignored.
     */
    private static final int INIT_REFRESH = 100;
    private FragmentPersonTestBinding mBinding;
    private BaseRequestClient mRequestClient;
    private int mArchiveType;
    private RefreshHandler mHandler;
    /**
     * Created with the field so setContentView can fill in project, person and exam flag once.
     * Every getData call reuses it, and only the page number is set again each time.
     */
    private PersonArchiveRequest mRequestParams = new PersonArchiveRequest();
    private boolean isFirstShow = true;
    private int mIsExam;

    
    /**
     * Packs all four values into the argument Bundle so they survive the fragment being
     * re-created. The exam flag goes under the literal key "isExam", which setContentView must
     * read with the same literal.
     */
    public static PersonTestDetailFragment newInstance(int archiveType, String projectId, String personId, int isExam) {
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, archiveType);
        args.putInt("isExam", isExam);
        args.putString(ARG_PERSON_ID, personId);
        args.putString(ARG_PROJECT_ID, projectId);
        PersonTestDetailFragment fragment = new PersonTestDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are expected to come from newInstance; if the fragment is made any other way,
        // getArguments() returns null and these reads throw.
        mArchiveType = getArguments().getInt(ARG_TYPE);
        mIsExam = getArguments().getInt("isExam");
        mRequestParams.setProjectId(getArguments().getString(ARG_PROJECT_ID));
        mRequestParams.setPersonId(getArguments().getString(ARG_PERSON_ID));
        mRequestParams.setIsExam(mIsExam);
        mRequestClient = new BaseRequestClient(mContext);
        mHandler = new RefreshHandler(this);
        // mBinding is assigned here, before findViewByid and every callback use it, so this method
        // has to run first.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_person_test, container, false);
        return mBinding.getRoot();
    }

    @Override
    public PullEntity findViewByid(View view) {
        // Only the detail button is wired here, and its clicks go to onClick below.
        mBinding.btnDetail.setOnClickListener(this);
        // Both areas stay hidden until the first response picks one.
        showNoData(HV_NONE);
        // Hands the scroll view to the base class, which calls pullFromStart and pullFromBottom
        // for it.
        return new PullEntity(mBinding.scrollView, 2, true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_detail:
                getTestDetail();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void pullFromStart() {
        getData();
    }

    @Override
    public void pullFromBottom() {
    }

    @Override protected void initLoad() {
        super.initLoad();
    }

    private void getData() {
        mRequestParams.setPageNum(BaseInfo.pageNum);
        mRequestClient.httpPostByJsonNewPlatform("GetPersonTestDetail", BaseInfo.getUserInfo(), mRequestParams, StudentTestResult.class, new BaseRequestClient.RequestClientNewCallBack<StudentTestResult>() {
            @Override public void callBack(StudentTestResult result) {
                // Responses can arrive after the fragment has left its activity; all view and
                // dialog work is skipped then.
                if (activityAvailable()) {
                    // The refresh indicator and progress dialog are closed on success and on
                    // failure alike, so neither is left spinning.
                    mBinding.scrollView.onRefreshComplete();
                    dismissProgressDialog();
                    StudentTest testDetail = result.getData();
                    if (testDetail != null) {
                        // Storing the test in the binding both fills the layout and keeps it for
                        // getTestDetail to read later.
                        mBinding.setTestDetail(testDetail);
                        showNoData(HV_INFO);
                    } else {
                        ToastUtils.showToast("该用户没有考试信息");
                        showNoData(HV_WITH_NO_DATA);
                    }

                }
            }

            @Override public void loading(long progress, long total) {

            }

            @Override public void failed(StudentTestResult result) {
                if (activityAvailable()) {
                    mBinding.scrollView.onRefreshComplete();
                    dismissProgressDialog();
                    // A server message is shown when present; otherwise a fixed network-busy toast
                    // appears. Either way the no-data image replaces the details.
                    if (result != null && !TextUtils.isEmpty(result.getInfo())) {
                        ToastUtils.showToast(result.getInfo());
                    } else {
                        ToastUtils.showToast("网络繁忙,请稍后再试");
                    }
                    showNoData(HV_WITH_NO_DATA);
                }
            }
        });
    }

    private void getTestDetail() {

        // Null until a load succeeds. A later failed load does not clear it, so the last loaded
        // test can still be queried.
        StudentTest test = mBinding.getTestDetail();
        if(test == null || TextUtils.isEmpty(test.getId())){
            ToastUtils.showToast("获取数据错误，请刷新重试");
            return;
        }

        // The dialog opened here is closed in both callbacks below.
        showProgressDialog("正在查询");
        // The answers get their own request, so getData keeps asking for the project.
        PersonArchiveRequest request = new PersonArchiveRequest();
        // The test's own id goes in the project-id field. Person, exam flag and page number are
        // copied from the page request.
        request.setProjectId(test.getId());
        request.setPersonId(mRequestParams.getPersonId());
        request.setIsExam(mIsExam);
        request.setPageNum(BaseInfo.pageNum);
        mRequestClient.httpPostByJsonNewPlatform("GetTestAnswers", BaseInfo.getUserInfo(), request, GetExamTopicResult.class, new BaseRequestClient.RequestClientNewCallBack<GetExamTopicResult>() {

            @Override public void callBack(GetExamTopicResult result) {
                if (activityAvailable()) {
                    dismissProgressDialog();
                    // Only a non-empty row list replaces the stored paper; no data or an empty
                    // list leaves the database untouched.
                    if(result.getData() != null && result.getData().getRows() != null && result.getData().getRows().size() != 0){
                        // The three tables are dropped before the insert so only the new paper's
                        // rows remain. Reversing the order would wipe the data just inserted.
                        DataBase dataBase = DatabaseUtils.getInstances(getContext()).getDataBase();
                        dataBase.dropTable(new GetimitateResult());
                        dataBase.dropTable(new Topic());
                        dataBase.dropTable(new Option());
                        dataBase.insert(result.getData());
                        // Opened only after the insert has run.
                        goTest();
                    } else{
                        ToastUtils.showToast("暂无答题详情");
                    }
                }
            }

            @Override public void loading(long progress, long total) {

            }

            @Override public void failed(GetExamTopicResult result) {
                if (activityAvailable()) {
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

    /**
     * Opens the shared fragment activity with title and mode extras. The type extra is the ordinal
     * of CommonFragmentActivityType.test, so reordering that enum changes the value passed.
     */
    private void goTest() {
        Intent intent = new Intent(application, CommonFragmentActivity.class);
        intent.putExtra("title", "倒计时");
        intent.putExtra("intent", "查看试卷");
        intent.putExtra("examType", 2);
        intent.putExtra("type", CommonFragmentActivityType.test.ordinal());
        startActivity(intent);
    }




    private void showAlertDialog() {
        AlertDialogBuilder dialogBuilder =
                new AlertDialogBuilder(mContext, "是否发送提醒？", "发送提醒", "取消",
                        new AlertDialogBuilder.OnDialogClickListener() {
                            @Override public void onPositiveClick(Dialog dialog, View v) {
                            }

                            @Override public void onNegativeClick(Dialog dialog, View v) {
                            }
                        });
        dialogBuilder.build().show();
    }


    /**
     * Each branch sets both views, so any earlier state is overwritten. A value other than 1 or 2
     * falls through to hiding both.
     */
    private void showNoData(@ShowOptions int type){
        if(HV_WITH_NO_DATA == type){
            mBinding.llDetail.setVisibility(View.GONE);
            mBinding.ivNoData.setVisibility(View.VISIBLE);
        }else if(HV_INFO == type){
            mBinding.llDetail.setVisibility(View.VISIBLE);
            mBinding.ivNoData.setVisibility(View.GONE);
        }else{
            mBinding.llDetail.setVisibility(View.GONE);
            mBinding.ivNoData.setVisibility(View.GONE);
        }
    }

    /**
     * Static, with only a weak reference to the fragment, so a queued message does not keep a
     * destroyed fragment alive.
     */
    private static class RefreshHandler extends Handler {

        private final WeakReference<PersonTestDetailFragment> mWeakReference;

        RefreshHandler(PersonTestDetailFragment fragment) {
            mWeakReference = new WeakReference<>(fragment);
        }

        @Override public void handleMessage(Message msg) {
            if (msg.what == INIT_REFRESH) {
                // The fragment may already be gone; in that case the message is dropped. Otherwise
                // it opens the progress dialog and runs the same reload as a pull.
                PersonTestDetailFragment fragment = mWeakReference.get();
                if (fragment != null) {
                    fragment.showProgressDialog("正在查询");
                    fragment.pullFromStart();
                }
            }
        }
    }

}
