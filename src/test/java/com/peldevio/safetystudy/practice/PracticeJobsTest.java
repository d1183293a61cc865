/*
 * Drives the student app's project tab with Robolectric against the server rule, then checks both
 * the screens and the server's Store of practice answers, collections and wrong-question marks.
 * Each test starts from projectTab, or from panel, which goes on to enter one underway project.
 * Practice screens are started from the intents the panel fires and are driven with answer, which
 * taps options and moves the main looper clock forward so the pager can advance. freshSession
 * clears static session and filter state before each test. Results are read back from the Store,
 * the local ORM database, toasts and dialogs.
 */
package com.peldevio.safetystudy.practice;

import static com.peldevio.safetystudy.AppTestSupport.awaitIntent;
import static com.peldevio.safetystudy.AppTestSupport.awaitNext;
import static com.peldevio.safetystudy.AppTestSupport.child;
import static com.peldevio.safetystudy.AppTestSupport.clickRow;
import static com.peldevio.safetystudy.AppTestSupport.fragment;
import static com.peldevio.safetystudy.AppTestSupport.idle;
import static com.peldevio.safetystudy.AppTestSupport.nextIntent;
import static com.peldevio.safetystudy.AppTestSupport.page;
import static com.peldevio.safetystudy.AppTestSupport.start;
import static com.peldevio.safetystudy.AppTestSupport.startNext;
import static com.peldevio.safetystudy.AppTestSupport.text;
import static com.peldevio.safetystudy.AppTestSupport.textsOf;
import static com.peldevio.safetystudy.AppTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.peldevio.safetystudy.AppTestSupport;
import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.StandInServerRule;
import com.peldevio.safetystudy.activity.MainActivity;
import com.peldevio.safetystudy.base.BaseInfo;
import com.peldevio.safetystudy.fragment.answer.CollectFragment;
import com.peldevio.safetystudy.fragment.answer.CurriculumFragment;
import com.peldevio.safetystudy.fragment.answer.PlatformExamWithPageFragment;
import com.peldevio.safetystudy.fragment.answer.ProjectExamFragment;
import com.peldevio.safetystudy.fragment.answer.ProjectExamStatisticsFragment;
import com.peldevio.safetystudy.fragment.answer.ProjectExerciseStatisticsFragment;
import com.peldevio.safetystudy.fragment.answer.ProjectGradeFragment;
import com.peldevio.safetystudy.fragment.answer.ProjectRankFragment;
import com.peldevio.safetystudy.fragment.answer.SelectProject;
import com.peldevio.safetystudy.fragment.answer.SpecialExerciseFragment;
import com.peldevio.safetystudy.http.HttpGetTopics;
import com.peldevio.safetystudy.model.entity.Project;
import com.peldevio.safetystudy.model.result.Topic;
import com.peldevio.safetystudy.utils.DatabaseUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.Store;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Projects and practice, from the student home's project tab to the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PracticeJobsTest {

    /**
     * A new server per test, so each test sees the seeded data unchanged; store() reaches its
     * Store.
     */
    @Rule
    public StandInServerRule server = new StandInServerRule();

    /**
     * Set by projectTab. switchingTheCurrentProject delivers the selection result to this
     * activity, so projectTab must run before that.
     */
    private MainActivity main;

    @Before
    public void freshSession() {
        // BaseInfo keeps the current project and user in static fields, and these outlive a single
        // test in the same process. Clearing them makes each test start with no project chosen,
        // which theSavedProjectOpensItsPanelAtTheNextLogin shows would change what the tab opens
        // with.
        BaseInfo.setProject(null);
        BaseInfo.setUserInfo(null);
        // HttpGetTopics keeps its course and question-kind filters in static fields as well, so
        // they are reset here for the same reason.
        HttpGetTopics.courseId = null;
        HttpGetTopics.specialType = null;
    }

    /** Logs 13800000001 in, opens the home's project tab and waits for the underway projects. */
    private View projectTab() {
        // login signs in and returns the intent that MainActivity is started with; setup() takes
        // the activity through create, start and resume.
        Intent intent = AppTestSupport.login("13800000001", "123456", false);
        main = (MainActivity) Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // tap idles after the click, so the project tab's fragment is attached before fragment()
        // looks it up.
        tap(main.findViewById(R.id.tabs_4));
        final View view = fragment(main, ProjectExamFragment.class).getView();
        // The underway list is filled by a server call, so until polls until rows arrive; callers
        // can then rely on a non-empty adapter.
        until(() -> ((AbsListView) view.findViewById(R.id.lv)).getAdapter().getCount() > 0);
        return view;
    }

    /** Enters the underway project P01 and returns the tab with its panel. */
    private View panel() {
        View tab = projectTab();
        AbsListView lv = (AbsListView) tab.findViewById(R.id.lv);
        // Rows come in server order, so the row is found by its title rather than a fixed
        // position.
        clickRow(lv, rowTexts(lv, R.id.title).indexOf("2026年度安全培训"));
        idle();
        return tab;
    }

    /** Taps a view and lets the main looper run (the ButterKnife listeners take one tap per frame). */
    private static void tap(View v) {
        // performClick runs the listener at once; idle then drains whatever it posted to the main
        // looper.
        v.performClick();
        idle();
    }

    /**
     * Builds each row from the adapter with no convert view, so the texts come from the adapter's
     * data and the list does not need to be laid out.
     */
    private static List<String> rowTexts(AbsListView lv, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            out.add(text(lv.getAdapter().getView(i, null, lv), id));
        }
        return out;
    }

    private static void later(int seconds) {
        // Moves the paused main looper's clock forward, running any delayed posts that fall due
        // within the given seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Taps the options of a page (0 = A) and lets the pager move on. */
    private static void answer(View page, int... options) {
        // One option is one tap, and that tap answers a single-choice or true/false page.
        for (int option : options) {
            clickRow((AbsListView) page.findViewById(R.id.answer_lv), option);
            idle();
        }
        // With several options, the choice is only committed through tv_sure. For example,
        // answer(page, 0, 1, 2) ticks A, B and C and then confirms, and the server later holds
        // "A|B|C|".
        if (options.length > 1) {
            page.findViewById(R.id.tv_sure).performClick();
        }
        // Two seconds cover the delayed page change that follows an answer.
        later(2);
    }

    private Store store() {
        return server.server().store();
    }

    /**
     * Returns null until the server has received an answer for the question, which is why tests
     * poll it with until.
     */
    private JSONObject lastPractice(String quesId) {
        return store().lastPractice("13800000001", "P01", quesId);
    }

    /**
     * True if any row in the given Store list belongs to the test account and the given question.
     */
    private boolean marked(List<JSONObject> rows, String quesId) {
        for (JSONObject row : rows) {
            if (row.getString("userPhone").equals("13800000001") && row.getString("quesId").equals(quesId)) {
                return true;
            }
        }
        return false;
    }

    private Project savedProject() {
        // Exactly one Project row is expected: switchingTheCurrentProject ends with the newly
        // chosen project as the only saved row.
        ArrayList<Project> rows = DatabaseUtils.getInstances(RuntimeEnvironment.getApplication()).getDataBase().queryAll(Project.class);
        assertEquals(1, rows.size());
        return rows.get(0);
    }

    @Test
    public void myProjectsAndEnteringOne() {
        View tab = projectTab();
        AbsListView lv = (AbsListView) tab.findViewById(R.id.lv);
        // Three underway projects are listed for the test account.
        assertEquals(3, lv.getAdapter().getCount());
        assertTrue(rowTexts(lv, R.id.title).contains("2026年度安全培训"));
        // P04 (type 0) cannot be entered yet
        int p04 = rowTexts(lv, R.id.title).indexOf("2099年度技能提升");
        // A project that has not started yet only shows a toast. The pull list staying visible
        // shows that the panel did not open.
        clickRow(lv, p04);
        idle();
        assertEquals("未到项目实际，暂时无法进入", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.pull).getVisibility());
        // P01 opens the action panel and becomes the saved current project
        clickRow(lv, rowTexts(lv, R.id.title).indexOf("2026年度安全培训"));
        idle();
        // sc_project and ll_right appear only once a project has been entered. Entering also
        // stores the project in BaseInfo and in the local database.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.sc_project).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ll_right).getVisibility());
        assertEquals("P01", BaseInfo.getProject().getTgetid());
        assertEquals("13800000001", savedProject().getUserPhone());
        // finished projects: P02 offers its grade record
        tab.findViewById(R.id.tv_over).performClick();
        final AbsListView over = (AbsListView) tab.findViewById(R.id.lv_over);
        until(() -> over.getAdapter().getCount() > 0);
        assertEquals("2025年度安规考试", rowTexts(over, R.id.title).get(0));
        clickRow(over, 0);
        idle();
        // A finished project opens a dialog instead of the panel. Its grade button sends the
        // project along as a serializable extra.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("项目已结束，暂时无法进入", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        dialog.findViewById(R.id.grade).performClick();
        Intent grade = nextIntent();
        assertEquals("P02", ((Project) grade.getSerializableExtra("project")).getTgetid());
        // Starting the intent and finding ProjectGradeFragment proves that the intent leads to the
        // grade screen.
        fragment(start(grade), ProjectGradeFragment.class);
    }

    @Test
    public void theSavedProjectOpensItsPanelAtTheNextLogin() {
        // panel saves P01. The second login reads it back into BaseInfo before MainActivity is
        // built again.
        panel();
        Intent intent = AppTestSupport.login("13800000001", "123456", false);
        assertEquals("P01", BaseInfo.getProject().getTgetid());
        MainActivity again = (MainActivity) Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        tap(again.findViewById(R.id.tabs_4));
        final View tab = fragment(again, ProjectExamFragment.class).getView();
        // With a saved project, the tab goes straight to the panel and the pull list stays gone.
        until(() -> tab.findViewById(R.id.sc_project).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, tab.findViewById(R.id.pull).getVisibility());
    }

    @Test
    public void switchingTheCurrentProject() {
        View tab = panel();
        // ll_right starts the selection screen for a result; the request is kept so the result can
        // be handed back to main.
        tab.findViewById(R.id.ll_right).performClick();
        Intent request = nextIntent();
        Activity select = start(request);
        final AbsListView lv = (AbsListView) fragment(select, SelectProject.class).getView().findViewById(R.id.lv);
        until(() -> lv.getAdapter().getCount() > 0);
        clickRow(lv, rowTexts(lv, R.id.title).indexOf("新员工入职培训"));
        idle();
        // Picking a row saves that project, replacing the earlier one, and finishes the screen
        // with RESULT_OK.
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        assertEquals("P03", savedProject().getTgetid());
        // Robolectric does not route activity results by itself, so receiveResult hands the result
        // to main, and main rebuilds the panel for P03.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, null);
        // the rebuilt panel is P03's: training only, no mock exam
        tap(tab.findViewById(R.id.valueAnimatorView1));
        assertEquals("该项目无法进行模拟考试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void questionBankPracticeInOrderAndNotYetDone() {
        View tab = panel();
        // The first training tile practises the whole bank in order, 12 questions.
        tap(tab.findViewById(R.id.ly_train_1));
        Intent practice = awaitIntent();
        assertEquals(12, practice.getIntExtra("total", 0));
        Activity screen = start(practice);
        Fragment exam = fragment(screen, PlatformExamWithPageFragment.class);
        View root = exam.getView();
        assertTrue(text(page(exam, 1), R.id.question_title).contains("倒闸操作必须由几人进行"));
        // Option B is right for the first question, so the right counter reads 1.
        answer(page(exam, 1), 1);
        assertEquals("1", text(root, R.id.tv_right_num));
        AppTestSupport.assertSheetTogglesOncePerGesture(root);
        // on to question 2: collect it, then answer it wrong
        tap(root.findViewById(R.id.btn_finish_test));
        until(() -> "已收藏".equals(text(root, R.id.left_text)));
        assertTrue(marked(store().collected, "Q02"));
        Dialog firstCollect = ShadowDialog.getLatestDialog();
        assertTrue(textsOf(firstCollect.getWindow().getDecorView()).toString().contains("收藏练习"));
        tap(firstCollect.findViewById(R.id.sure));
        // Option B is wrong for Q02, so the wrong counter reads 1.
        answer(page(exam, 2), 1);
        assertEquals("1", text(root, R.id.tv_wrong_num));
        // The local Topic table keeps per-question done and right flags, where 1 means set.
        QueryBuilder<Topic> qb = new QueryBuilder<>(Topic.class);
        qb.where("quesId=?", new String[]{"Q01"});
        Topic q01 = DatabaseUtils.getInstances(screen).getDataBase().query(qb).get(0);
        assertEquals(1, q01.getIsDone());
        assertEquals(1, q01.getIsRight());
        // back: the answers go to the server and the summary opens
        screen.finish();
        until(() -> lastPractice("Q02") != null);
        assertTrue(lastPractice("Q01").getBooleanValue("right"));
        assertFalse(lastPractice("Q02").getBooleanValue("right"));
        assertTrue(marked(store().wrong, "Q02"));
        Dialog summary = ShadowDialog.getLatestDialog();
        // The summary counts match the session: 2 answered, 1 right, 1 wrong.
        assertEquals("您本次回答了2道题，做对了1道题，做错1道题！", ((TextView) summary.findViewById(R.id.message)).getText().toString());
        // The error button opens the wrong-question review as another practice screen.
        summary.findViewById(R.id.error).performClick();
        Intent wrong = nextIntent();
        assertEquals("查看错题", wrong.getStringExtra("intent"));
        Fragment review = fragment(start(wrong), PlatformExamWithPageFragment.class);
        assertTrue(text(page(review, 2), R.id.question_title).contains("倒闸操作前应核对设备名称"));
        // not-yet-done practice leaves out Q01, Q02 and the seed's Q03
        tap(tab.findViewById(R.id.ly_train_2));
        assertEquals(9, awaitIntent().getIntExtra("total", 0));
    }

    @Test
    public void coursePractice() {
        View tab = panel();
        // The third training tile opens the course list; its second row names a course and its
        // question count.
        tap(tab.findViewById(R.id.ly_train_3));
        Activity courses = awaitNext();
        AbsListView lv = (AbsListView) fragment(courses, CurriculumFragment.class).getView().findViewById(R.id.lv);
        assertEquals("输电线路巡视", rowTexts(lv, R.id.tv_left).get(1));
        assertEquals("4", rowTexts(lv, R.id.tv_right).get(1));
        clickRow(lv, 1);
        idle();
        Intent practice = awaitIntent();
        // Picking that course limits practice to its 4 questions.
        assertEquals(4, practice.getIntExtra("total", 0));
        Activity screen = start(practice);
        Fragment exam = fragment(screen, PlatformExamWithPageFragment.class);
        assertTrue(text(page(exam, 1), R.id.question_title).contains("发现导线断落地面"));
        // Option C is right for Q06, and the server confirms it once the screen is finished.
        answer(page(exam, 1), 2);
        screen.finish();
        until(() -> lastPractice("Q06") != null);
        assertTrue(lastPractice("Q06").getBooleanValue("right"));
    }

    @Test
    public void practiceByQuestionKind() {
        View tab = panel();
        // The fourth tile opens a menu of question kinds, each labelled with its count.
        tap(tab.findViewById(R.id.ly_train_4));
        Activity kinds = awaitNext();
        View menu = fragment(kinds, SpecialExerciseFragment.class).getView();
        assertEquals("5题", text(menu, R.id.tv_single));
        assertEquals("4题", text(menu, R.id.tv_judge));
        assertEquals("3题", text(menu, R.id.tv_double));
        assertEquals("3题", text(menu, R.id.tv_esay_error));
        // Choosing multiple choice starts a practice of its 3 questions.
        menu.findViewById(R.id.double_select).performClick();
        Intent practice = awaitIntent();
        assertEquals(3, practice.getIntExtra("total", 0));
        Activity screen = start(practice);
        Fragment exam = fragment(screen, PlatformExamWithPageFragment.class);
        assertTrue(text(page(exam, 1), R.id.question_title).contains("倒闸操作票应填写"));
        // A, B and C are ticked and confirmed, which counts as one right answer.
        answer(page(exam, 1), 0, 1, 2);
        assertEquals("1", text(exam.getView(), R.id.tv_right_num));
        screen.finish();
        // The seed already holds a practice row for Q03, so lastPractice is never null here. The
        // test instead waits until the row's date passes the seed's timestamp, which tells the new
        // upload apart from the old one.
        until(() -> lastPractice("Q03").getString("date").compareTo("2026-11-04 09:01:00") > 0);
        assertEquals("A|B|C|", lastPractice("Q03").getString("answer"));
    }

    @Test
    public void wrongQuestionBook() {
        View tab = panel();
        // The first tile of the second row opens the wrong book, marked by isError.
        tap(tab.findViewById(R.id.ly1_train_1));
        Intent intent = awaitIntent();
        assertTrue(intent.getBooleanExtra("isError", false));
        Activity book = start(intent);
        Fragment collect = fragment(book, CollectFragment.class);
        View root = collect.getView();
        // The book holds 2 questions, and in this mode the left button removes the current one.
        assertEquals("1/2", text(root, R.id.tv_sum_num));
        assertEquals("移除", text(root, R.id.left_text));
        AppTestSupport.assertSheetTogglesOncePerGesture(root);
        // Option B is right here, so the pager moves on to the second entry.
        answer(page(collect, 1), 1);
        assertEquals("1", text(root, R.id.tv_right_num));
        // the pager has moved on to the mock exam's Q03: remove it from the book
        assertEquals(1, ((android.support.v4.view.ViewPager) root.findViewById(R.id.vp_question_text)).getCurrentItem());
        // The finish button removes the current entry. The server drops Q03 and keeps Q01, and the
        // counter falls to 1/1.
        root.findViewById(R.id.btn_finish_test).performClick();
        until(() -> "移除成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1/1", text(root, R.id.tv_sum_num));
        assertFalse(marked(store().wrong, "Q03"));
        assertTrue(marked(store().wrong, "Q01"));
    }

    @Test
    public void collectedQuestions() {
        // Both collections are seeded before the panel opens, so the collected screen loads them.
        store().addCollected("13800000001", "P01", "Q02");
        store().addCollected("13800000001", "P01", "Q05");
        View tab = panel();
        tap(tab.findViewById(R.id.ly1_train_2));
        Intent intent = awaitIntent();
        // The collected screen is the same CollectFragment, with isError false.
        assertFalse(intent.getBooleanExtra("isError", true));
        Activity screen = start(intent);
        Fragment collect = fragment(screen, CollectFragment.class);
        View root = collect.getView();
        // 背题: the key (A) shows as ticked, without its letter
        root.findViewById(R.id.title_right).performClick();
        AbsListView options = (AbsListView) page(collect, 1).findViewById(R.id.answer_lv);
        assertEquals("", rowTexts(options, R.id.iv_choice_id).get(0));
        assertEquals("B", rowTexts(options, R.id.iv_choice_id).get(1));
        // Removing the current entry, Q02, leaves Q05 alone on the server and 1/1 on screen.
        root.findViewById(R.id.btn_finish_test).performClick();
        until(() -> "移除成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1/1", text(root, R.id.tv_sum_num));
        assertFalse(marked(store().collected, "Q02"));
        assertTrue(marked(store().collected, "Q05"));
    }

    @Test
    public void rememberModeOnACollectedQuestionWithoutOptions() {
        // Q03's options are left to its picture
        store().question("Q03").put("testOption", "");
        // Q03 is collected after its option text is emptied, so the screen loads the edited
        // question.
        store().addCollected("13800000001", "P01", "Q03");
        View tab = panel();
        tap(tab.findViewById(R.id.ly1_train_2));
        Fragment collect = fragment(start(awaitIntent()), CollectFragment.class);
        View page = page(collect, 1);
        // Q03 is multiple choice, so its confirm button shows until remember mode is turned on.
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_sure).getVisibility());
        // 背题 hides the confirm button of the unanswered 多选 question
        collect.getView().findViewById(R.id.title_right).performClick();
        assertEquals(View.GONE, page.findViewById(R.id.tv_sure).getVisibility());
    }

    /** On a device whose numbers take a decimal comma. */
    @Test
    @Config(qualifiers = "de")
    public void gradeRecords() {
        // Under the "de" qualifier, numbers take a decimal comma, yet the expected texts below are
        // plain integers and Chinese labels.
        View tab = panel();
        tap(tab.findViewById(R.id.ly1_train_3));
        Activity grades = startNext();
        // Both statistics pages are children of ProjectGradeFragment and load their data
        // separately. The wait ends once the exercise total has left "0" and the exam history has
        // an adapter.
        final View exercise = child(fragment(grades, ProjectGradeFragment.class), ProjectExerciseStatisticsFragment.class).getView();
        final View exam = child(fragment(grades, ProjectGradeFragment.class), ProjectExamStatisticsFragment.class).getView();
        until(() -> !"0".equals(text(exercise, R.id.total)) && ((AbsListView) exam.findViewById(R.id.lv)).getAdapter() != null);
        // The totals add up: 1 right + 1 wrong + 10 not done = 12 questions.
        assertEquals("12", text(exercise, R.id.total));
        assertEquals("答对1题", text(exercise, R.id.right_num));
        assertEquals("答错1题", text(exercise, R.id.worng_num));
        assertEquals("未做10题", text(exercise, R.id.nodone_num));
        assertEquals("做对5题", text(exam, R.id.right_num));
        // The best score of 40 matches the single mock-exam row in the history.
        assertEquals("您的历史最高成绩为40分", text(exam, R.id.best_point));
        AbsListView history = (AbsListView) exam.findViewById(R.id.lv);
        assertEquals("模拟考试", rowTexts(history, R.id.examtype).get(0));
        assertEquals("40", rowTexts(history, R.id.point_num).get(0));
    }

    @Test
    public void projectRanking() {
        View tab = panel();
        // The last tile of the second row opens the project ranking.
        tap(tab.findViewById(R.id.ly1_train_4));
        Activity rank = startNext();
        final AbsListView lv = (AbsListView) fragment(rank, ProjectRankFragment.class).getView().findViewById(R.id.lv);
        until(() -> lv.getAdapter().getCount() > 0);
        // Three ranked rows are expected. The first row's period is shown in hours and its rate as
        // a percentage.
        assertEquals(3, lv.getAdapter().getCount());
        assertEquals("张明", rowTexts(lv, R.id.username).get(0));
        assertEquals("赵磊", rowTexts(lv, R.id.username).get(1));
        assertEquals("0.22时", rowTexts(lv, R.id.period).get(0));
        assertEquals("2题", rowTexts(lv, R.id.point_num).get(0));
        assertEquals("50%", rowTexts(lv, R.id.right_percent).get(0));
    }
}
