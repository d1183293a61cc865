/*
 * Shows one exam question and takes the user's answer to it; the same screen serves both answering
 * and viewing a paper. The question is looked up by serial number in the local ORM database, and
 * if it is not there, the page of 50 that holds it is fetched over HTTP first. Its stem, pictures
 * and options are then drawn, with each option's mark depending on the answered state and the view
 * mode. Answers are saved per option and announced on EventBus, and one second later the topic id
 * is posted. The fragment shares state with its host CommonFragmentActivity (rememberMode) and
 * with a PlatformExamWithPageFragment found by tag. onCreate must run before setContentView, and
 * setContentView must set binding and dataBase before lazyLoad runs.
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

import com.peldevio.peldevio_lib.base.BaseApplication;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.activity.CommonFragmentActivity;
import com.peldevio.safetystudy.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.safetystudy.base.BaseInfo;
import com.peldevio.safetystudy.base.ElectricBaseFragment;
import com.peldevio.safetystudy.databinding.AnswerPhotoItemBinding;
import com.peldevio.safetystudy.databinding.FragmentPlatformImitateQuestionBinding;
import com.peldevio.safetystudy.databinding.ViewChoiceItemBinding;
import com.peldevio.safetystudy.http.HttpGetTopics;
import com.peldevio.safetystudy.model.result.EventUpdateRecycler;
import com.peldevio.safetystudy.model.result.Option;
import com.peldevio.safetystudy.model.result.Topic;
import com.peldevio.safetystudy.utils.DatabaseUtils;
import com.peldevio.safetystudy.utils.ScreenUtils;
import com.peldevio.safetystudy.utils.Tools;
import com.litesuits.orm.db.DataBase;
import com.litesuits.orm.db.assit.QueryBuilder;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;

/*
    考试模块   做题和看试卷共用的界面
 */
