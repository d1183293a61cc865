/*
 * Shows the result screen after an exam: elapsed time, total score coloured by pass or fail, and
 * the exam user's name, all read from the host activity's intent extras. Three buttons each launch
 * CommonFragmentActivity again: one reviews the paper, one reviews wrong answers, one starts a new
 * exam. Each carries examType from the incoming intent to the next screen.
 */
package com.peldevio.safetystudy.fragment.answer;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.activity.CommonFragmentActivity;
import com.peldevio.safetystudy.base.BaseInfo;
import com.peldevio.safetystudy.base.ElectricBaseFragment;
import com.peldevio.safetystudy.databinding.FragmentExamGradeBinding;
import com.peldevio.safetystudy.enums.CommonFragmentActivityType;
import com.peldevio.safetystudy.utils.Tools;

public class ExamGradeFragment extends ElectricBaseFragment{
	private FragmentExamGradeBinding binding;
    /**
     * Read once in findViewById from the intent extra and reused by all three click listeners;
     * defaults to 0 when the extra is absent.
     */
    private int examType;
	@Override
	public View setContentView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exam_grade, null,false);
		return binding.getRoot();
	}

	@Override
	public void findViewById(View view) {
        examType = mContext.getIntent().getIntExtra("examType", 0);

        boolean isQualified = mContext.getIntent().getBooleanExtra("isQualified", false);
        String totalScore = mContext.getIntent().getStringExtra("totalScore");
        int time = mContext.getIntent().getIntExtra("time", 0);
        // Splits the seconds count into minutes and seconds and pads each with %2d, then turns the
        // pad space into a zero: time = 125 gives " 2" and " 5", shown as "02:05". Minutes above
        // 99 just widen past two digits.
        binding.tvTime.setText("用时 "+ String.format("%2d",(time / 60)).replace(" ", "0") + ":" + String.format("%2d", time % 60).replace(" ", "0"));

        // Passing scores are drawn in green and failing ones in red; Tools.Removezero is applied
        // to the score string either way.
        if (isQualified) {
            binding.tvPoint.setText(Tools.fromHtml("<font color='#00B36B' > <big>" +  Tools.Removezero(totalScore) + "</big><small>分</small> </font> "));
        } else {
            binding.tvPoint.setText(Tools.fromHtml("<font color='red' > <big>" + Tools.Removezero(totalScore) + "</big><small>分</small> </font> "));
        }
        binding.llLookPaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the whole paper as a test-type screen, passing "查看试卷" as the intent extra
                // the next screen reads.
                Intent intent = new Intent(application, CommonFragmentActivity.class);
                intent.putExtra("title", "倒计时");
                intent.putExtra("intent", "查看试卷");
                intent.putExtra("examType", examType);
                intent.putExtra("type", CommonFragmentActivityType.test.ordinal());
                startActivity(intent);
            }
        });
        binding.llLookError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The NoError flag is read from the activity intent at click time; when it is set,
                // only a toast is shown and no screen opens.
                if(mContext.getIntent().getBooleanExtra("NoError",false)){
                    ToastUtils.showToast("本次考试没有错误题目");
                }else {
                    Intent intent = new Intent(application, CommonFragmentActivity.class);
                    intent.putExtra("title", "查看错题");
                    intent.putExtra("intent", "查看错题");
                    intent.putExtra("examType", examType);
                    intent.putExtra("type", CommonFragmentActivityType.test.ordinal());
                    startActivity(intent);
                }
            }
        });
        binding.llAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                intent.putExtra("title", BaseInfo.examTitle);
                intent.putExtra("type", CommonFragmentActivityType.preTest.ordinal());
                // Maps the exam type for a retake: 2 becomes 0 and 3 becomes 1. Any other value
                // adds no examType extra, so the next screen gets its own default.
                if (examType == 2){
                    intent.putExtra("examType", 0);
                }else if (examType == 3) {
                    intent.putExtra("examType", 1);
                }

                startActivity(intent);
                // Closes the host activity after starting the retake, so going back does not
                // return to this result screen.
                getActivity().finish();
            }
        });
        binding.username.setText(BaseInfo.getExamUsername());
	}

	@Override
	public void onClick(View v) {

	}
}
