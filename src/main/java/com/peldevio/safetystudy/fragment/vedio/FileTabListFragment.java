/*
 * Lists the files of one VideoCourse and opens the tapped file's first link in the web-view
 * screen. The course arrives as a serializable argument through newInstance. setContentView copies
 * its file infos into mVideoInfos, the list the adapter renders, and findViewById installs the
 * adapter and the item click handler. mCheckNo remembers the last opened position so that row's
 * name is drawn red.
 */
package com.peldevio.safetystudy.fragment.vedio;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.activity.CommonFragmentActivity;
import com.peldevio.safetystudy.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.safetystudy.base.ElectricBaseFragment;
import com.peldevio.safetystudy.databinding.FiletablistFragmentBinding;
import com.peldevio.safetystudy.databinding.VideoInfoItemBinding;
import com.peldevio.safetystudy.enums.CommonFragmentActivityType;
import com.peldevio.safetystudy.model.entity.VideoCourse;
import com.peldevio.safetystudy.model.entity.VideoInfo;
import com.peldevio.safetystudy.model.entity.VideoLink;

import java.io.Serializable;
import java.util.ArrayList;

public class FileTabListFragment extends ElectricBaseFragment {

    private static final String ARG_DATA = "data";

    private FiletablistFragmentBinding binding;
    private VideoCourse mVideoCourse;
    private ArrayList<VideoInfo> mVideoInfos = new ArrayList<>();
    private CommonDataBindingBaseAdapter mAdapter;
    /**
     * Position of the last opened file; -1 means no row is highlighted.
     */
    private int mCheckNo = -1;

    public static FileTabListFragment newInstance(Serializable videoCourse) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_DATA, videoCourse);
        FileTabListFragment fragment = new FileTabListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requires the VideoCourse argument from newInstance. Its file infos replace the contents of
        // mVideoInfos, which is the list the adapter binds, each time the view is made.
        mVideoCourse = (VideoCourse) getArguments().getSerializable(ARG_DATA);
        mVideoInfos.clear();
        mVideoInfos.addAll(mVideoCourse.getFileInfo());
        binding = DataBindingUtil.inflate(inflater, R.layout.filetablist_fragment, null, false);
        return binding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        // The adapter is kept in mAdapter so the click handler can refresh the highlight.
        binding.lvVideo.setAdapter(mAdapter = new CommonDataBindingBaseAdapter<VideoInfo, VideoInfoItemBinding>(R.layout.video_info_item, mContext, mVideoInfos) {
            @Override
            public void initContentView(VideoInfoItemBinding dataBinding, int position, VideoInfo videoInfo) {
                dataBinding.setVideoInfo(videoInfo);
                // The front icon is hidden on every row; INVISIBLE still keeps its space in the
                // layout.
                dataBinding.ivFrontIcon.setVisibility(View.INVISIBLE);
                // Rows are recycled, so each bind sets the color both ways; otherwise a reused
                // view could keep the red color.
                if (position == mCheckNo) {
                    dataBinding.tvName.setTextColor(ResourcesCompat.getColor(getResources(), R.color.red, null));
                } else {
                    dataBinding.tvName.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text_color_black, null));
                }
            }
        });
        binding.lvVideo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Only the first link of a file is used, so each file needs at least one link or
                // get(0) throws. A null or empty URL shows a toast and leaves the highlight
                // unchanged.
                if (!TextUtils.isEmpty(mVideoInfos.get(position).getLinks().get(0).getUrl())) {
                    mCheckNo = position;
                    mAdapter.notifyDataSetChanged();
                    Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                    intent.putExtra("type", CommonFragmentActivityType.FileWebViewFragment.ordinal());
                    intent.putExtra("url", mVideoInfos.get(position).getLinks().get(0).getUrl());
                    intent.putExtra("title", mVideoInfos.get(position).getVideoName());
                    startActivityForResult(intent, 1000);
                } else {
                    ToastUtils.showToast("找不到当前文件");
                }

            }
        });

    }

    @Override
    public void onClick(View view) {

    }
}
