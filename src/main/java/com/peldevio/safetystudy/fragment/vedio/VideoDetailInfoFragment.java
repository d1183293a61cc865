/*
 * Shows the details of one video course by passing the VideoCourse from the fragment's argument
 * bundle to the layout's data binding.
 */
package com.peldevio.safetystudy.fragment.vedio;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.base.ElectricBaseFragment;
import com.peldevio.safetystudy.databinding.FragmentVideoDetailInfoBinding;
import com.peldevio.safetystudy.model.entity.VideoCourse;

import java.io.Serializable;

/**
 * A simple fragment subclass.
 * Use the {@link VideoDetailInfoFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class VideoDetailInfoFragment extends ElectricBaseFragment {

    private FragmentVideoDetailInfoBinding mBinding;
    private VideoCourse mVideoCourse;
    private static final String ARG_DATA = "data";

    public VideoDetailInfoFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the course under ARG_DATA. It must be a VideoCourse, because setContentView casts it
     * back to that type.
     */
    public static VideoDetailInfoFragment newInstance(Serializable videoCourse) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_DATA,videoCourse);
        VideoDetailInfoFragment fragment = new VideoDetailInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_detail_info,container,false);
        // Read during view creation, so the course is set before findViewById binds it.
        // getArguments() is non-null only when the fragment comes from newInstance.
        mVideoCourse = (VideoCourse) getArguments().getSerializable(ARG_DATA);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        // Data binding fills the layout from this course object.
        mBinding.setVideoCourse(mVideoCourse);
    }

    @Override
    public void onClick(View view) {

    }
}
