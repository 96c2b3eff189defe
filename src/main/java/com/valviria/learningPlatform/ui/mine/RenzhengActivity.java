/*
 * Drives an identity-certification screen: at start it asks the server for the current status and
 * shows either an input form or a result panel. While the form is shown, the user picks sex and
 * category through dialogs and uploads three photos. Each upload stores the returned id and URL in
 * the slot named by chooseImg. Submitting sends those ids with the typed fields, then queries the
 * status again, so the same updateUI path redraws the screen. The resubmit button calls updateUI
 * with a local status of 3 to reopen the form without a network call.
 */
package com.valviria.learningPlatform.ui.mine;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.hjq.http.EasyHttp;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.app.AppActivity;
import com.valviria.learningPlatform.bean.StatusData;
import com.valviria.learningPlatform.bean.UploadData;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.UploadApi;
import com.valviria.learningPlatform.http.api.user.CertifyApi;
import com.valviria.learningPlatform.http.api.user.CertifyStatusApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.ui.activity.ImageSelectActivity;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.ImageLoader;
import com.valviria.learningPlatform.widget.SettingBar;
import com.valviria.learningPlatform.widget.dialog.BaseDialog;
import com.valviria.learningPlatform.widget.dialog.MenuDialog;
import com.valviria.learningPlatform.widget.dialog.SelectDialog;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RenzhengActivity extends AppActivity {

    /**
     * Step-indicator labels and result-panel texts that updateUI recolors or fills for each
     * status.
     */
    private TextView line1, tv_renzheng2, line2, tv_renzheng3, tv_ing, tv_jujue;
    private EditText edit_name, edit_id_card, edit_address, edit_degree;
    private View btn_next, btn_replay;
    private SettingBar sb_type, sb_sex;
    private ViewGroup ll_ing;
    private ScrollView sv_edit;
    private ImageView imv1, imv2, imv3, imv_ing;
    // chooseImg: which photo the next upload fills (1 positive, 2 reverse, 3 hand)
    private int positive, reverse, hand, type, sex = 1, chooseImg = 1;
    /**
     * URLs of the uploaded photos, used only to show each picture in its ImageView; the ids sent
     * on submit live in the int fields above, which stay 0 until an upload for that slot succeeds.
     */
    private String positiveUrl, reverseUrl, handUrl;
    /**
     * Built on the first category tap and reused afterwards, so the menu list is created once per
     * activity.
     */
    private MenuDialog.Builder menuDialogBuilder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_renzheng;
    }

    @Override
    protected void initView() {
        sv_edit = findViewById(R.id.sv_edit);
        ll_ing = findViewById(R.id.ll_ing);
        line1 = findViewById(R.id.line1);
        tv_renzheng2 = findViewById(R.id.tv_renzheng2);
        line2 = findViewById(R.id.line2);
        tv_renzheng3 = findViewById(R.id.tv_renzheng3);
        tv_ing = findViewById(R.id.tv_ing);
        tv_jujue = findViewById(R.id.tv_jujue);
        imv_ing = findViewById(R.id.imv_ing);
        btn_next = findViewById(R.id.btn_next);
        btn_next.setOnClickListener(v -> {
            certify();
        });
        btn_replay = findViewById(R.id.btn_replay);
        // Reopens the form locally: status 3 is the not-submitted branch of updateUI, so the steps
        // turn gray and the form replaces the result panel. No request is made, and earlier
        // uploads and typed text stay in their fields.
        btn_replay.setOnClickListener(v -> {
            StatusData data = new StatusData();
            data.setStatus(3);
            updateUI(data);
        });

        edit_name = findViewById(R.id.edit_name);
        edit_id_card = findViewById(R.id.edit_id_card);
        edit_address = findViewById(R.id.edit_address);
        edit_degree = findViewById(R.id.edit_degree);
        sb_sex = findViewById(R.id.sb_sex);
        sb_sex.getRightView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        sb_sex.setOnClickListener(v -> {
            // sex is 1-based while the dialog indices are 0-based, so sex - 1 preselects the
            // current value; with the default sex of 1, 男 at index 0 starts selected.
            new SelectDialog.Builder(this)
                    .setTitle("请选择你的性别")
                    .setList("男", "女")
                    .setSingleSelect()
                    .setSelect(sex - 1)
                    .setListener(new SelectDialog.OnListener<String>() {
                        @Override
                        public void onSelected(BaseDialog dialog, HashMap<Integer, String> data) {
                            for (Map.Entry<Integer, String> set : data.entrySet()) {
                                // Converts the 0-based key back to the 1-based code, so key 1 (女)
                                // gives sex 2.
                                sex = set.getKey() + 1;
                                if (sex == 1) {
                                    sb_sex.setRightText("男");
                                } else if (sex == 2) {
                                    sb_sex.setRightText("女");
                                }
                            }
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    })
                    .show();
        });
        sb_type = findViewById(R.id.sb_type);
        sb_type.getRightView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        sb_type.setOnClickListener(v -> {
            // Lazy creation keeps one builder for the activity's lifetime instead of building a
            // new one per tap.
            if (menuDialogBuilder == null) {
                List<String> list = Arrays.asList("种植",
                        "养殖",
                        "水产",
                        "务工",
                        "学员",
                        "两委人员");
                menuDialogBuilder = new MenuDialog.Builder(this)
                        .setTitle("请选类别")
                        .setList(list)
                        .setListener(new MenuDialog.OnListener<String>() {
                            @Override
                            public void onSelected(BaseDialog dialog, int position, String data) {
                                try {
                                    sb_type.setRightText(data);
                                    // Category codes are 1-based: choosing 水产 at position 2 stores
                                    // type 3. type stays 0 if the menu is never used.
                                    type = position + 1;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        });
            }
            menuDialogBuilder.show();
        });
        imv1 = findViewById(R.id.imv1);
        imv1.setOnClickListener(v -> {
            // Each photo view opens the picker with its own listener that holds this activity.
            // Upload routing depends on chooseImg, which the static on...Picked methods below set.
            ImageSelectActivity.start(this, new RenzhengImageSelectFirstListener(this));
        });
        imv2 = findViewById(R.id.imv2);
        imv2.setOnClickListener(v -> {
            ImageSelectActivity.start(this, new RenzhengImageSelectThirdListener(this));
        });
        imv3 = findViewById(R.id.imv3);
        imv3.setOnClickListener(v -> {
            ImageSelectActivity.start(this, new RenzhengImageSelectSecondListener(this));
        });
    }

    /**
     * Each picker callback records its photo slot in chooseImg and uploads only the first picked
     * path, so the list must hold at least one entry or get(0) throws.
     */
    static void onPositiveImagePicked(RenzhengActivity activity, List<String> data) {
        activity.chooseImg = 1;
        activity.updateImage(new File(data.get(0)));
    }

    static void onReverseImagePicked(RenzhengActivity activity, List<String> data) {
        activity.chooseImg = 2;
        activity.updateImage(new File(data.get(0)));
    }

    static void onHandImagePicked(RenzhengActivity activity, List<String> data) {
        activity.chooseImg = 3;
        activity.updateImage(new File(data.get(0)));
    }

    @Override
    protected void initData() {
        // The screen's first real state comes from the server status; until it answers, updateUI
        // has not run and the layout's default visibility stays on screen.
        certify_status();
    }

    private void updateUI(StatusData data) {
        int color = ContextCompat.getColor(this, R.color.colorAccent);
        // setCompoundDrawables and setCompoundDrawablesRelative draw with the bounds a Drawable
        // already has, so each icon is first sized to its minimum width and height. The 2 and 3
        // icons are paired with the accent color below, and the 20 and 30 icons with gray.
        Drawable drawable2 = ContextCompat.getDrawable(this, R.mipmap.icon_renzheng2);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        Drawable drawable20 = ContextCompat.getDrawable(this, R.mipmap.icon_renzheng20);
        drawable20.setBounds(0, 0, drawable20.getMinimumWidth(), drawable20.getMinimumHeight());
        Drawable drawable3 = ContextCompat.getDrawable(this, R.mipmap.icon_renzheng3);
        drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
        Drawable drawable30 = ContextCompat.getDrawable(this, R.mipmap.icon_renzheng30);
        drawable30.setBounds(0, 0, drawable30.getMinimumWidth(), drawable30.getMinimumHeight());
        // Statuses 3, 2, 1 and 0 each set the step colors and choose between the form and the
        // result panel; any other value leaves the screen unchanged.
        if (data.getStatus() == 3) {//未提交
            line1.setTextColor(0xFFDDDDDD);
            tv_renzheng2.setTextColor(0xFFA9A9AF);
            tv_renzheng2.setCompoundDrawables(null, drawable20, null, null);
            line2.setTextColor(0xFFA9A9AF);
            tv_renzheng3.setTextColor(0xFFA9A9AF);
            tv_renzheng3.setCompoundDrawablesRelative(null, drawable30, null, null);

            sv_edit.setVisibility(View.VISIBLE);
            ll_ing.setVisibility(View.GONE);
        } else if (data.getStatus() == 2) {//拒绝
            line1.setTextColor(color);
            tv_renzheng2.setTextColor(color);
            tv_renzheng2.setCompoundDrawables(null, drawable2, null, null);
            line2.setTextColor(0xFFA9A9AF);
            tv_renzheng3.setTextColor(0xFFA9A9AF);
            tv_renzheng3.setCompoundDrawablesRelative(null, drawable30, null, null);

            sv_edit.setVisibility(View.GONE);
            ll_ing.setVisibility(View.VISIBLE);

            imv_ing.setImageResource(R.mipmap.img_shenhe_no);
            // Server text is shown when present; the fixed message is only the fallback when
            // CommonUtil.isNull flags the server text.
            tv_ing.setText(CommonUtil.isNull(data.getStatus_text()) ? "已拒绝你的申请" : data.getStatus_text());
            tv_jujue.setVisibility(View.VISIBLE);
            // The reason is appended straight after the label with no separator; through Java
            // string concatenation, a null reason shows as the text null.
            tv_jujue.setText("拒绝理由" + data.getReasons());
            // The resubmit button is made visible only in this rejected branch; the passed and
            // reviewing branches hide it.
            btn_replay.setVisibility(View.VISIBLE);
        } else if (data.getStatus() == 1) {//通过
            line1.setTextColor(color);
            tv_renzheng2.setTextColor(color);
            tv_renzheng2.setCompoundDrawables(null, drawable2, null, null);
            line2.setTextColor(color);
            tv_renzheng3.setTextColor(color);
            tv_renzheng3.setCompoundDrawablesRelative(null, drawable3, null, null);

            sv_edit.setVisibility(View.GONE);
            ll_ing.setVisibility(View.VISIBLE);

            imv_ing.setImageResource(R.mipmap.img_shenhe_ok);
            tv_ing.setText(CommonUtil.isNull(data.getStatus_text()) ? "你已成功认证" : data.getStatus_text());
            tv_jujue.setVisibility(View.GONE);
            btn_replay.setVisibility(View.GONE);
        } else if (data.getStatus() == 0) {//审核中
            line1.setTextColor(color);
            tv_renzheng2.setTextColor(color);
            tv_renzheng2.setCompoundDrawables(null, drawable2, null, null);
            line2.setTextColor(0xFFA9A9AF);
            tv_renzheng3.setTextColor(0xFFA9A9AF);
            tv_renzheng3.setCompoundDrawablesRelative(null, drawable30, null, null);

            sv_edit.setVisibility(View.GONE);
            ll_ing.setVisibility(View.VISIBLE);

            imv_ing.setImageResource(R.mipmap.img_shenhe_ing);
            tv_ing.setText(CommonUtil.isNull(data.getStatus_text()) ? "审核中…" : data.getStatus_text());
            tv_jujue.setVisibility(View.GONE);
            btn_replay.setVisibility(View.GONE);
        }
    }

    private void certify() {
        // Sends the three upload ids (0 for any photo not uploaded), the raw text of the four
        // fields, sex and type. On success it does not assume a new state but queries the status
        // again, so the screen reflects what the server recorded.
        EasyHttp.post(this)
                .api(new CertifyApi()
                        .setPositive(positive)
                        .setReverse(reverse)
                        .setHand(hand)
                        .setName(edit_name.getText().toString())
                        .setId_card(edit_id_card.getText().toString())
                        .setSex(sex)
                        .setAddress(edit_address.getText().toString())
                        .setDegree(edit_degree.getText().toString())
                        .setType(type))
                .request(new LewisHttpCallback<HttpData>(this) {
                    @Override
                    public void onHttpSuccess(HttpData result) {
                        certify_status();
                    }
                });
    }

    private void certify_status() {
        // Status lookup shared by start-up and by the post-submit refresh; its result goes
        // straight into updateUI.
        EasyHttp.post(this)
                .api(new CertifyStatusApi())
                .request(new LewisHttpCallback<HttpData<StatusData>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<StatusData> result) {
                        updateUI(result.getData());
                    }
                });
    }

    private void updateImage(File file) {
        EasyHttp.post(this)
                .api(new UploadApi().setFile(file))
                .request(new LewisHttpCallback<HttpData<UploadData>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<UploadData> data) {
                        // A response without a URL changes nothing, so that slot keeps its
                        // previous photo and id.
                        if (!CommonUtil.isNull(data.getData().getUrl())) {
                            // The slot is read from chooseImg when the response arrives, not when
                            // the request was sent, so it follows the most recent pick.
                            if (chooseImg == 1) {
                                positiveUrl = data.getData().getUrl();
                                // The id arrives as a string; Integer.parseInt throws
                                // NumberFormatException if it is not a decimal int.
                                positive = Integer.parseInt(data.getData().getId());
                                ImageLoader.load(RenzhengActivity.this, positiveUrl, imv1);
                            } else if (chooseImg == 2) {
                                reverseUrl = data.getData().getUrl();
                                reverse = Integer.parseInt(data.getData().getId());
                                ImageLoader.load(RenzhengActivity.this, reverseUrl, imv2);
                            } else if (chooseImg == 3) {
                                handUrl = data.getData().getUrl();
                                hand = Integer.parseInt(data.getData().getId());
                                ImageLoader.load(RenzhengActivity.this, handUrl, imv3);
                            }
                        }
                    }
                });
    }
}
