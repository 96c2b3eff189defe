/*
 * Runs one exam attempt or shows its graded result on the same screen. initData reads the exam id
 * and getDetail fetches the detail, which decides the kaoshiIng mode (answering or reviewing).
 * updateTopUI then starts a per-second countdown or shows the graded status, and updateExerciseUI
 * redraws the question at now_index, which the previous and next buttons move. While answering,
 * option taps and the text field write into the current exercise's kaoshi answer. submit sends all
 * of them when the last question is confirmed, when the back key is confirmed, or when the
 * countdown reaches zero; success opens ExamOverActivity and closes this screen.
 */
package com.valviria.learningPlatform.ui.school;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.body.JsonRequestBody;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.app.AppActivity;
import com.valviria.learningPlatform.bean.school.AnswerBean;
import com.valviria.learningPlatform.bean.school.ExamDetailBean;
import com.valviria.learningPlatform.bean.school.ExerciseBean;
import com.valviria.learningPlatform.bean.school.ExerciseNetBean;
import com.valviria.learningPlatform.bean.school.ExerciseSubmitBean;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.exam.ExamActDetailApi;
import com.valviria.learningPlatform.http.api.exam.SchoolExamSubmitApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.other.AppInfo;
import com.valviria.learningPlatform.other.FollowManager;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.LewisUserManager;
import com.valviria.learningPlatform.utils.TimeUtils;
import com.valviria.learningPlatform.widget.RegexEditText;
import com.valviria.learningPlatform.widget.dialog.BaseDialog;
import com.valviria.learningPlatform.widget.dialog.MessageDialog;
import com.orhanobut.logger.Logger;

import org.apache.commons.net.ntp.NTPUDPClient;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

public class ExamDetailActivity extends AppActivity {

    /**
     * The Time server.
     */
    public static final String TIME_SERVER = "ntp.aliyun.com";
    private TextView tv_time0;
    private TextView tv_time;
    private TextView tv_exercise_num;
    private TextView tv_exercise_type;
    private TextView tv_exercise_score;
    private TextView tv_question;
    private RecyclerView rv_answer;
    private BaseQuickAdapter<AnswerBean, BaseViewHolder> adapter;
    private RegexEditText edt_answer;
    private TextView tv_info;
    private ShapeButton btn_pre;
    private ShapeButton btn_next;
    private int exam_id;
    /**
     * Null until getDetail succeeds; the UI methods and button handlers dereference it without
     * checks, so they are only reached after that callback.
     */
    private ExamDetailBean detail;
    private int now_index; //当前题目的坐标
    /**
     * True only when the detail has no exam record and the current device time lies inside the
     * exam window; otherwise the screen is read-only review mode, and nothing sets it back to
     * true.
     */
    private boolean kaoshiIng;
    /**
     * Counts wrong next presses on the current choice question while answering; reset to 0
     * whenever a next press gets past the answer check.
     */
    private int error_num = 0;
    /**
     * Remaining exam time in milliseconds, set in updateTopUI and decremented by the countdown
     * runnable.
     */
    private long shengyu_time;

    private ViewGroup ll_time;

