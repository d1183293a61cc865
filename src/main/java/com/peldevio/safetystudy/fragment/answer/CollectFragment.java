/*
 * Shows question topics passed in the host activity's intent as swipeable pages. A bottom sheet
 * holds a six-column grid of question numbers, with right/wrong counters and a button that removes
 * the current topic from a server-side collection or error list. findViewById wires it all: the
 * pager adapter and grid adapter both read the same topics list, and the grid finds the current
 * page by parsing the "n/total" counter text. Answer results and navigation requests arrive
 * through EventBus main-thread handlers registered from onCreate to onDestroy. Bottom-sheet
 * toggles go through mhandler, so they run after a short delay.
 */
package com.peldevio.safetystudy.fragment.answer;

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
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.peldevio.safetystudy.databinding.FragmentCollectBinding;
import com.peldevio.safetystudy.databinding.ViewTestNumItemBinding;
import com.peldevio.safetystudy.http.BaseRequestClient;
import com.peldevio.safetystudy.model.entity.SaveAndDeleteApkcolletEntity;
import com.peldevio.safetystudy.model.request.SaveBaseRequest;
import com.peldevio.safetystudy.model.request.SaveanddelectCollectRequest;
import com.peldevio.safetystudy.model.result.BaseResult;
import com.peldevio.safetystudy.model.result.EventUpdateRecycler;
import com.peldevio.safetystudy.model.result.Topic;
import com.peldevio.safetystudy.utils.ScreenUtils;
import com.peldevio.safetystudy.widget.ViewPagerScroller;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class CollectFragment extends ElectricBaseFragment {

    /**
     * --------变量　　　常量---------
     */

    private FragmentCollectBinding binding;
    /**
     * Deserialized from the intent's "topics" extra; the same reference is handed to the pager
     * adapter and read by the grid adapter and the remove callbacks, so every removal here is
     * followed by notifying both adapters.
     */
    private ArrayList<Topic> topics;
    /**
     * Read from the intent; 0 routes removals through delectCollect, 1 or 2 through
     * delectCollectandError, and any other value makes the finish button do nothing.
     */
    private int topicType;
    private CommonFragmentActivity activity;
    /**
     * Dimming overlay added over the content view while the sheet slides; null whenever the sheet
     * rests fully collapsed.
     */
    private LinearLayout mllShadow;
    private int mBottomMinHeightPX;
    private BottomSheetBehavior mBottomSheetBehavior;
    private QuestionFragmentPagerAdapter mFpaQuestion;
    private GridLayoutManager mGridLayoutManager;//题目序号的gridlayout
    private CommonDataBindingRecyclerAdapter mAdapter;
    /**
     * Derived in findViewById as (screen width − 6 circle widths) / 7; half of it is the offset
     * used whenever the grid scrolls to the current question.
     */
    private int mItemSpacing;//item 间距
    private boolean isClick;//是否点击item
    /**
     * Passed unchanged to the pager adapter.
     */
    private String intent;
    /**
     * Picks the action name in onClick: error-list actions when true, collection actions when
     * false.
     */
    private boolean isError;
    private ViewPagerScroller scroller;

    /**
     * --------生命周期---------
     */

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_collect, null, false);
        // Assumes the host is a CommonFragmentActivity; its rememberMode, isBack and back callback
        // are used below.
        activity = (CommonFragmentActivity) getActivity();
        return binding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        topicType = mContext.getIntent().getIntExtra("topicType", 0);
        intent = mContext.getIntent().getStringExtra("intent");
        isError = mContext.getIntent().getBooleanExtra("isError", false);
        // Counters live only as TextView text and are parsed back with Integer.parseInt elsewhere,
        // so they must always hold plain integers.
        binding.tvWrongNum.setText("0");
        binding.tvRightNum.setText("0");
        topics =
            (ArrayList<Topic>) mContext.getIntent().getSerializableExtra("topics");
        mBottomSheetBehavior = BottomSheetBehavior.from(binding.lyBottomSheet);
        binding.lyOpenBottom.setOnClickListener(this);
        binding.btnFinishTest.setOnClickListener(this);
        binding.llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        binding.titleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when rememberMode is on: turns it off, swaps both tabs' colours and
                // backgrounds, and posts the new Boolean on the default EventBus; this fragment's
                // own Boolean handler ignores it.
                if (activity.rememberMode) {
                    activity.rememberMode = false;
                    binding.titleLeft.setTextColor(getResources().getColor(R.color.head_bg));
                    binding.titleLeft.setBackgroundResource(R.drawable.title_one);
                    binding.titleRight.setTextColor(getResources().getColor(R.color.white));
                    binding.titleRight.setBackgroundResource(R.drawable.title_two);
                    EventBus.getDefault().post(activity.rememberMode);
                }
            }
        });
        binding.titleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the left tab: turns rememberMode on only when it is off and applies
                // the opposite tab styling.
                if (!activity.rememberMode) {
                    activity.rememberMode = true;
                    binding.titleLeft.setTextColor(getResources().getColor(R.color.white));
                    binding.titleLeft.setBackgroundResource(R.drawable.title_three);
                    binding.titleRight.setTextColor(getResources().getColor(R.color.head_bg));
                    binding.titleRight.setBackgroundResource(R.drawable.title_four);
                    EventBus.getDefault().post(activity.rememberMode);
                }
            }
        });
        activity.setmCallBack(new CommonFragmentActivity.CallBack() {
            @Override
            public void goBack() {
                // Back first collapses an expanded sheet; only when the sheet is not expanded is
                // isBack cleared and the activity finished.
                if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    activity.isBack = false;
                    activity.finish();
                }
            }
        });
        // The scroll duration of this scroller is later changed by the EventBus handlers: 500 ms
        // on a String event, 200 ms on an Integer event.
        scroller = new ViewPagerScroller(mContext, new AccelerateDecelerateInterpolator());
        // 为ViewPager设置变速滚动
        scroller.initViewPagerScroll(binding.vpQuestionText);
        FragmentManager fm = getChildFragmentManager();
        mFpaQuestion = new QuestionFragmentPagerAdapter(fm, topics, intent, false);
        binding.vpQuestionText.setAdapter(mFpaQuestion);
        binding.vpQuestionText.setPageTransformer(true, new DepthPageTransformer());
        // Format is "current/total"; the grid adapter reads the part before the slash to find the
        // current page, so this format must stay.
        binding.tvSumNum.setText("1/" + topics.size());
        binding.vpQuestionText.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Moves the shadow view with the drag; e.g. with a 1080px pager and 300px dragged
                // it sits at x = 780.
                binding.shadowView.setTranslationX(binding.vpQuestionText.getWidth() - positionOffsetPixels);
                // Set on every scroll callback instead of in onPageSelected; position is the
                // leftmost visible page, so the counter settles on the new page when the scroll
                // ends.
                binding.tvSumNum.setText((position + 1) + "/" + topics.size());
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Collapsed height comes from this dimension; the overlay height in onSlide subtracts the
        // same value.
        mBottomMinHeightPX = (int) getResources().getDimension(R.dimen.test_bottom_min_height);
        mBottomSheetBehavior.setPeekHeight(mBottomMinHeightPX);
        // The sheet starts at its peek height.
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        // The first MOVE of a gesture toggles the sheet and marks isClick, so its later MOVEs and
        // the following UP do not toggle it again; isClick is cleared by the next DOWN. DOWN, the
        // later MOVEs and an UP after a move return false and so are not consumed here.
        binding.lyOpenBottom.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean consumed = true;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    isClick = false;
                }
                // On the first MOVE, when the sheet is not expanded, the grid is redrawn so the
                // current-question mark moves, and it is scrolled to the current page. Then the
                // sheet is toggled 100 ms later through mhandler.
                if (event.getAction() == MotionEvent.ACTION_MOVE && !isClick) {
                    isClick = true;
                    if (mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        isClick = true;
                        mAdapter.notifyDataSetChanged();
                        int index = binding.vpQuestionText.getCurrentItem();
                        mGridLayoutManager.scrollToPositionWithOffset(index, mItemSpacing / 2);
                    }
                    mhandler.sendEmptyMessageDelayed(100, 100);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // An UP with no earlier MOVE is a tap: it does the same refresh and delayed
                    // toggle and consumes the event.
                    if (!isClick) {
                        if (mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                            mAdapter.notifyDataSetChanged();
                            int index = binding.vpQuestionText.getCurrentItem();
                            mGridLayoutManager.scrollToPositionWithOffset(index, mItemSpacing / 2);
                        }
                        isClick = false;
                        mhandler.sendEmptyMessageDelayed(100, 100);
                    } else {
                        consumed = false;
                    }
                } else {
                    consumed = false;
                }
                return consumed;
            }
        });

        //题目序号 recycleview
        binding.recycleView.setHasFixedSize(true);
        // Six columns; spanCount below must match, because the spacing and the item decoration are
        // derived from it.
        mGridLayoutManager = new GridLayoutManager(application, 6);
        binding.recycleView.setLayoutManager(mGridLayoutManager);
        int spanCount = 6;//每行个数
        float defaultHeight =
            getResources().getDimension(R.dimen.test_num_circle_height);//单个圆点的宽度
        // Example: a 1080px screen and 120px circles give (1080 − 720) / 7 = 51px around each
        // item; integer division drops the remainder.
        mItemSpacing =
            (getResources().getDisplayMetrics().widthPixels - (int) (spanCount * defaultHeight))
                / (spanCount + 1);

        binding.recycleView.addItemDecoration(new GridSpacingItemDecoration(spanCount,
            mItemSpacing, true));
        binding.recycleView.setAdapter(
            mAdapter = new CommonDataBindingRecyclerAdapter(mContext, 0,
                R.layout.view_test_num_item) {

                @Override
                public int getItemCount() {
                    // One cell per remaining topic, so the grid shrinks after a removal once
                    // notifyDataSetChanged runs.
                    return topics.size();
                }

                @Override
                public <T extends ViewDataBinding> void initHeadView(T dataBinding) {

                }

                @Override
                public <T extends ViewDataBinding> void initContentView(T dataBinding,
                    final int position) {
                    final ViewTestNumItemBinding binding =
                        (ViewTestNumItemBinding) dataBinding;
                    binding.tvNum.setText(position + 1 + "");
                    // Current page is parsed from the counter text; for "3/10" num is 3, so
                    // position 2 is treated as current.
                    int num = Integer.parseInt(
                        CollectFragment.this.binding.tvSumNum.getText().toString().trim()
                            .split("/")[0]);
                    // The current cell shows the right or wrong mark once answered, otherwise the
                    // "now" mark; other cells show right, wrong or undone.
                    if (position == num - 1) {
                        if (topics.get(position).getIsDone() == 1) {
                            if (topics.get(position).getIsRight() == 1) {
                                binding.tvNum.setBackgroundResource(R.drawable.test_question_right);
                            } else {
                                binding.tvNum.setBackgroundResource(R.drawable.test_question_wrong);
                            }
                        } else {
                            binding.tvNum.setBackgroundResource(R.drawable.test_question_now);
                        }
                    } else {
                        if (topics.get(position).getIsDone() == 1) {
                            if (topics.get(position).getIsRight() == 1) {
                                binding.tvNum.setBackgroundResource(R.drawable.test_question_right);
                            } else {
                                binding.tvNum.setBackgroundResource(R.drawable.test_question_wrong);
                            }
                        } else {
                            binding.tvNum.setBackgroundResource(R.drawable.test_question_undo);
                        }
                    }

                    binding.tvNum.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping a number jumps the pager there without animation, redraws
                            // and scrolls the grid, then toggles the sheet after 300 ms, which
                            // closes it when expanded.
                            binding.tvNum.setBackgroundResource(R.drawable.test_question_now);
                            CollectFragment.this.binding.vpQuestionText.setCurrentItem(position, false);
                            mAdapter.notifyDataSetChanged();
                            int index = CollectFragment.this.binding.vpQuestionText.getCurrentItem();
                            mGridLayoutManager.scrollToPositionWithOffset(index, mItemSpacing / 2);
                            mhandler.sendEmptyMessageDelayed(100, 300);
                        }
                    });
                }
            });

        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // android.R.id.content is the activity's content root, so the overlay spans the
                // screen area above the collapsed sheet.
                ViewGroup viewGroup =
                    mContext.findViewById(android.R.id.content);
                // Created lazily on the first slide after rest; its height is screen height minus
                // status bar minus the collapsed sheet height.
                if (mllShadow == null) {
                    mllShadow = new LinearLayout(mContext);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        ScreenUtils.getScreenHeight(mContext)
                            - ScreenUtils.getStatusHeight(mContext)
                            - (int) getResources().getDimension(R.dimen.test_bottom_min_height));
                    mllShadow.setBackgroundColor(Color.BLACK);
                    mllShadow.setLayoutParams(lp);
                    // Tapping the dimmed area toggles the sheet, collapsing it when it is
                    // expanded.
                    mllShadow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switchBottom();
                        }
                    });
                    viewGroup.addView(mllShadow);
                }
                // Only an exact offset of 0 (fully collapsed) removes the overlay; it is rebuilt
                // on the next slide.
                if (slideOffset == 0) {
                    viewGroup.removeView(mllShadow);
                    mllShadow = null;
                } else {
                    // Alpha runs from 0 to 100 of 255 as the sheet opens. E.g. at slideOffset 0.5
                    // alpha is 50, and the overlay moves up half of (max − min height), so 100px
                    // if the dimensions differ by 200px.
                    mllShadow.getBackground().setAlpha((int) (100 * slideOffset));
                    mllShadow.setTranslationY(-slideOffset * ((int) (getResources().getDimension(
                        R.dimen.test_bottom_max_height)
                        - getResources().getDimension(R.dimen.test_bottom_min_height))));
                }
            }
        });
    }

    /**
     * --------点击事件---------
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_finish_test:
                // Both helpers act on the topic on the current page; the action name depends on
                // isError.
                if (topicType == 0) {
                    delectCollect(isError ? "DelApkerrorquestion" : "DelApkcollect");
                } else if (topicType == 1
                        || topicType == 2) {
                    delectCollectandError(isError ? "DelWrongCulum"
                            : "ProjectCollect");
                }
                break;
            default:
                break;
        }

    }

    //移除错题
    private void delectCollectandError(String action) {
        // Sends the current topic's question id as course id with collect type 1. The project id
        // is added only when the global BaseInfo topic type is 1, which is separate from this
        // fragment's topicType.
        BaseRequestClient client = new BaseRequestClient(mContext);
        showProgressDialog("请等待");
        SaveanddelectCollectRequest entity = new SaveanddelectCollectRequest();
        entity.setCollectType(1);
        entity.setCourseId(getCurrentTopic().getQuesId());
        if (BaseInfo.getGettopicType() == 1)
            entity.setProjectId(getCurrentTopic().getProjectid());
        client.httpPostByJsonNewPlatform(action,
                BaseInfo.getUserInfo(),
                entity,
                BaseResult.class,
                new BaseRequestClient.RequestClientNewCallBack<BaseResult>() {
                    @Override
                    public void callBack(BaseResult result) {
                        // Removing the last topic closes the activity instead of leaving an empty
                        // pager; isBack is cleared first.
                        if (topics.size() == 1) {
                            activity.isBack = false;
                            getActivity().finish();
                        } else {

                            // Counters must be decremented before removal, because getCurrentTopic
                            // reads the pager's current index, which points at a different topic
                            // once the list shrinks.
                            if (getCurrentTopic().getIsDone() == 1) {
                                if (getCurrentTopic().getIsRight() == 1) {
                                    binding.tvRightNum.setText((Integer.parseInt(binding.tvRightNum.getText()
                                            .toString()
                                            .trim()) - 1) + "");
                                } else {
                                    binding.tvWrongNum.setText((Integer.parseInt(binding.tvWrongNum.getText()
                                            .toString()
                                            .trim()) - 1) + "");
                                }
                            }
                            // remove(Object) drops the first element equal to the current topic.
                            // Both adapters are then notified so the pager and grid drop it, and
                            // the counter is rebuilt from the pager's current index.
                            topics.remove(getCurrentTopic());
                            ToastUtils.showToast("移除成功！");
                            mFpaQuestion.notifyDataSetChanged();
                            binding.tvSumNum.setText((binding.vpQuestionText.getCurrentItem() + 1)
                                    + "/"
                                    + topics.size());
                            mAdapter.notifyDataSetChanged();
                            dismissProgressDialog();
                        }
                    }

                    @Override
                    public void loading(long count, long currentSize) {

                    }

                    @Override
                    public void failed(BaseResult result) {
                        // On failure only the dialog is closed; the list and counters stay as they
                        // were.
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Same success handling as delectCollectandError. Here the body is built from the signed-in
     * user's plan, account and name plus the question id, wrapped in SaveBaseRequest, and no toast
     * is shown.
     */
    private void delectCollect(String business) {
        BaseRequestClient client = new BaseRequestClient(mContext);
        SaveAndDeleteApkcolletEntity entity = new SaveAndDeleteApkcolletEntity();
        entity.setPlanid(BaseInfo.getUserInfo().getPlanid());
        entity.setUseraccount(BaseInfo.getUserInfo().getUserAccount());
        entity.setUsername(BaseInfo.getUserInfo().getUsername());
        entity.setQuestionId(getCurrentTopic().getQuesId());
        SaveBaseRequest request = new SaveBaseRequest(entity);
        showProgressDialog("请等待");
        client.httpPostByJson(business,
                request,
                BaseResult.class,
                new BaseRequestClient.RequestClientNewCallBack<BaseResult>() {
                    @Override
                    public void callBack(BaseResult result) {
                        if (topics.size() == 1) {
                            activity.isBack = false;
                            getActivity().finish();
                        } else {

                            if (getCurrentTopic().getIsDone() == 1) {
                                if (getCurrentTopic().getIsRight() == 1) {
                                    binding.tvRightNum.setText((Integer.parseInt(binding.tvRightNum.getText()
                                            .toString()
                                            .trim()) - 1) + "");
                                } else {
                                    binding.tvWrongNum.setText((Integer.parseInt(binding.tvWrongNum.getText()
                                            .toString()
                                            .trim()) - 1) + "");
                                }
                            }
                            topics.remove(getCurrentTopic());
                            mFpaQuestion.notifyDataSetChanged();
                            binding.tvSumNum.setText((binding.vpQuestionText.getCurrentItem() + 1)
                                    + "/"
                                    + topics.size());
                            mAdapter.notifyDataSetChanged();
                            dismissProgressDialog();
                        }
                    }

                    @Override
                    public void loading(long count, long currentSize) {

                    }

                    @Override
                    public void failed(BaseResult result) {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Every removal and answer update relies on the pager's current index matching the topic's
     * position in this list.
     */
    private Topic getCurrentTopic() {
        return topics.get(binding.vpQuestionText.getCurrentItem());
    }

    /**
     * --------EventBus---------
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribes the onEventMainThread methods below, which EventBus picks by the posted
        // object's type and runs on the main thread; undone in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(String setTime) {
        // Any String event, whatever its content, sets the page scroll to 500 ms.
        scroller.setScrollDuration(500);
    }

    public void onEventMainThread(EventUpdateRecycler entity) {
        // An answer always applies to the page currently shown: that topic is marked done and one
        // counter goes up.
        getCurrentTopic().setIsDone(1);
        if (entity.isRight()) {
            binding.tvRightNum.setText(
                (Integer.parseInt(binding.tvRightNum.getText().toString().trim()) + 1) + "");
        } else {
            binding.tvWrongNum.setText(
                (Integer.parseInt(binding.tvWrongNum.getText().toString().trim()) + 1) + "");
        }
    }

    /**
     * Receives this fragment's own rememberMode posts; nothing is done with them here.
     */
    public void onEventMainThread(Boolean rememberMode) {
    }

    public void onEventMainThread(Integer index) {
        // When right + wrong equals the topic count, every question counts as answered and the
        // pager stays put. E.g. with 10 topics, 4 right and 6 wrong, the index is ignored;
        // otherwise the pager moves to it with animation.
        int num = topics.size();
        if ((Integer.parseInt(binding.tvWrongNum.getText().toString().trim()) + Integer.parseInt(
            binding.tvRightNum.getText().toString().trim())) == num) {
            scroller.setScrollDuration(200);
        } else {
            binding.vpQuestionText.setCurrentItem(index);
            scroller.setScrollDuration(200);
        }
    }

    /**
     * --------其他---------
     */
    private void switchBottom() {
        // Expanded goes to collapsed; any other state, including dragging or settling, goes to
        // expanded.
        if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Bound to the looper of the thread that constructs the fragment. Every message, whatever its
     * what value, just toggles the sheet, giving the delayed toggles used by the touch and grid
     * listeners.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switchBottom();
        }
    };
}
