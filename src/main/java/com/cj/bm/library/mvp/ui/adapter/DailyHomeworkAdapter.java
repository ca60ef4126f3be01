package com.cj.bm.library.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cj.bm.library.R;
import com.cj.bm.library.mvp.model.bean.Homework;
import com.cj.bm.library.mvp.ui.activity.ClassTestActivity;

import java.util.List;

/**
 * Homework names; a tap opens the homework, telling it which list ("from") it came from.
 */
public class DailyHomeworkAdapter extends RecyclerView.Adapter<DailyHomeworkAdapter.ViewHolder> {
    private Context context;
    private int layoutId;
    private List<Homework> data;
    private String from;

    public DailyHomeworkAdapter(Context context, int layoutId, List<Homework> data, String from) {
        this.context = context;
        this.layoutId = layoutId;
        this.data = data;
        this.from = from;
    }

    public void refresh(List<Homework> list) {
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
        final Homework homework = data.get(position);
        holder.textViewHomeworkName.setText(homework.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ClassTestActivity.class);
                intent.putExtra("homeworkId", homework.getId());
                intent.putExtra("homeworkName", homework.getName());
                intent.putExtra("from", from);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textViewHomeworkName;

        ViewHolder(View itemView) {
            super(itemView);
            textViewHomeworkName = (TextView) itemView.findViewById(R.id.textView_homeworkName);
        }
    }
}
