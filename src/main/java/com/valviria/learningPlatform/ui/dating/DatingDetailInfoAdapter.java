/*
 * Binds each profile section row. The label goes into tv1, and the section's strings become tags
 * in a nested RecyclerView laid out with FlexboxLayoutManager, so the tags wrap across lines.
 */
package com.valviria.learningPlatform.ui.dating;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.DatingDetailItemData;

public class DatingDetailInfoAdapter extends BaseQuickAdapter<DatingDetailItemData, BaseViewHolder> {

    public DatingDetailInfoAdapter() {
        super(R.layout.item_love_detail_1);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DatingDetailItemData item) {
        helper.setText(R.id.tv1,item.getText());
        RecyclerView rv_flex=helper.getView(R.id.rv_flex);
       // Recycled rows keep their layout manager, so it is created only the first time a row view
       // is bound.
       if (rv_flex.getLayoutManager()==null) {
           FlexboxLayoutManager flexboxLayoutManager=new FlexboxLayoutManager(getContext());
           rv_flex.setLayoutManager(flexboxLayoutManager);
       }
        // A fresh tag adapter is built on every bind and replaces the previous one, so a reused
        // row never shows the tags of the section it held before.
        BaseQuickAdapter<String,BaseViewHolder> adapter =new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dating_tag) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_tag,item);
            }
        };
        rv_flex.setAdapter(adapter);

        adapter.setNewInstance(item.getList());
    }
}
