/*
 * Bottom-sheet dialog that collects a real name, a class or unit and, for answer sign-in, a school
 * type, school and region, then sends an authentication request followed by a course sign-in.
 * show() sets the left-hand labels for the current sign_type and fetches the user profile. The
 * profile fills the form, and checkButtonUI then picks one of three button states for
 * updateButtonUI from live_status, the user's type and a sign-in query. sign_status, written only
 * by updateButtonUI, locks the picker rows and decides whether the submit button has a handler.
 * Callers should set sign_type, course_id and live_status before show(), because show() and the
 * requests it starts read them.
 */
package com.valviria.learningPlatform.widget.dialog.answer;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.hjq.http.EasyHttp;
import com.hjq.http.request.PostRequest;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.toast.Toaster;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.UserBean;
import com.valviria.learningPlatform.bean.answer.IsTrueBean;
import com.valviria.learningPlatform.bean.school.SchoolBean;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.answer.IsSignInApi;
import com.valviria.learningPlatform.http.api.answer.SigninSaveApi;
import com.valviria.learningPlatform.http.api.answer.UserAuthApi;
import com.valviria.learningPlatform.http.api.user.UserInfoApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.ui.activity.CourseDetailActivity;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.LewisUserManager;
import com.valviria.learningPlatform.widget.RegexEditText;
import com.valviria.learningPlatform.widget.SettingBar;
import com.valviria.learningPlatform.widget.dialog.AddressDialog;
import com.valviria.learningPlatform.widget.dialog.BaseDialog;
import com.valviria.learningPlatform.widget.dialog.SelectDialog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RenzhengDialog extends BaseDialog {

    private RegexEditText edit_name, edit_sclass;//user_name,  user_sclass 申请人姓名  班级或职务
    private ShapeTextView btn_comment;
    private int live_status;//0：直播未开始
    private int course_id;
    private SettingBar sb_school_type, sb_school, sb_region;//学校类型  所在学校  所在区域
    private TextView tv_user_name, tv_class;
    private int school_type;
    private String areaNname, areaCcode;//地址相关
    /**
     * The school and address pickers are created once in the constructor and reused on every tap,
     * so their loaded data and callbacks last as long as this dialog.
     */
    private ChooseSchoolDialog schoolDialog;
    private SchoolBean schoolBean;
    private AddressDialog addressDialog;
    private TextView re_auth;//重新认证
    private int sign_type = 3;//签到类型 3:答题签到 5:学生在线互动
    /**
     * When this is 2, the region, school and school-type rows ignore taps, so a signed-in form
     * can't be edited until re-auth resets it to 1.
     */
    private int sign_status;//签到状态 0:不能签到（未开始） 1:签到 2：已签到

    /**
     * Values below 1, such as 0 or -2, fall back to 3; any other value is stored as given, and
     * only 3 and 5 change the labels or build a request.
     */
    public void setSign_type(int sign_type) {
        if (sign_type < 1) {
            this.sign_type = 3;
        } else {
            this.sign_type = sign_type;
        }
    }

    public RenzhengDialog(@NonNull Context context) {
        this(context, R.style.BaseDialogTheme);
    }

    /**
     * Binds views and wires the pickers; the submit button gets its click handler later, from
     * updateButtonUI.
     */
    public RenzhengDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_renzheng);

        tv_user_name = findViewById(R.id.tv_user_name);
        tv_class = findViewById(R.id.tv_class);
        edit_name = findViewById(R.id.edit_name);
        edit_sclass = findViewById(R.id.edit_sclass);
        sb_school_type = findViewById(R.id.sb_school_type);
        sb_school = findViewById(R.id.sb_school);
        sb_region = findViewById(R.id.sb_region);
        re_auth = findViewById(R.id.re_auth);

        //地址
        addressDialog = new AddressDialog(getActivity());
        addressDialog.setCallBack(new AddressDialog.ChooseAddressCallBack() {
            @Override
            public void choose(int[] ids, String[] names) {
                // Joins the first three entries of each array with commas, so names {"A","B","C"}
                // give "A,B,C" and ids {1,2,3} give "1,2,3"; both strings are sent with the
                // authentication request.
                areaNname = names[0] + "," + names[1] + "," + names[2];
                areaCcode = ids[0] + "," + ids[1] + "," + ids[2];
                sb_region.setRightText(areaNname);
            }
        });
        sb_region.setOnClickListener(v -> {
            if(sign_status == 2) return;
            Toaster.show("加载数据中,请稍后");
            addressDialog.showIntArray(null);
        });
        //学校
        schoolDialog = new ChooseSchoolDialog(getActivity());
        schoolDialog.setCallBack(new ChooseSchoolDialog.ChooseSchoolCallBack() {
            @Override
            public void choose(SchoolBean schoolBean1) {
                // The picked bean supplies the school name, id and type that renzheng submits.
                schoolBean = schoolBean1;
                sb_school.setRightText(schoolBean1.getName());
            }
        });
        sb_school.setOnClickListener(v -> {
            if(sign_status == 2) return;
            // Loads schools for the current school_type, which stays 0 until the profile or the
            // type picker sets it.
            schoolDialog.showshow(school_type);
        });

        //学校类型
        List<String> mList = Arrays.asList(new String[]{"幼儿园", "小学", "初中", "高中", "高校"});
        sb_school_type.setOnClickListener(v -> {
            if(sign_status == 2) return;
            new SelectDialog.Builder(getActivity())
                .setTitle("请选择学校类型")
                .setList(mList)
                .setSingleSelect()
                .setListener(new SelectDialog.OnListener<String>() {
                    @Override
                    public void onSelected(BaseDialog dialog, HashMap<Integer, String> data) {
                        // The stored school is cleared after each type choice so that a school of
                        // the previous type is not submitted; renzheng then asks for a school
                        // again.
                        for (Map.Entry<Integer, String> entry : data.entrySet()) {
                            school_type = (entry.getKey() + 1);
                            sb_school_type.setRightText(entry.getValue());
                            schoolDialog.initJsonData(school_type);
                            schoolBean = null;
                            sb_school.setRightText("");
                        }
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                }).show();
        });


        btn_comment = findViewById(R.id.btn_comment);
        // Switches back to state 1 on the client only, with no server call, which unlocks the
        // fields and re-attaches the submit handler.
        re_auth.setOnClickListener(v -> {
            updateButtonUI(1);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a window there is nothing to size or position, so the layout setup is skipped.
        if (getWindow() == null) {
            return;
        }
        // 设置窗口特征
        getWindow().setGravity(Gravity.BOTTOM);

        // 设置窗口大小
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        getWindow().setAttributes(params);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Asks for the soft keyboard to be shown when the dialog opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void show() {
        // The profile request is asynchronous, so the button keeps its layout state until
        // getUserInfo's callback runs checkButtonUI.
        super.show();
        updateLeftUI();
        getUserInfo();
    }

    /**
     * 判断按钮是否可以点击
     */
    private void checkButtonUI() {
        // Live not started gives state 0 with no request. Users of type 1 or 2 get state 1
        // directly. Everyone else is checked with IsSignInApi: is_true gives 2, and false gives 1.
        if (live_status == 0) {
            updateButtonUI(0);
        } else {
            if (LewisUserManager.getUser().getType() == 1 || LewisUserManager.getUser().getType() == 2) {
                updateButtonUI(1);
                return;
            }
            EasyHttp.post(this)
                .api(new IsSignInApi()
                    .setUser_id(LewisUserManager.getUserId())
                    .setCourse_id(course_id))
                .request(new LewisHttpCallback<HttpData<IsTrueBean>>(null) {
                    @Override
                    public void onHttpSuccess(HttpData<IsTrueBean> result) {
                        if (result.getData().isIs_true()) {//已签到
                            updateButtonUI(2);
                        } else {//开始直播，没有签到
                            updateButtonUI(1);
                        }
                    }
                });

        }
    }

    /**
     * 获取个人资料信息
     */
    private void getUserInfo() {
        EasyHttp.post(this)
            .api(new UserInfoApi())
            .request(new LewisHttpCallback<HttpData<UserBean>>(null) {
                @Override
                public void onHttpSuccess(HttpData<UserBean> result) {
                    // The user is saved before checkButtonUI runs, because that method reads the
                    // type through LewisUserManager.getUser(); nothing happens when the data is
                    // null.
                    if (result.getData() != null) {
                        LewisUserManager.saveUser(result.getData());
                        updateEditUI(result.getData());
                        checkButtonUI();
                    }
                }
            });
    }

    /**
     * Enables both fields first, so that any state other than 2 leaves them editable. State 0
     * shows a grey button with no action, state 1 shows an accent button that calls renzheng, and
     * state 2 shows a yellow button, locks the fields and shows re-auth.
     */
    private void updateButtonUI(int type) {
        sign_status=type;
        edit_name.setEnabled(true);
        edit_sclass.setEnabled(true);
        if (sign_status == 0) {//未开始
            btn_comment.setText("直播开始后才可签到");
            btn_comment.getShapeDrawableBuilder().setSolidColor(0xFFAAAAAA).intoBackground();
            // Clearing the listener makes taps in this state do nothing.
            btn_comment.setOnClickListener(null);
            re_auth.setVisibility(View.GONE);
        } else if (sign_status == 1) {//签到
            btn_comment.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(getContext(), R.color.colorAccent)).intoBackground();
            btn_comment.setText("认证签到");
            btn_comment.setOnClickListener(view -> renzheng());
            re_auth.setVisibility(View.GONE);
        } else if (sign_status == 2) {//已签到
            btn_comment.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(getContext(), R.color.text_yellow)).intoBackground();
            btn_comment.setText("您已签到成功");
            btn_comment.setOnClickListener(null);
            edit_name.setEnabled(false);
            edit_sclass.setEnabled(false);
            re_auth.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 根据类型更新左边文字
     */
    private void updateLeftUI() {
        // Only types 3 and 5 change anything; for other values the views keep their current labels
        // and visibility.
        if (sign_type == 3) {//答题签到
            tv_user_name.setText("真实姓名");
            sb_school_type.setVisibility(View.VISIBLE);
            sb_school.setVisibility(View.VISIBLE);
            sb_school.setLeftText("所在学校");
            sb_school.setRightTextHint("请选择学校");
            sb_region.setVisibility(View.VISIBLE);
            tv_class.setText("年级/班级");
            edit_sclass.setHint("请输入年级/班级");
        } else if (sign_type == 5) {//在线互动
            tv_user_name.setText("真实姓名");
            sb_school_type.setVisibility(View.GONE);
            sb_school.setVisibility(View.GONE);
            sb_region.setVisibility(View.GONE);
            tv_class.setText("所在单位");
            edit_sclass.setHint("请输入所在单位");
        }
    }

    /**
     * Fills the form from the profile. Any exception is printed and stops the fill, so fields set
     * before it keep their values.
     */
    private void updateEditUI(UserBean data) {
        try {
            if (!CommonUtil.isNull(data.getUsername())) {
                edit_name.setText(data.getUsername());
            }
            if (sign_type == 3) {
                // For type 3, schoolBean is rebuilt from the profile on every call, replacing any
                // school picked earlier.
                school_type = data.getSchool_type();
                schoolBean = new SchoolBean();
                schoolBean.setType(school_type);
                switch (data.getSchool_type()) {
                    case 1:
                        sb_school_type.setRightText("幼儿园");
                        break;
                    case 2:
                        sb_school_type.setRightText("小学");
                        break;
                    case 3:
                        sb_school_type.setRightText("初中");
                        break;
                    case 4:
                        sb_school_type.setRightText("高中");
                        break;
                    case 5:
                        sb_school_type.setRightText("高校");
                        break;
                    // Code 6 gets a label here, but the type picker only offers codes 1 to 5.
                    case 6:
                        sb_school_type.setRightText("中职校");
                        break;
                    default:
                        sb_school_type.setRightText("");
                        break;
                }

                if (!CommonUtil.isNull(data.getSchool())) {
                    schoolBean.setName(data.getSchool());
                }
                if (data.getSchool_id() > 0) {
                    schoolBean.setId(data.getSchool_id());
                }
                // The school row shows a name only when type, id and name are all set; otherwise
                // the row and the school choice are cleared.
                if (schoolBean.getType() > 0 && schoolBean.getId() > 0 && !CommonUtil.isNull(schoolBean.getName())) {
                    sb_school.setRightText(schoolBean.getName());
                } else {
                    sb_school.setRightText("");
                    // With a null schoolBean, renzheng stops at the choose-school toast until the
                    // user picks a school.
                    schoolBean = null;
                }

                // The region is taken only when both name and code are present. Otherwise just the
                // row text is cleared, and areaNname and areaCcode keep any earlier values.
                if(!CommonUtil.isNull(data.getAuth_region()) && !CommonUtil.isNull(data.getAuth_region_code())) {
                    sb_region.setRightText(data.getAuth_region());
                    areaNname = data.getAuth_region();
                    areaCcode = data.getAuth_region_code();
                } else {
                    sb_region.setRightText("");
                }
            }

            // Saved auth_des text comes first; without it, user type 3 falls back to sclass and
            // type 4 to rank.
            if (!CommonUtil.isNull(data.getAuth_des())) {
                edit_sclass.setText(data.getAuth_des());
            } else {
                if (data.getType() == 3 && !CommonUtil.isNull(data.getSclass())) {
                    edit_sclass.setText(data.getSclass());
                }
                if (data.getType() == 4 && !CommonUtil.isNull(data.getRank())) {
                    edit_sclass.setText(data.getRank());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    /**
     * The name must have at least 2 characters, so a one-character name fails and its hint is
     * shown as a toast. The class or unit must have at least 1 character. Type 3 also needs a
     * school and a region. The sign-in request runs only after the authentication request
     * succeeds.
     */
    private void renzheng() {
        if (edit_name.getText().toString().length() < 2) {
            Toaster.show(edit_name.getHint());
            return;
        }

        if (edit_sclass.getText().toString().length() < 1) {
            Toaster.show(edit_sclass.getHint());
            return;
        }
        // The request stays null for any sign_type other than 3 or 5, which the check below
        // reports.
        UserAuthApi api = null;
        if (sign_type == 3) {
            if(schoolBean==null) {
                Toaster.show("请选择所在学校");
                return;
            }
            if(CommonUtil.isNull(areaCcode) || CommonUtil.isNull(areaNname)) {
                Toaster.show("请选择所在区域");
                return;
            }
            api = new UserAuthApi()
                .setUser_type(sign_type)
                .setUser_id(LewisUserManager.getUserId())
                .setUser_name(edit_name.getText().toString())
                .setSchool(schoolBean.getName())
                .setSchool_id(schoolBean.getId())
                .setSchool_type(schoolBean.getType())
                .setAuth_region(areaNname)
                .setAuth_region_code(areaCcode)
                .setAuth_des(edit_sclass.getText().toString())
                ;
        } else if (sign_type == 5) {
            api = new UserAuthApi()
                .setUser_type(sign_type)
                .setUser_id(LewisUserManager.getUserId())
                .setUser_name(edit_name.getText().toString())
                .setAuth_des(edit_sclass.getText().toString())
            ;
        }
        if (api == null) {
            Toaster.show("认证参数不全");
            return;
        }
        // Authentication must succeed before qiandao records the sign-in for course_id.
        EasyHttp.post(this)
            .api(api)
            .request(new LewisHttpCallback<HttpData>(null) {
                @Override
                public void onHttpSuccess(HttpData result) {
                    qiandao();
                }
            });
    }

    /**
     * On success it shows a toast, asks the hosting CourseDetailActivity to recheck the sign-in
     * and post a message, then dismisses. Each activity call has its own try, so a failure in the
     * first still lets the second run, and dismiss runs either way.
     */
    private void qiandao() {
        EasyHttp.post(this)
            .api(new SigninSaveApi()
                .setUser_id(LewisUserManager.getUserId())
                .setCourse_id(course_id))
            .request(new LewisHttpCallback<HttpData>(null) {
                @Override
                public void onHttpSuccess(HttpData result) {
                    Toaster.show("您已签到成功!");
                    try {
                        if (getActivity() instanceof CourseDetailActivity) {
                            ((CourseDetailActivity) getActivity()).checkIsSignIn();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        if (getActivity() instanceof CourseDetailActivity) {
                            if(sign_type == 3) {
                                // With school "A", class "B" and name "C" the message is "A  B  C
                                // 签到成功"; without a school name it becomes "B  C 签到成功".
                                String schoolPrefix = ((schoolBean != null && !CommonUtil.isNull(schoolBean.getName())) ? (schoolBean.getName() + "  ") : "");
                                ((CourseDetailActivity) getActivity()).review(schoolPrefix + edit_sclass.getText().toString() + "  " + edit_name.getText().toString() + " 签到成功", false);
                            } else if(sign_type == 5) {
                                ((CourseDetailActivity) getActivity()).review(edit_sclass.getText().toString() + "  " + edit_name.getText().toString() + " 签到成功", false);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    dismiss();
                }
            });
    }

    /**
     * Read by checkButtonUI and qiandao, so set it before show().
     */
    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    /**
     * Only compared with 0: zero means not started, and any other value allows sign-in.
     */
    public void setLive_status(int live_status) {
        this.live_status = live_status;
    }
}
