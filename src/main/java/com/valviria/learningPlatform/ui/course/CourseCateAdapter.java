/*
 * Lists course categories, showing each one's cover with rounded corners and its name. Tapping an
 * item opens WithFragmentActivity with a SkillCategoryListApi request scoped to that category's id
 * and titled with its name.
 */
package com.valviria.learningPlatform.ui.course;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.CategoryData;
import com.valviria.learningPlatform.http.api.course.SkillCategoryListApi;
import com.valviria.learningPlatform.ui.activity.WithFragmentActivity;
import com.valviria.learningPlatform.utils.ImageLoader;

public class CourseCateAdapter extends BaseQuickAdapter<CategoryData, BaseViewHolder> {
    public CourseCateAdapter(){
        super(R.layout.item_course_cate);

        // Registered in the constructor, so every instance opens categories on click without any
        // setup by the caller.
        setOnItemClickListener((adapter, view, position)-> {
            openCategory(adapter,view,position);
        });
    }

    private void openCategory(BaseQuickAdapter adapter, View view, int position) {
        // The item at the clicked position supplies both the category id for the request and the
        // title passed to the activity.
        getContext().startActivity(WithFragmentActivity.getStarIntent(getContext(), new SkillCategoryListApi().setCategory_id(getItem(position).getId()),getItem(position).getName()));

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CategoryData courseInfoBean) {
        // The category's cover object must be non-null here. The 8 is the corner radius given to
        // loadRounded.
        ImageLoader.loadRounded(getContext(),courseInfoBean.getCover().getCover(),(ImageView) holder.getView(R.id.imv),8);
        holder.setText(R.id.tv,courseInfoBean.getName());
    }
}
