/*
 * End-to-end account tests. Each test launches screens with Robolectric against the server the
 * rule starts, drives them by clicks and typed text, and checks screen texts, toasts and dialogs.
 * It also checks the loginconfig preferences, the app database's UserInfo rows, BaseInfo's current
 * user and the server's store. The login helper fills the form and returns the next started
 * activity, while home starts the intent AppTestSupport.login gives for an already logged-in user.
 * The confirm helper answers the newest dialog, and replies that arrive asynchronously are awaited
 * through AppTestSupport.until.
 */
package com.peldevio.safetystudy.account;

import static com.peldevio.safetystudy.AppTestSupport.awaitNext;
import static com.peldevio.safetystudy.AppTestSupport.idle;
import static com.peldevio.safetystudy.AppTestSupport.start;
import static com.peldevio.safetystudy.AppTestSupport.textsOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Process;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.peldevio.safetystudy.AppTestSupport;
import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.StandInServerRule;
import com.peldevio.safetystudy.activity.AdminMainActivity;
import com.peldevio.safetystudy.activity.GuideActivity;
import com.peldevio.safetystudy.activity.LoginActivity;
import com.peldevio.safetystudy.activity.MainActivity;
import com.peldevio.safetystudy.base.BaseInfo;
import com.peldevio.safetystudy.model.request.UserInfo;
import com.peldevio.safetystudy.utils.DatabaseUtils;
import com.peldevio.safetystudy.widget.SinglelineItem;

