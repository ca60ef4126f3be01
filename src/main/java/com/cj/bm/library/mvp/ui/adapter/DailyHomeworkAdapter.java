/*
 * Lists Homework items by name and opens ClassTestActivity for the tapped one, passing its id, its
 * name and the from tag given at construction.
 */
package com.cj.bm.library.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cj.bm.library.R;
import com.cj.bm.library.mvp.model.bean.Homework;
import com.cj.bm.library.mvp.ui.activity.ClassTestActivity;

import java.util.List;

/**
 * Homework names; a tap opens the homework, telling it which list ("from") it came from.
 */
public class DailyHomeworkAdapter extends ListAdapter<Homework> {
    private String from;

    public DailyHomeworkAdapter(Context context, int layoutId, List<Homework> data, String from) {
        super(context, layoutId, data);
        this.from = from;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Homework homework = getItem(position);
        ((TextView) holder.itemView.findViewById(R.id.textView_homeworkName)).setText(homework.getName());
        // A new listener is set on every bind, replacing the one a recycled view kept from its
        // previous item, so each tap uses the homework now shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ClassTestActivity.class);
                // ClassTestActivity has to read these three keys: homeworkId, homeworkName and
                // from.
                intent.putExtra("homeworkId", homework.getId());
                intent.putExtra("homeworkName", homework.getName());
                intent.putExtra("from", from);
                context.startActivity(intent);
            }
        });
    }
}
