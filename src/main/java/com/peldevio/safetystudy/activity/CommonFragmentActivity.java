/*
 * Generic host activity that shows one fragment chosen by the int "type" extra, compared against
 * CommonFragmentActivityType ordinals. setContentView applies the layout, then either fills the
 * header from the "title" extra and wires its back button or hides the title bar, depending on
 * "isNeedHeader". It then calls updateUi to put the matching fragment into R.id.fm. A fragment can
 * register a CallBack through setmCallBack so that finish() runs goBack instead of closing, while
 * isBack is true. A type matching no branch leaves the container empty.
 */
package com.peldevio.safetystudy.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.base.ElectricBaseActivity;
import com.peldevio.safetystudy.enums.CommonFragmentActivityType;
import com.peldevio.safetystudy.fragment.AppDownloadImageFragment;
import com.peldevio.safetystudy.fragment.BindingTerraceFragment;
import com.peldevio.safetystudy.fragment.BindingTerraceTwoFragment;
import com.peldevio.safetystudy.fragment.ContactFragment;
import com.peldevio.safetystudy.fragment.PeopleFragment;
import com.peldevio.safetystudy.fragment.PeopleRankFragment;
import com.peldevio.safetystudy.fragment.admin.AdminDeptFragment;
import com.peldevio.safetystudy.fragment.admin.AdminRankListFragment;
import com.peldevio.safetystudy.fragment.admin.ProjectDetailFragment;
import com.peldevio.safetystudy.fragment.admin.ProjectListFragment;
import com.peldevio.safetystudy.fragment.answer.CollectFragment;
import com.peldevio.safetystudy.fragment.answer.CurriculumFragment;
import com.peldevio.safetystudy.fragment.answer.ExamGradeFragment;
import com.peldevio.safetystudy.fragment.answer.PlatformExamWithPageFragment;
import com.peldevio.safetystudy.fragment.answer.PracticeTestFragment;
import com.peldevio.safetystudy.fragment.answer.PracticeTestOverFragment;
import com.peldevio.safetystudy.fragment.answer.ProjectGradeFragment;
import com.peldevio.safetystudy.fragment.answer.ProjectRankFragment;
import com.peldevio.safetystudy.fragment.answer.SelectProject;
import com.peldevio.safetystudy.fragment.answer.SpecialExerciseFragment;
import com.peldevio.safetystudy.fragment.vedio.CategoryFragment;
import com.peldevio.safetystudy.fragment.vedio.FileWebViewFragment;
import com.peldevio.safetystudy.fragment.vedio.HomePageTableOneManagerFragment;
import com.peldevio.safetystudy.fragment.vedio.SerachVideoProjectFragment;
import com.peldevio.safetystudy.fragment.vedio.VedioCategoryFragment;
import com.peldevio.safetystudy.fragment.vedio.VediohomeFragment;
import com.peldevio.safetystudy.fragment.vedio.VideoProjectFragment;
import com.peldevio.safetystudy.fragment.vedio.ViewCourseListFragment;
import com.peldevio.safetystudy.utils.StatusBarCompat;

public class CommonFragmentActivity extends ElectricBaseActivity {


    /**
     * Read from the "isNeedHeader" extra; defaults to true when the extra is absent.
     */
    private boolean isNeedHeader;
    /**
     * Only looked up when the header is not needed.
     */
    private View title_bar;

    public boolean rememberMode;

    /**
     * The header views are assigned only when isNeedHeader is true, so they stay null when the
     * header is hidden and fragments using them must allow for that.
     */
    public LinearLayout ll_back;
    public LinearLayout ll_right;
    public TextView tv_title;
    /**
     * When false, finish skips any registered callback and closes the activity directly.
     */
    public boolean isBack = true;

