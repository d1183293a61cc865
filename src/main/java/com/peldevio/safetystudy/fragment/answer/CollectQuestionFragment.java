/*
 * Shows one exam question with its pictures and a list of options, lets the user answer it, and
 * reports the result over EventBus. The arguments built by newInstance are read in lazyLoad, which
 * runs from setContentView, into topic and intent. The option rows are drawn by an adapter whose
 * look depends on the topic's done and right flags, the review intent and the host activity's
 * rememberMode. A single-choice answer is settled on tap, while a multi-choice answer collects
 * checks until the confirm button is pressed. Each answer posts an EventUpdateRecycler and
 * "settime" at once, and mHandler posts the question's num one second later.
 */
package com.peldevio.safetystudy.fragment.answer;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.activity.CommonFragmentActivity;
import com.peldevio.safetystudy.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.safetystudy.base.BaseInfo;
import com.peldevio.safetystudy.base.ElectricBaseFragment;
import com.peldevio.safetystudy.databinding.AnswerPhotoItemBinding;
import com.peldevio.safetystudy.databinding.FragmentImitateQuestionBinding;
import com.peldevio.safetystudy.databinding.ViewChoiceItemBinding;
import com.peldevio.safetystudy.model.result.EventUpdateRecycler;
import com.peldevio.safetystudy.model.result.Option;
import com.peldevio.safetystudy.model.result.Topic;
import com.peldevio.safetystudy.utils.ScreenUtils;
import com.peldevio.safetystudy.utils.Tools;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * @Description: 子题目以及用户的答案
 */
public class CollectQuestionFragment extends ElectricBaseFragment {
    private FragmentImitateQuestionBinding binding;
    private CommonDataBindingBaseAdapter mAdapter;
    /**
     * Replaced by topic.getOptions() in lazyLoad, so a check set on an option here also changes
     * the Topic object that came from the arguments.
     */
    private ArrayList<Option> answerList = new ArrayList<>();
    /**
     * Holds the caller's mode string; the value "查看试卷" switches the fragment to read-only review,
     * where answers are shown and taps are ignored.
     */
    private String intent;
    private Topic topic;
    /**
     * Read for its rememberMode flag while the rows are drawn and clicked; it is assigned in
     * onCreate.
     */
    private CommonFragmentActivity activity;
    /**
     * Packs num, topic and intent into the arguments bundle, so they survive fragment re-creation;
     * num is what mHandler posts back once the question is answered.
     */
    public static CollectQuestionFragment newInstance(int num, Topic topic, String intent) {
        CollectQuestionFragment fragment = new CollectQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("intent", intent);
        bundle.putInt("num", num);
        bundle.putSerializable("topic", topic);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // lazyLoad runs here, so the arguments and activity must already be set; activity is
        // assigned in onCreate, which runs before this method.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_imitate_question, null, false);
        // Registers the fragment itself as the click listener, so taps on the root view reach
        // onClick, whose switch only handles tv_sure.
        binding.lyRoot.setOnClickListener(this);
        lazyLoad();
        return binding.getRoot();
    }

    @Override
    public void findViewById(View view) {

    }

    /**
     * Opens the tapped image in a dialog sized to the full display, and a tap anywhere on the
     * layout dismisses it.
     */
    public void showDialog(String entity) {
        final Dialog dialog = new Dialog(mContext, R.style.Dialog);
        LinearLayout layout = (LinearLayout) View
                .inflate(mContext, R.layout.image_dialog, null);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ImageView imageView = layout.findViewById(R.id.image);
        BaseInfo.setImageByUrl(imageView, entity, R.mipmap.testvediotwo);
        dialog.setContentView(layout);
        dialog.setCancelable(true);
        WindowManager m = mContext.getWindowManager();
        Window dialogWindow = dialog.getWindow();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The multiplier of 1 keeps the dialog at the full display height and width.
        p.height = (int) (d.getHeight() * 1);
        p.width = (int) (d.getWidth() * 1);
        dialogWindow.setAttributes(p);
        dialog.show();
    }

