/*
 * Drives the student's video study screens with Robolectric against the server rule. These are the
 * home grid and recent list, the category tree, the recent, search and task lists, the player's
 * tabs, its practice and scaling, and the reporting of watch time. Each test begins at home(),
 * then opens screens by clicking and starting the next recorded intent with startNext or
 * startController. remakeView detaches and re-attaches a fragment to check that rebuilt views show
 * the same data. Watch time is checked by waiting for the local WatchTimeRequest queue to drain
 * and then reading the Store's per-course seconds.
 */
package com.peldevio.safetystudy.video;

import static com.peldevio.safetystudy.AppTestSupport.child;
import static com.peldevio.safetystudy.AppTestSupport.clickRow;
import static com.peldevio.safetystudy.AppTestSupport.fragment;
import static com.peldevio.safetystudy.AppTestSupport.idle;
import static com.peldevio.safetystudy.AppTestSupport.nextIntent;
import static com.peldevio.safetystudy.AppTestSupport.page;
import static com.peldevio.safetystudy.AppTestSupport.startController;
import static com.peldevio.safetystudy.AppTestSupport.startNext;
import static com.peldevio.safetystudy.AppTestSupport.textsOf;
import static com.peldevio.safetystudy.AppTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.os.Looper;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.peldevio.safetystudy.AppTestSupport;
import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.StandInServerRule;
import com.peldevio.safetystudy.activity.AdvancedPlayActivity;
import com.peldevio.safetystudy.activity.MainActivity;
import com.peldevio.safetystudy.fragment.answer.PlatformExamWithPageFragment;
import com.peldevio.safetystudy.fragment.vedio.CategoryFragment;
import com.peldevio.safetystudy.fragment.vedio.FileTabListFragment;
import com.peldevio.safetystudy.fragment.vedio.HomePageTableOneManagerFragment;
import com.peldevio.safetystudy.fragment.vedio.VediohomeFragment;
import com.peldevio.safetystudy.fragment.vedio.VideoListFragment;
import com.peldevio.safetystudy.fragment.vedio.VideoProjectFragment;
import com.peldevio.safetystudy.fragment.vedio.VideoTabFragment;
import com.peldevio.safetystudy.model.request.CourseInfo;
import com.peldevio.safetystudy.model.request.WatchTimeRequest;
import com.peldevio.safetystudy.utils.DatabaseUtils;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Video study, from the student's home tab to the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {

    /**
     * A new server per test; the watch-time test reads its Store directly.
     */
    @Rule
    public StandInServerRule server = new StandInServerRule();

    /** Logs stu01 in and waits for the home's first tab (the video home) to be filled. */
    private View home() {
        // The same account's records are later found under a phone-number key, in CourseInfo and
        // in the server's watch total.
        Intent intent = AppTestSupport.login("stu01", "123456", false);
        MainActivity main = (MainActivity) Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The video home is the first tab, so it is shown without a tap.
        final View view = fragment(main, VediohomeFragment.class).getView();
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The grid is filled by a server call, so until polls until it has items.
                return ((AbsListView) view.findViewById(R.id.grid_view)).getAdapter().getCount() > 0;
            }
        });
        return view;
    }

    private static ListView list(Activity activity) {
        // PullToRefreshListView wraps a ListView, and getRefreshableView returns that inner list,
        // whose adapter counts header rows too.
        return ((PullToRefreshListView) activity.findViewById(R.id.lv)).getRefreshableView();
    }

    /** The titles of a list's rows, read from their views (header rows skipped). */
    private static List<String> titles(ListView lv, int titleId) {
        List<String> out = new ArrayList<>();
        // Starts after the header rows, so index 0 of the result is the first data row. Clicks
        // such as clickRow(lv, 3) use adapter positions, which include the headers.
        for (int i = lv.getHeaderViewsCount(); i < lv.getAdapter().getCount(); i++) {
            out.add(((TextView) lv.getAdapter().getView(i, null, lv).findViewById(titleId)).getText().toString());
        }
        return out;
    }

    private static List<String> filledTitles(final ListView lv, final int titleId) {
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waits for at least one data row, because header rows alone already make the
                // count non-zero.
                return lv.getAdapter().getCount() > lv.getHeaderViewsCount();
            }
        });
        return titles(lv, titleId);
    }

    /** Destroys and remakes a fragment's view while the fragment itself is kept. */
    private static void remakeView(Fragment f) {
        // Detach destroys the fragment's view and attach builds a new one. commitNow applies each
        // step at once, and idle then runs whatever loading the new view posted.
        f.getFragmentManager().beginTransaction().detach(f).commitNow();
        f.getFragmentManager().beginTransaction().attach(f).commitNow();
        idle();
    }

    @Test
    public void videoHomeShowsModulesRecentCoursesAndGrid() {
        View home = home();
        // The module labels and 7 grid courses come from the server's seed.
        assertEquals("安全规程", ((TextView) home.findViewById(R.id.typeone)).getText().toString());
        assertEquals("班组管理", ((TextView) home.findViewById(R.id.typefour)).getText().toString());
        assertEquals(7, ((AbsListView) home.findViewById(R.id.grid_view)).getAdapter().getCount());
        ListView recent = (ListView) home.findViewById(R.id.lv);
        // Three recent courses are shown, with tv_more offered. The first row carries the course
        // title and its study status.
        assertEquals(3, recent.getAdapter().getCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_more).getVisibility());
        View row = recent.getAdapter().getView(0, null, recent);
        assertTrue(row.toString(), textsOf(row).contains("输电线路巡视"));
        assertTrue(textsOf(row).contains("学习中"));
    }

    @Test
    public void categoryTreeOpensTheCourseListOfANode() {
        View home = home();
        home.findViewById(R.id.typeone).performClick();
        Activity categories = startNext();
        // The view is remade before any checks, so the tabs and tree below are the rebuilt ones.
        remakeView(fragment(categories, HomePageTableOneManagerFragment.class));
        TabLayout tabs = (TabLayout) categories.findViewById(R.id.tab_title);
        assertEquals(2, tabs.getTabCount());
        assertEquals("平台上传", tabs.getTabAt(0).getText().toString());
        assertEquals("用户上传", tabs.getTabAt(1).getText().toString());
        // CategoryFragment is a child of the manager fragment, and its tree adapter is only set
        // once its data arrives.
        final ListView tree = (ListView) child(fragment(categories, HomePageTableOneManagerFragment.class), CategoryFragment.class).getView().findViewById(R.id.lv);
        assertTrue(tree.isShown());
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return tree.getAdapter() != null;
            }
        });
        assertEquals("[安全规程, 应急处置]", titles(tree, R.id.tv_title).toString());
        // Row views are rebuilt from the adapter afterwards, so the expanded state seen on the new
        // row must be held in the adapter's data, not in the clicked view.
        tree.getAdapter().getView(0, null, tree).findViewById(R.id.ll_row).performClick();
        View node = tree.getAdapter().getView(0, null, tree);
        assertEquals(View.VISIBLE, node.findViewById(R.id.ll_lv).getVisibility());
        ListView children = (ListView) node.findViewById(R.id.ll_lv).findViewById(R.id.lv);
        assertEquals("[变电安全, 线路安全]", titles(children, R.id.tv_title).toString());
        // Tapping the first child node opens that node's course list, which holds a single course.
        children.getAdapter().getView(0, null, children).findViewById(R.id.tv_title).performClick();
        Activity courses = startNext();
        assertEquals("[变电站倒闸操作]", filledTitles(list(courses), R.id.tv_title).toString());
    }

    @Test
    public void moreOpensTheRecentCoursesAndACourseOpensThePlayer() {
        View home = home();
        home.findViewById(R.id.tv_more).performClick();
        Activity more = startNext();
        ListView lv = list(more);
        assertEquals("[输电线路巡视, 变电站倒闸操作, 安全生产法解读]", filledTitles(lv, R.id.tv_title).toString());
        // Position 3, counting the header, is the third recent course. The player is opened with
        // courseId K04.
        clickRow(lv, 3);
        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AdvancedPlayActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("K04", player.getStringExtra("courseId"));
    }

    @Test
    public void searchFindsCoursesByName() {
        View home = home();
        home.findViewById(R.id.ll_right).performClick();
        Activity search = startNext();
        ((EditText) search.findViewById(R.id.et_search)).setText("安全");
        // The search holds two courses whose names contain the query; position 2 opens K05.
        search.findViewById(R.id.serach).performClick();
        ListView lv = list(search);
        assertEquals("[安全生产法解读, 班组安全活动]", filledTitles(lv, R.id.tv_title).toString());
        clickRow(lv, 2);
        assertEquals("K05", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("courseId"));
    }

    @Test
    public void studyTasksOpenTheTaskCourses() {
        View home = home();
        // The study tasks list the projects. A project that has not started only shows a toast,
        // and the first project opens its course list.
        home.findViewById(R.id.ll_study).performClick();
        Activity tasks = startNext();
        ListView lv = (ListView) tasks.findViewById(R.id.lv);
        assertEquals("[2026年度安全培训, 新员工入职培训, 2099年度技能提升]", filledTitles(lv, R.id.title).toString());
        clickRow(lv, 2);
        assertEquals("项目暂未开始", ShadowToast.getTextOfLatestToast());
        clickRow(lv, 0);
        Activity courses = startNext();
        assertEquals("[变电站倒闸操作, 输电线路巡视, 触电急救]", filledTitles(list(courses), R.id.tv_title).toString());
        // After coming back, the tasks view is rebuilt. Its reload runs behind a progress dialog,
        // so the test waits for the dialog to close before reading the list and the finished tab.
        remakeView(fragment(tasks, VideoProjectFragment.class));
        // the remade view reloads its list behind a progress dialog; the user taps on once it closes
        until(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("[2026年度安全培训, 新员工入职培训, 2099年度技能提升]", filledTitles((ListView) tasks.findViewById(R.id.lv), R.id.title).toString());
        // tv_over fills lv_over with the finished projects.
        tasks.findViewById(R.id.tv_over).performClick();
        assertEquals("[2025年度安规考试]", filledTitles((ListView) tasks.findViewById(R.id.lv_over), R.id.title).toString());
    }

    /** Opens the player on K03 (two videos, one document) from the course grid. */
    private ActivityController<? extends Activity> player(View home) {
        AbsListView grid = (AbsListView) home.findViewById(R.id.grid_view);
        // Grid position 2 is K03, whose two videos and one document the player tests rely on.
        clickRow(grid, 2);
        // A controller is returned so that tests can pause, resume and destroy the player as the
        // system would.
        final ActivityController<? extends Activity> player = startController(nextIntent());
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The pager appears only after the course details load; idle then lets it attach
                // its pages.
                return player.get().findViewById(R.id.vp_fragment) != null;
            }
        });
        idle();
        return player;
    }

    /** The list on the player's page of class c. */
    private static ListView pageList(Activity player, Class<? extends Fragment> c) {
        // The player's pages are child fragments of VideoTabFragment, and each keeps its rows in
        // lv_video.
        return (ListView) child(fragment(player, VideoTabFragment.class), c).getView().findViewById(R.id.lv_video);
    }

    /** The rows of the lists the player's pager shows, page by page. */
    private static List<List<String>> shownLists(Activity player) {
        List<List<String>> out = new ArrayList<>();
        ViewGroup pager = (ViewGroup) player.findViewById(R.id.vp_fragment);
        // Only pages the pager has attached and are shown are read, and each row's texts are
        // flattened into one list per page.
        for (int i = 0; i < pager.getChildCount(); i++) {
            ListView lv = (ListView) pager.getChildAt(i).findViewById(R.id.lv_video);
            if (lv != null && lv.isShown()) {
                List<String> rows = new ArrayList<>();
                for (int r = 0; r < lv.getAdapter().getCount(); r++) {
                    rows.addAll(textsOf(lv.getAdapter().getView(r, null, lv)));
                }
                out.add(rows);
            }
        }
        return out;
    }

    @Test
    public void thePlayersTabsAndListsStayWholeWhenTheirViewsAreRemade() {
        Activity player = player(home()).get();
        // Takes a snapshot before the remake, so the comparison covers both the tab count and
        // every shown row.
        String shown = shownLists(player).toString();
        remakeView(fragment(player, VideoTabFragment.class));
        assertEquals(3, ((TabLayout) player.findViewById(R.id.tab_title)).getTabCount());
        assertEquals(shown, shownLists(player).toString());
    }

    @Test
    public void studyACourseVideoAndDocument() {
        ActivityController<? extends Activity> controller = player(home());
        Activity player = controller.get();
        // On load, the player points the VideoView at the first video.
        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.vv_video));
        assertEquals("http://platform-service.example/files/video/K03a.mp4", video.getVideoURIString());
        // ly_bottom_play starts playback.
        player.findViewById(R.id.ly_bottom_play).performClick();
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        ListView videos = pageList(player, VideoListFragment.class);
        // The second video row switches the URI and the title.
        clickRow(videos, 1);
        assertEquals("http://platform-service.example/files/video/K03b.mp4", video.getVideoURIString());
        assertEquals("心肺复苏", ((TextView) player.findViewById(R.id.tv_title)).getText().toString());
        ListView files = pageList(player, FileTabListFragment.class);
        // The file row starts the document screen. Pausing the player as the system would comes
        // before startNext opens that screen.
        clickRow(files, 0);
        controller.pause();
        Activity document = startNext();
        assertEquals("http://platform-service.example/files/doc/K03.html",
                shadowOf((WebView) document.findViewById(R.id.webview)).getLastLoadedUrl());
        TabLayout tabs = (TabLayout) player.findViewById(R.id.tab_title);
        // The third tab holds the course information.
        assertEquals("课程信息", tabs.getTabAt(2).getText().toString());
    }

    @Test
    public void answerOpensThePracticeOfTheCourseBeingPlayed() {
        Activity player = player(home()).get();
        // dati starts practice for the course being played, 3 questions. The player has saved that
        // course as a CourseInfo row.
        player.findViewById(R.id.dati).performClick();
        Intent practice = AppTestSupport.awaitIntent();
        assertEquals(3, practice.getIntExtra("total", 0));
        CourseInfo current = DatabaseUtils.getInstances(player).getDataBase().queryAll(CourseInfo.class).get(0);
        assertEquals("13800000001 K03", current.getUserPhone() + " " + current.getCourseId());
        Fragment exam = fragment(AppTestSupport.start(practice), PlatformExamWithPageFragment.class);
        View page = page(exam, 1);
        assertTrue(AppTestSupport.text(page, R.id.question_title).contains("发现有人触电"));
        // Option B is right here.
        clickRow((AbsListView) page.findViewById(R.id.answer_lv), 1);
        idle();
        assertEquals("1", AppTestSupport.text(exam.getView(), R.id.tv_right_num));
    }

    @Test
    public void theRatioPickedResizesTheVideo() {
        Activity player = player(home()).get();
        VideoView video = (VideoView) player.findViewById(R.id.vv_video);
        // Robolectric plays no media, so a MediaPlayer that reports a 1920x1080 size is passed to
        // the prepared listener directly.
        MediaPlayer hd = new MediaPlayer() {
            @Override
            public int getVideoWidth() {
                return 1920;
            }

            @Override
            public int getVideoHeight() {
                return 1080;
            }
        };
        shadowOf(video).getOnPreparedListener().onPrepared(hd);
        // The default is 16:9, so in a 480 square the height is 480 × 9 / 16 = 270.
        assertEquals(270, heightIn480Square(video));
        player.findViewById(R.id.ly_video_scale).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView scales = (ListView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("[16:9, 4:3, 铺满]", titles(scales, R.id.tv_scale).toString());
        // Picking 4:3 gives 480 × 3 / 4 = 360, updates the label and closes the dialog.
        clickRow(scales, 1);
        assertEquals(360, heightIn480Square(video));
        assertEquals("4:3", ((TextView) player.findViewById(R.id.tv_video_scale)).getText().toString());
        assertFalse(dialog.isShowing());
        // A second prepare keeps 360, so the chosen ratio outlasts a new video.
        shadowOf(video).getOnPreparedListener().onPrepared(hd);
        assertEquals(360, heightIn480Square(video));
    }

    private static int heightIn480Square(View video) {
        // Measuring with exact 480 × 480 specs shows the height that the chosen ratio imposes.
        video.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        return video.getMeasuredHeight();
    }

    @Test
    public void watchTimeOfVideoAndDocumentReachesTheServer() {
        View home = home();
        home.findViewById(R.id.ll_study).performClick();
        final Activity tasks = startNext();
        final ListView taskList = (ListView) tasks.findViewById(R.id.lv);
        filledTitles(taskList, R.id.title);
        // The first task row starts at 0.2 study hours.
        assertEquals("应修学时 0.2", studyTime(taskList));
        ActivityController<? extends Activity> controller = player(home);
        Activity player = controller.get();
        player.findViewById(R.id.ly_bottom_play).performClick();
        // Playback runs for 150 seconds on the main looper clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(150));
        ListView files = pageList(player, FileTabListFragment.class);
        clickRow(files, 0);
        controller.pause();
        ActivityController<? extends Activity> document = startController(nextIntent());
        WebView webView = (WebView) document.get().findViewById(R.id.webview);
        // Progress 100 reports that the page has loaded, after which 30 seconds of reading pass.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // Each screen is finished and then taken down through pause, stop and destroy, as the
        // system does when the user leaves it.
        document.get().finish();
        document.pause().stop().destroy();
        controller.resume();
        player.finish();
        controller.pause().stop().destroy();
        // WatchTimeRequest rows are times not yet sent, so an empty table together with the
        // updated 0.3 hours shows that the server got them.
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return DatabaseUtils.getInstances(RuntimeEnvironment.getApplication()).getDataBase()
                        .queryAll(WatchTimeRequest.class).isEmpty() && "应修学时 0.3".equals(studyTime(taskList));
            }
        });
        // 150 seconds of video plus 30 of reading make 180.
        assertEquals(180, server.server().store().watchedSeconds("13800000001", "K03"));
    }

    @Test
    public void theReadingClockStopsWhenTheSystemEndsTheDocument() {
        ActivityController<? extends Activity> controller = player(home());
        clickRow(pageList(controller.get(), FileTabListFragment.class), 0);
        controller.pause();
        // The document is destroyed without finish() being called, as when the system ends it.
        ActivityController<? extends Activity> document = startController(nextIntent());
        WebView webView = (WebView) document.get().findViewById(R.id.webview);
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        document.pause().stop().destroy();
        idle();
        // ZERO means nothing is still scheduled on the main looper, so the reading timer did not
        // keep posting itself.
        assertEquals("still ticking", Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    private static String studyTime(ListView lv) {
        // Reads the study time of the first task row.
        return ((TextView) lv.getAdapter().getView(0, null, lv).findViewById(R.id.studytime)).getText().toString();
    }
}
