/*
 * Renders one exam question as a page: the question text, optional question pictures and an option
 * list. Each option's marker depends on whether the question is answered, whether it is multiple
 * choice ("多选"), and whether the page is in "查看试卷" review mode. A tap on an option writes the
 * chosen letters and the correctness and done flags into the Topic read from the arguments.
 * Answering a single-choice question, or pressing confirm on a multiple-choice one, posts this
 * page's number through EventBus one second later. A single-choice answer also posts "settime" at
 * once. The fragment registers with EventBus in onCreate and unregisters in onDestroy.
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
import android.widget.LinearLayout;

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

public class ImitateQuestionFragment extends ElectricBaseFragment {
    /**
     * Starts empty and is replaced in lazyLoad by the topic's own option list, so checking an
     * option here changes that Option object's isChecked flag.
     */
    private ArrayList<Option> answerList = new ArrayList<Option>();
    private CommonDataBindingBaseAdapter mAdapter;
    private FragmentImitateQuestionBinding binding;
    private CommonFragmentActivity activity;
    private Topic topic;
    /**
     * Display mode from the arguments; only the literal "查看试卷" switches to read-only review, and
     * newInstance rewrites "查看错题" into it.
     */
    private String intent;
    /**
     * Whatever message arrives, posts this page's "num" argument as an Integer event. Both send
     * sites delay it by 1000 ms, so the new marker state stays visible for a second first. The
     * no-argument Handler binds to the looper of the thread that creates the fragment.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            EventBus.getDefault().post(getArguments().getInt("num"));
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Casts the host to CommonFragmentActivity, so this fragment can only be attached to that
        // activity; the register call is paired with the unregister in onDestroy.
        activity = (CommonFragmentActivity) getActivity();
        EventBus.getDefault().register(this);
    }

    /**
     * Packs page number, topic and mode into arguments that lazyLoad reads back. "查看错题" is stored
     * as "查看试卷", so wrong-answer review uses the same read-only rendering as full paper review.
     */
    static public ImitateQuestionFragment newInstance(int num, Topic topic, String intent) {

        ImitateQuestionFragment fragment = new ImitateQuestionFragment();
        Bundle args = new Bundle();
        args.putString("intent", "查看错题".equals(intent) ? "查看试卷" : intent);
        args.putInt("num", num);
        args.putSerializable("topic", topic);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Shows one picture in a dialog stretched to the display's full width and height (factor 1.0);
     * tapping anywhere on the inflated layout dismisses it, and setCancelable lets back close it
     * too.
     */
    public void showDialog(String url) {
        final Dialog dialog = new Dialog(mContext,
                R.style.Dialog);
        LinearLayout view = (LinearLayout) View.inflate(mContext,
                R.layout.image_dialog, null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        BaseInfo.setImageByUrl(view.findViewById(R.id.image), url, R.mipmap.testvediotwo);

        dialog.setContentView(view);
        dialog.setCancelable(true);
        WindowManager windowManager = mContext.getWindowManager();
        Window dialogWindow = dialog.getWindow();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.height = (int) (display.getHeight() * 1.0);
        p.width = (int) (display.getWidth() * 1.0);
        dialogWindow.setAttributes(p);
        dialog.show();
    }

    /**
     * Fills the page from the arguments. It is called from setContentView right after inflation,
     * so binding is already set; it needs the "intent" and "topic" arguments written by
     * newInstance.
     */
    protected void lazyLoad() {
        intent = getArguments().getString("intent");
        topic = (Topic) getArguments().getSerializable("topic");
        binding.questionTitle.setText(Tools.fromHtml("<font color='#0079d6' background-color: 'green'>" +
                "( " + topic.getTestType() + " )</font> " + topic.getTestQuestion()));


        // The confirm button appears only for multiple-choice questions outside review, since a
        // single-choice tap advances the page by itself.
        if (topic.getTestType().equals("多选") && !"查看试卷".equals(intent)) {
            binding.tvSure.setVisibility(View.VISIBLE);
            binding.tvSure.setText("下一题");
        } else {
            binding.tvSure.setVisibility(View.GONE);
        }
        binding.tvSure.setOnClickListener(this);
        answerList = topic.getOptions();
        if (!TextUtils.isEmpty(topic.getTESTQUESTIONPICS())) {
            binding.gridview.setVisibility(View.VISIBLE);
            // Question pictures come as one string separated by "|"; split takes a regex, so the
            // bar is escaped.
            ArrayList<String> list = new ArrayList<String>(Arrays.asList(topic.getTESTQUESTIONPICS().split("\\|")));
            binding.gridview.setAdapter(new CommonDataBindingBaseAdapter<String, AnswerPhotoItemBinding>(R.layout.answer_photo_item, mContext, list) {
                @Override
                public void initContentView(AnswerPhotoItemBinding dataBinding, final int position, final String entity) {
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) dataBinding.image.getLayoutParams();
                    // Three square thumbnails per row: screen width minus 35 dp, divided by 3. On
                    // a 1080 px screen at density 3 that is (1080 - 105) / 3 = 325 px.
                    int width = (ScreenUtils.getScreenWidth(mContext) - Tools.dip2px(mContext, 35)) / 3;
                    lp.width = width;
                    lp.height = width;
                    dataBinding.image.setLayoutParams(lp);
                    dataBinding.image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showDialog(entity);
                        }
                    });
                    // The size is appended with "&", so with the example above the URL gains
                    // "&w=325&h=325" after its existing query string.
                    BaseInfo.setImageByUrl(dataBinding.image, entity + "&w=" + width + "&h=" + width, R.mipmap.testvedio);
                }
            });
        }
        // With no options, neither the option adapter nor the tap listener is installed.
        if (answerList != null && answerList.size() != 0) {
            mAdapter = new CommonDataBindingBaseAdapter<Option, ViewChoiceItemBinding>(R.layout.view_choice_item, mContext, answerList) {
                @Override
                public void initContentView(ViewChoiceItemBinding dataBinding, int position, final Option entity) {
                    dataBinding.tvChoiceText.setText(entity.getContent());
                    dataBinding.ivChoiceId.setText(entity.getLetter());
                    if (TextUtils.isEmpty(entity.getContent())) {
                        dataBinding.tvChoiceText.setVisibility(View.GONE);
                    } else {
                        dataBinding.tvChoiceText.setVisibility(View.VISIBLE);
                    }
                    // Option pictures hold one "|"-separated entry per option, in option order. An
                    // entry that is a single space means no pictures; otherwise the trimmed entry
                    // is split on "<" into several URLs, so "u1<u2" gives two thumbnails.
                    if (!" ".equals(topic.getTESTOPTIONPICS().split("[|]")[position])) {
                        dataBinding.gridView.setVisibility(View.VISIBLE);
                        dataBinding.gridView.setClickable(false);
                        dataBinding.gridView.setPressed(false);
                        dataBinding.gridView.setEnabled(false);
                        ArrayList<String> list = new ArrayList<String>(Arrays.asList(topic.getTESTOPTIONPICS().split("[|]")[position].trim().split("<")));
                        dataBinding.gridView.setAdapter(new CommonDataBindingBaseAdapter<String, AnswerPhotoItemBinding>(R.layout.answer_photo_item, mContext, list) {
                            @Override
                            public void initContentView(AnswerPhotoItemBinding dataBinding, int pictureIndex, final String url) {
                                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) dataBinding.image.getLayoutParams();
                                // Option thumbnails are narrower than question thumbnails: 60 dp
                                // is subtracted before dividing by 3.
                                int width = (ScreenUtils.getScreenWidth(mContext) - Tools.dip2px(mContext, 60)) / 3;
                                lp.width = width;
                                lp.height = width;
                                dataBinding.image.setLayoutParams(lp);
                                dataBinding.image.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        showDialog(url);
                                    }
                                });
                                BaseInfo.setImageByUrl(dataBinding.image, url + "&w=" + width + "&h=" + width, R.mipmap.testvedio);
                            }
                        });
                    } else {
                        dataBinding.gridView.setVisibility(View.GONE);
                    }
                    // Answered question. Outside review, the checked option shows selected_done
                    // and the rest selected_not. In review, selected_ture, selected_false and
                    // selected_not compare the pick with the key.
                    if (topic.getIsDone() == 1) {
                        if (!topic.getTestType().equals("多选")) {
                            if (!"查看试卷".equals(intent)) {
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
                                // Single choice in review: if right, the checked option gets
                                // selected_ture. If wrong, the checked option gets selected_false
                                // and the unchecked option matching the key gets selected_ture, so
                                // both the pick and the key show.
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
                                    if (entity.getIsChecked() == 0) {
                                        // The key is stored like "B|"; only the part before the
                                        // first bar is compared with the letter.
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
                            }
                        } else {
                            if (!"查看试卷".equals(intent)) {
                                if (entity.getIsChecked() == 1) {
                                    dataBinding.ivChoiceId.setBackgroundResource(R.mipmap.selected_done);
                                    dataBinding.ivChoiceId.setTextColor(getResources().getColor(R.color.white));
                                    dataBinding.ivChoiceId.setText(entity.getLetter());
                                } else {
                                    dataBinding.ivChoiceId.setBackgroundResource(R.mipmap.selected_not);
                                    dataBinding.ivChoiceId.setTextColor(getResources().getColor(R.color.text_color_black));
                                    dataBinding.ivChoiceId.setText(entity.getLetter());
                                }
                            } else {
                                // Multiple choice in review uses contains, a substring test on the
                                // key string. With key "A|C|": unchecked A shows selected_done,
                                // checked C shows selected_ture, checked B shows selected_false.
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
                        }
                    } else {
                        // Unanswered question: review marks every key letter with selected_ture;
                        // otherwise multiple choice reflects the current checks and single choice
                        // shows plain markers.
                        if ("查看试卷".equals(intent)) {
                            if (topic.getTestKey().contains(entity.getLetter())) {
                                dataBinding.ivChoiceId.setBackgroundResource(R.mipmap.selected_ture);
                                dataBinding.ivChoiceId.setTextColor(getResources().getColor(R.color.white));
                                dataBinding.ivChoiceId.setText("");
                            } else {
                                dataBinding.ivChoiceId.setBackgroundResource(R.mipmap.selected_not);
                                dataBinding.ivChoiceId.setTextColor(getResources().getColor(R.color.text_color_black));
                                dataBinding.ivChoiceId.setText(entity.getLetter());
                            }
                        } else if (topic.getTestType().equals("多选")) {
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
            };
            binding.answerLv.setAdapter(mAdapter);
            binding.answerLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Taps change nothing in review mode.
                    if (!"查看试卷".equals(intent)) {
                        if (!topic.getTestType().equals("多选")) {
                            // Tapping the already checked option does nothing; otherwise every
                            // option is cleared first, so exactly one stays checked.
                            if (answerList.get(position).getIsChecked() == 0) {
                                for (int i = 0; i < answerList.size(); i++) {
                                    answerList.get(i).setIsChecked(0);
                                }
                                answerList.get(position).setIsChecked(1);
                                // Correct when the letter equals the key before its first bar. The
                                // answer is stored in the same form, e.g. "B|".
                                topic.setIsRight(answerList.get(position).getLetter().equals(topic.getTestKey().split("[|]")[0]) ? 1 : 0);
                                topic.setAnswer(answerList.get(position).getLetter() + "|");
                                topic.setIsDone(1);
                                // The page number is posted after 1000 ms, while "settime" is
                                // posted immediately.
                                mHandler.sendEmptyMessageDelayed(100, 1000);
                                EventBus.getDefault().post("settime");
                            }
                        } else {
                            // Multiple choice toggles the tapped option, then rebuilds the answer
                            // from all checked options in list order: A and C checked give "A|C|".
                            String key = "";
                            if (answerList.get(position).getIsChecked() == 0) {
                                answerList.get(position).setIsChecked(1);
                            } else {
                                answerList.get(position).setIsChecked(0);
                            }
                            for (int i = 0; i < answerList.size(); i++) {
                                if (answerList.get(i).getIsChecked() == 1) {
                                    key += (answerList.get(i).getLetter() + "|");
                                }
                            }

                            // Unchecking the last option returns the topic to unanswered, with no
                            // stored answer and isNoComplete cleared.
                            if (TextUtils.isEmpty(key)) {
                                topic.setIsDone(0);
                                topic.setIsRight(0);
                                topic.setAnswer(null);
                                topic.setIsNoComplete(0);
                            } else {
                                // Each pick adds a letter and a bar, so a length below 3 means a
                                // single pick ("A|" has 2 chars), which is flagged as not
                                // complete.
                                topic.setIsNoComplete(key.length() < 3 ? 1 : 0);
                                topic.setIsDone(1);
                                // Right only on exact string equality with the key, so the key
                                // must list letters in option order with a trailing bar, the way
                                // key is built above.
                                topic.setIsRight(!topic.getTestKey().equals(key) ? 0 : 1);
                                topic.setAnswer(key);
                            }

                        }
                        // Redraws every marker from the updated isChecked flags.
                        mAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, and lazyLoad runs here, so the content is filled when the
        // view is created; findViewById below stays empty.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_imitate_question, null, false);
        // lyRoot gets this fragment as its listener, but onClick handles only tv_sure, so taps on
        // the root do nothing.
        binding.lyRoot.setOnClickListener(this);
        lazyLoad();
        return binding.getRoot();
    }

    @Override
    public void findViewById(View view) {

    }

    /**
     * These empty onEventMainThread handlers are the methods greenrobot EventBus 2 finds by name
     * when this fragment registers. The Integer and String events this fragment posts itself reach
     * it here and are dropped.
     */
    public void onEventMainThread(Topic entity) {

    }

    public void onEventMainThread(EventUpdateRecycler entity) {

    }

    public void onEventMainThread(Integer num) {

    }

    public void onEventMainThread(String setTime) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // Confirm on a multiple-choice question posts the page number after 1000 ms, the
                // same path as a single-choice tap, whether or not any option is checked.
                mHandler.sendEmptyMessageDelayed(100, 1000);
                break;
        }
    }
}
