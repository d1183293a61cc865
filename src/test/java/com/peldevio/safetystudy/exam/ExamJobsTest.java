/*
 * Drives the app under Robolectric from login through the project panel, the mock and formal exam
 * start screens, the timed test and the grade screen, and checks both the UI and the exam records
 * kept by the StandInServerRule's store. Each test starts with panel(); press() then takes the
 * intent the panel button fires, start() opens it, answer() fills in the pages by question id and
 * submit() confirms the test and returns the grade screen. JUnit makes a new rule for each test,
 * and tests write into its store directly, such as an end date or past records, before the app
 * reads them.
 */
package com.peldevio.safetystudy.exam;

import static com.peldevio.safetystudy.AppTestSupport.awaitNext;
import static com.peldevio.safetystudy.AppTestSupport.fragment;
import static com.peldevio.safetystudy.AppTestSupport.idle;
import static com.peldevio.safetystudy.AppTestSupport.start;
import static com.peldevio.safetystudy.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.peldevio.safetystudy.AppTestSupport;
import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.StandInServerRule;
import com.peldevio.safetystudy.activity.CommonFragmentActivity;
import com.peldevio.safetystudy.activity.MainActivity;
import com.peldevio.safetystudy.enums.CommonFragmentActivityType;
import com.peldevio.safetystudy.fragment.answer.PracticeTestFragment;
import com.peldevio.safetystudy.fragment.answer.ProjectExamFragment;
import com.peldevio.safetystudy.model.result.Topic;
import com.peldevio.safetystudy.utils.DatabaseUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/** Mock and formal exams from the project panel to the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ExamJobsTest {

    /**
     * Phone number used both to log in and as the key for looking up this student's exam records
     * in the store.
     */
    private static final String STUDENT = "13800000001";

    @Rule
    public StandInServerRule server = new StandInServerRule();

    /** Logs the student in, opens the home's project tab and enters the project P01. */
    private View panel() {
        // The third argument is passed as false; the password must match the student seeded in the
        // store or the later screens never load.
        Intent intent = AppTestSupport.login(STUDENT, "123456", false);
        MainActivity main = (MainActivity) Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Switching to the project tab is what creates ProjectExamFragment, so the fragment lookup
        // below only works after this click and an idle.
        main.findViewById(R.id.tabs_4).performClick();
        idle();
        final View view = fragment(main, ProjectExamFragment.class).getView();
        // The fragment shows either the project list or an already entered project; only in the
        // list case is the first project waited for and clicked, so both starting states end at
        // the same visible panel.
        if (view.findViewById(R.id.sc_project).getVisibility() != View.VISIBLE) {
            final ListView lv = (ListView) view.findViewById(R.id.lv);
            AppTestSupport.until(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    // The list fills from a server reply, so the count is polled rather than read
                    // once.
                    return lv.getAdapter().getCount() > 0;
                }
            });
            assertEquals("2026年度安全培训", text(lv.getAdapter().getView(0, null, lv), R.id.title));
            lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
        }
        assertEquals(View.VISIBLE, view.findViewById(R.id.sc_project).getVisibility());
        return view;
    }

    /** Presses a panel exam button; its pulse animation then opens the exam start screen. */
    private static Intent press(View panel, int buttonId) {
        panel.findViewById(buttonId).performClick();
        // Two seconds of main looper time lets the button's pulse animation finish, since the
        // screen is only started when it ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // getNextStartedActivity removes the intent from the shadow's queue, so a later null check
        // sees only activities started after this point.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no exam screen was opened", intent);
        return intent;
    }

    /** Waits until a start screen has its exam info. */
    private static void loaded(final Activity preTest) {
        AppTestSupport.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The question count text ends with the unit character once the exam info has
                // arrived; before that the view still holds its layout text.
                return text(preTest.getWindow().getDecorView(), R.id.tv_test_question_num).endsWith("题");
            }
        });
    }

    /** Answers the paper's questions (quesId to letters) on their pages and returns the test's fragment. */
    private static PracticeTestFragment answer(Activity test, Map<String, String> answers) {
        PracticeTestFragment paper = fragment(test, PracticeTestFragment.class);
        ViewPager pager = (ViewPager) paper.getView().findViewById(R.id.vp_question_text);
        // Each page is made current without smooth scrolling and the looper is idled so the
        // ViewPager creates that page's fragment before it is looked up.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            pager.setCurrentItem(i, false);
            idle();
            // pageFragment takes a 1-based page number, hence i + 1.
            Fragment page = AppTestSupport.pageFragment(paper, i + 1);
            Topic topic = (Topic) page.getArguments().getSerializable("topic");
            // A question with no entry in the map gets null letters, which stops the option loop
            // at once and leaves the question unanswered.
            String letters = answers.get(topic.getQuesId());
            ListView options = (ListView) page.getView().findViewById(R.id.answer_lv);
            for (int o = 0; letters != null && o < topic.getOptions().size(); o++) {
                // Each option whose letter occurs in the string is clicked once, so "ABC" selects
                // the first three options of a multi-choice question; order in the string does not
                // matter.
                if (letters.contains(topic.getOptions().get(o).getLetter())) {
                    options.performItemClick(options.getAdapter().getView(o, null, options), o, o);
                }
            }
        }
        return paper;
    }

    /** Presses "交卷" and confirms; returns the grade screen. */
    private static Activity submit(Activity test) {
        test.findViewById(R.id.btn_finish_test).performClick();
        // The confirm dialog is taken as the latest one shown, so no other dialog may open between
        // the click and this line.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.sure).performClick();
        return awaitNext();
    }

    /** The colour of the score on the grade screen. */
    private static int scoreColor(Activity grade) {
        Spanned point = (Spanned) ((TextView) grade.findViewById(R.id.tv_point)).getText();
        // Only the first ForegroundColorSpan is read; a score text without any span would make
        // this index throw.
        return point.getSpans(0, point.length(), ForegroundColorSpan.class)[0].getForegroundColor();
    }

    /**
     * Reads the arguments as id, letters pairs: answers("Q01", "B", "Q02", "A") maps Q01 to B and
     * Q02 to A. A repeated id keeps its last letters, and an odd count throws on the missing last
     * value.
     */
    private static Map<String, String> answers(String... pairs) {
        Map<String, String> out = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            out.put(pairs[i], pairs[i + 1]);
        }
        return out;
    }

    /**
     * Walks every E01 record of the student and keeps the last one with the given saveType, so the
     * newest matching record in list order wins; null if there is none.
     */
    private static JSONObject lastRecord(StandInServerRule server, int saveType) {
        JSONObject last = null;
        for (JSONObject r : server.server().store().examRecordsOf(STUDENT, "E01")) {
            if (r.getIntValue("saveType") == saveType) {
                last = r;
            }
        }
        return last;
    }

    private static String endIn(int seconds) {
        // The seconds are widened to long before multiplying so large values cannot overflow int;
        // endIn(600) gives the local time ten minutes from now in the date format the store holds.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + seconds * 1000L));
    }

    @Test
    public void mockExamWithRolesIsGradedFromTheAnswersAndFails() {
        // valueAnimatorView1 is the mock exam button, which the intent marks with examType 0.
        Intent intent = press(panel(), R.id.valueAnimatorView1);
        assertEquals(0, intent.getIntExtra("examType", -1));
        Activity preTest = start(intent);
        // The role dialog arrives after a server call; waiting for its positive button makes sure
        // the role list inside it is built.
        AppTestSupport.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog d = ShadowDialog.getLatestDialog();
                return d != null && d.isShowing() && d.findViewById(R.id.tv_positive) != null;
            }
        });
        Dialog roles = ShadowDialog.getLatestDialog();
        ListView lv = (ListView) roles.findViewById(R.id.lv_role);
        assertEquals("变电运维", text(lv.getAdapter().getView(0, null, lv), R.id.tv_text));
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
        roles.findViewById(R.id.tv_positive).performClick();
        AppTestSupport.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !roles.isShowing();
            }
        });
        // the two 线路检修 questions are left out of the paper
        assertEquals("10题", text(preTest.getWindow().getDecorView(), R.id.tv_test_question_num));
        assertEquals("张明", text(preTest.getWindow().getDecorView(), R.id.tv_name));
        assertEquals("60分", text(preTest.getWindow().getDecorView(), R.id.tv_test_pass_score));
        preTest.findViewById(R.id.btn_start_test).performClick();
        ActivityController<? extends Activity> screen = AppTestSupport.startController(AppTestSupport.awaitIntent());
        Activity test = screen.get();
        // Thirty minutes shown on entry; idling five seconds below must bring it to 29:55, so the
        // countdown ticks on the main looper.
        assertEquals("倒计时 30:00", ((TextView) test.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("交卷", text(test.getWindow().getDecorView(), R.id.left_text));
        // The paper saved to the local database has the same 10 questions the start screen
        // announced.
        assertEquals(10, DatabaseUtils.getInstances(test).getPracticeGetimitateResult().getRows().size());
        answer(test, answers("Q01", "B", "Q02", "A", "Q03", "ABC", "Q04", "A"));
        RecyclerView grid = (RecyclerView) test.findViewById(R.id.recycle_view);
        // Position 0 is Q01, which was answered; position 5 falls after the four answered
        // questions and stays marked undone.
        assertEquals(R.drawable.test_question_done, numberBackground(grid, 0));
        assertEquals(R.drawable.test_question_undo, numberBackground(grid, 5));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("倒计时 29:55", ((TextView) test.findViewById(R.id.tv_title)).getText().toString());
        AppTestSupport.assertSheetTogglesOncePerGesture(test.findViewById(R.id.fm));
        Activity grade = submit(test);
        // the finished test's countdown stops with it
        screen.pause().stop().destroy();
        String left = ((TextView) test.findViewById(R.id.tv_title)).getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(left, ((TextView) test.findViewById(R.id.tv_title)).getText().toString());
        // 10 (单选 Q01) + 5 (判断 Q02) + 10 (多选 Q03), Q04 wrong: 25 of pass line 60
        assertEquals("考试成绩", ((TextView) grade.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("25分", ((TextView) grade.findViewById(R.id.tv_point)).getText().toString().trim());
        // A failing score is drawn with this colour; the passing case in the formal test expects
        // 0xFF00B36B instead.
        assertEquals(0xFFFF0000, scoreColor(grade));
        assertEquals("张明", ((TextView) grade.findViewById(R.id.username)).getText().toString());
        // saveType 2 is the record the mock exam writes; the formal exam's record is looked up
        // with 3.
        JSONObject record = lastRecord(server, 2);
        assertEquals("25", record.getString("point"));
        assertFalse(record.getBooleanValue("pass"));
        assertTrue(record.getBooleanValue("over"));
    }

    @Test
    public void formalExamNearItsEndCountsDownTheTimeLeftAndFullMarksPass() {
        // The project's exam end date is moved to ten minutes from now before the panel loads, so
        // the start screen reads the shortened window.
        server.server().store().project("P01").put("examEndDate", endIn(600));
        Intent intent = press(panel(), R.id.valueAnimatorView);
        assertEquals(1, intent.getIntExtra("examType", -1));
        Activity preTest = start(intent);
        loaded(preTest);
        assertEquals("全真考试", text(preTest.getWindow().getDecorView(), R.id.btn_start_test));
        assertEquals("12题", text(preTest.getWindow().getDecorView(), R.id.tv_test_question_num));
        preTest.findViewById(R.id.btn_start_test).performClick();
        AppTestSupport.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog d = ShadowDialog.getLatestDialog();
                return d != null && d.isShowing() && d.findViewById(R.id.tv_positive) != null;
            }
        });
        Dialog ask = ShadowDialog.getLatestDialog();
        // Some time passes between setting the end date and building the dialog, so the minutes
        // left may already have dropped to 9.
        assertTrue(text(ask.getWindow().getDecorView(), R.id.tv_title).matches("考试剩余(9|10)分钟,是否开始考试"));
        ask.findViewById(R.id.tv_positive).performClick();
        Activity test = awaitNext();
        int left = DatabaseUtils.getInstances(test).getPracticeGetimitateResult().getTime();
        // The database time equals the seconds left until the end date rather than a full exam
        // length: at most 600, and above 540 given how little time the test itself takes.
        assertTrue("time left " + left, left > 540 && left <= 600);
        // All twelve questions answered, with letters chosen to give full marks, so the score
        // below is 100 and drawn in the passing colour.
        answer(test, answers("Q01", "B", "Q02", "A", "Q03", "ABC", "Q04", "B", "Q05", "B", "Q06", "C",
                "Q07", "A", "Q08", "ABC", "Q09", "A", "Q10", "B", "Q11", "A", "Q12", "ABD"));
        Activity grade = submit(test);
        assertEquals("100分", ((TextView) grade.findViewById(R.id.tv_point)).getText().toString().trim());
        assertEquals(0xFF00B36B, scoreColor(grade));
        JSONObject record = lastRecord(server, 3);
        assertEquals("100", record.getString("point"));
        assertTrue(record.getBooleanValue("pass"));
    }

    @Test
    public void formalStartIsRefusedNearTheEndAndAfterTheLastAttempt() {
        // Only 30 seconds left: the start button must show the under-a-minute toast and start no
        // screen.
        server.server().store().project("P01").put("examEndDate", endIn(30));
        Intent intent = press(panel(), R.id.valueAnimatorView);
        Activity preTest = start(intent);
        loaded(preTest);
        preTest.findViewById(R.id.btn_start_test).performClick();
        AppTestSupport.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The toast follows a server check, so its text is polled instead of read once.
                return "考试时间不足一分钟，无法进入考试".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Two formal records (saveType 3) are added straight to the store, bringing the student to
        // the attempt limit before the start screen is opened again.
        for (int i = 0; i < 2; i++) {
            server.server().store().addExamRecord(STUDENT, server.server().store().exam("E01"), 3,
                    new HashMap<String, String>(), 60, "2026-12-01 10:00:00");
        }
        // The same intent is reused for a fresh start screen, which reads the new record count;
        // the end date is still under a minute away, but the limit toast is the one expected.
        Activity again = start(intent);
        loaded(again);
        again.findViewById(R.id.btn_start_test).performClick();
        assertEquals("当前用户已经达到考试次数上限", ShadowToast.getTextOfLatestToast());
        idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void afterTheExamThePaperAndWrongAnswersAreReviewedCollectedAndRetaken() {
        Activity preTest = start(press(panel(), R.id.valueAnimatorView1));
        AppTestSupport.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog d = ShadowDialog.getLatestDialog();
                return d != null && d.isShowing() && d.findViewById(R.id.tv_positive) != null;
            }
        });
        Dialog roles = ShadowDialog.getLatestDialog();
        ListView lv = (ListView) roles.findViewById(R.id.lv_role);
        // The second role is chosen here, so the paper differs from the first test's and holds
        // Q07.
        lv.performItemClick(lv.getAdapter().getView(1, null, lv), 1, 1);
        roles.findViewById(R.id.tv_positive).performClick();
        loaded(preTest);
        preTest.findViewById(R.id.btn_start_test).performClick();
        Activity test = awaitNext();
        // Q01 is answered right and Q02 wrong, which the review grid below shows at positions 0
        // and 1.
        answer(test, answers("Q01", "B", "Q02", "B", "Q07", "A"));
        Activity grade = submit(test);

        grade.findViewById(R.id.ll_look_paper).performClick();
        Activity paper = awaitNext();
        assertEquals("查看试卷", ((TextView) paper.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("1/10", text(paper.getWindow().getDecorView(), R.id.tv_sum_num));
        // Moves the review pager to page 1 before the grid is read.
        AppTestSupport.page(fragment(paper, PracticeTestFragment.class), 1);
        RecyclerView grid = (RecyclerView) paper.findViewById(R.id.recycle_view);
        assertEquals(R.drawable.test_question_right, numberBackground(grid, 0));
        assertEquals(R.drawable.test_question_wrong, numberBackground(grid, 1));
        // On the review screen this button collects the current question; its label turns to the
        // collected text once the server accepts it.
        paper.findViewById(R.id.btn_finish_test).performClick();
        AppTestSupport.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "已收藏".equals(text(paper.getWindow().getDecorView(), R.id.left_text));
            }
        });
        assertTrue(server.server().store().isCollected(STUDENT, "E01", "Q01"));
        // the paper read again from the database still has all its questions, the first collected
        grade.findViewById(R.id.ll_look_paper).performClick();
        Activity again = awaitNext();
        assertEquals("1/10", text(again.getWindow().getDecorView(), R.id.tv_sum_num));
        assertEquals("已收藏", text(again.getWindow().getDecorView(), R.id.left_text));

        grade.findViewById(R.id.ll_look_error).performClick();
        Activity wrong = awaitNext();
        assertEquals("查看错题", ((TextView) wrong.findViewById(R.id.tv_title)).getText().toString());
        // The wrong answer review holds a single question.
        assertEquals("1/1", text(wrong.getWindow().getDecorView(), R.id.tv_sum_num));
        AppTestSupport.page(fragment(wrong, PracticeTestFragment.class), 1);

        // The retake button starts the start screen again with the same exam type and title, and
        // finishes the grade screen.
        grade.findViewById(R.id.ll_again).performClick();
        Intent retake = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonFragmentActivityType.preTest.ordinal(), retake.getIntExtra("type", -1));
        assertEquals(0, retake.getIntExtra("examType", -1));
        assertEquals("模拟考试", retake.getStringExtra("title"));
        assertTrue(grade.isFinishing());
    }

    @Test
    public void legacyExamLoadsTheOldServiceButItsTestNeverSubmits() {
        // panel() is called only for its login and project entry; the screen it returns is not
        // used.
        panel();
        // the only intent of this form the code builds is ExamGradeFragment's retake of an exam
        // type other than 2 and 3, which no grade screen is ever opened with
        Intent retake = new Intent(RuntimeEnvironment.getApplication(), CommonFragmentActivity.class);
        retake.putExtra("title", "模拟考试");
        retake.putExtra("type", CommonFragmentActivityType.preTest.ordinal());
        Activity preTest = start(retake);
        loaded(preTest);
        View screen = preTest.getWindow().getDecorView();
        assertEquals("安全培训", text(screen, R.id.tv_test_type));
        assertEquals("张明", text(screen, R.id.tv_name));
        // the seed's mock result: Q01, Q02, Q06, Q10, Q11 right, Q03 wrong
        assertEquals("40分", text(screen, R.id.tv_last_test_score));
        // Last time taken, as the start screen formats the seeded result.
        assertEquals("15分0秒", text(screen, R.id.tv_last_test_time));
        preTest.findViewById(R.id.btn_start_test).performClick();
        Activity test = awaitNext();
        // This path loads all twelve questions with no role filter.
        assertEquals("1/12", text(test.getWindow().getDecorView(), R.id.tv_sum_num));
        answer(test, answers("Q01", "B"));
        test.findViewById(R.id.btn_finish_test).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        idle();
        // After the confirm nothing further is started, and the store still holds just one E01
        // record for the student, the seeded one.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(1, server.server().store().examRecordsOf(STUDENT, "E01").size());
    }

    private static int numberBackground(RecyclerView grid, int position) {
        RecyclerView.Adapter adapter = grid.getAdapter();
        // A fresh holder is created under a throwaway FrameLayout and bound to the position, so
        // the check does not depend on the grid having laid out that child.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(grid.getContext()),
                adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        // Returns the drawable resource the number's background was created from, which tells
        // apart the done, undone, right and wrong states.
        return shadowOf(holder.itemView.findViewById(R.id.tv_num).getBackground()).getCreatedFromResId();
    }
}
