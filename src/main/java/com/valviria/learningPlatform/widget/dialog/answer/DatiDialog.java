/*
 * Shows one quiz question in a full-screen dialog, lets the user pick options, and submits the
 * choice to the server. load() stores the question id and fetches its detail; the reply is passed
 * to setQuestion(), which fills the adapter and either starts a per-second countdown (unanswered)
 * or shows the result (answered). Submitting, by button or by timeout, calls answerSave(), which
 * may award points and then fetches the detail again so the dialog redraws in its answered state.
 * selectArray and biaozhunArray are shared between the adapter, the submit button and isRight(),
 * and are rebuilt on every setQuestion().
 */
package com.valviria.learningPlatform.widget.dialog.answer;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.request.PostRequest;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.toast.Toaster;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.answer.QuestionBean;
import com.valviria.learningPlatform.bean.answer.SelectedBean;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.answer.AnswerDetailApi;
import com.valviria.learningPlatform.http.api.answer.AnswerSaveApi;
import com.valviria.learningPlatform.http.api.answer.IntegralSaveApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.LewisUserManager;
import com.valviria.learningPlatform.widget.dialog.BaseDialog;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 答题弹框
 */
public class DatiDialog extends BaseDialog {

    private ImageView imv_close;
    private ProgressBar pb;
    private TextView tv_daojishi;
    private TextView tv_question;
    private ShapeTextView btn_answer_send; //答案提交
    private RecyclerView rv;
    /**
     * Draws each option of the current question, so it reads questionBean, selectArray and
     * biaozhunArray, which setQuestion() must assign before data is set.
     */
    private BaseQuickAdapter<SelectedBean, BaseViewHolder> adapter;
    private QuestionBean questionBean;
    /**
     * Optional list dialog, refreshed after a successful submission when it is showing.
     */
    private DatiListDialog listDialog;

    private TextView tv_right_wrong;
    private ImageView imv_right_wrong, imv_yb;
    private TextView tv_add10;
    /**
     * Id of the question being shown; load() sets it and getAnswerDetail() reuses it for every
     * refresh.
     */
    private int nowQ_id;

    public DatiDialog(Context context) {
        this(context, R.style.BaseDialogTheme);
    }

