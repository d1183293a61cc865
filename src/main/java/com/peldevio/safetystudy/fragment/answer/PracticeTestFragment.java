/*
 * Runs either a timed practice test or a review of a stored paper. Questions are paged in a
 * ViewPager, and a bottom sheet holds a grid of numbered circles for jumping between them.
 * findViewById reads the mode from the launching intent: the two review modes keep a collect
 * button in step with the current page, while the test mode hides the right and wrong counters,
 * starts a once-a-second countdown and routes the back action to the submit dialog. The pager, the
 * grid, calculateScore and SaveApkrecount all read the same topics list, so each Topic's isDone,
 * isRight and answer fields decide circle colours, score and what is sent. Submitting posts every
 * question's result as SaveTest; on success it posts the same request as SaveTestOver and opens
 * the grade screen.
 */
package com.peldevio.safetystudy.fragment.answer;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.activity.CommonFragmentActivity;
import com.peldevio.safetystudy.adapter.CommonDataBindingRecyclerAdapter;
import com.peldevio.safetystudy.adapter.DepthPageTransformer;
import com.peldevio.safetystudy.adapter.GridSpacingItemDecoration;
import com.peldevio.safetystudy.adapter.QuestionFragmentPagerAdapter;
import com.peldevio.safetystudy.base.BaseInfo;
import com.peldevio.safetystudy.base.ElectricBaseFragment;
import com.peldevio.safetystudy.databinding.CollectDialogBinding;
import com.peldevio.safetystudy.databinding.CommitDialogBinding;
import com.peldevio.safetystudy.databinding.FragmentPracticeTestBinding;
import com.peldevio.safetystudy.databinding.ViewTestNumItemBinding;
import com.peldevio.safetystudy.enums.CommonFragmentActivityType;
import com.peldevio.safetystudy.http.BaseRequestClient;
import com.peldevio.safetystudy.model.entity.SaveAndDeleteApkcolletEntity;
import com.peldevio.safetystudy.model.entity.SaveApkrecountEntity;
import com.peldevio.safetystudy.model.request.SaveBaseRequest;
import com.peldevio.safetystudy.model.request.SaveanddelectCollectRequest;
import com.peldevio.safetystudy.model.result.BaseResult;
import com.peldevio.safetystudy.model.result.CommitTopicRequest;
import com.peldevio.safetystudy.model.result.EventUpdateRecycler;
import com.peldevio.safetystudy.model.result.GetimitateResult;
import com.peldevio.safetystudy.model.result.Topic;
import com.peldevio.safetystudy.utils.DatabaseUtils;
import com.peldevio.safetystudy.utils.ScreenUtils;
import com.peldevio.safetystudy.widget.ViewPagerScroller;
import com.litesuits.orm.db.DataBase;

import de.greenrobot.event.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;