    /**
     * Must run after binding is inflated and after activity is set, because it writes into the
     * views and reads activity.rememberMode.
     */
    protected void lazyLoad() {
        intent = getArguments().getString("intent");
        topic = (Topic) getArguments().getSerializable("topic");
        // Prefixes the question text with its type in parentheses, colored through an HTML font
        // tag.
        binding.questionTitle.setText(Tools.fromHtml("<font color='#0079d6' background-color: 'green'>( " + topic.getTestType() + " )</font> " + topic.getTestQuestion()));
        // The confirm button only appears for an unanswered multi-choice question outside remember
        // mode, because single-choice answers are settled on tap.
        if (topic.getTestType().equals("多选") && topic.getIsDone() == 0 && !activity.rememberMode) {
            binding.tvSure.setVisibility(View.VISIBLE);
        } else {
            binding.tvSure.setVisibility(View.GONE);
        }
        binding.tvSure.setOnClickListener(this);
        // Review mode hides the button even when the check above showed it, so this must come
        // after that check.
        if ("查看试卷".equals(intent)) {//查看试卷隐藏 提交按钮
            binding.tvSure.setVisibility(View.GONE);
        }
        answerList = topic.getOptions();
        if (!TextUtils.isEmpty(topic.getTESTQUESTIONPICS())) {// 不为空就显示图片
            binding.gridview.setVisibility(View.VISIBLE);
            // The question picture field holds several URLs separated by "|", and each URL becomes
            // one cell of the grid.
            final ArrayList<String> list = new ArrayList<>(Arrays.asList(topic.getTESTQUESTIONPICS().split("\\|")));
            binding.gridview.setAdapter(new CommonDataBindingBaseAdapter<String, AnswerPhotoItemBinding>(R.layout.answer_photo_item, mContext, list) {
                @Override
                public void initContentView(final AnswerPhotoItemBinding dataBinding, int position, final String entity) {
                    LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) dataBinding.image.getLayoutParams();
                    // Three square cells per row; for example, a 1080 px screen at density 3 gives
                    // dip2px(35) = 105, so each cell is (1080 - 105) / 3 = 325 px.
                    int width = (ScreenUtils.getScreenWidth(mContext) - Tools.dip2px(mContext, 35)) / 3;//35:图片左右间隔marge之和
                    para.width = width;
                    para.height = width;
                    dataBinding.image.setLayoutParams(para);
                    dataBinding.image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDialog(entity);
                        }
                    });
                    // Appends the cell size to the image URL as w and h query values, so the
                    // request carries the size the thumbnail is shown at.
                    BaseInfo.setImageByUrl(dataBinding.image, entity + "&w=" + width + "&h=" + width, R.mipmap.testvedio);
                }
            });

        }
        // With no options, no option adapter is set and mAdapter stays null, which the Boolean
        // event handler guards against.
        if (answerList == null || answerList.size() == 0) return;
        // Each option row is redrawn from the shared answerList, so every state change below ends
        // with mAdapter.notifyDataSetChanged().
        binding.answerLv.setAdapter(mAdapter = new CommonDataBindingBaseAdapter<Option, ViewChoiceItemBinding>(R.layout.view_choice_item, mContext, answerList) {
            @Override
            public void initContentView(final ViewChoiceItemBinding dataBinding, final int position, final Option entity) {
                dataBinding.tvChoiceText.setText(entity.getContent());
                dataBinding.ivChoiceId.setText(entity.getLetter());
                // An option with no text hides its text view, leaving only the letter and any
                // pictures.
                if (TextUtils.isEmpty(entity.getContent())) {
                    dataBinding.tvChoiceText.setVisibility(View.GONE);
                } else {
                    dataBinding.tvChoiceText.setVisibility(View.VISIBLE);
                }
            /*设置选项图片展示*/
                if (!" ".equals(topic.getTESTOPTIONPICS().split("[|]")[position])) {
                    dataBinding.gridView.setVisibility(View.VISIBLE);
                    dataBinding.gridView.setClickable(false);
                    dataBinding.gridView.setPressed(false);
                    dataBinding.gridView.setEnabled(false);
                    // A segment may list several URLs separated by "<", and it is trimmed first so
                    // surrounding spaces do not enter the URLs.
                    final ArrayList<String> list = new ArrayList<>(Arrays.asList(topic.getTESTOPTIONPICS().split("[|]")[position].trim().split("<")));
                    dataBinding.gridView.setAdapter(new CommonDataBindingBaseAdapter<String, AnswerPhotoItemBinding>(R.layout.answer_photo_item, mContext, list) {
                        @Override
                        public void initContentView(final AnswerPhotoItemBinding dataBinding, int position, final String entity) {
                            LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) dataBinding.image.getLayoutParams();
                            // Uses a 60 dp margin total instead of 35, so option pictures come out
                            // smaller than the question pictures.
                            int width = (ScreenUtils.getScreenWidth(mContext) - Tools.dip2px(mContext, 60)) / 3;//60:图片左右间隔marge之和
                            para.width = width;
                            para.height = width;
                            dataBinding.image.setLayoutParams(para);
                            dataBinding.image.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showDialog(entity);
                                }
                            });
                            BaseInfo.setImageByUrl(dataBinding.image, entity + "&w=" + width + "&h=" + width, R.mipmap.testvedio);
                        }
                    });

                } else {
                    dataBinding.gridView.setVisibility(View.GONE);
                }


                // Answered question: icons compare the user's checks against the answer key;
                // unanswered questions go to the else branch.
                if (topic.getIsDone() == 1) {
                    if (!topic.getTestType().equals("多选")) {
                        if (topic.getIsRight() == 1) {
                            if (entity.getIsChecked() == 0) {
                                dataBinding.ivChoiceId.setBackgroundResource(R.mipmap.selected_not);
                                dataBinding.ivChoiceId.setTextColor(getResources().getColor(R.color.text_color_black));
                                dataBinding.ivChoiceId.setText(entity.getLetter());
                            } else {
                                dataBinding.ivChoiceId.setBackgroundResource(R.mipmap.selected_ture);
                                dataBinding.ivChoiceId.setText("");

                            }
                        } else {
                            // For a wrong single choice, the key's first "|" segment marks the
                            // correct option with the tick icon, and the option the user checked
                            // gets the false icon.
                            if (entity.getIsChecked() == 0) {
                                if (entity.getLetter().equals(topic.getTestKey().split("[|]")[0])) {
                                    dataBinding.ivChoiceId.setBackgroundResource(R.mipmap.selected_ture);
                                    dataBinding.ivChoiceId.setText("");
                                } else {
                                    dataBinding.ivChoiceId.setBackgroundResource(R.mipmap.selected_not);
                                    dataBinding.ivChoiceId.setText(entity.getLetter());
                                }
                            } else {
                                dataBinding.ivChoiceId.setBackgroundResource(R.mipmap.selected_false);
                                dataBinding.ivChoiceId.setText("");
                            }
                        }
                    } else {
                        // For multi-choice, an unchecked key letter gets the done icon to show a
                        // missed answer, while checked options get a tick or a cross by whether
                        // the key contains their letter.
                        if (entity.getIsChecked() == 0) {
                            if (topic.getTestKey().contains(entity.getLetter())) {
                                dataBinding.ivChoiceId.setBackgroundResource(R.mipmap.selected_done);
                                dataBinding.ivChoiceId.setTextColor(getResources().getColor(R.color.white));
                                dataBinding.ivChoiceId.setText(entity.getLetter());
                            } else {
                                dataBinding.ivChoiceId.setBackgroundResource(R.mipmap.selected_not);
                                dataBinding.ivChoiceId.setTextColor(getResources().getColor(R.color.text_color_black));
                                dataBinding.ivChoiceId.setText(entity.getLetter());
                            }
                        } else {
                            if (topic.getTestKey().contains(entity.getLetter())) {
                                dataBinding.ivChoiceId.setBackgroundResource(R.mipmap.selected_ture);
                                dataBinding.ivChoiceId.setText("");
                            } else {
                                dataBinding.ivChoiceId.setBackgroundResource(R.mipmap.selected_false);
                                dataBinding.ivChoiceId.setText("");
                            }
                        }
                    }
                } else {
                    // In review or remember mode, an unanswered question shows the key options
                    // ticked, so the answer is revealed without any user input.
                    if ("查看试卷".equals(intent) || activity.rememberMode) {
                        if (topic.getTestKey().contains(entity.getLetter())) {
                            dataBinding.ivChoiceId.setBackgroundResource(R.mipmap.selected_ture);
                            dataBinding.ivChoiceId.setTextColor(getResources().getColor(R.color.white));
                            dataBinding.ivChoiceId.setText("");
                        } else {
                            dataBinding.ivChoiceId.setBackgroundResource(R.mipmap.selected_not);
                            dataBinding.ivChoiceId.setTextColor(getResources().getColor(R.color.text_color_black));
                            dataBinding.ivChoiceId.setText(entity.getLetter());
                        }
                    } else {
                        // While the user is still answering a multi-choice question, checked
                        // options get the done icon with white text; single-choice rows all stay
                        // plain until a tap settles them.
                        if (topic.getTestType().equals("多选")) {
                            if (entity.getIsChecked() == 0) {
                                dataBinding.ivChoiceId.setBackgroundResource(R.mipmap.selected_not);
                                dataBinding.ivChoiceId.setTextColor(getResources().getColor(R.color.text_color_black));
                                dataBinding.ivChoiceId.setText(entity.getLetter());
                            } else {
                                dataBinding.ivChoiceId.setBackgroundResource(R.mipmap.selected_done);
                                dataBinding.ivChoiceId.setTextColor(getResources().getColor(R.color.white));
                                dataBinding.ivChoiceId.setText(entity.getLetter());
                            }
                        } else {
                            dataBinding.ivChoiceId.setBackgroundResource(R.mipmap.selected_not);
                            dataBinding.ivChoiceId.setTextColor(getResources().getColor(R.color.text_color_black));
                            dataBinding.ivChoiceId.setText(entity.getLetter());
                        }
                    }
                }
            }
        });
        // Taps only change state for unanswered questions; answered ones just redraw.
        binding.answerLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Review and remember modes are read-only, so the tap is ignored without a redraw.
                if ("查看试卷".equals(intent) || activity.rememberMode) return;
                if (topic.getIsDone() == 0) {//还没回答
                    if (!topic.getTestType().equals("多选")) {


                        // The answer is settled on the first tap: the option is checked, scored
                        // against the key and the topic marked done, so later taps cannot change
                        // it.
                        if (answerList.get(position).getIsChecked() == 0) {
                            answerList.get(position).setIsChecked(1);
                            // Compares the letter with the first "|" segment of the key; for a key
                            // of "B|" the segment is "B".
                            if (answerList.get(position).getLetter().equals(topic.getTestKey().split("[|]")[0])) {
                                topic.setIsRight(1);
                                // The posted index is the topic id minus one, and the recorded
                                // answer is the letter followed by "|", matching the format the
                                // multi-choice confirm builds.
                                EventBus.getDefault().post(new EventUpdateRecycler(true, Integer.parseInt(topic.getId() - 1 + ""), answerList.get(position).getLetter() + "|"));
                            } else {
                                topic.setIsRight(0);
                                EventBus.getDefault().post(new EventUpdateRecycler(false, Integer.parseInt(topic.getId() - 1 + ""), answerList.get(position).getLetter() + "|"));
                            }
                            topic.setIsDone(1);
                        }

                        // The one-second delay leaves time to see the marked answer before
                        // mHandler posts the question number.
                        mHandler.sendEmptyMessageDelayed(100, 1000);//延迟一秒发送消息
                        EventBus.getDefault().post("settime");

                    } else {//多选
                        // Multi-choice taps toggle the check, and scoring waits for the confirm
                        // button.
                        if (answerList.get(position).getIsChecked() == 0) {
                            answerList.get(position).setIsChecked(1);
                        } else {
                            answerList.get(position).setIsChecked(0);
                        }

                    }
                }
                // Runs for every tap that passes the mode check, including taps on answered
                // questions, so the row icons follow the current flags.
                mAdapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Caches the host activity before setContentView runs, since lazyLoad reads its
        // rememberMode.
        activity = (CommonFragmentActivity) getActivity();
        EventBus.getDefault().register(this);
    }

    public void onEventMainThread(Integer index) {

    }

    public void onEventMainThread(String setTime) {

    }


    public void onEventMainThread(Topic topic) {


    }

    public void onEventMainThread(EventUpdateRecycler entity) {

    }

    /**
     * Redraws the options when remember mode changes. The confirm button toggles only for an
     * unanswered multi-choice question outside paper review.
     */
    public void onEventMainThread(Boolean rememberMode) {
        // mAdapter is null when the topic has no options, because lazyLoad returns before creating
        // it.
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
        if (topic.getTestType().equals("多选") && topic.getIsDone() == 0 && !"查看试卷".equals(intent)) {
            if (rememberMode) {
                binding.tvSure.setVisibility(View.GONE);
            } else {
                binding.tvSure.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so a destroyed fragment stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                // Returns without scoring when there are no options or when the question is
                // already answered, so repeated taps cannot post the result twice.
                if (answerList == null || answerList.size() == 0) return;
                if (topic.getIsDone() == 1) return;
                String key = "";
                // Builds the answer in list order as each checked letter followed by "|"; checking
                // A and C gives "A|C|".
                for (int i = 0; i < answerList.size(); i++) {
                    if (answerList.get(i).getIsChecked() == 1) {
                        key = key + answerList.get(i).getLetter() + "|";
                    }
                }
                //多选至少选两个
                if (key.length() > 2) {//选多个selected
                    topic.setIsDone(1);
                    // Exact string comparison, so the result is right only when the key lists the
                    // same letters in the same order and format, such as "A|C|".
                    if (topic.getTestKey().equals(key)) {
                        topic.setIsRight(1);
                        EventBus.getDefault().post(new EventUpdateRecycler(true, Integer.parseInt(topic.getId() - 1 + ""), key));
                    } else {
                        topic.setIsRight(0);
                        EventBus.getDefault().post(new EventUpdateRecycler(false, Integer.parseInt(topic.getId() - 1 + ""), key));
                    }
                    // Stores the built string as the topic's answer; the single-choice path does
                    // not call setAnswer.
                    topic.setAnswer(key);
                    mAdapter.notifyDataSetChanged();
                    binding.tvSure.setVisibility(View.GONE);
                    EventBus.getDefault().post("settime");
                    // Hides the button and notifies first, then sends the same delayed message as
                    // a single-choice answer.
                    mHandler.sendEmptyMessageDelayed(100, 1000);//延迟一秒发送消息
                } else {
                    ToastUtils.showToast("请至少选择两个答案!");
                }

                break;

        }
    }


    //答题结束后发送当前题号
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Ignores the message contents and posts the num argument as an Integer event.
            EventBus.getDefault().post(getArguments().getInt("num"));
        }
    };



}
