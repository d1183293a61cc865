/*
 * Fetches a user's exam statistics for one project and renders them: answer counts and
 * percentages, a ring animation, the best score and a list of past exam attempts. newInstance
 * stores the project in the arguments, findViewById reads it back and starts GetGade, and
 * GetGade's callback hands the parsed result to fillContent. A failure swaps the spinner for a
 * reload button that repeats the request. When the project field is null, the request falls back
 * to BaseInfo's current project.
 */
package com.peldevio.safetystudy.fragment.answer;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.safetystudy.base.BaseInfo;
import com.peldevio.safetystudy.base.ElectricBaseFragment;
import com.peldevio.safetystudy.databinding.FragmentGradehistoryBinding;
import com.peldevio.safetystudy.databinding.GradeItemBinding;
import com.peldevio.safetystudy.http.BaseRequestClient;
import com.peldevio.safetystudy.model.entity.Project;
import com.peldevio.safetystudy.model.entity.StatisticsEntity;
import com.peldevio.safetystudy.model.request.GetStatisticsRequest;
import com.peldevio.safetystudy.model.result.GetProjectExamStatisticsResult;
import com.peldevio.safetystudy.utils.Tools;

import java.util.Locale;

public class ProjectExamStatisticsFragment extends ElectricBaseFragment {
    private FragmentGradehistoryBinding binding;
    private Project mProject;

