/*
 * Shows the saved chores as a wrapping grid of chips. The user can mark all or none, open the add
 * screen, or tap Next, which is passed up to the host activity. The chore list lives in the static
 * Constants.savedChoreList: setListData fills it from LanriVelManager storage, and both the
 * adapter and selectAllChores read and change it, so other screens see the same list. onAttach
 * requires the host to implement OnChoreListViewListeners, and onCreateView binds the views before
 * any helper touches them. The adapter gets this fragment as its click listener, and
 * OnClickFromChoreList sets the select-all button's look.
 */
package com.co.lanrivel.Views.Fragments.HomeFragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.co.lanrivel.Interfaces.Networks.OnChoresAdapterClickViewListeners;
import com.co.lanrivel.Interfaces.OnChoreListViewListeners;
import com.co.lanrivel.Models.HomeModels.RootHomeModel;
import com.co.lanrivel.R;
import com.co.lanrivel.Utills.LanriVelManager;
import com.co.lanrivel.Utills.Constants;
import com.co.lanrivel.Utills.CustomFonts;
import com.co.lanrivel.Utills.FontHelper;
import com.co.lanrivel.Utills.IntentCall;
import com.co.lanrivel.Views.Activities.HomeViews.AddPreferenceView;
import com.co.lanrivel.Views.Adapters.HomeAdapters.HomeListAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment implements View.OnClickListener, OnChoresAdapterClickViewListeners {
    Context mContext;
    OnChoreListViewListeners mCallbacks;
    LinearLayoutManager mLayoutManager;
    HomeListAdapter adapter;
    private GestureDetectorCompat detector;
    private boolean listEnded = false;
    private boolean isAlreadyCallHit = false;
    int offset = 0;
    boolean isRefreshLoad = false;
    @InjectView(R.id.rootLayout)
    RelativeLayout rootLayout;
    @InjectView(R.id.layoutButton)
    LinearLayout layoutButton;
    @InjectView(R.id.btnFooter)
    Button btnFooter;
    @InjectView(R.id.btnDone)
    Button btnDone;
    @InjectView(R.id.list)
    RecyclerView list;
    List<RootHomeModel> localList = new ArrayList<>();
    @InjectView(R.id.txtSubHeading)
    TextView txtSubHeading;

    @InjectView(R.id.txtSelectAll)
    TextView txtSelectAll;
    @InjectView(R.id.txtAdd)
    TextView txtAdd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_home, container, false);

        mContext = getActivity();
        //inject the annotated views
        ButterKnife.inject(this, mView);
        // Must follow the injection, because these helpers use the bound fields, which stay null
        // until it runs.
        setOnCLickListeners();
        setViewsText();
        setCustomFont();
        setListData();
        refreshList();

        // The button row is always shown and the select-all toggle always starts cleared, whatever
        // the saved chores' own selection flags are.
        layoutButton.setVisibility(View.VISIBLE);
        btnDone.setText("Next");
        changeSelectALlButtonBack(false);
        return mView;
    }

    private void setOnCLickListeners() {
        btnDone.setOnClickListener(this);
        txtAdd.setOnClickListener(this);
        txtSelectAll.setOnClickListener(this);
    }

    private void setViewsText() {

    }

    private void setCustomFont() {
        try {
            // One try covers all the font steps, so a failure in any of them skips the steps after
            // it and is only logged.
            FontHelper.applyFont(mContext, rootLayout, Constants.typeFaceRegular);

            Typeface typeFace_Feltmark = CustomFonts.getTypeface(mContext, Constants.typeFaceFeltMark);
            Typeface typeFace_Chalkboardse_bold = CustomFonts.getTypeface(mContext, Constants.typeFaceChalkboardse_bold);

            txtSubHeading.setTypeface(typeFace_Chalkboardse_bold);
            txtAdd.setTypeface(typeFace_Chalkboardse_bold);
            txtSelectAll.setTypeface(typeFace_Chalkboardse_bold);
            btnDone.setTypeface(typeFace_Feltmark);

        } catch (Exception e) {
            Log.e("fontError:", "" + e);
        }
    }

    private void refreshList() {

    }

    void setListData() {
        try {
            // ROW with WRAP lays chores left to right and starts a new line when one is full, so
            // chips of different widths pack together.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setFlexWrap(FlexWrap.WRAP);

            // The stored chores are copied into a new list and published in the shared static
            // field. Later changes go to this copy and are written back through saveChoreSticks.
            Constants.savedChoreList = new ArrayList<RootHomeModel>(LanriVelManager.loadChoreSticks(mContext));
            // The adapter is created even with no saved chores, so a chore added later shows on
            // resume.
            if (Constants.savedChoreList != null) {
                adapter = new HomeListAdapter(mContext, Constants.savedChoreList, HomeFragment.this);
                list.setLayoutManager(layoutManager);
                list.setAdapter(adapter);
                list.setNestedScrollingEnabled(true);
            }
        } catch (Exception e) {
            Log.e("error:", "" + e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // A rebind happens only when the list has items and Constants.isPreferenceAdded is
            // set. The flag is cleared before rebinding so each addition triggers one rebind; with
            // an empty list the flag is left set.
            if (list != null && adapter != null) {
                if (Constants.savedChoreList != null && Constants.savedChoreList.size() > 0) {
                    if (Constants.isPreferenceAdded) {
                        Constants.isPreferenceAdded = false;
                        notifyAdapter();
                    }
                }
            }

            // Reports this screen's label through Constants.addAnalytics on every resume, not only
            // the first.
            Constants.addAnalytics(getActivity(), "Choose what will be on your wheel view");

        } catch (Exception e) {
            Log.e("onResumeError", "" + e);
        }

    }

    void notifyAdapter() {
        try {
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            // Detaching the adapter and manager, then attaching a fresh FlexboxLayoutManager,
            // drops all laid-out chips. The grid is then rebuilt from the shared list instead of
            // just being rebound.
            list.setAdapter(null);
            list.setLayoutManager(null);
            list.setAdapter(adapter);
            list.setLayoutManager(layoutManager);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            Log.e("error:", "" + e);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        try {
            mCallbacks = (OnChoreListViewListeners) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onClick(View v) {
        // The clicked view is matched by identity against the injected fields.
        if (v == btnDone) {
            if (mCallbacks != null) {
                mCallbacks.OnNextButtonClickFromChoreList();
            }
        } else if (v == txtAdd) {

            IntentCall.NavigateScreen(mContext, AddPreferenceView.class, false);
        } else if (v == txtSelectAll) {
            // The toggle's selected flag holds the state. If it is selected, a tap clears every
            // chore; otherwise it marks every chore. The button look is then flipped to match.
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
     * Sets every chore's flag to the same value, saves the whole list, then rebuilds the grid.
     * With no chores or no adapter, nothing changes, not even storage, though onClick still flips
     * the button look.
     */
    void selectAllChores(boolean isAllSelected) {
        if (Constants.savedChoreList != null && Constants.savedChoreList.size() > 0) {
            if (adapter != null) {
                for (int i = 0; i < Constants.savedChoreList.size(); i++) {
                    if (isAllSelected) {
                        Constants.savedChoreList.get(i).setSelected(true);
                    } else {
                        Constants.savedChoreList.get(i).setSelected(false);
                    }
                }
                LanriVelManager.saveChoreSticks(Constants.savedChoreList, mContext);
                notifyAdapter();
            }
        }
    }

    @SuppressWarnings("deprecation")
    void setBackground(TextView textView, int resource) {
        try {
            // Before Jelly Bean there is no setBackground, so the deprecated setBackgroundDrawable
            // is used there. A missing drawable is only logged.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                textView.setBackgroundDrawable(ContextCompat.getDrawable(mContext, resource));
            } else {
                textView.setBackground(ContextCompat.getDrawable(mContext, resource));
            }
        } catch (Exception e) {
            Log.e("error:", "" + e);
        }
    }

    /**
     * Keeps the toggle's selected flag and its look together: selected gets the dark background
     * with white text, cleared gets the plain background with light black text.
     */
    void changeSelectALlButtonBack(boolean isAllSelected) {
        if (isAllSelected) {
            txtSelectAll.setSelected(true);
            setBackground(txtSelectAll, R.drawable.dark_selected_background);
            txtSelectAll.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
        } else {
            txtSelectAll.setSelected(false);
            setBackground(txtSelectAll, R.drawable.un_selected_background);
            txtSelectAll.setTextColor(mContext.getResources().getColor(R.color.light_black));
        }
    }

    @Override
    public void OnClickFromChoreList(boolean isSelectedALl) {
        if (isSelectedALl) {
            changeSelectALlButtonBack(true);
        } else {
            changeSelectALlButtonBack(false);
        }
    }
}
