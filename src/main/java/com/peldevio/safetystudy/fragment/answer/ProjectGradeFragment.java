/*
 * Hosts the project grade screen as a tab bar over a view pager that holds the training statistics
 * page, the exam statistics page, or both. findViewById takes the project from the host activity's
 * intent, or BaseInfo's project when the intent has none, and fills mListTitle and mListFragment
 * in matching order. TabAdapter then serves pages and titles from those two lists. Only one page
 * is shown, with the tab bar hidden, when exactly one of exam id and Tgetid is set; otherwise both
 * pages are added and the tabs show.
 */
package com.peldevio.safetystudy.fragment.answer;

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
import com.peldevio.safetystudy.base.BaseInfo;
import com.peldevio.safetystudy.base.ElectricBaseFragment;
import com.peldevio.safetystudy.databinding.FragmentProjectGradeBinding;
import com.peldevio.safetystudy.model.entity.Project;

import java.util.ArrayList;
import java.util.List;

public class ProjectGradeFragment extends ElectricBaseFragment {
    FragmentProjectGradeBinding binding;
    /**
     * Titles and fragments are index-aligned: getPageTitle and getItem read the same position from
     * each list.
     */
    List<String> mListTitle = new ArrayList<>();
    List<Fragment> mListFragment = new ArrayList<>();

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_project_grade, null, false);
        return binding.getRoot();
    }


    @Override
    public void findViewById(View view) {
        // mContext is used as the host activity here. A missing extra gives null and switches to
        // the BaseInfo branch.
        Project project = (Project) mContext.getIntent().getSerializableExtra("project");
        if (project != null) {
            // An empty exam id with a non-empty Tgetid means training only.
            if (TextUtils.isEmpty(project.getExamId()) && !TextUtils.isEmpty(project.getTgetid())) {
                mListTitle.add("训练答题统计");
                mListFragment.add(ProjectExerciseStatisticsFragment.newInstance(project));
                binding.tabTitle.setVisibility(View.GONE);
                binding.tabTitle.addTab(binding.tabTitle.newTab().setText(mListTitle.get(0)));
            } else if (!TextUtils.isEmpty(project.getExamId()) && TextUtils.isEmpty(project.getTgetid())) {
                mListTitle.add("考试成绩统计");
                mListFragment.add(ProjectExamStatisticsFragment.newInstance(project));
                binding.tabTitle.setVisibility(View.GONE);
                binding.tabTitle.addTab(binding.tabTitle.newTab().setText(mListTitle.get(0)));
            } else {
                // Reached when both ids are set or both are empty, so both pages appear.
                mListTitle.add("训练答题统计");
                mListTitle.add("考试成绩统计");
                mListFragment.add(ProjectExerciseStatisticsFragment.newInstance(project));
                mListFragment.add(ProjectExamStatisticsFragment.newInstance(project));
                binding.tabTitle.setVisibility(View.VISIBLE);
                binding.tabTitle.addTab(binding.tabTitle.newTab().setText(mListTitle.get(0)));
                binding.tabTitle.addTab(binding.tabTitle.newTab().setText(mListTitle.get(1)));
            }
        } else {
            if (TextUtils.isEmpty(BaseInfo.getProject().getExamId()) && !TextUtils.isEmpty(BaseInfo.getProject().getTgetid())) {
                mListTitle.add("训练答题统计");
                // Null is passed so the child fragment also reads BaseInfo's project when it
                // builds its request.
                mListFragment.add(ProjectExerciseStatisticsFragment.newInstance(null));
                binding.tabTitle.setVisibility(View.GONE);
                binding.tabTitle.addTab(binding.tabTitle.newTab().setText(mListTitle.get(0)));
            } else if (!TextUtils.isEmpty(BaseInfo.getProject().getExamId()) && TextUtils.isEmpty(BaseInfo.getProject().getTgetid())) {
                mListTitle.add("考试成绩统计");
                mListFragment.add(ProjectExamStatisticsFragment.newInstance(null));
                binding.tabTitle.setVisibility(View.GONE);
                binding.tabTitle.addTab(binding.tabTitle.newTab().setText(mListTitle.get(0)));
            } else {
                mListTitle.add("训练答题统计");
                mListTitle.add("考试成绩统计");
                mListFragment.add(ProjectExerciseStatisticsFragment.newInstance(null));
                mListFragment.add(ProjectExamStatisticsFragment.newInstance(null));

                binding.tabTitle.setVisibility(View.VISIBLE);
                binding.tabTitle.addTab(binding.tabTitle.newTab().setText(mListTitle.get(0)));
                binding.tabTitle.addTab(binding.tabTitle.newTab().setText(mListTitle.get(1)));
            }
        }
        binding.tabTitle.setTabMode(TabLayout.MODE_FIXED);
        // Pages are children of this fragment, so they use the child fragment manager.
        binding.vpNotice.setAdapter(new TabAdapter(getChildFragmentManager()));
        // setupWithViewPager fills the tabs from the adapter's page titles, so the titles must
        // match the fragment order.
        binding.tabTitle.setupWithViewPager(binding.vpNotice);

    }

    class TabAdapter extends FragmentPagerAdapter {

        public TabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instances built in findViewById rather than creating new ones.
            return mListFragment.get(position);
        }

        @Override
        public int getCount() {
            return mListFragment.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // pages are kept instead of being destroyed
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // With one or two titles, position is always below the list size, so the modulo leaves
            // it unchanged.
            return mListTitle.get(position % mListTitle.size());
        }
    }

    @Override
    public void onClick(View v) {

    }
}