    /**
     * Packs the project as a Serializable argument so it survives fragment re-creation; passing
     * null is allowed and makes the request use BaseInfo's project instead.
     */
    public static ProjectExamStatisticsFragment newInstance(Project mProject) {
        ProjectExamStatisticsFragment fragment = new ProjectExamStatisticsFragment();
        Bundle args = new Bundle();
        args.putSerializable("project", mProject);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gradehistory, null, false);
        return binding.getRoot();
    }


    @Override
    public void findViewById(View view) {
        // Read before GetGade runs, because the request takes its project id from this field.
        mProject = (Project) getArguments().getSerializable("project");
        GetGade();
        binding.reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps the reload button back to the progress indicator so the retry shows as
                // loading; the failed callback reverses this.
                binding.reload.setVisibility(View.GONE);
                binding.pb.setVisibility(View.VISIBLE);
                GetGade();
            }
        });
    }


    @Override
    public void onClick(View v) {

    }

    /**
     * Builds a request for the exam side of the project, identified by the exam id with project
     * type 1, and posts it to the ProjectStatistics endpoint with the current user info.
     */
    private void GetGade() {
        GetStatisticsRequest mRequest = new GetStatisticsRequest();
        if (mProject != null) {
            mRequest.setProjectId(mProject.getExamId());
        } else {
            mRequest.setProjectId(BaseInfo.getProject().getExamId());
        }
        mRequest.setProjectType(1);
        BaseRequestClient requestclient = new BaseRequestClient(mContext);
        requestclient.httpPostByJsonNewPlatform("ProjectStatistics", BaseInfo.getUserInfo(), mRequest, GetProjectExamStatisticsResult.class, new BaseRequestClient.RequestClientNewCallBack<GetProjectExamStatisticsResult>() {
            @Override
            public void callBack(GetProjectExamStatisticsResult result) {
                // The response can arrive after the fragment has left its activity; this check
                // skips view updates in that case.
                if (getActivity() != null) {
                    binding.load.setVisibility(View.GONE);
                    fillContent(result);
                }
            }

            @Override
            public void failed(GetProjectExamStatisticsResult failedResult) {
                if (getActivity() != null) {
                    binding.pb.setVisibility(View.GONE);
                    binding.reload.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void loading(long total, long current) {

            }
        });
    }

    /**
     * Adds every statistics row into total while keeping a count for each category, then derives
     * percentages and ring angles from them. Code 0 marks wrong and code 1 marks right; any other
     * code counts as not done. If a code appears twice, total includes both rows but the category
     * keeps only the last count.
     */
    private void fillContent(GetProjectExamStatisticsResult result) {
        int total = 0;
        int rightNum = 0;
        int wrongNum = 0;
        int nodoneNum = 0;
        for (int i = 0; i < result.getData().getStatistics().size(); i++) {
            StatisticsEntity entity = result.getData().getStatistics().get(i);
            total = total + entity.getCount();
            if (entity.getWRONGORRIGHT() == 0) {
                wrongNum = entity.getCount();
                binding.worngNum.setText("做错" + wrongNum + "题");
            } else if (entity.getWRONGORRIGHT() == 1) {
                rightNum = entity.getCount();
                binding.rightNum.setText("做对" + rightNum + "题");
            } else {
                nodoneNum = entity.getCount();
                binding.nodoneNum.setText("未做" + nodoneNum + "题");
            }
        }
        binding.total.setText(total + "");
        // Each percentage is the count times 100 over total, to 2 places, through Tools.div.
        binding.rightPercent.setText("占" + Tools.div(rightNum * 100, total, 2) + "%");
        binding.nodonePercent.setText("占" + Tools.div(nodoneNum * 100, total, 2) + "%");
        binding.worngPercent.setText("占" + Tools.div(wrongNum * 100, total, 2) + "%");
        // Angles are shares of 360 degrees: for total 40, wrongNum 10 and rightNum 25, this passes
        // 90 and 225.
        binding.progressBar.startAnimation((int)(360f / total * wrongNum), (int)(360f / total * rightNum));
        // The best-score line and the attempt list are only set when examstat has entries; the
        // first entry supplies the best score.
        if (result.getData().getExamstat() != null&&result.getData().getExamstat().size() != 0) {
            binding.bestPoint.setText("您的历史最高成绩为" + Tools.Removezero(result.getData().getExamstat().get(0).getPoint()) + "分");

            binding.lv.setAdapter(new CommonDataBindingBaseAdapter<GetProjectExamStatisticsResult.GetStatisticsResultEntity, GradeItemBinding>(R.layout.grade_item, mContext, result.getData().getExamstat()) {
                @Override
                public void initContentView(GradeItemBinding dataBinding, int position, GetProjectExamStatisticsResult.GetStatisticsResultEntity entity) {
                    // Any state other than exactly "不合格" is drawn in the qualified colour with the
                    // other result label.
                    if (entity.getState().equals("不合格")) {
                        dataBinding.pointNum.setTextColor(getResources().getColor(R.color.grade_disqualification));
                        dataBinding.pointTitle.setTextColor(getResources().getColor(R.color.grade_disqualification));
                        dataBinding.result.setTextColor(getResources().getColor(R.color.grade_disqualification));
                        dataBinding.result.setText("不合格");
                    } else {
                        dataBinding.pointNum.setTextColor(getResources().getColor(R.color.grade_qualified));
                        dataBinding.pointTitle.setTextColor(getResources().getColor(R.color.grade_qualified));
                        dataBinding.result.setTextColor(getResources().getColor(R.color.grade_qualified));
                        dataBinding.result.setText("合格");
                    }
                    // Rounds the score string to one decimal. Locale.US keeps the dot separator so
                    // the second parseFloat can read it back; "87.46" becomes 87.5.
                    float point = Float.parseFloat(String.format(Locale.US, "%.1f", Float.parseFloat(entity.getPoint())));
                    // whole numbers are shown without the decimal part
                    if (point % 1 == 0) {
                        // A score of "90" becomes 90.0 and is displayed as 90.
                        dataBinding.pointNum.setText((int) point + "");
                    } else {
                        dataBinding.pointNum.setText(point + "");
                    }
                    dataBinding.gradTime.setText(entity.getCreateDate());
                    dataBinding.llExam.setVisibility(View.VISIBLE);
                    dataBinding.examtype.setText(entity.getISOFFICIAL());
                    // Time is in seconds and is split into minutes and seconds. "%2d" pads with a
                    // space that replace turns into a zero, so 125 shows as "02:05".
                    dataBinding.useTime.setText(String.format("%2d", entity.getTime() / 60).replace(" ", "0") + ":" + String.format("%2d", (entity.getTime() % 60)).replace(" ", "0"));
                }
            });
        }
    }
}
