/*
 * Builds a tabbed pager for one course and chooses its pages from whether the course has videos
 * and documents. newInstance stores the course in the fragment arguments, and setContentView reads
 * it back. findViewById then casts it to VideoCourse and fills the parallel title and fragment
 * lists that TabAdapter serves to the ViewPager. Every page fragment is created from the same
 * serialized course object.
 */
package com.peldevio.safetystudy.fragment.vedio;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.base.ElectricBaseFragment;
import com.peldevio.safetystudy.databinding.FragmentVideoTabBinding;
import com.peldevio.safetystudy.model.entity.VideoCourse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VideoTabFragment extends ElectricBaseFragment {
    private static final String ARG_DATA = "data";
    private FragmentVideoTabBinding mBinding;
    List<String> mListTitle = new ArrayList<>();
    List<Fragment> mListFragment = new ArrayList<>();
    private VideoCourse course;
    private Serializable mData;

    public static VideoTabFragment newInstance(Serializable videoCourse) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_DATA, videoCourse);
        VideoTabFragment fragment = new VideoTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assumes the fragment was made through newInstance; without arguments getArguments() is
        // null and this line throws.
        mData = getArguments().getSerializable(ARG_DATA);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_tab, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        // The stored argument must be a VideoCourse, or this cast fails.
        course = (VideoCourse) mData;
        // The lists are fields that outlive the view, so they are cleared first; a repeated call
        // would otherwise add every page twice.
        mListTitle.clear();
        mListFragment.clear();
        // A course with no videos gets documents plus info, one with videos but no files gets
        // videos plus info, and one with both gets all three. A course with neither falls into the
        // first case. Titles and fragments are added in the same order, so index i of each list
        // describes the same page.
        if (course.getVideoInfo() == null || course.getVideoInfo().size() == 0) {
            mListTitle.add("文档列表");
            mListTitle.add("课程信息");
            mListFragment.add(FileTabListFragment.newInstance(mData));
            mListFragment.add(VideoDetailInfoFragment.newInstance(mData));
        } else if (course.getFileInfo() == null || course.getFileInfo().size() == 0) {
            mListTitle.add("视频列表");
            mListTitle.add("课程信息");
            mListFragment.add(VideoListFragment.newInstance(mData));
            mListFragment.add(VideoDetailInfoFragment.newInstance(mData));
        } else {
            mListTitle.add("视频列表");
            mListTitle.add("文档列表");
            mListTitle.add("课程信息");
            mListFragment.add(VideoListFragment.newInstance(mData));
            mListFragment.add(FileTabListFragment.newInstance(mData));
            mListFragment.add(VideoDetailInfoFragment.newInstance(mData));
        }
        mBinding.tabTitle.setTabMode(TabLayout.MODE_FIXED);
        mBinding.tabTitle.setTabGravity(TabLayout.GRAVITY_FILL);
        for (int i = 0; i < mListTitle.size(); i++) {
            mBinding.tabTitle.addTab(mBinding.tabTitle.newTab().setText(mListTitle.get(i)));
        }
        // Pages are managed by this fragment's child FragmentManager, so they are tied to this
        // fragment rather than to the activity.
        mBinding.vpFragment.setAdapter(new TabAdapter(getChildFragmentManager()));
        // setupWithViewPager rebuilds the tabs from the adapter's getPageTitle, so the titles
        // shown come from mListTitle through TabAdapter.
        mBinding.tabTitle.setupWithViewPager(mBinding.vpFragment);
        mBinding.tabTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab moves the pager to the page at the same index.
                mBinding.vpFragment.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onClick(View view) {

    }

    class TabAdapter extends FragmentPagerAdapter {
        public TabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mListFragment.get(position);
        }

        @Override
        public int getCount() {
            return mListFragment.size();
        }

        /**
         * The empty body overrides FragmentPagerAdapter's default detach, so a page that scrolls
         * out of the offscreen range stays attached and keeps its view.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // For any position below the list size, the modulo leaves the index unchanged; it only
            // keeps the lookup inside mListTitle.
            return mListTitle.get(position % mListTitle.size());
        }
    }
}
