package com.lorvotia.testing;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** Finding a shown view by its text and tapping it, as a user picks a button by its label. */
public final class ViewText {

    private ViewText() {
    }

    /** The first visible TextView under root whose text is exactly text, or null. */
    public static TextView find(View root, String text) {
        return find(root, text, false);
    }

    /** The same, and with onScreen, only one laid out in sight (not on a pager's page beside the shown one). */
    private static TextView find(View root, String text, boolean onScreen) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            boolean inSight = root.isLaidOut() && !root.isLayoutRequested() && root.getGlobalVisibleRect(new Rect());
            return onScreen && !inSight ? null : (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = find(g.getChildAt(i), text, onScreen);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first visible EditText under root whose hint is exactly hint, or null. */
    public static EditText byHint(View root, String hint) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof EditText && ((EditText) root).getHint() != null && hint.contentEquals(((EditText) root).getHint())) {
            return (EditText) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText found = byHint(g.getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits until a view with the text shows under the activity's window, then taps it. */
    public static void click(Activity activity, String text) {
        // (a row's text is there before the frame that lays it out, and a pager's other page may list it too)
        AppTest.waitFor(() -> find(activity.getWindow().getDecorView(), text, true) != null);
        tap(activity, find(activity.getWindow().getDecorView(), text, true));
    }

    /**
     * A finger's tap on the view's centre, sent through its window (an activity or a dialog): list rows see it through their
     * touch listeners, plain views as a click.
     */
    public static void tap(Window.Callback window, View view) {
        int[] loc = new int[2];
        view.getLocationInWindow(loc);
        float x = loc[0] + view.getWidth() / 2f;
        float y = loc[1] + view.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        window.dispatchTouchEvent(down);
        window.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        AppTest.waitFor(() -> true);
    }

    /**
     * A finger tap in the middle of the view, sent through root (its window's decor view), a moment after the last one
     * so that two taps don't make a double tap: list rows take taps through their touch listeners.
     */
    public static void tap(View root, View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Waits until the dialog shown last holds a view with the text, then taps it. */
    public static void clickInDialog(String text) {
        AppTest.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog, find(dialog.getWindow().getDecorView(), text));
    }

    /** Opens an ARouter path as the app's menus do, and returns the activity it started. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T route(String path) {
        // ARouter keeps the Application of its first init across a test class; the current one is passed
        ARouter.getInstance().build(path).navigation(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) fail("nothing opened for " + path);
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
