/*
 * Shows a paged, sortable list of department rank rows in a pull-to-refresh list. findViewByid
 * builds an adapter over the shared list and returns the pull view wrapped in a PullEntity. Pulls
 * from the top or bottom call GetDepIndexInfo, which posts the page number, a page size of 20 and
 * the sort order. Its callback clears the list on the first page, appends the rows, advances the
 * page and decides whether pulling from the bottom stays enabled. setSortType changes the order,
 * scrolls to the top and starts a refresh.
 */
package com.peldevio.safetystudy.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.safetystudy.base.BaseInfo;
import com.peldevio.safetystudy.base.ElectricPullView;
import com.peldevio.safetystudy.databinding.AdminrankFragmentBinding;
import com.peldevio.safetystudy.databinding.AdminrankItemBinding;
import com.peldevio.safetystudy.http.BaseRequestClient;
import com.peldevio.safetystudy.interfaces.ChangeSortTypeImpl;
import com.peldevio.safetystudy.model.entity.DepIndexInfo;
import com.peldevio.safetystudy.model.request.GetRankListRequest;
import com.peldevio.safetystudy.model.result.GetDepIndexInfoResult;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;

public class AdminRankDepartFragment extends ElectricPullView implements ChangeSortTypeImpl {
    private AdminrankFragmentBinding binding;// 页面布局
    private ArrayList<DepIndexInfo> list = new ArrayList<>();// 数据集合
    private CommonDataBindingBaseAdapter adapter;// 适配器
    /**
     * This is sent to the server as orderBy. It starts at 1 and is changed only by setSortType.
     */
    private int mSortType = 1;
    /**
     * Holds the next page to request. BaseInfo.pageNum is the first page, and the callback also
     * treats that value as the signal to replace the list instead of appending.
     */
    private int mPageNum = BaseInfo.pageNum;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.adminrank_fragment, null, false);
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void pullFromStart() {
        // Resetting the page here makes the next callback clear the list before it adds rows.
        mPageNum = BaseInfo.pageNum;
        GetDepIndexInfo();
    }

    @Override
    public void pullFromBottom() {
        // The page was already advanced after the last non-empty response, so this fetches the
        // following page.
        GetDepIndexInfo();
    }

    private void GetDepIndexInfo() {
        GetRankListRequest request = new GetRankListRequest();
        request.setPageNum(mPageNum);
        request.setPageSize(20);
        request.setOrderBy(mSortType);
        BaseRequestClient client = new BaseRequestClient(mContext);
        client.httpPostByJsonNewPlatform("GetDepIndexInfo", BaseInfo.getUserInfo(), request, GetDepIndexInfoResult.class,
                new BaseRequestClient.RequestClientNewCallBack<GetDepIndexInfoResult>() {
                    @Override
                    public void callBack(GetDepIndexInfoResult result) {
                        // If activityAvailable() is false the result is ignored, and even the
                        // refresh-complete call is skipped.
                        if (!activityAvailable()) {
                            return;
                        }
                        binding.pull.onRefreshComplete();

                        // The page is compared before it is incremented. On the first page the
                        // list is cleared and mPageNum moves to pageNum + 1, so later pages
                        // append.
                        if (mPageNum == BaseInfo.pageNum) {
                            list.clear();
                        }
                        if (result.getDatalist() != null) {
                            if (result.getDatalist().size() > 0) {
                                // An empty page leaves mPageNum unchanged, so the next bottom pull
                                // asks for the same page again.
                                mPageNum += 1;
                            }
                            list.addAll(result.getDatalist());
                            adapter.notifyDataSetChanged();
                            // For example, with totalcount 45 and 20 rows per page, the list holds
                            // 40 rows after two pages, which is below 45, so both directions stay
                            // enabled. After the third page it holds 45 rows, so only a pull from
                            // the top remains.
                            if (list.size() < result.getTotalcount()) {
                                binding.pull.setMode(PullToRefreshBase.Mode.BOTH);
                            } else {
                                binding.pull.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                            }
                        } else {
                            // A null datalist shows a toast and keeps whatever the list holds,
                            // which is already empty if this was the first page.
                            ToastUtils.showToast("暂无信息");
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void loading(long count, long current) {
                    }

                    @Override
                    public void failed(GetDepIndexInfoResult result) {
                        // A failure only ends the refresh animation. The page number and the list
                        // stay as they were.
                        binding.pull.onRefreshComplete();
                    }
                });
    }
    @Override
    public PullEntity findViewByid(View view) {
        binding.tvName.setText("单位名称");
        binding.tvHour.setText("人均学时/h");
        // The adapter holds the same list object, so the callback's clear and addAll calls
        // followed by notifyDataSetChanged refresh the rows.
        adapter = new CommonDataBindingBaseAdapter<DepIndexInfo, AdminrankItemBinding>(R.layout.adminrank_item, mContext, list) {
            @Override
            public void initContentView(AdminrankItemBinding dataBinding, int position, DepIndexInfo entity) {
                dataBinding.tvDept.setText(entity.getDepartname());
                // Concatenating with an empty string turns the row index into text before it is
                // shown.
                dataBinding.tvNum.setText(entity.getRowindex() + "");
                dataBinding.tvPagetime.setText(entity.getPagetime());
            }
        };
        binding.lv.setAdapter(adapter);
        return new PullEntity(binding.pull, 2, true);
    }

    @Override
    public boolean setSortType(int sortType) {
        boolean change = false;
        // The request is ignored, returning false, while a refresh is running or when the sort
        // order is the same as before.
        if (!binding.pull.isRefreshing() && sortType != mSortType) {
            binding.pull.getRefreshableView().fullScroll(View.FOCUS_UP);
            mSortType = sortType;
            // Bottom loading is switched off until the response shows whether more rows remain.
            // The refresh is then started from the top.
            binding.pull.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            binding.pull.setRefreshing();
            change = true;
        }
        return change;
    }

}
