package com.cj.bm.library.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cj.bm.library.R;
import com.cj.bm.library.mvp.model.bean.ClassDetail;
import com.cj.bm.library.view.CirclePercentBar;

import java.util.List;

/**
 * Each classmate's ring and name: the grade once reviewed, else "unFinish" (not submitted) or
 * "finish" (not reviewed yet).
 */
public class ClassDetailAdapter extends RecyclerView.Adapter<ClassDetailAdapter.ViewHolder> {
    private Context context;
    private int layoutId;
    private List<ClassDetail> data;

    public ClassDetailAdapter(Context context, int layoutId, List<ClassDetail> data) {
        this.context = context;
        this.layoutId = layoutId;
        this.data = data;
    }

    public void refresh(List<ClassDetail> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ClassDetail item = data.get(position);
        String grade = item.getBaseBackUp5();
        int percent = TextUtils.isEmpty(grade) ? 0 : (int) Double.parseDouble(grade);
        if ("0".equals(item.getBaseBackUp1())) {
            holder.circlePercentBar.setPercentData(-1, context.getString(R.string.unFinish));
        } else if ("0".equals(item.getBaseBackUp2())) {
            holder.circlePercentBar.setPercentData(-1, context.getString(R.string.finish));
        } else {
            holder.circlePercentBar.setPercentData(percent);
        }
        holder.circlePercentBar.setCircleColor(context.getResources().getColor(percent == 100 ? R.color.green : R.color.home_red));
        holder.textViewName.setText(item.getBaseBackUp3() == null ? "" : item.getBaseBackUp3().getName());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CirclePercentBar circlePercentBar;
        TextView textViewName;

        ViewHolder(View itemView) {
            super(itemView);
            circlePercentBar = (CirclePercentBar) itemView.findViewById(R.id.circlePercentBar);
            textViewName = (TextView) itemView.findViewById(R.id.textView_name);
        }
    }
}
