/*
 * Exercises the home activity: its navigation drawer, the fragments and activities each drawer
 * tile opens, the chore list fragment inside it, the feedback mail intent, and its fonts and
 * analytics log lines. openDrawer and openFromDrawer click, run slideDrawer until the slide
 * settles and assert the drawer's open state, so a test can go straight on to check the shown
 * fragment through shownFragment and the title through heading. The other test classes reuse these
 * helpers and rely on the tile order 0 Spin the Wheel, 1 Chore List, 2 Star Chart, 3 About Us, 4
 * Tutorial, 5 FeedBack.
 */
package com.co.lanrivel;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.co.lanrivel.Utills.LanriVelManager;
import com.co.lanrivel.Views.Activities.HomeViews.HomeView;
import com.co.lanrivel.Views.Activities.HomeViews.WebViewActivity;
import com.co.lanrivel.Views.Activities.LaunchingViews.IntroSliderView;
import com.co.lanrivel.Views.Fragments.HomeFragments.HomeFragment;
import com.co.lanrivel.Views.Fragments.HomeFragments.ResultFragment;
import com.co.lanrivel.Views.Fragments.HomeFragments.RotateSpinnerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 4, the home screen and its drawer, job 6, the chore list inside home, job 10, feedback, and
 * job 11, fonts and screen records.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Lets the drawer slide; each frame a phone draws calls computeScroll, which moves it on. */
    static void slideDrawer(HomeView home) {
        // Sixty frames of 16 ms each, close to a second of clock, which the open and closed
        // asserts after each slide take to be enough for the drawer to settle.
        for (int frame = 0; frame < 60; frame++) {
            home.findViewById(R.id.drawer_layout).computeScroll();
            AppFlow.idle(16);
        }
    }

    static RecyclerView openDrawer(HomeView home) {
        home.findViewById(R.id.imgMenu).performClick();
        slideDrawer(home);
        assertTrue(((DrawerLayout) home.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
        return (RecyclerView) home.findViewById(R.id.drawerList);
    }

    /** Opens the drawer, taps its tile and checks that the drawer closed with that tile lit. */
    static void openFromDrawer(HomeView home, int tile) {
        RecyclerView drawerList = openDrawer(home);
        // The tile number is the child position in the drawer's RecyclerView, so all six tiles
        // must be laid out as children.
        AppFlow.tap(drawerList.getChildAt(tile));
        slideDrawer(home);
        assertFalse(((DrawerLayout) home.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
        // Only the tapped tile may carry the selected colour and every other tile must be white;
        // the cast requires each tile's background to be a ColorDrawable.
        for (int i = 0; i < drawerList.getChildCount(); i++) {
            int colour = ((ColorDrawable) drawerList.getChildAt(i).getBackground()).getColor();
            assertEquals(home.getResources().getColor(i == tile ? R.color.drawer_selected : R.color.colorWhite), colour);
        }
    }

    static Object shownFragment(HomeView home) {
        // The fragment now in the home container, or null if none has been added.
        return home.getSupportFragmentManager().findFragmentById(R.id.containerView);
    }

    static String heading(HomeView home) {
        return ((TextView) home.findViewById(R.id.txtHeading)).getText().toString();
    }

    @Test
    public void drawerOpensEachScreenAndClosesItself() {
        // Home opened with one chore picked starts on the wheel, with the reset button shown.
        HomeView home = AppFlow.openHome("Make the bed");
        assertTrue(shownFragment(home) instanceof RotateSpinnerFragment);
        assertEquals("Spin the Wheel", heading(home));
        assertEquals(View.VISIBLE, home.findViewById(R.id.btnReset).getVisibility());

        RecyclerView drawerList = openDrawer(home);
        // Reads each tile's title in child order; this order gives the tile numbers that
        // openFromDrawer uses across the tests.
        String[] titles = new String[drawerList.getChildCount()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = ((TextView) drawerList.getChildAt(i).findViewById(R.id.txtTitle)).getText().toString();
        }
        assertArrayEquals(new String[]{"Spin the Wheel", "Chore List", "Star Chart", "About Us", "Tutorial", "FeedBack"}, titles);
        // The drawer's own back button closes it without choosing a tile.
        home.findViewById(R.id.btnBack).performClick();
        slideDrawer(home);
        assertFalse(((DrawerLayout) home.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));

        openFromDrawer(home, 1);
        assertTrue(shownFragment(home) instanceof HomeFragment);
        // The reset button belongs to the wheel and is hidden over the chore list.
        assertEquals(View.GONE, home.findViewById(R.id.btnReset).getVisibility());
        openFromDrawer(home, 2);
        assertTrue(shownFragment(home) instanceof ResultFragment);
        assertEquals("Star Chart", heading(home));
        assertEquals(View.VISIBLE, home.findViewById(R.id.btnResultReset).getVisibility());
        openFromDrawer(home, 0);
        assertTrue(shownFragment(home) instanceof RotateSpinnerFragment);
        assertEquals("Spin the Wheel", heading(home));

        // Tiles 3 to 5 start other activities instead of swapping a fragment.
        // getNextStartedActivity takes each intent off Robolectric's queue, so each check sees
        // only the intent from the tap just before it.
        openFromDrawer(home, 3);
        assertEquals(WebViewActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        openFromDrawer(home, 4);
        Intent tutorial = shadowOf(home).getNextStartedActivity();
        assertEquals(IntroSliderView.class.getName(), tutorial.getComponent().getClassName());
        assertEquals("home", tutorial.getStringExtra("isFrom"));
        openFromDrawer(home, 5);
        // Feedback is a chooser wrapping an ACTION_SEND mail intent, read back from EXTRA_INTENT,
        // with one recipient and the subject Support.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertArrayEquals(new String[]{"info@support.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Support", email.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void feedbackWithNoMailAppShowsAToast() {
        HomeView home = AppFlow.openHome();
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent that
        // no activity resolves, so the chooser cannot start. The test then expects a toast and no
        // recorded intent.
        shadowOf((Application) RuntimeEnvironment.getApplication()).checkActivities(true);
        openFromDrawer(home, 5);
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("There is no email client installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void choreListInsideHomeSelectsAddsAndStartsAFreshSpinner() {
        HomeView home = AppFlow.openHome("Make the bed");
        openFromDrawer(home, 1);
        AppFlow.tapChore(home, "Feed the pet");
        AppFlow.tapChore(home, "Make the bed");
        // Saved indexes follow the default order: index 3, Feed the pet, is now selected, and
        // index 0, Make the bed, is cleared by its second tap.
        assertTrue(LanriVelManager.loadChoreSticks(home).get(3).isSelected());
        assertFalse(LanriVelManager.loadChoreSticks(home).get(0).isSelected());

        TextView selectAll = (TextView) home.findViewById(R.id.txtSelectAll);
        selectAll.performClick();
        AppFlow.idle(0);
        assertTrue(selectAll.isSelected());
        // Selecting all changes flags only; the saved list still holds its eight chores.
        assertEquals(8, LanriVelManager.loadChoreSticks(home).size());
        // The second click clears all, and the tap after it leaves Feed the pet as the only
        // selected default chore.
        selectAll.performClick();
        AppFlow.idle(0);
        AppFlow.tapChore(home, "Feed the pet");

        home.findViewById(R.id.txtAdd).performClick();
        AppFlow.addChore(home, "Water the plants");
        ((HomeFragment) shownFragment(home)).onResume();
        AppFlow.idle(0);
        assertEquals("Water the plants", AppFlow.shownChores(home).get(0));

        // Done in the fragment swaps back to the wheel and refills it from the selection: the new
        // custom chore first, then Feed the pet, giving two wheel children.
        home.findViewById(R.id.btnDone).performClick();
        AppFlow.idle(0);
        assertTrue(shownFragment(home) instanceof RotateSpinnerFragment);
        assertEquals("Spin the Wheel", heading(home));
        assertEquals(Arrays.asList("Water the plants", "Feed the pet"), SpinnerTest.spinnerChores(home));
        assertEquals(2, ((android.view.ViewGroup) home.findViewById(R.id.wheel)).getChildCount());
    }

    @Test
    public void screensUseTheirFontsAndRecordTheirViews() {
        HomeView home = AppFlow.openHome();
        TextView heading = (TextView) home.findViewById(R.id.txtHeading);
        // Robolectric records the asset path a Typeface was loaded from as its family name, so
        // this checks which font file each view uses.
        assertEquals("fonts/chalkboardse_bold.otf", shadowOf(heading.getTypeface()).getFontDescription().getFamilyName());
        TextView reset = (TextView) home.findViewById(R.id.btnReset);
        assertEquals("fonts/font_regular.otf", shadowOf(reset.getTypeface()).getFontDescription().getFamilyName());
        String logged = "";
        // Joins every message logged under the analytics tag, one per line, and passes the whole
        // text as the failure message, so a missing screen name shows what was logged instead.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("analytics:")) {
            logged += item.msg + "\n";
        }
        assertTrue(logged, logged.contains("Intro slider view"));
        assertTrue(logged, logged.contains("Lanrivel list view"));
        assertTrue(logged, logged.contains("Spin the Wheel view"));
    }
}
