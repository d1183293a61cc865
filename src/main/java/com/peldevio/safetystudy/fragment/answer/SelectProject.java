/*
 * Lets the user pick a project from two tabs: ongoing projects (status 1) and finished ones
 * (status 2). GetProjectList posts the current status and fills either the ongoing lists or
 * overProjects. Ongoing entries are stored twice: an untouched clone in originalProjects and an
 * adjusted copy in projects. Both lists are built from the same response in the same order, so a
 * position means the same project in each. Tapping an enterable ongoing project saves its original
 * form as the current project in BaseInfo and the database, then closes the activity with
 * RESULT_OK. Finished projects load only when their tab is first opened; tapping one offers a
 * dialog that opens its grade record.
 */
package com.peldevio.safetystudy.fragment.answer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.activity.CommonFragmentActivity;
import com.peldevio.safetystudy.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.safetystudy.base.BaseInfo;
import com.peldevio.safetystudy.base.ElectricBaseFragment;
import com.peldevio.safetystudy.databinding.FragmentSelectProjectBinding;
import com.peldevio.safetystudy.databinding.ProjectItemBinding;
import com.peldevio.safetystudy.databinding.PromptDialogBinding;
import com.peldevio.safetystudy.enums.CommonFragmentActivityType;
import com.peldevio.safetystudy.http.BaseRequestClient;
import com.peldevio.safetystudy.model.entity.Project;
import com.peldevio.safetystudy.model.request.GetProjectListRequest;
import com.peldevio.safetystudy.model.result.GetProjectListResult;
import com.peldevio.safetystudy.utils.DatabaseUtils;
import com.litesuits.orm.db.DataBase;

import java.util.ArrayList;

public class SelectProject extends ElectricBaseFragment {

