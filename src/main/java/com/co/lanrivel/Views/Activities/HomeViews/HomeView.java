/*
 * Runs the home screen: one container shows RotateSpinnerFragment, HomeFragment or ResultFragment,
 * chosen from a navigation drawer, and the heading text and three buttons are switched to suit
 * each one. setViews runs from onCreate after the layout is set; it binds views, wires the drawer
 * and buttons, shows the spinner first and creates the gesture detector. Each reset button opens a
 * confirmation dialog whose OK clears stored chore data through LanriVelManager and reloads the
 * fragment. The visibility of btnSpinnerReset is shared state: swipes reach RotateSpinnerFragment
 * only while it is visible, and only loadRotateFragment makes it visible.
 */
package com.co.lanrivel.Views.Activities.HomeViews;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.co.lanrivel.Interfaces.OnChoreListViewListeners;
import com.co.lanrivel.Models.HomeModels.RootHomeModel;
import com.co.lanrivel.R;
import com.co.lanrivel.Utills.LanriVelManager;
import com.co.lanrivel.Utills.Constants;
import com.co.lanrivel.Utills.CustomFonts;
import com.co.lanrivel.Utills.FontHelper;
import com.co.lanrivel.Utills.IntentCall;
import com.co.lanrivel.Views.Activities.LaunchingViews.IntroSliderView;
import com.co.lanrivel.Views.Fragments.Drawer.DrawerFragment;
import com.co.lanrivel.Views.Fragments.HomeFragments.HomeFragment;
import com.co.lanrivel.Views.Fragments.HomeFragments.ResultFragment;
import com.co.lanrivel.Views.Fragments.HomeFragments.RotateSpinnerFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeView extends AppCompatActivity implements View.OnClickListener, DrawerFragment.FragmentDrawerListener, OnChoreListViewListeners {
    /**
     * Set to this activity in setViews and used for dialogs, intents, fonts and stored data.
     */
    Context mContext;
    @InjectView(R.id.containerView)
    FrameLayout containerView;
    @InjectView(R.id.txtHeading)
    TextView txtHeading;
    @InjectView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @InjectView(R.id.imgMenu)
    ImageView imgMenu;
    @InjectView(R.id.btnAdd)
    Button btnAdd;
    @InjectView(R.id.btnReset)
    Button btnSpinnerReset;
    @InjectView(R.id.btnResultReset)
    Button btnResultReset;
    private Toolbar toolbar;
    private DrawerFragment drawerFragment;
    /**
     * Fed every touch by dispatchTouchEvent and built at the end of setViews.
     */
    private GestureDetector mDetector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_view);
        setViews();
    }

    /**
     * Order matters: ButterKnife.inject must run before setCustomFont and the listeners, which all
     * use the injected fields, and the drawer fragment must already exist in the inflated layout
     * for setUp to be called on it.
     */
    void setViews() {
        mContext = HomeView.this;
        ButterKnife.inject(this);
        setCustomFont();
        toolbar = findViewById(R.id.toolbar);

        drawerFragment = (DrawerFragment)
                getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
        // setUp gets the drawer layout and toolbar, and the drawer listener routes item taps back
        // to onDrawerItemSelected.
        drawerFragment.setUp(R.id.fragment_navigation_drawer, drawerLayout, toolbar);
        drawerFragment.setDrawerListener(this);

        imgMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu image opens the drawer itself rather than going through onClick.
                drawerLayout.openDrawer(Gravity.START);
            }
        });

        btnAdd.setOnClickListener(this);
        btnSpinnerReset.setOnClickListener(this);
        btnResultReset.setOnClickListener(this);
        // The spinner is the first screen; false keeps any stored spinner sticks.
        loadRotateFragment(false);
        //Initialize Gesture detector.
        mDetector = new GestureDetector(mContext, new GestureListener());
    }

    /**
     * Applies the regular font to every view under drawerLayout, then gives the heading the bold
     * one; a failure is only logged, leaving whatever font was already set.
     */
    private void setCustomFont() {
        try {
            FontHelper.applyFont(mContext, drawerLayout, Constants.typeFaceRegular);
            Typeface fontFamily = CustomFonts.getTypeface(mContext, Constants.typeFaceChalkboardse_bold);
            txtHeading.setTypeface(fontFamily);
        } catch (Exception e) {
            Log.e("fontError:", "" + e);
        }
    }

    @Override
    public void onClick(View view) {
        // Buttons are matched by identity against the injected fields; spinner reset asks with
        // false and result reset with true.
        if (view == btnAdd) {
            IntentCall.NavigateScreen(mContext, AddPreferenceView.class, false);
        } else if (view == btnSpinnerReset) {
            showPopup(false);
        } else if (view == btnResultReset) {
            showPopup(true);
        }
    }

    @Override
    public void onDrawerItemSelected(View view, int position) {
        if (position == 0) {
            loadRotateFragment(false);
        } else if (position == 1) {
            changeFragment(new HomeFragment());
            // Hiding btnSpinnerReset here also stops swipe forwarding in GestureListener.
            btnSpinnerReset.setVisibility(View.GONE);
            btnResultReset.setVisibility(View.GONE);
            btnAdd.setVisibility(View.GONE);
            txtHeading.setText("");
        } else if (position == 2) {
            loadResultFragment(false);
        } else if (position == 3) {
            startActivity(new Intent(mContext, WebViewActivity.class));
        } else if (position == 4) {
            Intent introSlider = new Intent(mContext, IntroSliderView.class);
            introSlider.putExtra("isFrom", "home");
            startActivity(introSlider);
        } else if (position == 5) {
            openEmailIntent();
        }
    }

    /**
     * replace removes whatever fragment the container held, so one is shown at a time; the
     * transaction is not added to the back stack, so Back does not return to the previous
     * fragment, and commit runs it asynchronously.
     */
    void changeFragment(Fragment fragment) {
        // create a Fragment Manager
        FragmentManager fm = getSupportFragmentManager();
        // create a Fragment Transaction
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.containerView, fragment);
        fragmentTransaction.commit();
    }

    /**
     * The flag picks both the message and what OK clears: true reloads the result fragment after
     * zeroing counts, false reloads the spinner after emptying its stored sticks. Cancel only
     * closes the dialog, and any exception while building or showing it is logged.
     */
    public void showPopup(boolean isResultReset) {
        try {
            if (isResultReset) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("Alert!")
                        .setMessage("Are you sure, you want to reset the Star Chart")
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                loadResultFragment(true);
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                //  Action for 'NO' Button
                                dialog.cancel();
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("Alert!")
                        .setMessage("Are you sure, you want to reset the chores on spinner")
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                loadRotateFragment(true);
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                //  Action for 'NO' Button
                                dialog.cancel();
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
            }
        } catch (Exception e) {
            Log.e("errorShowPopUp:", "" + e);
        }
    }

    void loadRotateFragment(boolean isClear) {
        // With isClear, an empty list is saved as the current spinner sticks before the fragment
        // is replaced, so the stored list is already empty when the new RotateSpinnerFragment is
        // committed.
        if (isClear) {
            List<RootHomeModel> currentSpinnerStickList = new ArrayList<>();
            LanriVelManager.saveCurrentSpinnerChoreSticks(currentSpinnerStickList, mContext, true);
        }
        changeFragment(new RotateSpinnerFragment());
        // Only the spinner reset button stays visible, and that visibility is what lets
        // GestureListener pass swipes on.
        btnAdd.setVisibility(View.GONE);
        txtHeading.setText("Spin the Wheel");
        btnSpinnerReset.setVisibility(View.VISIBLE);
        btnResultReset.setVisibility(View.GONE);
    }

    void loadResultFragment(boolean isClear) {
        // With isClear, every stored count is set to zero before the new ResultFragment is
        // committed.
        if (isClear) {
            setResultNull();
        }
        changeFragment(new ResultFragment());
        btnSpinnerReset.setVisibility(View.GONE);
        btnAdd.setVisibility(View.GONE);
        btnResultReset.setVisibility(View.VISIBLE);
        txtHeading.setText("Star Chart");
    }

    //send email intent
    protected void openEmailIntent() {
        Log.i("Send email", "");
        String[] TO = {"info@support.example"};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Support");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "");
        try {

            emailIntent.setType("message/rfc822");

            mContext.startActivity(Intent.createChooser(emailIntent, "Choose an email client"));//send email

            Log.e("Finished sending ", "");
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(mContext,
                    "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void OnNextButtonClickFromChoreList() {
        loadRotateFragment(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        /*  This is to intercept all the touch events in this activity
         * Pass the event to the gesture detector
         */
        this.mDetector.onTouchEvent(event);
        // Be sure to call the superclass implementation
        return super.dispatchTouchEvent(event);
    }

    //reset the result list counts
    void setResultNull() {
        try {
            List<RootHomeModel> currentSpinnerStickList = new ArrayList<>(LanriVelManager.loadCurrentSpinnerChoreSticks(mContext));
            List<RootHomeModel> resultList = new ArrayList<>(LanriVelManager.loadChoreSticks(mContext));
            if (resultList != null && resultList.size() > 0) {
                for (int j = 0; j < resultList.size(); j++) {
                    resultList.get(j).setCount(0);
                }
            }
            if (currentSpinnerStickList != null && currentSpinnerStickList.size() > 0) {
                for (int j = 0; j < currentSpinnerStickList.size(); j++) {
                    currentSpinnerStickList.get(j).setCount(0);
                }
            }

            // Results are saved first, so if the spinner save throws, the zeroed results are
            // already stored.
            LanriVelManager.saveChoreSticks(resultList, mContext);
            LanriVelManager.saveCurrentSpinnerChoreSticks(currentSpinnerStickList, mContext, false);
        } catch (Exception e) {
            Log.e("errorResultNull:", "" + e);
        }
    }

    /*
    * Gesture Detector class to pass the vertical swipe direction to the spinner
    * */
    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        /*
       * Override this method of the SimpleOnGestureListener class to be called when a scroll is detected
       * */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Compares the current position with where the gesture began: e1 at y 200 and e2 at y
            // 350 means down and setDirection(true), and equal y counts as up. Horizontal movement
            // and distanceY are ignored, and onScroll fires repeatedly during one drag, so the
            // direction may be set many times per swipe.
            if (e2.getY() > e1.getY()) {
                // it's down
                try {
                    // Forwarding happens only while the spinner reset button is visible, that is,
                    // while the buttons are still as loadRotateFragment last set them.
                    if (btnSpinnerReset != null && btnSpinnerReset.getVisibility() == View.VISIBLE) {
                        RotateSpinnerFragment.setDirection(true);
                    }
                } catch (Exception e) {
                    Log.e("errorDown:", "" + e);
                }
            } else {
                // it's up
                try {
                    if (btnSpinnerReset != null && btnSpinnerReset.getVisibility() == View.VISIBLE) {
                        Log.e("direction Up", "=======");
                        RotateSpinnerFragment.setDirection(false);
                    }
                } catch (Exception e) {
                    Log.e("errorUp:", "" + e);
                }
            }
            // Always true, marking every scroll as handled.
            return true;
        }
    }

}
