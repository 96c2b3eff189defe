/*
 * Lets the signed-in user apply for school enrollment by picking a school, major and class from
 * server lists, entering an ID card number and a name, and posting them. initView wires the three
 * pickers and the submit button and keeps the button hidden. initData then fetches the user's
 * current application, prefills the fields and sets check, which decides whether the pickers and
 * text fields can be edited and which label, if any, the button shows. The pickers cascade: each
 * one fetches its list by the id chosen one level up, and a new choice clears the ids and labels
 * below it. renzhengNet checks every field before sending the enroll request and closes the screen
 * on success.
 */
package com.valviria.learningPlatform.ui.school;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hjq.http.EasyHttp;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.toast.Toaster;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.app.AppActivity;
import com.valviria.learningPlatform.bean.UserBean;
import com.valviria.learningPlatform.bean.school.MajorBean;
import com.valviria.learningPlatform.bean.school.SchoolBean;
import com.valviria.learningPlatform.bean.school.SclassBean;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.school.GetUserAuthApi;
import com.valviria.learningPlatform.http.api.school.MajorListApi;
import com.valviria.learningPlatform.http.api.school.SchoolEnrollApi;
import com.valviria.learningPlatform.http.api.school.SchoolListApi;
import com.valviria.learningPlatform.http.api.school.SclassListApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.http.model.HttpListData;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.LewisUserManager;
import com.valviria.learningPlatform.widget.SettingBar;
import com.valviria.learningPlatform.widget.dialog.BaseDialog;
import com.valviria.learningPlatform.widget.dialog.MenuDialog;

import java.util.ArrayList;
import java.util.List;

public class SchoolRenzhengActivity extends AppActivity {

    /**
     * Picker rows whose right-hand text holds the chosen school, major and class name; renzhengNet
     * sends that text along with the matching id and rejects an empty label.
     */
    private SettingBar sb_school;
    private SettingBar sb_major;
    private SettingBar sb_sclass;

    private EditText edit_id_card;
    private EditText edit_name;
    private TextView tv_reason;
    private ShapeTextView btn_next;

    /**
     * Optional school-list filter taken from the launching intent; 0, the default when the extra
     * is absent, sends no filter.
     */
    private int type;
    private int check;//0/1/2/3=没数据/审核中/通过/拒绝 , 3=拒绝时，用户可以重新提交
    /**
     * Chosen ids, with 0 meaning none; a value below 1 blocks the picker one level down and also
     * blocks submission. They are prefilled from initData's response or set by the pickers.
     */
    private int school_id;
    /**
     * Holds the list from the latest picker response; a menu position is looked up here to get the
     * id of the picked entry.
     */
    private List<SchoolBean> schoolBeanList;
    private int major_id;
    private List<MajorBean> majorBeanList;
    private int sclass_id;
    private List<SclassBean> sclassBeanList;

    /**
     * Rebuilt on every successful list fetch, so only the most recently opened menu is kept.
     */
    private MenuDialog.Builder menuDialogBuilder;


