/*
 * Shows a user's training statistics for a project inside a pull-to-refresh view. initview builds,
 * in code, a row of three coloured square boxes for right, wrong and not-done answers, then calls
 * getStatistics. The response goes to fillcontent, which writes counts and percentages into both
 * the bound layout and those boxes. Pulling from the start re-runs the same request. The project
 * comes from the fragment arguments; when it is null, the request uses BaseInfo's current project.
 */
package com.peldevio.safetystudy.fragment.answer;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.base.BaseInfo;
import com.peldevio.safetystudy.base.ElectricPullView;
import com.peldevio.safetystudy.databinding.TableTwoBinding;
import com.peldevio.safetystudy.http.BaseRequestClient;
import com.peldevio.safetystudy.model.entity.Project;
import com.peldevio.safetystudy.model.entity.StatisticsEntity;
import com.peldevio.safetystudy.model.request.GetStatisticsRequest;
import com.peldevio.safetystudy.model.result.GetStatisticsResult;
import com.peldevio.safetystudy.utils.ScreenUtils;
import com.peldevio.safetystudy.utils.Tools;

import java.util.ArrayList;

public class ProjectExerciseStatisticsFragment extends ElectricPullView {
    private TableTwoBinding binding;
    private Project mProject;
    /**
     * Labels inside the code-built boxes. They are created in initview and written by fillcontent,
     * so fillcontent relies on initview having run first.
     */
    private TextView tv_right_num;
    private TextView tv_wrong_num;
    private TextView tv_no_num;
    private TextView tv_right_percent;
    private TextView tv_wrong_percent;
    private TextView tv_no_percent;

