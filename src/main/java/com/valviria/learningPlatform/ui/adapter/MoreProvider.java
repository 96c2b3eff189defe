/*
 * Section footer row for view type 5 that shows more_text and, when the item has an Intent, a
 * tappable go view that starts it. Only the go view reacts, because it is the child click target
 * registered in the constructor.
 */
package com.valviria.learningPlatform.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.SuperData;

public class MoreProvider extends com.chad.library.adapter.base.provider.BaseItemProvider<SuperData> {
    public MoreProvider() {
        // Registering this id is what routes taps on tv_more_go to onChildClick.
        addChildClickViewIds(R.id.tv_more_go);
    }

    @Override
    public int getItemViewType() {
        return 5;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_more;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SuperData data) {
        helper.setText(R.id.tv_more_name, data.getMore_text());
        helper.setGone(R.id.tv_more_go, data.getIntent() == null);
    }

    @Override
    public void onChildClick(@NonNull BaseViewHolder helper, @NonNull View view, SuperData data, int position) {
        try {
            // Both the view id and a non-null Intent are checked, and a failure to start the
            // activity is caught and printed.
            if (view.getId() == R.id.tv_more_go && data.getIntent() != null) {
                context.startActivity(data.getIntent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