import cn.jpush.android.api.JPushInterface;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The start, login, binding, the home and the personal centre, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Each test gets a freshly started server reset to the seed's data, so server state from one
     * test does not reach the next.
     */
    @Rule
    public StandInServerRule server = new StandInServerRule();

    /**
     * Assigned in grant() before each test, because Robolectric creates a new application for
     * every test.
     */
    private Application app;

    @Before
    public void grant() {
        app = RuntimeEnvironment.getApplication();
        // Robolectric grants no runtime permissions unless told to, so READ_PHONE_STATE is granted
        // for every test before anything launches.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    // ------------------------------------------------------------------ helpers

    private Activity launch() {
        // Uses the manifest's launcher entry, the same way a real app start does, rather than
        // naming an activity class.
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /**
     * setText replaces the field's content at once, without simulated key events.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Answers the app's latest dialog with its positive button, after checking its question. */
    private static void confirm(String question) {
        // getLatestDialog returns the most recently shown dialog. This must therefore follow
        // directly after the click that asks the question, or an older dialog would be checked.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(question, ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        // The positive button's click listener runs directly; the dialog does not need to be laid
        // out first.
        dialog.findViewById(R.id.tv_positive).performClick();
    }

    private static void waitForToast(String text) {
        // The toast appears only once the server's reply has been handled, so it is awaited rather
        // than read once.
        AppTestSupport.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Logs in on the given login screen and opens the screen the login leads to. */
    private Activity login(LoginActivity login, String account, String password, boolean admin, boolean remember) {
        type(login, R.id.et_username, account);
        type(login, R.id.et_password, password);
        // The role button also changes the login button's label, so the role is picked before the
        // login click.
        login.findViewById(admin ? R.id.btn_admin : R.id.btn_student).performClick();
        // Tapping ll_remember toggles the auto-login box. The tests treat the untouched box as not
        // remembered, so it is only tapped when remember is true.
        if (remember) {
            login.findViewById(R.id.ll_remember).performClick();
        }
        login.findViewById(R.id.bt_login).performClick();
        // Logging in waits for the server, so the next activity is awaited rather than read at
        // once.
        return awaitNext();
    }

    private Activity home(String account, String password, boolean admin) {
        return start(AppTestSupport.login(account, password, admin));
    }

    /** Opens the home's "me" tab (PeopleFragment is on tabs_2 for both roles). */
    private static void meTab(Activity home) {
        // Clicking tabs_2 switches the shown fragment. idle() follows so the caller can find the
        // fragment's views.
        home.findViewById(R.id.tabs_2).performClick();
        idle();
    }

    private static List<String> tabs(Activity home) {
        // Collects each RadioGroup child's label in order, for example four labels for an admin.
        RadioGroup rg = (RadioGroup) home.findViewById(R.id.rg);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rg.getChildCount(); i++) {
            out.add(((TextView) rg.getChildAt(i)).getText().toString());
        }
        return out;
    }

    private SharedPreferences sp() {
        // Mode 0 is MODE_PRIVATE, and the name must match the file that holds the app's isFirst
        // and isExit flags.
        return app.getSharedPreferences("loginconfig", 0);
    }

    private UserInfo dbUser(String phone) {
        // Scans every stored UserInfo row. It returns null when no row has the phone, which is how
        // a deleted account is checked.
        for (UserInfo u : DatabaseUtils.getInstances(app).getDataBase().queryAll(UserInfo.class)) {
            if (phone.equals(u.getUserPhone())) {
                return u;
            }
        }
        return null;
    }

    /** Waits until LoginOut has marked the token's user offline; the token itself stays valid. */
    private void waitForLogout(String token) {
        // Looks up the token's user in the server's session map and waits until that user appears
        // in the offline set.
        AppTestSupport.until(() -> server.server().store().offline.contains(server.server().store().sessions.get(token)));
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void firstRunShowsTheGuideThenLoginAndLaterStartsGoHomeWhenAutoLoginWasTicked() {
        // With fresh preferences isFirst is unset, so the launcher shows the guide and stays open.
        Activity guide = launch();
        assertTrue(guide instanceof GuideActivity);
        assertFalse(guide.isFinishing());
        assertEquals(View.GONE, guide.findViewById(R.id.sure).getVisibility());
        ((ViewPager) guide.findViewById(R.id.vp)).setCurrentItem(2);
        // The confirm button becomes visible once the pager reaches index 2.
        assertEquals(View.VISIBLE, guide.findViewById(R.id.sure).getVisibility());
        guide.findViewById(R.id.sure).performClick();
        // Finishing the guide stores isFirst as false, and later starts read that flag to skip the
        // guide.
        assertFalse(sp().getBoolean("isFirst", true));
        assertTrue(awaitNext() instanceof LoginActivity);

        // the app is left at the login screen: the next start skips the guide
        assertTrue(launch().isFinishing());
        // The launcher finished itself above and started the login screen, which is taken here.
        LoginActivity login = (LoginActivity) awaitNext();
        assertTrue(login(login, "13800000001", "123456", false, true) instanceof MainActivity);
        // Ticking the box during login stores isExit as true.
        assertTrue(sp().getBoolean("isExit", false));

        // "免登录" was ticked: a new start goes straight home, which reloads the user from the database
        BaseInfo.setUserInfo(null);
        assertTrue(launch().isFinishing());
        Activity home = awaitNext();
        assertTrue(home instanceof MainActivity);
        assertEquals("13800000001", BaseInfo.getUserInfo().getUserPhone());
        // A student home has three tabs, where the admin home has four.
        assertEquals(3, tabs(home).size());
    }

    @Test
    public void studentLoginChecksItsFieldsShowsARefusalAndOpensTheStudentHome() {
        // Built directly rather than launched, so the guide and its preference play no part.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("学员登录", text(login, R.id.bt_login));
        // An empty user name and an empty password are refused locally with an immediate toast, so
        // those checks do not wait. The wrong password goes to the server, which is why that case
        // waits.
        login.findViewById(R.id.bt_login).performClick();
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_username, "13800000001");
        login.findViewById(R.id.bt_login).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_password, "wrong");
        login.findViewById(R.id.bt_login).performClick();
        waitForToast("用户名或密码错误");
        // The refusal started no activity.
        assertNull(shadowOf(app).getNextStartedActivity());

        // Clears earlier log lines so the JPush check below sees only this login's messages.
        ShadowLog.clear();
        Activity home = login(login, "13800000001", "123456", false, false);
        assertTrue(home instanceof MainActivity);
        // isLogin 1 marks the row of the user who is logged in.
        assertEquals(1, (int) dbUser("13800000001").getIsLogin());
        // "免登录" was not ticked: the password is not kept
        assertNull(dbUser("13800000001").getPassword());
        assertFalse(sp().getBoolean("isExit", false));
        // push runs, with the alias and tag taken
        assertFalse(JPushInterface.isPushStopped(app));
        // The alias counts as taken if any JPush log message is exactly "success".
        boolean aliasTaken = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JPush")) {
            aliasTaken |= "success".equals(item.msg);
        }
        assertTrue(aliasTaken);
        // LoginIn reached the server after the home opened
        AppTestSupport.until(() -> server.server().store().user("13800000001").containsKey("lastLogin"));
        assertEquals(3, tabs(home).size());
        // A student's first tab is 学习.
        assertEquals("学习", tabs(home).get(0));
    }

    @Test
    public void rememberedAccountsCanBePickedAndDeletedInTheDropDown() {
        // Logging in through AppTestSupport first stores a second account without remembering it.
        // After the UI login below, the drop-down holds two accounts, with the one just remembered
        // at position 0.
        AppTestSupport.login("13800000004", "123456", false);
        login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "13800000001", "123456", false, true);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The last remembered account is filled in when the login screen opens.
        assertEquals("13800000001", text(login, R.id.et_username));
        // the typing cursor is in the user name (Robolectric keeps the activity's focus itself)
        shadowOf(login).setCurrentFocus(login.findViewById(R.id.et_username));
        login.findViewById(R.id.select).performClick();
        // The main looper is advanced 200 ms so the popup is showing before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        ListView list = (ListView) popup.getContentView();
        assertEquals(2, list.getAdapter().getCount());

        // the older account was not remembered: picking it leaves the password empty
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals("13800000004", text(login, R.id.et_username));
        assertEquals("", text(login, R.id.et_password));
        login.findViewById(R.id.select).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Each opening creates a new popup, so its list is fetched again every time.
        list = (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // Position 0 was remembered, so picking it fills its stored password.
        assertEquals("123456", text(login, R.id.et_password));

        login.findViewById(R.id.select).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        list = (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
        // A row's img deletes that account. The count drops from 2 to 1 and the database row is
        // removed too.
        list.getAdapter().getView(1, null, list).findViewById(R.id.img).performClick();
        assertNull(dbUser("13800000004"));
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void adminLoginOpensTheAdminHome() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_username, "13800000001");
        type(login, R.id.et_password, "123456");
        login.findViewById(R.id.btn_admin).performClick();
        assertEquals("管理员登录", text(login, R.id.bt_login));
        login.findViewById(R.id.bt_login).performClick();
        // A student account that tries the admin role is refused by the server.
        waitForToast("该帐号不是管理员帐号");

        Activity home = login(login, "admin", "admin123", true, false);
        assertTrue(home instanceof MainActivity);
        assertTrue(BaseInfo.getUserInfo().getAdmin());
        // The admin logs in with a name, but its database row is found by phone, and without a
        // stored password since remember was off.
        assertTrue(dbUser("13900000001").getAdmin());
        assertNull(dbUser("13900000001").getPassword());
        // The admin's four tabs appear in this order.
        assertEquals("[统计, 项目, 档案, 个人中心]", tabs(home).toString());
    }

    @Test
    public void anUnboundStudentIsMadeToBindAndCanBindTheOtherPlatformFromTheProfile() {
        // This account has no platform bound, so the home intent lands on the binding screen
        // instead.
        Activity bind = home("13800000003", "123456", false);
        assertEquals("学员账号绑定", text(bind, R.id.tv_title));
        type(bind, R.id.useraccount, "px0003");
        type(bind, R.id.password, "bad");
        bind.findViewById(R.id.commit).performClick();
        // A wrong platform password is refused by the server, and the binding screen stays open.
        waitForToast("平台帐号或密码错误");
        type(bind, R.id.password, "px123456");
        bind.findViewById(R.id.commit).performClick();
        Activity home = awaitNext();
        // The success toast is read after the next activity starts, by which time it has been
        // shown.
        assertEquals("绑定成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(home instanceof MainActivity);
        assertTrue(bind.isFinishing());
        // After the first binding, terraceType is 1 both in the local row and on the server.
        assertEquals(1, dbUser("13800000003").getTerraceType());
        assertEquals(1, server.server().store().user("13800000003").getIntValue("terraceType"));

        meTab(home);
        // With one platform bound, the profile offers the other one. textsOf gathers the texts
        // under bind_tv.
        assertTrue(textsOf(home.findViewById(R.id.bind_tv)).contains("绑定电力安全取证平台"));
        home.findViewById(R.id.bind_ll).performClick();
        Activity second = awaitNext();
        // The second binding screen receives terraceType 0 through its intent. After it commits,
        // the user's terraceType becomes 2.
        assertEquals(0, second.getIntent().getIntExtra("terraceType", -1));
        type(second, R.id.useraccount, "qz0003");
        type(second, R.id.password, "qz123456");
        second.findViewById(R.id.commit).performClick();
        assertTrue(awaitNext() instanceof MainActivity);
        assertEquals(2, BaseInfo.getUserInfo().getTerraceType());
        assertEquals(2, server.server().store().user("13800000003").getIntValue("terraceType"));
    }

    @Test
    public void aDoubleAccountSwitchesToTheAdminHomeAndBack() {
        // This account has both a student and an admin identity, which is what makes the switch
        // row usable.
        Activity home = home("13800000002", "123456", false);
        String studentToken = BaseInfo.getUserInfo().getTokenId();
        meTab(home);
        home.findViewById(R.id.ll_change).performClick();
        confirm("是否切换到管理员界面？");
        Activity admin = awaitNext();
        assertTrue(admin instanceof AdminMainActivity);
        // Switching finishes the student home, logs in the admin identity, and marks the student
        // row as logged out.
        assertTrue(home.isFinishing());
        assertEquals("13900000002", BaseInfo.getUserInfo().getUserPhone());
        assertEquals(1, (int) dbUser("13900000002").getIsLogin());
        assertEquals(0, (int) dbUser("13800000002").getIsLogin());
        // The old token's logout reaches the server asynchronously, so it is awaited.
        waitForLogout(studentToken);
        assertEquals(4, tabs(admin).size());

        String adminToken = BaseInfo.getUserInfo().getTokenId();
        meTab(admin);
        admin.findViewById(R.id.ll_change).performClick();
        confirm("是否切换到学员界面？");
        Activity back = awaitNext();
        assertTrue(back instanceof MainActivity);
        assertFalse(BaseInfo.getUserInfo().getAdmin());
        assertEquals(3, tabs(back).size());
        // The switch back logs out the admin token in the same way.
        waitForLogout(adminToken);
    }

    @Test
    public void logoutEndsTheSessionStopsPushAndShowsLogin() {
        Activity home = home("13800000001", "123456", false);
        String token = BaseInfo.getUserInfo().getTokenId();
        meTab(home);
        home.findViewById(R.id.ll_exit).performClick();
        confirm("是否退出？");
        assertTrue(awaitNext() instanceof LoginActivity);
        assertTrue(home.isFinishing());
        assertNull(BaseInfo.getUserInfo());
        // Logging out clears isExit, so the next start does not go straight home.
        assertFalse(sp().getBoolean("isExit", true));
        assertTrue(JPushInterface.isPushStopped(app));
        waitForLogout(token);
    }

    @Test
    public void theHomesBackKeyAsksThenLogsOutAndEndsTheApp() {
        Activity home = home("13800000001", "123456", false);
        String token = BaseInfo.getUserInfo().getTokenId();
        // Only an ACTION_DOWN back event is sent, and the home answers it with its exit question.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        confirm("是否退出应用？");
        assertTrue(home.isFinishing());
        // Robolectric's ShadowProcess records killProcess rather than ending the JVM, so the kill
        // can be asserted.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertTrue(JPushInterface.isPushStopped(app));
        waitForLogout(token);
    }

    @Test
    public void afterAnExitWithAutoLoginTheNextStartOpensTheHomeAndLoadsItsData() {
        // isFirst is set to false so the later launch skips the guide.
        sp().edit().putBoolean("isFirst", false).commit();
        Activity home = login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "13800000001", "123456", false, true);
        String token = BaseInfo.getUserInfo().getTokenId();
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        confirm("是否退出应用？");
        // The logout is awaited so the server has handled it before the new start sends its first
        // request.
        waitForLogout(token);

        // a new start: the home with the stored user, whose first request is answered, not sent back to login
        BaseInfo.setUserInfo(null);
        assertTrue(launch().isFinishing());
        Activity again = awaitNext();
        assertTrue(again instanceof MainActivity);
        TextView module = (TextView) again.findViewById(R.id.typeone);
        // The wait ends on either the module text or a started activity. A redirect back to login
        // therefore ends it at once, and the next lines tell the two outcomes apart.
        AppTestSupport.until(() -> module.length() > 0 || shadowOf(app).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the queued intent; null means the home did not send the
        // user back to login.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("安全规程", module.getText().toString());
    }

    @Test
    public void theProfileShowsTheUserAndHidesStudentRowsForAdmins() {
        Activity home = home("13800000001", "123456", false);
        meTab(home);
        assertEquals("张明", text(home, R.id.username));
        assertEquals("变电运维一班", ((SinglelineItem) home.findViewById(R.id.dept)).getRightText());
        assertEquals("变电运维", ((SinglelineItem) home.findViewById(R.id.role)).getRightText());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_rank).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.ll_change).getVisibility());
        // For this student account, neither ll_change nor bind_ll is shown.
        assertEquals(View.GONE, home.findViewById(R.id.bind_ll).getVisibility());

        // A second home is opened in the same test for the admin, whose profile hides the role and
        // rank rows.
        Activity admin = home("admin", "admin123", true);
        meTab(admin);
        assertEquals("陈静", text(admin, R.id.username));
        assertEquals(View.GONE, admin.findViewById(R.id.ll_role).getVisibility());
        assertEquals(View.GONE, admin.findViewById(R.id.ll_rank).getVisibility());
        assertEquals(View.GONE, admin.findViewById(R.id.bind_ll).getVisibility());
    }

    @Test
    public void myRankingShowsTheServersRanksAndHours() {
        Activity home = home("13800000001", "123456", false);
        meTab(home);
        home.findViewById(R.id.ll_rank).performClick();
        Activity rank = awaitNext();
        assertEquals("我的排行", text(rank, R.id.tv_title));
        // The rank figures come from a server reply, and the wait ends once the total text is
        // non-empty.
        AppTestSupport.until(() -> text(rank, R.id.total).length() > 0);
        assertEquals("电力公司", text(rank, R.id.tv_companyname));
        assertEquals("变电运维一班", text(rank, R.id.tv_one_dept));
        assertEquals("1", text(rank, R.id.dw));
        assertEquals("1", text(rank, R.id.two_rank));
        // Joins every text under the screen's root with "|", so a label and its value can be
        // checked as neighbours, for example "部门排名：|1|".
        String shown = String.join("|", textsOf(rank.findViewById(R.id.tv_companyname).getRootView()));
        assertTrue(shown, shown.contains("单位排名：|1|") && shown.contains("集团排名：|") && shown.contains("部门排名：|1|"));
        assertEquals("我的总学时：0.5h", text(rank, R.id.total));
    }

    @Test
    public void checkForUpdatesAnswersWithAndWithoutANewerVersion() {
        Activity home = home("13800000001", "123456", false);
        meTab(home);
        home.findViewById(R.id.ll_update).performClick();
        AppTestSupport.until(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        // Raising the server's version makes the next check find a newer one and show the update
        // dialog instead of the toast.
        server.server().setAppVersion(18);
        home.findViewById(R.id.ll_update).performClick();
        // The dialog appears only after the reply, so both its existence and its showing state are
        // awaited.
        AppTestSupport.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("应用已发布新版本，请立即更新！", ((TextView) update.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("下载更新", ((TextView) update.findViewById(R.id.tv_positive)).getText().toString());
    }

    @Test
    public void contactOpensFromTheProfile() {
        Activity home = home("13800000001", "123456", false);
        meTab(home);
        home.findViewById(R.id.tel).performClick();
        Activity contact = awaitNext();
        assertEquals("联系我们", text(contact, R.id.tv_title));
        // The contact screen fills its fm container with at least one child view.
        assertTrue(((ViewGroup) contact.findViewById(R.id.fm)).getChildCount() > 0);
    }

    @Test
    public void theDownloadQrImageIsLoadedFromTheUsersDownloadPath() {
        Activity home = home("13800000001", "123456", false);
        meTab(home);
        home.findViewById(R.id.llImage).performClick();
        Activity qr = awaitNext();
        assertEquals("二维码", text(qr, R.id.tv_title));
        ImageView image = (ImageView) qr.findViewById(R.id.image);
        // the server's picture is 16 px wide, the placeholder is not
        AppTestSupport.until(() -> image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 16);
    }

    @Test
    public void aReplyWithCode2SendsTheUserBackToLogin() {
        Activity home = home("13800000001", "123456", false);
        meTab(home);
        // Clearing every session makes the server reject the token on the next request, which is
        // the code 2 case.
        server.server().store().sessions.clear();
        home.findViewById(R.id.ll_rank).performClick();
        Activity rank = awaitNext();
        // The rank screen opens first. Its rejected request then starts the login screen, so two
        // activities are awaited in order.
        Activity login = awaitNext();
        assertTrue(login instanceof LoginActivity);
        assertEquals("身份验证失败，请重新登录！", ShadowToast.getTextOfLatestToast());
        assertTrue(rank.isFinishing());
        assertTrue(home.isFinishing());
        assertNull(BaseInfo.getUserInfo());
        assertTrue(JPushInterface.isPushStopped(app));
        // Being sent back to login clears isExit, the same as a manual logout.
        assertFalse(sp().getBoolean("isExit", true));
    }
}
