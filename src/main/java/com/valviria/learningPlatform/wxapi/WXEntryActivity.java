/*
 * Hands each incoming intent to the SDK's IWXAPI, which calls back onReq or onResp on this
 * activity, and then closes. Both the first launch and a relaunch with a new intent go through
 * handle, so a result is handled whichever way the activity is reached.
 */
package com.valviria.learningPlatform.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valviria.learningPlatform.other.AppInfo;
import com.valviria.learningPlatform.utils.event.EventBusUtil;
import com.valviria.learningPlatform.utils.event.HzbEvent;

/**
 * 微信回调页：微信把授权登录的结果发到这里，code 以事件 2 交给等待它的 LoginActivity
 * （授权失败时 code 为空，由登录页提示）；用户取消时什么也不做
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before handle() is called below.
        api = WXAPIFactory.createWXAPI(this, AppInfo.getWxAppId(), false);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the latest result.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        try {
            // Any exception from handling is printed and the activity still finishes, so no blank
            // screen stays up.
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode != BaseResp.ErrCode.ERR_USER_CANCEL) {
            // Any failure other than a cancel still posts the event, so the screen waiting for it
            // always gets an answer.
            String code = resp.errCode == BaseResp.ErrCode.ERR_OK ? ((SendAuth.Resp) resp).code : null;
            EventBusUtil.sendEvent(new HzbEvent<>(2, code));
        }
        finish();
    }
}
