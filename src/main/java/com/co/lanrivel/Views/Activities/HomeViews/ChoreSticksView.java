/*
 * Lists the saved chores in a wrapping flex layout and lets the user select them all, add a custom
 * one or go on. onCreate binds views, then sets listeners, text and fonts, then setListData loads
 * the chores through LanriVelManager into the shared Constants.savedChoreList and attaches a
 * HomeListAdapter over that same list, with this activity as its click callback. AddPreferenceView
 * adds to that list and raises Constants.isPreferenceAdded, and onResume clears the flag and
 * rebuilds the RecyclerView. The select-all label's selected state works as a toggle, set both by
 * its own taps and by the adapter's OnClickFromChoreList callback.
 */
package com.co.lanrivel.Views.Activities.HomeViews;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.co.lanrivel.Interfaces.Networks.OnChoresAdapterClickViewListeners;
import com.co.lanrivel.Models.HomeModels.RootHomeModel;
import com.co.lanrivel.R;
import com.co.lanrivel.Utills.LanriVelManager;
import com.co.lanrivel.Utills.Constants;
import com.co.lanrivel.Utills.CustomFonts;
import com.co.lanrivel.Utills.FontHelper;
import com.co.lanrivel.Utills.IntentCall;
import com.co.lanrivel.Views.Adapters.HomeAdapters.HomeListAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ChoreSticksView extends AppCompatActivity implements View.OnClickListener, OnChoresAdapterClickViewListeners {
    Context mContext;
    @InjectView(R.id.rootLayout)
    RelativeLayout rootLayout;
    @InjectView(R.id.layoutButton)
    LinearLayout layoutButton;
    LinearLayoutManager mLayoutManager;
    /**
     * Created in setListData and reused by notifyAdapter; if loading threw it stays null, and then
     * onResume and selectAllChores do nothing to the list.
     */
    HomeListAdapter adapter;
    @InjectView(R.id.btnDone)
    Button btnNext;
    @InjectView(R.id.btnAdd)
    Button btnAdd;
    @InjectView(R.id.list)
    RecyclerView list;
    @InjectView(R.id.txtSelectAll)
    TextView txtSelectAll;
    @InjectView(R.id.txtAdd)
    TextView txtAdd;
    @InjectView(R.id.txtSubHeading)
    TextView txtSubHeading;
    @InjectView(R.id.scrollMain)
    NestedScrollView scrollMain;
    private boolean listEnded = false;
    private boolean isAlreadyCallHit = false;
    int offset = 0;
    boolean isRefreshLoad = false;
    List<RootHomeModel> localList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chore_stick_list_home);
        mContext = this;
        ButterKnife.inject(this);
        setOnCLickListeners();
        setViewsText();
        setCustomFont();
        setListData();
        refreshList();
        // Always starts the select-all label in its unselected state and look, whatever selection
        // the loaded chores hold.
        changeSelectALlButtonBack(false);
        layoutButton.setVisibility(View.VISIBLE);
    }

    private void setViewsText() {
        btnNext.setText("Next");
    }

    private void setOnCLickListeners() {
        btnNext.setOnClickListener(this);
        btnAdd.setOnClickListener(this);
        txtAdd.setOnClickListener(this);
        txtSelectAll.setOnClickListener(this);
    }

    private void setCustomFont() {
        try {
            //changing the font of all the elements with different approach
            FontHelper.applyFont(mContext, rootLayout, Constants.typeFaceRegular);

            Typeface typeFaceFeltMark = CustomFonts.getTypeface(mContext, Constants.typeFaceFeltMark);
            Typeface typeFaceChalkboardse_bold = CustomFonts.getTypeface(mContext, Constants.typeFaceChalkboardse_bold);
            txtSubHeading.setTypeface(typeFaceChalkboardse_bold);
            txtAdd.setTypeface(typeFaceChalkboardse_bold);
            txtSelectAll.setTypeface(typeFaceChalkboardse_bold);
            btnNext.setTypeface(typeFaceFeltMark);
        } catch (Exception ex) {
            Log.e("fontError:", "" + ex);
        }

    }


    /**
     * Replaces the shared list with a fresh copy loaded from storage; the adapter is created even
     * when it is empty, so a chore added later shows on resume.
     */
    void setListData() {
        try {
            // A row direction with wrapping lays chores out left to right and starts a new line
            // when a row is full.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            // A null from loadChoreSticks makes this copy constructor throw, which the catch below
            // only logs, leaving adapter null and the list empty.
            Constants.savedChoreList = new ArrayList<>(LanriVelManager.loadChoreSticks(mContext));
            if (Constants.savedChoreList != null) {
                Log.e("sizeList", "" + Constants.savedChoreList.size());
                adapter = new HomeListAdapter(mContext, Constants.savedChoreList, this);
                list.setLayoutManager(layoutManager);
                list.setAdapter(adapter);
                list.setNestedScrollingEnabled(true);
            }

        } catch (Exception ex) {
            Log.e("error:", "" + ex);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        try {
            if (list != null && adapter != null) {
                // With an empty list the rebuild is skipped even when the flag is set, and the
                // flag stays raised until a later resume finds chores.
                if (Constants.savedChoreList != null && Constants.savedChoreList.size() > 0) {
                    // Cleared here, so the list is rebuilt once per added chore.
                    if (Constants.isPreferenceAdded) {
                        Constants.isPreferenceAdded = false;
                        notifyAdapter();

                    }
                }
            }
            Constants.addAnalytics(this, "Lanrivel list view");

        } catch (Exception ex) {
            Log.e("onResumeError", "" + ex);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == btnNext) {
            IntentCall.NavigateScreen(mContext, HomeView.class, true);
        } else if (v == btnAdd) {
            IntentCall.NavigateScreen(mContext, AddPreferenceView.class, false);
        } else if (v == txtAdd) {
            IntentCall.NavigateScreen(mContext, AddPreferenceView.class, false);
        } else if (v == txtSelectAll) {
            // The label's selected state decides the direction: a selected label deselects every
            // chore, otherwise every chore is selected, and the label then flips to match.
            if (txtSelectAll.isSelected()) {
                selectAllChores(false);
                changeSelectALlButtonBack(false);
            } else {
                selectAllChores(true);
                changeSelectALlButtonBack(true);
            }
        }
    }

    /**
     * Sets each chore's selected flag to isSelect, saves the list and redraws. With a null or
     * empty list or no adapter nothing changes, although onClick still flips the label.
     */
    void selectAllChores(boolean isSelect) {
        if (Constants.savedChoreList != null && Constants.savedChoreList.size() > 0 && adapter != null) {
            for (int i = 0; i < Constants.savedChoreList.size(); i++) {
                if (isSelect) {
                    Constants.savedChoreList.get(i).setSelected(true);
                } else {
                    Constants.savedChoreList.get(i).setSelected(false);
                }
            }
            LanriVelManager.saveChoreSticks(Constants.savedChoreList, mContext);
            notifyAdapter();
        }
    }

    @SuppressWarnings("deprecation")
    void setBackground(TextView textView, int backgroundResource) {
        try {
            // JELLY_BEAN is API 16, where setBackground was added; older versions only have
            // setBackgroundDrawable.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                textView.setBackgroundDrawable(ContextCompat.getDrawable(mContext, backgroundResource));
            } else {
                textView.setBackground(ContextCompat.getDrawable(mContext, backgroundResource));
            }
        } catch (Exception ex) {
            Log.e("error:", "" + ex);
        }
    }

    /**
     * Keeps the label's selected state and its look together: selected means the dark background
     * with white text, unselected means the plain background with light_black text.
     */
    void changeSelectALlButtonBack(boolean isSelected) {
        if (isSelected) {
            txtSelectAll.setSelected(true);
            setBackground(txtSelectAll, R.drawable.dark_selected_background);
            txtSelectAll.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
        } else {
            txtSelectAll.setSelected(false);
            setBackground(txtSelectAll, R.drawable.un_selected_background);
            txtSelectAll.setTextColor(mContext.getResources().getColor(R.color.light_black));
        }
    }

    /**
     * Detaches both the adapter and the layout manager, then reattaches the same adapter with a
     * new flex manager, so every row is laid out again from the first position and the scroll
     * position starts over; notifyDataSetChanged then rebinds all items from the shared list.
     */
    void notifyAdapter() {
        try {
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            list.setAdapter(null);
            list.setLayoutManager(null);
            list.setAdapter(adapter);
            list.setLayoutManager(layoutManager);
            adapter.notifyDataSetChanged();
        } catch (Exception ex) {
            Log.e("error:", "" + ex);
        }
    }

    @Override
    public void OnClickFromChoreList(boolean isAllSelected) {
        // The adapter passes the state the label should show; true marks it selected, so the next
        // tap on the label deselects every chore.
        if (isAllSelected) {
            changeSelectALlButtonBack(true);
        } else {
            changeSelectALlButtonBack(false);
        }
    }

    private void refreshList() {
    }

}
