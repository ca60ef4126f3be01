/*
 * Base for lists that use one item layout; subclasses only bind views, reading their item through
 * getItem and finding views on holder.itemView.
 */
package com.cj.bm.library.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * A list shown with one item layout; refresh replaces the items.
 */
public abstract class ListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final Context context;
    private final int layoutId;
    private final List<T> data;

    protected ListAdapter(Context context, int layoutId, List<T> data) {
        this.context = context;
        this.layoutId = layoutId;
        this.data = data;
    }

    public void refresh(List<T> list) {
        // Clears and then copies, so list must not be the very object passed to the constructor,
        // or both end up empty; that object is changed in place.
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    protected T getItem(int position) {
        return data.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false)) {
        };
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
