/*
 * Binds academic-registration rows, routed here by view type 9, with the same title, highlight,
 * description, time and teacher binding as ExamApplyProvider but no exam tag or status button.
 * Every click opens the exam result screen.
 */
package com.valviria.learningPlatform.ui.adapter;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.SuperData;
import com.valviria.learningPlatform.ui.course.ExamResultActivity;
import com.valviria.learningPlatform.utils.CommonUtil;

/**
 *    desc   : 学历报名
 */
public class ExamXueliProvider extends BaseItemProvider<SuperData> {
    @Override
    public int getLayoutId() {
        return R.layout.item_exam_xueli;
    }

    @Override
    public int getItemViewType() {
        return 9;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SuperData item) {
        helper.setText(R.id.tv_title, item.getTitle());
        try {
            if (!CommonUtil.isNull(item.getHighlight())) {
                TextView textView = (TextView) helper.getView(R.id.tv_title);
                textView.setText(Html.fromHtml(item.getHighlight()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        helper.setText(R.id.tv_des, item.getDescribe());
        helper.setText(R.id.tv_time, item.getStart_time());
        helper.setText(R.id.tv_teacher, "授课老师:" + (item.getUser() == null ? "" : item.getUser().getNickname()));

    }


    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, SuperData data, int position) {
        super.onClick(helper, view, data, position);
        // The result screen is opened with the item's course id, not its own id.
        ExamResultActivity.start(getContext(), data.getCourse_id());
    }

}
