/*
 * Base view holder that keeps a reference to the adapter it is set on, through setAdapter.
 */
package com.valviria.learningPlatform.ui.quan.video;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemBaseHolder extends RecyclerView.ViewHolder {

    /**
     * Stays null until setAdapter is called.
     */
    RecyclerView.Adapter adapter;

    public RecyclerItemBaseHolder(View itemView) {
        super(itemView);
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }
}
