/*
 * Shows how many questions exist in each of four categories and, when one is tapped, fetches that
 * category's first page of questions and opens the paged exam screen. setContentView inflates the
 * layout and gets the database handle that getTopic later uses. findViewById fills the four counts
 * from the launching intent and sends taps to onClick, which maps each view to a category string
 * and a screen title for getTopic. The next screen opens only from the HTTP callback, after a
 * successful fetch.
 */
package com.peldevio.safetystudy.fragment.answer;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.activity.CommonFragmentActivity;
import com.peldevio.safetystudy.base.ElectricBaseFragment;
import com.peldevio.safetystudy.databinding.FragmentSpecialBinding;
import com.peldevio.safetystudy.enums.CommonFragmentActivityType;
import com.peldevio.safetystudy.http.HttpGetTopics;
import com.peldevio.safetystudy.model.entity.GetExpreInfoEntity;
import com.peldevio.safetystudy.model.result.GetimitateResult;
import com.peldevio.safetystudy.model.result.Option;
import com.peldevio.safetystudy.model.result.Topic;
import com.peldevio.safetystudy.utils.DatabaseUtils;
import com.litesuits.orm.db.DataBase;

import java.util.ArrayList;

public class SpecialExerciseFragment extends ElectricBaseFragment {

    private FragmentSpecialBinding binding;
    /**
     * Shared database from DatabaseUtils, set in setContentView; getTopic uses it, so it must not
     * run before the view is created.
     */
    private DataBase dataBase;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_special, null, false);
        dataBase = DatabaseUtils.getInstances(getContext()).getDataBase();
        return binding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        // The "GetExpreInfo" extra must hold at least four entries, read by position: 0 is single
        // choice, 1 is true/false, 2 is multiple choice and 3 is error-prone. A missing extra or a
        // shorter list throws here.
        ArrayList<GetExpreInfoEntity> list = (ArrayList<GetExpreInfoEntity>) mContext.getIntent().getSerializableExtra("GetExpreInfo");
        binding.llJudge.setOnClickListener(this);
        binding.doubleSelect.setOnClickListener(this);
        binding.easyError.setOnClickListener(this);
        binding.single.setOnClickListener(this);
        binding.tvDouble.setText(list.get(2).getCount() + "题");
        binding.tvEsayError.setText(list.get(3).getCount() + "题");
        binding.tvSingle.setText(list.get(0).getCount() + "题");
        binding.tvJudge.setText(list.get(1).getCount() + "题");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_judge:
                getTopic("判断", "判断题");
                break;
            case R.id.single:
                getTopic("单选", "单选题");
                break;
            case R.id.double_select:
                getTopic("多选", "多选题");
                break;
            case R.id.easy_error:
                getTopic("易错", "易错题");
                break;
        }
    }

    public void getTopic(String specialType, final String title) {
        // The three question tables are dropped before the request, so the exam screen sees only
        // what this fetch stores and no questions left from an earlier category.
        dataBase.dropTable(new GetimitateResult());
        dataBase.dropTable(new Topic());
        dataBase.dropTable(new Option());
        showProgressDialog("请等待");
        HttpGetTopics httpGetTopics = new HttpGetTopics(application);
        // specialType is a static field, so it is set on the class and every HttpGetTopics user
        // sees the latest value until it is set again.
        HttpGetTopics.specialType=specialType;
        // Requests page 1 with mode 5, and the same 5 is passed on as topicType to the exam
        // screen.
        httpGetTopics.GetQustion(1, mContext, new HttpGetTopics.CallBack() {
            @Override
            public void callBack(boolean result, int pageNum, int total) {
                // On success the callback's total goes to the paged screen so it knows how many
                // questions exist. On failure only the dialog closes and the user stays here.
                if (result) {
                    Intent intent = new Intent(application, CommonFragmentActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("total", total);
                    intent.putExtra("topicType", 5);
                    intent.putExtra("type", CommonFragmentActivityType.PlatformExamWithPageFragment.ordinal());
                    startActivity(intent);
                    dismissProgressDialog();
                } else {
                    dismissProgressDialog();
                }
            }
        }, 5);
    }
}
