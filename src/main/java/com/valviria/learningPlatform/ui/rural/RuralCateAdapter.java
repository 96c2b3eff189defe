/*
 * Shows course categories as a list where each row loads the category's cover with rounded corners
 * and shows its name. Tapping a row opens WithFragmentActivity, built from that category's api
 * value and name.
 */
package com.valviria.learningPlatform.ui.rural;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.CategoryData;
import com.valviria.learningPlatform.ui.activity.WithFragmentActivity;
import com.valviria.learningPlatform.utils.ImageLoader;

/**
 * 课程大类
 */
public class RuralCateAdapter extends BaseQuickAdapter<CategoryData, BaseViewHolder> {

    public RuralCateAdapter() {
        super(R.layout.item_course_cate);
        // The listener is registered once in the constructor, so every row, including recycled
        // ones, sends taps to openCourse with the tapped position.
        setOnItemClickListener(this::openCourse);
    }

    private void openCourse(BaseQuickAdapter quickAdapter,View view, int position) {
        // getItem(position) is looked up at tap time, so the intent uses whatever category sits at
        // that position in the current data.
        getContext().startActivity(WithFragmentActivity.getStarIntent(getContext(), getItem(position).getApi(), getItem(position).getName()));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CategoryData data) {
        ImageLoader.loadRounded(getContext(), data.getCover().getCover(), (ImageView) helper.getView(R.id.imv), 8);
        helper.setText(R.id.tv, data.getName());
    }
}
