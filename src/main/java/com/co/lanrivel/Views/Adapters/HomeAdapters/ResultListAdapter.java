/*
 * Shows each chore of the given list with its text and the count kept in its model, that is, how
 * many times the wheel landed on it. It only reads the models and never changes or saves them, so
 * its rows reflect whatever counts the list held when it was bound.
 */
package com.co.lanrivel.Views.Adapters.HomeAdapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.co.lanrivel.Models.HomeModels.RootHomeModel;
import com.co.lanrivel.R;

import java.util.List;

/**
 * A row per chore with its text and its count.
 */
public class ResultListAdapter extends RecyclerView.Adapter<ResultListAdapter.MyViewHolder> {
    Context mContext;
    List<RootHomeModel> resultList;

    public ResultListAdapter(Context context, List<RootHomeModel> resultList) {
        mContext = context;
        this.resultList = resultList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.result_list_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.txtChore.setText(resultList.get(position).getName());
        // The Integer is joined to an empty string to make text, because setText with a bare int
        // would be read as a string resource id.
        holder.txtCount.setText("" + resultList.get(position).getCount());
    }

    @Override
    public int getItemCount() {
        return resultList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtChore;
        TextView txtCount;

        public MyViewHolder(View itemView) {
            super(itemView);
            txtChore = itemView.findViewById(R.id.txtChore);
            txtCount = itemView.findViewById(R.id.txtCount);
        }
    }
}
