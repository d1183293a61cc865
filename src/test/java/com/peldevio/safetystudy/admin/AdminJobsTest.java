/*
 * Admin-side tests. Each logs in the seed's admin, opens MainActivity on a tab or hosts a fragment
 * directly, then checks tab labels, list rows and layouts against the server's data. A row is read
 * by building its adapter view and joining its non-empty TextView texts with single spaces in
 * depth-first order. Server data is awaited through AppTestSupport.until. Screens opened by clicks
 * are taken with startNext before their views are checked.
 */
package com.peldevio.safetystudy.admin;

import static com.peldevio.safetystudy.AppTestSupport.clickRow;
import static com.peldevio.safetystudy.AppTestSupport.fragment;
import static com.peldevio.safetystudy.AppTestSupport.start;
import static com.peldevio.safetystudy.AppTestSupport.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.peldevio.safetystudy.AppTestSupport;
import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.StandInServerRule;
import com.peldevio.safetystudy.activity.CommonFragmentActivity;
import com.peldevio.safetystudy.activity.MainActivity;
import com.peldevio.safetystudy.enums.CommonFragmentActivityType;
import com.peldevio.safetystudy.fragment.admin.AdminDeptFragment;
import com.peldevio.safetystudy.fragment.admin.AdminStatisticsFragment;
import com.peldevio.safetystudy.fragment.admin.PersonListFragment;
import com.peldevio.safetystudy.fragment.admin.ProjectArchiveFragment;
import com.peldevio.safetystudy.fragment.admin.ProjectListFragment;
import com.peldevio.safetystudy.model.result.Topic;
import com.peldevio.safetystudy.utils.DatabaseUtils;
import com.peldevio.safetystudy.widget.SinglelineItem;

import standin.server.Store;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

/** The admin home's statistics, rankings, projects and student archive. */
@RunWith(RobolectricTestRunner.class)
public class AdminJobsTest {

    /**
     * Each test starts from a fresh, reset server, so records added in one test do not reach
     * another.
     */
    @Rule
    public StandInServerRule server = new StandInServerRule();

