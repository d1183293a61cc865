/*
 * Shows the user's training projects in two lists, one for projects under way and one for finished
 * projects, switched by two header tabs. Both lists are filled by GetProjectList, which posts the
 * shared status field (1 or 2) to the GetProjectAll service. Its callback then routes the reply
 * into the list that matches the current status. The under-way list loads when the view is set up
 * and reloads whenever an "update" string arrives over EventBus, while the finished list loads the
 * first time its tab is chosen. Tapping an under-way project that has started opens its course
 * list.
 */
package com.peldevio.safetystudy.fragment.vedio;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.activity.CommonFragmentActivity;
import com.peldevio.safetystudy.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.safetystudy.base.BaseInfo;
import com.peldevio.safetystudy.base.ElectricBaseFragment;
import com.peldevio.safetystudy.databinding.FragmentVideoProjectBinding;
import com.peldevio.safetystudy.databinding.ProjectItemBinding;
import com.peldevio.safetystudy.enums.CommonFragmentActivityType;
import com.peldevio.safetystudy.http.BaseRequestClient;
import com.peldevio.safetystudy.model.request.GetProjectListRequest;
import com.peldevio.safetystudy.model.result.GetAllVideoProjectResutl;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class VideoProjectFragment extends ElectricBaseFragment {

    private CommonDataBindingBaseAdapter adapter;
    private FragmentVideoProjectBinding binding;
    /**
     * Backing rows of the under-way list; GetProjectList clears and refills it in place and then
     * notifies the adapter.
     */
    private ArrayList<GetAllVideoProjectResutl.DataListBean> dataListBeen = new ArrayList<>();


    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_project, null, false);
        // Registered here and unregistered in onDestroyView, so onEventMainThread receives events
        // while the view exists.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void findViewById(View view) {
        // Both adapters are built before the GetProjectList call at the end of this method,
        // because its callback calls notifyDataSetChanged on them.
        binding.lv.setAdapter(adapter = new CommonDataBindingBaseAdapter<GetAllVideoProjectResutl
                .DataListBean, ProjectItemBinding>(R.layout.project_item,
                mContext, dataListBeen) {
            @Override
            public void initContentView(ProjectItemBinding dataBinding, int position, GetAllVideoProjectResutl.DataListBean entity) {
                dataBinding.title.setText(entity.getTRAINPRJNAME());
                // An empty or missing progress string hides the progress block. Otherwise the
                // value is truncated to an int on a 0–100 scale, so "66.7" becomes 66, and the
                // untruncated string is passed as well. A non-numeric string makes
                // Float.parseFloat throw.
                if (TextUtils.isEmpty(entity.getProcess())) {
                    dataBinding.llCru.setVisibility(View.GONE);
                } else {
                    dataBinding.llCru.setVisibility(View.VISIBLE);
                    dataBinding.pbCus.setMaxProgress(100);
                    dataBinding.pbCus.setProgressColor(Color.parseColor("#FF4E50"));
                    dataBinding.pbCus.setCurProgress((int) Float.parseFloat
                            (entity.getProcess()), 1000, entity.getProcess());
                }
                // STATUS 1 hides the row view and STATUS 0 shows it, which matches the click rule
                // below: only projects with STATUS 0 open.
                if (entity.getSTATUS() == 1) {
                    dataBinding.row.setVisibility(View.INVISIBLE);
                } else if (entity.getSTATUS() == 0) {
                    dataBinding.row.setVisibility(View.VISIBLE);
                }
                dataBinding.studytime.setText("应修学时 " + entity.getStudytime());
                // A missing or empty study time is shown as 0.
                if (TextUtils.isEmpty(entity.getStudytime()) || entity.getStudytime() == null) {
                    dataBinding.studytime.setText("应修学时 0");
                } else {
                    dataBinding.studytime.setText("应修学时 " + entity.getStudytime());
                }
                dataBinding.curcount.setText("课程 " + entity.getCurcount() + "个");
                dataBinding.time.setText("训练时间：" + entity.getTRAINSTARDATE() + "-" + entity.getTRAINENDDATE());
            }
        });

        // The finished list uses the same item layout and progress logic but always hides the row
        // view, and it gets no item click listener.
        binding.lvOver.setAdapter(overAdapter = new CommonDataBindingBaseAdapter<GetAllVideoProjectResutl
                .DataListBean, ProjectItemBinding>(R.layout.project_item,
                mContext, overDataListBeen) {
            @Override
            public void initContentView(ProjectItemBinding dataBinding, int position, GetAllVideoProjectResutl.DataListBean entity) {
                dataBinding.title.setText(entity.getTRAINPRJNAME());
                if (TextUtils.isEmpty(entity.getProcess())) {
                    dataBinding.llCru.setVisibility(View.GONE);
                } else {
                    dataBinding.llCru.setVisibility(View.VISIBLE);
                    dataBinding.pbCus.setMaxProgress(100);
                    dataBinding.pbCus.setProgressColor(Color.parseColor("#FF4E50"));
                    dataBinding.pbCus.setCurProgress((int) Float.parseFloat
                            (entity.getProcess()), 1000, entity.getProcess());
                }
                dataBinding.row.setVisibility(View.INVISIBLE);
                if (TextUtils.isEmpty(entity.getStudytime()) || entity.getStudytime() == null) {
                    dataBinding.studytime.setText("应修学时 0");
                } else {
                    dataBinding.studytime.setText("应修学时 " + entity.getStudytime());
                }
                dataBinding.curcount.setText("课程 " + entity.getCurcount() + "个");
                dataBinding.time.setText("训练时间：" + entity.getTRAINSTARDATE() + "-" + entity.getTRAINENDDATE());
            }
        });
        binding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Only a project with STATUS 0 opens CommonFragmentActivity as a course list for
                // its ID; any other status shows a "not started yet" toast instead.
                if (dataListBeen.get(position).getSTATUS() == 0) {
                    Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                    intent.putExtra("projectId", dataListBeen.get(position).getID());
                    intent.putExtra("type", CommonFragmentActivityType.ViewCourseListFragment.ordinal());
                    intent.putExtra("title", "课程列表");
                    startActivity(intent);
                } else {
                    ToastUtils.showToast("项目暂未开始");
                }
            }
        });

        binding.tvUnderway.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only when switching away from the other tab. It records status 1, which the
                // next GetProjectList reads, and swaps list visibility, tab text colours and the
                // divider markers.
                if (status != 1) {
                    status = 1;
                    binding.lv.setVisibility(View.VISIBLE);
                    binding.lvOver.setVisibility(View.GONE);
                    binding.tvUnderway.setTextColor(getResources().getColor(R.color.head_bg));
                    binding.tvOver.setTextColor(getResources().getColor(R.color.text_color_black));
                    binding.diliverOne.setVisibility(View.VISIBLE);
                    binding.diliverTwo.setVisibility(View.INVISIBLE);
                }
            }
        });

        binding.tvOver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (status != 2) {
                    status = 2;
                    binding.lv.setVisibility(View.GONE);
                    binding.lvOver.setVisibility(View.VISIBLE);
                    // The finished list is fetched only once and later switches show the rows
                    // already held. overProjectHasLoad stays false after a failed request, so the
                    // next switch to this tab fetches again.
                    if (!overProjectHasLoad) {
                        GetProjectList();
                    }
                    binding.tvUnderway.setTextColor(getResources().getColor(R.color.text_color_black));
                    binding.tvOver.setTextColor(getResources().getColor(R.color.head_bg));
                    binding.diliverOne.setVisibility(View.INVISIBLE);
                    binding.diliverTwo.setVisibility(View.VISIBLE);
                }
            }
        });
        // Status starts at 1, so this first load fills the under-way list.
        GetProjectList();
    }

    /**
     * De.greenrobot EventBus delivers posted String events to a method with this name on the main
     * thread. Only the exact string "update" triggers a reload, and that reload targets whichever
     * tab status is current.
     */
    public void onEventMainThread(String update) {
        if ("update".equals(update)) {
            GetProjectList();
        }
    }

    private CommonDataBindingBaseAdapter overAdapter;
    private boolean overProjectHasLoad;
    private ArrayList<GetAllVideoProjectResutl.DataListBean> overDataListBeen = new ArrayList<>();
    /**
     * 1 selects the under-way tab and 2 the finished tab; the same value is sent as the request
     * status.
     */
    private int status = 1;

    private void GetProjectList() {
        // The dialog is dismissed in both callBack and failed, so it closes whether the request
        // succeeds or fails.
        showProgressDialog("请等待...");
        BaseRequestClient client = new BaseRequestClient(mContext);
        GetProjectListRequest request = new GetProjectListRequest();
        request.setStatus(status);
        client.httpPostByJsonNewPlatform("GetProjectAll", BaseInfo.getUserInfo(), request,
                GetAllVideoProjectResutl.class, new BaseRequestClient.RequestClientNewCallBack<GetAllVideoProjectResutl>() {
                    @Override
                    public void callBack(GetAllVideoProjectResutl result) {
                        dismissProgressDialog();
                        // A null or empty list clears the target list and shows a "no study tasks"
                        // toast. In both branches a reply for status 2 marks the finished list as
                        // loaded.
                        if (result.getDataList() != null && result.getDataList().size() != 0) {
                            if (status == 1) {
                                dataListBeen.clear();
                                dataListBeen.addAll(result.getDataList());
                                adapter.notifyDataSetChanged();
                            } else {
                                overProjectHasLoad = true;
                                overDataListBeen.clear();
                                overDataListBeen.addAll(result.getDataList());
                                overAdapter.notifyDataSetChanged();
                            }
                        } else {
                            if (status == 1) {
                                dataListBeen.clear();
                                adapter.notifyDataSetChanged();
                            } else {
                                overProjectHasLoad = true;
                                overDataListBeen.clear();
                                overAdapter.notifyDataSetChanged();
                            }
                            ToastUtils.showToast("暂无学习任务");
                        }
                    }

                    @Override
                    public void loading(long count, long current) {

                    }

                    // A failure only closes the dialog and leaves both lists and
                    // overProjectHasLoad unchanged.
                    @Override
                    public void failed(GetAllVideoProjectResutl result) {
                        dismissProgressDialog();
                    }
                });
    }

    @Override
    public void onClick(View view) {

    }
}
