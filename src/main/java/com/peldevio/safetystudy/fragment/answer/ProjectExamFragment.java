/*
 * Lists the user's projects in two tabs, underway and finished, fetched from the server, and once
 * an underway project is chosen replaces the list with a panel of practice and exam tiles for it.
 * findViewByid wires the lists, tabs and switch-project button and calls GetProjectList. Its
 * callback either fills the list for the current status or, when the project saved in BaseInfo
 * still matches the server's copy, goes straight to the panel through changeView. Choosing an
 * underway project stores it in BaseInfo and the database; changeView then derives mProject, which
 * onClick consults to decide whether a tile opens its CommonFragmentActivity screen or shows a
 * toast. The status field is shared between the tabs, the request and the response handler, so a
 * tab must set it before fetching.
 */
package com.peldevio.safetystudy.fragment.answer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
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

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.activity.CommonFragmentActivity;
import com.peldevio.safetystudy.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.safetystudy.base.BaseInfo;
import com.peldevio.safetystudy.base.ElectricPullView;
import com.peldevio.safetystudy.databinding.FragmentProjectExamBinding;
import com.peldevio.safetystudy.databinding.ProjectItemBinding;
import com.peldevio.safetystudy.databinding.PromptDialogBinding;
import com.peldevio.safetystudy.enums.CommonFragmentActivityType;
import com.peldevio.safetystudy.http.BaseRequestClient;
import com.peldevio.safetystudy.http.HttpGetTopics;
import com.peldevio.safetystudy.model.entity.Project;
import com.peldevio.safetystudy.model.request.GetCourseTopicRequest;
import com.peldevio.safetystudy.model.request.GetProjectListRequest;
import com.peldevio.safetystudy.model.request.GetSpecialTypeRequest;
import com.peldevio.safetystudy.model.request.GetprojectCourseListRequest;
import com.peldevio.safetystudy.model.result.GetProjectCourseResult;
import com.peldevio.safetystudy.model.result.GetProjectListResult;
import com.peldevio.safetystudy.model.result.GetSpecialTypeResult;
import com.peldevio.safetystudy.model.result.GetTopicResult;
import com.peldevio.safetystudy.model.result.GetimitateResult;
import com.peldevio.safetystudy.model.result.Option;
import com.peldevio.safetystudy.model.result.Topic;
import com.peldevio.safetystudy.utils.DatabaseUtils;
import com.litesuits.orm.db.DataBase;

import java.util.ArrayList;

public class ProjectExamFragment extends ElectricPullView {
    /**
     * adapter renders projects in binding.lv; overAdapter renders overProjects in binding.lvOver.
     */
    private CommonDataBindingBaseAdapter adapter;
    private CommonDataBindingBaseAdapter overAdapter;
    /**
     * Display copies of underway projects; GetProjectList may rewrite their type, tgetid and
     * examId before they are added here.
     */
    private ArrayList<Project> projects = new ArrayList<>();
    private ArrayList<Project> overProjects = new ArrayList<>();
    /**
     * Unmodified clones of the same underway projects at the same indexes as projects, so tapping
     * row i saves originalProjects.get(i) rather than the rewritten copy.
     */
    private ArrayList<Project> originalProjects = new ArrayList();
    private FragmentProjectExamBinding binding;
    private DataBase dataBase;
    /**
     * Set once a non-empty finished list has arrived, so tapping the finished tab again does not
     * refetch; pull-to-refresh still reloads through pullFromStart.
     */
    private boolean overProjectHasLoad;
    private HttpGetTopics httpGetTopics;
    /**
     * Clone of BaseInfo.getProject() reduced by changeView; onClick reads it, so it stays null
     * until changeView has run.
     */
    private Project mProject;
    /**
     * mhandler maps 0 to the mock exam title and 1 to the formal exam title; onClick sets it
     * before starting an animation.
     */
    private int examType; //0,1
    /**
     * Read both when building the request and again inside the response callback, so the response
     * is sorted into whichever list status names when it arrives.
     */
    private int status = 1; // 1: underway projects, 2: finished projects