    /**
     * Fetches the school list and shows it as a menu; the list field and the menu entries are
     * filled in the same order, so a menu position maps straight to a SchoolBean.
     */
    private void getSchoolList() {
        SchoolListApi schoolListApi = new SchoolListApi();
        if (type > 0) {
            schoolListApi.setType(type);
        }
        EasyHttp.post(this)
                .api(schoolListApi)
                .request(new LewisHttpCallback<HttpListData<SchoolBean>>(this) {
                    @Override
                    public void onHttpSuccess(HttpListData<SchoolBean> httpData) {
                        schoolBeanList = httpData.getData().getList();
                        List<String> spinnerMenuList = new ArrayList<>();
                        for (SchoolBean item : schoolBeanList) {
                            spinnerMenuList.add(item.getName());
                        }
                        menuDialogBuilder = new MenuDialog.Builder(getActivity())
                                .setTitle("请选学校")
                                .setList(spinnerMenuList)
                                .setListener(new MenuDialog.OnListener<String>() {
                                    @Override
                                    public void onSelected(BaseDialog dialog, final int position, String text) {
                                        // Picking a school clears the chosen major and class,
                                        // dropping their ids to 0 and their labels to empty, so
                                        // renzhengNet refuses to submit until both are picked
                                        // again for the new school.
                                        try {
                                            sb_school.setRightText(text);
                                            school_id = schoolBeanList.get(position).getId();
                                            majorBeanList = new ArrayList<>();
                                            sb_major.setRightText("");
                                            major_id = 0;
                                            schoolBeanList = new ArrayList<>();
                                            sb_sclass.setRightText("");
                                            sclass_id = 0;
                                        } catch (Exception e) {
                                            toast("选择学校错误");
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onCancel(BaseDialog dialog) {

                                    }
                                });
                        menuDialogBuilder.show();
                    }
                });
    }

    /**
     * Pickers are editable only while check is 0 or 3, that is, no application yet or a rejected
     * one; during review or after approval a toast refuses the change.
     */
    private void onSchoolClick(View view) {
        if (check == 0 || check == 3) {
            getSchoolList();
        } else {
            toast("当前无法修改");
        }
    }

    /**
     * The major list depends on the chosen school; with school_id still 0 (nothing picked and
     * nothing prefilled) it only shows a toast and sends no request.
     */
    private void getMajorList() {
        if (school_id < 1) {
            toast("请先选择学校");
            return;
        }
        EasyHttp.post(this)
                .api(new MajorListApi().setSchool_id(school_id))
                .request(new LewisHttpCallback<HttpListData<MajorBean>>(this) {
                    @Override
                    public void onHttpSuccess(HttpListData<MajorBean> httpData) {
                        majorBeanList = httpData.getData().getList();
                        List<String> spinnerMenuList = new ArrayList<>();
                        for (MajorBean item : majorBeanList) {
                            spinnerMenuList.add(item.getName());
                        }
                        menuDialogBuilder = new MenuDialog.Builder(getActivity())
                                .setTitle("请选专业")
                                .setList(spinnerMenuList)
                                .setListener(new MenuDialog.OnListener<String>() {
                                    @Override
                                    public void onSelected(BaseDialog dialog, final int position, String text) {
                                        // Choosing a major clears the class id and label, so the
                                        // class has to be picked again for the new major.
                                        try {
                                            sb_major.setRightText(text);
                                            major_id = majorBeanList.get(position).getId();
                                            schoolBeanList = new ArrayList<>();
                                            sb_sclass.setRightText("");
                                            sclass_id = 0;
                                        } catch (Exception e) {
                                            toast("选择专业错误");
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onCancel(BaseDialog dialog) {

                                    }
                                });
                        menuDialogBuilder.show();
                    }
                });
    }

    private void onMajorClick(View view) {
        if (check == 0 || check == 3) {
            getMajorList();
        } else {
            toast("当前无法修改");
        }
    }

    /**
     * Same flow one level down: the class list is requested for major_id, which must already be at
     * least 1.
     */
    private void getSclassList() {
        if (major_id < 1) {
            toast("请先选择专业");
            return;
        }
        EasyHttp.post(this)
                .api(new SclassListApi().setMajor_id(major_id))
                .request(new LewisHttpCallback<HttpListData<SclassBean>>(this) {
                    @Override
                    public void onHttpSuccess(HttpListData<SclassBean> httpData) {
                        sclassBeanList = httpData.getData().getList();
                        List<String> spinnerMenuList = new ArrayList<>();
                        for (SclassBean item : sclassBeanList) {
                            spinnerMenuList.add(item.getName());
                        }
                        menuDialogBuilder = new MenuDialog.Builder(getActivity())
                                .setTitle("请选班级")
                                .setList(spinnerMenuList)
                                .setListener(new MenuDialog.OnListener<String>() {
                                    @Override
                                    public void onSelected(BaseDialog dialog, final int position, String text) {
                                        try {
                                            sb_sclass.setRightText(text);
                                            sclass_id = sclassBeanList.get(position).getId();
                                        } catch (Exception e) {
                                            toast("选择班级错误");
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onCancel(BaseDialog dialog) {

                                    }
                                });
                        menuDialogBuilder.show();
                    }
                });
    }

    private void onSclassClick(View view) {
        if (check == 0 || check == 3) {
            getSclassList();
        } else {
            toast("当前无法修改");
        }
    }

    private void onSubmitClick(View view) {
        renzhengNet();
    }

    /**
     * Checks run in a fixed order, and the first failure shows a toast and returns, so the user
     * sees one problem at a time; for each picker both the id and its label must be set, so a
     * prefilled id with an empty name still fails.
     */
    private void renzhengNet() {
        if (school_id < 1 || CommonUtil.isNull(sb_school.getRightText().toString())) {
            toast("请选择学校");
            return;
        }
        if (major_id < 1 || CommonUtil.isNull(sb_major.getRightText().toString())) {
            toast("请选择专业");
            return;
        }
        if (sclass_id < 1 || CommonUtil.isNull(sb_sclass.getRightText().toString())) {
            toast("请选择班级");
            return;
        }
        // The ID card must be exactly 18 characters long; only the length is checked, so 17 or 19
        // characters fail and any 18-character text passes.
        if (edit_id_card.getText().toString().length() != 18) {
            toast("请输入真实身份证号码");
            return;
        }
        // A name passes with two or more characters.
        if (edit_name.getText().toString().length() < 2) {
            toast("请输入真实姓名");
            return;
        }
        // Each id is sent together with its display name, and the names are read from the picker
        // rows.
        EasyHttp.post(this)
                .api(new SchoolEnrollApi()
                        .setSchool_id(school_id)
                        .setSchool(sb_school.getRightText().toString())
                        .setMajor_id(major_id)
                        .setMajor(sb_major.getRightText().toString())
                        .setClass_id(sclass_id)
                        .setSclass(sb_sclass.getRightText().toString())
                        .setUser_id(LewisUserManager.getUserId())
                        .setId_card(edit_id_card.getText().toString())
                        .setUser_name(edit_name.getText().toString())
                )
                .request(new LewisHttpCallback<HttpData>(this) {

                    @Override
                    public void onHttpSuccess(HttpData httpData) {
                        // Only success is handled here: the server's message is shown and the
                        // screen closes.
                        toast(httpData.getMessage());
                        finish();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_school_renzheng;
    }


    /**
     * Passes the school-list filter as the "type" extra; a non-Activity context has no task to
     * join, so Android needs FLAG_ACTIVITY_NEW_TASK to start the screen from it.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, SchoolRenzhengActivity.class);
        intent.putExtra("type", type);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type", 0);
        sb_school = findViewById(R.id.sb_school);
        sb_school.setOnClickListener(view -> {
            onSchoolClick(view);
        });
        sb_major = findViewById(R.id.sb_major);
        sb_major.setOnClickListener(view -> {
            onMajorClick(view);
        });
        sb_sclass = findViewById(R.id.sb_sclass);
        sb_sclass.setOnClickListener(view -> {
            onSclassClick(view);
        });
        edit_id_card = findViewById(R.id.edit_id_card);
        edit_name = findViewById(R.id.edit_name);
        tv_reason = findViewById(R.id.tv_reason);

        btn_next = findViewById(R.id.btn_next);
        // Kept hidden until initData's response decides whether submitting is allowed and what the
        // button says.
        btn_next.setVisibility(View.GONE);
        btn_next.setOnClickListener(view -> {
            onSubmitClick(view);
        });
    }

    @Override
    protected void initData() {
        // Loads any existing application for the current user id.
        EasyHttp.post(this)
                .api(new GetUserAuthApi().setUser_id(LewisUserManager.getUserId()))
                .request(new LewisHttpCallback<HttpData<UserBean>>(this) {

                    @Override
                    public void onHttpSuccess(HttpData<UserBean> httpData) {
                        // A non-null body is an existing application: its names, ids, ID card,
                        // name and rejection reason are shown, and then check drives the button
                        // and whether fields can be edited.
                        if (httpData.getData() != null) {
                            // The try block means an exception while filling the fields still lets
                            // the check handling below run.
                            try {
                                if (!CommonUtil.isNull(httpData.getData().getSchool())) {
                                    sb_school.setRightText(httpData.getData().getSchool());
                                }
                                // Ids are copied even when the matching name is empty, so the
                                // pickers further down can open with the prefilled id.
                                school_id = httpData.getData().getSchool_id();
                                if (!CommonUtil.isNull(httpData.getData().getMajor())) {
                                    sb_major.setRightText(httpData.getData().getMajor());
                                }
                                major_id = httpData.getData().getMajor_id();
                                if (!CommonUtil.isNull(httpData.getData().getSclass())) {
                                    sb_sclass.setRightText(httpData.getData().getSclass());
                                }
                                sclass_id = httpData.getData().getSclass_id();
                                if (!CommonUtil.isNull(httpData.getData().getUser_name())) {
                                    edit_name.setText(httpData.getData().getUser_name());
                                }
                                if (!CommonUtil.isNull(httpData.getData().getId_card())) {
                                    edit_id_card.setText(httpData.getData().getId_card());
                                }
                                if (!CommonUtil.isNull(httpData.getData().getReason())) {
                                    tv_reason.setText("拒绝理由:   " + httpData.getData().getReason());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // check 2 (approved) and check 1 (under review) both hide the button,
                            // the latter with a toast; check 3 (rejected) shows the reason and a
                            // resubmit label.
                            if (httpData.getData().getCheck() == 2) {
                                btn_next.setVisibility(View.GONE);
                            } else {
                                if (httpData.getData().getCheck() == 1) {
                                    toast("老师审核中,请耐心等待");
                                    btn_next.setVisibility(View.GONE);
                                } else if (httpData.getData().getCheck() == 3) {
                                    tv_reason.setVisibility(View.VISIBLE);
                                    btn_next.setVisibility(View.VISIBLE);
                                    btn_next.setText("再次提交");
                                }
                            }
                            check = httpData.getData().getCheck();
                            // The text fields follow the same rule as the pickers: editable only
                            // for 0 or 3.
                            if (check == 0 || check == 3) {
                                edit_id_card.setEnabled(true);
                                edit_name.setEnabled(true);
                            } else {
                                edit_id_card.setEnabled(false);
                                edit_name.setEnabled(false);
                            }
                        } else {
                            // With no application, a stored school id and major id both above 0
                            // mean the user is already enrolled some other way, so the screen
                            // closes; otherwise the submit button appears, and check stays 0 so
                            // every field is editable.
                            if (LewisUserManager.getMySchoolId() > 0 &&
                                    LewisUserManager.getMyMajor_id() > 0) {
                                Toaster.show("您已通过其他途径认证");
                                finish();
                            } else {
                                btn_next.setVisibility(View.VISIBLE);
                                btn_next.setText("提交报名");
                            }
                        }
                    }
                });

    }
}
