package com.peldevio.safetystudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import com.peldevio.safetystudy.activity.LoginActivity;
import com.peldevio.safetystudy.fragment.answer.CollectQuestionFragment;
import com.peldevio.safetystudy.fragment.answer.ImitateQuestionFragment;
import com.peldevio.safetystudy.fragment.answer.PlatformQuestionWithPageFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Shared by the job tests: the app's HTTP replies come back from a background thread and are
 * posted to the main looper, so a test runs that looper until what it waits for has happened.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Runs the main looper until the condition holds, failing after 15 seconds. */
    public static void until(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        try {
            while (true) {
                idle();
                if (condition.call()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting for the app");
                }
                Thread.sleep(20);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Logs in through the login screen with the student or admin toggle, and returns the intent
     * of the screen the login opened (the home, or the forced binding).
     */
    public static Intent login(String account, String password, boolean admin) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        final LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_username)).setText(account);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(admin ? R.id.btn_admin : R.id.btn_student).performClick();
        activity.findViewById(R.id.bt_login).performClick();
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(activity).peekNextStartedActivity() != null;
            }
        });
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Runs the tasks the main looper has due now. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The intent of the screen the app asked for last, failing if it asked for none. */
    public static Intent nextIntent() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        return intent;
    }

    /** Waits until the app asks for a screen (after a reply, say), and returns its intent. */
    public static Intent awaitIntent() {
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return nextIntent();
    }

    /** Starts the screen an intent names, as the system would, and returns its controller. */
    public static ActivityController<? extends Activity> startController(Intent intent) {
        try {
            Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(c, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the screen an intent names, as the system would. */
    public static Activity start(Intent intent) {
        return startController(intent).get();
    }

    /** Starts the screen the app asked for last. */
    public static Activity startNext() {
        return start(nextIntent());
    }

    /** Waits for the screen the app opens next and starts it. */
    public static Activity awaitNext() {
        return start(awaitIntent());
    }

    /** The shown support fragment of the given class, failing if there is none. */
    public static <T extends Fragment> T fragment(Activity activity, Class<T> c) {
        return shown(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), c);
    }

    /** The shown page of class c in a fragment's own pager. */
    public static <T extends Fragment> T child(Fragment parent, Class<T> c) {
        return shown(parent.getChildFragmentManager().getFragments(), c);
    }

    private static <T extends Fragment> T shown(List<Fragment> fragments, Class<T> c) {
        for (Fragment f : fragments) {
            if (c.isInstance(f) && f.getView() != null) {
                return c.cast(f);
            }
        }
        throw new AssertionError("no " + c.getSimpleName());
    }

    /** The text of the TextView with the given id under root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts of all TextViews in a view tree, in child order. */
    public static List<String> textsOf(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(textsOf(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** Fails unless the view is shown and no loading layer (ll_progress) is drawn over it. */
    public static void assertUncovered(View v) {
        assertTrue("not shown", v.isShown());
        for (View c = v; c.getParent() instanceof ViewGroup; c = (View) c.getParent()) {
            ViewGroup parent = (ViewGroup) c.getParent();
            for (int i = parent.indexOfChild(c) + 1; i < parent.getChildCount(); i++) {
                View over = parent.getChildAt(i);
                assertFalse("covered by the loading layer", over.getId() == R.id.ll_progress && over.getVisibility() == View.VISIBLE);
            }
        }
    }

    /** The question page showing number num (1-based) of a pager, failing if it is blank or covered. */
    public static Fragment pageFragment(Fragment pager, int num) {
        for (Fragment f : pager.getChildFragmentManager().getFragments()) {
            if ((f instanceof PlatformQuestionWithPageFragment || f instanceof CollectQuestionFragment || f instanceof ImitateQuestionFragment)
                    && f.getView() != null && f.getArguments().getInt("num") == num) {
                assertUncovered(f.getView().findViewById(R.id.answer_lv));
                assertFalse("blank page", text(f.getView(), R.id.question_title).isEmpty());
                return f;
            }
        }
        throw new AssertionError("no page " + num);
    }

    /** The view of the question page showing number num (1-based), failing if it is blank or covered. */
    public static View page(Fragment pager, int num) {
        return pageFragment(pager, num).getView();
    }

    /** A slow drag on the handle of root's number sheet opens the sheet, once; a tap then closes it. */
    public static void assertSheetTogglesOncePerGesture(View root) {
        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(root.findViewById(R.id.ly_bottom_sheet));
        touch(root.findViewById(R.id.ly_open_bottom), 2);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.getState());
        touch(root.findViewById(R.id.ly_open_bottom), 0);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.getState());
    }

    /** One finger gesture on v: down, the given number of moves a second apart, up (0 moves: a tap). */
    private static void touch(View v, int moves) {
        long down = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        for (int i = 1; i <= moves; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, 5 + 30 * i, 5, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5 + 30 * moves, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Clicks a list's row as the user would, with the row's view, position and id. */
    public static void clickRow(AbsListView lv, int position) {
        lv.performItemClick(lv.getAdapter().getView(position, null, lv), position, lv.getItemIdAtPosition(position));
    }
}
