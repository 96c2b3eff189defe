/*
 * Drives one phone-number screen through six flows chosen by the integer "type" extra: SMS login
 * (0), password login (1), password reset (2), registration (3), phone binding (4) and account
 * closing (5). start and startBind put that extra on the Intent, and initData reads it to set
 * titles and decide which inputs show. Flows that need a code go through sendCode or
 * closing_send_code. Their success handlers switch the screen to a code stage, where the code
 * field's watcher sends the final request once four characters are typed. Every request is posted
 * through EasyHttp, and each login-type success passes the returned LoginData to
 * LewisUserManager.saveLogin before closing the screen.
 */
package com.valviria.learningPlatform.ui.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.hjq.http.EasyHttp;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.app.AppActivity;
import com.valviria.learningPlatform.bean.LoginData;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.login.BindPhoneApi;
import com.valviria.learningPlatform.http.api.login.PwdLoginApi;
import com.valviria.learningPlatform.http.api.login.SendCodeApi;
import com.valviria.learningPlatform.http.api.login.SmsLoginApi;
import com.valviria.learningPlatform.http.api.user.ChangePasswordApi;
import com.valviria.learningPlatform.http.api.user.ClosingApi;
import com.valviria.learningPlatform.http.api.user.ClosingSendCodeApi;
import com.valviria.learningPlatform.http.api.user.ValidatePasswordApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.utils.LewisUserManager;
import com.valviria.learningPlatform.widget.ClearEditText;
import com.valviria.learningPlatform.widget.CountdownView;
import com.valviria.learningPlatform.widget.XieYiYinsiView;
import com.kenny.separatededittext.SeparatedEditText;

public class LoginPhoneActivity extends AppActivity {

    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    /**
     * Flow selector read from the "type" extra in initData: 0 SMS login, 1 password login, 2
     * password reset, 3 registration, 4 phone binding, 5 account closing. It is assigned only in
     * initData, and the click listeners and text watchers all branch on it.
     */
    private int type;
    private XieYiYinsiView xieyiView;
    private SeparatedEditText edit_code;
    private CountdownView cd_view;
    private TextView btn_next;
    private TextView tv_password_info;
    private ClearEditText et_phone;
    private ClearEditText et_password;
    private TextView btn_forget;
    private TextView btn_register;

    private String bindType;
    private String unionid;