    /**
     * Stores the project as a Serializable argument; null makes getStatistics fall back to
     * BaseInfo's project.
     */
    public static ProjectExerciseStatisticsFragment newInstance(Project mProject) {
        ProjectExerciseStatisticsFragment fragment = new ProjectExerciseStatisticsFragment();
        Bundle args = new Bundle();
        args.putSerializable("project", mProject);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.table_two, null, false);
        return binding.getRoot();
    }

    @Override
    public void pullFromStart() {
        // Pull-to-refresh reloads the statistics, and both request callbacks end the refresh.
        getStatistics();
    }

    @Override
    public void pullFromBottom() {

    }

    @Override
    public PullEntity findViewByid(View view) {
        // Builds the boxes and starts the first load, then hands the pull view to the base class
        // through a PullEntity.
        initview();
        return new PullEntity(binding.pull, 2, false);
    }

    private void initview() {
        /**
         * init chart
         */
        mProject = (Project) getArguments().getSerializable("project");
        // Each box side is (width - 4 * padding) / 3. The right and not-done boxes carry padding
        // margins on both sides and the wrong box has none, which gives four paddings across. For
        // width 1080 and padding 30, each side is 320 and the row is exactly 1080 wide.
        int padding = getResources().getDimensionPixelSize(R.dimen.common_margin_right);
        int width = ScreenUtils.getScreenWidth(mContext);
        LinearLayout.LayoutParams fatherParams;
        LinearLayout fatherLinear;
        LinearLayout rightBox = null;
        LinearLayout.LayoutParams rightBoxParams;
        LinearLayout wrongBox = null;
        LinearLayout.LayoutParams wrongBoxParams;
        LinearLayout noBox = null;
        LinearLayout.LayoutParams noBoxParams;
        rightBox = new LinearLayout(mContext);
        rightBox.setOrientation(LinearLayout.VERTICAL);
        rightBoxParams = new LinearLayout.LayoutParams((width - padding * 4) / 3, (width - padding * 4) / 3);
        rightBoxParams.setMargins(padding, 0, padding, 0);
        rightBox.setLayoutParams(rightBoxParams);
        rightBox.setBackgroundResource(R.drawable.grade_big_green);
        tv_right_percent = new TextView(mContext);
        // getBigTextView styles and returns the same TextView, so the field still points at the
        // view that is added to the box.
        tv_right_percent = getBigTextView(tv_right_percent, 20);
        tv_right_num = new TextView(mContext);
        tv_right_num = getBigTextView(tv_right_num, 14);
        tv_right_num.setText("答对0题");
        // The percent label, a 1-pixel divider and the count label stack vertically. Both labels
        // have weight 1 and zero height, so they split the remaining box height equally.
        rightBox.addView(tv_right_percent);
        rightBox.addView(getDivider());
        rightBox.addView(tv_right_num);


        wrongBox = new LinearLayout(mContext);
        wrongBox.setOrientation(LinearLayout.VERTICAL);
        wrongBoxParams = new LinearLayout.LayoutParams((width - padding * 4) / 3, (width - padding * 4) / 3);
        // There are no margins here because the neighbouring boxes' margins already space out the
        // middle box.
        wrongBox.setLayoutParams(wrongBoxParams);
        wrongBox.setBackgroundResource(R.drawable.grade_big_orange);
        tv_wrong_percent = new TextView(mContext);
        tv_wrong_percent = getBigTextView(tv_wrong_percent, 20);
        tv_wrong_num = new TextView(mContext);
        tv_wrong_num = getBigTextView(tv_wrong_num, 14);
        tv_wrong_num.setText("答错0题");
        wrongBox.addView(tv_wrong_percent);
        wrongBox.addView(getDivider());
        wrongBox.addView(tv_wrong_num);


        noBox = new LinearLayout(mContext);
        noBox.setOrientation(LinearLayout.VERTICAL);
        noBoxParams = new LinearLayout.LayoutParams((width - padding * 4) / 3, (width - padding * 4) / 3);
        noBoxParams.setMargins(padding, 0, padding, 0);
        noBox.setLayoutParams(noBoxParams);
        noBox.setBackgroundResource(R.drawable.grade_big_gray);
        tv_no_percent = new TextView(mContext);
        tv_no_percent = getBigTextView(tv_no_percent, 20);
        tv_no_num = new TextView(mContext);
        tv_no_num = getBigTextView(tv_no_num, 14);
        tv_no_num.setText("未做0题");
        noBox.addView(tv_no_percent);
        noBox.addView(getDivider());
        noBox.addView(tv_no_num);

        // The row height is the box side plus one padding above and one below; with the numbers
        // above, 320 + 60 = 380.
        fatherParams = new LinearLayout.LayoutParams(width, (width - padding * 4) / 3 + padding * 2);
        fatherLinear = new LinearLayout(mContext);
        fatherLinear.setGravity(Gravity.CENTER_VERTICAL);
        fatherParams.setMargins(0, getResources().getDimensionPixelSize(R.dimen.common_margin_top), 0, 0);
        fatherLinear.setOrientation(LinearLayout.HORIZONTAL);
        fatherLinear.setLayoutParams(fatherParams);
        fatherLinear.setBackgroundResource(R.color.white);
        fatherLinear.addView(rightBox);
        fatherLinear.addView(wrongBox);
        fatherLinear.addView(noBox);

        // A hint-coloured text view placed under the row, sized to wrap its content, with top and
        // left margins.
        TextView desc = new TextView(mContext);
        LinearLayout.LayoutParams desc_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        desc.setLayoutParams(desc_params);
        desc_params.setMargins(getResources().getDimensionPixelSize(R.dimen.common_margin_top), getResources().getDimensionPixelSize(R.dimen.common_margin_top), 0, 0);
        desc.setTextSize(14);
        desc.setTextColor(getResources().getColor(R.color.hint_color));
        binding.ll.addView(fatherLinear);
        binding.ll.addView(desc);
        // The loading indicator is shown before the first request, and both callbacks hide it.
        binding.load.setVisibility(View.VISIBLE);
        getStatistics();

    }

    /**
     * Builds the training-side request, using the project's Tgetid with project type 0, and posts
     * it to the same ProjectStatistics endpoint the exam fragment uses.
     */
    private void getStatistics() {
        GetStatisticsRequest mRequest = new GetStatisticsRequest();
        BaseRequestClient requestclient = new BaseRequestClient(mContext);

        if (mProject != null) {
            mRequest.setProjectId(mProject.getTgetid());
        } else {
            mRequest.setProjectId(BaseInfo.getProject().getTgetid());
        }
        mRequest.setProjectType(0);
        requestclient.httpPostByJsonNewPlatform("ProjectStatistics", BaseInfo.getUserInfo(), mRequest, GetStatisticsResult.class, new BaseRequestClient.RequestClientNewCallBack<GetStatisticsResult>() {
            @Override
            public void callBack(GetStatisticsResult result) {
                fillcontent(result.getData().getStatistics());
                binding.load.setVisibility(View.GONE);
                // Called in both callbacks so that a pull-to-refresh that started the request
                // stops its indicator whatever the outcome.
                binding.pull.onRefreshComplete();
            }

            @Override
            public void failed(GetStatisticsResult failedResult) {
                binding.load.setVisibility(View.GONE);
                binding.pull.onRefreshComplete();
            }

            @Override
            public void loading(long total, long current) {

            }
        });
    }

    /**
     * Uses the same counting as the exam statistics: codes 0 and 1 are wrong and right, any other
     * code is not done, total sums all rows, and a repeated code keeps only its last count. Each
     * count goes to both the bound label and the matching box label.
     */
    private void fillcontent(ArrayList<StatisticsEntity> statistics) {
        int total = 0;
        int rightNum = 0;
        int wrongNum = 0;
        int nodoneNum = 0;

        for (int i = 0; i < statistics.size(); i++) {
            StatisticsEntity entity = statistics.get(i);
            total = total + entity.getCount();
            if (entity.getWRONGORRIGHT() == 0) {
                wrongNum = entity.getCount();
                binding.worngNum.setText("答错" + wrongNum + "题");
                tv_wrong_num.setText("答错" + wrongNum + "题");
            } else if (entity.getWRONGORRIGHT() == 1) {
                rightNum = entity.getCount();
                binding.rightNum.setText("答对" + rightNum + "题");
                tv_right_num.setText("答对" + rightNum + "题");
            } else {
                nodoneNum = entity.getCount();
                binding.nodoneNum.setText("未做" + nodoneNum + "题");
                tv_no_num.setText("未做" + nodoneNum + "题");
            }
        }
        binding.total.setText(total + "");
        // Percentages are the count times 100 over total, to 2 places, through Tools.div; they go
        // only into the box labels.
        tv_right_percent.setText("占" + Tools.div(rightNum * 100, total, 2) + "%");
        tv_no_percent.setText("占" + Tools.div(nodoneNum * 100, total, 2) + "%");
        tv_wrong_percent.setText("占" + Tools.div(wrongNum * 100, total, 2) + "%");
        // Ring angles are shares of 360: for total 40, wrongNum 10 and rightNum 25, the call gets
        // 90 and 225.
        binding.progressBar.startAnimation((int)(360f / total * wrongNum), (int)(360f / total * rightNum));
    }

    /**
     * Styles a box label in white at the given size, with "0.0%" as placeholder text; the count
     * labels overwrite it right after creation.
     */
    private TextView getBigTextView(TextView textView, int textsize) {
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setTextSize(textsize);
        textView.setText("0.0%");
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1);
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(params);
        return textView;
    }

    /**
     * A 1-pixel-high white strip, inset on both sides by the left margin, used as the line between
     * a box's two labels.
     */
    private TextView getDivider() {
        TextView textView = new TextView(mContext);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        params.setMargins(getResources().getDimensionPixelOffset(R.dimen.common_margin_left), 0, getResources().getDimensionPixelOffset(R.dimen.common_margin_left), 0);
        textView.setLayoutParams(params);
        textView.setBackgroundResource(R.color.white);
        return textView;
    }

    @Override
    public void onClick(View v) {

    }
}