public class PracticeTestFragment extends ElectricBaseFragment {
    private QuestionFragmentPagerAdapter mFpaQuestion;
    /**
     * One-based number of the page last reported by onPageScrolled.
     */
    private int mNumSum = 1;
    private FragmentPracticeTestBinding binding;
    private BottomSheetBehavior mBottomSheetBehavior;
    private LinearLayout mllShadow;
    private boolean isClick;
    /**
     * Any message posted here toggles the bottom sheet. Callers post it with a delay of 100 or 300
     * ms, so the toggle runs after the grid has been refreshed and scrolled.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switchBottom();
        }
    };
    /**
     * Ticks once a second while the test runs: each message lowers curTime by one and reposts
     * itself until curTime reaches 0, then opens the submit dialog in its final form with no
     * cancel button.
     */
    private Handler countDown = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            curTime--;
            if (curTime > 0) {
                // Shows seconds as mm:ss by padding with %2d and turning the space into a zero;
                // for example 125 seconds gives "02" and "05", shown as 02:05.
                activity.tv_title.setText("倒计时 " + String.format("%2d", curTime / 60).replace(" ",
                        "0") + ":" + String.format("%2d", curTime % 60).replace(" ", "0"));
                countDown.sendEmptyMessageDelayed(100, 1000);
            } else {
                activity.tv_title.setText("倒计时 " + "00" + ":" + "00");
                // getActivity() is null once the fragment is detached, so the dialog is only built
                // while it is attached.
                if (getActivity() != null) {
                    showDialog(true);
                }
            }
        }
    };
    /**
     * Seconds left. Starts at mGetimitateResult.getTime() in test mode and stays 0 in the review
     * modes; total time minus curTime is the elapsed time sent with the results.
     */
    private int curTime;
    private int mBottomMinHeightPX;
    private CommonDataBindingRecyclerAdapter mAdapter;
    private GridLayoutManager mGridLayoutManager;
    /**
     * Gap in pixels between grid circles, also used as the offset whenever the grid is scrolled to
     * the current circle.
     */
    private int mItemSpacing;
    private ViewPagerScroller scroller;
    /**
     * Read from the intent. Types 2 and 3 use the ISCOLLECT flag and ProjectCollect for
     * collecting, while other values use the planid field and SaveApkcollect. Type 3 always asks
     * before leaving, and type 0 never submits.
     */
    private int examType;
    /**
     * Mode string from the launching intent: "查看试卷" and "查看错题" select the two reviews, and any
     * other value, null included, runs the timed test.
     */
    private String intent;
    private DataBase mDatabase;
    private GetimitateResult mGetimitateResult;
    private CommonFragmentActivity activity;
    private Dialog dialog;//提交试卷dialog
    private CommitDialogBinding dialogBinding;
    private int alreadyAnswerSize;
    /**
     * Points per correct answer, indexed 0 for "单选", 1 for "多选" and 2 for "判断", as read by
     * calculateScore.
     */
    private Float[] scores;
    private ArrayList<Topic> topics;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_practice_test, null, false);
        //初始化数据库
        mDatabase = DatabaseUtils.getInstances(getContext()).getDataBase();
        // The cast requires the host activity to be a CommonFragmentActivity; its title, back
        // callback, isBack flag and finish are used through this reference.
        activity = (CommonFragmentActivity) getActivity();
        return binding.getRoot();
    }

    /**
     * Runs after inflation. It loads the stored practice result, parses scores and picks the
     * topics and mode, then wires up the pager, bottom sheet, grid and slide shadow. The grid
     * adapter and layout manager are created near the end, so the touch listener registered before
     * them only reaches them on later touch events.
     */
    @Override
    public void findViewById(View view) {
        //获取考试类型
        examType = mContext.getIntent().getIntExtra("examType", 0);
        intent = mContext.getIntent().getStringExtra("intent");
        //获取练习数据
        mGetimitateResult = DatabaseUtils.getInstances(getContext()).getPracticeGetimitateResult();
        binding.tvWrongNum.setText(mGetimitateResult.getTotalWrong() + "");
        binding.tvRightNum.setText(mGetimitateResult.getTotalRight() + "");
        // Admin users score every type at 1 point and get no finish button, so they cannot submit.
        if (BaseInfo.getUserInfo().getAdmin()) {
            scores = new Float[]{1f, 1f, 1f};
        } else {

            // Non-admin scores come from a comma-separated string such as "2,3,1.5": 2 points per
            // single-choice, 3 per multiple-choice and 1.5 per true/false answer. A value that is
            // not a number throws NumberFormatException. calculateScore reads indexes 0 to 2, so
            // the string must hold three values once those types are scored.
            String[] strs = mGetimitateResult.getQuestionScore().split(",");
            scores = new Float[strs.length];
            for (int i = 0; i < strs.length; i++) {
                scores[i] = Float.parseFloat(strs[i]);
            }
        }
        // Whole-paper review. The collect state shown is for the first question, because the pager
        // has no adapter yet and getCurrentItem() returns 0. topics must hold at least one item
        // here.
        if (("查看试卷").equals(intent)) {
            activity.tv_title.setText("查看试卷");
            //考试题目
            topics = mGetimitateResult.getRows();
            //试题收藏
            if (examType == 2 || examType == 3 ? topics.get(binding.vpQuestionText.getCurrentItem()).getISCOLLECT() == 0
                    : TextUtils.isEmpty(topics.get(binding.vpQuestionText.getCurrentItem()).getPlanid())) {
                binding.leftImage.setImageDrawable(getResources().getDrawable(R.mipmap.collect_false));
                binding.leftText.setText("收藏");
            } else {
                binding.leftImage.setImageDrawable(getResources().getDrawable(R.mipmap.collect_true));
                binding.leftText.setText("已收藏");
            }
        } else if (("查看错题").equals(intent)) {
            //考试题目
            topics = DatabaseUtils.getInstances(getContext()).getPracticeError();
            activity.tv_title.setText("查看错题");
            //试题收藏
            if (examType == 2 || examType == 3 ? topics.get(binding.vpQuestionText.getCurrentItem()).getISCOLLECT() == 0
                    : TextUtils.isEmpty(topics.get(binding.vpQuestionText.getCurrentItem()).getPlanid())) {
                binding.leftImage.setImageDrawable(getResources().getDrawable(R.mipmap.collect_false));
                binding.leftText.setText("收藏");
            } else {
                binding.leftImage.setImageDrawable(getResources().getDrawable(R.mipmap.collect_true));
                binding.leftText.setText("已收藏");
            }
            // The right count shows 0 in wrong-question review, whatever the stored total is.
            binding.tvRightNum.setText("0");
        } else {
            //考试题目
            topics = mGetimitateResult.getRows();
            binding.ivRightIcon.setVisibility(View.INVISIBLE);
            binding.tvRightNum.setVisibility(View.INVISIBLE);
            binding.tvWrongNum.setVisibility(View.INVISIBLE);
            binding.ivWrongIcon.setVisibility(View.INVISIBLE);
            //activity程序回调
            activity.setmCallBack(new CommonFragmentActivity.CallBack() {
                @Override
                public void goBack() {
                    if (examType != 3) {
                        for (int i = 0; i < topics.size(); i++) {
                            if (topics.get(i).getIsDone() == 1) {
                                showDialog(false);
                                return;
                            }
                        }
                        activity.isBack = false;
                        activity.finish();
                    } else {
                        showDialog(false);
                    }

                }
            });

            // The title shows the full time first, and the first tick a second later lowers it.
            // curTime is assigned after posting, which is still before that delayed message can
            // run on the main thread.
            activity.tv_title.setText("倒计时 " + String.format("%2d", mGetimitateResult.getTime() / 60).replace(" ", "0")
                    + ":" + String.format("%2d", mGetimitateResult.getTime() % 60).replace(" ", "0"));
            countDown.sendEmptyMessageDelayed(100, 1000);
            curTime = mGetimitateResult.getTime();
        }
        //初始化底部布局
        mBottomSheetBehavior = BottomSheetBehavior.from(binding.lyBottomSheet);
        binding.lyOpenBottom.setOnClickListener(this);
        // For admins the finish button is hidden and gets no listener.
        if (BaseInfo.getUserInfo().getAdmin()) {
            binding.btnFinishTest.setVisibility(View.INVISIBLE);
        } else {
            binding.btnFinishTest.setOnClickListener(this);
        }
        //设置ViewPager滑动时间
        scroller = new ViewPagerScroller(mContext, new AccelerateDecelerateInterpolator());
        // ViewPagerScroller takes over the pager's scroll timing; the event handlers below change
        // its duration.
        scroller.initViewPagerScroll(binding.vpQuestionText);
        FragmentManager fm = getChildFragmentManager();
        // The pager and the grid are backed by the same topics list, so a change on a Topic shows
        // in both after a refresh.
        mFpaQuestion = new QuestionFragmentPagerAdapter(fm, topics, intent, true);
        binding.vpQuestionText.setAdapter(mFpaQuestion);
        binding.vpQuestionText.setPageTransformer(true, new DepthPageTransformer());
        // The grid adapter parses this "n/total" text back to find the current question, so its
        // format must stay number, slash, total.
        binding.tvSumNum.setText("1/" + topics.size());
        binding.vpQuestionText.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Called repeatedly while dragging. position is the page at the left edge, so the
            // counter follows the drag, and the shadow slides in from the right edge by the pixels
            // scrolled.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //当前的的遮罩
                binding.shadowView.setTranslationX(binding.vpQuestionText.getWidth() - positionOffsetPixels);
                //更新当前题目数
                binding.tvSumNum.setText(position + 1 + "/" + topics.size());
                mNumSum = position + 1;
            }

            // Only the review modes have a collect button to keep in sync; test mode ignores page
            // selection.
            @Override
            public void onPageSelected(int position) {
                //更新收藏状态
                if ("查看试卷".equals(intent) || "查看错题".equals(intent)) {

                    if (examType == 2 || examType == 3) {
                        if (getCurrentTopic().getISCOLLECT() == 0) {
                            binding.leftImage.setImageDrawable(getResources().getDrawable(R.mipmap.collect_false));
                            binding.leftText.setText("收藏");
                        } else {
                            binding.leftImage.setImageDrawable(getResources().getDrawable(R.mipmap.collect_true));
                            binding.leftText.setText("已收藏");
                        }
                    } else {
                        if (TextUtils.isEmpty(getCurrentTopic().getPlanid())) {
                            binding.leftImage.setImageDrawable(getResources().getDrawable(R.mipmap.collect_false));
                            binding.leftText.setText("收藏");
                        } else {
                            binding.leftImage.setImageDrawable(getResources().getDrawable(R.mipmap.collect_true));
                            binding.leftText.setText("已收藏");
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The collapsed sheet shows exactly the min-height strip; the same dimension sizes the
        // slide shadow below.
        mBottomMinHeightPX = (int) getResources().getDimension(R.dimen.test_bottom_min_height);
        mBottomSheetBehavior.setPeekHeight(mBottomMinHeightPX);
        //关闭抽屉
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        //点击切换抽屉状态
        binding.lyOpenBottom.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View pView, MotionEvent event) {
                // The first move marks the gesture so its later moves and the following ACTION_UP
                // do not toggle the sheet a second time. isClick is cleared by the next ACTION_DOWN.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    isClick = false;
                }
                // The first move of a gesture toggles the sheet. Before opening, the grid is
                // redrawn and scrolled so the current question's circle sits half a gap from the
                // edge.
                if (event.getAction() == MotionEvent.ACTION_MOVE && !isClick) {
                    isClick = true;
                    if (mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        isClick = true;
                        mAdapter.notifyDataSetChanged();
                        //滚动到当前点击的Item
                        int index = binding.vpQuestionText.getCurrentItem();
                        mGridLayoutManager.scrollToPositionWithOffset(index, mItemSpacing / 2);
                    }
                    // The toggle runs 100 ms later through mhandler, whether the sheet is opening
                    // or closing.
                    mhandler.sendEmptyMessageDelayed(100, 100);
                } else if (event.getAction() == MotionEvent.ACTION_UP && !isClick) {
                    // Reached on a tap with no move in between; it does the same refresh before
                    // opening and the same delayed toggle.
                    if (mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        mAdapter.notifyDataSetChanged();
                        int index = binding.vpQuestionText.getCurrentItem();
                        mGridLayoutManager.scrollToPositionWithOffset(index, mItemSpacing / 2);
                    }
                    isClick = false;
                    mhandler.sendEmptyMessageDelayed(100, 100);
                } else {
                    // Returning false hands other events to the view itself. Returning true for
                    // the handled move or tap consumes it, so the view's own onTouchEvent and
                    // click listener do not run for it.
                    return false;
                }
                return true;
            }
        });


        //设置抽屉展开部分recycler
        binding.recycleView.setHasFixedSize(true);
        final int spanCount = 6;//每行Item数
        mGridLayoutManager = new GridLayoutManager(application, spanCount);
        binding.recycleView.setLayoutManager(mGridLayoutManager);
        //6个Item所占宽度
        int itemsWidth = (int) (spanCount * getResources().getDimension(R.dimen.test_num_circle_height));
        // Six circles leave the rest of the screen width split into seven equal gaps, one at each
        // edge and five between. For a 1080 px screen with 120 px circles, 1080 - 720 = 360, so
        // each gap is 51 px, with the remainder dropped by integer division.
        int remainingWidth = getResources().getDisplayMetrics().widthPixels - itemsWidth;
        //剩余宽度分成7个间隔
        mItemSpacing = remainingWidth / 7;
        binding.recycleView.addItemDecoration(new GridSpacingItemDecoration(spanCount, mItemSpacing, true));
        // One circle per topic and no header content.
        binding.recycleView.setAdapter(mAdapter = new CommonDataBindingRecyclerAdapter(mContext, 0,
                R.layout.view_test_num_item) {
            @Override
            public int getItemCount() {
                return topics.size();
            }

            @Override
            public <T extends ViewDataBinding> void initHeadView(T dataBinding) {

            }


            @Override
            public <T extends ViewDataBinding> void initContentView(T dataBinding, final int position) {
                // This local shadows the fragment's binding field, so the fragment's own binding
                // is reached as PracticeTestFragment.this.binding.
                final ViewTestNumItemBinding binding = (ViewTestNumItemBinding) dataBinding;
                binding.tvNum.setText("" + (position + 1));
                // The current question number is parsed from the counter text. For "3/50", num is
                // 3, so position 2 is drawn as current unless it is already answered.
                int num = Integer.parseInt(PracticeTestFragment.this.binding.tvSumNum.getText().toString().trim().split("/")
                        [0]);
                // Answered questions show right or wrong in the review modes, and done or not
                // complete (getIsNoComplete == 1) in the test mode. Unanswered ones show as
                // current or untouched.
                if (topics.get(position).getIsDone() == 1) {
                    if (("查看试卷").equals(intent) || ("查看错题").equals(intent)) {//判断是回看是否正确还是查看试卷是否做完
                        if (topics.get(position).getIsRight() == 1) {
                            binding.tvNum.setBackgroundResource(R.drawable.test_question_right);
                        } else {
                            binding.tvNum.setBackgroundResource(R.drawable.test_question_wrong);
                        }
                    } else {
                        if (topics.get(position).getIsNoComplete() == 1) {
                            binding.tvNum.setBackgroundResource(R.drawable.test_question_nocomplete);
                        } else {
                            binding.tvNum.setBackgroundResource(R.drawable.test_question_done);
                        }
                    }
                } else {
                    if (position == num - 1) {
                        binding.tvNum.setBackgroundResource(R.drawable.test_question_now);
                    } else {
                        binding.tvNum.setBackgroundResource(R.drawable.test_question_undo);
                    }
                }
                //设置Item点击
                binding.tvNum.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        //设置点击Item为当前题目
                        binding.tvNum.setBackgroundResource(R.drawable.test_question_now);
                        //viewPager滑动到当前题目
                        PracticeTestFragment.this.binding.vpQuestionText.setCurrentItem(position, false);
                        mAdapter.notifyDataSetChanged();
                        //滚动到当前点击的Item
                        int index = PracticeTestFragment.this.binding.vpQuestionText.getCurrentItem();
                        mGridLayoutManager.scrollToPositionWithOffset(index, mItemSpacing / 2);
                        //切换底部布局
                        mhandler.sendEmptyMessageDelayed(100, 300);
                    }
                });
            }
        });
        //抽屉
        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            // On first use while the sheet moves, a black overlay covering the screen above the
            // collapsed strip is added to the activity content. Its alpha follows the offset from
            // 0 to 100 of 255, so an offset of 0.5 gives 50, and it moves up by the offset times
            // the max-minus-min sheet height. At offset 0 it is removed and dropped, so the next
            // slide builds a new one. Tapping it toggles the sheet.
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                ViewGroup viewGroup = mContext.findViewById(android.R.id.content);
                if (mllShadow == null) {
                    mllShadow = new LinearLayout(mContext);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            ScreenUtils.getScreenHeight(mContext) - ScreenUtils.getStatusHeight(mContext) -
                                    (int) getResources().getDimension(R.dimen.test_bottom_min_height));
                    mllShadow.setBackgroundColor(Color.BLACK);
                    mllShadow.setLayoutParams(lp);
                    mllShadow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //切换底部布局
                            switchBottom();
                        }
                    });
                    viewGroup.addView(mllShadow);
                }
                if (slideOffset == 0) {
                    viewGroup.removeView(mllShadow);
                    mllShadow = null;
                } else {
                    mllShadow.getBackground().setAlpha((int) (100 * slideOffset));
                    mllShadow.setTranslationY(-slideOffset * (int) (getResources().getDimension(R.dimen
                            .test_bottom_max_height) - getResources().getDimension(R.dimen.test_bottom_min_height)));
                }
            }
        });
    }

    /**
     * Only the finish button is handled. In the review modes it acts as the collect button,
     * calling the request that matches examType only when the current question is not yet
     * collected; in the test mode it opens the submit dialog.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_finish_test:
                if (!BaseInfo.getUserInfo().getAdmin()) {
                    if (("查看试卷").equals(intent) || ("查看错题").equals(intent)) {
                        if (examType == 2 || examType == 3) {
                            if (topics.get(binding.vpQuestionText.getCurrentItem()).getISCOLLECT() == 0) {
                                collect(0);
                            }
                        } else {
                            if (TextUtils.isEmpty(topics.get(binding.vpQuestionText.getCurrentItem()).getPlanid())) {
                                collect();
                            }
                        }
                    } else {
                        showDialog(false);
                    }
                }
                break;
        }
    }

    /**
     * Pager positions map straight to topics indexes, because the pager adapter is built from this
     * same list.
     */
    private Topic getCurrentTopic() {
        return topics.get(binding.vpQuestionText.getCurrentItem());
    }

    /**
     * 练习试题收藏
     */
    private void collect(int type) {
        // Collects the current question through ProjectCollect, sending type as the collect type
        // (0 from onClick). On success the topic's ISCOLLECT becomes 1, it is saved to the local
        // database and the button turns to collected. The first success ever shows the one-time
        // dialog, tracked by the "isCollect" preference, and later ones show a toast. On failure
        // only the progress dialog closes.
        BaseRequestClient client = new BaseRequestClient(mContext);
        showProgressDialog("请等待");
        SaveanddelectCollectRequest entity = new SaveanddelectCollectRequest();
        entity.setCollectType(type);
        entity.setProjectId(BaseInfo.getProject().getExamId());
        entity.setCourseId(getCurrentTopic().getQuesId());
        client.httpPostByJsonNewPlatform("ProjectCollect", BaseInfo.getUserInfo(), entity, BaseResult.class, new
                BaseRequestClient.RequestClientNewCallBack<BaseResult>() {
                    @Override
                    public void callBack(BaseResult result) {
                        Topic topic = getCurrentTopic();
                        topic.setISCOLLECT(1);
                        mDatabase.save(topic);
                        binding.leftImage.setImageDrawable(getResources().getDrawable(R.mipmap.collect_true));
                        binding.leftText.setText("已收藏");
                        dismissProgressDialog();
                        if (!application.getSp().getBoolean("isCollect", false)) {
                            showCollectDialog();
                            application.getSp().edit().putBoolean("isCollect", true).apply();
                        } else {
                            ToastUtils.showToast("收藏成功！");
                        }
                    }

                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void failed(BaseResult result) {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * 添加到练习题收藏夹
     */
    private void collect() {
        // Adds the current question through SaveApkcollect with the user's plan, account and name.
        // On success it stores a non-empty planid on the topic, which is what marks the topic
        // collected for these exam types, saves it locally and shows the one-time dialog on the
        // first success. Unlike collect(int), later successes show no toast.
        BaseRequestClient client = new BaseRequestClient(mContext);
        showProgressDialog("请等待");
        SaveAndDeleteApkcolletEntity entity = new SaveAndDeleteApkcolletEntity();
        entity.setPlanid(BaseInfo.getUserInfo().getPlanid());
        entity.setUseraccount(BaseInfo.getUserInfo().getUserAccount());
        entity.setUsername(BaseInfo.getUserInfo().getUsername());
        entity.setQuestionId(topics.get(binding.vpQuestionText.getCurrentItem()).getQuesId());
        SaveBaseRequest request = new SaveBaseRequest(entity);

        client.httpPostByJson("SaveApkcollect", request, BaseResult.class, new BaseRequestClient.RequestClientNewCallBack<BaseResult>
                () {
            @Override
            public void callBack(BaseResult basebean) {

                // Any non-empty value marks the topic as collected; only emptiness is ever tested.
                getCurrentTopic().setPlanid("213");
                binding.leftImage.setImageDrawable(getResources().getDrawable(R.mipmap.collect_true));
                binding.leftText.setText("已收藏");
                mDatabase.save(getCurrentTopic());
                dismissProgressDialog();
                if (!application.getSp().getBoolean("isCollect", false)) {
                    showCollectDialog();
                    application.getSp().edit().putBoolean("isCollect", true).apply();
                }
            }

            @Override
            public void loading(long count, long current) {

            }

            @Override
            public void failed(BaseResult result) {
                dismissProgressDialog();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy; the onEventMainThread methods receive posts only
        // between the two.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The countdown ends with the screen, so no tick is left to update it.
        countDown.removeCallbacksAndMessages(null);
    }

    @Override
    public void showDialog(String title, String left, String right, DialogClick click) {
        super.showDialog(title, left, right, click);
    }

    /**
     * 设置切换快慢
     *
     * @param setTime
     */
    public void onEventMainThread(String setTime) {
        // Any posted String sets the page scroll animation to 500 ms.
        scroller.setScrollDuration(500);
    }

    public void onEventMainThread(EventUpdateRecycler entity) {

    }

    /**
     * 计算得分
     */
    private CalculateEntity calculateScore() {
        // Only answered topics count. total counts them, right adds the points for each correct
        // answer's type, and wrong counts the rest. Example: with scores "2,3,1.5", two right
        // single-choice, one right multiple-choice and one wrong answer give sum 7.0, right 3,
        // wrong 1 and total 4.
        CalculateEntity entity = new CalculateEntity();
        for (int i = 0; i < topics.size(); i++) {
            if (topics.get(i).getIsDone() == 1) {
                entity.total++;
                if (topics.get(i).getIsRight() == 1) {
                    if (topics.get(i).getTestType().equals("单选")) {
                        // Each Float passes through its decimal string, so 1.5f becomes exactly
                        // 1.5 and the sum carries no binary float error. A correct answer whose
                        // type string matches none of the three counts as right but adds nothing,
                        // and a null type throws here.
                        entity.sum = entity.sum.add(new BigDecimal("" + scores[0]));
                    } else if (topics.get(i).getTestType().equals("多选")) {
                        entity.sum = entity.sum.add(new BigDecimal("" + scores[1]));
                    } else if (topics.get(i).getTestType().equals("判断")) {
                        entity.sum = entity.sum.add(new BigDecimal("" + scores[2]));
                    }
                    entity.right++;
                } else {
                    entity.wrong++;
                }
            }
        }
        return entity;
    }

    public void onEventMainThread(Integer index) {
        // Jumps to the posted page index, then sets later scrolls to 200 ms.
        binding.vpQuestionText.setCurrentItem(index);
        scroller.setScrollDuration(200);
    }

    /**
     * 切换底部抽屉状态
     */
    private void switchBottom() {
        // Any state other than expanded, including dragging or settling, leads to expanding.
        if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * 提交试卷验证
     */
    public void showDialog(boolean noCancle) {
        final CalculateEntity mCalculateEntity = calculateScore();
        // When every topic is right, the per-type sum is replaced by the paper's total score.
        if (mCalculateEntity.right == topics.size()) {
            mCalculateEntity.sum = new BigDecimal(mGetimitateResult.getTotalScore());
        }
        // Only one submit dialog exists at a time. If it is already showing, a timeout turns it
        // into the final form with no cancel button, and nothing else changes.
        if (dialog != null && dialog.isShowing()) {
            if (noCancle) {
                dialogBinding.title.setText("考试结束");
                dialogBinding.message.setText("您已经回答了" + mCalculateEntity.total + "题（共" + topics.size() + "题），请交卷");
                dialogBinding.cancle.setVisibility(View.GONE);
            }
            return;
        }

        // The new dialog and binding replace the fields that the timeout path and the success
        // callback of SaveApkrecount use.
        dialog = new Dialog(mContext, R.style.Dialog);
        LinearLayout view = (LinearLayout) View.inflate(mContext, R.layout.commit_dialog, null);
        dialogBinding = DataBindingUtil.bind(view);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        // curTime is 0 once the countdown has run out, so the dialog opens in its final form with
        // no cancel button.
        if (curTime == 0) {
            dialogBinding.title.setText("考试结束");
            dialogBinding.message.setText("您已经回答了" + mCalculateEntity.total + "题（共" + topics.size() + "题），请交卷");
            dialogBinding.cancle.setVisibility(View.GONE);
        } else {
            dialogBinding.message.setText("您已经回答了" + mCalculateEntity.total + "题（共" + topics.size() + "题），确认交卷？");
        }
        dialogBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogBinding.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With examType 0 the confirm button does nothing and the dialog stays open.
                if (examType != 0) {
                    SaveApkrecount(mCalculateEntity);
                }
            }
        });
        // Sizes the dialog to 85% of the display width and 30% of its height; for a 1080 x 1920
        // display that is 918 x 576 px.
        WindowManager m = mContext.getWindowManager();
        Window dialogWindow = dialog.getWindow();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.height = (int) (d.getHeight() * 0.3);
        p.width = (int) (d.getWidth() * 0.85);
        dialogWindow.setAttributes(p);
        dialog.show();

    }

    /**
     * 提交考试结束
     *
     * @param request
     */
    private void saveTestOver(CommitTopicRequest request) {
        // Posts the finished request as SaveTestOver; the result is not read on success or on
        // failure.
        BaseRequestClient client = new BaseRequestClient(mContext);
        client.httpPostByJsonNewPlatform("SaveTestOver", BaseInfo.getUserInfo(), request, BaseResult.class, new
                BaseRequestClient.RequestClientNewCallBack<BaseResult>() {
                    @Override
                    public void callBack(BaseResult basebean) {

                    }

                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void failed(BaseResult result) {

                    }
                });
    }

    /**
     * Tally built by calculateScore: sum holds the points as an exact decimal, right and wrong
     * count answered topics, and total equals right plus wrong.
     */
    private class CalculateEntity {
        public BigDecimal sum = new BigDecimal(0);
        public int right;
        public int total;
        public int wrong;
    }

    /**
     * 提交考试/练习成绩
     *
     * @param mCalculateEntity
     */
    private void SaveApkrecount(final CalculateEntity mCalculateEntity) {
        // Builds one entry per topic, answered or not, and posts them as SaveTest together with
        // the exam, project, elapsed seconds and score.
        final BaseRequestClient client = new BaseRequestClient(mContext);
        ArrayList<SaveApkrecountEntity> list = new ArrayList<>();
        for (int i = 0; i < topics.size(); i++) {
            SaveApkrecountEntity entity = new SaveApkrecountEntity();
            entity.setQid(topics.get(i).getQuesId());
            entity.setQtitle(topics.get(i).getTestQuestion());
            entity.setQtitleOption(topics.get(i).getTestOption());
            entity.setQtype(topics.get(i).getTestType());
            // An empty or null answer is sent as a single space.
            if (TextUtils.isEmpty(topics.get(i).getAnswer())) {
                entity.setClostestkey(" ");
            } else {
                entity.setClostestkey(topics.get(i).getAnswer());
            }
            entity.setQanswer(topics.get(i).getTestKey());
            entity.setCurrno(topics.get(i).getCURRNO());
            // WrongorRight carries the topic's isRight for answered questions and 2 for unanswered
            // ones.
            if (topics.get(i).getIsDone() == 1) {
                entity.setWrongorRight(topics.get(i).getIsRight());
            } else {
                entity.setWrongorRight(2);
            }
            list.add(entity);
        }
        final CommitTopicRequest request = new CommitTopicRequest();
        request.setExamId(mGetimitateResult.getExamId());
        request.setSaveType(examType);
        request.setProjectId(BaseInfo.getProject().getExamId());
        request.setTopics(list);
        // Elapsed seconds: a 3600 s paper with 1415 s left sends 2185.
        request.setTime(mGetimitateResult.getTime() - curTime);
        // The score goes as the BigDecimal's string, for example "7.0".
        request.setPoint(mCalculateEntity.sum + "");
        showProgressDialog("正在提交...");
        client.httpPostByJsonNewPlatform("SaveTest", BaseInfo.getUserInfo(), request, BaseResult.class, new
                BaseRequestClient.RequestClientNewCallBack<BaseResult>() {
                    @Override
                    public void callBack(BaseResult basebean) {
                        // On success the right and wrong totals are stored with the result and the
                        // same request is sent on to SaveTestOver. The grade screen then opens
                        // before this screen closes.
                        DataBase db = DatabaseUtils.getInstances(getContext()).getDataBase();
                        mGetimitateResult.setTotalRight(mCalculateEntity.right);
                        mGetimitateResult.setTotalWrong(mCalculateEntity.wrong);
                        db.save(mGetimitateResult);
                        saveTestOver(request);

                        // Passing compares the score with the paper's passline, so a sum of 60.0
                        // passes a passline of 60.
                        boolean isQualified = Float.parseFloat(mCalculateEntity.sum + "") >= mGetimitateResult.getPassline();
                        Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                        intent.putExtra("totalScore", mCalculateEntity.sum + "");
                        intent.putExtra("isQualified", isQualified);
                        // NoError is added only when no answered question was wrong, and is left
                        // out otherwise.
                        if (mCalculateEntity.wrong == 0) {
                            intent.putExtra("NoError", true);
                        }
                        intent.putExtra("time", mGetimitateResult.getTime() - curTime);
                        intent.putExtra("title", getString(R.string.posttest_title));
                        intent.putExtra("type", CommonFragmentActivityType.ExamGradeFragment.ordinal());
                        intent.putExtra("examType", examType);
                        startActivity(intent);
                        activity.isBack = false;
                        activity.finish();
                        dialog.dismiss();
                        dismissProgressDialog();
                    }

                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void failed(BaseResult result) {
                        // On failure the submit dialog stays open, so the user can confirm again.
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * 第一次收藏弹窗
     */
    public void showCollectDialog() {
        // Shown after a first successful collect. The local dialog variable shadows the submit
        // dialog field, so the two dialogs never share state.
        final Dialog dialog = new Dialog(mContext, R.style.Dialog);
        LinearLayout view = (LinearLayout) View.inflate(mContext, R.layout.collect_dialog, null);
        CollectDialogBinding dialogBinding = DataBindingUtil.bind(view);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialogBinding.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Same 85% by 30% sizing as the submit dialog.
        WindowManager m = mContext.getWindowManager();
        Window dialogWindow = dialog.getWindow();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.height = (int) (d.getHeight() * 0.3);
        p.width = (int) (d.getWidth() * 0.85);
        dialogWindow.setAttributes(p);
        dialog.show();
    }
}
