package com.co.lanrivel.Views.Fragments.HomeFragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.co.lanrivel.Models.HomeModels.RootHomeModel;
import com.co.lanrivel.Models.SpinnersMoels.ImageData;
import com.co.lanrivel.R;
import com.co.lanrivel.Utills.Constants;
import com.co.lanrivel.Utills.CustomFonts;
import com.co.lanrivel.Utills.FontHelper;
import com.co.lanrivel.Utills.LanriVelManager;
import com.co.lanrivel.Views.Adapters.SpinnersAdapters.SimpleImageAdapter;

import github.hellocsl.cursorwheel.CursorWheelLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The wheel with a slot for each chore on the spinner; a swipe spins it the way setDirection last
 * set, and it stops on a chore chosen at random, whose count goes up by one.
 */
public class RotateSpinnerFragment extends Fragment implements CursorWheelLayout.OnMenuSelectedListener {
    /**
     * Set by HomeView's gesture listener on a vertical swipe: true turns the wheel clockwise.
     */
    static boolean isDirectionDown = true;
    static final int[] slotImages = {R.drawable.wheel_slot_red, R.drawable.wheel_slot_green, R.drawable.wheel_slot_blue};
    Context mContext;
    RelativeLayout rootLayout;
    TextView txtSelectedChore;
    CursorWheelLayout wheel;
    List<RootHomeModel> spinnerList = new ArrayList<>();
    Random random = new Random();
    float touchDownY;

    public static void setDirection(boolean isDown) {
        isDirectionDown = isDown;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_rotate_spinner, container, false);
        setViews(rootView);
        return rootView;
    }

    void setViews(View v) {
        mContext = getActivity();
        rootLayout = v.findViewById(R.id.rootLayout);
        txtSelectedChore = v.findViewById(R.id.txtSelectedChore);
        wheel = v.findViewById(R.id.wheel);
        setCustomFont();
        setWheelData();
        setOnTouchListener();
    }

    private void setCustomFont() {
        try {
            FontHelper.applyFont(mContext, rootLayout, Constants.typeFaceRegular);
            txtSelectedChore.setTypeface(CustomFonts.getTypeface(mContext, Constants.typeFaceChalkboardse_bold));
        } catch (Exception e) {
            Log.e("fontError:", "" + e);
        }
    }

    /**
     * A cleared or never saved spinner is filled with the chores selected on the chore list.
     */
    void setWheelData() {
        spinnerList = LanriVelManager.loadCurrentSpinnerChoreSticks(mContext);
        if (spinnerList.isEmpty() && LanriVelManager.isSpinnerCleared(mContext)) {
            for (RootHomeModel rootHomeModel : LanriVelManager.loadChoreSticks(mContext)) {
                if (rootHomeModel.isSelected()) {
                    spinnerList.add(rootHomeModel);
                }
            }
            LanriVelManager.saveCurrentSpinnerChoreSticks(spinnerList, mContext, false);
        }
        List<ImageData> imageDataList = new ArrayList<>();
        for (int i = 0; i < spinnerList.size(); i++) {
            // Neighbouring slots differ in colour, the last and the first too.
            int colour = (i == spinnerList.size() - 1 && i > 0 && i % 3 == 0) ? 1 : i % 3;
            imageDataList.add(new ImageData(slotImages[colour]));
        }
        wheel.setAdapter(new SimpleImageAdapter(mContext, imageDataList));
        wheel.setOnMenuSelectedListener(this);
    }

    /**
     * A vertical swipe on the wheel spins it, once the finger is lifted.
     */
    void setOnTouchListener() {
        final int touchSlop = ViewConfiguration.get(mContext).getScaledTouchSlop();
        wheel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    touchDownY = event.getRawY();
                } else if (event.getAction() == MotionEvent.ACTION_UP
                        && Math.abs(event.getRawY() - touchDownY) > touchSlop) {
                    spinWheel();
                }
                return true;
            }
        });
    }

    void spinWheel() {
        if (!spinnerList.isEmpty()) {
            wheel.setSelection(random.nextInt(spinnerList.size()), isDirectionDown);
        }
    }

    /**
     * The wheel stopped on pos: shows that chore and adds one to its count in the spinner list and
     * in the saved chore list.
     */
    @Override
    public void onItemSelected(CursorWheelLayout parent, View view, int pos) {
        RootHomeModel selectedChore = spinnerList.get(pos);
        txtSelectedChore.setText(selectedChore.getName());
        selectedChore.setCount(selectedChore.getCount() + 1);
        LanriVelManager.saveCurrentSpinnerChoreSticks(spinnerList, mContext, false);

        Constants.savedChoreList = new ArrayList<>(LanriVelManager.loadChoreSticks(mContext));
        for (RootHomeModel rootHomeModel : Constants.savedChoreList) {
            if (rootHomeModel.getName().equals(selectedChore.getName())) {
                rootHomeModel.setCount(rootHomeModel.getCount() + 1);
                break;
            }
        }
        LanriVelManager.saveChoreSticks(Constants.savedChoreList, mContext);
    }

    @Override
    public void onResume() {
        super.onResume();
        Constants.addAnalytics(getActivity(), "Spin the Wheel view");
    }
}
