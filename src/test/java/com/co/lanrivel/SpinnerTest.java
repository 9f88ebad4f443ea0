/*
 * Tests the wheel on the home screen, which keeps its own spinner list apart from the full saved
 * chore list. Spins are made by swipes through spin. The test then reads the chore shown, checks
 * the wheel's rotation against that chore's slot, and checks that its count rose in both lists.
 * Reset is driven through its confirm dialog, and only a positive answer refills the spinner list
 * from the current selection.
 */
package com.co.lanrivel;

import android.content.DialogInterface;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.co.lanrivel.Models.HomeModels.RootHomeModel;
import com.co.lanrivel.Utills.LanriVelManager;
import com.co.lanrivel.Views.Activities.HomeViews.HomeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 5: the wheel, its fill from the selected chores, its spins and counts, and its reset.
 */
@RunWith(RobolectricTestRunner.class)
public class SpinnerTest {

    static List<String> spinnerChores(Context context) {
        List<String> names = new ArrayList<>();
        // Reads the spinner's saved list, not the full chore list, so it gives what the wheel
        // holds.
        for (RootHomeModel chore : LanriVelManager.loadCurrentSpinnerChoreSticks(context)) {
            names.add(chore.getName());
        }
        return names;
    }

    /**
     * Gives the saved count of the chore with this name, failing the test if the list lacks it.
     */
    static int count(List<RootHomeModel> chores, String name) {
        for (RootHomeModel chore : chores) {
            if (chore.getName().equals(name)) {
                return chore.getCount();
            }
        }
        throw new AssertionError(name + " not found");
    }

    /** Swipes the wheel, lets it stop, and gives the chore it shows. */
    static String spin(HomeView home, boolean down) {
        AppFlow.swipe(home, home.findViewById(R.id.wheel), down);
        // Three seconds of clock pass for the spin to stop before the shown chore is read.
        AppFlow.idle(3000);
        return ((TextView) home.findViewById(R.id.txtSelectedChore)).getText().toString();
    }

    static void answerReset(HomeView home, int button) {
        assertEquals("Are you sure, you want to reset the chores on spinner", AppFlow.answerReset(home, R.id.btnReset, button));
    }

    @Test
    public void swipesSpinTheWayTheyGoAndCountTheChoreTheyLandOn() {
        List<String> selected = Arrays.asList("Make the bed", "Wash the dishes", "Feed the pet");
        HomeView home = AppFlow.openHome("Make the bed", "Wash the dishes", "Feed the pet");
        ViewGroup wheel = (ViewGroup) home.findViewById(R.id.wheel);
        // Three selected chores give three wheel children, each taking 120 degrees, in list order.
        assertEquals(3, wheel.getChildCount());
        assertEquals(selected, spinnerChores(home));

        float before = wheel.getRotation();
        String landed = spin(home, true);
        assertTrue(landed, selected.contains(landed));
        // A downward swipe turns the wheel forward by more than a full turn.
        assertTrue(wheel.getRotation() > before + 360);
        // The slot under the cursor at the top is the chore shown.
        int slot = selected.indexOf(landed);
        // The landed chore's slot angle plus the rotation must be a whole number of turns. For
        // slot 1 (Wash the dishes) at a rotation of 600, 120 + 600 = 720 passes, because 720 % 360
        // is 0.
        assertEquals(0, Math.round(slot * 120 + wheel.getRotation()) % 360);
        assertEquals(1, count(LanriVelManager.loadCurrentSpinnerChoreSticks(home), landed));
        // A landing adds 1 to the chore's count in the spinner list and in the full list alike.
        assertEquals(1, count(LanriVelManager.loadChoreSticks(home), landed));

        before = wheel.getRotation();
        String landedAgain = spin(home, false);
        assertTrue(wheel.getRotation() < before - 360);
        // Turned backward, the rotation goes negative, and Java's % keeps the sign of the left
        // side. Adding 3600, ten turns, keeps the sum non-negative for rotations down to -3600.
        // For example, slot 2 at -600 gives 240 - 600 + 3600 = 3240, which is 0 mod 360.
        assertEquals(0, Math.round(selected.indexOf(landedAgain) * 120 + wheel.getRotation() + 3600) % 360);
        // If both spins landed on the same chore its count is 2; otherwise the second chore has 1.
        int expected = landed.equals(landedAgain) ? 2 : 1;
        assertEquals(expected, count(LanriVelManager.loadCurrentSpinnerChoreSticks(home), landedAgain));
        assertEquals(expected, count(LanriVelManager.loadChoreSticks(home), landedAgain));
        // A chore that is not on the wheel keeps a count of 0.
        assertEquals(0, count(LanriVelManager.loadChoreSticks(home), "Tidy your room"));
    }

    @Test
    public void withNoChoresSelectedASwipeChangesNothing() {
        HomeView home = AppFlow.openHome();
        assertEquals(0, ((ViewGroup) home.findViewById(R.id.wheel)).getChildCount());
        // With an empty wheel, a swipe leaves the prompt text in place and changes no count.
        assertEquals("Swipe the wheel to spin it", spin(home, true));
        assertTrue(spinnerChores(home).isEmpty());
        for (RootHomeModel chore : LanriVelManager.loadChoreSticks(home)) {
            assertEquals(Integer.valueOf(0), chore.getCount());
        }
    }

    @Test
    public void resetAsksThenRefillsFromTheCurrentSelection() {
        HomeView home = AppFlow.openHome("Make the bed");
        HomeTest.openFromDrawer(home, 1);
        AppFlow.tapChore(home, "Feed the pet");
        // Back on the wheel, the spinner keeps what it had.
        HomeTest.openFromDrawer(home, 0);
        // A choice made in the chore list and left by the drawer, not by Done, leaves the spinner
        // list as it was.
        assertEquals(Arrays.asList("Make the bed"), spinnerChores(home));

        // Cancelling the reset keeps the spinner list and its one wheel child; confirming refills
        // it from the current selection in list order.
        answerReset(home, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Arrays.asList("Make the bed"), spinnerChores(home));
        assertEquals(1, ((ViewGroup) home.findViewById(R.id.wheel)).getChildCount());

        answerReset(home, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("Make the bed", "Feed the pet"), spinnerChores(home));
        assertEquals(2, ((ViewGroup) home.findViewById(R.id.wheel)).getChildCount());
    }
}
