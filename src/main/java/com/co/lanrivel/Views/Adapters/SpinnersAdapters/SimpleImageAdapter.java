/*
 * Supplies image-only items to a CursorWheelLayout wheel. The wheel asks getCount how many slots
 * to draw, then calls getView once per position. getView inflates a fresh item layout and sets
 * that position's drawable as the image view's background.
 */
package com.co.lanrivel.Views.Adapters.SpinnersAdapters;

import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.co.lanrivel.Models.SpinnersMoels.ImageData;
import com.co.lanrivel.R;

import github.hellocsl.cursorwheel.CursorWheelLayout;

import java.util.List;

public class SimpleImageAdapter extends CursorWheelLayout.CycleWheelAdapter {

    private LayoutInflater mLayoutInflater;
    private List<ImageData> mMenuItemDatas;
    private Context mContext;

    public SimpleImageAdapter(Context context, List<ImageData> data) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        mMenuItemDatas = data;
    }

    @Override
    public int getCount() {
        // A null list is treated as zero items, so the wheel draws nothing.
        return mMenuItemDatas == null ? 0 : mMenuItemDatas.size();
    }

    @Override
    public ImageData getItem(int pos) {
        return mMenuItemDatas.get(pos);
    }

    @Override
    public View getView(View parentView, int pos) {
        final ImageData item = getItem(pos);
        // Inflated with no parent and not attached, so each call builds a new view and none is
        // reused.
        View childView = mLayoutInflater.inflate(R.layout.wheel_image_item, null, false);
        ImageView iv = childView.findViewById(R.id.wheel_menu_item_iv);
        try {
            // Before Jelly Bean there is no setBackground, so the older setBackgroundDrawable is
            // used. A failure to load the drawable is only logged, and the item is returned blank.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                iv.setBackgroundDrawable(ContextCompat.getDrawable(mContext, item.mImageRes));
            } else {
                iv.setBackground(ContextCompat.getDrawable(mContext, item.mImageRes));
            }
        } catch (Exception e) {
            Log.e("error:", "" + e);
        }
        return childView;
    }
}
