/*
 * Binds drawer items to rows, each showing its title and the drawable whose id the item holds. The
 * highlighted row is read from the static rowSelected on every bind. A change to it therefore
 * shows only once rows are bound again, and it is shared by every instance of the adapter.
 */
package com.co.lanrivel.Views.Adapters.NavigationAdapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.co.lanrivel.Models.NavigationModels.NavDrawerItem;
import com.co.lanrivel.R;

import java.util.List;

/**
 * A drawer tile per item, with its icon and title; the tile at rowSelected is highlighted.
 */
public class NavigationDrawerAdapter extends RecyclerView.Adapter<NavigationDrawerAdapter.MyViewHolder> {
    /**
     * Starts at 0, so the first tile is highlighted; a value outside the list's range highlights
     * none.
     */
    public static int rowSelected = 0;
    Context mContext;
    List<NavDrawerItem> data;

    public NavigationDrawerAdapter(Context context, List<NavDrawerItem> data) {
        mContext = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.nav_drawer_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.txtTitle.setText(data.get(position).getTitle());
        holder.imgIcon.setImageResource(data.get(position).getId());
        // The colour is set in both cases, so a recycled row loses an old highlight.
        holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext,
                position == rowSelected ? R.color.drawer_selected : R.color.colorWhite));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle;
        ImageView imgIcon;

        public MyViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            imgIcon = itemView.findViewById(R.id.imgIcon);
        }
    }
}
