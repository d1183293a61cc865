/*
 * Shows a paged, pull-to-refresh list of video courses and opens the player for the tapped course.
 * findViewByid reads the category and project from the fragment arguments or the host activity's
 * intent and builds the shared request. The pull callbacks then call GetMoreCourse, which reloads
 * the first page or appends the next one. The service name depends on whether the list was entered
 * from a course category. Pages ask for ten courses each, and the pull mode becomes refresh-only
 * once the server's total count is reached.
 */
package com.peldevio.safetystudy.fragment.vedio;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.activity.AdvancedPlayActivity;
import com.peldevio.safetystudy.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.safetystudy.base.BaseInfo;
import com.peldevio.safetystudy.base.ElectricPullView;
import com.peldevio.safetystudy.databinding.VediohomeItemBinding;
import com.peldevio.safetystudy.databinding.VideocurselistFragmentBinding;
import com.peldevio.safetystudy.http.BaseRequestClient;
import com.peldevio.safetystudy.model.entity.VideoCourse;
import com.peldevio.safetystudy.model.request.GetMoreCourseRequest;
import com.peldevio.safetystudy.model.result.GetMoreCourseResult;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;

public class ViewCourseListFragment extends ElectricPullView {
    private VideocurselistFragmentBinding binding;
    private CommonDataBindingBaseAdapter adapter;
    private ArrayList<VideoCourse> videoCourses = new ArrayList<>();
    /**
     * Created in findViewByid and reused for every page, so both pull callbacks rely on that
     * method having run first.
     */
    private GetMoreCourseRequest request;
    private boolean isFromCategory;//是否是从课程分类进入

    @Override
    public void pullFromStart() {
        GetMoreCourse(true);
    }

    @Override
    public void pullFromBottom() {
        GetMoreCourse(false);
    }

    /**
     * Next page to request. It starts at 1 and advances only after a non-empty page arrives.
     */
    private int pageNum = 1;

    private void GetMoreCourse(final boolean isFirst) {
        BaseRequestClient client = new BaseRequestClient(mContext);
        // A refresh resets to page 1, and when it succeeds pageNum becomes 2. The next bottom pull
        // then asks for page 2 and leaves pageNum at 3.
        if (isFirst) {
            request.setPageNum(1);
            pageNum = 1;
        } else {
            request.setPageNum(pageNum);
        }
        request.setPageSize(10);
        // Category entry queries GetTypeCulumList and any other entry queries GetMoreCourse, both
        // with the same request object.
        client.httpPostByJsonNewPlatform(isFromCategory ? "GetTypeCulumList" : "GetMoreCourse",
                BaseInfo.getUserInfo(), request, GetMoreCourseResult.class, new
                        BaseRequestClient.RequestClientNewCallBack<GetMoreCourseResult>() {
                            @Override
                            public void callBack(GetMoreCourseResult result) {
                                binding.lv.onRefreshComplete();
                                if (result.getCourseList() != null && result.getCourseList().size() != 0) {
                                    // A first page replaces the rows; a later page is appended
                                    // after them.
                                    if (isFirst) {
                                        videoCourses.clear();
                                        videoCourses.addAll(result.getCourseList());
                                    } else {
                                        videoCourses.addAll(result.getCourseList());
                                    }
                                    pageNum++;
                                    adapter.notifyDataSetChanged();
                                    // With a totalcount of 23 and pages of 10, the third page
                                    // brings the list to 23, so only pull-from-start stays
                                    // enabled. While fewer rows are loaded, both directions are
                                    // allowed.
                                    if (videoCourses.size() >= result.getTotalcount()) {
                                        binding.lv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                                    } else {
                                        binding.lv.setMode(PullToRefreshBase.Mode.BOTH);
                                    }
                                } else {
                                    // An empty first page clears all rows, while an empty later
                                    // page keeps them; pageNum is left unchanged.
                                    if (isFirst) {
                                        videoCourses.clear();
                                        adapter.notifyDataSetChanged();
                                    }
                                    ToastUtils.showToast("暂无数据");
                                }
                            }

                            @Override
                            public void loading(long count, long current) {

                            }

                            @Override
                            public void failed(GetMoreCourseResult result) {
                                // Only stops the refresh indicator; the rows and pageNum stay as
                                // they were, so the next bottom pull asks for the same page again.
                                binding.lv.onRefreshComplete();
                            }
                        });
    }

    @Override
    public PullEntity findViewByid(View view) {
        String categoryType;
        // Without arguments the values come from the host activity's intent extras. With arguments
        // the fragment was made by newInstance and always counts as category entry. In both cases
        // the project id is read from the intent.
        if (getArguments() == null) {
            categoryType = mContext.getIntent().getStringExtra("categoryType");
            isFromCategory = mContext.getIntent().getBooleanExtra("isFromCategory", false);
        } else {
            categoryType = getArguments().getString("categoryType");
            isFromCategory = true;
        }
        request = new GetMoreCourseRequest();
        request.setProjectId(mContext.getIntent().getStringExtra("projectId"));
        request.setCategoryType(categoryType);
        binding.lv.setAdapter(adapter = new CommonDataBindingBaseAdapter<VideoCourse, VediohomeItemBinding>(R.layout
                .vediohome_item,
                mContext, videoCourses) {
            @Override
            public void initContentView(VediohomeItemBinding dataBinding, int position, VideoCourse entity) {
                setImageByUrl(dataBinding.image, entity.getCouresePhotourl(), R.mipmap.testvedio);
                // Status 0 shows "studying", status 1 hides the label, and any other value shows
                // "completed".
                if (entity.getStatus() == 0) {
                    dataBinding.tvState.setText("学习中");
                    dataBinding.tvState.setVisibility(View.VISIBLE);
                } else if (entity.getStatus() == 1) {
                    dataBinding.tvState.setVisibility(View.GONE);
                } else {
                    dataBinding.tvState.setText("已完成");
                    dataBinding.tvState.setVisibility(View.VISIBLE);
                }
                dataBinding.tvTitle.setText(entity.getCourseName());
                dataBinding.num.setText(entity.getStudyNum() + "人学习");
            }
        });
        binding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The pull-to-refresh list counts its header as row 0, so clicked position 1 is
                // videoCourses index 0.
                VideoCourse videoCourse = videoCourses.get(position - 1);
                Intent intent = new Intent(mContext, AdvancedPlayActivity.class);
                intent.putExtra("projectId", videoCourse.getProjectId());
                intent.putExtra("courseId", videoCourse.getCourseId());
                mContext.startActivity(intent);
            }
        });
        return new PullEntity(binding.lv, 1, true);
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.videocurselist_fragment, null, false);
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Builds the category variant. findViewByid finds these arguments, takes categoryType from
     * them and uses the category service.
     */
    public static ViewCourseListFragment newInstance(String categoryType) {
        ViewCourseListFragment fragment = new ViewCourseListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("categoryType", categoryType);
        bundle.putBoolean("isFromCategory", true);
        fragment.setArguments(bundle);
        return fragment;
    }
}
