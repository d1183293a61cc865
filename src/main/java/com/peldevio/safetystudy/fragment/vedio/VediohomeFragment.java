/*
 * Builds the video home page: four category buttons, a "recently studied" list, a course grid, and
 * shortcuts to search and study tasks, all inside a pull-to-refresh view. findViewByid wires every
 * listener and both adapters, then calls getHomeData. getHomeData posts a GetVideoHomeInfo
 * request, and its success callback keeps the response in mResult. The callback also refills
 * recentlyList and videoCourses in place, notifies their adapters, and labels the category buttons
 * from the pipe-separated module names. Pulling from the top or the bottom runs the same full
 * reload. The category click handlers read module counts and names from the mResult kept by the
 * last successful load.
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
import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.activity.AdvancedPlayActivity;
import com.peldevio.safetystudy.activity.CommonFragmentActivity;
import com.peldevio.safetystudy.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.safetystudy.base.BaseInfo;
import com.peldevio.safetystudy.base.ElectricPullView;
import com.peldevio.safetystudy.databinding.FragmentVediohomeBinding;
import com.peldevio.safetystudy.databinding.HomegridviewItemBinding;
import com.peldevio.safetystudy.enums.CommonFragmentActivityType;
import com.peldevio.safetystudy.http.BaseRequestClient;
import com.peldevio.safetystudy.model.entity.VideoCourse;
import com.peldevio.safetystudy.model.request.GetVideoHomeInfoRequest;
import com.peldevio.safetystudy.model.result.VideoHomeResult;

import java.util.ArrayList;

public class VediohomeFragment extends ElectricPullView {
    /**
     * Backing list of courseAdapter and the grid's item clicks. It is cleared and refilled rather
     * than replaced, so the adapter keeps showing this same object.
     */
    private ArrayList<VideoCourse> videoCourses = new ArrayList<>();
    /**
     * Backing list of recentlyAdapter; list item clicks index into it by position, which matches
     * because the adapter draws this list.
     */
    private ArrayList<VideoCourse> recentlyList = new ArrayList<>();
    /**
     * Read only by failed(), which shows the retry panel while it is 1. Nothing in this class
     * assigns it after its initial value, so every failure takes that branch.
     */
    private int pageNum = 1;
    private CommonDataBindingBaseAdapter courseAdapter;
    private CommonDataBindingBaseAdapter recentlyAdapter;
    private FragmentVediohomeBinding binding;
    /**
     * Last successful response; the four category click handlers take module counts and title
     * segments from it.
     */
    private VideoHomeResult mResult;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and kept as a field, because every later step reaches its
        // views through this binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vediohome, null, false);
        return binding.getRoot();
    }

    /**
     * Both pull directions reload the whole home page; no page offset is sent or advanced.
     */
    @Override
    public void pullFromStart() {
        getHomeData();
    }
    @Override
    public void pullFromBottom() {
     getHomeData();
    }
    /**
     * Wires every listener and adapter before starting the first load, because the load callback
     * writes into recentlyAdapter and courseAdapter.
     */
    @Override
    public PullEntity findViewByid(View view) {
        binding.typeone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);

                // Each count maps to 0 when positive and 1 when zero, e.g. Moudel1=5, Moudel1_1=0
                // takes the third branch and sends TypeOne 0, TypeTwo 1. A negative value in
                // either count matches none of the first three branches, so it ends in the last
                // one with both flags 1.
                if(mResult.getMoudel1()>0&&mResult.getMoudel1_1()>0){
                    intent.putExtra("TypeOne",0);
                    intent.putExtra("TypeTwo",0);
                }else if(mResult.getMoudel1()==0&&mResult.getMoudel1_1()>0){
                    intent.putExtra("TypeOne",1);
                    intent.putExtra("TypeTwo",0);
                }else if(mResult.getMoudel1()>0&&mResult.getMoudel1_1()==0){
                    intent.putExtra("TypeOne",0);
                    intent.putExtra("TypeTwo",1);
                }else {
                    intent.putExtra("TypeOne",1);
                    intent.putExtra("TypeTwo",1);
                }

                // The target fragment is passed as an enum ordinal, so the receiver decodes it by
                // position in CommonFragmentActivityType; reordering that enum changes which
                // screen opens.
                intent.putExtra("type", CommonFragmentActivityType.HomePageTableOneManagerFragment.ordinal());
                // The pattern [|] splits on a literal pipe, not regex alternation, e.g. "A|B|C|D"
                // gives "A" at index 0. Indices up to 3 are read across the handlers, so the names
                // string must hold at least four segments.
                intent.putExtra("title",mResult.getMoudelNames().split("[|]")[0] );
                intent.putExtra("categoryTypeOne","Moudel1");
                intent.putExtra("categoryTypeTwo","Moudel1_1" );
                intent.putExtra("isFromCategory", true);
                startActivity(intent);
            }
        });
        // Same mapping as the first button, applied to Moudel2/Moudel2_1 with title segment 1.
        binding.typetwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);

                if(mResult.getMoudel2()>0&&mResult.getMoudel2_1()>0){
                    intent.putExtra("TypeOne",0);
                    intent.putExtra("TypeTwo",0);
                }else if(mResult.getMoudel2()==0&&mResult.getMoudel2_1()>0){
                    intent.putExtra("TypeOne",1);
                    intent.putExtra("TypeTwo",0);
                }else if(mResult.getMoudel2()>0&&mResult.getMoudel2_1()==0){
                    intent.putExtra("TypeOne",0);
                    intent.putExtra("TypeTwo",1);
                }else {
                    intent.putExtra("TypeOne",1);
                    intent.putExtra("TypeTwo",1);
                }
                intent.putExtra("type", CommonFragmentActivityType.HomePageTableOneManagerFragment.ordinal());
                intent.putExtra("title",mResult.getMoudelNames().split("[|]")[1] );
                intent.putExtra("categoryTypeOne","Moudel2");
                intent.putExtra("categoryTypeTwo","Moudel2_1" );
                intent.putExtra("isFromCategory", true);
                startActivity(intent);
            }
        });
        // Same mapping again for Moudel3/Moudel3_1 with title segment 2.
        binding.typethree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                if(mResult.getMoudel3()>0&&mResult.getMoudel3_1()>0){
                    intent.putExtra("TypeOne",0);
                    intent.putExtra("TypeTwo",0);
                }else if(mResult.getMoudel3()==0&&mResult.getMoudel3_1()>0){
                    intent.putExtra("TypeOne",1);
                    intent.putExtra("TypeTwo",0);
                }else if(mResult.getMoudel3()>0&&mResult.getMoudel3_1()==0){
                    intent.putExtra("TypeOne",0);
                    intent.putExtra("TypeTwo",1);
                }else {
                    intent.putExtra("TypeOne",1);
                    intent.putExtra("TypeTwo",1);
                }
                intent.putExtra("type", CommonFragmentActivityType.HomePageTableOneManagerFragment.ordinal());
                intent.putExtra("title",mResult.getMoudelNames().split("[|]")[2] );
                intent.putExtra("categoryTypeOne","Moudel3");
                intent.putExtra("categoryTypeTwo","Moudel3_1" );
                intent.putExtra("isFromCategory", true);
                startActivity(intent);
            }
        });
        binding.typefour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A positive Moudel4 count opens the category screen for Moudel4. Zero or negative
                // skips it and opens the course list filtered by that key. Both paths use title
                // segment 3.
                if(mResult.getMoudel4()>0){
                    gotoCategory(mResult.getMoudelNames().split("[|]")[3],"Moudel4");
                }else {
                    Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                    intent.putExtra("type", CommonFragmentActivityType.ViewCourseListFragment.ordinal());
                    intent.putExtra("title", mResult.getMoudelNames().split("[|]")[3]);
                    intent.putExtra("categoryType", "Moudel4");
                    intent.putExtra("isFromCategory", true);
                    startActivity(intent);
                }


            }
        });
        // The empty listener still makes ll clickable, so taps on it are consumed without doing
        // anything.
        binding.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // The adapter is assigned inside setAdapter so the load callback can notify it later; it
        // must exist before getHomeData runs.
        binding.lv.setAdapter(recentlyAdapter = new CommonDataBindingBaseAdapter<VideoCourse, HomegridviewItemBinding>(R.layout.homegridview_item, mContext, recentlyList) {
            @Override
            public void initContentView(HomegridviewItemBinding dataBinding, int position, VideoCourse entity) {
                setImageByUrl(dataBinding.gradItem.imageView, entity.getCouresePhotourl(), R.mipmap.testvedio);
                dataBinding.gradItem.tv_title.setText(entity.getCourseName());
                // Status 0 shows the "学习中" label, 1 hides the label, and any other value shows
                // "已完成". Both branches that show it set visibility again, so recycled rows do not
                // keep an earlier GONE.
                if (entity.getStatus() == 0) {
                    dataBinding.gradItem.tv_state.setText("学习中");
                    dataBinding.gradItem.tv_state.setVisibility(View.VISIBLE);
                } else if (entity.getStatus() == 1) {
                    dataBinding.gradItem.tv_state.setVisibility(View.GONE);
                } else {
                    dataBinding.gradItem.tv_state.setText("已完成");
                    dataBinding.gradItem.tv_state.setVisibility(View.VISIBLE);
                }
                // Study count is shown as the number followed directly by "人学习".
                dataBinding.gradItem.tv_time.setText(entity.getStudyNum() + "人学习");
            }
        });
        binding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the full recently-studied course list; GoMore fixes the category key to
                // "最近学习".
                GoMore("", "最近学习");
            }
        });
        binding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                VideoCourse entity = recentlyList.get(position);
                Intent intent = new Intent(mContext, AdvancedPlayActivity.class);
                intent.putExtra("projectId", entity.getProjectId());
                intent.putExtra("courseId", entity.getCourseId());
                mContext.startActivity(intent);
            }
        });
        // Grid cells use the same item layout and the same status rules as the recent list; only
        // the order of the setText calls differs.
        binding.gridView.setAdapter(courseAdapter = new CommonDataBindingBaseAdapter<VideoCourse, HomegridviewItemBinding>(R.layout.homegridview_item, mContext, videoCourses) {
            @Override
            public void initContentView(HomegridviewItemBinding dataBinding, int position, VideoCourse entity) {
                setImageByUrl(dataBinding.gradItem.imageView, entity.getCouresePhotourl(), R.mipmap.testvedio);
                if (entity.getStatus() == 0) {
                    dataBinding.gradItem.tv_state.setText("学习中");
                    dataBinding.gradItem.tv_state.setVisibility(View.VISIBLE);
                } else if (entity.getStatus() == 1) {
                    dataBinding.gradItem.tv_state.setVisibility(View.GONE);
                } else {
                    dataBinding.gradItem.tv_state.setText("已完成");
                    dataBinding.gradItem.tv_state.setVisibility(View.VISIBLE);
                }
                dataBinding.gradItem.tv_title.setText(entity.getCourseName());
                dataBinding.gradItem.tv_time.setText(entity.getStudyNum() + "人学习");
            }
        });
        binding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                VideoCourse entity = videoCourses.get(position);
                Intent intent = new Intent(mContext, AdvancedPlayActivity.class);
                intent.putExtra("projectId", entity.getProjectId());
                intent.putExtra("courseId", entity.getCourseId());
                mContext.startActivity(intent);
            }
        });
        // Opens the course search screen with a fixed title.
        binding.llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                intent.putExtra("type", CommonFragmentActivityType.SerachVideoProjectFragment.ordinal());
                intent.putExtra("title", "课程搜索");
                startActivity(intent);
            }
        });
        // Opens the study-task project list with a fixed title.
        binding.llStudy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                intent.putExtra("type", CommonFragmentActivityType.VideoProjectFragment.ordinal());
                intent.putExtra("title", "学习任务");
                startActivity(intent);
            }
        });
        // The initial load starts here, after all adapters exist. The progress bar is then shown
        // and the retry text hidden, the same pair the retry handler sets before reloading.
        getHomeData();
        binding.pb.setVisibility(View.VISIBLE);
        binding.tvRetry.setVisibility(View.GONE);
        // Hands the pull-refresh view sr to the base class; the callbacks end its refresh state
        // through onRefreshComplete.
        return new PullEntity(binding.sr,2, false);
    }

    /**
     * Opens the category screen for one module key, e.g. "Moudel4", with the given title.
     */
    private void gotoCategory(String title, String categoryType) {
        Intent intent = new Intent(mContext, CommonFragmentActivity.class);
        intent.putExtra("type", CommonFragmentActivityType.CategoryFragment.ordinal());
        intent.putExtra("title", title);
        intent.putExtra("categoryType", categoryType);
        startActivity(intent);
    }

    /**
     * Opens the course list with categoryType fixed to "最近学习"; only the title varies with the
     * caller.
     */
    private void GoMore(String projectId, String title) {
        Intent intent = new Intent(mContext, CommonFragmentActivity.class);
        intent.putExtra("type", CommonFragmentActivityType.ViewCourseListFragment.ordinal());
        intent.putExtra("title", title);
        intent.putExtra("categoryType", "最近学习");
        startActivity(intent);
    }

    private void getHomeData() {

        BaseRequestClient requestClient = new BaseRequestClient(mContext);
        GetVideoHomeInfoRequest getRequest = new GetVideoHomeInfoRequest();
        // Asks the server for pages of 3 items.
        getRequest.setPagesize(3);
        // Posts to GetVideoHomeInfo with the current user info and decodes the reply as
        // VideoHomeResult.
        requestClient.httpPostByJsonNewPlatform("GetVideoHomeInfo",
                BaseInfo.getUserInfo(), getRequest, VideoHomeResult.class,
                new BaseRequestClient.RequestClientNewCallBack<VideoHomeResult>() {
                    @Override
                    public void callBack(VideoHomeResult result) {
                        // The refresh indicator is ended first on both success and failure, so the
                        // pull gesture always finishes.
                        binding.sr.onRefreshComplete();
                        mResult = result;
                        // Hides the loading/retry panel once data has arrived.
                        binding.ll.setVisibility(View.GONE);
                        if (result.getRecentlyList() != null && result.getRecentlyList().size() != 0) {
                            // The "more" link appears only when more exceeds 2, e.g. more=3 shows
                            // it and more=2 hides it.
                            if (result.getMore() > 2) {
                                binding.tvMore.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvMore.setVisibility(View.GONE);
                            }
                            binding.llRecently.setVisibility(View.VISIBLE);
                            // Clear-then-addAll keeps the list object the adapter holds; the
                            // notify call after it makes the list redraw.
                            recentlyList.clear();
                            recentlyList.addAll(result.getRecentlyList());
                            recentlyAdapter.notifyDataSetChanged();
                        } else {
                            binding.llRecently.setVisibility(View.GONE);
                        }
                        // A null or empty course list hides the grid and leaves the previous
                        // contents in videoCourses.
                        if (result.getVideoCourses() != null && result.getVideoCourses().size() != 0) {
                            binding.gridView.setVisibility(View.VISIBLE);
                            videoCourses.clear();

                            videoCourses.addAll(result.getVideoCourses());
                            courseAdapter.notifyDataSetChanged();
                        } else {
                            binding.gridView.setVisibility(View.GONE);
                        }
                        // Button labels come from segments 0 to 3 of the pipe-separated names. A
                        // string with fewer than four segments throws here, after both lists have
                        // already been updated.
                        binding.typeone.setText(mResult.getMoudelNames().split("[|]")[0]);
                        binding.typetwo.setText(mResult.getMoudelNames().split("[|]")[1]);
                        binding.typethree.setText(mResult.getMoudelNames().split("[|]")[2]);
                        binding.typefour.setText(mResult.getMoudelNames().split("[|]")[3]);
                    }

                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void failed(VideoHomeResult result) {
                        binding.sr.onRefreshComplete();
                        // Failure shows the retry panel and hides the progress bar; the retry tap
                        // restores that pair before calling getHomeData again.
                        if (pageNum == 1) {
                            binding.ll.setVisibility(View.VISIBLE);
                            binding.pb.setVisibility(View.GONE);
                            binding.tvRetry.setVisibility(View.VISIBLE);
                            // A new listener is set on each failure, replacing the earlier one.
                            binding.tvRetry.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    binding.pb.setVisibility(View.VISIBLE);
                                    binding.tvRetry.setVisibility(View.GONE);
                                    getHomeData();
                                }
                            });
                        }
                    }
                });
    }


    @Override
    public void onClick(View view) {

    }
}
