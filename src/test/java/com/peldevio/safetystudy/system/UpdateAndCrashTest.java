package com.peldevio.safetystudy.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.Process;
import android.provider.OpenableColumns;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.peldevio.safetystudy.AppTestSupport;
import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.StandInServerRule;
import com.peldevio.safetystudy.activity.GuideActivity;
import com.peldevio.safetystudy.activity.LoginActivity;
import com.peldevio.safetystudy.base.BaseInfo;
import com.peldevio.safetystudy.utils.ICECrashHandler;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;

/** The forced update and the crash restart, from the app's launcher against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class UpdateAndCrashTest {

    private static final Signature APP_KEY = new Signature("3082aa01");

    @Rule
    public StandInServerRule server = new StandInServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the app as the launcher does, leaves the guide and returns the login screen. */
    private LoginActivity start() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, launch).setup().get();
        ((ViewPager) guide.findViewById(R.id.vp)).setCurrentItem(2);
        guide.findViewById(R.id.sure).performClick();
        Intent next = shadowOf(guide).getNextStartedActivity();
        return Robolectric.buildActivity(LoginActivity.class, next).setup().get();
    }

    /**
     * The server publishes version 18; the student's login is answered with 100, and the update
     * dialog's "下载更新" starts the download. Returns the file the package is saved to.
     */
    private File loginAndDownload(final Signature archiveKey) {
        server.server().setAppVersion(18);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The host's package manager stands in for the phone's. Left as it is, it gives the app no
        // signatures and its parser rejects the server's stand-in bytes, so every package fails;
        // here the app is signed with APP_KEY and the archive at the download path reads as this
        // package signed with archiveKey.
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[]{APP_KEY};
        File apk = new File(BaseInfo.apkPath, "aqjl.apk");
        // BaseInfo.apkPath is fixed when the class first loads, which in a shared test sandbox may
        // be an earlier test's storage folder: the storage stays where it is, as on a phone.
        ShadowEnvironment.setExternalStorageDirectory(apk.getParentFile().getParentFile().getParentFile().toPath());
        PackageInfo archive = new PackageInfo();
        archive.packageName = app.getPackageName();
        archive.signatures = new Signature[]{archiveKey};
        pm.setPackageArchiveInfo(apk.getPath(), archive);

        LoginActivity login = start();
        ((EditText) login.findViewById(R.id.et_username)).setText("stu01");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.btn_student).performClick();
        login.findViewById(R.id.bt_login).performClick();
        AppTestSupport.until(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.tv_title) != null;
        });
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("应用已发布新版本，请立即更新！", ((TextView) update.findViewById(R.id.tv_title)).getText().toString());
        update.findViewById(R.id.tv_positive).performClick();
        return apk;
    }

    @Test
    public void forcedUpdateDownloadsThePackageAndOpensTheInstaller() throws Exception {
        File apk = loginAndDownload(APP_KEY);
        AppTestSupport.until(() -> shadowOf(app).peekNextStartedActivity() != null);

        Dialog progress = ShadowDialog.getLatestDialog();
        assertEquals("下载完成", ((TextView) progress.findViewById(R.id.tv_progress)).getText().toString());
        assertEquals(360, ((ProgressBar) progress.findViewById(R.id.pb)).getProgress());

        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = install.getData();
        assertEquals("content://com.peldevio.safetystudy.fileprovider/apk/aqjl.apk", uri.toString());
        // The provider hands the installer the package the server served.
        try (Cursor c = app.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("aqjl.apk", c.getString(c.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(4096, c.getLong(c.getColumnIndex(OpenableColumns.SIZE)));
        }
        assertEquals(4096, apk.length());
    }

    @Test
    public void packageSignedByAnotherKeyIsDeletedAndTheUserTold() {
        final File apk = loginAndDownload(new Signature("3082bb02"));
        AppTestSupport.until(() -> "安装包校验失败，请重新下载".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(apk.exists());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void crashOnAThreadIsRecordedAndRestartsTheApp() throws Exception {
        Activity login = start();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(handler instanceof ICECrashHandler);

        Thread worker = new Thread(() -> {
            throw new IllegalStateException("boom");
        });
        worker.start();
        worker.join();

        Field record = ICECrashHandler.class.getDeclaredField("sDebugCrash");
        record.setAccessible(true);
        assertTrue(String.valueOf(record.get(handler)).contains("IllegalStateException: boom"));
        assertTrue(login.isFinishing());
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertNotNull(restart);
        assertEquals(GuideActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
