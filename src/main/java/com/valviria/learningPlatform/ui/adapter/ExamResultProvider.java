/*
 * Binds one exam-result row with the same title, highlight, description, time and teacher fields
 * as the registration row, under view type 9 and its own layout. A tap opens the exam result
 * screen keyed by the item's course id.
 */
package com.valviria.learningPlatform.ui.adapter;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.SuperData;
import com.valviria.learningPlatform.ui.course.ExamResultActivity;
import com.valviria.learningPlatform.utils.CommonUtil;

public class ExamResultProvider extends com.chad.library.adapter.base.provider.BaseItemProvider<SuperData> {

    @Override
    public int getItemViewType() {
        return 9;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_exam_xueli;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SuperData data) {
        // The plain title goes in first. A non-empty highlight overrides it with parsed HTML, and
        // a parse failure leaves the plain title in place.
        helper.setText(R.id.tv_title, data.getTitle());
        try {
            if (!CommonUtil.isNull(data.getHighlight())) {
                ((TextView) helper.getView(R.id.tv_title)).setText(Html.fromHtml(data.getHighlight()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        helper.setText(R.id.tv_des, data.getDescribe());
        helper.setText(R.id.tv_time, data.getStart_time());
        helper.setText(R.id.tv_teacher, "授课老师:" + (data.getUser() == null ? "" : data.getUser().getNickname()));
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, SuperData data, int position) {
        super.onClick(helper, view, data, position);
        // getCourse_id is used here, not getId, so the result screen is looked up by course.
        ExamResultActivity.start(context, data.getCourse_id());
    }
}
