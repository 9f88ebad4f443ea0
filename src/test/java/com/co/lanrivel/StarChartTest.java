/*
 * Tests the Star Chart screen, drawer tile 2, which lists chores by how many spins landed on them.
 * spinAndOpenChart builds known counts by giving the wheel one chore at a time, so every spin must
 * land on that chore. chart reads each row as the chore name and its count joined by a space.
 * Reset is checked both ways through its confirm dialog.
 */
package com.co.lanrivel;

import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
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

/**
 * Job 7: the Star Chart and its reset.
 */
@RunWith(RobolectricTestRunner.class)
public class StarChartTest {

    /** Two spins on "Make the bed" alone, then one on "Feed the pet" alone, then the chart. */
    static HomeView spinAndOpenChart() {
        // With one chore on the wheel each spin must land on it, so two spins give Make the bed a
        // count of 2.
        HomeView home = AppFlow.openHome("Make the bed");
        assertEquals("Make the bed", SpinnerTest.spin(home, true));
        assertEquals("Make the bed", SpinnerTest.spin(home, false));
        HomeTest.openFromDrawer(home, 1);
        // The first tap clears Make the bed and the second picks Feed the pet; Done then refills
        // the wheel with Feed the pet alone.
        AppFlow.tapChore(home, "Make the bed");
        AppFlow.tapChore(home, "Feed the pet");
        home.findViewById(R.id.btnDone).performClick();
        AppFlow.idle(0);
        assertEquals("Feed the pet", SpinnerTest.spin(home, true));
        HomeTest.openFromDrawer(home, 2);
        return home;
    }

    static List<String> chart(HomeView home) {
        RecyclerView list = (RecyclerView) home.findViewById(R.id.list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // A row reads as name, space, count, for example "Make the bed 2"; only rows laid out
            // as children are read.
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.txtChore)).getText() + " "
                    + ((TextView) list.getChildAt(i).findViewById(R.id.txtCount)).getText());
        }
        return rows;
    }

    @Test
    public void chartListsLandedChoresHighestFirst() {
        HomeView home = spinAndOpenChart();
        assertEquals(Arrays.asList("Make the bed 2", "Feed the pet 1"), chart(home));
        // With counts of 2 and 1 on two chores, the completed figure at the top reads 2.
        assertEquals("2", ((TextView) home.findViewById(R.id.txtResultCompleted)).getText().toString());
    }

    @Test
    public void resetAsksThenZeroesEveryCountAndKeepsTheChores() {
        HomeView home = spinAndOpenChart();
        AppFlow.answerReset(home, R.id.btnResultReset, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Arrays.asList("Make the bed 2", "Feed the pet 1"), chart(home));

        // Confirming empties the chart and sets the figure to 0. The full list keeps its eight
        // chores, each with count 0, and the spinner keeps Feed the pet with its count cleared
        // too.
        AppFlow.answerReset(home, R.id.btnResultReset, DialogInterface.BUTTON_POSITIVE);
        assertEquals(new ArrayList<String>(), chart(home));
        assertEquals("0", ((TextView) home.findViewById(R.id.txtResultCompleted)).getText().toString());
        List<RootHomeModel> chores = LanriVelManager.loadChoreSticks(home);
        assertEquals(8, chores.size());
        for (RootHomeModel chore : chores) {
            assertEquals(Integer.valueOf(0), chore.getCount());
        }
        assertEquals(Arrays.asList("Feed the pet"), SpinnerTest.spinnerChores(home));
        assertEquals(Integer.valueOf(0), LanriVelManager.loadCurrentSpinnerChoreSticks(home).get(0).getCount());
    }
}
