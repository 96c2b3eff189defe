/*
 * Lists exams with their name, time window, answer time and pass score, plus a status label chosen
 * from getMineStatus with the exam record. The label text set in convert is read back by
 * handleItemClick to decide what a tap does. Not started and missed show a toast. An enterable
 * exam opens a confirm dialog whose ExamActConfirmListener starts ExamDetailActivity. Any other
 * label opens ExamDetailActivity directly.
 */
package com.valviria.learningPlatform.ui.school;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.toast.Toaster;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.school.ExamActBean;
import com.valviria.learningPlatform.utils.BeanUtils;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.widget.dialog.MessageDialog;

public class ExamActAdapter extends BaseQuickAdapter<ExamActBean, BaseViewHolder> {

    public ExamActAdapter() {
        super(R.layout.item_school_exam_act);
    }

    /**
     * The choice compares the label's displayed text, so these strings must match the ones set in
     * convert exactly. If one changes, its taps fall through to the detail screen.
     */
    private void handleItemClick(TextView textView, ExamActBean bean, View itemView) {
        if (textView.getText().equals("未开始")) {
            Toaster.show("考试未开始");
        } else if (textView.getText().equals("错过考试")) {
            Toaster.show("时间已过,已错过考试");
        } else if (textView.getText().equals("可进入考试")) {
            new MessageDialog.Builder(getContext())
                    .setTitle("进入考试")
                    .setMessage("进入考试后,只有交卷才能退出,\n确定现在进入么?")
                    // 确定按钮文本
                    .setConfirm("进入考试")
                    .setCancel(getContext().getResources().getString(R.string.common_cancel))
                    .setListener(new ExamActConfirmListener(this, bean))

                    .show();

        } else {
            // Reached for submitted, scored and unknown statuses, whose labels are "已交卷", a score
            // or empty.
            ExamDetailActivity.start(getContext(), bean.getId());

        }

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ExamActBean bean) {
        helper.setText(R.id.tv_name, bean.getName());
        // Both ends are formatted as month, day, hour and minute with no year, for example "考试时间:
        // 03月05日 09:00 ~ 03月05日 11:00".
        helper.setText(R.id.tv_time, "考试时间: " + CommonUtil.longToTime(bean.getStart_time(), "MM月dd日 HH:mm") + " ~ " + CommonUtil.longToTime(bean.getEnd_time(), "MM月dd日 HH:mm"));
        helper.setText(R.id.tv_exam_time, "答题时间: " + bean.getExam_time() + "分钟" + "  及格线: " + bean.getPass_score() + "分");
        TextView textView = helper.getView(R.id.tv_status);
        // The label is reset to empty text and the default colour first because holders are
        // recycled. A status outside 1 to 6 leaves it blank, and a tap then opens the detail
        // screen.
        textView.setText("");
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_info_sp5));
        switch (bean.getMineStatus(bean.getExam_record())) {
            case 1:
                //未开始
                textView.setText("未开始");
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_info_sp5));
                break;
            case 2:
                //可进入考试
                textView.setText("可进入考试");
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_red));
                break;
            case 3:
                //错过考试
                textView.setText("错过考试");
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_red));
                break;
            case 4:
                //已交卷
                textView.setText("已交卷");
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.common_accent_color));
                break;
            // Statuses 5 and 6 both read the score from the exam record through
            // BeanUtils.stringToScore2 and differ only in colour.
            case 5:
                //已出分  分数及格
                textView.setText(BeanUtils.stringToScore2(bean.getExam_record().getScore()) + "分");
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
                break;
            case 6:
                //已出分  分数不及格
                textView.setText(BeanUtils.stringToScore2(bean.getExam_record().getScore()) + "分");
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_red));
                break;
        }

        // Each bind replaces the row's listener, which captures this row's label and bean, so a
        // recycled row acts on its new exam.
        helper.itemView.setOnClickListener(v -> {

            handleItemClick(textView, bean, v);
        });

    }

}
