/*
 * Shows a ranking list for the current project and fetches it again on each pull-down refresh. The
 * list is loaded once when the views are set up and again from pullFromStart, and both go through
 * GetProjectRank. GetProjectRank builds its request from the project held in BaseInfo and posts
 * it. Its callback replaces the contents of ranklist, the same list handed to the row adapter, and
 * then ends the pull refresh.
 */
package com.peldevio.safetystudy.fragment.answer;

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
import com.peldevio.safetystudy.databinding.FragmentProjectrankBinding;
import com.peldevio.safetystudy.databinding.ProjectRankItemBinding;
import com.peldevio.safetystudy.http.BaseRequestClient;
import com.peldevio.safetystudy.model.request.GetRankRequest;
import com.peldevio.safetystudy.model.result.GetRankResult;

import java.util.ArrayList;

public class ProjectRankFragment extends ElectricPullView {

    FragmentProjectrankBinding binding;
    private CommonDataBindingBaseAdapter adapter;
    /**
     * Backing list for the row adapter; it is emptied and refilled in place on each response
     * rather than reassigned.
     */
    private ArrayList<GetRankResult.RankEntity> ranklist = new ArrayList<>();

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_projectrank, null, false);
        return binding.getRoot();
    }

    @Override
    public void pullFromStart() {
        // A pull from the top repeats the full request; pulling from the bottom does nothing, so
        // there is no paging.
        GetProjectRank();
    }

    @Override
    public void pullFromBottom() {

    }

    @Override
    public PullEntity findViewByid(View view) {
        // Each row is styled by its position in the returned list, so the order the server sends
        // decides who appears first, second and third.
        binding.lv.setAdapter(adapter = new CommonDataBindingBaseAdapter<GetRankResult.RankEntity, ProjectRankItemBinding>(R.layout.project_rank_item, mContext, ranklist) {
            @Override
            public void initContentView(ProjectRankItemBinding dataBinding, int position, GetRankResult.RankEntity entity) {

                // Positions 0, 1 and 2 each get their own rank badge image with white rank text
                // and orange figures; every later position shares the no_other badge and grey
                // figures.
                if (position == 0) {
                    dataBinding.llContent.setBackgroundColor(getResources().getColor(R.color.white));
                    dataBinding.username.setTextColor(getResources().getColor(R.color.text_color_black));
                    dataBinding.rankBg.setImageDrawable(getResources().getDrawable(R.mipmap.no_one));
                    dataBinding.rank.setTextColor(getResources().getColor(R.color.white));
                    dataBinding.pointNum.setTextColor(getResources().getColor(R.color.grade_order_orange));
                    dataBinding.rightPercent.setTextColor(getResources().getColor(R.color.grade_order_orange));
                    dataBinding.period.setTextColor(getResources().getColor(R.color.grade_order_orange));

                } else if (position == 1) {
                    dataBinding.llContent.setBackgroundColor(getResources().getColor(R.color.white));
                    dataBinding.username.setTextColor(getResources().getColor(R.color.text_color_black));
                    dataBinding.rankBg.setImageDrawable(getResources().getDrawable(R.mipmap.no_two));
                    dataBinding.rank.setTextColor(getResources().getColor(R.color.white));
                    dataBinding.pointNum.setTextColor(getResources().getColor(R.color.grade_order_orange));
                    dataBinding.rightPercent.setTextColor(getResources().getColor(R.color.grade_order_orange));
                    dataBinding.period.setTextColor(getResources().getColor(R.color.grade_order_orange));

                } else if (position == 2) {
                    dataBinding.llContent.setBackgroundColor(getResources().getColor(R.color.white));
                    dataBinding.username.setTextColor(getResources().getColor(R.color.text_color_black));
                    dataBinding.rankBg.setImageDrawable(getResources().getDrawable(R.mipmap.no_three));
                    dataBinding.rank.setTextColor(getResources().getColor(R.color.white));
                    dataBinding.pointNum.setTextColor(getResources().getColor(R.color.grade_order_orange));
                    dataBinding.rightPercent.setTextColor(getResources().getColor(R.color.grade_order_orange));
                    dataBinding.period.setTextColor(getResources().getColor(R.color.grade_order_orange));

                } else {
                    dataBinding.llContent.setBackgroundColor(getResources().getColor(R.color.white));
                    dataBinding.username.setTextColor(getResources().getColor(R.color.text_color_black));
                    dataBinding.rankBg.setImageDrawable(getResources().getDrawable(R.mipmap.no_other));
                    dataBinding.rank.setTextColor(getResources().getColor(R.color.grade_order_rank_other));
                    dataBinding.pointNum.setTextColor(getResources().getColor(R.color.text_color_gray));
                    dataBinding.rightPercent.setTextColor(getResources().getColor(R.color.text_color_gray));
                    dataBinding.period.setTextColor(getResources().getColor(R.color.text_color_gray));
                }

                // The shown rank is position + 1, so the first row reads "1".
                dataBinding.rank.setText(position + 1 + "");
                dataBinding.username.setText(entity.getUsername());
                // PERIOD is divided by 3600 and printed with two decimals, e.g. 5400 gives
                // "1.50时".
                dataBinding.period.setText(String.format("%.2f", entity.getPERIOD() / (float)3600) + "时");
                dataBinding.pointNum.setText(entity.getCount() + "题");
                dataBinding.rightPercent.setText(entity.getRightPercent());
            }
        });

        // The first load starts here, after the adapter is attached, so the callback always has an
        // adapter to notify.
        GetProjectRank();
        return new PullEntity(binding.pull, 2, false);
    }

    /**
     * 获取项目排名
     */
    private void GetProjectRank() {
        GetRankRequest request = new GetRankRequest();
        // Project type comes from which IDs the current project has: 0 when only Tgetid is set, 1
        // when only ExamId is set, 2 when both or neither are set.
        if (!TextUtils.isEmpty(BaseInfo.getProject().getTgetid()) && TextUtils.isEmpty(BaseInfo.getProject().getExamId())) {
            request.setProjectType(0);
        } else if (TextUtils.isEmpty(BaseInfo.getProject().getTgetid()) && !TextUtils.isEmpty(BaseInfo.getProject().getExamId())) {
            request.setProjectType(1);
        } else {
            request.setProjectType(2);
        }
        showProgressDialog("请等待...");
        request.setRankType(2);
        // Tgetid is sent as the project ID even for type 1, where it is empty.
        request.setProjectId(BaseInfo.getProject().getTgetid());
        BaseRequestClient client = new BaseRequestClient(mContext);
        client.httpPostByJsonNewPlatform("ProjectRank", BaseInfo.getUserInfo(), request, GetRankResult.class, new BaseRequestClient.RequestClientNewCallBack<GetRankResult>() {
            @Override
            public void callBack(GetRankResult result) {
                dismissProgressDialog();
                // A non-empty list replaces the old rows; an empty or missing list clears them and
                // shows a toast, so stale rankings never stay on screen.
                if (result.getData().getRankList() != null && result.getData().getRankList().size() != 0) {
                    ranklist.clear();
                    ranklist.addAll(result.getData().getRankList());
                    adapter.notifyDataSetChanged();
                    // Each success branch ends the pull-to-refresh so its indicator stops.
                    binding.pull.onRefreshComplete();
                } else {
                    ToastUtils.showToast("暂无排名信息");
                    ranklist.clear();
                    adapter.notifyDataSetChanged();
                    binding.pull.onRefreshComplete();
                }
            }

            @Override
            public void loading(long count, long current) {

            }

            @Override
            public void failed(GetRankResult result) {
                // On failure the earlier rows are left as they were; only the dialog and the
                // refresh indicator are closed.
                dismissProgressDialog();
                binding.pull.onRefreshComplete();
            }
        });
    }

    @Override
    public void onClick(View v) {

    }
}
