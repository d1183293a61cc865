/*
 * Searches courses by name and shows them in a paged pull-to-refresh list. findViewByid builds the
 * request object, the adapter and the listeners, and leaves pulling disabled. Pressing search
 * stores the typed name and starts a refresh from the top. pullFromStart and pullFromBottom both
 * go through GetMoreCourse, which posts the page number and name, then replaces or extends
 * videoCourses in the callback and sets which pull directions stay open. Editing the search text
 * disables pulling again until search is pressed, so pages are only fetched for the name last
 * submitted.
 */
package com.peldevio.safetystudy.fragment.vedio;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.peldevio.safetystudy.databinding.FragmentVideoProjectSerachBinding;
import com.peldevio.safetystudy.databinding.VediohomeItemBinding;
import com.peldevio.safetystudy.http.BaseRequestClient;
import com.peldevio.safetystudy.model.entity.VideoCourse;
import com.peldevio.safetystudy.model.request.GetMoreCourseRequest;
import com.peldevio.safetystudy.model.result.GetMoreCourseResult;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;

public class SerachVideoProjectFragment extends ElectricPullView {
    private FragmentVideoProjectSerachBinding binding;
    private GetMoreCourseRequest request;
    private CommonDataBindingBaseAdapter adapter;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place, never replaced,
     * so the adapter keeps seeing the same list.
     */
    private ArrayList<VideoCourse> videoCourses=new ArrayList<>();
    /**
     * Next page to request when loading more; it starts at 1 and moves forward only after a
     * non-empty page arrives.
     */
    private int pageNum=1;
    /**
     * Name last submitted with the search button; typing alone does not change it.
     */
    private String Currname;
    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_video_project_serach,null,false);
        return binding.getRoot();
    }

    @Override
    public void pullFromStart() {
        GetMoreCourse(true);
    }

    @Override
    public void pullFromBottom() {
        GetMoreCourse(false);
    }

    //查询学习项目
    private void GetMoreCourse(final boolean isFirst) {
        BaseRequestClient client = new BaseRequestClient(mContext);
        if (isFirst) {
            request.setPageNum(1);
            pageNum=1;
        } else {
            request.setPageNum(pageNum);
        }
        request.setCurrname(Currname);
        request.setPageSize(10);
        client.httpPostByJsonNewPlatform("GetMoreCourse",
                BaseInfo.getUserInfo(), request, GetMoreCourseResult.class, new BaseRequestClient.RequestClientNewCallBack<GetMoreCourseResult>() {
                    @Override
                    public void callBack(GetMoreCourseResult result) {
                        // Ends the pull animation before any branch, so the list stops refreshing
                        // whether data came or not; failed does the same.
                        binding.lv.onRefreshComplete();
                        if (result.getCourseList() != null && result.getCourseList().size() != 0) {
                            if (isFirst) {
                                videoCourses.clear();
                                videoCourses.addAll(result.getCourseList());
                            } else {
                                videoCourses.addAll(result.getCourseList());
                            }
                            // Example with page size 10 and a total of 25: pages 1 and 2 leave 10
                            // and 20 loaded, so both pulls stay open; page 3 brings the count to
                            // 25, which meets the total, so only pull from the top remains and
                            // pageNum ends at 4.
                            pageNum++;
                            adapter.notifyDataSetChanged();
                            if (videoCourses.size() >= result.getTotalcount()) {
                                binding.lv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                            } else {
                                binding.lv.setMode(PullToRefreshBase.Mode.BOTH);
                            }
                        } else {
                            // An empty answer leaves pageNum unchanged, so a later pull asks for
                            // the same page; a fresh search with no hits also empties the old
                            // results.
                            if (isFirst) {
                                videoCourses.clear();
                                adapter.notifyDataSetChanged();
                            }
                            ToastUtils.showToast("暂无数据");
                        }
                    }

                    @Override
                    public void loading(long total, long current) {

                    }

                    @Override
                    public void failed(GetMoreCourseResult result) {
                        binding.lv.onRefreshComplete();
                    }
                });
    }

    @Override
    public PullEntity findViewByid(View view) {
        // Created once here and reused for every page; page number, name and size are overwritten
        // on each call.
        request = new GetMoreCourseRequest();
        binding.lv.setAdapter(adapter = new CommonDataBindingBaseAdapter<VideoCourse, VediohomeItemBinding>(R.layout.vediohome_item, mContext, videoCourses) {

            @Override
            public void initContentView(VediohomeItemBinding dataBinding, int position, VideoCourse entity) {
                setImageByUrl(dataBinding.image,entity.getCouresePhotourl(), R.mipmap.testvedio);
                // Status 0 shows a learning label, 1 hides the label, and any other value shows it
                // as finished.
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
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions run one ahead of videoCourses here, so the first row, at position
                // 1, maps to index 0.
                VideoCourse videoCourse=videoCourses.get(position-1);
                Intent intent=new Intent(mContext, AdvancedPlayActivity.class);
                intent.putExtra("projectId",videoCourse.getProjectId());
                intent.putExtra("courseId",videoCourse.getCourseId());
                mContext.startActivity(intent);
            }
        });
        binding.serach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank input is ignored and keeps the previous results and mode.
                if (!TextUtils.isEmpty(binding.etSearch.getText().toString())) {
                    if (binding.llNear.getVisibility()==View.VISIBLE){
                        binding.llNear.setVisibility(View.GONE);
                    }
                    Currname = binding.etSearch.getText().toString();
                    // Only pull from the top is enabled until the first page shows whether more
                    // exist; setRefreshing then starts the refresh for the new name.
                    binding.lv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    binding.lv.setRefreshing();
                }
            }
        });
        // No pulling is possible until a search has been made, since there is no name to query
        // yet.
        binding.lv.setMode(PullToRefreshBase.Mode.DISABLED);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Once the text changes after a search, pulling stops, so neither a refresh nor a
                // next page can run with the old name while new text is showing.
                binding.lv.setMode(PullToRefreshBase.Mode.DISABLED);
            }
        });

        binding.llNear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return new PullEntity(binding.lv, 1, false);
    }

    @Override
    public void onClick(View v) {

    }
}
