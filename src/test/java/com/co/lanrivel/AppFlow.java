package com.co.lanrivel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.co.lanrivel.Utills.Constants;
import com.co.lanrivel.Views.Activities.HomeViews.AddPreferenceView;
import com.co.lanrivel.Views.Activities.HomeViews.ChoreSticksView;
import com.co.lanrivel.Views.Activities.HomeViews.HomeView;
import com.co.lanrivel.Views.Activities.LaunchingViews.IntroSliderView;
import com.co.lanrivel.Views.Adapters.NavigationAdapters.NavigationDrawerAdapter;
import com.co.lanrivel.Views.Fragments.HomeFragments.RotateSpinnerFragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app the way a user does: from the launcher entry, through the screens it opens.
 */
class AppFlow {

    /** A new start of the app: its shared values as a new process has them, then the launcher. */
    static IntroSliderView launch() {
        Constants.savedChoreList = new ArrayList<>();
        Constants.isPreferenceAdded = false;
        NavigationDrawerAdapter.rowSelected = 0;
        RotateSpinnerFragment.setDirection(true);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(IntroSliderView.class, intent).setup().get();
    }

    /** Pages through the tutorial to its end. */
    static void finishSlider(IntroSliderView slider) {
        for (int i = 0; i < 3; i++) {
            slider.findViewById(R.id.btnNext).performClick();
        }
    }

    static ChoreSticksView openChoreList() {
        IntroSliderView slider = launch();
        finishSlider(slider);
        return follow(slider, ChoreSticksView.class);
    }

    /** Taps the given chores on the chore list, then Next. */
    static HomeView openHome(String... chores) {
        ChoreSticksView choreList = openChoreList();
        for (String chore : chores) {
            tapChore(choreList, chore);
        }
        choreList.findViewById(R.id.btnDone).performClick();
        return follow(choreList, HomeView.class);
    }

    /** Opens the screen that the given one started last. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(screen.getName())) {
            throw new AssertionError("expected " + screen.getSimpleName() + " to be started, was " + next);
        }
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Types a chore on the add screen that the given one opened last, and taps Add. */
    static AddPreferenceView addChore(Activity from, String text) {
        AddPreferenceView addView = follow(from, AddPreferenceView.class);
        ((EditText) addView.findViewById(R.id.etChore)).setText(text);
        addView.findViewById(R.id.btnDone).performClick();
        return addView;
    }

    static TextView chore(Activity activity, String text) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView item = (TextView) list.getChildAt(i).findViewById(R.id.txtChore);
            if (item.getText().toString().equals(text)) {
                return item;
            }
        }
        return null;
    }

    static void tapChore(Activity activity, String text) {
        chore(activity, text).performClick();
        idle(0);
    }

    static List<String> shownChores(Activity activity) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.list);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.add(((TextView) list.getChildAt(i).findViewById(R.id.txtChore)).getText().toString());
        }
        return shown;
    }

    /** A finger put down on the view's centre, moved 100 px down or up, and lifted. */
    static void swipe(Activity activity, View view, boolean down) {
        int[] at = new int[2];
        // From the parent, as a turned view's own location is its turned corner.
        ((View) view.getParent()).getLocationInWindow(at);
        float x = at[0] + view.getLeft() + view.getWidth() / 2f;
        float y = at[1] + view.getTop() + view.getHeight() / 2f;
        float dy = down ? 100 : -100;
        long time = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, x, y + dy / 2, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(time, time + 150, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** A tap on the view's centre. */
    static void tap(View view) {
        float x = view.getLeft() + view.getWidth() / 2f;
        float y = view.getTop() + view.getHeight() / 2f;
        View parent = (View) view.getParent();
        long time = SystemClock.uptimeMillis();
        parent.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        parent.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(0);
    }

    /** Taps a reset button, then the given button of the dialog it shows; gives its message. */
    static String answerReset(Activity activity, int resetButton, int button) {
        activity.findViewById(resetButton).performClick();
        AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        String message = ((TextView) alert.findViewById(android.R.id.message)).getText().toString();
        alert.getButton(button).performClick();
        idle(0);
        return message;
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
