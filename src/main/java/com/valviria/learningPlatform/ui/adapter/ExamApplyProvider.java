/*
 * Binds exam-registration rows, which the provider adapter routes here by view type 8, and handles
 * their clicks. convert sets the title, using the HTML highlight when present, plus the
 * description, start time, teacher and exam tag. It then colours the action button by exam status.
 * A click goes through checkStatus: status 0 opens the registration screen with the row's details,
 * and any other status opens the course detail through AdapterUtils.goToCourse.
 */
package com.valviria.learningPlatform.ui.adapter;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.SuperData;
import com.valviria.learningPlatform.ui.course.StudyRegisterActivity;
import com.valviria.learningPlatform.utils.CommonUtil;

/**
 *    desc   : 报名考试
 */
public class ExamApplyProvider extends BaseItemProvider<SuperData> {

    @Override
    public int getLayoutId() {
        return R.layout.item_exam_baoming;
    }

    @Override
    public int getItemViewType() {
        return 8;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SuperData item) {
        // The plain title is set first. If the highlight is non-empty or parsing fails, the row
        // still has a title.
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
        // A null user leaves the label with an empty name.
        helper.setText(R.id.tv_teacher, "授课老师:" + (item.getUser() == null ? "" : item.getUser().getNickname()));
        helper.setGone(R.id.tag_exam, !item.isIs_exam()); // 默认考试组件关闭

        ShapeTextView tv = helper.getView(R.id.btn);
        tv.setText(item.getExam_status_text());
        // Status 1 or below gets the accent button with white text. Any higher status gets grey
        // colours.
        if (item.getExam_status() <= 1) { // 可以参加考试！
            tv.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(getContext(), R.color.colorAccent)).intoBackground();
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        } else {
            tv.getShapeDrawableBuilder().setSolidColor(0xFFF5F5F5).intoBackground();
            tv.setTextColor(0xFFA9A9AF);   // 禁用状态
        }
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, SuperData data, int position) {
        super.onClick(helper, view, data, position);
        checkStatus(data);
    }

    private void checkStatus(SuperData item) {
        try {
            if (item.getExam_status() == 0) {
                // The teacher name falls back to an empty string when the item has no user, as in
                // convert.
                StudyRegisterActivity.start(getContext(), item.getId(), item.getTitle(), item.getDescribe(), item.getUser() == null ? "" : item.getUser().getNickname(), item.getStart_time());
            } else {
                // 立即进入即可！
                AdapterUtils.goToCourse(getContext(), item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
