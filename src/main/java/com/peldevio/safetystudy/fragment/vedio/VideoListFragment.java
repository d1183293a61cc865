/*
 * Lists the videos of one course passed through newInstance and marks the selected row, held in
 * mCheckNo, in red with a play icon. setContentView copies the course's videos into mVideoInfos.
 * findViewById builds the adapter and switches between the list and the hidden state. Clicking the
 * selected row asks the host activity to play its current link. Clicking another row sends that
 * video to the host, moves mCheckNo and redraws the list. The host activity must implement
 * VideoPlayActivityImpl, since every handler casts getActivity() to it.
 */
package com.peldevio.safetystudy.fragment.vedio;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.v4.content.res.ResourcesCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.safetystudy.base.ElectricBaseFragment;
import com.peldevio.safetystudy.databinding.FragmentVideoListBinding;
import com.peldevio.safetystudy.databinding.VideoInfoItemBinding;
import com.peldevio.safetystudy.interfaces.VideoPlayActivityImpl;
import com.peldevio.safetystudy.model.entity.VideoCourse;
import com.peldevio.safetystudy.model.entity.VideoInfo;
import com.peldevio.safetystudy.widget.AlertDialogBuilder;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

/**
 * A simple fragment subclass.
 * Use the {@link VideoListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class VideoListFragment extends ElectricBaseFragment implements AdapterView.OnItemClickListener {

    private static final String ARG_DATA = "data";
    private FragmentVideoListBinding mBinding;
    private CommonDataBindingBaseAdapter mAdapter;
    private ArrayList<VideoInfo> mVideoInfos = new ArrayList<VideoInfo>();
    private VideoCourse mVideoCourse;
    /**
     * Index into mVideoInfos of the highlighted row; onItemClick and the dialog's positive button
     * are the only places that change it.
     */
    private int mCheckNo = 0;//默认为第一项

    //数据状态
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({HV_NO_DATA, HV_INFO, HV_NONE})
    private @interface ShowOptions {
    }

    private static final int HV_NO_DATA = 1;
    private static final int HV_INFO = 2;
    private static final int HV_NONE = 3;
    private static final int INIT_REFRESH = 100;

    public VideoListFragment() {
    }

    /**
     * Stores the course under ARG_DATA; setContentView casts it back to VideoCourse.
     */
    public static VideoListFragment newInstance(Serializable videoCourse) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_DATA,videoCourse);
        VideoListFragment fragment = new VideoListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mVideoCourse = (VideoCourse) getArguments().getSerializable(ARG_DATA);
        // The course must carry a non-null video list, since addAll throws on null. The list is
        // refilled each time the view is made.
        mVideoInfos.clear();
        mVideoInfos.addAll(mVideoCourse.getVideoInfo());
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_list,container,false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        // Every row is drawn from mCheckNo, and both branches set the color and the icon. Changing
        // mCheckNo and calling notifyDataSetChanged therefore moves the highlight, and recycled
        // rows do not keep a stale style.
        mAdapter = new CommonDataBindingBaseAdapter<VideoInfo, VideoInfoItemBinding>(R.layout.video_info_item,mContext,mVideoInfos) {
            @Override
            public void initContentView(VideoInfoItemBinding dataBinding, int position, VideoInfo videoInfo) {
                dataBinding.setVideoInfo(videoInfo);
                if (position == mCheckNo) {
                    dataBinding.tvName.setTextColor(ResourcesCompat.getColor(getResources(), R.color.red, null));
                    dataBinding.ivFrontIcon.setImageResource(R.drawable.video_line_play);
                }else {
                    dataBinding.tvName.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text_color_black, null));
                    dataBinding.ivFrontIcon.setImageResource(R.drawable.video_line_unplay);
                }
            }
        };
        mBinding.lvVideo.setAdapter(mAdapter);
        mBinding.lvVideo.setOnItemClickListener(this);
        // An empty list hides both the list and the no-data image (HV_NONE); any videos show the
        // list (HV_INFO).
        if (mVideoInfos.size() < 1) {
            showNoData(HV_NONE);
        }else {
            showNoData(HV_INFO);
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // A second tap on the selected row asks the host to play the current link again instead of
        // selecting it anew.
        if (mCheckNo == position) {
            ((VideoPlayActivityImpl)getActivity()).playSelectLink();
        } else {
            // Position indexes mVideoInfos directly, which holds because the adapter draws that
            // same list.
            VideoInfo videoInfo = mVideoInfos.get(position);
            ((VideoPlayActivityImpl)getActivity()).setVideoLink(videoInfo,true);
            mCheckNo = position;
            mAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Asks whether to keep playing on mobile data. With isFromStart, the positive button selects
     * the video at position exactly as a row click does; without it, the button plays the current
     * link. The negative button does nothing.
     */
    private void showNetAlertDialog(final boolean isFromStart, final int position) {
        String title = "正在使用移动流量，是否继续播放？";
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(getActivity(), title, "继续播放", "停止播放", new AlertDialogBuilder.OnDialogClickListener() {
            @Override
            public void onPositiveClick(Dialog dialog, View view) {
                if (isFromStart) {
                    VideoInfo videoInfo = mVideoInfos.get(position);
                    ((VideoPlayActivityImpl)getActivity()).setVideoLink(videoInfo, true);
                    mCheckNo = position;
                    mAdapter.notifyDataSetChanged();
                }else {
                    ((VideoPlayActivityImpl)getActivity()).playSelectLink();
                }
            }
            @Override
            public void onNegativeClick(Dialog dialog, View view) {

            }
        });
        dialogBuilder.build().show();
    }

    /**
     * HV_NO_DATA shows only the no-data image, HV_INFO shows only the list, and HV_NONE hides
     * both.
     */
    private void showNoData(@ShowOptions int showType) {
        if (HV_NO_DATA == showType) {
            mBinding.llVideo.setVisibility(View.GONE);
            mBinding.ivNoData.setVisibility(View.VISIBLE);
        } else if (HV_INFO == showType) {
            mBinding.llVideo.setVisibility(View.VISIBLE);
            mBinding.ivNoData.setVisibility(View.GONE);
        } else {
            mBinding.llVideo.setVisibility(View.GONE);
            mBinding.ivNoData.setVisibility(View.GONE);
        }

    }
}