    /**
     * 通过授时服务器获取当前的网络时间
     */
    private void getCurrentNetworkTime() {
        // Queries the NTP time server on a background thread, because network access is not
        // allowed on the main thread, and stores the server-minus-device difference in
        // FollowManager.timeOffset. Failures are only printed, leaving the offset unchanged, and
        // nothing waits for the thread.
        try {
            //此处使用新线程来进行网络访问，因为访问网络请求不能在主线程中进行
            new Thread(new Runnable() {
                @Override
                public void run() {
                    //创建授时服务器客户端
                    NTPUDPClient client = new NTPUDPClient();
                    try {
                        //获取网络时间后，记录网络时间与本机时间的差值
                        InetSocketAddress timeServer = AppInfo.getTimeServer(TIME_SERVER);
                        long reftime = client.getTime(timeServer.getAddress(), timeServer.getPort())
                                .getMessage().getTransmitTimeStamp().getTime();
                        // Example: server time 1,000,500 ms and device time 1,000,000 ms give an
                        // offset of +500 ms.
                        FollowManager.timeOffset = reftime - System.currentTimeMillis();
                        Log.d("xxxxxx", "Time from " + TIME_SERVER + ": " + reftime);
                    } catch (final Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getDetail() {
        // Loads the exam detail for exam_id and sets up the whole screen from it; the callback
        // runs on the main thread, so the UI updates below touch views directly.
        EasyHttp.post(this).api(new ExamActDetailApi().setId(exam_id)).request(new LewisHttpCallback<HttpData<ExamDetailBean>>(this) {
            @Override
            public void onHttpSuccess(HttpData<ExamDetailBean> data) {
                try {
                    detail = data.getData();
                    // An existing record always means review mode. Without one, answering is
                    // allowed from start_time until end_time plus exam_time minutes; for example,
                    // exam_time 30 extends the window by 1,800,000 ms past end_time. Device time
                    // is used here, not the NTP offset.
                    if (detail.getExam_record() == null) {
                        //如果没有答题记录
                        if (System.currentTimeMillis() >= detail.getExam_act().getStart_time() && System.currentTimeMillis() <= detail.getExam_act().getEnd_time() + detail.getExam_act().getExam_time() * 60 * 1000) {
                            //而且还在考试时间内
                            kaoshiIng = true;
                            getCurrentNetworkTime();
                        }
                    }


                    // The header runs first so the countdown starts from the fetched exam_time,
                    // then the first question is drawn with now_index reset to 0.
                    updateTopUI();
                    now_index = 0;
                    updateExerciseUI();
                } catch (Exception e) {
                    // Any exception, such as a missing exam_act, is only printed, leaving the
                    // screen without a question.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Returns the exercise at now_index. If the list is null or the index is out of range, it
     * shows a toast and returns a fresh ExerciseBean, so callers never get null, but answers
     * written to it are lost.
     */
    private ExerciseBean getExercise() {
        try {
            return detail.getExercise_list().get(now_index);
        } catch (Exception e) {
            toast("考试出现异常,没获取到题目");
            e.printStackTrace();
        }
        return new ExerciseBean();
    }

    private void goChengjiActivity() {
        ExamOverActivity.start(getActivity(), detail.getExam_act().getName());
        finish();
    }

    /**
     * NEW_TASK is added only for non-Activity contexts, which cannot start an activity without it.
     */
    public static void start(Context context, int exam_id) {
        Intent intent = new Intent(context, ExamDetailActivity.class);
        intent.putExtra("exam_id", exam_id);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * mytype 0 (final confirm dialog) aborts with a toast on the first unanswered question and
     * sends nothing. Any other value (1 from the back key, 2 from the timer) skips unanswered
     * questions and sends the rest. Example: 5 questions with 2 blank and mytype 2 send a list of
     * 3.
     */
    private void submit(int mytype) {
        SchoolExamSubmitApi api = new SchoolExamSubmitApi();
        List<ExerciseNetBean> yongdatilist = new ArrayList<>();
        for (ExerciseBean item : detail.getExercise_list()) {
            ExerciseNetBean yongdati = new ExerciseNetBean();
            yongdati.setExercise_id(item.getId());
            yongdati.setExercise_type(item.getType());
            if (CommonUtil.isNull(item.getKaoshi_answer())) {
                if (mytype == 0) {
                    toast("您有问题没有填写或选择答案,再检查一遍吧!");
                    return;
                }
                continue;
            }
            yongdati.setAnswer(item.getKaoshi_answer());
            yongdatilist.add(yongdati);
        }
        ExerciseSubmitBean bean = new ExerciseSubmitBean();
        // The body carries the current school id, the exam id and the answered items, and is
        // serialised with Gson into a raw JSON request body.
        bean.setSchool_id(LewisUserManager.now_school_id);
        bean.setAnswer_list(yongdatilist);
        bean.setId(exam_id);
        String json = new Gson().toJson(bean);
        Logger.d("拼接的json" + json);
        JsonRequestBody jsonRequestBody = new JsonRequestBody(json);
        EasyHttp.post(this).api(api).body(jsonRequestBody).request(new LewisHttpCallback<HttpData>(this) {
            @Override
            public void onHttpSuccess(HttpData data) {
                // Only success navigates away; on failure the screen stays and the countdown is
                // not rescheduled.
                goChengjiActivity();
            }
        });
    }

    /**
     * Redraws the question at now_index and the two navigation buttons, so now_index must already
     * hold its new value when this is called.
     */
    private void updateExerciseUI() {
        Log.d("xxxxx", "当前问题坐标" + now_index + "=====总题目数" + detail.getExercise_list().size());
        tv_exercise_num.setText((now_index + 1) + "/ " + detail.getExercise_list().size());
        tv_exercise_type.setText(getExercise().getTypeText());
        tv_exercise_score.setText(String.valueOf(getExercise().getScore()));
        tv_question.setText(getExercise().getName());
        // Types up to 3 are answered by tapping options in the list; larger types use the
        // free-text field.
        if (getExercise().getType() <= 3) {
            rv_answer.setVisibility(View.VISIBLE);
            edt_answer.setVisibility(View.GONE);
            hideKeyboard(edt_answer);
            // The adapter's convert reads getExercise() at bind time, so the options are coloured
            // against the question at the current now_index.
            adapter.setNewInstance(getExercise().getAnswer_list());
        } else {
            rv_answer.setVisibility(View.GONE);
            edt_answer.setVisibility(View.VISIBLE);
            if (kaoshiIng) {
                // setText fires the TextWatcher, which writes the same text back into the current
                // exercise; a null answer therefore becomes an empty string.
                edt_answer.setText(getExercise().getKaoshi_answer());
            } else {
                // Review mode makes the field non-focusable so the shown answer cannot be edited.
                edt_answer.setFocusable(false);
                edt_answer.setFocusableInTouchMode(false);
                if (getExercise().getUser_answer() == null || CommonUtil.isNull(getExercise().getUser_answer().getAnswer())) {
                    edt_answer.setText("您未作答");
                } else {
                    edt_answer.setText(getExercise().getUser_answer().getAnswer());
                }
            }
        }
        if (kaoshiIng) {
            tv_info.setVisibility(View.GONE);
        } else {
            //阅卷情况的
            tv_info.setVisibility(View.VISIBLE);
            // For an unanswered question, choice types show the no-answer note and the standard
            // answer, and every type shows a score of 0. For an answered question, choice types
            // show both answers, and the score line is added only when a score is present.
            StringBuffer buffer = new StringBuffer();
            if (getExercise().getUser_answer() == null || CommonUtil.isNull(getExercise().getUser_answer().getAnswer())) {
                //未作答
                if (getExercise().getType() <= 3) {
                    buffer.append("你未作答");
                    buffer.append("\n");
                    buffer.append("标准答案");
                    buffer.append(getExercise().getAnswer());
                }
                buffer.append("\n");
                buffer.append("本题得分: 0");
            } else {
                //作答了 事主观/客观
                if (getExercise().getType() <= 3) {
                    buffer.append("你的答案:");
                    buffer.append(getExercise().getUser_answer().getAnswer());
                    buffer.append("\n");
                    buffer.append("标准答案");
                    buffer.append(getExercise().getAnswer());
                }
                if (!CommonUtil.isNull(getExercise().getUser_answer().getScore())) {
                    buffer.append("\n");
                    buffer.append("本题得分: ");
                    buffer.append(getExercise().getUser_answer().getScore());
                }
            }
            tv_info.setText(buffer.toString());
        }

        int hui = ContextCompat.getColor(getActivity(), R.color.btn_gray_pressed_status);
        int lan = ContextCompat.getColor(getActivity(), R.color.colorAccent);
        // On the first question the previous button is greyed, matching its handler, which refuses
        // to go back.
        if (now_index <= 0) {
            btn_pre.getShapeDrawableBuilder().setStrokeColor(hui).intoBackground();
            btn_pre.setTextColor(hui);
        } else {
            btn_pre.getShapeDrawableBuilder().setStrokeColor(lan).intoBackground();
            btn_pre.setTextColor(lan);
        }


        // While answering, next stays highlighted even on the last question because it turns into
        // the submit button there.
        if (kaoshiIng) {
            btn_next.getShapeDrawableBuilder().setStrokeColor(lan).intoBackground();
            btn_next.setTextColor(lan);
        } else {
            if (now_index >= detail.getExercise_list().size() - 1) {
                btn_next.getShapeDrawableBuilder().setStrokeColor(hui).intoBackground();
                btn_next.setTextColor(hui);
            } else {
                btn_next.getShapeDrawableBuilder().setStrokeColor(lan).intoBackground();
                btn_next.setTextColor(lan);
            }
        }
        // The submit label appears only on the last question in answering mode; review mode keeps
        // the next label and greys the button.
        if (now_index >= detail.getExercise_list().size() - 1 && kaoshiIng) {
            btn_next.setText("交卷");
        } else {
            btn_next.setText("下一题");
        }
    }

    /**
     * Sets the title, then either starts the countdown or shows the graded status in the header.
     */
    private void updateTopUI() {
        getTitleBar().setTitle(detail.getExam_act().getName());

        // Minutes to milliseconds: exam_time 30 gives 1,800,000. The countdown always starts from
        // the full duration, however far into the window the exam is opened.
        shengyu_time = detail.getExam_act().getExam_time() * 60 * 1000;
        if (kaoshiIng) {
            //考试进行时的UI
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    // One second is subtracted before display, so a 30-minute exam first shows
                    // 1799 seconds; at 0 it submits with type 2 and stops rescheduling itself.
                    shengyu_time -= 1000;
                    tv_time.setText(TimeUtils.secToTime((int) (shengyu_time / 1000)));
                    if (shengyu_time <= 0) {
                        submit(2);
                    } else {
                        getHandler().postDelayed(this, 1000);
                    }
                }
            });
        } else {
            //查看阅卷情况的UI
            if (detail.getExam_act().getMineStatus(detail.getExam_record()) == 4) {
                tv_time0.setText("试卷已提交");
                tv_time.setText("等待老师阅卷");
                tv_time0.setTextColor(ContextCompat.getColor(getContext(), R.color.common_accent_color));
                tv_time.setTextColor(ContextCompat.getColor(getContext(), R.color.common_accent_color));
            } else if (detail.getExam_act().getMineStatus(detail.getExam_record()) == 5) {
                tv_time0.setText("恭喜您,考试通过");
                tv_time.setText("总分:" + detail.getExam_record().getScore());
                tv_time0.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
                tv_time.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
            } else if (detail.getExam_act().getMineStatus(detail.getExam_record()) == 6) {
                tv_time0.setText("很遗憾,考试未通过");
                tv_time.setText("总分:" + detail.getExam_record().getScore());
                tv_time0.setTextColor(ContextCompat.getColor(getContext(), R.color.text_red));
                tv_time.setTextColor(ContextCompat.getColor(getContext(), R.color.text_red));
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam_detail;
    }

    @Override
    protected void initView() {
        ll_time = findViewById(R.id.ll_time);
        tv_time0 = findViewById(R.id.tv_time0);
        tv_time = findViewById(R.id.tv_time);
        tv_exercise_num = findViewById(R.id.tv_exercise_num);
        tv_exercise_type = findViewById(R.id.tv_exercise_type);
        tv_exercise_score = findViewById(R.id.tv_exercise_score);
        tv_question = findViewById(R.id.tv_question);
        rv_answer = findViewById(R.id.rv_answer);
        rv_answer.setLayoutManager(new LinearLayoutManager(this));
        // Holders are reused, so every bind first resets the option to white with title text
        // before highlighting it. Each chosen option letter found in the answer string is coloured
        // with the accent.
        adapter = new BaseQuickAdapter<AnswerBean, BaseViewHolder>(R.layout.dialog_dati_xuanxian_item) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, AnswerBean item) {
                ShapeTextView tv1 = holder.getView(R.id.tv1);
                tv1.setText(item.getAnswer() + ".  " + item.getName());
                tv1.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(getActivity(), R.color.white)).intoBackground();
                tv1.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_title));
                //作答页面
                if (kaoshiIng) {
                    if (!CommonUtil.isNull(getExercise().getKaoshi_answer())) {
                        // Selection is tested with a substring check of the option letter against
                        // the stored answer string.
                        if (getExercise().getKaoshi_answer().contains(item.getAnswer())) {
                            tv1.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(getActivity(), R.color.colorAccent)).intoBackground();
                            tv1.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                        }
                    }
                    holder.itemView.setOnClickListener(v -> {
                        if (CommonUtil.isNull(getExercise().getKaoshi_answer())) {
                            // A null answer becomes an empty string so the contains, replace and
                            // concatenation below can run.
                            getExercise().setKaoshi_answer("");
                        }
                        if (getExercise().getKaoshi_answer().contains(item.getAnswer())) {
                            //点击了包含状态的答案  就取消选择
                            Log.d("哈哈哈哈哈", "包含了包含了" + item.getAnswer());
                            // Tapping a selected option removes every occurrence of its letter;
                            // for example, "AC" minus "A" becomes "C".
                            getExercise().setKaoshi_answer(getExercise().getKaoshi_answer().replace(item.getAnswer(), ""));
                        } else {
                            //没选中包含的状态
                            if (getExercise().getType() == 1 || getExercise().getType() == 3) {
                                //单选模式不存在之前选中过东西
                                getExercise().setKaoshi_answer(item.getAnswer());
                            } else if (getExercise().getType() == 2) {
                                // Type 2 appends letters in tap order, so tapping B then A stores
                                // "BA". Types 1 and 3 replace the whole answer with the tapped
                                // letter.
                                getExercise().setKaoshi_answer(getExercise().getKaoshi_answer() + item.getAnswer());
                            }
                        }
                        Log.d("哈哈哈哈哈", "选中了:" + getExercise().getKaoshi_answer());
                        // A full refresh is needed because a single-choice tap also clears the
                        // highlight of the previously chosen option.
                        notifyDataSetChanged();
                    });
                } else {
                    // The listener is cleared so recycled holders cannot change answers in review
                    // mode.
                    holder.itemView.setOnClickListener(null);
                    if (getExercise().getUser_answer() != null && !CommonUtil.isNull(getExercise().getUser_answer().getAnswer())) {
                        if (getExercise().getUser_answer().getAnswer().contains(item.getAnswer())) {
                            tv1.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(getActivity(), R.color.colorAccent)).intoBackground();
                            tv1.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                        }
                    }
                }
            }
        };
        rv_answer.setAdapter(adapter);
        edt_answer = findViewById(R.id.edt_answer);
        // Every text change, typed or set by updateExerciseUI, is stored as the current exercise's
        // answer.
        edt_answer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getExercise().setKaoshi_answer(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edt_answer.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Log.d("xxxxxx", "onFocusChange: hasFocus" + hasFocus);
            }
        });
        tv_info = findViewById(R.id.tv_info);
        btn_pre = findViewById(R.id.btn_pre);
        // Goes back one question unless already on the first, which only shows a toast.
        btn_pre.setOnClickListener(v -> {
            if (now_index <= 0) {
                toast("当前是第一题");
            } else {
                now_index--;
                updateExerciseUI();
            }
        });
        btn_next = findViewById(R.id.btn_next);
        // While answering, an empty answer blocks the move. A choice answer must also equal the
        // standard answer exactly, so a type 2 answer "BA" fails against "AB". The first two
        // misses show a rethink toast; from the third on, the toast shows the standard answer.
        btn_next.setOnClickListener(v -> {
            if (kaoshiIng) {
                if (CommonUtil.isNull(getExercise().getKaoshi_answer())) {
                    toast("请完成当前问题答案");
                    return;
                } else {
                    //提前判断答案是否正确 只有答案正确时再下一道题
                    if (!CommonUtil.isNull(getExercise().getKaoshi_answer())) {
                        if (getExercise().getType() <= 3) {
                            if (!getExercise().getAnswer().equals(getExercise().getKaoshi_answer())) {
                                error_num++;
                                if (error_num >= 3) {
                                    toast("AI智能提示:" + getExercise().getAnswer());
                                } else {
                                    toast("确认选择这个答案么? 再好好想想");
                                }
                                return;
                            }
                        }
                    }
                }
            }
            error_num = 0;
            // On the last question, answering mode asks to confirm and then calls submit(0), which
            // requires every question to be answered. Review mode only shows a toast.
            if (now_index >= detail.getExercise_list().size() - 1) {
                if (kaoshiIng) {
                    new MessageDialog.Builder(getActivity())
                            .setTitle("确定交卷么?")
                            .setMessage("")
                            // 确定按钮文本
                            .setConfirm(getString(R.string.common_confirm))
                            .setCancel(getString(R.string.common_cancel))
                            .setListener(new MessageDialog.OnListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    submit(0);
                                }

                                @Override
                                public void onCancel(BaseDialog dialog) {
                                }
                            })
                            .show();
                } else {
                    toast("当前是最后一题");
                }
            } else {
                now_index++;
                updateExerciseUI();
            }
        });
    }


    @Override
    protected void initData() {
        // A missing extra yields exam id 0, which is still sent to the detail request.
        exam_id = getIntent().getIntExtra("exam_id", 0);
        getDetail();
    }


    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }


    @Override
    public void onBackPressed() {
        // During the exam the back key asks to confirm and submits with type 1, which skips blank
        // questions. The screen closes only when that submit succeeds; outside the exam, back acts
        // normally.
        if (kaoshiIng) {
            new MessageDialog.Builder(getActivity())
                    .setTitle("交卷?")
                    .setMessage("退出当前页面即提交考卷，是否退出？")
                    // 确定按钮文本
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            submit(1);
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                        }
                    })
                    .show();
        } else {
            super.onBackPressed();
        }
    }
}
