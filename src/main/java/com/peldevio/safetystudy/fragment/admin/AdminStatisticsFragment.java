/*
 * Shows the admin summary statistics and links to the ranking list. The first load is deferred:
 * initLoad posts INIT_REFRESH, and about 150 ms later the handler shows a progress dialog and
 * calls pullFromStart. Later pulls from the top run the same request without a dialog. getInfo
 * posts "GetMainSummary" and passes the returned entity to the layout through setInfo, so the
 * shown fields are bound in the layout. The handler holds the fragment weakly, so a pending
 * message does not keep a discarded fragment alive.
 */
package com.peldevio.safetystudy.fragment.admin;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.activity.CommonFragmentActivity;
import com.peldevio.safetystudy.base.BaseInfo;
import com.peldevio.safetystudy.base.ElectricPullView;
import com.peldevio.safetystudy.databinding.FragmentAdminStatisticsBinding;
import com.peldevio.safetystudy.enums.CommonFragmentActivityType;
import com.peldevio.safetystudy.http.BaseRequestClient;
import com.peldevio.safetystudy.model.entity.AdminStatisticsEntity;
import com.peldevio.safetystudy.model.request.BaseRequest;
import com.peldevio.safetystudy.model.result.AdminStatisticsResult;

import java.lang.ref.WeakReference;

/**
 * Description : 管理端 - 统计页面
 */
public class AdminStatisticsFragment extends ElectricPullView {

    private FragmentAdminStatisticsBinding mBinding;

    private static final int INIT_REFRESH = 100;
    private RefreshHandler mHandler;


    /**
     * Builds the fragment with an empty argument bundle.
     */
    public static AdminStatisticsFragment newInstance() {
        Bundle args = new Bundle();
        AdminStatisticsFragment fragment = new AdminStatisticsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_admin_statistics, container, false);
        // initLoad dereferences mHandler, so this method must run before initLoad.
        mHandler = new RefreshHandler(this);
        return mBinding.getRoot();
    }

    @Override
    public PullEntity findViewByid(View view) {
        // Pull-to-refresh is driven on the scroll container that wraps the whole page.
        PullEntity pullEntity = new PullEntity(mBinding.scrollView, 2, true);

        mBinding.tvRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                // The target page is identified by the ordinal of this enum constant, so the value
                // depends on the enum's declaration order.
                intent.putExtra("type", CommonFragmentActivityType.AdminRankListFragment.ordinal());
                intent.putExtra("title", "排行榜");
                startActivity(intent);
            }
        });
        return pullEntity;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void pullFromBottom() {

    }

    @Override
    public void pullFromStart() {
        getInfo();
    }

    @Override
    protected void initLoad() {
        // Loads through the handler instead of directly, so the request starts about 150 ms later
        // on the handler's thread.
        mHandler.sendEmptyMessageDelayed(INIT_REFRESH, 150);
    }

    private void getInfo() {
        BaseRequestClient client = new BaseRequestClient(mContext);
        client.httpPostByJsonNewPlatform("GetMainSummary", BaseInfo.getUserInfo(), new BaseRequest(),
                AdminStatisticsResult.class, new BaseRequestClient.RequestClientNewCallBack<AdminStatisticsResult>() {
                    @Override
                    public void callBack(AdminStatisticsResult result) {
                        if (!activityAvailable()) return;
                        // Called on every reply, because only the first load showed a dialog and
                        // pull refreshes do not.
                        dismissProgressDialog();
                        mBinding.scrollView.onRefreshComplete();
                        AdminStatisticsEntity data = result.getData();
                        if (data != null) {
                            // Hands the whole entity to the binding, which updates every field the
                            // layout binds to it.
                            mBinding.setInfo(data);
                        } else {
                            // Null data keeps whatever values were shown before and only shows a
                            // toast.
                            ToastUtils.showToast("服务器返回数据错误，请重试");
                        }
                    }

                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void failed(AdminStatisticsResult result) {
                        if (!activityAvailable()) return;
                        dismissProgressDialog();
                        mBinding.scrollView.onRefreshComplete();
                    }
                });
    }

    /**
     * Static, with a weak reference, so queued messages hold no strong link to the fragment.
     */
    private static class RefreshHandler extends Handler {
        private final WeakReference<AdminStatisticsFragment> mWeakReference;

        RefreshHandler(AdminStatisticsFragment fragment) {
            mWeakReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == INIT_REFRESH) {
                final AdminStatisticsFragment fragment = mWeakReference.get();
                // If the fragment has already been collected, the message is simply dropped.
                if (fragment != null) {
                    fragment.showProgressDialog("加载数据");
                    fragment.pullFromStart();
                }
            }
        }
    }
}
