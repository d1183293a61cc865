/*
 * Shows a paged learner ranking list with pull-to-refresh and a switchable sort order. A pull from
 * the top resets mPageNum, and a pull from the bottom requests the next page. Both post
 * "GetUserIndexInfo" with 20 rows per page and the current mSortType, and the reply is appended to
 * list, which backs the adapter. The bottom pull is enabled only while fewer rows are held than
 * the server's total. setSortType, called by the tab host, changes the order and restarts from the
 * first page.
 */
package com.peldevio.safetystudy.fragment.admin;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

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

public class AdminRankPersonFragment extends ElectricPullView implements ChangeSortTypeImpl {

    private AdminrankFragmentBinding binding;
    /**
     * Kept so the callback can notify it after list changes.
     */
    private CommonDataBindingBaseAdapter adapter;
    /**
     * Backing list of the adapter. It is cleared and appended in place, never replaced.
     */
    private ArrayList<DepIndexInfo> list = new ArrayList<>();

    private int mSortType = 1;//排序类型：0正序，1倒序
    /**
     * Next page to request. It equals BaseInfo.pageNum only until a first page with rows has been
     * applied.
     */
    private int mPageNum = BaseInfo.pageNum;

    @Override
    public void pullFromStart() {
        mPageNum = BaseInfo.pageNum;
        GetUserIndexInfo();
    }

    private void GetUserIndexInfo() {
        GetRankListRequest requet = new GetRankListRequest();
        requet.setPageNum(mPageNum);
        requet.setPageSize(20);
        requet.setOrderBy(mSortType);

        BaseRequestClient client = new BaseRequestClient(mContext);
        client.httpPostByJsonNewPlatform("GetUserIndexInfo", BaseInfo.getUserInfo(), requet, GetDepIndexInfoResult.class, new BaseRequestClient.RequestClientNewCallBack<GetDepIndexInfoResult>() {
            @Override
            public void callBack(GetDepIndexInfoResult result) {
                if (!activityAvailable()) return;

                binding.pull.onRefreshComplete();
                // Clearing on the reply rather than on the request keeps the old rows visible
                // until the new first page arrives. The test works because mPageNum is advanced
                // only after this line.
                if (mPageNum == BaseInfo.pageNum) list.clear();

                if (result.getDatalist() != null) {
                    // The page number advances only when rows came back, so an empty page is
                    // requested again on the next bottom pull.
                    if(result.getDatalist().size() >0){
                        mPageNum += 1;
                    }

                    list.addAll(result.getDatalist());
                    adapter.notifyDataSetChanged();
                    // For example, with totalcount 45, after two pages list holds 40 rows, so the
                    // mode is BOTH and a bottom pull loads page three. Once it holds 45, only
                    // pull-from-start remains.
                    if (list.size() < result.getTotalcount()) {
                        binding.pull.setMode(PullToRefreshBase.Mode.BOTH);
                    } else {
                        binding.pull.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    }
                } else {
                    // A null datalist keeps the current rows, which will be none if this was a
                    // first-page reply.
                    ToastUtils.showToast("暂无信息");
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void loading(long count, long current) {

            }

            @Override
            public void failed(GetDepIndexInfoResult result) {
                // mPageNum is left as it was, so the next pull asks for the same page again.
                binding.pull.onRefreshComplete();
            }
        });
    }

    @Override
    public void pullFromBottom() {
        GetUserIndexInfo();
    }

    @Override
    public PullEntity findViewByid(View view) {
        binding.tvName.setText("姓名");
        binding.tvHour.setText("累计学时/h");
        // The adapter must exist before any reply arrives, because the callback calls
        // notifyDataSetChanged on it.
        binding.lv.setAdapter(this.adapter = new CommonDataBindingBaseAdapter<DepIndexInfo, AdminrankItemBinding>(R.layout.adminrank_item, mContext, list) {
            @Override
            public void initContentView(AdminrankItemBinding dataBinding, int position, DepIndexInfo entity) {
                dataBinding.tvDept.setText(entity.getUsername());//学员
                // Shows the server's rank, not the row position, so the numbers follow the
                // requested sort order.
                dataBinding.tvNum.setText(entity.getRowindex() + "");//排名
                dataBinding.tvPagetime.setText(entity.getPagetime());//累计学时
            }
        });
        return new PullEntity(binding.pull, 2, true);
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.adminrank_fragment, null, false);
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Returns true only when no refresh is running and the order actually changes. In that case it
     * scrolls to the top, stores the order, disables the bottom pull and puts the view into
     * refreshing state. A false return tells the caller to keep its icon unchanged.
     */
    @Override
    public boolean setSortType(int sortType) {
        boolean isChanged = false;
        if (!binding.pull.isRefreshing() && sortType != mSortType) {
            binding.pull.getRefreshableView().fullScroll(ScrollView.FOCUS_UP);
            mSortType = sortType;
            binding.pull.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            binding.pull.setRefreshing();
            isChanged = true;
        }
        return isChanged;
    }
}
