/*
 * Hosts two ranking pages, unit ranking and learner ranking, in a ViewPager with tabs. It drives a
 * sort toggle shown in the host activity's title bar. mSortTypes holds one sort flag per page,
 * index-aligned with mListTitle and mListFragment. A click flips the current page's flag and asks
 * that page to apply it. The new flag and icon are kept only when the page accepts. Switching tabs
 * redraws the icon from the flag stored for that page.
 */
package com.peldevio.safetystudy.fragment.admin;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.activity.CommonFragmentActivity;
import com.peldevio.safetystudy.base.ElectricBaseFragment;
import com.peldevio.safetystudy.databinding.FragmentAdminRankListBinding;
import com.peldevio.safetystudy.fragment.AdminRankDepartFragment;
import com.peldevio.safetystudy.interfaces.ChangeSortTypeImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 管理端 - 排行榜模块
 */
public class AdminRankListFragment extends ElectricBaseFragment {

    private FragmentAdminRankListBinding mBinding;

    List<String> mListTitle = new ArrayList<>();
    List<Fragment> mListFragment = new ArrayList<>();
    private ImageView mIvTopRight;

    /**
     * A value of 1 shows the down icon, and any other value shows the up icon. It needs as many
     * entries as mListFragment, because onClick indexes it by the pager position.
     */
    private int[] mSortTypes = {1,1};

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_admin_rank_list, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        // The header icon and click routing are set up only inside CommonFragmentActivity.
        // Elsewhere mIvTopRight stays null, and changeSortImg does nothing.
        if (getActivity() instanceof CommonFragmentActivity) {
            CommonFragmentActivity activity = (CommonFragmentActivity) getActivity();
            activity.ll_right.setVisibility(View.VISIBLE);
            activity.ll_right.findViewById(R.id.tv_right).setVisibility(View.GONE);
            mIvTopRight = activity.ll_right.findViewById(R.id.iv_right);
            mIvTopRight.setVisibility(View.VISIBLE);
            // This fragment is the listener, so onClick must match the id of ll_right.
            activity.ll_right.setOnClickListener(this);

            // Starts with page 0's icon, because the pager opens on its first page.
            changeSortImg(0);
        }

        mListTitle.add("单位排行");
        mListTitle.add("学员排行");
        mListFragment.add(new AdminRankDepartFragment());
        mListFragment.add(new AdminRankPersonFragment());

        for (int i = 0; i < mListTitle.size(); i++) {
            mBinding.tabTitle.addTab(mBinding.tabTitle.newTab().setText(mListTitle.get(i)));
        }

        mBinding.vpFragment.setAdapter(new TabAdapter(getChildFragmentManager()));
        // setupWithViewPager fills the tabs from the adapter's getPageTitle, so the shown titles
        // come from mListTitle.
        mBinding.tabTitle.setupWithViewPager(mBinding.vpFragment);
        mBinding.tabTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mBinding.vpFragment.setCurrentItem(tab.getPosition());
                // Keeps the header icon in step with whichever page is now selected.
                changeSortImg(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void changeSortImg(int position) {
        // Guards against an out-of-range position and against the icon never having been found.
        if (position >= 0 && position < mSortTypes.length && mIvTopRight != null) {
            mIvTopRight.setImageResource(mSortTypes[position] == 1 ? R.mipmap.ic_sort_type_down : R.mipmap.ic_sort_type_up);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_right:

                int index = mBinding.vpFragment.getCurrentItem();

                // Flips between 0 and 1. For example, a stored 1 requests 0, and any value other
                // than 0 requests 1.
                int sortType = mSortTypes[index] == 0 ? 1 : 0;

                Fragment fragment = mListFragment.get(index);
                if (fragment instanceof ChangeSortTypeImpl) {
                    // The page may refuse. AdminRankPersonFragment returns false while it is
                    // refreshing or when the order is unchanged.
                    boolean isChanged = ((ChangeSortTypeImpl) fragment).setSortType(sortType);
                    if (isChanged) {
                        // The flag and icon change only after the page accepts, so they never show
                        // an order the page has not applied.
                        mSortTypes[index] = sortType;
                        changeSortImg(index);
                    }

                }
                break;
        }
    }

    /**
     * Serves the existing fragment instances from mListFragment instead of creating new ones.
     */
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
         * Overridden without calling super, so pages scrolled away are not detached and keep their
         * views and state.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo maps any position into the title list.
            return mListTitle.get(position % mListTitle.size());
        }
    }
}
