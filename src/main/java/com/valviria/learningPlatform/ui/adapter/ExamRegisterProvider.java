/*
 * Binds one exam-registration row from a SuperData item and routes taps on it. convert fills the
 * title, description, start time and teacher name, then colours the action button by exam status.
 * onClick passes the same item to startRegisterOrDetail, which opens the registration screen for
 * status 0 and the course detail page for any other status. The multi-type adapter picks this
 * provider through view type 8.
 */
package com.valviria.learningPlatform.ui.adapter;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.SuperData;
import com.valviria.learningPlatform.ui.course.StudyRegisterActivity;
import com.valviria.learningPlatform.utils.CommonUtil;

public class ExamRegisterProvider extends com.chad.library.adapter.base.provider.BaseItemProvider<SuperData> {

    @Override
    public int getItemViewType() {
        return 8;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_exam_baoming;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SuperData data) {
        // The plain title is set first, so the row still has a title if the highlight is absent or
        // HTML parsing throws. A non-empty highlight then replaces it with styled markup.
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
        // A missing user still gives the teacher label, with an empty name, instead of a null
        // dereference.
        helper.setText(R.id.tv_teacher, "授课老师:" + (data.getUser() == null ? "" : data.getUser().getNickname()));
        // The exam tag is removed from the layout, not just made invisible, when isIs_exam is
        // false.
        helper.setGone(R.id.tag_exam, !data.isIs_exam());

        ShapeTextView btn = helper.getView(R.id.btn);
        btn.setText(data.getExam_status_text());
        // Statuses 0 and 1 get the accent button with white text, and higher statuses get the
        // fixed muted colours. A status-1 item therefore looks active, but its tap opens the
        // detail page, not registration.
        if (data.getExam_status() <= 1) {
            btn.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(context, R.color.colorAccent)).intoBackground();
            btn.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            btn.getShapeDrawableBuilder().setSolidColor(0xfff5f5f5).intoBackground();
            btn.setTextColor(0xffA9A9AF);
        }
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, SuperData data, int position) {
        super.onClick(helper, view, data, position);
        startRegisterOrDetail(data);
    }

    // 状态为0时进入报名页，否则进入详情页
    private void startRegisterOrDetail(SuperData data) {
        // Any exception while launching is caught and printed, so the click does nothing instead
        // of failing.
        try {
            if (data.getExam_status() == 0) {
                StudyRegisterActivity.start(context, data.getId(), data.getTitle(), data.getDescribe(),
                        data.getUser() == null ? "" : data.getUser().getNickname(), data.getStart_time());
            } else {
                SuperItemUtil.startCourseDetail(context, data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
