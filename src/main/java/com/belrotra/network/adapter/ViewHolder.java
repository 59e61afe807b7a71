/*
 * Finds a row's child views by id and keeps them in a SparseArray, so each lookup runs
 * findViewById only once. It also offers setters for text, images, visibility and backgrounds.
 */
package com.belrotra.network.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

/**
 * 通用ViewHolder，按id查找并设置控件
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();

    public ViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = mViews.get(viewId);
        // A missing id caches null and is looked up again on the next call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (V) view;
    }

    public void setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
    }

    //本地图片
    public void setImageResource(int viewId, int resId) {
        ImageView iv = getView(viewId);
        iv.setImageResource(resId);
    }

    //网络图片或本地路径
    public void setImageResource(int viewId, Object res) {
        ImageView iv = getView(viewId);
        // An int argument picks the overload above; a URL, path or other object comes here, and
        // Glide loads it into the view.
        Glide.with(iv).load(res).into(iv);
    }

    public void setTextV(int viewId, boolean visible) {
        setVisible(viewId, visible);
    }

    public void setRlV(int viewId, boolean visible) {
        setVisible(viewId, visible);
    }

    public void setLlV(int viewId, boolean visible) {
        setVisible(viewId, visible);
    }

    private void setVisible(int viewId, boolean visible) {
        // Hidden views use GONE, so they give up their space in the layout.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    //背景
    public void setLlColor(int viewId, int drawableRes) {
        getView(viewId).setBackgroundResource(drawableRes);
    }

    public void setTxtBgColor(int viewId, int drawableRes) {
        getView(viewId).setBackgroundResource(drawableRes);
    }

    public void setTextColor(int viewId, String text, int colorRes) {
        TextView tv = getView(viewId);
        tv.setText(text);
        tv.setTextColor(ContextCompat.getColor(tv.getContext(), colorRes));
    }
}