    @Override
    protected void setContentView() {
        StatusBarCompat.compat(CommonFragmentActivity.this, getResources().getColor(R.color.head_bg), R.layout.activity_common);
        // A missing extra gives -1, which no ordinal equals since ordinals start at 0, so updateUi
        // adds nothing.
        int type = getIntent().getIntExtra("type", -1);

        isNeedHeader = getIntent().getBooleanExtra("isNeedHeader", true);
        if (isNeedHeader) {
            tv_title = findViewById(R.id.tv_title);
            tv_title.setText(getIntent().getStringExtra("title"));
            ll_back = findViewById(R.id.ll_left);
            ll_right = findViewById(R.id.ll_right);
            ll_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Goes through this class's finish override, so a registered callback can take
                    // over the back button.
                    finish();
                }
            });
        } else {
            title_bar = findViewById(R.id.title_bar);
            // GONE also removes the bar from layout, so the fragment container can use its space.
            title_bar.setVisibility(View.GONE);
        }

        // Runs after the header is set up, so a fragment can reach tv_title, ll_back or ll_right
        // once it is attached.
        updateUi(type);
    }

    @Override
    protected void findViewById() {

    }

    @Override
    protected void init() {

    }

    @Override
    public void finish() {
        // With a callback set and isBack true, goBack runs in place of closing, so the callback
        // decides whether the activity ends; every finish() call, the header back button included,
        // passes through here.
        if (mCallBack != null && isBack) {
            mCallBack.goBack();
        } else
            super.finish();
    }

    /**
     * Only one callback is held; setting another replaces it, and setting null restores plain
     * finishing.
     */
    private CallBack mCallBack;

    public void setmCallBack(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    public interface CallBack {
        void goBack();
    }

    private void updateUi(int type) {
        // Callers must pass the enum's ordinal, so reordering CommonFragmentActivityType changes
        // which screen a given int opens.
        if (type == CommonFragmentActivityType.people.ordinal()) {
            // replace removes whatever fragment R.id.fm holds; commitAllowingStateLoss lets the
            // commit go through even after the activity state has been saved, at the cost of the
            // change not surviving a state restore.
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new PeopleFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.preTest.ordinal()) {
            // The enum name and the class differ here: preTest opens PracticeTestOverFragment,
            // while test opens PracticeTestFragment.
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new PracticeTestOverFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.test.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new PracticeTestFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.ExamGradeFragment.ordinal()) {
            // Every branch builds a new fragment instance, so reopening the same type does not
            // reuse an earlier fragment.
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new ExamGradeFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.CollectFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new CollectFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.CurriculumFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new CurriculumFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.SpecialExerciseFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new SpecialExerciseFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.BindingTerraceFragment.ordinal()) {
            // BindingTerraceFragment and BindingTerraceTwoFragment have separate enum entries and
            // so need different type values.
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new BindingTerraceFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.BindingTerraceTwoFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new BindingTerraceTwoFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.PlatformExamWithPageFragment.ordinal()) {
            // The only branch that sets a tag, so this fragment can later be found by name through
            // findFragmentByTag.
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new PlatformExamWithPageFragment(), "PlatformExamWithPageFragment").commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.SelectProject.ordinal()) {
            // The fragments in these branches get no arguments from the intent; only title, header
            // and type extras are read by this activity for them.
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new SelectProject()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.ProjectGradeFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new ProjectGradeFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.ProjectRankFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new ProjectRankFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.ProjectList.ordinal()) {
            //管理员项目列表
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, ProjectListFragment.newInstance(getIntent().getIntExtra("pageType", 0), getIntent().getStringExtra("personId"))).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.ProjectDetail.ordinal()) {
            //管理员项目详情
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, ProjectDetailFragment.newInstance(getIntent().getIntExtra("fromPage", 0), getIntent().getIntExtra("projectType", 0), getIntent().getSerializableExtra("project"), getIntent().getStringExtra("personId"))).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.VediohomeFragment.ordinal()) {
            //视频页面
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new VediohomeFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.ViewCourseListFragment.ordinal()) {
            //查看课程
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new ViewCourseListFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.VideoProjectFragment.ordinal()) {
            //项目列表
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new VideoProjectFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.SerachVideoProjectFragment.ordinal()) {
            //项目列表
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new SerachVideoProjectFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.ContactFragment.ordinal()) {
            //单位同事
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new ContactFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.PeopleRankFragment.ordinal()) {
            //排名
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new PeopleRankFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.VedioCategoryFragment.ordinal()) {
            //视频分类结果
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new VedioCategoryFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.AdminRankListFragment.ordinal()) {
            // Like most branches, no intent extras are forwarded; only the project list and
            // project detail branches pass values such as "pageType", "personId" or "project".
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new AdminRankListFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.FileWebViewFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new FileWebViewFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.AdminDeptFragment.ordinal()) {
            // Each branch is tried in turn until one ordinal matches; at most one fragment is
            // added per call.
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new AdminDeptFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.CategoryFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new CategoryFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.AppDownloadImageFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new AppDownloadImageFragment()).commitAllowingStateLoss();
        }  else if (type == CommonFragmentActivityType.HomePageTableOneManagerFragment.ordinal()) {
            // Last branch; a type past this point falls through all branches and leaves R.id.fm as
            // the layout left it.
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new HomePageTableOneManagerFragment()).commitAllowingStateLoss();
        }
    }


}