    /**
     * binding, dataBase and httpGetTopics are created here and used by every later method, so this
     * must run before findViewByid.
     */
    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_project_exam, null, false);
        dataBase = DatabaseUtils.getInstances(getContext()).getDataBase();
        httpGetTopics = new HttpGetTopics(application);
        return binding.getRoot();
    }

    /**
     * Request code 100 is the one used by the switch-project button; on RESULT_OK changeView
     * re-reads BaseInfo.getProject() so the panel reflects the project now stored there.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            changeView();
        }
    }

    /**
     * Refresh passes no saved project, so it only reloads the list for the current status and
     * never jumps to the panel.
     */
    @Override
    public void pullFromStart() {
        GetProjectList(null);
    }

    /**
     * Empty because GetProjectList fetches the whole list in one request and has no page to
     * continue.
     */
    @Override
    public void pullFromBottom() {
    }

    @Override
    public PullEntity findViewByid(View view) {
        ButterKnife.bind(this, view);
        binding.llRight.setVisibility(View.INVISIBLE);
        // The switch-project button opens the selection screen for a result; onActivityResult
        // handles request code 100.
        binding.llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(application, CommonFragmentActivity.class);
                intent.putExtra("title","切换项目");
                intent.putExtra("type", CommonFragmentActivityType.SelectProject.ordinal());
                startActivityForResult(intent,100);
            }
        });
        // Both branches set the same visibility; the difference is that passing the saved project
        // lets GetProjectList open the panel directly when that project is still valid.
        if (BaseInfo.getProject() != null) {
            binding.scProject.setVisibility(View.GONE);
            binding.pull.setVisibility(View.VISIBLE);
            binding.llRight.setVisibility(View.INVISIBLE);
            GetProjectList(BaseInfo.getProject());
        } else {
            binding.scProject.setVisibility(View.GONE);
            binding.pull.setVisibility(View.VISIBLE);
            binding.llRight.setVisibility(View.INVISIBLE);
            GetProjectList(null);
        }
        // Each underway row shows the name, an optional progress bar, a date line, study hours and
        // course count.
        binding.lv.setAdapter(adapter = new CommonDataBindingBaseAdapter<Project, ProjectItemBinding>(R.layout.project_item, mContext, projects) {
            @Override
            public void initContentView(ProjectItemBinding dataBinding, int position, Project entity) {
                dataBinding.title.setText(entity.getProname());
                if (TextUtils.isEmpty(entity.getProcess())) {
                    dataBinding.llCru.setVisibility(View.GONE);
                } else {
                    dataBinding.llCru.setVisibility(View.VISIBLE);
                    // process must parse as a float; it is truncated for the 0 to 100 bar, so
                    // "66.7" draws 66, animates over 1000 and labels itself with the raw string.
                    dataBinding.pbCus.setMaxProgress(100);
                    dataBinding.pbCus.setProgressColor(Color.parseColor("#FF4E50"));
                    dataBinding.pbCus.setCurProgress((int) Float.parseFloat(entity.getProcess()), 1000, entity.getProcess());
                }
                // Type 1 shows the row arrow for an enterable project; type 0 uses INVISIBLE,
                // which keeps the space so rows stay aligned.
                if (entity.getType() == 0) {
                    dataBinding.row.setVisibility(View.INVISIBLE);
                } else if (entity.getType() == 1) {
                    dataBinding.row.setVisibility(View.VISIBLE);
                }
                // Only an exam date gives an exam line, only a training date gives a training
                // line, and any other mix prints both on two lines.
                if (TextUtils.isEmpty(entity.getProjectDate()) && !TextUtils.isEmpty(entity.getExamDate())) {
                    dataBinding.time.setText("考试:" + entity.getExamDate());
                } else if (!TextUtils.isEmpty(entity.getProjectDate()) && TextUtils.isEmpty(entity.getExamDate())) {
                    dataBinding.time.setText("训练:" + entity.getProjectDate());
                } else {
                    dataBinding.time.setText("训练:" + entity.getProjectDate() + "\n考试:" + entity.getExamDate());
                }
                // Study hours appear only when there is a training date.
                if (TextUtils.isEmpty(entity.getProjectDate())) {
                    dataBinding.studytime.setVisibility(View.GONE);
                } else {
                    dataBinding.studytime.setVisibility(View.VISIBLE);
                    dataBinding.studytime.setText("应修学时 " + entity.getStudytime());
                }
                dataBinding.curcount.setText("课程 " + entity.getCurcount() + "个");
            }
        });
        // Same binding as the underway list, except the arrow is always hidden because finished
        // projects cannot be entered.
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
                    dataBinding.pbCus.setCurProgress((int) Float.parseFloat(entity.getProcess()), 1000, entity.getProcess());
                }
                dataBinding.row.setVisibility(View.INVISIBLE);
                if (TextUtils.isEmpty(entity.getProjectDate())) {
                    dataBinding.studytime.setVisibility(View.GONE);
                } else {
                    dataBinding.studytime.setVisibility(View.VISIBLE);
                    dataBinding.studytime.setText("应修学时 " + entity.getStudytime());
                }
                if (TextUtils.isEmpty(entity.getProjectDate()) && !TextUtils.isEmpty(entity.getExamDate())) {
                    dataBinding.time.setText("考试:" + entity.getExamDate());
                } else if (!TextUtils.isEmpty(entity.getProjectDate()) && TextUtils.isEmpty(entity.getExamDate())) {
                    dataBinding.time.setText("训练:" + entity.getProjectDate());
                } else {
                    dataBinding.time.setText("训练:" + entity.getProjectDate() + "\n考试:" + entity.getExamDate());
                }

                dataBinding.curcount.setText("课程 " + entity.getCurcount() + "个");
            }
        });
        binding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Type is read from the rewritten display copy, but the untouched clone is what
                // gets saved. Both lists are filled in the same loop and order, so index i matches
                // in each.
                Project info = originalProjects.get(position);
                if (projects.get(position).getType() == 0) {
                    ToastUtils.showToast("未到项目实际，暂时无法进入");
                } else if (projects.get(position).getType() == 1) {
                    // The user's phone is attached before saving, tying the stored record to the
                    // current user.
                    info.setUserPhone(BaseInfo.getUserInfo().getUserPhone());
                    BaseInfo.setProject(info);
                    dataBase.save(info);
                    // Swaps the list for the tile panel and shows the switch button, then
                    // changeView sets the tiles for the new project.
                    binding.scProject.setVisibility(View.VISIBLE);
                    binding.pull.setVisibility(View.GONE);
                    binding.llRight.setVisibility(View.VISIBLE);
                    changeView();
                }
            }
        });
        binding.lvOver.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Finished projects only open a dialog whose grade button passes this project to
                // the grade screen.
                showPromptDialog("项目已结束，暂时无法进入", overProjects.get(position));
            }
        });
        binding.tvUnderway.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-tapping the active tab does nothing; the underway list is not refetched
                // because it loads on start.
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
                    // status must change before GetProjectList so the request asks for finished
                    // projects and the response fills overProjects.
                    status = 2;
                    binding.lv.setVisibility(View.GONE);
                    binding.lvOver.setVisibility(View.VISIBLE);
                    if (!overProjectHasLoad) {
                        GetProjectList(null);
                    }
                    binding.tvUnderway.setTextColor(getResources().getColor(R.color.text_color_black));
                    binding.tvOver.setTextColor(getResources().getColor(R.color.head_bg));
                    binding.diliverOne.setVisibility(View.INVISIBLE);
                    binding.diliverTwo.setVisibility(View.VISIBLE);
                }
            }
        });
        // The pull view is handed to the base class as the refresh target.
        return new PullEntity(binding.pull, 2, false);
    }

    /**
     * Builds a dialog from the prompt layout. The sure button only dismisses it; the grade button
     * dismisses it and opens the grade screen with the given project.
     */
    public void showPromptDialog(String title, final Project project) {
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
                intent.putExtra("project", project);
                startActivity(intent);
            }
        });
        WindowManager m = mContext.getWindowManager();
        Window dialogWindow = dialog.getWindow();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Sized from the display before show; on a 1080 by 1920 screen this gives 864 wide and 480
        // high.
        p.height = (int) (d.getHeight() * 0.25); // 高度设置为屏幕的0.25
        p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
        dialogWindow.setAttributes(p);
        dialog.show();
    }

    /**
     * onClick disables an animator view after starting it, so returning here resets both
     * animations and makes them tappable again.
     */
    @Override
    public void onResume() {
        super.onResume();
        binding.valueAnimatorView.resetData();
        binding.valueAnimatorView1.resetData();
        binding.valueAnimatorView1.setEnabled(true);
        binding.valueAnimatorView.setEnabled(true);
    }

    /**
     * project is the saved selection to look for, or null to only fill the list. The request
     * carries the current status as its filter.
     */
    private void GetProjectList(final Project project) {

        showProgressDialog("请等待...");
        final BaseRequestClient client = new BaseRequestClient(mContext);
        GetProjectListRequest request = new GetProjectListRequest();
        request.setStatus(status);
        client.httpPostByJsonNewPlatform("GetProjectList", BaseInfo.getUserInfo(), request,
                GetProjectListResult.class, new BaseRequestClient.RequestClientNewCallBack<GetProjectListResult>() {
                    @Override
                    public void callBack(final GetProjectListResult result) {
                        dismissProgressDialog();
                        binding.pull.onRefreshComplete();
                        Project currentProject = null;
                        // result.getData() must be non-null. Only the list for the current status
                        // is cleared, so the other tab keeps its rows.
                        if (result.getData().getProjects() != null && result.getData().getProjects().size() != 0) {
                            if (status == 1) {
                                projects.clear();
                                originalProjects.clear();
                            } else {
                                overProjects.clear();
                            }
                            // This local shadows the field; the field is reached through
                            // ProjectExamFragment.this.projects.
                            ArrayList<Project> projects = result.getData().getProjects();
                            for (int i = 0; i < projects.size(); i++) {
                                if (status == 1) {
                                    // Cloned before any rewrite so originalProjects keeps the
                                    // server values.
                                    originalProjects.add((Project) projects.get(i).clone());
                                    // Reduces each project to one view. Exam id only: type becomes
                                    // imitateType. Both ids with type 1 and imitateType 2: examId
                                    // is cleared, leaving training only. Both ids with another
                                    // type: tgetid is cleared and type becomes imitateType.
                                    // Training id only: untouched. For example tgetid "a", examId
                                    // "b", type 0, imitateType 1 becomes exam only with type 1, so
                                    // it is listed as enterable.
                                    if (!TextUtils.isEmpty(projects.get(i).getExamId()) || TextUtils.isEmpty(projects.get(i).getTgetid())) {
                                        if (!TextUtils.isEmpty(projects.get(i).getExamId()) && TextUtils.isEmpty(projects.get(i).getTgetid())) {
                                            projects.get(i).setType(projects.get(i).getImitateType());
                                        } else if (projects.get(i).getType() == 1) {
                                            if (projects.get(i).getImitateType() == 2) {
                                                projects.get(i).setExamId("");
                                            }
                                        } else {
                                            projects.get(i).setTgetid("");
                                            projects.get(i).setType(projects.get(i).getImitateType());
                                        }
                                    }
                                    // Matching is by proname only, and the last match wins. The
                                    // saved project's proname must be non-null. currentProject is the
                                    // unmodified clone at the same index i.
                                    if (project != null) {
                                        if (project.getProname().equals(projects.get(i).getProname()))
                                            currentProject = originalProjects.get(i);
                                    }
                                }

                            }
                            // The saved project counts as still valid only if type, both ids,
                            // isExam and imitateType all equal the unmodified server clone; its
                            // tgetid and examId must be non-null for the equals calls. Then the
                            // panel opens and the underway list stays empty.
                            if (project != null && currentProject != null) {
                                if (project.getType() == currentProject.getType() && project.getTgetid().equals(currentProject.getTgetid()) && project.getExamId().equals(currentProject.getExamId())
                                        && project.getIsExam() == currentProject.getIsExam() && project.getImitateType() == currentProject.getImitateType()) {
                                    binding.scProject.setVisibility(View.VISIBLE);
                                    binding.pull.setVisibility(View.GONE);
                                    binding.llRight.setVisibility(View.VISIBLE);
                                    changeView();
                                } else {
                                    // A changed saved project falls back to showing the fresh list
                                    // so the user can choose again.
                                    if (status == 1) {
                                        ProjectExamFragment.this.projects.addAll(projects);
                                        adapter.notifyDataSetChanged();
                                        binding.llSelectState.setVisibility(View.VISIBLE);
                                    } else {
                                        // Set only on this non-empty path; an empty finished
                                        // response leaves it false, so the next tab tap fetches
                                        // again.
                                        overProjectHasLoad = true;
                                        overProjects.addAll(projects);
                                        overAdapter.notifyDataSetChanged();
                                        binding.llSelectState.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                if (status == 1) {
                                    ProjectExamFragment.this.projects.addAll(projects);
                                    adapter.notifyDataSetChanged();
                                    binding.llSelectState.setVisibility(View.VISIBLE);
                                } else {
                                    overProjectHasLoad = true;
                                    overProjects.addAll(projects);
                                    overAdapter.notifyDataSetChanged();
                                    binding.llSelectState.setVisibility(View.VISIBLE);
                                }
                            }

                        } else {
                            // Null or empty data clears only the current status's list and
                            // refreshes its adapter before the toast.
                            binding.llSelectState.setVisibility(View.VISIBLE);
                            if (status == 1) {
                                projects.clear();
                                originalProjects.clear();
                                adapter.notifyDataSetChanged();
                            } else {
                                overProjects.clear();
                                overAdapter.notifyDataSetChanged();
                            }
                            ToastUtils.showToast("暂无可学项目");
                        }

                    }

                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void failed(GetProjectListResult result) {
                        // On failure the lists keep their previous contents; only the refresh and
                        // progress indicators stop.
                        binding.pull.onRefreshComplete();
                        dismissProgressDialog();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife binding made in findViewByid, which ends in the empty unbind of
        // the view binder.
        ButterKnife.unbind(this);
    }

    /**
     * Handed to the animator views in onClick; any message opens the pre-test screen.
     * BaseInfo.examTitle is static, so the title stays set for other screens too, and examType is
     * read when the message is handled.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Intent intent = new Intent(mContext, CommonFragmentActivity.class);
            if (examType == 0)
                BaseInfo.examTitle = "模拟考试";
            else BaseInfo.examTitle = "正式考试";
            intent.putExtra("title", BaseInfo.examTitle);
            intent.putExtra("examType", examType);
            intent.putExtra("type", CommonFragmentActivityType.preTest.ordinal());
            startActivity(intent);
        }
    };

    /**
     * The cached result, topic and option tables are dropped first so the page 1 fetch starts from
     * empty tables. On success the paged exam screen gets the total and the topic type; the
     * progress dialog closes either way.
     */
    public void getTopic(final int typeTopic, final String title) {
        dataBase.dropTable(new GetimitateResult());
        dataBase.dropTable(new Topic());
        dataBase.dropTable(new Option());
        showProgressDialog("请等待");
        httpGetTopics.GetQustion(1, mContext, new HttpGetTopics.CallBack() {
            @Override
            public void callBack(boolean result, int pageNum, int total) {
                if (result) {
                    Intent intent = new Intent(application, CommonFragmentActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("total", total);
                    intent.putExtra("topicType", typeTopic);
                    intent.putExtra("type", CommonFragmentActivityType.PlatformExamWithPageFragment.ordinal());
                    startActivity(intent);
                    dismissProgressDialog();
                } else {
                    dismissProgressDialog();
                }
            }
        }, typeTopic);
    }

    /**
     * Requests the special practice types for the stored project's training id; an empty or null
     * course list gives a toast and opens nothing.
     */
    private void Getexpractice() {
        showProgressDialog("请等待");
        GetSpecialTypeRequest request = new GetSpecialTypeRequest();
        request.setProjectId(BaseInfo.getProject().getTgetid());
        BaseRequestClient client = new BaseRequestClient(mContext);
        client.httpPostByJsonNewPlatform("GetProjSpecialType", BaseInfo.getUserInfo(), request,
                GetSpecialTypeResult.class, new BaseRequestClient.RequestClientNewCallBack<GetSpecialTypeResult>() {
                    @Override
                    public void callBack(GetSpecialTypeResult result) {
                        dismissProgressDialog();
                        if (result.getData().getCourses() == null || result.getData().getCourses().size() == 0) {
                            ToastUtils.showToast("没有内容");
                            dismissProgressDialog();
                            return;
                        }
                        Intent intent = new Intent(application, CommonFragmentActivity.class);
                        // The course list goes to the special exercise screen as an extra, so the
                        // screen shows the list fetched here.
                        intent.putExtra("GetExpreInfo", result.getData().getCourses());
                        intent.putExtra("title", "专项练习");
                        intent.putExtra("specialType", 1);
                        intent.putExtra("type", CommonFragmentActivityType.SpecialExerciseFragment.ordinal());
                        startActivity(intent);
                        dismissProgressDialog();
                    }

                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void failed(GetSpecialTypeResult result) {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Same pattern as Getexpractice, but fetches the project's course list and opens the
     * curriculum screen marked as opened from a project.
     */
    private void GetCurrInfo() {
        showProgressDialog("请等待");
        BaseRequestClient client = new BaseRequestClient(mContext);
        GetprojectCourseListRequest request = new GetprojectCourseListRequest();
        request.setProjectId(BaseInfo.getProject().getTgetid());
        client.httpPostByJsonNewPlatform("GetprojectCourseList", BaseInfo.getUserInfo(), request,
                GetProjectCourseResult.class, new BaseRequestClient.RequestClientNewCallBack<GetProjectCourseResult>() {
                    @Override
                    public void callBack(GetProjectCourseResult result) {
                        if (result.getData().getCourses() == null || result.getData().getCourses().size() == 0) {
                            ToastUtils.showToast("没有课程信息");
                            dismissProgressDialog();
                            return;
                        }
                        Intent intent = new Intent(application, CommonFragmentActivity.class);
                        intent.putExtra("curriculum", result.getData().getCourses());
                        intent.putExtra("title", "课程练习");
                        intent.putExtra("isFromProject", true);
                        intent.putExtra("type", CommonFragmentActivityType.CurriculumFragment.ordinal());
                        startActivity(intent);
                        dismissProgressDialog();
                    }

                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void failed(GetProjectCourseResult result) {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Fetches up to 800 topics in one page. The project type is taken from the stored BaseInfo
     * project, not the reduced mProject: 0 training only, 1 exam only, 2 when both ids or neither
     * are set.
     */
    public void GetQustion(final int topicType) {
        GetCourseTopicRequest request = new GetCourseTopicRequest();
        request.setPageNum(1);
        request.setPageSize(800);
        request.setTopicType(topicType);
        if (!TextUtils.isEmpty(BaseInfo.getProject().getTgetid()) && TextUtils.isEmpty(BaseInfo.getProject().getExamId())) {
            request.setProjectType(0);
        } else if (TextUtils.isEmpty(BaseInfo.getProject().getTgetid()) && !TextUtils.isEmpty(BaseInfo.getProject().getExamId())) {
            request.setProjectType(1);
        } else {
            request.setProjectType(2);
        }
        // Both ids go in, each quoted and comma-separated, so tgetid "12" with an empty examId
        // gives '12',''.
        request.setProjectid("'" + BaseInfo.getProject().getTgetid() + "','" + BaseInfo.getProject().getExamId() + "'");
        BaseRequestClient client = new BaseRequestClient(mContext);
        showProgressDialog("请等待");
        client.httpPostByJsonNewPlatform("GetProjectTopic", BaseInfo.getUserInfo(), request, GetTopicResult.class, new BaseRequestClient.RequestClientNewCallBack<GetTopicResult>() {
            @Override
            public void callBack(GetTopicResult result) {
                dismissProgressDialog();
                if (result.getData().getTopics() != null && result.getData().getTopics().size() != 0) {
                    for (int i = 0; i < result.getData().getTopics().size(); i++) {
                        // Topics are renumbered by position from 1, so three topics get ids 1, 2
                        // and 3.
                        result.getData().getTopics().get(i).setId(i + 1);
                    }
                    boolean isError = false;
                    // Only topic type 3, from ly1_train_1, opens in error mode; the topicType
                    // extra sent is always 2.
                    if (topicType == 3) {
                        isError = true;
                    }
                    Intent intent = new Intent(application, CommonFragmentActivity.class);
                    intent.putExtra("topics", result.getData().getTopics());
                    intent.putExtra("title", "答题模式");
                    intent.putExtra("isError", isError);
                    intent.putExtra("isNeedHeader", false);
                    intent.putExtra("topicType", 2);
                    intent.putExtra("type", CommonFragmentActivityType.CollectFragment.ordinal());
                    startActivity(intent);
                    dismissProgressDialog();
                } else {
                    // An empty result only shows a toast; the progress dialog was already
                    // dismissed above.
                    ToastUtils.showToast("没有内容");
                }
            }

            @Override
            public void loading(long count, long current) {

            }

            @Override
            public void failed(GetTopicResult result) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Works on a clone so the stored BaseInfo project keeps its server values.
     */
    private void changeView() {
        mProject = (Project) BaseInfo.getProject().clone();
        // Reduce the project to a training-only or exam-only view depending on its type
        if (!TextUtils.isEmpty(mProject.getExamId()) || TextUtils.isEmpty(mProject.getTgetid())) {
            if (!TextUtils.isEmpty(mProject.getExamId()) && TextUtils.isEmpty(mProject.getTgetid())) {
                mProject.setType(mProject.getImitateType());
            } else if (mProject.getType() == 1) {
                if (mProject.getImitateType() == 2) {
                    mProject.setExamId("");
                }
            } else {
                mProject.setTgetid("");
                mProject.setType(mProject.getImitateType());
            }
        }

        // Training only: training tiles use their normal icons and both exam buttons are gray.
        if (!TextUtils.isEmpty(mProject.getTgetid()) && TextUtils.isEmpty(mProject.getExamId())) {
            binding.imageOrder.setImageDrawable(getResources().getDrawable(R.mipmap.order_exercise));
            binding.imageUndo.setImageDrawable(getResources().getDrawable(R.mipmap.not_done_exercise));
            binding.imageCourse.setImageDrawable(getResources().getDrawable(R.mipmap.course));
            binding.imageSpecial.setImageDrawable(getResources().getDrawable(R.mipmap.special_exercise));
            binding.imageRank.setImageDrawable(getResources().getDrawable(R.mipmap.rank));
            binding.valueAnimatorView1.setColor(getResources().getColor(R.color.text_color_gray));
            binding.valueAnimatorView.setColor(getResources().getColor(R.color.text_color_gray));
        } else if (TextUtils.isEmpty(mProject.getTgetid()) && !TextUtils.isEmpty(mProject.getExamId())) {
            binding.imageOrder.setImageDrawable(getResources().getDrawable(R.mipmap.undo_order_exercise));
            binding.imageUndo.setImageDrawable(getResources().getDrawable(R.mipmap.undo_not_done_exercise));
            binding.imageCourse.setImageDrawable(getResources().getDrawable(R.mipmap.undo_course));
            binding.imageSpecial.setImageDrawable(getResources().getDrawable(R.mipmap.undo_special_exercise));
            binding.imageRank.setImageDrawable(getResources().getDrawable(R.mipmap.undo_rank));
            if (mProject.getImitateType() == 2) {
                binding.valueAnimatorView1.setColor(getResources().getColor(R.color.text_color_gray));
            } else {
                binding.valueAnimatorView1.setColor(getResources().getColor(R.color.mainColor));
            }
            if (mProject.getIsExam() == 1) {
                binding.valueAnimatorView.setColor(getResources().getColor(R.color.blue));
            } else {
                binding.valueAnimatorView.setColor(getResources().getColor(R.color.text_color_gray));
            }
        } else {
            binding.imageOrder.setImageDrawable(getResources().getDrawable(R.mipmap.order_exercise));
            binding.imageUndo.setImageDrawable(getResources().getDrawable(R.mipmap.not_done_exercise));
            binding.imageCourse.setImageDrawable(getResources().getDrawable(R.mipmap.course));
            binding.imageSpecial.setImageDrawable(getResources().getDrawable(R.mipmap.special_exercise));
            binding.imageRank.setImageDrawable(getResources().getDrawable(R.mipmap.rank));
            if (mProject.getImitateType() == 2) {
                binding.valueAnimatorView1.setColor(getResources().getColor(R.color.text_color_gray));
            } else {
                binding.valueAnimatorView1.setColor(getResources().getColor(R.color.mainColor));
            }
            if (mProject.getIsExam() == 1) {
                binding.valueAnimatorView.setColor(getResources().getColor(R.color.blue));
            } else {
                binding.valueAnimatorView.setColor(getResources().getColor(R.color.text_color_gray));
            }
        }

    }

    /**
     * Each training tile (ly_train_1 to ly_train_4) needs a non-empty training id and otherwise
     * shows a toast. ly1_train_1 and ly1_train_2 load error and other topics with no check,
     * ly1_train_3 opens grade records with no project extra, and ly1_train_4 opens the ranking
     * after the same training id check.
     */
    @OnClick({R.id.ly1_train_1, R.id.ly1_train_2, R.id.ly1_train_3, R.id.ly1_train_4, R.id.valueAnimatorView1, R.id.ly_train_1, R.id.ly_train_2, R.id.ly_train_3, R.id.ly_train_4, R.id.valueAnimatorView})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_train_1:
                if (TextUtils.isEmpty(mProject.getTgetid())) {
                    ToastUtils.showToast("该项目不支持此功能");
                    break;
                }
                getTopic(1, "顺序练习");
                break;
            case R.id.ly1_train_1:
                GetQustion(3);
                break;
            case R.id.ly_train_2:
                if (TextUtils.isEmpty(mProject.getTgetid())) {
                    ToastUtils.showToast("该项目不支持此功能");
                    break;
                }
                getTopic(2, "未做题练习");
                break;
            case R.id.ly1_train_2:
                GetQustion(4);
                break;
            case R.id.ly_train_3:
                if (TextUtils.isEmpty(mProject.getTgetid())) {
                    ToastUtils.showToast("该项目不支持此功能");
                    break;
                }
                GetCurrInfo();
                break;
            case R.id.ly1_train_3:
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                intent.putExtra("type", CommonFragmentActivityType.ProjectGradeFragment.ordinal());
                intent.putExtra("title", "成绩记录");
                startActivity(intent);
                break;
            case R.id.ly_train_4:
                if (TextUtils.isEmpty(mProject.getTgetid())) {
                    ToastUtils.showToast("该项目不支持此功能");
                    break;
                }
                Getexpractice();
                break;
            case R.id.ly1_train_4:
                if (TextUtils.isEmpty(mProject.getTgetid())) {
                    ToastUtils.showToast("该项目不支持此功能");
                    break;
                }
                Intent intent1 = new Intent(mContext, CommonFragmentActivity.class);
                intent1.putExtra("type", CommonFragmentActivityType.ProjectRankFragment.ordinal());
                intent1.putExtra("title", "任务排行榜");
                startActivity(intent1);
                break;
            case R.id.valueAnimatorView1:
                // The mock exam needs an exam id and an imitateType of exactly 1.
                if (TextUtils.isEmpty(mProject.getExamId()) || mProject.getImitateType() != 1) {
                    ToastUtils.showToast("该项目无法进行模拟考试");
                    break;
                }
                // examType is set before start so mhandler reads the right value. Disabling the
                // view blocks repeat taps until onResume enables it again.
                examType = 0;
                binding.valueAnimatorView1.start(mhandler);
                binding.valueAnimatorView1.setEnabled(false);
                break;
            case R.id.valueAnimatorView:
                // The formal exam needs an exam id and isExam equal to 1.
                if (TextUtils.isEmpty(mProject.getExamId()) || mProject.getIsExam() != 1) {
                    ToastUtils.showToast("该项目无法进行正式考试");
                    break;
                }
                examType = 1;
                binding.valueAnimatorView.start(mhandler);
                binding.valueAnimatorView.setEnabled(false);
                break;
        }
    }
}
