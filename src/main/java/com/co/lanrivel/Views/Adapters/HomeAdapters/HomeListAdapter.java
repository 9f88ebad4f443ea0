/*
 * Binds each chore in the given list to a text item, styled dark when selected and light when not.
 * A tap changes the model in that same list, saves the whole list through LanriVelManager, redraws
 * only that row, and tells the listener whether every chore is now selected. The constructor keeps
 * the caller's list reference, so the caller sees each change.
 */
package com.co.lanrivel.Views.Adapters.HomeAdapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.co.lanrivel.Interfaces.Networks.OnChoresAdapterClickViewListeners;
import com.co.lanrivel.Models.HomeModels.RootHomeModel;
import com.co.lanrivel.R;
import com.co.lanrivel.Utills.LanriVelManager;

import java.util.List;

/**
 * One item per chore; a tap flips its selection, saves the list and tells the listener whether
 * every chore is now selected.
 */
public class HomeListAdapter extends RecyclerView.Adapter<HomeListAdapter.MyViewHolder> {
    Context mContext;
    List<RootHomeModel> choreList;
    OnChoresAdapterClickViewListeners mListener;

    public HomeListAdapter(Context context, List<RootHomeModel> choreList, OnChoresAdapterClickViewListeners listener) {
        mContext = context;
        this.choreList = choreList;
        mListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_list_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final RootHomeModel rootHomeModel = choreList.get(position);
        holder.txtChore.setText(rootHomeModel.getName());
        // Both branches set the background and the text colour, because a recycled holder may
        // still carry the other state.
        if (rootHomeModel.isSelected()) {
            ViewCompat.setBackground(holder.txtChore, ContextCompat.getDrawable(mContext, R.drawable.dark_selected_background));
            holder.txtChore.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
        } else {
            ViewCompat.setBackground(holder.txtChore, ContextCompat.getDrawable(mContext, R.drawable.un_selected_background));
            holder.txtChore.setTextColor(ContextCompat.getColor(mContext, R.color.light_black));
        }
        holder.txtChore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model is flipped before saving, so the stored list includes this tap and the
                // listener gets the state after it.
                rootHomeModel.setSelected(!rootHomeModel.isSelected());
                LanriVelManager.saveChoreSticks(choreList, mContext);
                // getAdapterPosition gives the row's current position, not the one it was bound
                // at, which may have shifted since.
                notifyItemChanged(holder.getAdapterPosition());
                mListener.OnClickFromChoreList(isAllSelected());
            }
        });
    }

    /**
     * An empty list gives true, since no chore is unselected; three chores with one unselected
     * give false.
     */
    boolean isAllSelected() {
        for (RootHomeModel rootHomeModel : choreList) {
            if (!rootHomeModel.isSelected()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int getItemCount() {
        return choreList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtChore;

        public MyViewHolder(View itemView) {
            super(itemView);
            txtChore = itemView.findViewById(R.id.txtChore);
        }
    }
}
