/*
 * Runs a paged question session. A ViewPager shows one question per page, a bottom sheet holds a
 * six-column grid of question numbers, and two counters track right and wrong answers. The
 * launching Intent's "intent" extra picks the mode. In a live test, each vector entry starts at 2
 * and EventBus answer events set it to 1 or 0 and update the local Topic table. The two review
 * modes instead receive a prepared list of positions. Questions are grouped in pages of 50, and
 * pageMap records which pages are loaded. Leaving a live test with answers opens a summary dialog
 * that can relaunch this fragment in a review mode.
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
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.activity.CommonFragmentActivity;
import com.peldevio.safetystudy.adapter.CommonDataBindingRecyclerAdapter;
import com.peldevio.safetystudy.adapter.DepthPageTransformer;
import com.peldevio.safetystudy.adapter.GridSpacingItemDecoration;
import com.peldevio.safetystudy.adapter.PlatformQuestionFragmentPagerWhitPageAdapter;
import com.peldevio.safetystudy.base.BaseInfo;
import com.peldevio.safetystudy.base.ElectricBaseFragment;
import com.peldevio.safetystudy.databinding.CollectDialogBinding;
import com.peldevio.safetystudy.databinding.FragmentPlatformHomeExerciseBinding;
import com.peldevio.safetystudy.databinding.HomeDialogBinding;
import com.peldevio.safetystudy.databinding.ViewTestNumItemBinding;
import com.peldevio.safetystudy.enums.CommonFragmentActivityType;
import com.peldevio.safetystudy.http.BaseRequestClient;
import com.peldevio.safetystudy.http.HttpGetTopics;
import com.peldevio.safetystudy.model.entity.SaveApkrecountEntity;
import com.peldevio.safetystudy.model.entity.SerializableMap;
import com.peldevio.safetystudy.model.request.SaveanddelectCollectRequest;
import com.peldevio.safetystudy.model.result.BaseResult;
import com.peldevio.safetystudy.model.result.CommitTopicRequest;
import com.peldevio.safetystudy.model.result.EventUpdateRecycler;
import com.peldevio.safetystudy.model.result.Topic;
import com.peldevio.safetystudy.utils.DatabaseUtils;
import com.peldevio.safetystudy.utils.ScreenUtils;
import com.peldevio.safetystudy.widget.ViewPagerScroller;
import com.litesuits.orm.db.DataBase;
import com.litesuits.orm.db.assit.QueryBuilder;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

public class PlatformExamWithPageFragment extends ElectricBaseFragment {

    /**
     * Assigned in findViewById and read by the back callback, the touch listener and switchBottom,
     * so none of them may run before setup.
     */
    private BottomSheetBehavior mBottomSheetBehavior;
    private GridLayoutManager mGridLayoutManager;
    private int mBottomMinHeightPX;
    /**
     * Pager adapter; its constructor depends on whether the screen is a review or a live test.
     */
    private PlatformQuestionFragmentPagerWhitPageAdapter mFpaQuestion;
    private FragmentPlatformHomeExerciseBinding binding;
    /**
     * Number-grid adapter; notifyDataSetChanged is called before opening the sheet so the
     * highlighted cell matches the current page.
     */
    private CommonDataBindingRecyclerAdapter mAdapter;
    /**
     * In a live test there is one entry per question: 2 for unanswered, 1 for right, 0 for wrong.
     * In review modes it holds zero-based question indexes taken from the Intent.
     */
    private Vector<Integer> vector = new Vector<Integer>();
    /**
     * Mode string from the Intent; the two review values are compared literally throughout, and
     * any other value (including null) means a live test.
     */
    private String intent;
    /**
     * Dimming overlay added to the activity's content view on the first onSlide call and removed
     * when the sheet returns to offset 0.
     */
    private LinearLayout mllShadow;
    private CommonFragmentActivity activity;
    private boolean isClick;
    private DataBase dataBase;
    private ViewPagerScroller scroller;
    /**
     * Horizontal gap between grid cells, also used as the scroll offset when bringing the current
     * number into view.
     */
    private int mItemSpacing;
    /**
     * Maps each 1-based page of 50 questions to whether its data has been fetched.
     */
    private Map<Integer, Boolean> pageMap = new HashMap<>();
    private int topicType;
    /**
     * Every message toggles the bottom sheet; its what value is never read, so the delay passed to
     * sendEmptyMessageDelayed is all that matters.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switchBottom();
        }
    };

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the returned root becomes the fragment's view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_platform_home_exercise, null, false);
        // The host must be a CommonFragmentActivity, otherwise this cast throws
        // ClassCastException.
        activity = (CommonFragmentActivity) getActivity();
        dataBase = DatabaseUtils.getInstances(getContext()).getDataBase();
        return binding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        // topicType defaults to 1 and total to 0 when the extras are absent.
        topicType = mContext.getIntent().getIntExtra("topicType", 1);
        int total = mContext.getIntent().getIntExtra("total", 0);
        // When the global topic type is 0 the button that triggers collecting is hidden.
        if (BaseInfo.getGettopicType() == 0) {
            binding.btnFinishTest.setVisibility(View.GONE);
        }
        // Runs before the pager is built so that grid taps can look up each page's loaded state.
        initPageMap(total);
        //intent表示应该怎么执行,查看错题,查看试卷,测试
        intent = mContext.getIntent().getStringExtra("intent");
        // Both counters must hold plain integers, because goBack, showSelectDialog and the event
        // handlers parse them back with Integer.parseInt.
        binding.tvWrongNum.setText("" + 0);
        binding.tvRightNum.setText("" + 0);
        // In the review modes the whole total is shown in the wrong or the right counter, and
        // vector is replaced by the index list sent by showSelectDialog.
        if ("查看错题".equals(intent)) {
            SerializableMap serializableMap = (SerializableMap) mContext.getIntent().getSerializableExtra("map");
            vector = serializableMap.getMaps();
            binding.tvWrongNum.setText("" + total);
        } else if ("查看试卷".equals(intent)) {
            SerializableMap serializableMap = (SerializableMap) mContext.getIntent().getSerializableExtra("map");
            vector = serializableMap.getMaps();
            binding.tvRightNum.setText("" + total);
        } else {
            // Live test: marks every question unanswered, e.g. total 3 gives [2, 2, 2].
            for (int i = 0; i < total; i++) {
                vector.add(i, 2);
            }
            // Back handling exists only in a live test. An open sheet is collapsed first. With no
            // answers the activity finishes at once. Otherwise the results are uploaded (platform
            // type 1 only) and the summary dialog is shown.
            activity.setmCallBack(new CommonFragmentActivity.CallBack() {
                @Override
                public void goBack() {
                    // The answered count, shadowing the outer total of questions.
                    int total = Integer.parseInt(binding.tvWrongNum.getText().toString().trim()) + Integer.parseInt(binding.tvRightNum.getText().toString().trim());
                    if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    } else if (total == 0) {
                        activity.isBack = false;
                        activity.finish();
                    } else {
                        if (BaseInfo.getGettopicType() == 1)
                            SaveApkrecount();
                        showSelectDialog();
                    }
                }
            });
        }
        // The pager has no adapter yet, so this reads the first question; the check repeats
        // UpdateCollectIcon's logic.
        if (getCurrentTopic(binding.vpQuestionText.getCurrentItem()).getISCOLLECT() == 0) {
            binding.leftImage.setImageDrawable(getResources().getDrawable(R.mipmap.collect_false));
            binding.leftText.setText("收藏");
        } else {
            binding.leftImage.setImageDrawable(getResources().getDrawable(R.mipmap.collect_true));
            binding.leftText.setText("已收藏");
        }
        mBottomSheetBehavior = BottomSheetBehavior.from(binding.lyBottomSheet);
        binding.lyOpenBottom.setOnClickListener(this);
        binding.btnFinishTest.setOnClickListener(this);

        // The custom scroller lets the EventBus handlers change page-turn animation duration.
        scroller = new ViewPagerScroller(mContext, new AccelerateDecelerateInterpolator());
        scroller.initViewPagerScroll(binding.vpQuestionText);

        FragmentManager fm = getChildFragmentManager();

        //is exercise or answer page,return different fragment
        if ("查看试卷".equals(intent) || "查看错题".equals(intent)) {
            // The review adapter gets the index vector; the test adapter gets topicType so it can
            // load questions itself.
            mFpaQuestion = new PlatformQuestionFragmentPagerWhitPageAdapter(fm,  intent, total,vector);
        } else {
            mFpaQuestion = new PlatformQuestionFragmentPagerWhitPageAdapter(fm,  total, intent, topicType);
        }
        binding.vpQuestionText.setAdapter(mFpaQuestion);
        binding.vpQuestionText.setPageTransformer(true, new DepthPageTransformer());
        // Page counter text "current/total", later split on "/" by the grid binding and by
        // onEventMainThread(Integer).
        binding.tvSumNum.setText("1/" + total);
        binding.vpQuestionText.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Slides the shadow in from the right edge, e.g. width 1080 and offset 270 px
                // place it at 810.
                binding.shadowView.setTranslationX(binding.vpQuestionText.getWidth() - positionOffsetPixels);
                binding.tvSumNum.setText((position + 1) + "/" + total);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // A null topic (page not in the database yet) leaves the icon unchanged.
                Topic topic = getCurrentTopic(position);
                if (topic != null) {
                    UpdateCollectIcon(topic.getISCOLLECT());
                }
            }
        });

        mBottomMinHeightPX = (int) getResources().getDimension(R.dimen.test_bottom_min_height);

        // Collapsed, the sheet shows only its peek height, leaving the opener strip visible.
        mBottomSheetBehavior.setPeekHeight(mBottomMinHeightPX);
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        binding.lyOpenBottom.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The first move of a drag toggles the sheet and sets isClick, so the later moves
                // and the ACTION_UP that follows do not toggle it a second time. The flag is
                // cleared again by the next ACTION_DOWN.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    isClick = false;
                }
                // Before opening the sheet, refreshes the grid and scrolls the current question's
                // cell into view, then toggles the sheet 100 ms later.
                if (event.getAction() == MotionEvent.ACTION_MOVE && !isClick) {
                    isClick = true;
                    if (mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        isClick = true;
                        mAdapter.notifyDataSetChanged();
                        int index = binding.vpQuestionText.getCurrentItem();
                        mGridLayoutManager.scrollToPositionWithOffset(index, mItemSpacing / 2);
                    }
                    mhandler.sendEmptyMessageDelayed(100, 100);
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_UP && !isClick) {
                    if (mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        mAdapter.notifyDataSetChanged();
                        int index = binding.vpQuestionText.getCurrentItem();
                        mGridLayoutManager.scrollToPositionWithOffset(index, mItemSpacing / 2);
                    }
                    isClick = false;
                    mhandler.sendEmptyMessageDelayed(100, 100);
                    return true;
                }
                return false;
            }
        });
        binding.recycleView.setHasFixedSize(true);
        // Six columns, matching the column count used in the spacing formula and the item
        // decoration.
        mGridLayoutManager = new GridLayoutManager(application, 6);
        binding.recycleView.setLayoutManager(mGridLayoutManager);
        // Seven gaps share the width left after six circles, edges included, e.g. (1080 - 6 × 120)
        // / 7 = 51 px.
        mItemSpacing = (getResources().getDisplayMetrics().widthPixels - (int) (6 * getResources().getDimension(R.dimen.test_num_circle_height))) / 7;
        binding.recycleView.addItemDecoration(new GridSpacingItemDecoration(6, mItemSpacing, true));
        binding.recycleView.setAdapter(mAdapter = new CommonDataBindingRecyclerAdapter(mContext, 0, R.layout.view_test_num_item) {
            @Override
            public int getItemCount() {
                // One cell per question, so positions match pager positions.
                return total;
            }

            @Override
            public <T extends ViewDataBinding> void initContentView(final T dataBinding, final int position) {
                final ViewTestNumItemBinding itemBinding = (ViewTestNumItemBinding) dataBinding;
                itemBinding.tvNum.setText((position + 1) + "");
                // 1-based number of the page currently shown, read back from the counter text.
                int num = Integer.parseInt(binding.tvSumNum.getText().toString().trim().split("/")[0]);
                // Review modes colour every cell by the mode alone, since each listed question is
                // known to be wrong or right.
                if ("查看错题".equals(intent)) {
                    itemBinding.tvNum.setBackgroundResource(R.drawable.test_question_wrong);
                } else if ("查看试卷".equals(intent)) {
                    itemBinding.tvNum.setBackgroundResource(R.drawable.test_question_right);
                } else {
                    // Answered cells show right or wrong. An unanswered cell shows the "now" style
                    // if it is the current page, and the "undo" style otherwise.
                    if (position == num - 1) {
                        if (vector.get(position) != 2) {
                            if (vector.get(position) == 1) {
                                itemBinding.tvNum.setBackgroundResource(R.drawable.test_question_right);
                            } else {
                                itemBinding.tvNum.setBackgroundResource(R.drawable.test_question_wrong);
                            }
                        } else {
                            itemBinding.tvNum.setBackgroundResource(R.drawable.test_question_now);
                        }
                    } else {
                        if (vector.get(position) != 2) {
                            if (vector.get(position) == 1) {
                                itemBinding.tvNum.setBackgroundResource(R.drawable.test_question_right);
                            } else {
                                itemBinding.tvNum.setBackgroundResource(R.drawable.test_question_wrong);
                            }
                        } else {
                            itemBinding.tvNum.setBackgroundResource(R.drawable.test_question_undo);
                        }
                    }
                }
                itemBinding.tvNum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Gives immediate feedback, scrolls the grid to the pager's current item,
                        // and closes the sheet after 300 ms.
                        itemBinding.tvNum.setBackgroundResource(R.drawable.test_question_now);
                        mAdapter.notifyDataSetChanged();
                        int index = binding.vpQuestionText.getCurrentItem();
                        mGridLayoutManager.scrollToPositionWithOffset(index, mItemSpacing / 2);
                        mhandler.sendEmptyMessageDelayed(100, 300);
                        //根据map中是否有此数据判断数据加载过没有
                        if ("查看错题".equals(intent) || "查看试卷".equals(intent)) {
                            binding.vpQuestionText.setCurrentItem(position, false);
                        } else {
                            // countPage maps a position to its page, e.g. position 120 gives
                            // number 121, which is page 3. An unloaded page is fetched first, and
                            // GetData moves the pager only after success.
                            if (!pageMap.get(countPage(position + 1))) {
                                GetData(position, topicType);
                            } else {
                                binding.vpQuestionText.setCurrentItem(position, false);
                            }
                        }
                    }
                });
            }

            @Override
            public <T extends ViewDataBinding> void initHeadView(T dataBinding) {

            }
        });
        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // The overlay covers the screen minus the status bar and the sheet's peek height;
                // tapping it toggles the sheet.
                final ViewGroup viewGroup = mContext.findViewById(android.R.id.content);
                if (mllShadow == null) {
                    mllShadow = new LinearLayout(mContext);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(mContext) - ScreenUtils.getStatusHeight(mContext) - (int) getResources().getDimension(R.dimen.test_bottom_min_height));
                    mllShadow.setBackgroundColor(Color.BLACK);
                    mllShadow.setLayoutParams(lp);
                    mllShadow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switchBottom();
                        }
                    });
                    viewGroup.addView(mllShadow);
                }
                // Offset 0 means fully collapsed. The overlay is removed and nulled so the next
                // slide recreates it.
                if (slideOffset == 0) {
                    viewGroup.removeView(mllShadow);
                    mllShadow = null;
                    return;
                }
                // Alpha tops out at 100 of 255. The overlay rises with the sheet, e.g. offset 0.5
                // with a 400 px height difference moves it up 200 px.
                mllShadow.getBackground().setAlpha((int) (slideOffset * 100));
                mllShadow.setTranslationY(-slideOffset * (int) (getResources().getDimension(R.dimen.test_bottom_max_height) - getResources().getDimension(R.dimen.test_bottom_min_height)));
            }
        });
        // An empty listener makes the progress overlay clickable, so it consumes taps instead of
        // passing them to the views beneath.
        binding.llProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Shows the progress overlay and requests the page that contains position. On success it marks
     * the returned page loaded and jumps there without animation. On failure the spinner is
     * swapped for a reload button that repeats the same request.
     */
    private void GetData(final int position, final int topicType) {
        binding.llProgress.setVisibility(View.VISIBLE);
        HttpGetTopics getTopics = new HttpGetTopics(application);
        getTopics.GetQustion(countPage(position + 1), mContext, new HttpGetTopics.CallBack() {
            @Override
            public void callBack(boolean result, int pageNum, int total) {
                // Skips all view work if the fragment has been detached by the time the response
                // arrives.
                if (getActivity() != null) {
                    if (result) {
                        UpdatePageMap(pageNum);
                        binding.llProgress.setVisibility(View.GONE);
                        binding.vpQuestionText.setCurrentItem(position, false);
                    } else {
                        if (getActivity() != null) {
                            binding.pb.setVisibility(View.GONE);
                            binding.reload.setVisibility(View.VISIBLE);
                            binding.reload.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    binding.reload.setVisibility(View.GONE);
                                    binding.pb.setVisibility(View.VISIBLE);
                                    GetData(position, topicType);
                                }
                            });
                        }
                    }
                }

            }
        }, topicType);
    }

    /**
     * Type 0 means not collected; any other value shows the collected state.
     */
    public void UpdateCollectIcon(int type) {
        if (type == 0) {
            binding.leftImage.setImageDrawable(getResources().getDrawable(R.mipmap.collect_false));
            binding.leftText.setText("收藏");
        } else {
            binding.leftImage.setImageDrawable(getResources().getDrawable(R.mipmap.collect_true));
            binding.leftText.setText("已收藏");
        }
    }

    /**
     * Putting an already loaded page again only overwrites true with true.
     */
    public void UpdatePageMap(int pageNum) {
        pageMap.put(pageNum, true);
    }

    //根据total初始化各页的加载状态,第一页视为已加载
    private void initPageMap(int total) {
        int mapSize = 0;
        if (total % 50 > 0) {
            mapSize = total / 50 + 1;
        } else {
            mapSize = total / 50;
        }
        for (int i = 1; i <= mapSize; i++) {
            if (i == 1) {
                UpdatePageMap(i);
            } else {
                pageMap.put(i, false);
            }
        }
    }

    //传入当前位置的下一位即position+1
    private int countPage(int number) {
        int pageNum = 0;
        if (number % 50 > 0) {
            pageNum = number / 50 + 1;
        } else {
            pageNum = number / 50;
        }
        return pageNum;
    }

    //交卷弹出的dialog
    private void showSelectDialog() {
        // Not cancelable, so it closes only through its buttons; its message is built from the two
        // counters.
        final Dialog dialog = new Dialog(mContext, R.style.Dialog);
        LinearLayout v =
                (LinearLayout) View.inflate(mContext, R.layout.home_dialog, null);
        final HomeDialogBinding dialogBinding = DataBindingUtil.bind(v);
        dialog.setContentView(v);
        dialog.setCancelable(false);
        int total = Integer.parseInt(binding.tvWrongNum.getText().toString().trim()) + Integer.parseInt(binding.tvRightNum.getText().toString().trim());
        dialogBinding.message.setText("您本次回答了" + total + "道题，做对了" + Integer.parseInt(binding.tvRightNum.getText().toString().trim()) + "道题，做错" + Integer.parseInt(binding.tvWrongNum.getText().toString().trim()) + "道题！");
        dialogBinding.error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The question count comes from done, wrong Topic rows in the database. The
                // positions are vector indexes holding 0. A new activity of this same fragment
                // type opens in wrong-review mode and the current one finishes.
                QueryBuilder queryBuilder = new QueryBuilder(Topic.class);
                queryBuilder.where("isDone=? and isRight=?", new String[]{"1", "0"});
                int total = dataBase.query(queryBuilder).size();
                Vector<Integer> wrongPositions = new Vector<>();
                for (int i = 0; i < vector.size(); i++) {
                    if (vector.get(i) == 0) {
                        wrongPositions.add(i);
                    }
                }
                // With no wrong answers the dialog just closes with a toast.
                if (Integer.parseInt(binding.tvWrongNum.getText().toString().trim()) > 0) {
                    Intent intent = new Intent(application, CommonFragmentActivity.class);
                    intent.putExtra("title", "查看错题");
                    intent.putExtra("intent", "查看错题");
                    intent.putExtra("total", total);
                    intent.putExtra("map", new SerializableMap(wrongPositions));
                    intent.putExtra("type", CommonFragmentActivityType.PlatformExamWithPageFragment.ordinal());
                    startActivity(intent);

                    activity.isBack = false;
                    activity.finish();
                } else {
                    ToastUtils.showToast("当前没有错题");
                    dialog.dismiss();
                }
            }
        });
        dialogBinding.right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the wrong branch, but filters for isRight 1, vector entries of 1 and the
                // right-review mode.
                QueryBuilder queryBuilder = new QueryBuilder(Topic.class);
                queryBuilder.where("isDone=? and isRight=?", new String[]{"1", "1"});
                int total = dataBase.query(queryBuilder).size();
                Vector<Integer> rightPositions = new Vector<>();
                for (int i = 0; i < vector.size(); i++) {
                    if (vector.get(i) == 1) {
                        rightPositions.add(i);
                    }
                }
                if (Integer.parseInt(binding.tvRightNum.getText().toString().trim()) > 0) {
                    Intent intent = new Intent(application, CommonFragmentActivity.class);
                    intent.putExtra("title", "查看对题");
                    intent.putExtra("intent", "查看试卷");
                    intent.putExtra("total", total);
                    intent.putExtra("map", new SerializableMap(rightPositions));
                    intent.putExtra("type", CommonFragmentActivityType.PlatformExamWithPageFragment.ordinal());
                    startActivity(intent);

                    activity.isBack = false;
                    activity.finish();
                } else {
                    ToastUtils.showToast("当前没有对题");
                    dialog.dismiss();
                }

            }
        });
        // For topic type 0 only the back button's label changes; its action stays the same.
        if (BaseInfo.getGettopicType() == 0) {
            dialogBinding.back.setText("返回");
        }
        dialogBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.isBack = false;
                activity.finish();
            }
        });
        // Sizes the dialog to 85% of display width and 30% of display height, e.g. 918 × 576 on a
        // 1080 × 1920 display.
        android.view.WindowManager m = mContext.getWindowManager();
        android.view.Window dialogWindow = dialog.getWindow();
        android.view.Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.height = (int) (d.getHeight() * 0.3);
        p.width = (int) (d.getWidth() * 0.85);
        dialogWindow.setAttributes(p);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // Only the finish button is handled. The bottom opener is also registered, but no case
        // matches it, so its clicks do nothing here. The button collects the current question only
        // if it is not collected yet.
        switch (v.getId()) {
            case R.id.btn_finish_test:
                if (getCurrentTopic(binding.vpQuestionText.getCurrentItem()) != null && getCurrentTopic(binding.vpQuestionText.getCurrentItem()).getISCOLLECT() == 0) {
                    collect(0);
                }
                break;
        }
    }

    /**
     * Review modes map a pager position through vector to a 1-based serialNumber and also filter
     * by done and right/wrong. For example, wrong-review vector [4, 9] at position 1 queries
     * serialNumber 10. A live test uses position + 1 directly. The first match is returned, or
     * null if there is none.
     */
    private Topic getCurrentTopic(int position) {
        QueryBuilder queryBuilder = new QueryBuilder(Topic.class);
        if ("查看试卷".equals(intent)) {
            queryBuilder.where("serialNumber=? and isDone=1 and isRight=?", new String[]{"" + (vector.get(position) + 1), "1"});
        } else if ("查看错题".equals(intent)) {
            queryBuilder.where("serialNumber=? and isDone=1 and isRight=?", new String[]{"" + (vector.get(position) + 1), "0"});
        } else {
            queryBuilder.where("serialNumber=?", new String[]{"" + (position + 1)});
        }
        ArrayList<Topic> topics = dataBase.query(queryBuilder);
        if (topics != null && topics.size() > 0) {
            return topics.get(0);
        }
        return null;
    }

    /**
     * Shows a progress dialog and posts a collect request for the current question, adding the
     * project id only for platform type 1. The response callback re-reads the current question, so
     * paging during the request changes which row gets marked.
     */
    private void collect(int type) {
        BaseRequestClient client = new BaseRequestClient(mContext);
        showProgressDialog("请等待");
        SaveanddelectCollectRequest entity = new SaveanddelectCollectRequest();
        entity.setCollectType(type);
        if (BaseInfo.getGettopicType() == 1) {
            entity.setProjectId(BaseInfo.getProject().getTgetid());
        }
        entity.setCourseId(getCurrentTopic(binding.vpQuestionText.getCurrentItem()).getQuesId());
        client.httpPostByJsonNewPlatform("ProjectCollect",
                BaseInfo.getUserInfo(),
                entity, BaseResult.class, new BaseRequestClient.RequestClientNewCallBack<BaseResult>() {
                    @Override
                    public void callBack(BaseResult result) {
                        Topic topic = getCurrentTopic(binding.vpQuestionText.getCurrentItem());
                        topic.setISCOLLECT(1);
                        dataBase.save(topic);
                        binding.leftImage.setImageDrawable(getResources().getDrawable(R.mipmap.collect_true));
                        binding.leftText.setText("已收藏");
                        dismissProgressDialog();
                        // The first successful collect ever shows an explanatory dialog and stores
                        // a shared-preferences flag. Later ones only show a toast.
                        if (!application.getSp().getBoolean("isCollect", false)) {
                            showCollectDialog();
                            application.getSp().edit().putBoolean("isCollect", true).commit();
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy. The onEventMainThread handlers
        // receive posted events on the main thread for that span.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any String event sets page turns to 500 ms; the string itself is ignored.
     */
    public void onEventMainThread(String setTime) {
        scroller.setScrollDuration(500);
    }

    /**
     * 记录当前题目的答题结果
     *
     * @param entity
     */
    public void onEventMainThread(EventUpdateRecycler entity) {
        // The topic comes from the pager's current item, but vector is indexed by the event's
        // 1-based index, e.g. index 5 updates entry 4.
        Topic topic = getCurrentTopic(binding.vpQuestionText.getCurrentItem());
        topic.setIsDone(1);
        if (entity.isRight()) {
            binding.tvRightNum.setText(Integer.parseInt(binding.tvRightNum.getText().toString().trim()) + 1 + "");
            topic.setIsRight(1);
            vector.setElementAt(1, entity.getIndex() - 1);
        } else {
            binding.tvWrongNum.setText(Integer.parseInt(binding.tvWrongNum.getText().toString().trim()) + 1 + "");
            topic.setIsRight(0);
            vector.setElementAt(0, entity.getIndex() - 1);
        }
        topic.setAnswer(entity.getAnswer());
        dataBase.update(topic);
    }

    public void onEventMainThread(Integer index) {
        // When every question has an answer the pager stays put. Either way the next turns animate
        // in 200 ms.
        if (Integer.parseInt(binding.tvWrongNum.getText().toString().trim()) + Integer.parseInt(binding.tvRightNum.getText().toString().trim())
                == Integer.parseInt(binding.tvSumNum.getText().toString().trim().split("/")[1])) {
            //全部答完时不再翻页
            scroller.setScrollDuration(200);
        } else {
            binding.vpQuestionText.setCurrentItem(index);
            scroller.setScrollDuration(200);
        }
    }

    /**
     * Any state other than expanded, including dragging or settling, opens the sheet.
     */
    private void switchBottom() {
        if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Builds one upload entry per done Topic row and sends an empty answer as a single space. The
     * "SaveTest" request is posted only when the global topic type is not 0, and its callbacks
     * ignore the response.
     */
    private void SaveApkrecount() {
        BaseRequestClient client = new BaseRequestClient(mContext);
        ArrayList<SaveApkrecountEntity> list = new ArrayList<>();
        QueryBuilder queryBuilder = new QueryBuilder(Topic.class);
        queryBuilder.where("isDone=?", new String[]{"1"});
        ArrayList<Topic> topics = dataBase.query(queryBuilder);
        for (int i = 0; i < topics.size(); i++) {
            if (topics.get(i).getIsDone() == 1) {
                SaveApkrecountEntity entity = new SaveApkrecountEntity();
                entity.setQid(topics.get(i).getQuesId());
                entity.setQtitle(topics.get(i).getTestQuestion());
                entity.setQtitleOption(topics.get(i).getTestOption());
                entity.setQtype(topics.get(i).getTestType());
                if (TextUtils.isEmpty(topics.get(i).getAnswer())) {
                    entity.setClostestkey(" ");
                } else
                    entity.setClostestkey(topics.get(i).getAnswer());
                entity.setQanswer(topics.get(i).getTestKey());
                entity.setCurrno(topics.get(i).getCURRNO());
                entity.setWrongorRight(topics.get(i).getIsRight());
                list.add(entity);
            }
        }
        CommitTopicRequest request = new CommitTopicRequest();
        request.setSaveType(BaseInfo.getGettopicType());
        if (BaseInfo.getGettopicType() == 0) {
            request.setProjectId(BaseInfo.getCourseInfo().getCourseId());
        } else {
            request.setProjectId(BaseInfo.getProject().getTgetid());
            request.setTopics(list);
            client.httpPostByJsonNewPlatform(
                    "SaveTest",
                    BaseInfo.getUserInfo(),
                    request,
                    BaseResult.class, new BaseRequestClient.RequestClientNewCallBack<BaseResult>() {
                        @Override
                        public void callBack(BaseResult result) {
                        }

                        @Override
                        public void loading(long count, long current) {

                        }

                        @Override
                        public void failed(BaseResult result) {

                        }
                    });
        }
    }

    /**
     * Non-cancelable, closed only by its confirm button, and sized like the summary dialog.
     */
    public void showCollectDialog() {
        final Dialog dialog = new Dialog(mContext, R.style.Dialog);
        LinearLayout v =
                (LinearLayout) View.inflate(mContext, R.layout.collect_dialog, null);
        final CollectDialogBinding dialogBinding = DataBindingUtil.bind(v);
        dialog.setContentView(v);
        dialog.setCancelable(false);
        dialogBinding.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        android.view.WindowManager m = mContext.getWindowManager();
        android.view.Window dialogWindow = dialog.getWindow();
        android.view.Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.height = (int) (d.getHeight() * 0.3);
        p.width = (int) (d.getWidth() * 0.85);
        dialogWindow.setAttributes(p);
        dialog.show();
    }
}
