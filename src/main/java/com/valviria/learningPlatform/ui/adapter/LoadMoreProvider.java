/*
 * Supplies the load-more footer for the list adapter. getRootView inflates view_load_more, and the
 * base class switches among the four child views returned here for the loading, failed, ended and
 * completed states.
 */
package com.valviria.learningPlatform.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valviria.learningPlatform.R;

public class LoadMoreProvider extends com.chad.library.adapter.base.loadmore.BaseLoadMoreView {

    @NonNull
    @Override
    public View getLoadingView(@NonNull BaseViewHolder helper) {
        return helper.findView(R.id.load_more_loading_view);
    }

    @NonNull
    @Override
    public View getLoadFailView(@NonNull BaseViewHolder helper) {
        return helper.findView(R.id.load_more_load_fail_view);
    }

    @NonNull
    @Override
    public View getLoadEndView(@NonNull BaseViewHolder helper) {
        return helper.findView(R.id.load_more_load_end_view);
    }

    @NonNull
    @Override
    public View getLoadComplete(@NonNull BaseViewHolder helper) {
        return helper.findView(R.id.load_more_load_complete_view);
    }

    @NonNull
    @Override
    public View getRootView(@NonNull ViewGroup group) {
        // attachToRoot is false because RecyclerView attaches item views itself. The parent is
        // still passed so the layout params from the XML apply.
        return LayoutInflater.from(group.getContext()).inflate(R.layout.view_load_more, group, false);
    }
}
