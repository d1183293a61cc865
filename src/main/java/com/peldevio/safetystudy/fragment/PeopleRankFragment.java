/*
 * Shows the signed-in user's own ranking card. Each pull from the top posts a "GetPersonDepAsc"
 * request with the user info and an empty body. The reply fills in the company, the department
 * labels, two rank numbers, a department rank and the total study hours. Sentinel values from the
 * server are shown as the "暂无排名" text instead of a number. The refresh spinner is stopped on both
 * success and failure, and a pull from the bottom does nothing.
 */
package com.peldevio.safetystudy.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.base.BaseInfo;
import com.peldevio.safetystudy.base.ElectricPullView;
import com.peldevio.safetystudy.databinding.PeopleRanlFragmentBinding;
import com.peldevio.safetystudy.http.BaseRequestClient;
import com.peldevio.safetystudy.model.request.BaseRequest;
import com.peldevio.safetystudy.model.result.GetPersonDepAscResult;

public class PeopleRankFragment extends ElectricPullView {

    private PeopleRanlFragmentBinding binding;

    @Override
    public void pullFromStart() {
        GetPersonDepAsc();
    }

    private void GetPersonDepAsc() {
        BaseRequestClient client=new BaseRequestClient(mContext);
        // The callbacks write into binding, so setContentView must already have inflated the
        // layout before a refresh can fire.
        client.httpPostByJsonNewPlatform("GetPersonDepAsc", BaseInfo.getUserInfo(), new BaseRequest(), GetPersonDepAscResult.class, new BaseRequestClient.RequestClientNewCallBack<GetPersonDepAscResult>() {
            @Override
            public void callBack(GetPersonDepAscResult result) {
                binding.tvCompanyname.setText(result.getCompanyname());
                binding.tvOneDept.setText(result.getDeptname());
                // Both department labels receive the same deptname value from the result.
                binding.tvTwoDept.setText(result.getDeptname());
                if("-1".equals(result.getIndexDW()))binding.dw.setText("暂无排名");
                else binding.dw.setText(result.getIndexDW());
                if("-1".equals(result.getIndexJT()))binding.jt.setText("暂无排名");
                else binding.jt.setText(result.getIndexJT());
                // The sentinel here is "0", not "-1" as for dw and jt. For example, getDepasc()
                // "0" shows the placeholder and "5" shows "5".
                if("0".equals(result.getDepasc()))binding.twoRank.setText("暂无排名");
                else binding.twoRank.setText(result.getDepasc());
                binding.total.setText("我的总学时："+result.getTotalTime()+"h");
                // The spinner is stopped only after every field has been written.
                binding.pull.onRefreshComplete();
            }
            @Override
            public void loading(long count, long current) {

            }

            @Override
            public void failed(GetPersonDepAscResult result) {
                binding.pull.onRefreshComplete();
            }
        });
    }

    @Override
    public void pullFromBottom() {

    }

    @Override
    public PullEntity findViewByid(View view) {
        // Returned to the base class so it can drive the pull view inflated in setContentView.
        // binding must already be assigned when this runs.
        return new PullEntity(binding.pull,2, true);
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and attachToParent false, so the unattached root is returned for
        // the framework to add.
        binding = DataBindingUtil.inflate(inflater, R.layout.people_ranl_fragment, null, false);
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {

    }
}