    public DatiDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_dati);
        imv_close = findViewById(R.id.imv_close);
        imv_close.setOnClickListener(v -> dismiss());
        imv_right_wrong = findViewById(R.id.imv_right_wrong);
        imv_yb = findViewById(R.id.imv_yb);
        pb = findViewById(R.id.pb);
        tv_daojishi = findViewById(R.id.tv_daojishi);
        tv_right_wrong = findViewById(R.id.tv_right_wrong);
        tv_add10 = findViewById(R.id.tv_add10);
        tv_question = findViewById(R.id.tv_question);
        btn_answer_send = findViewById(R.id.btn_answer_send); //答案提交
        rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Binding depends on questionBean.getIs_answer(): 1 draws a read-only result view,
        // anything else draws a selectable view with click handlers.
        adapter = new BaseQuickAdapter<SelectedBean, BaseViewHolder>(R.layout.dialog_dati_xuanxian_item) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, SelectedBean selectedBean) {
                holder.setText(R.id.tv1, selectedBean.getTitle());
                ShapeTextView textView = (ShapeTextView) holder.getView(R.id.tv1);
                if (questionBean.getIs_answer() == 1) {
                    Logger.d("答题:已经作答" + selectArray.size());
                    // Every row starts from the neutral answered colours, so an option that is
                    // neither correct nor chosen keeps this look.
                    textView.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(getActivity(), R.color.answer_bg)).intoBackground();
                    textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_title));
                    // For types 1 and 3 an option is coloured by two facts, whether its id is in
                    // the correct list and whether it is in the user's list; for other types only
                    // the user's choice is highlighted.
                    if (questionBean.getType() == 1 || questionBean.getType() == 3) {
                        //单选或判断
                        if (biaozhunArray.contains(selectedBean.getId()) && selectArray.contains(selectedBean.getId())) {
                            //正确选项 选择了该选项
                            textView.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(getActivity(), R.color.colorAccent)).intoBackground();
                            textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                        } else if (biaozhunArray.contains(selectedBean.getId()) && !selectArray.contains(selectedBean.getId())) {
                            //正确选项,但没有选择(正确答案应该选这个)
                            textView.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(getActivity(), R.color.answer_bg)).intoBackground();
                            textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                        } else if (!biaozhunArray.contains(selectedBean.getId()) && selectArray.contains(selectedBean.getId())) {
                            //非正确选项,选择了该选项(选择的不对)
                            textView.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(getActivity(), R.color.answer_wrong_bg)).intoBackground();
                            textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_title));
                        }
                    } else {
                        //其他类型(如投票)
                        if (selectArray.contains(selectedBean.getId())) {
                            //選擇了
                            textView.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(getActivity(), R.color.colorAccent)).intoBackground();
                            textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                        }
                    }
                    // Rows are recycled, so the listener left by an earlier unanswered binding has
                    // to be removed here, or an answered question could still be changed.
                    holder.itemView.setOnClickListener(null);
                } else {
                    Logger.d("答题:用户没有作答");
                    textView.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(getActivity(), R.color.white)).intoBackground();
                    textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_title));
                    // Guards the first bind in case no question has set the list yet, so the
                    // contains() calls below cannot fail on null.
                    if (selectArray == null) {
                        selectArray = new ArrayList<>();
                    }
                    if (selectArray.contains(selectedBean.getId())) {
                        textView.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(getActivity(), R.color.colorAccent)).intoBackground();
                        textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                    } else {
                        textView.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(getActivity(), R.color.white)).intoBackground();
                        textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_title));
                    }

                    // Clicking a chosen option removes its id; clicking an unchosen one adds it.
                    holder.itemView.setOnClickListener(v -> {
                        if (selectArray.contains(selectedBean.getId())) {
                            selectArray.remove(selectedBean.getId());
                        } else {
                            // For type 1 the list is replaced by a fresh one before adding, so it
                            // never holds more than one id; other types keep adding, e.g. picking
                            // "2" then "5" gives ["2","5"].
                            if (questionBean.getType() == 1) {
                                //单选的情况，每次选择前，都要清空
                                selectArray = new ArrayList<>();
                            }
                            selectArray.add(selectedBean.getId());
                        }
                        // Rebinds every row, which is needed because in type 1 a click also clears
                        // the highlight of the previously chosen row.
                        notifyDataSetChanged();
                    });
                }
            }
        };

        btn_answer_send.setOnClickListener(v -> {
            // An empty choice is rejected with a toast and nothing is sent.
            if (selectArray == null || selectArray.size() < 1) {
                Toaster.show("\u8bf7\u9009\u62e9\u81f3\u5c11\u4e00\u4e2a");
                return;
            }
            // Joins the chosen ids with commas in selection order, e.g. ["2","5"] becomes "2,5",
            // which is the format answerSave() sends.
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < selectArray.size(); i++) {
                buffer.append(selectArray.get(i));
                if (i < selectArray.size() - 1) {
                    buffer.append(",");
                }
            }
            Logger.d("\u7b54\u9898:\u51c6\u5907\u63d0\u4ea4\u7b54\u6848" + buffer.toString());
            answerSave(buffer.toString());
        });
        rv.setAdapter(adapter);
    }

    /**
     * Links the list dialog so getAnswerDetail(true) can refresh it after a submission.
     */
    public void bindListDialog(DatiListDialog listDialog) {
        this.listDialog = listDialog;
    }

    @Override
    public void dismiss() {
        try {
            // Cancels the pending countdown step so no timeout submission fires after the dialog
            // is gone, and resets the bar; any exception is only printed so super.dismiss() still
            // runs.
            getHandler().removeCallbacksAndMessages(null);
            pb.setProgress(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.dismiss();
    }

    /**
     * Entry point: the dialog is shown only once the detail request returns data, in
     * getAnswerDetail().
     */
    public void load(int id) {
        this.nowQ_id = id;
        getAnswerDetail(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() == null) {
            return;
        }
        // Centres the window and stretches it to fill the screen in both directions.
        getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    //每切换一道题目,重新赋值 加载重新设定
    public void setQuestion(QuestionBean questionBean) {
        // The question must be stored first, because the adapter and isRight() read it on the next
        // bind.
        this.questionBean = questionBean;
        tv_question.setText(questionBean.getQuestion());
        //移除runnable
        try {
            // Drops any countdown still posted for a previous question before a new one may start.
            getHandler().removeCallbacksAndMessages(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //用户选择的
        try {
            // The user's earlier choice arrives as a comma-separated string, e.g. "1,3" becomes
            // ["1","3"]; an empty value gives an empty list.
            if (CommonUtil.isNull(this.questionBean.getUser_selected())) {
                selectArray = new ArrayList<>();
            } else {
                selectArray = Arrays.asList(this.questionBean.getUser_selected().split(","));
            }
            Logger.d("\u7b54\u9898:\u7528\u6237\u5df2\u7ecf\u9009\u62e9\u7684" + selectArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //标准答案
        try {
            // The correct answer is split the same way, so both lists hold ids in the same string
            // form for contains() and isRight().
            if (CommonUtil.isNull(this.questionBean.getSelected_id())) {
                biaozhunArray = new ArrayList<>();
            } else {
                biaozhunArray = Arrays.asList(this.questionBean.getSelected_id().split(","));
            }
            Logger.d("\u7b54\u9898:\u6807\u51c6\u7b54\u6848" + biaozhunArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //填充选项
        if (adapter != null) {
            // Replaces the option list with this question's options.
            adapter.setNewInstance(questionBean.getSelected());
        }
        adapter.notifyDataSetChanged();
        // All timer and result views are hidden first, and each branch below shows only what its
        // state needs.
        pb.setVisibility(View.GONE);
        tv_daojishi.setVisibility(View.GONE);
        imv_right_wrong.setVisibility(View.GONE);
        tv_right_wrong.setVisibility(View.GONE);
        tv_add10.setVisibility(View.GONE);
        imv_yb.setVisibility(View.GONE);
        // State 0 starts the countdown; state 1 shows the stored result; any other value leaves
        // the result views hidden.
        if (this.questionBean.getIs_answer() == 0) {
            btn_answer_send.setVisibility(View.VISIBLE);
            pb.setVisibility(View.VISIBLE);
            tv_daojishi.setVisibility(View.VISIBLE);
            // The bar's maximum is the question's show time, counted in one-second steps.
            pb.setMax(this.questionBean.getShow_time());
            runnable = new Runnable() {
                @Override
                public void run() {
                    Logger.d("\u7b54\u9898:\u5012\u8ba1\u65f6=" + pb.getMax() + "===" + pb.getProgress());
                    // Each run adds one step and shows the remaining count; with show time 30 the
                    // first run is posted at once and shows 29, and the run about 29 seconds later
                    // reaches 30 and submits.
                    pb.setProgress(pb.getProgress() + 1);
                    tv_daojishi.setText(String.valueOf((pb.getMax() - pb.getProgress())));
                    // When the bar is full the pending steps are cleared and "0" is submitted as
                    // the choice, which is the value treated as a timeout elsewhere.
                    if (pb.getProgress() >= pb.getMax()) {
                        getHandler().removeCallbacksAndMessages(null);
                        Toaster.show("\u7b54\u9898\u8d85\u65f6!!!");
                        //超时按选择"0"提交
                        answerSave("0");
                    } else {
                        getHandler().postDelayed(this, 1000);
                    }
                }
            };
            // Clears any earlier steps and restarts from zero, so only one countdown runs at a
            // time.
            getHandler().removeCallbacksAndMessages(null);
            pb.setProgress(0);
            getHandler().post(runnable);
        } else if (this.questionBean.getIs_answer() == 1) {
            btn_answer_send.setVisibility(View.GONE);
            setCancelable(true);
            setCanceledOnTouchOutside(true);
            // A first stored choice of "0" marks a timed-out question, which is shown as wrong
            // without checking the answer.
            if (selectArray.get(0).equals("0")) {
                //超时
                imv_right_wrong.setVisibility(View.VISIBLE);
                imv_right_wrong.setImageResource(R.drawable.ic_answer_wrong);
                tv_right_wrong.setVisibility(View.VISIBLE);
                tv_right_wrong.setText("\u5f88\u9057\u61be,\u7b54\u9898\u8d85\u65f6");
                tv_right_wrong.setTextColor(0xfff44736);
            } else {
                // Types 1 and 3 are graded by isRight(); type 2 always counts as done; other types
                // show no result.
                if (questionBean.getType() == 1 || questionBean.getType() == 3) {
                    //单选或者判断
                    if (isRight()) {
                        imv_right_wrong.setVisibility(View.VISIBLE);
                        imv_right_wrong.setImageResource(R.drawable.ic_answer_right);
                        tv_right_wrong.setVisibility(View.VISIBLE);
                        tv_right_wrong.setText("\u606d\u559c\u4f60,\u7b54\u5bf9\u5566!!!");
                        tv_right_wrong.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                        tv_add10.setVisibility(View.VISIBLE);
                        imv_yb.setVisibility(View.VISIBLE);
                    } else {
                        imv_right_wrong.setVisibility(View.VISIBLE);
                        imv_right_wrong.setImageResource(R.drawable.ic_answer_wrong);
                        tv_right_wrong.setVisibility(View.VISIBLE);
                        tv_right_wrong.setText("\u5f88\u9057\u61be,\u7b54\u9519\u4e86");
                        tv_right_wrong.setTextColor(0xfff44736);
                    }
                } else if (questionBean.getType() == 2) {
                    //投票
                    imv_right_wrong.setVisibility(View.VISIBLE);
                    imv_right_wrong.setImageResource(R.drawable.ic_answer_right);
                    tv_right_wrong.setVisibility(View.VISIBLE);
                    tv_right_wrong.setText("\u6295\u7968\u5b8c\u6210");
                    tv_right_wrong.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                    tv_add10.setVisibility(View.VISIBLE);
                    imv_yb.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Countdown step, re-posted every second on the dialog's handler by itself until it submits.
     */
    private Runnable runnable;
    /**
     * Ids chosen by the user and ids of the correct answer, both as strings; rebuilt in
     * setQuestion() and read by the adapter, the submit button and isRight().
     */
    private List<String> selectArray, biaozhunArray;

    /**
     * 提交 答案
     */
    private void answerSave(String selected_id) {
        // Sends the comma-joined ids, or "0" on timeout, for the current question and user.
        EasyHttp.post(this)
                .api(new AnswerSaveApi()
                        .setUser_id(LewisUserManager.getUserId())
                        .setAnswer_id(questionBean.getId())
                        .setSelected_id(selected_id))
                .request(new LewisHttpCallback<HttpData>(null) {
                    @Override
                    public void onHttpSuccess(HttpData response) {
                        // Points are requested only for a real choice: for types 1 and 3 it must
                        // also pass isRight(); for type 2 any non-timeout choice counts.
                        if (questionBean.getType() == 1 || questionBean.getType() == 3) {
                            //单选或判断
                            if (!selected_id.equals("0") && isRight()) {
                                huoquJifen();
                            }
                        } else if (questionBean.getType() == 2) {
                            //投票
                            if (!selected_id.equals("0")) {
                                //选择正常结束 才给积分
                                huoquJifen();
                            }
                        }
                        // Only code 200 reloads the question, which redraws the dialog as answered
                        // and refreshes the list.
                        if (response.getCode() == 200) {
                            getAnswerDetail(true);
                        } else {
                            Toaster.show("\u51fa\u73b0\u9519\u8bef\u60c5\u51b5");
                        }
                    }
                });
    }

    /**
     * 获取当前题目详情
     */
    private void getAnswerDetail(boolean freash) {
        // Fetches the question by nowQ_id; freash is true only when called after a submission.
        EasyHttp.post(this)
                .api(new AnswerDetailApi()
                        .setAnswer_id(nowQ_id)
                        .setUser_id(LewisUserManager.getUserId()))
                .request(new LewisHttpCallback<HttpData<QuestionBean>>(null) {
                    @Override
                    public void onHttpSuccess(HttpData<QuestionBean> response) {
                        // A reply without data leaves the dialog unchanged and, after load(), not
                        // shown.
                        if (response.getData() != null) {
                            show();
                            QuestionBean data = response.getData();
                            setQuestion(data);
                            try {
                                // The list is reloaded only after a submission and only while that
                                // dialog is on screen; failures there are printed and ignored.
                                if (freash && listDialog != null && listDialog.isShowing()) {
                                    listDialog.getAnswerList();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });

    }

    //获取积分
    private void huoquJifen() {
        try {
            // Requests a fixed award of 10 points with type 2 for the question's course; the reply
            // is not used.
            EasyHttp.post(this)
                    .api(new IntegralSaveApi()
                            .setUser_id(LewisUserManager.getUserId())
                            .setCourse_id(questionBean.getCourse_id())
                            .setType(2)
                            .setFraction(10))
                    .request(new LewisHttpCallback<HttpData>(null) {
                        @Override
                        public void onHttpSuccess(HttpData response) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否答对
     * 判断选择的选项 == 标准答案的选项
     */
    private boolean isRight() {
        // Both lists are sorted in place as strings before comparing, so selectArray's order
        // changes after this call.
        Collections.sort(selectArray);
        Logger.d("\u7b54\u9898:\u6392\u5e8f\u540e\u9009\u62e9\u7684arry" + selectArray);
        // With a choice of ["3","1"] and correct ids ["1","3"], both become ["1","3"] and the
        // comparison returns true; a missing or extra id returns false.
        Collections.sort(biaozhunArray);
        Logger.d("\u7b54\u9898:\u6392\u5e8f\u540e\u6807\u51c6\u7684arry" + biaozhunArray);
        //先排序再比较，元素相同只是顺序不同时也判定为相同
        boolean equals = selectArray.equals(biaozhunArray);
        Logger.d("\u7b54\u9898:\u662f\u5426\u7b54\u5bf9" + equals);
        return equals;
    }
}
