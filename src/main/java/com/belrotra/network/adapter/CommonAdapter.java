/*
 * Inflates one layout for every row and hands binding and clicks to a RyItem.BindAdapter. It can
 * hide the first AddItem entries of the data list: the row count shrinks by that many, and each
 * row binds the entry that many places further on. Click listeners are attached once per holder
 * and look up the holder's current position when they fire.
 */
package com.belrotra.network.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用适配器，由RyItem.boundControl创建
 */
public class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    //跳过的前几条数据(已在列表外显示)
    public int AddItem = 0;
    private List<T> mData;
    private final int mLayoutId;
    private final int mViewType;
    /**
     * Ids of children in the row layout whose taps go to onBindFollowStatusChange; null means
     * none.
     */
    private final ArrayList<Integer> mClickIds;
    private final RyItem.BindAdapter<T> mBindAdapter;

    public CommonAdapter(List<T> data, int layoutId, int viewType, ArrayList<Integer> clickIds, RyItem.BindAdapter<T> bindAdapter) {
        mData = data;
        mLayoutId = layoutId;
        mViewType = viewType;
        mClickIds = clickIds;
        mBindAdapter = bindAdapter;
    }

    public void setData(List<T> data) {
        // Only swaps the reference; the adapter must be notified before the rows redraw.
        mData = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        View view = LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time rather than captured, so a recycled holder reports its
                // current row; NO_POSITION, returned when the holder no longer maps to a row, is
                // ignored.
                int position = holder.getAdapterPosition();
                if (mBindAdapter != null && position != RecyclerView.NO_POSITION) {
                    // The position is the row index; the data index is position + AddItem.
                    mBindAdapter.onBindItemClick(v, holder, position, mViewType);
                }
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = holder.getAdapterPosition();
                if (mBindAdapter != null && position != RecyclerView.NO_POSITION) {
                    mBindAdapter.onBindItemLongClick(v, holder, position, mViewType);
                }
                // Consuming the long press stops a click from following it.
                return true;
            }
        });
        if (mClickIds != null) {
            for (final Integer id : mClickIds) {
                View child = view.findViewById(id);
                // Ids not found in this layout are skipped.
                if (child == null) {
                    continue;
                }
                child.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = holder.getAdapterPosition();
                        if (mBindAdapter != null && position != RecyclerView.NO_POSITION) {
                            mBindAdapter.onBindFollowStatusChange(holder, position, id, mViewType);
                        }
                    }
                });
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (mBindAdapter != null) {
            // With 5 entries and AddItem 2, getItemCount is 3 and row 0 binds entry 2.
            mBindAdapter.bind(mData.get(position + AddItem), holder, position, mViewType);
        }
    }

    @Override
    public int getItemCount() {
        if (mData == null) {
            return 0;
        }
        return Math.max(0, mData.size() - AddItem);
    }
}
