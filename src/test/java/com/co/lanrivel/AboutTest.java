/*
 * Robolectric tests that drive the app through AppFlow to the About screens. The first opens an
 * entry from the home screen's drawer, then checks the web screen's loaded page and how long its
 * progress overlay lasts on the looper's clock. The second builds the text screen on its own and
 * checks its title, its visible text and its back arrow.
 */
package com.co.lanrivel;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;
import android.webkit.WebView;

import com.co.lanrivel.Views.Activities.HomeViews.AboutUsView;
import com.co.lanrivel.Views.Activities.HomeViews.HomeView;
import com.co.lanrivel.Views.Activities.HomeViews.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 8 and 9: the About Us page and the about text screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void aboutUsLoadsThePageUnderTheOverlayForFourSeconds() {
        HomeView home = AppFlow.openHome();
        HomeTest.openFromDrawer(home, 3);
        WebViewActivity about = AppFlow.follow(home, WebViewActivity.class);
        WebView webview = (WebView) about.findViewById(R.id.webview);
        assertEquals("https://drive.google.com/open?id=DOCUMENT_ID", shadowOf(webview).getLastLoadedUrl());
        Dialog overlay = ShadowDialog.getLatestDialog();
        assertTrue(overlay.isShowing());
        // After 3000 ms the overlay must still show, and after 1500 more, 4500 in all, it must be
        // gone, so it has to close between those two times.
        AppFlow.idle(3000);
        assertTrue(overlay.isShowing());
        AppFlow.idle(1500);
        assertFalse(overlay.isShowing());
    }

    @Test
    public void aboutTextScreenShowsTheTextAndItsBackArrowClosesIt() {
        AboutUsView about = Robolectric.buildActivity(AboutUsView.class).setup().get();
        assertEquals("About Us", ((TextView) about.findViewById(R.id.txtTitle)).getText().toString());
        ViewGroup rootLayout = (ViewGroup) about.findViewById(R.id.rootLayout);
        String shown = "";
        // Only the root's direct children that are shown count, so hidden text cannot pass the
        // check; the joined text doubles as the failure message.
        for (int i = 0; i < rootLayout.getChildCount(); i++) {
            if (rootLayout.getChildAt(i) instanceof TextView && rootLayout.getChildAt(i).isShown()) {
                shown += ((TextView) rootLayout.getChildAt(i)).getText() + "\n";
            }
        }
        assertTrue(shown, shown.contains("Spin the wheel to pick the next chore."));
        about.findViewById(R.id.imgBack).performClick();
        // isFinishing turns true once finish is called, so the back arrow's click must close the
        // screen.
        assertTrue(about.isFinishing());
    }
}
