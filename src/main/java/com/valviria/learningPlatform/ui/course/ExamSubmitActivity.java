/*
 * Runs a timed exam for the course id passed in the intent, one question at a time. initData posts
 * ExamApi, and updateExam shows the returned question, its position counter and the remaining
 * time. The inner adapter collects the chosen option ids. next() sends them as one comma-joined
 * string through ExamSubmitApi, then either loads the next question with initData or opens the
 * result screen. A single reused Runnable counts the shared field cc down once a second and opens
 * the result screen when time runs out; pressing back asks first and then ends the exam through
 * ExamEndApi.
 */
package com.valviria.learningPlatform.ui.course;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.app.AppActivity;
import com.valviria.learningPlatform.bean.ExamA;
import com.valviria.learningPlatform.bean.ExamBean;
import com.valviria.learningPlatform.bean.ExamOver;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.course.ExamApi;
import com.valviria.learningPlatform.http.api.course.ExamEndApi;
import com.valviria.learningPlatform.http.api.course.ExamSubmitApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.ui.activity.StatusActivity;
import com.valviria.learningPlatform.widget.dialog.BaseDialog;
import com.valviria.learningPlatform.widget.dialog.MessageDialog;

import java.util.ArrayList;
import java.util.List;

public class ExamSubmitActivity extends AppActivity {

    private TextView tv_title;
    private NestedScrollView nsv;
    private TextView tv_h1;
    private TextView tv_h2;
    private TextView tv_m1;
    private TextView tv_m2;
    private TextView tv_s1;
    private TextView tv_s2;
    private TextView q_count;
    private TextView q_title;
    private RecyclerView rv_items;
    private ShapeTextView btn_next;

    /**
     * Lists the current question's options and also holds the selection and problem id that next()
     * reads when submitting.
     */
    private ExamAnswerAdapter adaper;

    /**
     * Course id from the intent; it is sent with every exam request and passed on to the result
     * screen.
     */
    private int id;

    /**
     * Remaining seconds. updateExam resets it from each loaded question, and the countdown
     * runnable lowers it by one per tick.
     */
    private long cc;

    /**
     * An id of 0 is ignored, so no screen opens. NEW_TASK is added only when the context is not an
     * Activity, because starting an activity from such a context requires it.
     */
    public static void start(Context context, int id) {
        if (id == 0)
            return;
        Intent intent = new Intent(context, ExamSubmitActivity.class);
        intent.putExtra("id", id);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam_submit;
    }

    @Override
    protected void initView() {
        // Falls back to 0 when the extra is missing; start() never passes 0.
        id = getIntent().getIntExtra("id", 0);
        tv_title = findViewById(R.id.tv_title);
        nsv = findViewById(R.id.nsv);
        tv_h1 = findViewById(R.id.tv_h1);
        tv_h2 = findViewById(R.id.tv_h2);
        tv_m1 = findViewById(R.id.tv_m1);
        tv_m2 = findViewById(R.id.tv_m2);
        tv_s1 = findViewById(R.id.tv_s1);
        tv_s2 = findViewById(R.id.tv_s2);
        q_count = findViewById(R.id.q_count);
        q_title = findViewById(R.id.q_title);

        rv_items = findViewById(R.id.rv_items);
        btn_next = findViewById(R.id.btn_next);

        rv_items.setLayoutManager(new LinearLayoutManager(this));
        adaper = new ExamAnswerAdapter();
        rv_items.setAdapter(adaper);

        btn_next.setOnClickListener(v -> {
            next();
        });
    }

    @Override
    protected void initData() {
        // initData also runs after every answered question, so scrolling to the top makes each new
        // question start at its head.
        nsv.smoothScrollTo(0, 0);
        EasyHttp.post(this)
                .api(new ExamApi()
                        .setCourse_id(id))
                .request(new LewisHttpCallback<HttpData<ExamBean>>(this) {
                    @Override
                    public void onHttpFail(Throwable throwable) {
                        super.onHttpFail(throwable);
                        // Without exam data there is nothing to show, so a failed load closes the
                        // screen.
                        finish();
                    }

                    @Override
                    public void onHttpSuccess(HttpData<ExamBean> data) {
                        updateExam(data.getData());
                    }
                });
    }

    /**
     * The counter shows answer_count + 1 as the current position. With 2 answered out of 5 it
     * reads 3/5. With 4 answered, 4 + 1 >= 5, so the button switches to its submit label instead
     * of the next-question label.
     */
    private void updateExam(ExamBean examBean) {
        tv_title.setText(examBean.getTitle());
        q_count.setText((examBean.getAnswer_count() + 1) + "/" + examBean.getProblem_count());
        if (examBean.getAnswer_count() + 1 >= examBean.getProblem_count()) {
            btn_next.setText("提交");
        } else {
            btn_next.setText("下一题");
        }
        // The countdown restarts from the server's time on every loaded question, so local drift
        // never builds up across questions.
        cc = examBean.getTime();
        daojishi();
        q_title.setText(examBean.getProblem_data().getTitle());
        adaper.setList(examBean.getProblem_data().getItems());
        adaper.setAnswerType(examBean.getProblem_data().getType());
        // Clears the previous question's choices; without this, next() could send old option ids
        // for the new problem.
        adaper.setSelectedIds(new ArrayList<>());
        adaper.setProblemId(examBean.getProblem_data().getId());
    }

