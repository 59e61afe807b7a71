/*
 * Sets up a RecyclerView in one call: boundControl builds a CommonAdapter around the stored
 * BindAdapter, picks a grid or linear layout manager, and attaches both. The BindAdapter is read
 * when boundControl runs, so setBinding has to come first.
 */
package com.belrotra.network.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表绑定帮助类：为RecyclerView创建适配器，并把绑定和点击交给BindAdapter
 */
public class RyItem<T> {
    private BindAdapter<T> mBindAdapter;

    public void setBinding(BindAdapter<T> bindAdapter) {
        mBindAdapter = bindAdapter;
    }

    /**
     * @param clickIds     点击后回调onBindFollowStatusChange的子控件id
     * @param adapter      原适配器(使用返回值)
     * @param viewType     原样回传给BindAdapter的类型
     * @param data         数据
     * @param recyclerView 列表
     * @param context      上下文
     * @param nested       是否允许嵌套滑动
     * @param layoutId     item布局
     * @param spanCount    列数,大于1时为网格
     * @param orientation  方向 1竖直 0水平
     */
    public CommonAdapter<T> boundControl(ArrayList<Integer> clickIds, CommonAdapter<T> adapter, int viewType, List<T> data,
                                         RecyclerView recyclerView, Context context, boolean nested, int layoutId,
                                         int spanCount, int orientation) {
        adapter = new CommonAdapter<>(data, layoutId, viewType, clickIds, mBindAdapter);
        // spanCount 3 gives a three-column grid; 1 or less gives a plain list.
        if (spanCount > 1) {
            recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount, orientation, false));
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(context, orientation, false));
        }
        // With nested false, the list does not take part in nested scrolling with an enclosing
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(nested);
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    public interface BindAdapter<T> {
        void bind(T item, ViewHolder holder, int position, int viewType);

        /**
         * Called for taps on the row itself; children listed in clickIds have their own listeners
         * and take their taps.
         */
        void onBindItemClick(View view, ViewHolder holder, int position, int viewType);

        /**
         * Called on a long press of the row; position is the row, which differs from the data
         * index when CommonAdapter.AddItem is set.
         */
        void onBindItemLongClick(View view, ViewHolder holder, int position, int viewType);

        /**
         * @param viewId   被点击的子控件id
         * @param viewType boundControl传入的类型
         */
        void onBindFollowStatusChange(ViewHolder holder, int position, int viewId, int viewType);
    }
}
