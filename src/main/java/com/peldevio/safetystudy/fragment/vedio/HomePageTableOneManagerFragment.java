/*
 * Builds a two-tab pager whose pages are chosen from intent extras. TypeOne and TypeTwo pick, for
 * each tab, either a CategoryFragment (0) or a ViewCourseListFragment (1). Each page is given its
 * own category code from categoryTypeOne or categoryTypeTwo. TabAdapter serves the pages from
 * mListFragment and the titles from mListTitle.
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
import com.peldevio.safetystudy.databinding.HomepageTableoneManagerFragmentBinding;

import java.util.ArrayList;
import java.util.List;

public class HomePageTableOneManagerFragment extends ElectricBaseFragment {
    private HomepageTableoneManagerFragmentBinding binding;
    private int typeOne;//0为分类 1为具体课程
    private int typeTwo;//0为分类 1为具体课程
    private String categoryTypeOne;
    private String categoryTypeTwo;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.homepage_tableone_manager_fragment, null, false);
        return binding.getRoot();
    }

    List<String> mListTitle = new ArrayList<>();
    List<Fragment> mListFragment = new ArrayList<>();

    @Override
    public void findViewById(View mView) {
        // A missing extra defaults to 0, which selects the category tree for that tab.
        typeOne = mContext.getIntent().getIntExtra("TypeOne",0);
        typeTwo = mContext.getIntent().getIntExtra("TypeTwo",0);
        categoryTypeOne = mContext.getIntent().getStringExtra("categoryTypeOne");
        categoryTypeTwo = mContext.getIntent().getStringExtra("categoryTypeTwo");
        // Both lists are cleared so that a recreated view starts again with exactly two titles and
        // two pages.
        mListTitle.clear();
        mListFragment.clear();
        mListTitle.add("平台上传");
        mListTitle.add("用户上传");
        binding.tabTitle.setVisibility(View.VISIBLE);
        binding.tabTitle.addTab(binding.tabTitle.newTab().setText(mListTitle.get(0)));
        binding.tabTitle.addTab(binding.tabTitle.newTab().setText(mListTitle.get(1)));
        // Only the exact 0 and 1 pairs are matched. Any other combination, such as 2 and 0, falls
        // through to the last branch and gets two course lists.
        if (typeOne == 0&&typeTwo == 0){
            mListFragment.add(CategoryFragment.newInstance(categoryTypeOne));
            mListFragment.add(CategoryFragment.newInstance(categoryTypeTwo));
        }else if (typeOne==1&&typeTwo == 0){
            mListFragment.add(ViewCourseListFragment.newInstance(categoryTypeOne));
            mListFragment.add(CategoryFragment.newInstance(categoryTypeTwo));
        }else if (typeOne == 0&&typeTwo==1){
            mListFragment.add(CategoryFragment.newInstance(categoryTypeOne));
            mListFragment.add(ViewCourseListFragment.newInstance(categoryTypeTwo));
        }else {
            mListFragment.add(ViewCourseListFragment.newInstance(categoryTypeOne));
            mListFragment.add(ViewCourseListFragment.newInstance(categoryTypeTwo));
        }
        binding.tabTitle.setTabMode(TabLayout.MODE_FIXED);
        // Pages are created through this fragment's child manager.
        binding.vpNotice.setAdapter(new TabAdapter(getChildFragmentManager()));
        // Tab labels are then taken from TabAdapter.getPageTitle, and tab selection and page
        // swipes stay in step.
        binding.tabTitle.setupWithViewPager(binding.vpNotice);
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
         * An empty destroyItem skips FragmentPagerAdapter's detach, so a page that scrolls out of
         * range keeps its view.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo keeps the index within the title list; with two titles and two pages,
            // positions 0 and 1 map directly.
            return mListTitle.get(position % mListTitle.size());
        }
    }

}