public class PlatformQuestionWithPageFragment extends ElectricBaseFragment {
    /**
     * Set in setContentView before lazyLoad runs; every view access in the loading, rendering and
     * click code goes through it.
     */
    private FragmentPlatformImitateQuestionBinding binding;
    /**
     * Replaced by the topic's options in fillcontent. The list adapter and both click paths read
     * and toggle these same Option objects, and changed options are written back through
     * dataBase.update.
     */
    private ArrayList<Option> answerList = new ArrayList<Option>();
    private CommonDataBindingBaseAdapter mAdapter;
    /**
     * Stays null until the database query or the network callback fills it. mHandler, fillcontent
     * and onClick all dereference it.
     */
    private Topic topic;
    private DataBase dataBase;
    /**
     * Parent exam fragment, looked up by tag in lazyLoad. It is used only after a successful
     * network load, to update its page map and collect icon.
     */
    private PlatformExamWithPageFragment fragment;
    /**
     * Mode string from the arguments. "查看试卷" hides the confirm button and blocks answering, while
     * "查看错题" only changes how unanswered options are drawn.
     */
    private String intent;
    /**
     * Host activity cast in onCreate; its rememberMode flag is read both when drawing options and
     * when handling taps.
     */
    private CommonFragmentActivity activity;
    /**
     * Any message it receives posts the current topic id as an Integer on EventBus. It is sent
     * with a 1000 ms delay after each answer is committed.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            EventBus.getDefault().post(Integer.parseInt("" + topic.getId()));

        }
    };

    //创建一个实例化的方法
    public static PlatformQuestionWithPageFragment newInstance(int num, String intent, int topicType) {
        // num is the question's serial number. lazyLoad uses it both as the database key and to
        // work out which page of 50 to download.
        PlatformQuestionWithPageFragment fragment = new PlatformQuestionWithPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("intent", intent);
        bundle.putInt("num", num);
        bundle.putInt("topicType", topicType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Called directly from setContentView, so binding and dataBase are already set when it runs.
     */
    protected void lazyLoad() {
        intent = getArguments().getString("intent");
        int topicType = getArguments().getInt("topicType");
        final int index = getArguments().getInt("num");

        /**
         * 从数据库查数据
         */
        final QueryBuilder queryBuilder = new QueryBuilder(Topic.class);
        // Matches serialNumber against num as a string, and only the first matching row is used.
        queryBuilder.where("serialNumber=?", new String[]{"" + index});
        final ArrayList<Topic> topics = dataBase.query(queryBuilder);
        fragment = (PlatformExamWithPageFragment) mContext.getSupportFragmentManager().findFragmentByTag("PlatformExamWithPageFragment");
        // An empty result means the page holding this question has not been stored locally yet, so
        // it is downloaded instead.
        if (topics == null || topics.size() == 0) {
            GetData(topicType, index, queryBuilder);
        } else {
            topic = topics.get(0);
            fillcontent();
        }
        // The empty listener makes the progress overlay consume taps, so the views underneath
        // cannot be touched while it is visible.
        binding.llProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Shows the overlay and requests page countPage(index). On success it assumes the request
     * stored that page's topics, so it runs the same query again and takes the first row.
     */
    private void GetData(int topicType, final int index, final QueryBuilder queryBuilder) {
        binding.llProgress.setVisibility(View.VISIBLE);
        HttpGetTopics getTopics = new HttpGetTopics(application);
        getTopics.GetQustion(countPage(index), mContext, new HttpGetTopics.CallBack() {
            @Override
            public void callBack(boolean result, int pageNum, int total) {
                // The callback can arrive after the fragment has been detached, and in that case
                // nothing is touched.
                if (getActivity() == null) {
                    return;
                }
                if (result) {
                    // topics.get(0) throws if the downloaded page did not contain this serial
                    // number.
                    fragment.UpdatePageMap(pageNum);
                    ArrayList<Topic> topics = dataBase.query(queryBuilder);
                    topic = topics.get(0);
                    fragment.UpdateCollectIcon(topic.getISCOLLECT());
                    binding.llProgress.setVisibility(View.GONE);
                    fillcontent();
                } else {
                    if (getActivity() == null) {
                        return;
                    }
                    // On failure the spinner is swapped for a reload button, while the overlay
                    // stays visible. Reload restores the spinner and calls GetData again with the
                    // same arguments.
                    binding.pb.setVisibility(View.GONE);
                    binding.reload.setVisibility(View.VISIBLE);
                    binding.reload.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            binding.pb.setVisibility(View.VISIBLE);
                            binding.reload.setVisibility(View.GONE);
                            GetData(topicType, index, queryBuilder);
                        }
                    });
                }
            }
        }, topicType);
    }

    /**
     * Opens a full-screen dialog showing the image at url, and a tap anywhere on the layout
     * dismisses it. The image is set through BaseInfo.setImageByUrl with a placeholder and is also
     * handed to the shared image loader.
     */
    public void showDialog(final String url) {
        final Dialog dialog = new Dialog(mContext, R.style.Dialog);
        LinearLayout view = (LinearLayout) View.inflate(mContext, R.layout.image_dialog, null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        ImageView image = view.findViewById(R.id.image);
        BaseInfo.setImageByUrl(image, url, R.mipmap.testvediotwo);
        BaseApplication.mImageLoader.displayImage(url, image);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        WindowManager m = mContext.getWindowManager();
        Window dialogWindow = dialog.getWindow();
        Display d = m.getDefaultDisplay();  // 获取屏幕宽、高用

        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // A factor of 1.0 makes the dialog exactly as tall and wide as the default display.
        p.height = (int) (d.getHeight() * 1.0);
        p.width = (int) (d.getWidth() * 1.0); // 宽度设置为屏幕
        dialogWindow.setAttributes(p);
        dialog.show();
    }

    // 填充内容
    private void fillcontent() {
        // 题干内容
        binding.questionTitle.setText(Tools.fromHtml("<font color='#0079d6'" +
                " background-color: 'green'>" + "( " + topic.getTestType()
                + " )</font>" + " " + topic.getTestQuestion()));

        // 多选题未作答时显示确认按钮
        if (topic.getTestType().equals("多选") && topic.getIsDone() == 0) {
            // An unanswered multiple-choice question needs an explicit confirm step. The button's
            // clicks go to onClick, where the selected letters are graded.
            binding.tvSure.setVisibility(View.VISIBLE);
            binding.tvSure.setOnClickListener(this);
        } else {
            binding.tvSure.setVisibility(View.GONE);
        }
        // Checked after the test above, so paper view hides the button whatever the question type.
        if ("查看试卷".equals(intent)) {
            binding.tvSure.setVisibility(View.GONE);
        }
        // The adapter and the item-click handler below both work on this list, so changes made
        // through it reach the topic's own option objects.
        answerList = topic.getOptions();
        //判断是否有图片
        if (!TextUtils.isEmpty(topic.getTESTQUESTIONPICS())) {
            binding.gridview.setVisibility(View.VISIBLE);
            // Question pictures are separated by '|' in one field, and each piece becomes one grid
            // cell.
            ArrayList<String> list = new ArrayList<String>(Arrays.asList(topic.getTESTQUESTIONPICS().split("\\|")));
            binding.gridview.setAdapter(new CommonDataBindingBaseAdapter<String, AnswerPhotoItemBinding>(R.layout.answer_photo_item, mContext, list) {

                @Override
                public void initContentView(AnswerPhotoItemBinding dataBinding, int position, final String entity) {
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) dataBinding.image.getLayoutParams();
                    // Side of a square thumbnail, three per row: (screen width − 35dp) / 3. For
                    // example, 1080px with 35dp = 105px gives 325px, which is also appended to the
                    // url as w and h.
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
                    BaseInfo.setImageByUrl(dataBinding.image, entity + "&w=" + width + "&h=" + width, R.mipmap.testvedio);

                }
            });
        }

        // Without options no list adapter is set, so there is nothing to tap.
        if (answerList != null && answerList.size() != 0) {
            mAdapter = new CommonDataBindingBaseAdapter<Option, ViewChoiceItemBinding>(R.layout.view_choice_item, mContext, answerList) {
                @Override
                public void initContentView(ViewChoiceItemBinding dataBinding, int position, Option entity) {
                    dataBinding.tvChoiceText.setText(entity.getContent());
                    dataBinding.ivChoiceId.setText(entity.getLetter());
                    if (TextUtils.isEmpty(entity.getContent())) {
                        dataBinding.tvChoiceText.setVisibility(View.GONE);
                    } else {
                        dataBinding.tvChoiceText.setVisibility(View.VISIBLE);
                    }
                    // TESTOPTIONPICS holds one '|'-separated slot per option, aligned by list
                    // position. A slot that is exactly one space means that option has no
                    // pictures.
                    if (!" ".equals(topic.getTESTOPTIONPICS().split("[|]")[position])) {
                        dataBinding.gridView.setVisibility(View.VISIBLE);
                        // The nested grid is made non-clickable and disabled, while each thumbnail
                        // keeps its own listener that opens the full-screen dialog.
                        dataBinding.gridView.setClickable(false);
                        dataBinding.gridView.setPressed(false);
                        dataBinding.gridView.setEnabled(false);
                        // Inside a slot, the pictures are separated by '<', and the slot is
                        // trimmed first.
                        ArrayList<String> list = new ArrayList<String>(Arrays.asList(topic.getTESTOPTIONPICS().split("[|]")[position].trim().split("<")));
                        dataBinding.gridView.setAdapter(new CommonDataBindingBaseAdapter<String, AnswerPhotoItemBinding>(R.layout.answer_photo_item, mContext, list) {

                            @Override
                            public void initContentView(AnswerPhotoItemBinding dataBinding, int position, final String entity) {
                                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) dataBinding.image.getLayoutParams();
                                // Uses a wider 60dp margin than the question pictures. For
                                // example, 1080px − 180px = 900px, giving 300px per thumbnail.
                                int width = (ScreenUtils.getScreenWidth(mContext) - Tools.dip2px(mContext, 60)) / 3;
                                lp.width = width;
                                lp.height = width;
                                dataBinding.image.setLayoutParams(lp);
                                dataBinding.image.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        showDialog(entity);
                                    }
                                });
                                BaseInfo.setImageByUrl(dataBinding.image, entity + "&w=" + width + "&h=" + width, R.mipmap.testvedio);
                            }
                        });
                    } else {
                        dataBinding.gridView.setVisibility(View.GONE);
                    }
                    // Answered single choice: if the answer was right, only the checked option
                    // shows the correct mark. If it was wrong, the checked option shows the wrong
                    // mark and the option equal to the first key entry shows the correct mark. For
                    // example, with key "B|" and A picked, A is marked false, B true, and the
                    // others show their letters.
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
                            // Answered multiple choice: key membership is tested with
                            // String.contains. With key "A|C|", a checked C shows true, a checked
                            // B shows false, and an unchecked A shows the "done" highlight with
                            // its letter, marking a missed answer.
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
                        // Unanswered questions in paper view, wrong-question view or remember mode
                        // reveal the key by marking every letter found in testKey.
                        if ("查看试卷".equals(intent) || activity.rememberMode || "查看错题".equals(intent)) {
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
                            // During normal answering, only multiple choice shows pending
                            // selections. A single-choice tap marks the question done at once, so
                            // its undone state is always plain.
                            if (topic.getTestType().equals("多选")) {
                                if (entity.getIsChecked() == 0) {
                                    dataBinding.ivChoiceId.setBackgroundResource
                                            (R.mipmap.selected_not);
                                    dataBinding.ivChoiceId.setTextColor(getResources().getColor(R.color.text_color_black));
                                    dataBinding.ivChoiceId.setText(entity.getLetter());
                                } else {
                                    dataBinding.ivChoiceId.setBackgroundResource
                                            (R.mipmap.selected_done);
                                    dataBinding.ivChoiceId.setTextColor(getResources().getColor(R.color.white));
                                    dataBinding.ivChoiceId.setText
                                            (entity.getLetter());
                                }
                            } else {
                                dataBinding.ivChoiceId.setBackgroundResource(R.mipmap.selected_not);
                                dataBinding.ivChoiceId.setTextColor(getResources().getColor(R.color.text_color_black));
                                dataBinding.ivChoiceId.setText(entity.getLetter());
                            }
                        }
                    }
                }
            };

            binding.answerLv.setAdapter(mAdapter);
            binding.answerLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Taps are ignored in paper view or remember mode. "查看错题" is not excluded
                    // here, so answering is still possible in that view.
                    if (!"查看试卷".equals(intent) && !activity.rememberMode) {
                        // Once isDone is 1 no state changes, but the option is still written and
                        // the list is still redrawn below.
                        if (topic.getIsDone() == 0) {
                            if (!topic.getTestType().equals("多选")) {
                                // Only the first tap on an unanswered single-choice question
                                // counts. The letter is compared with the first '|' entry of
                                // testKey and posted as letter + "|", the same format the
                                // multiple-choice key uses.
                                if (answerList.get(position).getIsChecked() == 0) {
                                    answerList.get(position).setIsChecked(1);
                                    if (answerList.get(position).getLetter().equals(topic.getTestKey().split("[|]")[0])) {
                                        topic.setIsRight(1);
                                        EventBus.getDefault().post(new EventUpdateRecycler(true, Integer.parseInt("" +
                                                topic.getId()), answerList.get(position).getLetter() + "|"));
                                    } else {
                                        topic.setIsRight(0);
                                        EventBus.getDefault().post(new EventUpdateRecycler(false, Integer.parseInt("" +
                                                topic.getId()), answerList.get(position).getLetter() + "|"));
                                    }
                                    topic.setIsDone(1);
                                }
                                // Reached once per single-choice question, at the moment it is
                                // answered. "settime" is posted at once, and the topic id follows
                                // one second later through mHandler.
                                mHandler.sendEmptyMessageDelayed(100, 1000);
                                EventBus.getDefault().post("settime");
                            } else {
                                // Multiple choice only toggles the selection here; grading waits
                                // for the confirm button in onClick.
                                if (answerList.get(position).getIsChecked() == 0) {
                                    answerList.get(position).setIsChecked(1);
                                } else {
                                    answerList.get(position).setIsChecked(0);
                                }
                            }
                        }
                        // Only the tapped option is persisted here. The topic's isDone and isRight
                        // changes are not written to the database by this code and leave only
                        // through the posted event.
                        dataBase.update(answerList.get(position));
                        mAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * Rounds up to pages of 50. For example, 50 → 1, 51 → 2, 100 → 2 and 0 → 0.
     */
    private int countPage(int number) {
        int pageNum;
        if (number % 50 > 0) {
            pageNum = (number / 50) + 1;
        } else {
            pageNum = number / 50;
        }
        return pageNum;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and not attached. The caller returns the root view.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_platform_imitate_question, null, false);
        // Root clicks go to onClick, which reacts only to tv_sure, so they have no effect there.
        binding.lyRoot.setOnClickListener(this);
        // Must be set before lazyLoad, which queries it right away.
        dataBase = DatabaseUtils.getInstances(getContext()).getDataBase();
        lazyLoad();
        return binding.getRoot();
    }

    @Override
    public void findViewById(View view) {


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a CommonFragmentActivity or this cast throws. Registration here is
        // paired with the unregister in onDestroy.
        activity = (CommonFragmentActivity) getActivity();
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * These handlers cover the same event types this fragment posts, so its own
     * EventUpdateRecycler, String and Integer posts reach it and are ignored.
     */
    public void onEventMainThread(EventUpdateRecycler entity) {

    }

    public void onEventMainThread(Topic topic) {

    }

    public void onEventMainThread(String setTime) {

    }

    public void onEventMainThread(Integer index) {

    }

    /**
     * A Boolean event redraws the options, so a rememberMode change shows or hides the key marks
     * right away.
     */
    public void onEventMainThread(Boolean rememberMode) {
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                // Grading runs once: after it sets isDone to 1, further confirm taps do nothing.
                if (answerList != null && answerList.size() != 0 && topic.getIsDone() != 1) {
                    String key = "";
                    // Builds the answer in list order as letters each followed by '|'. For
                    // example, selecting A and C gives "A|C|".
                    for (int i = 0; i < answerList.size(); i++) {
                        if (answerList.get(i).getIsChecked() == 1) {
                            key += answerList.get(i).getLetter() + "|";
                        }
                    }
                    // One single-letter choice gives "A|", which has length 2, so more than 2
                    // means at least two options are selected.
                    if (key.length() > 2) {
                        topic.setIsDone(1);
                        // 对比考试答案
                        if (topic.getTestKey().equals(key)) {
                            topic.setIsRight(1);
                            EventBus.getDefault().post(new EventUpdateRecycler(true, Integer.parseInt("" +
                                    topic.getId()), key));
                        } else {
                            topic.setIsRight(0);
                            EventBus.getDefault().post(new EventUpdateRecycler(false, Integer.parseInt("" +
                                    topic.getId()), key));
                        }
                        // Redraws the options in the answered multiple-choice style now that
                        // isDone is 1.
                        mAdapter.notifyDataSetChanged();
                        binding.tvSure.setVisibility(View.GONE);
                        EventBus.getDefault().post("settime");
                        mHandler.sendEmptyMessageDelayed(100, 1000);
                    } else {
                        // Shown when fewer than two options are selected; the message asks the
                        // user to choose at least two answers.
                        ToastUtils.showToast("请至少选择两个答案!");
                    }
                }
                break;
        }
    }
}