    /**
     * Starts or restarts the per-second countdown. Nothing starts when cc is 0 or less.
     */
    private void daojishi() {
        if (cc <= 0) {
            return;
        }
        if (runnable == null) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    // The check is strict, so the tick at cc == 0 still shows all zeros, and
                    // time-up fires on the following tick.
                    if (cc < 0) {
                        removeCallbacks(runnable);
                        toast("考试时间到!");
                        goChengjiActivity();
                        return;
                    }
                    // Splits cc into digit pairs for the display. For example, cc = 3725 gives
                    // hour 1 (digits 0 and 1), minute (3725 - 3600) / 60 = 2 (0 and 2), and
                    // seconds 3725 - 3600 - 120 = 5 (0 and 5).
                    long hour = cc / 60 / 60;
                    int h1 = (int) (hour / 10);
                    int h2 = (int) (hour % 10);

                    long minute = (cc - hour * 60 * 60) / 60;
                    int m1 = (int) (minute / 10);
                    int m2 = (int) (minute % 10);

                    long cs = cc - hour * 60 * 60 - minute * 60;
                    int s1 = (int) (cs / 10);
                    int s2 = (int) (cs % 10);
                    tv_h1.setText(String.valueOf(h1));
                    tv_h2.setText(String.valueOf(h2));
                    tv_m1.setText(String.valueOf(m1));
                    tv_m2.setText(String.valueOf(m2));
                    tv_s1.setText(String.valueOf(s1));
                    tv_s2.setText(String.valueOf(s2));
                    cc--;
                    postDelayed(this, 1000);
                }
            };
        }
        // Removing the pending callback first keeps exactly one tick chain. Otherwise each
        // updateExam call would add another chain and the clock would run faster.
        removeCallbacks(runnable);
        post(runnable);
    }

    /**
     * Created lazily in daojishi and reused for every question.
     */
    private Runnable runnable;

    /**
     * Each row's selected state reflects whether that option's id is in selectedIds.
     */
    class ExamAnswerAdapter extends BaseQuickAdapter<ExamA, BaseViewHolder> {

        private int answerType;
        private int problemId;

        public ExamAnswerAdapter() {
            super(R.layout.item_exam_a);
        }

        /**
         * Chosen option ids, stored as strings. setSelectedIds replaces the list with a fresh one
         * for each question.
         */
        private List<String> selectedIds = new ArrayList<>();

        /**
         * Type 1 replaces the selection with the tapped id, and type 2 toggles the tapped id in or
         * out. Any other type leaves the selection unchanged. Every row is then rebound so its
         * highlight matches.
         */
        private void onItemSelected(ExamA item, View view) {
            if (selectedIds == null)
                selectedIds = new ArrayList<>();
            if (answerType == 1) {  // 单选
                selectedIds = new ArrayList<>();
                selectedIds.add(String.valueOf(item.getId()));
            } else if (answerType == 2) {// 多选
                if (selectedIds.contains(String.valueOf(item.getId()))) {
                    selectedIds.remove(String.valueOf(item.getId()));
                } else {
                    selectedIds.add(String.valueOf(item.getId()));
                }
            }
            notifyDataSetChanged();
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, ExamA item) {
            helper.setText(R.id.tv_exam_a, item.getName());
            // Ids are compared as strings, which matches how onItemSelected stores them.
            helper.itemView.setSelected(selectedIds.contains(String.valueOf(item.getId())));

            helper.itemView.setOnClickListener(v -> {
                onItemSelected(item, v);
            });
        }

        public List<String> getSelectedIds() {
            return selectedIds;
        }

        public int getProblemId() {
            return problemId;
        }

        public void setSelectedIds(List<String> selectedIds) {
            this.selectedIds = selectedIds;
        }

        public void setProblemId(int problemId) {
            this.problemId = problemId;
        }

        public void setAnswerType(int answerType) {
            this.answerType = answerType;
        }
    }


    /**
     * Needs at least one chosen option. The ids are joined in selection order, so [12, 15] becomes
     * "12,15".
     */
    private void next() {
        if (adaper.getSelectedIds().size() < 1) {
            toast("请选择一项");
            return;
        }
        Log.d("参数", id + "--" + adaper.getSelectedIds() + "--" + adaper.getProblemId());
        StringBuffer sbf = new StringBuffer();
        for (int i = 0; i < adaper.getSelectedIds().size(); i++) {
            sbf.append(adaper.getSelectedIds().get(i));
            if (i < adaper.getSelectedIds().size() - 1) {
                sbf.append(",");
            }
        }

        EasyHttp.post(this)
                .api(new ExamSubmitApi()
                        .setCourse_id(id)
                        .setProblem_id(adaper.getProblemId())
                        .setProblem_item_id(sbf.toString()))
                .request(new LewisHttpCallback<HttpData<ExamOver>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<ExamOver> data) {
                        if (data.getData().getStatus() == 1) {//已作答完毕
                            goChengjiActivity();
                        } else {
                            // Any other status means questions remain. initData fetches the next
                            // one, which also restarts the timer and resets the selection.
                            initData();
                        }
                    }
                });
    }

    /**
     * Closes the exam first so back from the result screen does not return to it. The result
     * screen opens in "exam" mode with the course id.
     */
    private void goChengjiActivity() {
        finish();
        startActivity(StatusActivity.getStarIntent(this, "exam", 0).putExtra("id", id));
    }

    /**
     * Only a successful end request moves on to the result screen; on failure the user stays in
     * the exam.
     */
    private void end() {
        EasyHttp.post(this)
                .api(new ExamEndApi()
                        .setCourse_id(id))
                .request(new LewisHttpCallback<HttpData<ExamOver>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<ExamOver> data) {
                        goChengjiActivity();
                    }
                });
    }


    /**
     * Back never closes the screen directly. Confirming ends the exam through end(), and
     * cancelling keeps the exam open.
     */
    @Override
    public void onBackPressed() {
        new MessageDialog.Builder(getActivity())
                .setMessage("退出当前页面即提交考卷，是否退出？")
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        end();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                })
                .show();
    }
}
