/*
 * Drives the chore list screen and its add-a-chore screen through the app's own clicks, then
 * checks what is drawn and what LanriVelManager has saved. Each test opens the list afresh, so the
 * only state carried between screens is the saved chore list. A choice made on one opening must
 * appear on the next, and a chore added on the add screen is expected to show once the list is
 * resumed. Selection is read in two ways: from the background resource a row was drawn with, and
 * from the isSelected flag of the stored RootHomeModel.
 */
package com.co.lanrivel;

import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.TextView;

import com.co.lanrivel.Models.HomeModels.RootHomeModel;
import com.co.lanrivel.Utills.LanriVelManager;
import com.co.lanrivel.Views.Activities.HomeViews.AddPreferenceView;
import com.co.lanrivel.Views.Activities.HomeViews.ChoreSticksView;
import com.co.lanrivel.Views.Activities.HomeViews.HomeView;
import com.co.lanrivel.Views.Fragments.HomeFragments.HomeFragment;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 2 and 3: picking chores on the chore list, and adding a custom one.
 */
@RunWith(RobolectricTestRunner.class)
public class ChoreListTest {
    /**
     * The eight chores in the order the list is expected to hold them. assertEquals on lists
     * checks order, and the tests index saved chores by this order, so index 1 is "Wash the
     * dishes" and index 3 is "Feed the pet".
     */
    static final List<String> DEFAULT_CHORES = Arrays.asList("Make the bed", "Wash the dishes", "Take out the trash",
            "Feed the pet", "Tidy your room", "Fold the laundry", "Set the table", "Sweep the floor");

    /**
     * Gives the drawable resource a view's background was decoded from, as Robolectric's bitmap
     * shadow records it. The cast means the background must be a BitmapDrawable, otherwise the
     * call throws ClassCastException.
     */
    static int backgroundOf(TextView view) {
        return shadowOf(((BitmapDrawable) view.getBackground()).getBitmap()).getCreatedFromResId();
    }

    @Test
    public void pickChoresIsSavedAndShownSelected() {
        ChoreSticksView choreList = AppFlow.openChoreList();
        assertEquals(DEFAULT_CHORES, AppFlow.shownChores(choreList));

        AppFlow.tapChore(choreList, "Wash the dishes");
        AppFlow.tapChore(choreList, "Feed the pet");
        TextView dishes = AppFlow.chore(choreList, "Wash the dishes");
        assertEquals(R.drawable.dark_selected_background, backgroundOf(dishes));
        // A selected row also switches its text to the white colour resource.
        assertEquals(choreList.getResources().getColor(R.color.colorWhite), dishes.getCurrentTextColor());
        assertEquals(R.drawable.un_selected_background, backgroundOf(AppFlow.chore(choreList, "Make the bed")));

        // Opened again, the choice is still there.
        ChoreSticksView again = AppFlow.openChoreList();
        // Selection outlives the first screen: a second list reads the same saved state, so Feed
        // the pet is still dark and an untouched chore is still plain.
        assertEquals(R.drawable.dark_selected_background, backgroundOf(AppFlow.chore(again, "Feed the pet")));
        assertEquals(R.drawable.un_selected_background, backgroundOf(AppFlow.chore(again, "Tidy your room")));
        AppFlow.tapChore(again, "Feed the pet");
        // Tapping a selected chore clears it. Index 3 (Feed the pet) is now off in the saved list,
        // while index 1 (Wash the dishes), tapped once on the first opening, stays on.
        assertFalse(LanriVelManager.loadChoreSticks(again).get(3).isSelected());
        assertTrue(LanriVelManager.loadChoreSticks(again).get(1).isSelected());
    }

    @Test
    public void selectAllFollowsTheChoresAndTogglesThemAll() {
        ChoreSticksView choreList = AppFlow.openChoreList();
        TextView selectAll = (TextView) choreList.findViewById(R.id.txtSelectAll);
        // Taps the first seven of the eight chores. Select all must stay off until the eighth,
        // Sweep the floor, is tapped, and must turn off again as soon as one chore is cleared.
        for (String chore : DEFAULT_CHORES.subList(0, 7)) {
            AppFlow.tapChore(choreList, chore);
        }
        assertFalse(selectAll.isSelected());
        AppFlow.tapChore(choreList, "Sweep the floor");
        assertTrue(selectAll.isSelected());
        assertEquals(R.drawable.dark_selected_background, backgroundOf(selectAll));
        AppFlow.tapChore(choreList, "Make the bed");
        assertFalse(selectAll.isSelected());

        selectAll.performClick();
        AppFlow.idle(0);
        assertTrue(selectAll.isSelected());
        // After select all, every saved chore, not only the rows on screen, must be selected; the
        // second click below must clear every one.
        for (RootHomeModel chore : LanriVelManager.loadChoreSticks(choreList)) {
            assertTrue(chore.isSelected());
        }
        assertEquals(R.drawable.dark_selected_background, backgroundOf(AppFlow.chore(choreList, "Make the bed")));

        selectAll.performClick();
        AppFlow.idle(0);
        assertFalse(selectAll.isSelected());
        for (RootHomeModel chore : LanriVelManager.loadChoreSticks(choreList)) {
            assertFalse(chore.isSelected());
        }
        assertEquals(R.drawable.un_selected_background, backgroundOf(AppFlow.chore(choreList, "Make the bed")));
    }

