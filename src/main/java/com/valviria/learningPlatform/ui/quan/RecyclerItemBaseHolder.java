/*
 * ViewHolder base that keeps a reference to the adapter binding it; ViewPagerAdapter sets it on
 * every bind.
 */
package com.valviria.learningPlatform.ui.quan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView基础ViewHolder，保留Adapter
 */
public class RecyclerItemBaseHolder extends RecyclerView.ViewHolder {

    public RecyclerItemBaseHolder(View view) {
        super(view);
    }

    RecyclerView.Adapter adapter;

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }
}