    private FragmentSelectProjectBinding binding;
    private CommonDataBindingBaseAdapter adapter;
    private CommonDataBindingBaseAdapter overAdapter;
    private DataBase dataBase;
    /**
     * Adjusted ongoing projects shown by lv; the type values drive row styling and click handling.
     */
    private ArrayList<Project> projects = new ArrayList<>();
    private ArrayList<Project> overProjects = new ArrayList<>();
    /**
     * Clones of the server's ongoing projects taken before adjustment; click and highlight code
     * index it with the same position as projects.
     */
    private ArrayList<Project> originalProjects = new ArrayList<>();
    /**
     * Set only after a non-empty finished list arrives, so an empty result is requested again on
     * the next switch to that tab.
     */
    private boolean overProjectHasLoad;
    /**
     * Selected tab and also the status sent to the server: 1 for ongoing, 2 for finished.
     */
    private int status = 1;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_project, null, false);
        dataBase = DatabaseUtils.getInstances(getContext()).getDataBase();
        return binding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        binding.lv.setAdapter(adapter = new CommonDataBindingBaseAdapter<Project, ProjectItemBinding>(R.layout.project_item, mContext, projects) {
            @Override
            public void initContentView(ProjectItemBinding dataBinding, int position, Project entity) {
                dataBinding.title.setText(entity.getProname());
                // The progress string is parsed as a float and truncated for the bar, e.g. "45.6"
                // sets 45 out of 100, while the raw string is also passed along.
                if (TextUtils.isEmpty(entity.getProcess())) {
                    dataBinding.llCru.setVisibility(View.GONE);
                } else {
                    dataBinding.llCru.setVisibility(View.VISIBLE);
                    dataBinding.pbCus.setMaxProgress(100);
                    dataBinding.pbCus.setProgressColor(Color.parseColor("#FF4E50"));
                    dataBinding.pbCus.setCurProgress((int) Float.parseFloat(entity.getProcess()), 1000L, entity.getProcess());
                }
                // Type 0 hides the arrow and type 1 shows it; other type values leave the arrow
                // and background as they are.
                if (entity.getType() == 0) {
                    dataBinding.row.setVisibility(View.INVISIBLE);
                    // 若与当前选中的项目相等，设置其背景颜色为选中的颜色
                    if (BaseInfo.getProject() != null && (BaseInfo.getProject().getProname() + BaseInfo.getProject().getTgetid() + BaseInfo.getProject().getExamId())
                            .equals(originalProjects.get(position).getProname() + originalProjects.get(position).getTgetid() + originalProjects.get(position).getExamId()))
                        dataBinding.llBase.setBackgroundResource(R.color.project_select);
                    else
                        dataBinding.llBase.setBackgroundResource(R.color.white);
                }
                else if (entity.getType() == 1) {
                    dataBinding.row.setVisibility(View.VISIBLE);
                    // 若与当前选中的项目相等，设置其背景颜色为选中的颜色
                    if (BaseInfo.getProject() != null && (BaseInfo.getProject().getProname() + BaseInfo.getProject().getTgetid() + BaseInfo.getProject().getExamId())
                            .equals(originalProjects.get(position).getProname() + originalProjects.get(position).getTgetid() + originalProjects.get(position).getExamId()))
                        dataBinding.llBase.setBackgroundResource(R.color.project_select);
                    else
                        dataBinding.llBase.setBackgroundResource(R.color.white);
                }

                // 1、判断时间类型
                if(TextUtils.isEmpty(entity.getProjectDate()) && !TextUtils.isEmpty(entity.getExamDate())) {
                    // 如果只有考试时间
                    dataBinding.time.setText("考试:"+entity.getExamDate());
                } else if (!TextUtils.isEmpty(entity.getProjectDate()) && TextUtils.isEmpty(entity.getExamDate())) {
                    // 有且仅有训练时间
                    dataBinding.time.setText("训练:"+entity.getProjectDate());
                } else {
                    // Reached when both dates are set, and also when neither is set.
                    dataBinding.time.setText("训练:"+entity.getProjectDate()+"\n考试:"+entity.getExamDate());
                }

                // 2、判断学时
                if(TextUtils.isEmpty(entity.getProjectDate())) {
                    // The required study hours are shown only when the project has a training
                    // date.
                    dataBinding.studytime.setVisibility(View.GONE);
                } else {
                    dataBinding.studytime.setVisibility(View.VISIBLE);
                    dataBinding.studytime.setText("应修学时 " + entity.getStudytime());
                }

                // 3、设置课程数量
                dataBinding.curcount.setText("课程 "+entity.getCurcount()+"个");
            }
        });
        // Finished rows use the same layout, but they never show the arrow and are never
        // highlighted.
        binding.lvOver.setAdapter(overAdapter = new CommonDataBindingBaseAdapter<Project, ProjectItemBinding>(R.layout.project_item, mContext, overProjects) {
            @Override
            public void initContentView(ProjectItemBinding dataBinding, int position, Project entity) {
                dataBinding.title.setText(entity.getProname());
                if (TextUtils.isEmpty(entity.getProcess())) {
                    dataBinding.llCru.setVisibility(View.GONE);
                } else {
                    dataBinding.llCru.setVisibility(View.VISIBLE);
                    dataBinding.pbCus.setMaxProgress(100);
                    dataBinding.pbCus.setProgressColor(Color.parseColor("#FF4E50"));
                    dataBinding.pbCus.setCurProgress((int) Float.parseFloat(entity.getProcess()), 1000L, entity.getProcess());
                }
                dataBinding.row.setVisibility(View.INVISIBLE);

                // 1、判断时间类型
                if(TextUtils.isEmpty(entity.getProjectDate()) && !TextUtils.isEmpty(entity.getExamDate())) {
                    // 如果只有考试时间
                    dataBinding.time.setText("考试:"+entity.getExamDate());
                } else if (!TextUtils.isEmpty(entity.getProjectDate()) && TextUtils.isEmpty(entity.getExamDate())) {
                    // 有且仅有训练时间
                    dataBinding.time.setText("训练:"+entity.getProjectDate());
                } else {
                    dataBinding.time.setText("训练:"+entity.getProjectDate()+"\n考试:"+entity.getExamDate());
                }

                // 2、判断学时
                if(TextUtils.isEmpty(entity.getProjectDate())) {
                    dataBinding.studytime.setVisibility(View.GONE);
                } else {
                    dataBinding.studytime.setVisibility(View.VISIBLE);
                    dataBinding.studytime.setText("应修学时 " + entity.getStudytime());
                }

                // 3、设置课程数量
                dataBinding.curcount.setText("课程 "+entity.getCurcount()+"个");
            }
        });

        // The type is read from the adjusted list, but the saved project is the unadjusted clone
        // at the same position.
        binding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 选中任务之后，将其设置为当前项目，保存到数据库，并且将结果返回给父级
                Project info = originalProjects.get(position);
                if (projects.get(position).getType() == 0) {
                    ToastUtils.showToast("未到项目时间，暂时无法进入");
                }
                else if (projects.get(position).getType() == 1) {
                    // The current user's phone is stamped onto the project before it becomes
                    // current and is saved.
                    info.setUserPhone(BaseInfo.getUserInfo().getUserPhone());
                    BaseInfo.setProject(info);
                    dataBase.save(info);
                    // RESULT_OK tells the caller that a project was picked.
                    mContext.setResult(Activity.RESULT_OK);
                    mContext.finish();
                }
            }
        });

        binding.lvOver.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Finished projects cannot be entered; the dialog only offers their grade record.
                showPromptDialog("项目已结束，暂时无法进入", overProjects.get(position));
            }
        });

        binding.tvUnderway.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the tab already shown do nothing, which avoids redundant work and
                // repeated requests.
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
            public void onClick(View v) {
                if (status != 2) {
                    status = 2;
                    binding.lv.setVisibility(View.GONE);
                    binding.lvOver.setVisibility(View.VISIBLE);
                    // status is set to 2 before this call, so the request asks for finished
                    // projects.
                    if (!overProjectHasLoad)
                        GetProjectList();
                    binding.tvUnderway.setTextColor(getResources().getColor(R.color.text_color_black));
                    binding.tvOver.setTextColor(getResources().getColor(R.color.head_bg));
                    binding.diliverOne.setVisibility(View.INVISIBLE);
                    binding.diliverTwo.setVisibility(View.VISIBLE);
                }
            }
        });

        /*-----------------------初始化-----------------------*/
        GetProjectList();
    }

    /**
     * Builds a two-button dialog: "sure" just closes it, and "grade" closes it and opens the
     * project's grade record.
     */
    public void showPromptDialog(String title, Project info) {
        final Dialog dialog = new Dialog(mContext, R.style.Dialog);
        LinearLayout view = (LinearLayout) View.inflate(mContext, R.layout.prompt_dialog, null);
        PromptDialogBinding dialogBinding = DataBindingUtil.bind(view);
        dialog.setContentView(view);
        dialogBinding.title.setText(title);
        dialogBinding.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogBinding.grade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                intent.putExtra("type", CommonFragmentActivityType.ProjectGradeFragment.ordinal());
                intent.putExtra("title", "成绩记录");
                // The chosen project is passed as an extra, so Project must be storable in an
                // Intent.
                intent.putExtra("project", info);
                startActivity(intent);
            }
        });
        WindowManager m = mContext.getWindowManager();
        Window dialogWindow = dialog.getWindow();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        // The dialog is sized from the screen, e.g. a 1080×1920 display gives 864 wide by 480
        // high.
        p.height = (int) (d.getHeight() * 0.25);   //高度设置为屏幕的0.25
        p.width = (int) (d.getWidth() * 0.8);    //宽度设置为屏幕的0.8
        dialogWindow.setAttributes(p);
        dialog.show();
    }

    /**
     * 获取项目列表
     */
    private void GetProjectList() {
        showProgressDialog("请等待...");
        final GetProjectListRequest request = new GetProjectListRequest();
        // The status is read when the request is built, so it follows the tab that was selected at
        // that moment.
        request.setStatus(status);
        BaseRequestClient client = new BaseRequestClient(mContext);
        client.httpPostByJsonNewPlatform("GetProjectList", BaseInfo.getUserInfo(), request, GetProjectListResult.class, new BaseRequestClient.RequestClientNewCallBack<GetProjectListResult>() {
            @Override
            public void callBack(GetProjectListResult result) {
                dismissProgressDialog();
                // An empty response only shows a toast; the rows already shown stay in place.
                if (result.getData().getProjects() != null && result.getData().getProjects().size() != 0) {
                    if (status == 1) {
                        projects.clear();
                        originalProjects.clear();
                    } else
                        overProjects.clear();
                    // This local list hides the field of the same name, so the field is reached
                    // later through SelectProject.this.
                    ArrayList<Project> projects = result.getData().getProjects();
                    for (int i = 0; i < projects.size(); i++) {
                        if (status == 1) {
                            // The clone is stored before the adjustments below change the server's
                            // objects.
                            originalProjects.add((Project) projects.get(i).clone());
                            // 只有训练id时保持原样
                            if (TextUtils.isEmpty(projects.get(i).getExamId()) && !TextUtils.isEmpty(projects.get(i).getTgetid()))
                                continue;
                            // 1、只有考试id时，类型取ImitateType
                            if (!TextUtils.isEmpty(projects.get(i).getExamId()) && TextUtils.isEmpty(projects.get(i).getTgetid())) {
                                // For an exam-only project, ImitateType becomes the type, so
                                // whether it can be entered follows ImitateType.
                                projects.get(i).setType(projects.get(i).getImitateType());
                            }
                            // 2、其余情况，按类型和ImitateType调整
                            else {
                                // When both IDs or neither are set, a type-1 project stays
                                // enterable; its exam ID is cleared only when ImitateType is 2.
                                if (projects.get(i).getType() == 1) {
                                    if (projects.get(i).getImitateType() == 2) {
                                        projects.get(i).setExamId("");
                                    }
                                } else {
                                    // Otherwise the training ID is dropped and ImitateType becomes
                                    // the type, e.g. type 0 with ImitateType 1 turns into an
                                    // enterable row.
                                    projects.get(i).setTgetid("");
                                    projects.get(i).setType(projects.get(i).getImitateType());
                                }
                            }

                        }
                    }
                    if (status == 1) {
                        // Finished projects are added without any adjustment; only ongoing ones go
                        // through the type rules above.
                        SelectProject.this.projects.addAll(projects);
                        adapter.notifyDataSetChanged();
                    } else {
                        overProjects.addAll(projects);
                        overAdapter.notifyDataSetChanged();
                        overProjectHasLoad = true;
                    }
                } else {
                    ToastUtils.showToast("暂无项目信息");
                }
            }

            @Override
            public void loading(long count, long current) {

            }

            @Override
            public void failed(GetProjectListResult result) {
                // On failure the lists and the loaded flag stay unchanged.
                dismissProgressDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {

    }
}