    /** Logs the seed's admin in and opens the home on the given tab (0 统计, 1 项目, 2 档案). */
    private static MainActivity home(int tab) {
        Intent intent = AppTestSupport.login("admin", "admin123", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The tab ids do not follow index order: index 0 is tabs_3, index 1 is tabs_4 and index 2
        // is tabs_1, matching the javadoc's labels.
        int[] tabs = {R.id.tabs_3, R.id.tabs_4, R.id.tabs_1};
        main.findViewById(tabs[tab]).performClick();
        AppTestSupport.until(() -> true);
        return main;
    }

    /** The view of a tab page, after showing it. */
    private static View page(Activity activity, int index) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.vp_fragment);
        pager.setCurrentItem(index);
        AppTestSupport.until(() -> true);
        // The fragment is taken from the adapter's getItem, and the assertion fails if that
        // instance has no view.
        Fragment f = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        assertNotNull(f.getView());
        return f.getView();
    }

    private static List<String> tabs(Activity activity) {
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tab_title);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // trim removes any padding spaces around a tab's label.
            out.add(tabs.getTabAt(i).getText().toString().trim());
        }
        return out;
    }

    /** Waits until the list has the given number of rows and returns each row's texts. */
    private static List<String> rows(final ListView lv, final int count) {
        AppTestSupport.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Only the row count is awaited. The rows are then built fresh from the adapter
                // rather than read from on-screen children.
                return lv.getAdapter().getCount() == count;
            }
        });
        List<String> out = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            out.add(texts(lv.getAdapter().getView(i, null, lv)));
        }
        return out;
    }

    private static String texts(View v) {
        // A TextView, including buttons and edit fields, gives its own text and ends the descent.
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder out = new StringBuilder();
        // Nested ListViews are not entered, so a row that contains a list contributes only its
        // other texts.
        if (v instanceof ViewGroup && !(v instanceof ListView)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String t = texts(((ViewGroup) v).getChildAt(i));
                if (!t.isEmpty()) {
                    // Empty texts are dropped and the rest are joined with single spaces; for
                    // example, children "1", "" and "A" give "1 A".
                    out.append(out.length() == 0 ? "" : " ").append(t);
                }
            }
        }
        return out.toString();
    }

    /** Lays the view out at 480 px wide and fails where a row's value is drawn over its label. */
    private static void valuesRightOfLabels(View v) {
        // The height is unspecified, so the view takes its natural height, and the layout then
        // uses that measured height.
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        v.layout(0, 0, 480, v.getMeasuredHeight());
        if (v instanceof SinglelineItem) {
            View label = v.findViewById(R.id.tv_left);
            View value = v.findViewById(R.id.tv_right);
            // A value must start at or to the right of its label's right edge and end past 240 px,
            // half of 480. For example, a label ending at 100 with a value spanning 300 to 470
            // passes.
            assertTrue(texts(v), value.getLeft() >= label.getRight() && value.getRight() > 240);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                valuesRightOfLabels(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    @Test
    public void dashboardShowsTheAdminsFigures() {
        MainActivity main = home(0);
        final View v = fragment(main, AdminStatisticsFragment.class).getView();
        // The dashboard asks for its figures 150 ms after it is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The first figure is awaited before the whole dashboard text is compared.
        AppTestSupport.until(() -> texts(v).contains("4 学员人数"));
        assertTrue(texts(v), texts(v).contains("4 学员人数 3 参培人数 75% 培训率 4 培训项目 在线人数 0人 课程数 7个 题库数 18个 培训次数 7个 人均培训次数 2.3次"));
        valuesRightOfLabels(v);
        v.findViewById(R.id.tv_rank).performClick();
        // peek leaves the intent queued and does not start the rank screen.
        Intent rank = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        // The type extra is the enum's ordinal, so reordering CommonFragmentActivityType changes
        // the value compared here.
        assertEquals(CommonFragmentActivityType.AdminRankListFragment.ordinal(), rank.getIntExtra("type", -1));
    }

    @Test
    public void rankingsOfDepartmentsAndStudentsSortBothWays() {
        home(0).findViewById(R.id.tv_rank).performClick();
        // The rank screen started by the click is taken and run here.
        Activity rank = startNext();
        assertEquals("[单位排行, 学员排行]", tabs(rank).toString());
        ListView depts = (ListView) page(rank, 0).findViewById(R.id.lv);
        assertEquals("[1 变电运维一班 0.5, 2 运维部 0.3, 3 检修部 0.2, 4 线路检修班 0.2, 5 变电运维二班 0.1]",
                rows(depts, 5).toString());
        // ll_right reverses the order, so the department that was last now heads the list.
        rank.findViewById(R.id.ll_right).performClick();
        AppTestSupport.until(() -> texts(depts.getAdapter().getView(0, null, depts)).contains("变电运维二班"));
        // The student page is read after the flip and is checked in its own order.
        ListView people = (ListView) page(rank, 1).findViewById(R.id.lv);
        assertEquals("[1 张明 0.5, 2 赵磊 0.4, 3 李华 0.1, 4 王强 0]", rows(people, 4).toString());
    }

    @Test
    public void projectListInProgressAndFinished() {
        MainActivity main = home(1);
        View v = fragment(main, ProjectListFragment.class).getView();
        // Three running projects are awaited. The first row begins with its name, creating unit,
        // time span and counts.
        List<String> running = rows((ListView) v.findViewById(R.id.lv_list_view), 3);
        assertTrue(running.get(0), running.get(0).startsWith("2026年度安全培训 创建单位 电力公司 培训时间 2026-01-01 08:00:00-2099-12-31 18:00:00 学员 3个 课程 3个"));
        assertTrue(running.get(1).startsWith("新员工入职培训"));
        // tv_over shows the finished projects in a separate ListView.
        v.findViewById(R.id.tv_over).performClick();
        List<String> over = rows((ListView) v.findViewById(R.id.over_lv_list_view), 1);
        assertTrue(over.get(0), over.get(0).startsWith("2025年度安规考试 创建单位 电力公司 考试时间"));
    }

    @Test
    public void projectDetailTabsAndNameSearch() {
        // 张明 sat the formal exam twice and 李华 once: one make-up attempt
        Store store = server.server().store();
        // The records are added before login, so the detail screen's requests already see them.
        for (String phone : new String[] {"13800000001", "13800000001", "13800000002"}) {
            store.addExamRecord(phone, store.exam("E01"), 3, new HashMap<>(), 600, "2026-11-06 09:00:00");
        }
        MainActivity main = home(1);
        ListView lv = (ListView) fragment(main, ProjectListFragment.class).getView().findViewById(R.id.lv_list_view);
        // The rows are awaited before clicking, because the adapter is empty until the reply
        // arrives.
        rows(lv, 3);
        clickRow(lv, 0);
        Activity detail = startNext();
        assertEquals("[基础信息, 课程信息, 学习进度, 考试合格率, 考试成绩]", tabs(detail).toString());
        final View base = page(detail, 0);
        AppTestSupport.until(() -> texts(base).contains("2026年度安全培训"));
        List<String> courses = rows((ListView) page(detail, 1).findViewById(R.id.lv_course), 3);
        assertTrue(courses.toString(), courses.get(2).contains("课时：0.3小时"));
        View grades = page(detail, 4);
        // Three formal attempts by two students count as one extra attempt.
        assertEquals("1次", ((TextView) grades.findViewById(R.id.tv_extra_test)).getText().toString());
        assertEquals("序号", ((TextView) grades.findViewById(R.id.tv_5_table_1)).getText().toString());
        assertEquals("姓名", ((TextView) grades.findViewById(R.id.tv_5_table_2)).getText().toString());
        ListView table = (ListView) grades.findViewById(R.id.lv_list_view);
        assertEquals(3, rows(table, 3).size());
        ((EditText) grades.findViewById(R.id.et_search)).setText("赵");
        grades.findViewById(R.id.iv_search).performClick();
        // The name search leaves one student, and that student has no exam record.
        assertEquals("[1 赵磊 未考]", rows(table, 1).toString());
    }

    @Test
    public void projectArchiveShownAgainKeepsItsTwoTabsAndPages() {
        // No screen opens 项目档案: hosted as the app hosts its screens, covered by another, then shown again
        AppTestSupport.login("admin", "admin123", true);
        // The archive fragment is hosted in CommonFragmentActivity under the title 档案, the way the
        // app hosts its screens.
        Activity host = start(new Intent(RuntimeEnvironment.getApplication(), CommonFragmentActivity.class).putExtra("title", "档案"));
        FragmentManager fm = ((CommonFragmentActivity) host).getSupportFragmentManager();
        // commitAllowingStateLoss does not throw if the host's state has already been saved.
        fm.beginTransaction().replace(R.id.fm, ProjectArchiveFragment.newInstance()).commitAllowingStateLoss();
        AppTestSupport.until(() -> host.findViewById(R.id.lv_list_view) != null);
        // Covering the archive with a blank fragment on the back stack and then popping it
        // destroys the archive's view and builds it again, which is the path the checks below
        // cover.
        fm.beginTransaction().replace(R.id.fm, new Fragment()).addToBackStack(null).commitAllowingStateLoss();
        AppTestSupport.idle();
        fm.popBackStack();
        AppTestSupport.idle();
        assertEquals("[项目档案, 学员档案]", tabs(host).toString());
        // The search is scoped to the pager, so the list found is the project page's list.
        ListView projects = (ListView) host.findViewById(R.id.vp_fragment).findViewById(R.id.lv_list_view);
        assertTrue(rows(projects, 3).get(0).startsWith("2026年度安全培训"));
        // isShown requires the list and every ancestor to be visible.
        assertTrue(projects.isShown());
    }

    @Test
    public void studentArchiveListsAndSearchesTheAdminsStudents() {
        View v = fragment(home(2), PersonListFragment.class).getView();
        ListView lv = (ListView) v.findViewById(R.id.lv_list_view);
        assertEquals("电力公司", ((SinglelineItem) v.findViewById(R.id.dept)).getRightText());
        String first = rows(lv, 4).get(0);
        // The first row begins with the name and yearly hours and ends with the accumulated hours.
        assertTrue(first, first.startsWith("张明 年度学时：") && first.endsWith(" 累计学时：0.5"));
        ((EditText) v.findViewById(R.id.et_search)).setText("赵");
        v.findViewById(R.id.iv_search).performClick();
        assertTrue(rows(lv, 1).get(0).endsWith("累计学时：0.4"));
    }

    @Test
    public void departmentPickerNarrowsTheArchive() {
        MainActivity main = home(2);
        View v = fragment(main, PersonListFragment.class).getView();
        ListView lv = (ListView) v.findViewById(R.id.lv_list_view);
        rows(lv, 4);
        v.findViewById(R.id.dept).performClick();
        // getNextStartedActivityForResult hands back the picker request without starting it. The
        // picker is then started by hand so its result can be fed back.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CommonFragmentActivityType.AdminDeptFragment.ordinal(), request.intent.getIntExtra("type", -1));
        Activity picker = start(request.intent);
        // Inside the picker the host's title bar is hidden, and the fragment's tv_right, labelled
        // 全部, is shown instead.
        assertFalse(picker.findViewById(R.id.title_bar).isShown());
        TextView all = (TextView) fragment(picker, AdminDeptFragment.class).getView().findViewById(R.id.tv_right);
        assertTrue(all.isShown());
        assertEquals("全部", all.getText().toString());
        final ListView tree = (ListView) picker.findViewById(R.id.lv);
        AppTestSupport.until(() -> tree.getAdapter() != null);
        // Row 0 of the tree holds a nested list of child departments, and row 1 of that list is
        // the one clicked.
        ListView children = (ListView) tree.getAdapter().getView(0, null, tree).findViewById(R.id.ll_lv).findViewById(R.id.lv);
        View repair = children.getAdapter().getView(1, null, children);
        assertEquals("检修部", ((TextView) repair.findViewById(R.id.tv_title)).getText().toString());
        repair.findViewById(R.id.tv_title).performClick();
        assertTrue(picker.isFinishing());
        // Robolectric does not pass results between activities on its own, so the picker's result
        // code and intent are delivered to the home by hand.
        shadowOf(main).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("检修部", ((SinglelineItem) v.findViewById(R.id.dept)).getRightText());
        // The chosen department narrows the archive to two students.
        List<String> people = rows(lv, 2);
        assertTrue(people.toString(), people.get(0).startsWith("王强") && people.get(1).startsWith("赵磊"));
    }

    @Test
    public void onePersonsProjectRecordWithAnswerReview() {
        ListView lv = (ListView) fragment(home(2), PersonListFragment.class).getView().findViewById(R.id.lv_list_view);
        rows(lv, 4);
        clickRow(lv, 0);
        Activity projects = startNext();
        // The personId extra carries the clicked row's phone.
        assertEquals("13800000001", projects.getIntent().getStringExtra("personId"));
        ListView projectList = (ListView) projects.findViewById(R.id.lv_list_view);
        assertTrue(rows(projectList, 3).get(0).startsWith("2026年度安全培训"));
        clickRow(projectList, 0);
        Activity detail = startNext();
        assertEquals("[基础信息, 培训详情, 练习详情, 考试详情]", tabs(detail).toString());
        assertEquals("[变电站倒闸操作 应修学时：0.2h 已修学时：0.2h, 输电线路巡视 应修学时：0.2h 已修学时：0.1h, 触电急救 应修学时：0.3h 已修学时：0h]",
                rows((ListView) page(detail, 1).findViewById(R.id.lv_list_view), 3).toString());
        assertEquals("变电站倒闸操作 总题量：5题 已答题量：2题 答题正确率：50%",
                rows((ListView) page(detail, 2).findViewById(R.id.lv_list_view), 3).get(0));
        final View test = page(detail, 3);
        // The exam record arrives in a reply, and ll_detail becomes visible once it has.
        AppTestSupport.until(() -> test.findViewById(R.id.ll_detail).getVisibility() == View.VISIBLE);
        assertTrue(texts(test), texts(test).contains("学时 15分"));
        valuesRightOfLabels(test);
        test.findViewById(R.id.btn_detail).performClick();
        // The review screen opens after a request, so its start is awaited.
        AppTestSupport.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent review = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("查看试卷", review.getStringExtra("intent"));
        assertEquals(2, review.getIntExtra("examType", -1));
        // By this point the app database holds 12 Topic rows.
        assertEquals(12, DatabaseUtils.getInstances(RuntimeEnvironment.getApplication()).getDataBase().queryAll(Topic.class).size());
        // Q01 (key B): the pick B is ticked, the other letters stay
        ListView options = (ListView) start(review).findViewById(R.id.answer_lv);
        AppTestSupport.assertUncovered(options);
        List<String> marks = new ArrayList<>();
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            // Collects each option row's iv_choice_id text. "[A, , C, D]" means only the second
            // option shows no letter.
            marks.add(texts(options.getAdapter().getView(i, null, options).findViewById(R.id.iv_choice_id)));
        }
        assertEquals("[A, , C, D]", marks.toString());
        // pulled again, 考试详情 still asks for the project's record
        PullToRefreshBase<?> pull = (PullToRefreshBase<?>) test.findViewById(R.id.scroll_view);
        // setRefreshing starts a refresh as a pull would. The wait ends when the refresh
        // completes.
        pull.setRefreshing();
        AppTestSupport.until(() -> !pull.isRefreshing());
        assertEquals(View.VISIBLE, test.findViewById(R.id.ll_detail).getVisibility());
        assertTrue(texts(test), texts(test).contains("学时 15分"));
    }
}
