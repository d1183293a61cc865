/*
 * Runs the first step of account binding. The user picks one of two platforms by tapping one of
 * two rows, and the choice is kept in an ObservableBoolean that the layout also observes. Commit
 * starts CommonFragmentActivity with the second-step fragment type and passes on the phone number,
 * the chosen platform's name and type, and the bind type. It then finishes this activity.
 */
package com.peldevio.safetystudy.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.activity.CommonFragmentActivity;
import com.peldevio.safetystudy.base.ElectricBaseFragment;
import com.peldevio.safetystudy.databinding.BindingTerraceBinding;
import com.peldevio.safetystudy.enums.CommonFragmentActivityType;

public class BindingTerraceFragment extends ElectricBaseFragment {
    private BindingTerraceBinding binding;
    private ObservableBoolean isFirstChecked = new ObservableBoolean();
    private int bindType;//绑定类型(BIND_STUDENT学员 BIND_BOTH学员和培训员)

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.binding_terrace, null, false);
        // The bind type comes from the launching intent and defaults to BIND_BOTH when the extra
        // is missing.
        bindType = getActivity().getIntent().getIntExtra("bindType", BindingTerraceTwoFragment.BIND_BOTH);
        return binding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        // The title is hidden only when the NoRegisterTitle extra is true. A missing extra leaves
        // it visible.
        if (mContext.getIntent().getBooleanExtra("NoRegisterTitle",false)){
            binding.registertitle.setVisibility(View.GONE);
        }else {
            binding.registertitle.setVisibility(View.VISIBLE);
        }
        // 标识是否是选中的第一个布局
        isFirstChecked.set(true);
        // The selection starts on the first row. The layout receives the ObservableBoolean itself,
        // so later set calls update it without rebinding.
        binding.setIsFirstCheck(isFirstChecked);
        // 点击提交（下一步）
        binding.commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 简单跳转，显示绑定第二步信息
                // tel为手机号,terrace为选择平台名称
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                intent.putExtra("type", CommonFragmentActivityType.BindingTerraceTwoFragment.ordinal());
                intent.putExtra("title", "账号绑定");
                intent.putExtra("tel", mContext.getIntent().getStringExtra("tel"));
                // Choosing the first row sends its platform name with terraceType 0, and choosing
                // the second row sends the other name with terraceType 1.
                intent.putExtra("terrace", isFirstChecked.get() ? "电力取证平台" : "电力培训平台");
                intent.putExtra("terraceType", isFirstChecked.get() ? 0 : 1);
                // Any value other than BIND_BOTH is passed on as BIND_STUDENT.
                intent.putExtra("bindType", bindType == BindingTerraceTwoFragment.BIND_BOTH ? BindingTerraceTwoFragment.BIND_BOTH : BindingTerraceTwoFragment.BIND_STUDENT);
                startActivity(intent);
                //并将此页面结束
                getActivity().finish();
            }
        });
        // 监听
        binding.rlOne.setOnClickListener(this);
        // Both rows go to onClick, which switches the selection between them.
        binding.rlTwo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_one:
                // Tapping the row that is already selected returns without calling set, so nothing
                // is notified.
                if (isFirstChecked.get()) {
                    return;
                }
                isFirstChecked.set(true);
                break;
            case R.id.rl_two:
                if (!isFirstChecked.get()) {
                    return;
                }
                isFirstChecked.set(false);
                break;
        }
    }
}
