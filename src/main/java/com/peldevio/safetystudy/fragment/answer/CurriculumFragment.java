/*
 * Lists the courses passed in the activity intent and, when one is tapped, downloads that course's
 * question bank before opening the practice screen. Each row shows the course name, its count, a
 * 1-based number and a colored icon. A tap clears three local tables, sets the course id on
 * HttpGetTopics, and starts the first page request. On success it opens CommonFragmentActivity
 * with the total count and the page-based exam type, and the progress dialog is dismissed on
 * either outcome.
 */
package com.peldevio.safetystudy.fragment.answer;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.activity.CommonFragmentActivity;
import com.peldevio.safetystudy.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.safetystudy.base.ElectricBaseFragment;
import com.peldevio.safetystudy.databinding.CurriculumItemBinding;
import com.peldevio.safetystudy.databinding.FragmentCurriculumBinding;
import com.peldevio.safetystudy.enums.CommonFragmentActivityType;
import com.peldevio.safetystudy.http.HttpGetTopics;
import com.peldevio.safetystudy.model.entity.GetCurrInfoEntity;
import com.peldevio.safetystudy.model.result.GetimitateResult;
import com.peldevio.safetystudy.model.result.Option;
import com.peldevio.safetystudy.model.result.Topic;
import com.peldevio.safetystudy.utils.DatabaseUtils;
import com.litesuits.orm.db.DataBase;

import java.util.ArrayList;

/**
 * @Description: 课程列表
 */
public class CurriculumFragment extends ElectricBaseFragment {
    private FragmentCurriculumBinding binding;
    /**
     * Eighteen icon colors, listed in a fixed order rather than by resource number.
     */
    private int[] color;
    private ArrayList<GetCurrInfoEntity> entities;
    private DataBase dataBase;
    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_curriculum, null, false);
        // The database is fetched here, so getTopic depends on setContentView having already run.
        dataBase = DatabaseUtils.getInstances(getContext()).getDataBase();
        return binding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        color = new int[]{
                getResources().getColor(R.color.icon_color_1),
                getResources().getColor(R.color.icon_color_4),
                getResources().getColor(R.color.icon_color_7),
                getResources().getColor(R.color.icon_color_2),
                getResources().getColor(R.color.icon_color_5),
                getResources().getColor(R.color.icon_color_8),
                getResources().getColor(R.color.icon_color_3),
                getResources().getColor(R.color.icon_color_6),
                getResources().getColor(R.color.icon_color_9),
                getResources().getColor(R.color.icon_color_10),
                getResources().getColor(R.color.icon_color_11),
                getResources().getColor(R.color.icon_color_14),
                getResources().getColor(R.color.icon_color_17),
        getResources().getColor(R.color.icon_color_12),
                        getResources().getColor(R.color.icon_color_15),
                        getResources().getColor(R.color.icon_color_18),
        getResources().getColor(R.color.icon_color_13),
                        getResources().getColor(R.color.icon_color_16)
        };
        // The course list comes from the hosting activity's intent extra "curriculum", not from
        // the fragment arguments.
        entities = (ArrayList) getActivity().getIntent().getSerializableExtra("curriculum");
        binding.lv.setAdapter(new CommonDataBindingBaseAdapter<GetCurrInfoEntity, CurriculumItemBinding>(R.layout.curriculum_item, mContext, entities) {
            @Override
            public void initContentView(CurriculumItemBinding dataBinding, int position, GetCurrInfoEntity entity) {
                dataBinding.tvLeft.setText(entity.getCURRNAME());
                dataBinding.tvRight.setText(entity.getCount() + "");
                dataBinding.number.setText((position+1)+"");
                // Colors repeat every 18 rows; for example, row position 20 uses color[20 % 18] =
                // color[2].
                dataBinding.icon.setColor(color[position % 18]);


            }
        });
        binding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Looks up the course by the tapped position in the same list the adapter shows.
                getTopic(entities.get(position).getCOURSEID());
            }
        });
    }

    @Override
    public void onClick(View v) {

    }


    /**
     * @param courseId 课程id
     * @return void
     * @Description 获取课程题库
     */
    public void getTopic(String courseId) {
        // Drops the stored results, topics and options before downloading, so the local tables
        // hold only the newly chosen course.
        dataBase.dropTable(new GetimitateResult());
        dataBase.dropTable(new Topic());
        dataBase.dropTable(new Option());
        showProgressDialog("请等待");
        HttpGetTopics httpGetTopics = new HttpGetTopics(application);
        // The course id is set through a static field before GetQustion runs, so the request reads
        // it from there rather than from an argument.
        HttpGetTopics.courseId = courseId;
        httpGetTopics.GetQustion(1, mContext, new HttpGetTopics.CallBack() {
            @Override
            public void callBack(boolean result, int pageNum, int total) {
                // On success the new activity receives the total question count from the callback,
                // along with the title and type extras it opens with.
                if (result) {
                    Intent intent = new Intent(application, CommonFragmentActivity.class);
                    intent.putExtra("title", "课程练习");
                    intent.putExtra("total", total);
                    intent.putExtra("topicType", 6);
                    intent.putExtra("type", CommonFragmentActivityType.PlatformExamWithPageFragment.ordinal());
                    startActivity(intent);
                    dismissProgressDialog();
                } else {
                    // The progress dialog is also dismissed on failure, so the screen is not left
                    // blocked.
                    dismissProgressDialog();
                }
            }
        }, 6);

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
