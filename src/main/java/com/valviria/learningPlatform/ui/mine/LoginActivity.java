/*
 * Signs the user in, either with WeChat on this screen or by handing phone-code and password login
 * to LoginPhoneActivity. initView first clears any saved session and then wires the buttons.
 * wechat_login sends an authorization request to the WeChat app. The code that comes back arrives
 * later as an event with code 2, which onMessageEvent passes to wx_login_net. That request either
 * saves the login or, when the server returns no token, sends the user to bind through
 * LoginPhoneActivity.
 */
package com.valviria.learningPlatform.ui.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.hjq.http.EasyHttp;
import com.hjq.toast.Toaster;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.app.AppActivity;
import com.valviria.learningPlatform.bean.LoginData;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.login.WXLoginApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.other.AppInfo;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.LewisUserManager;
import com.valviria.learningPlatform.utils.event.HzbEvent;
import com.valviria.learningPlatform.widget.XieYiYinsiView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class LoginActivity extends AppActivity {
    private IWXAPI api;

    private XieYiYinsiView xieyiView;
    /**
     * Registers the app with WeChat and registers it again whenever WeChat broadcasts its refresh
     * action. It then sends the authorization request, but only if WeChat is installed.
     */
    private void wechat_login() {
        api = WXAPIFactory.createWXAPI(this, AppInfo.getWxAppId(), true);
        api.registerApp(AppInfo.getWxAppId());
        // From Android O on, the receiver is registered as exported so that a broadcast from the
        // WeChat app can reach it. Older versions use the plain overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // 将该app注册到微信
                    api.registerApp(AppInfo.getWxAppId());
                }
            }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"), Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // 将该app注册到微信
                    api.registerApp(AppInfo.getWxAppId());
                }
            }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        }

        if (api.isWXAppInstalled()) {
            //发起请求
            SendAuth.Req req = new SendAuth.Req();
            req.transaction = "";
            // snsapi_userinfo asks WeChat for access to the user's profile, not only an
            // identifier.
            req.scope = "snsapi_userinfo";
            req.state = "wx_login_xuexi";
            api.sendReq(req);
        }else {
            toast("\u672a\u5b89\u88c5\u5fae\u4fe1");
        }
    }

    /**
     * Exchanges the WeChat code for a login on the server. A null or empty code stops with a toast
     * before any request is sent.
     */
    private void wx_login_net(String code) {
        if (CommonUtil.isNull(code)){
            toast("\u83b7\u53d6\u5fae\u4fe1code\u5931\u8d25");
            return;
        }
        EasyHttp.post(this)
                .api(new WXLoginApi().setCode(code))
                .request(new LewisHttpCallback<HttpData<LoginData>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<LoginData> data) {
                        // Any exception while reading the response, for example a null getData(),
                        // ends in a toast and a stack trace instead of a crash.
                        try {
                            LoginData loginData = data.getData();
                            // A missing token object, or an empty token string, is treated as an
                            // unfinished login. The server's message is shown, and the user goes
                            // to the bind screen with the returned type and unionid.
                            if (loginData.getToken()==null || CommonUtil.isNull(loginData.getToken().getToken())) {
                                Toaster.show(loginData.getMsg());
                                LoginActivity.this.finish();
                                LoginPhoneActivity.startBind(LoginActivity.this,loginData.getType(),loginData.getUnionid());
                            }else {
                                LewisUserManager.saveLogin(loginData);
                                LoginActivity.this.finish();
                            }
                            
                        }catch (Exception e){
                            LoginActivity.this.toast("\u5fae\u4fe1\u767b\u5f55\u5f02\u5e38,\u8bf7\u8054\u7cfb\u7ba1\u7406\u5458");
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // Entering this screen always clears the saved session, so the user stays signed out even
        // if they back out without logging in.
        LewisUserManager.logout();
        xieyiView = findViewById(R.id.xieyi);
        findViewById(R.id.imv_back).setOnClickListener(view -> {
            onBackPressed();
        });
        findViewById(R.id.imv_phone_code).setOnClickListener(v -> {
            LoginActivity.this.finish();
            LoginPhoneActivity.start(LoginActivity.this,0);
        });
        findViewById(R.id.imv_password).setOnClickListener(v -> {
            LoginActivity.this.finish();
            LoginPhoneActivity.start(LoginActivity.this,1);
        });
        findViewById(R.id.wechat_login).setOnClickListener(v -> {
            // Unless the agreement box is checked, the tap only opens its dialog and no WeChat
            // request is made.
            if (!xieyiView.isChecked()){
                xieyiView.showDialog(v);
                return;
            }
            wechat_login();
        });

    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onMessageEvent(HzbEvent event) {
        // Only code 2 is handled, and its data is cast to the WeChat code string. All other event
        // codes are ignored.
        if (event.getCode() == 2) {
            wx_login_net((String) event.getData());
        }

    }
}