    @Test
    public void nextOpensHomeAndClosesTheList() {
        ChoreSticksView choreList = AppFlow.openChoreList();
        choreList.findViewById(R.id.btnDone).performClick();
        // Done must start the home screen and also finish the list activity.
        AppFlow.follow(choreList, HomeView.class);
        assertTrue(choreList.isFinishing());
    }

    @Test
    public void addCustomChoreShowsItFirstAndSelected() {
        ChoreSticksView choreList = AppFlow.openChoreList();
        choreList.findViewById(R.id.btnAdd).performClick();
        // The add button opens the same add screen as the Add text. That screen is closed at once,
        // so the test goes on through txtAdd.
        AppFlow.follow(choreList, AddPreferenceView.class).finish();
        choreList.findViewById(R.id.txtAdd).performClick();
        AddPreferenceView addView = AppFlow.addChore(choreList, "Water the plants");
        assertTrue(addView.isFinishing());

        // The new chore is not checked on the list straight away. The list is resumed by hand, as
        // when the add screen closes, and only then is the chore expected at the top.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(choreList);
        AppFlow.idle(0);
        assertEquals("Water the plants", AppFlow.shownChores(choreList).get(0));
        assertEquals(R.drawable.dark_selected_background, backgroundOf(AppFlow.chore(choreList, "Water the plants")));
        // A custom chore is saved at index 0, selected, with a count of 0, ahead of the eight
        // defaults.
        RootHomeModel saved = LanriVelManager.loadChoreSticks(choreList).get(0);
        assertEquals("Water the plants", saved.getName());
        assertTrue(saved.isSelected());
        assertEquals(Integer.valueOf(0), saved.getCount());
    }

    @Test
    public void firstChoreAddedToAnEmptyListShows() {
        // Starts from an empty saved list, to check that the first chore added to nothing is
        // shown.
        LanriVelManager.saveChoreSticks(new ArrayList<RootHomeModel>(), RuntimeEnvironment.getApplication());
        ChoreSticksView choreList = AppFlow.openChoreList();
        choreList.findViewById(R.id.txtAdd).performClick();
        AppFlow.addChore(choreList, "Water the plants");
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(choreList);
        AppFlow.idle(0);
        assertEquals(Arrays.asList("Water the plants"), AppFlow.shownChores(choreList));

        // The same in the Chore List inside home.
        LanriVelManager.saveChoreSticks(new ArrayList<RootHomeModel>(), choreList);
        HomeView home = AppFlow.openHome();
        HomeTest.openFromDrawer(home, 1);
        home.findViewById(R.id.txtAdd).performClick();
        AppFlow.addChore(home, "Feed the pet");
        ((HomeFragment) HomeTest.shownFragment(home)).onResume();
        AppFlow.idle(0);
        assertEquals(Arrays.asList("Feed the pet"), AppFlow.shownChores(home));
    }

    @Test
    public void addRejectsEmptyAndOverlongTextAndKeyboardDoneAdds() {
        ChoreSticksView choreList = AppFlow.openChoreList();
        choreList.findViewById(R.id.txtAdd).performClick();
        AddPreferenceView addView = AppFlow.follow(choreList, AddPreferenceView.class);
        EditText etChore = (EditText) addView.findViewById(R.id.etChore);

        addView.findViewById(R.id.btnDone).performClick();
        assertEquals("Please enter your custom chore", ShadowToast.getTextOfLatestToast());
        // 41 characters, one over the limit: the toast names the 40-character rule, the add screen
        // stays open and the saved list keeps its eight chores.
        etChore.setText("12345678901234567890123456789012345678901");
        addView.findViewById(R.id.btnDone).performClick();
        assertEquals("Length should be 40 characters", ShadowToast.getTextOfLatestToast());
        assertFalse(addView.isFinishing());
        assertEquals(DEFAULT_CHORES.size(), LanriVelManager.loadChoreSticks(addView).size());

        // 40 characters are accepted, by the keyboard's Done as by Add.
        etChore.setText("1234567890123456789012345678901234567890");
        // IME_ACTION_DONE from the text field acts as the Done button does: the screen finishes
        // and the 40-character text is saved first in the list.
        etChore.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        assertTrue(addView.isFinishing());
        assertEquals("1234567890123456789012345678901234567890", LanriVelManager.loadChoreSticks(addView).get(0).getName());
    }

    @Test
    public void tapOutsideTheFormClosesTheAddScreen() {
        ChoreSticksView choreList = AppFlow.openChoreList();
        choreList.findViewById(R.id.txtAdd).performClick();
        AddPreferenceView addView = AppFlow.follow(choreList, AddPreferenceView.class);
        // A tap inside the form, here on the title, leaves the screen open; only a click on the
        // root layout around it closes the screen.
        AppFlow.tap(addView.findViewById(R.id.txtTitle));
        assertFalse(addView.isFinishing());
        addView.findViewById(R.id.rootLayout).performClick();
        assertTrue(addView.isFinishing());
    }
}
