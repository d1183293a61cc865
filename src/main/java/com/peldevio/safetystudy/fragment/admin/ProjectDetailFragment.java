/*
 * Hosts a tabbed pager of detail pages for one AdminProject. newInstance stores the origin page,
 * the project type, the project object and an optional person id in the arguments, and
 * setContentView reads them back and inflates the layout. findViewById then picks the page set:
 * with no person id it builds pages for the whole project, otherwise pages for that person, and in
 * each branch the project type decides which pages appear. Titles and fragments go into two
 * parallel lists, TabAdapter serves them to the ViewPager, and the TabLayout is linked to that
 * pager.
 */
package com.peldevio.safetystudy.fragment.admin;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.base.ElectricBaseFragment;
import com.peldevio.safetystudy.databinding.FragmentProjectDetailBinding;
import com.peldevio.safetystudy.model.entity.AdminProject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProjectDetailFragment extends ElectricBaseFragment {

    private static final String ARG_FROM_PAGE = "from_page";
    private static final String ARG_TYPE = "type";
    private static final String ARG_DATA = "data";
    private static final String ARG_PERSON_ID = "person_id";

    private FragmentProjectDetailBinding mBinding;

    List<String> mListTitle = new ArrayList<String>();
    List<Fragment> mListFragment = new ArrayList<Fragment>();
    private  int mFromPage;
    private int mProjectType;
    private AdminProject mProject;
    private String mPersonId;

    /**
     * The data argument must be an AdminProject, since setContentView casts it back to that type.
     */
    public static ProjectDetailFragment newInstance(int fromPage, int type, Serializable data, String personId) {
        Bundle args = new Bundle();
        args.putInt(ARG_FROM_PAGE, fromPage);
        args.putInt(ARG_TYPE, type);
        args.putSerializable(ARG_DATA, data);
        args.putString(ARG_PERSON_ID, personId);
        ProjectDetailFragment fragment = new ProjectDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFromPage = getArguments().getInt(ARG_FROM_PAGE);
        mProjectType = getArguments().getInt(ARG_TYPE);
        mProject = (AdminProject) getArguments().getSerializable(ARG_DATA);
        // Bundle.getString with a default returns the empty string both when the key is absent and
        // when null was stored. That keeps TextUtils.isEmpty as the only test needed to choose the
        // page set.
        mPersonId = getArguments().getString(ARG_PERSON_ID,"");
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_project_detail, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {

        // mListTitle and mListFragment are filled in lockstep. The title at index i labels the
        // page at index i, so every add to one needs a matching add to the other. A view made
        // again starts them afresh.
        mListTitle.clear();
        mListFragment.clear();
        // An empty person id selects project-wide pages; any other value selects pages scoped to
        // that person within this project.
        if(TextUtils.isEmpty(mPersonId)){//项目整体
            // Each case adds titles and pages in the same order so that index i matches. A type
            // other than 1, 4 or 5 adds nothing in either branch, leaving the pager with zero
            // pages.
            switch (mProjectType) {
                case 1:
                    mListTitle.add("基础信息");
                    mListTitle.add("课程信息");
                    mListTitle.add("学习进度");

                    // For each handled type, every page is built from mProject, so it must be
                    // non-null here.
                    mListFragment.add(ProjectBaseInfoFragment.newInstance(mProject.getId(), mProject.getType()));
                    mListFragment.add(ProjectCourseFragment.newInstance(mProject.getId(), mProject.getType()));
                    mListFragment.add(ProjectProcessFragment.newInstance(mProject.getId(), 1, mProject.getExtraTestNum(), 1, 0));

                    // MODE_FIXED with GRAVITY_FILL spreads the three tabs evenly across the full
                    // strip width.
                    mBinding.tabTitle.setTabMode(TabLayout.MODE_FIXED);
                    mBinding.tabTitle.setTabGravity(TabLayout.GRAVITY_FILL);
                    break;
                case 4:
                    // Three of these titles begin with a full-width space character, which becomes
                    // part of the displayed tab text.
                    mListTitle.add("　基础信息");
                    mListTitle.add("　课程信息");
                    mListTitle.add("考试合格率");
                    mListTitle.add("　考试成绩");

                    mListFragment.add(ProjectBaseInfoFragment.newInstance(mProject.getId(), mProject.getType()));
                    mListFragment.add(ProjectCourseFragment.newInstance(mProject.getId(), mProject.getType()));
                    mListFragment.add(ProjectProcessFragment.newInstance(mProject.getId(), 1, mProject.getExtraTestNum(), 4, 1));
                    mListFragment.add(ProjectProcessFragment.newInstance(mProject.getId(), 4, mProject.getExtraTestNum(), 1, 1));

                    mBinding.tabTitle.setTabMode(TabLayout.MODE_FIXED);
                    // Here the fixed tabs are centred instead of being stretched to fill the
                    // strip.
                    mBinding.tabTitle.setTabGravity(TabLayout.GRAVITY_CENTER);
                    break;
                case 5:
                    mListTitle.add("基础信息");
                    mListTitle.add("课程信息");
                    mListTitle.add("学习进度");
                    mListTitle.add("考试合格率");
                    mListTitle.add("考试成绩");

                    mListFragment.add(ProjectBaseInfoFragment.newInstance(mProject.getId(), mProject.getType()));
                    mListFragment.add(ProjectCourseFragment.newInstance(mProject.getId(), mProject.getType()));
                    mListFragment.add(ProjectProcessFragment.newInstance(mProject.getId(), 1, mProject.getExtraTestNum(), 1, 0));
                    mListFragment.add(ProjectProcessFragment.newInstance(mProject.getId(), 1, mProject.getExtraTestNum(), 4, 0));
                    mListFragment.add(ProjectProcessFragment.newInstance(mProject.getId(), 4, mProject.getExtraTestNum(), 1, 0));

                    // With five titles the strip scrolls sideways instead of fitting every tab
                    // into the strip width.
                    mBinding.tabTitle.setTabMode(TabLayout.MODE_SCROLLABLE);
                    break;
                default:
                    break;
            }
        }else{//单个人员
            // This branch sets neither tab mode nor tab gravity; it only chooses pages. The person
            // id is passed on to each page beyond the first.
            switch (mProjectType) {
                case 1:
                    mListTitle.add("基础信息");
                    mListFragment.add(ProjectBaseInfoFragment.newInstance(mProject.getId(), mProject.getType()));

                    mListTitle.add("培训详情");
                    mListFragment.add(PersonArchiveListFragment.newInstance(1, mProject.getId(), mPersonId));

                    mListTitle.add("练习详情");
                    mListFragment.add(PersonArchiveListFragment.newInstance(2, mProject.getId(), mPersonId));
                    break;
                case 4:
                    mListTitle.add("基础信息");
                    mListFragment.add(ProjectBaseInfoFragment.newInstance(mProject.getId(), mProject.getType()));
                    mListTitle.add("考试详情");
                    mListFragment.add(PersonTestDetailFragment.newInstance(3, mProject.getId(),mPersonId,1));
                    break;
                case 5:
                    mListTitle.add("基础信息");
                    mListFragment.add(ProjectBaseInfoFragment.newInstance(mProject.getId(), mProject.getType()));

                    mListTitle.add("培训详情");
                    mListFragment.add(PersonArchiveListFragment.newInstance(1, mProject.getId(), mPersonId));
                    mListTitle.add("练习详情");
                    mListFragment.add(PersonArchiveListFragment.newInstance(2, mProject.getId(), mPersonId));
                    mListTitle.add("考试详情");
                    mListFragment.add(PersonTestDetailFragment.newInstance(3, mProject.getId(), mPersonId,0));
                    break;
                default:
                    break;
            }
        }

        // Adds one tab per title in list order before the pager is attached.
        for (int i = 0; i < mListTitle.size(); i++) {
            mBinding.tabTitle.addTab(mBinding.tabTitle.newTab().setText(mListTitle.get(i)));
        }
        // Pages are registered with this fragment's child manager, so they go with it.
        mBinding.vpFragment.setAdapter(new TabAdapter(getChildFragmentManager()));
        // setupWithViewPager rebuilds the tab strip from the adapter's getPageTitle values and
        // keeps tab selection and page swipes in step.
        mBinding.tabTitle.setupWithViewPager(mBinding.vpFragment);

        // Also moves the pager to the tapped tab's position. Because tabs and pages share indices,
        // tab i shows mListFragment.get(i).
        mBinding.tabTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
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

    /**
     * Serves pages and titles straight from the two shared lists, so both must be complete before
     * the adapter is set. getCount follows the fragment list alone.
     */
    class TabAdapter extends FragmentPagerAdapter {

        public TabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when its fragment manager holds no fragment for
            // the position yet, so the prebuilt instance from the list is handed over as is.
            return mListFragment.get(position);
        }

        @Override
        public int getCount() {
            return mListFragment.size();
        }

        /**
         * An empty body skips FragmentPagerAdapter's own detach, so a page that leaves the pager's
         * offscreen range stays attached with its view.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Because both lists have equal sizes, position is always below the title count and
            // the modulo returns it unchanged; for example, position 2 with 3 titles gives title
            // 2.
            return mListTitle.get(position % mListTitle.size());
        }
    }

}
