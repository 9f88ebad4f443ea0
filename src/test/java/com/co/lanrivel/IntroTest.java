/*
 * Checks where the tutorial slider leads. Launched first, its last Next opens the chore list and
 * finishes the slider; opened from drawer tile 4, finishing it starts nothing and leaves home
 * running. Next is clicked page by page, and nothing may start before the last page.
 */
package com.co.lanrivel;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.Button;

import com.co.lanrivel.Views.Activities.HomeViews.ChoreSticksView;
import com.co.lanrivel.Views.Activities.HomeViews.HomeView;
import com.co.lanrivel.Views.Activities.LaunchingViews.IntroSliderView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 1: the tutorial slider, at launch and from the drawer.
 */
@RunWith(RobolectricTestRunner.class)
public class IntroTest {

    @Test
    public void slidesPageForwardAndTheLastOpensTheChoreList() {
        IntroSliderView slider = AppFlow.launch();
        ViewPager viewPager = (ViewPager) slider.findViewById(R.id.viewPager);
        Button btnNext = (Button) slider.findViewById(R.id.btnNext);
        assertEquals(0, viewPager.getCurrentItem());
        btnNext.performClick();
        assertEquals(1, viewPager.getCurrentItem());
        btnNext.performClick();
        assertEquals(2, viewPager.getCurrentItem());
        assertFalse(slider.isFinishing());
        assertNull(shadowOf(slider).getNextStartedActivity());
        // On the third page Next no longer turns the page; it starts the chore list and finishes
        // the slider.
        btnNext.performClick();
        AppFlow.follow(slider, ChoreSticksView.class);
        assertTrue(slider.isFinishing());
    }

    @Test
    public void fromTheDrawerTheLastSlideGoesBackHome() {
        HomeView home = AppFlow.openHome();
        HomeTest.openFromDrawer(home, 4);
        IntroSliderView slider = AppFlow.follow(home, IntroSliderView.class);
        AppFlow.finishSlider(slider);
        assertTrue(slider.isFinishing());
        // From home no new activity is started and home is not finishing, so home is what remains
        // once the slider closes.
        Intent next = shadowOf(slider).getNextStartedActivity();
        assertNull(next);
        assertFalse(home.isFinishing());
    }
}
