/*
 * Binds each ClassDetail row of a class to a progress ring and a name, relying on ListAdapter for
 * inflation and for the list itself.
 */
package com.cj.bm.library.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.cj.bm.library.R;
import com.cj.bm.library.mvp.model.bean.ClassDetail;
import com.cj.bm.library.view.CirclePercentBar;

import java.util.List;

/**
 * Each classmate's ring and name: the grade once reviewed, else "unFinish" (not submitted) or
 * "finish" (not reviewed yet).
 */
public class ClassDetailAdapter extends ListAdapter<ClassDetail> {

    public ClassDetailAdapter(Context context, int layoutId, List<ClassDetail> data) {
        super(context, layoutId, data);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ClassDetail item = getItem(position);
        CirclePercentBar ring = (CirclePercentBar) holder.itemView.findViewById(R.id.circlePercentBar);
        String grade = item.getBaseBackUp5();
        // The grade string is parsed and truncated: "87.9" gives 87, and empty or null gives 0.
        // Text that is not a number throws NumberFormatException.
        int percent = TextUtils.isEmpty(grade) ? 0 : (int) Double.parseDouble(grade);
        // baseBackUp1 "0" is checked first, so a row with both flags "0" shows unFinish; the -1
        // draws no arc and shows the label instead.
        if ("0".equals(item.getBaseBackUp1())) {
            ring.setPercentData(-1, context.getString(R.string.unFinish));
        } else if ("0".equals(item.getBaseBackUp2())) {
            ring.setPercentData(-1, context.getString(R.string.finish));
        } else {
            ring.setPercentData(percent);
        }
        // The colour follows the parsed grade, not the branch taken: only exactly 100 is green, so
        // labelled rows with an empty grade are red.
        ring.setCircleColor(context.getResources().getColor(percent == 100 ? R.color.green : R.color.home_red));
        ((TextView) holder.itemView.findViewById(R.id.textView_name))
                .setText(item.getBaseBackUp3() == null ? "" : item.getBaseBackUp3().getName());
    }
}
