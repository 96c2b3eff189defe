/*
 * Shows a full-screen, cancelable list of one course's questions for the current user, reloaded
 * from AnswerListApi each time show() is called. Each row shows the question text, a marker when
 * status is 1, and a status badge worked out by comparing the user's comma-separated selections
 * with the standard answer. Tapping a row reuses a single DatiDialog, binds this list to it and
 * loads that question by id. setCourse_id should be called before show(), because the request
 * reads course_id, whose default is 0.
 */
package com.valviria.learningPlatform.widget.dialog.answer;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.answer.QuestionBean;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.answer.AnswerListApi;
import com.valviria.learningPlatform.http.model.HttpListData;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.LewisUserManager;
import com.valviria.learningPlatform.widget.dialog.BaseDialog;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 答题列表
 */
public class DatiListDialog extends BaseDialog {

    /**
     * Row adapter built in the constructor; getAnswerList replaces its data wholesale, and the
     * empty layout appears when the returned list is empty.
     */
    private BaseQuickAdapter<QuestionBean, BaseViewHolder> adapter;

    private ImageView imv_close;
    private RecyclerView rv;

    private int course_id;//课程id

    public DatiListDialog(Context context) {
        this(context, R.style.BaseDialogTheme);
    }

    public DatiListDialog (Context context, int themeResId) {

        super(context, themeResId);
        setContentView(R.layout.dialog_dati_list);

        //布局
        imv_close = findViewById(R.id.imv_close);
        imv_close.setOnClickListener(view -> dismiss());

        rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new BaseQuickAdapter<QuestionBean, BaseViewHolder>(R.layout.dialog_dati_wenti_item) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, QuestionBean bean) {
                helper.setText(R.id.tv1, bean.getQuestion());
                // The marker is shown only for status 1; any other status hides it.
                helper.setVisible(R.id.tv_shangjia, bean.getStatus() == 1);
                // The listener is reassigned on every bind, so a recycled row always opens the
                // question it currently shows.
                helper.itemView.setOnClickListener(v -> {
                    // Created on first tap and kept for later taps, so every row shares one detail
                    // dialog.
                    if (datiDialog == null) {
                        datiDialog = new DatiDialog(getActivity());
                    }
                    datiDialog.bindListDialog(DatiListDialog.this);//绑定
                    datiDialog.load(bean.getId());//加载

                });

                //我选择的
                List myArray;
                // An empty or null selection string becomes an empty list, which the badge logic
                // below treats as unanswered.
                if (CommonUtil.isNull(bean.getUser_selected())) {
                    myArray = new ArrayList();
                } else {
                    // For example, "2,1" becomes ["2","1"].
                    myArray = Arrays.asList(bean.getUser_selected().split(","));
                }

                //标准答案
                List stdArray;
                if (CommonUtil.isNull(bean.getSelected_id())) {
                    stdArray = new ArrayList();
                } else {
                    stdArray = Arrays.asList(bean.getSelected_id().split(","));
                }


                Logger.d("问题id:"+bean.getId() +"--我选择的" + myArray.size() + "----标准答案" + stdArray.size());

                ShapeTextView tv_status = helper.getView(R.id.tv_status);


                //答题状态
                if (myArray.isEmpty()) {
                    tv_status.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(getActivity(), R.color.text_info)).intoBackground();
                    tv_status.setText("未答题");

                } else {
                    //超时未答题
                    if (myArray.contains("0")) {
                        tv_status.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(getActivity(), R.color.text_yellow)).intoBackground();
                        tv_status.setText("已超时");
                    } else {
                        // Types 1 and 3 are graded against the standard answer, while type 2 only
                        // reports that a vote was cast.
                        if (bean.getType() == 1 || bean.getType() == 3) {
                            if (isRight(myArray, stdArray)) {
                                tv_status.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(getActivity(), R.color.colorAccent)).intoBackground();
                                tv_status.setText("回答正确");
                            } else {
                                tv_status.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(getActivity(), R.color.message_red)).intoBackground();
                                tv_status.setText("回答错误");
                            }
                        } else if (bean.getType() == 2) {//投票题
                            tv_status.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(getActivity(), R.color.common_accent_color)).intoBackground();
                            tv_status.setText("已投票");
                        }
                    }
                }

            }
        };
        rv.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_view);

    }

    //排序后比较，不考虑选项顺序
    private boolean isRight(List a, List b) {
        Collections.sort(a);
        Logger.d("答题:排序后选择的arry" + a);
        Collections.sort(b);
        Logger.d("答题:排序后标准的arry" + b);
        boolean eq = a.equals(b);
        Logger.d("答题:是否答对" + eq);
        return eq;
    }

    private DatiDialog datiDialog;


    /**
     * 获取答题列表
     */
    public void getAnswerList() {
        EasyHttp.post(this)
                .api(new AnswerListApi()
                        .setUser_id(LewisUserManager.getUserId())
                        .setCourse_id(course_id)
                )
                .request(new LewisHttpCallback<HttpListData<QuestionBean>>(null) {
                    @Override
                    public void onHttpSuccess(HttpListData<QuestionBean> data) {
                        // Replaces the whole list with the server's list, discarding rows from any
                        // earlier load.
                        adapter.setNewInstance(data.getData().getList());
                    }

                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() == null) {
            return;
        }
        getWindow().setGravity(Gravity.CENTER);

        // Stretches the window to fill the screen in both directions.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);

        // 是否可以取消
        setCancelable(true);
        // 触摸外部是否可以取消
        setCanceledOnTouchOutside(true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    //显示时加载答题列表
    @Override
    public void show() {
        // Every show triggers a new request, so reopening the dialog refreshes the answer states.
        super.show();
        getAnswerList();
    }
}
