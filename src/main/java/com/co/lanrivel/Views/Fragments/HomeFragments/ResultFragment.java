/*
 * Shows a results screen listing the saved chores whose count is not zero, highest count first,
 * with the number of such chores. onCreateView inflates the layout, and setViews then runs its
 * steps in a fixed order: bind views, apply fonts, then fill the list. getSortedList reloads
 * chores into the shared Constants.savedChoreList, sorts a copy by count descending and drops zero
 * counts. setListData passes that result to a ResultListAdapter shown in a RecyclerView. onResume
 * records a screen view in analytics.
 */
package com.co.lanrivel.Views.Fragments.HomeFragments;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.co.lanrivel.Models.HomeModels.RootHomeModel;
import com.co.lanrivel.R;
import com.co.lanrivel.Utills.LanriVelManager;
import com.co.lanrivel.Utills.Constants;
import com.co.lanrivel.Utills.CustomFonts;
import com.co.lanrivel.Utills.FontHelper;
import com.co.lanrivel.Views.Adapters.HomeAdapters.ResultListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ResultFragment extends Fragment implements View.OnClickListener {

    @InjectView(R.id.rootLayout)
    LinearLayout rootLayout;
    @InjectView(R.id.txtHeading)
    TextView txtHeading;
    @InjectView(R.id.txtCompleted)
    TextView txtCompleted;
    @InjectView(R.id.txtResultCompleted)
    TextView txtResultCompleted;
    @InjectView(R.id.txtTotalFrequence)
    TextView txtTotalFrequence;
    @InjectView(R.id.txtPlayerLevel)
    TextView txtPlayerLevel;
    @InjectView(R.id.txtResultPlayerLevel)
    TextView txtResultPlayerLevel;
    @InjectView(R.id.txtChore)
    TextView txtChore;
    @InjectView(R.id.list)
    RecyclerView list;

    /**
     * Set from getActivity() in setViews and used for the adapter, the font helpers and the chore
     * loader.
     */
    Context mContext;
    LinearLayoutManager mLayoutManager;
    /**
     * Replaced with a fresh copy of the sorted list each time setListData runs.
     */
    List<RootHomeModel> localList = new ArrayList<>();

    ResultListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_result, container, false);
        setViews(rootView);
        return rootView;
    }

    void setViews(View v) {
        mContext = getActivity();
        // Must come before the later steps, because they all use the injected views, which are
        // null until this call.
        ButterKnife.inject(this, v);
        setOnCLickListeners();
        setViewsText();
        setCustomFont();
        setListData();
    }


    private void setListData() {

        mLayoutManager = new LinearLayoutManager(mContext);
        localList = new ArrayList<RootHomeModel>(getSortedList());

        // When no chore has a nonzero count, no adapter is attached and txtResultCompleted keeps
        // the text from the layout.
        if (localList != null && localList.size() > 0) {
            adapter = new ResultListAdapter(mContext, localList);
            list.setLayoutManager(mLayoutManager);
            list.setAdapter(adapter);
            list.setNestedScrollingEnabled(false);
            // Prefixing "" turns the int into text, so three listed chores show "3". Passing a
            // bare int to setText would be read as a string resource id.
            txtResultCompleted.setText("" + localList.size());
        }
    }

    private void setCustomFont() {
        try {
            // The specific typefaces below are set after this call, so these views end with their
            // own face whatever applyFont sets under rootLayout.
            FontHelper.applyFont(mContext, rootLayout, Constants.typeFaceRegular);
            Typeface typefaceMontserratSemiBold = CustomFonts.getTypeface(mContext, Constants.typeFaceMontserratSemiBold);
            Typeface typefaceChalkboardse_bold = CustomFonts.getTypeface(mContext, Constants.typeFaceChalkboardse_bold);

            txtHeading.setTypeface(typefaceChalkboardse_bold);
            txtCompleted.setTypeface(typefaceMontserratSemiBold);
            txtPlayerLevel.setTypeface(typefaceMontserratSemiBold);
            txtResultCompleted.setTypeface(typefaceMontserratSemiBold);
            txtResultPlayerLevel.setTypeface(typefaceMontserratSemiBold);
            txtTotalFrequence.setTypeface(typefaceMontserratSemiBold);
            txtChore.setTypeface(typefaceMontserratSemiBold);
        } catch (Exception e) {
            Log.e("fontError:", "" + e);
        }
    }

    private void setOnCLickListeners() {
    }

    private void setViewsText() {

    }

    @Override
    public void onClick(View v) {

    }

    // Reloads the saved chores, sorted by count descending, without those whose count is zero
    List<RootHomeModel> getSortedList() {
        // Overwrites the shared static list, so other code reading Constants.savedChoreList sees
        // this fresh load.
        Constants.savedChoreList = new ArrayList<RootHomeModel>(LanriVelManager.loadChoreSticks(mContext));
        List<RootHomeModel> tempChoreList;
        List<RootHomeModel> sortedList = new ArrayList<RootHomeModel>();

        try {
            // Sorting a copy leaves the shared list in its loaded order.
            tempChoreList = new ArrayList<RootHomeModel>(Constants.savedChoreList);
            if (tempChoreList != null && tempChoreList.size() > 0)
                Collections.sort(tempChoreList, new Comparator<RootHomeModel>() {
                    @Override
                    public int compare(RootHomeModel chore1, RootHomeModel chore2) {
                        // Comparing chore2 against chore1 reverses the natural order, so counts 2,
                        // 5, 0 sort to 5, 2, 0.
                        return chore2.getCount().compareTo(chore1.getCount());
                    }
                });

            // Filtering after the sort keeps the descending order. With 5, 2, 0 the result is 5,
            // 2.
            for (int i = 0; i < tempChoreList.size(); i++) {
                if (tempChoreList.get(i).getCount() != 0)
                    sortedList.add(tempChoreList.get(i));
            }
        } catch (Exception e) {
            // On error, whatever entries were added before the failure are still returned, so the
            // caller may get a partial or empty list.
            Log.e("errorSortList:", "" + e);
        }

        return sortedList;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from another screen, so one visit can be
        // recorded more than once.
        Constants.addAnalytics(getActivity(), "Star Chart view");
    }
}
