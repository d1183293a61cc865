package com.peldevio.safetystudy.fragment.admin;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.base.ElectricBaseFragment;
import com.peldevio.safetystudy.databinding.FragmentPersonArchiveBinding;

/**
 * 功  能：单个学员在项目中的培训详情 / 练习详情
 */
public class PersonArchiveListFragment extends ElectricBaseFragment {

    private static final String ARG_TYPE = "type";
    private static final String ARG_PROJECT_ID = "project_id";
    private static final String ARG_PERSON_ID = "person_id";

    private FragmentPersonArchiveBinding mBinding;

    public static PersonArchiveListFragment newInstance(int type, String projectId, String personId) {
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putString(ARG_PROJECT_ID, projectId);
        args.putString(ARG_PERSON_ID, personId);
        PersonArchiveListFragment fragment = new PersonArchiveListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_person_archive, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
    }

    @Override
    public void onClick(View v) {
    }
}
