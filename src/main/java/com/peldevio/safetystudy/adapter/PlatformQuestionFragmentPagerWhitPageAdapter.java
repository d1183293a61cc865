/*
 * Pager adapter that builds one question fragment per page and numbers the questions from 1.
 */
package com.peldevio.safetystudy.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.peldevio.safetystudy.fragment.answer.PlatformQuestionWithPageFragment;

import java.util.Vector;

public class PlatformQuestionFragmentPagerWhitPageAdapter extends FragmentStatePagerAdapter {

    private int total;
    private String intent;
    private Vector<Integer> mVector;
    private int topicType;

    /**
     * With this constructor, each page maps straight to question number position plus one, and
     * every page uses the type types.
     */
    public PlatformQuestionFragmentPagerWhitPageAdapter(FragmentManager fm, int dataSize, String msg,
                                                        int types) {
        super(fm);
        this.intent = msg;
        this.total = dataSize;
        this.topicType = types;
    }
    /**
     * With this constructor, page n shows the question at mVector entry n plus one, with type 0.
     * total should not exceed the vector's size.
     */
    public PlatformQuestionFragmentPagerWhitPageAdapter(FragmentManager fm, String msg, int dataSize, Vector<Integer> mVector) {
        super(fm);
        this.intent = msg;
        this.total = dataSize;
        this.mVector = mVector;
    }

    @Override
    public int getCount() {
        return total;
    }

    @Override
    public Fragment getItem(int position) {
        if (mVector != null) {
            // Example: with a vector of [4, 9], position 1 gives newInstance(10, intent, 0).
            return PlatformQuestionWithPageFragment.newInstance(mVector.get(position) + 1, intent,0);
        }
        return PlatformQuestionWithPageFragment.newInstance(position + 1, intent,topicType);
    }

    /**
     * Returning POSITION_NONE for every object makes notifyDataSetChanged drop and recreate all
     * fragments instead of keeping existing ones.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}