    /**
     * Opens the screen in the flow given by type. A non-Activity context gets
     * FLAG_ACTIVITY_NEW_TASK because Android refuses to start an activity from outside an activity
     * without that flag.
     */
    public static void start(Context context,int type){
        Intent intent=new Intent(context, LoginPhoneActivity.class);
        intent.putExtra("type",type);
        if (!(context instanceof Activity)){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the binding flow (type 4) with bindType and unionid as extras, which bindPhone reads
     * back by the same keys through getString.
     */
    public static void startBind(Context context,String bindType,String unionid){
        Intent intent=new Intent(context, LoginPhoneActivity.class);
        intent.putExtra("type",4);
        intent.putExtra("bindType",bindType);
        intent.putExtra("unionid",unionid);
        if (!(context instanceof Activity)){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_phone;
    }

    @Override
    protected void initData() {
        // A missing extra defaults to 0, the SMS login flow. Each branch sets the title and first
        // button label and disables the button until the text watcher sees valid input. Types 1 to
        // 3 also reveal the password row by showing its parent container.
        type=getIntent().getIntExtra("type",0);
        if (type==0){//输入手机号
            tv1.setText("输入手机号码");
            btn_next.setText("获取验证码");
            btn_next.setEnabled(false);
        }else if (type==4){
            tv1.setText("绑定手机号");
            btn_next.setText("获取验证码");
            btn_next.setEnabled(false);
        }else if (type==1){//密码登录
            tv1.setText("欢迎登陆");
            tv2.setText("");
            ((ViewGroup) et_password.getParent()).setVisibility(View.VISIBLE);
            et_password.setHint("请输入密码");
            btn_next.setText("登录");
            btn_next.setEnabled(false);
        }else if (type==2){//忘记密码
            tv1.setText("修改登录密码");
            tv2.setText("");
            ((ViewGroup) et_password.getParent()).setVisibility(View.VISIBLE);
            et_password.setHint("输入新密码");
            et_password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            btn_next.setText("获取验证码");
            btn_next.setEnabled(false);
            btn_forget.setVisibility(View.GONE);
            btn_register.setVisibility(View.GONE);
            tv_password_info.setText("需包含大写字母、小写字母、数字，且不少于6位数");
        }else if (type==3){//注册
            tv1.setText("注册");
            tv2.setText("");
            ((ViewGroup) et_password.getParent()).setVisibility(View.VISIBLE);
            et_password.setHint("请输入密码");
            et_password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            btn_next.setText("获取验证码");
            btn_next.setEnabled(false);
            btn_forget.setVisibility(View.GONE);
            btn_register.setVisibility(View.GONE);
            tv_password_info.setText("需包含大写字母、小写字母、数字，且不少于6位数");
        }else if (type==5){//注销
            // Closing takes no phone input, so the code is requested at once and its success
            // handler moves straight to the code stage.
            closing_send_code();
        }

    }

    @Override
    protected void initView() {
        // initData reads these views, so this binding has to happen before initData runs or its
        // setText calls would hit null fields.
        tv1=(TextView)findViewById(R.id.tv1);
        tv2=(TextView)findViewById(R.id.tv2);
        tv3=(TextView)findViewById(R.id.tv3);
        xieyiView=(XieYiYinsiView)findViewById(R.id.xieyi);
        edit_code=(SeparatedEditText)findViewById(R.id.edit_code);
        cd_view=(CountdownView) findViewById(R.id.cd_view);
        // The countdown view doubles as the resend button. Account closing asks for its code the
        // way it did first; the other flows resend to whatever is currently in the phone field,
        // which is hidden but still holds the number.
        cd_view.setOnClickListener(v->{
            if (type==5){
                closing_send_code();
            }else {
                sendCode(et_phone.getText().toString());
            }
        });
        btn_next=(TextView)findViewById(R.id.btn_next);
        tv_password_info=(TextView)findViewById(R.id.tv_password_info);
        btn_next.setOnClickListener(v->{
            // The agreement view must be checked before any flow goes on; otherwise its dialog is
            // shown and no request is sent.
            if (!xieyiView.isChecked()){
                xieyiView.showDialog(v);
                return;
            }
            // Password login posts directly. Reset and registration first send the password for
            // validation and request a code from that call's success callback. Types 0 and 4
            // request the code straight away.
            if (type==1){//密码登录
                pwd_login();
            }else if (type==2||type==3){
                validatePassword();
            }else {
                sendCode(et_phone.getText().toString());
            }
        });
        btn_forget=(TextView)findViewById(R.id.btn_forget);
        btn_forget.setOnClickListener(v->{
            // Both links open a new instance of this screen in another flow instead of changing
            // the current one's type.
            LoginPhoneActivity.start(this,2);
        });
        btn_register=(TextView)findViewById(R.id.btn_register);
        btn_register.setOnClickListener(v->{
            LoginPhoneActivity.start(this,3);
        });
        // One watcher serves both the phone and password fields, so editing either one re-checks
        // the button. Types 0 and 4 need only an 11-character phone. Other types also need a
        // password longer than 5 characters: with an 11-digit phone, "abc12" keeps the button
        // disabled and "abc123" enables it.
        TextWatcher watcher=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (type==0||type==4){
                    btn_next.setEnabled(et_phone.getText().toString().length()==11);
                }else {
                    btn_next.setEnabled(et_phone.getText().toString().length()==11&&et_password.getText().length()>5);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        et_phone=(ClearEditText)findViewById(R.id.et_phone);
        et_phone.addTextChangedListener(watcher);
        et_password=(ClearEditText)findViewById(R.id.et_password);
        et_password.addTextChangedListener(watcher);

        edit_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Sends the final request as soon as the code reaches exactly 4 characters: type 0
                // logs in by SMS, 4 binds, 5 closes the account, and the remaining code flows (2
                // and 3) go to change_password. Any later edit that again leaves exactly 4
                // characters sends the request again.
                if (edit_code.getText().toString().length()==4){
                    if (type==0) {
                        sms_login();
                    }else if (type==4) {
                        bindPhone();
                    } else if (type==5){
                        closing();
                    } else {
                        change_password();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // After 500 ms the keyboard is raised for the phone field only if its container is still
        // visible, because a code-sending flow, such as closing on start, may have hidden it by
        // then.
        et_phone.postDelayed(() -> {
            ViewGroup parent=((ViewGroup) et_phone.getParent());
            if (parent.getVisibility()==View.VISIBLE){
                showKeyboard(et_phone);
            }
        },500);
    }

    /**
     * 验证密码有效性
     */
    private void validatePassword() {
        // The code is requested only from onHttpSuccess, which chains the two calls so the code
        // stage comes after the password check.
        EasyHttp.post(this)
                .api(new ValidatePasswordApi()
                        .setPassword(et_password.getText().toString()))
                .request(new LewisHttpCallback<HttpData>(this){
                    @Override
                    public void onHttpSuccess(HttpData data) {
                        sendCode(et_phone.getText().toString());
                    }
                });
    }

    /**
     * 获取验证码
     */
    private void sendCode(String phone) {
        // On a succeeded response, replaces the entry stage with the code stage. The phone,
        // password and agreement rows and the next button are hidden, the number is shown in tv3
        // with a +86 prefix, and the countdown starts. The phone field keeps its text, which later
        // requests and resends read. A failed response only toasts the server message and leaves
        // the entry stage in place.
        EasyHttp.post(this)
                .api(new SendCodeApi()
                        .setPhone(phone))
                .request(new LewisHttpCallback<HttpData>(this){
                    @Override
                    public void onHttpSuccess(HttpData data) {
                        if (data.isRequestSucceed()) {
                            tv1.setText("获取验证码");
                            tv2.setText("验证码已经发送到您的手机");
                            tv3.setText("+86"+et_phone.getText().toString());
                            tv3.setVisibility(View.VISIBLE);
                            btn_next.setVisibility(View.GONE);
                            ((View) et_phone.getParent()).setVisibility(View.GONE);
                            edit_code.setVisibility(View.VISIBLE);
                            edit_code.postDelayed(this::showCodeKeyboard,500);
                            cd_view.setVisibility(View.VISIBLE);
                            cd_view.start();
                            xieyiView.setVisibility(View.GONE);
                            ((ViewGroup) et_password.getParent()).setVisibility(View.GONE);
                        }else {
                            toast(data.getMessage());
                        }
                    }

                    private void showCodeKeyboard() {
                        showKeyboard(edit_code);
                    }
                });
    }

    /**
     * 短信登录
     */
    private void sms_login() {
        // Sends the phone and the four-character code. On success the returned LoginData is stored
        // through LewisUserManager.saveLogin and the screen closes; otherwise the server message
        // is toasted and the code stays in the field.
        EasyHttp.post(this)
                .api(new SmsLoginApi()
                        .setPhone(et_phone.getText().toString())
                        .setCode(edit_code.getText().toString()))
                .request(new LewisHttpCallback<HttpData<LoginData>>(this){
                    @Override
                    public void onHttpSuccess(HttpData<LoginData> data) {
                        if (data.isRequestSucceed()){
                            LewisUserManager.saveLogin(data.getData());
                            finish();
                        }else {
                            toast(data.getMessage());
                        }
                    }
                });
    }

    /**
     * 密码登录
     */
    private void pwd_login() {
        // Handles success the same way as sms_login, but signs in with the phone and password and
        // needs no code stage.
        EasyHttp.post(this)
                .api(new PwdLoginApi()
                        .setPhone(et_phone.getText().toString())
                        .setPassword(et_password.getText().toString()))
                .request(new LewisHttpCallback<HttpData<LoginData>>(this){
                    @Override
                    public void onHttpSuccess(HttpData<LoginData> data) {
                        if (data.isRequestSucceed()){
                            LewisUserManager.saveLogin(data.getData());
                            finish();
                        }else {
                            toast(data.getMessage());
                        }

                    }
                });
    }

    /**
     * Shared by reset (2) and registration (3), it sends the phone, password and code in one
     * request. Success closes the screen in both flows, and registration also opens LoginActivity.
     * A failed response toasts the server message and leaves the screen open.
     */
    private void change_password() {
        EasyHttp.post(this)
                .api(new ChangePasswordApi()
                        .setPhone(et_phone.getText().toString())
                        .setPassword(et_password.getText().toString())
                        .setCode(edit_code.getText().toString()))
                .request(new LewisHttpCallback<HttpData<LoginData>>(this){
                    @Override
                    public void onHttpSuccess(HttpData<LoginData> data) {
                        if (!data.isRequestSucceed()){
                            toast(data.getMessage());
                            return;
                        }
                        if (type==2){//更改密码
                            toast("修改成功");
                            finish();
                        }else if (type==3){//注册
                            toast("注册成功");
                            finish();
                            startActivity(new Intent(LoginPhoneActivity.this,LoginActivity.class));
                        }
                    }
                });
    }

    /**
     * Sends the phone and code together with the bindType and unionid extras from startBind.
     * Success stores the returned login the same way as the other login paths.
     */
    private void bindPhone() {
        EasyHttp.post(this)
                .api(new BindPhoneApi()
                        .setPhone(et_phone.getText().toString())
                        .setCode(edit_code.getText().toString())
                        .setType(getString("bindType"))
                        .setUnionid(getString("unionid")))
                .request(new LewisHttpCallback<HttpData<LoginData>>(this){
                    @Override
                    public void onHttpSuccess(HttpData<LoginData> data) {
                        if (data.isRequestSucceed()) {
                            LewisUserManager.saveLogin(data.getData());
                            finish();
                        }else {
                            toast(data.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取注销验证码
     */
    private void closing_send_code() {
        // Takes no arguments, so the first call from initData and the countdown resend send the
        // same request. Success shows the code stage like sendCode, but with a closing title and a
        // red warning subtitle. tv3 is made visible without new text.
        EasyHttp.post(this)
                .api(new ClosingSendCodeApi())
                .request(new LewisHttpCallback<HttpData>(this){
                    @Override
                    public void onHttpSuccess(HttpData data) {
                        if (data.isRequestSucceed()) {
                            tv1.setText("注销账户");
                            tv2.setText("注销后将清空所有数据,请谨慎处理");
                            tv2.setTextColor(ContextCompat.getColor(LoginPhoneActivity.this,R.color.text_red));
                            tv3.setVisibility(View.VISIBLE);
                            btn_next.setVisibility(View.GONE);
                            ((View) et_phone.getParent()).setVisibility(View.GONE);
                            edit_code.setVisibility(View.VISIBLE);
                            edit_code.postDelayed(this::showCodeKeyboard,500);
                            cd_view.setVisibility(View.VISIBLE);
                            cd_view.start();
                            xieyiView.setVisibility(View.GONE);
                            ((ViewGroup) et_password.getParent()).setVisibility(View.GONE);
                        }else {
                            toast(data.getMessage());
                        }
                    }

                    private void showCodeKeyboard() {
                        showKeyboard(edit_code);
                    }
                });
    }

    /**
     * 注销
     */
    private void closing() {
        // Sends only the code. The type check on success always passes here, because the code
        // watcher reaches this method only for type 5. LewisUserManager.logoutSend runs before the
        // screen finishes.
        EasyHttp.post(this)
                .api(new ClosingApi()
                        .setCode(edit_code.getText().toString()))
                .request(new LewisHttpCallback<HttpData<LoginData>>(this){
                    @Override
                    public void onHttpSuccess(HttpData<LoginData> data) {
                        if (!data.isRequestSucceed()){
                            toast(data.getMessage());
                            return;
                        }
                        if (type==5){//注销账户
                            toast("注销成功");
                            LewisUserManager.logoutSend();
                            finish();
                        }
                    }
                });
    }
}
