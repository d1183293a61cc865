/*
 * Pager adapter that shows one fragment per topic in the given list, choosing an exam-style or a
 * collection-style fragment by the isExam flag. Each fragment receives its 1-based question
 * number, its Topic and the intent string.
 */
package com.peldevio.safetystudy.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.peldevio.safetystudy.fragment.answer.CollectQuestionFragment;
import com.peldevio.safetystudy.fragment.answer.ImitateQuestionFragment;
import com.peldevio.safetystudy.model.result.Topic;

import java.util.ArrayList;

public class QuestionFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<Topic> topics;
    private String intent;
    private boolean isExam;

    public QuestionFragmentPagerAdapter(FragmentManager fm, ArrayList<Topic> topics, String msg, boolean isExam) {
        super(fm);
        this.topics = topics;
        this.intent = msg;
        this.isExam= isExam;
    }

    @Override
    public int getCount() {
        // Reads the live size of the list, so the list passed in must not be null.
        return topics.size();
    }

    @Override
    public Fragment getItem(int position) {
        if (isExam) {
            return ImitateQuestionFragment.newInstance(position + 1, topics.get(position), intent);
        }
        return CollectQuestionFragment.newInstance(position + 1, topics.get(position), intent);
    }

    /**
     * POSITION_NONE forces every page to be rebuilt on notifyDataSetChanged, so changes to the
     * topic list show up.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}
