/*
 * Splash screen that runs a startup chain ending in toMain, which opens MainActivity and finishes
 * this screen. On first run a consent dialog must be accepted before anything loads, and refusing
 * closes the screen. The chain then fetches online skins and then the global config, whose open_ad
 * flag picks either the splash ad SDK or a server-configured image with a skip countdown. Failure
 * at the config, SDK-init, ad-load or ad-render step jumps to toMain. The fields img, link_type,
 * link and time are shared between the server-ad callbacks, the countdown and toMain.
 */
package com.valviria.learningPlatform.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import cn.jiguang.api.utils.JCollectionAuth;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.hjq.http.EasyHttp;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.app.App;
import com.valviria.learningPlatform.app.AppActivity;
import com.valviria.learningPlatform.app.TTAdManagerHolder;
import com.valviria.learningPlatform.bean.BannerData;
import com.valviria.learningPlatform.bean.GrayscaleData;
import com.valviria.learningPlatform.bean.skin.SkinNet;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.AllSkinApi;
import com.valviria.learningPlatform.http.api.banner.Sp4AdScreenApi;
import com.valviria.learningPlatform.http.api.configure.GetGlobalConfigApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.other.AppInfo;
import com.valviria.learningPlatform.ui.MainActivity;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.ImageLoader;
import com.valviria.learningPlatform.utils.LewisSettingManager;

import java.lang.reflect.Field;
import java.util.List;

import okhttp3.Call;

/**
 * 功能：开屏页
 */
public class SplashActivity extends AppActivity {

    private TextView               tv_info;
    private ImageView              iv_splash;
    private TextView               tv_jump;
    private FrameLayout            fl_ad;
    private ImageView              iv_bottom;
    /**
     * Seconds left on the skip countdown for the server-configured image; startDaojishi decrements
     * it once per second and calls toMain when it reaches 0.
     */
    private int                    time          = 2;
    private String CSJ_TAG = "开屏页-穿山甲TT";
    /**
     * Kept only so onDestroy can release its mediation manager.
     */
    private CSJSplashAd            mCsjSplashAd;
    private String TAG = "开屏页-Activity";

    //广告数据
    private String img;
    /**
     * link_type and link are filled only when the server image is tapped; toMain forwards them to
     * MainActivity when link_type is above 0 and link is non-empty.
     */
    private int link_type;
    private String link;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        try {
            // When this screen is launched from the launcher with the MAIN action into a task
            // where it is not the root, it finishes and returns before any view is looked up.
            if (!isTaskRoot()) {

                if (getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)) {
                    String action = getIntent().getAction();
                    if (action != null && action.equals(Intent.ACTION_MAIN)) {
                        finish();
                        return;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        iv_bottom = findViewById(R.id.iv_bottom);
        tv_info = findViewById(R.id.tv_info);
        iv_splash = findViewById(R.id.iv_splash);
        tv_jump = findViewById(R.id.tv_jump);
        tv_info.setText(AppInfo.getInfo());
        fl_ad = findViewById(R.id.fl_ad);
    }

    @Override
    protected void initData() {

        checkXieyi();
    }

    private void checkXieyi() {
        try {
            // First run shows a consent dialog that back and outside taps cannot dismiss. The only
            // ways on are accepting, which continues with getSkinNet, or refusing, which finishes
            // the screen; later runs go straight to getSkinNet.
            if (LewisSettingManager.isFirst()) {
                //给 设置监听
                ClickableSpan clickableSpan1 = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        BrowserActivity.start(SplashActivity.this, "yong_hu_xie_yi");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        //设置颜色
                        ds.setColor(getResources().getColor(R.color.colorAccent));
                    }
                };
                ClickableSpan clickableSpan2 = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        BrowserActivity.start(SplashActivity.this, "yin_si_zheng_ce");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        //设置颜色
                        ds.setColor(getResources().getColor(R.color.colorAccent));
                    }
                };
                // Both clickable spans sit at fixed character offsets in this message, with the
                // second starting one character after the first ends. Rewording the text requires
                // recomputing these offsets, or the wrong characters become links.
                SpannableString s = new SpannableString("请你务必审慎阅读，充分理解\"服务协议\"和\"隐私政策\"各条款，你可阅读《服务协议》和《隐私政策》了解详细信息。如你同意，请点击\"同意\"开始接受我们的服务。");
                // 设置部分文字点击事件
                s.setSpan(clickableSpan1, 34, 34 + "《服务协议》".length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                s.setSpan(clickableSpan2, 34 + "《服务协议》".length() + 1, 34 + "《服务协议》".length() + 1 + "《隐私政策》".length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                AlertDialog alertDialog = new AlertDialog
                        .Builder(this)
                        .setTitle("服务协议和隐私政策")
                        .setMessage(s)
                        .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The JCollectionAuth flag is set from the user's answer before
                                // the startup chain begins.
                                JCollectionAuth.setAuth(getActivity(), true);
                                getSkinNet();
                            }
                        })
                        .setNegativeButton("拒绝,暂不使用", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                JCollectionAuth.setAuth(getActivity(), false);
                                finish();
                            }
                        }).create();
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.setCancelable(false);
                alertDialog.show();
                try {
                    // Spans only respond to taps when the message TextView has LinkMovementMethod.
                    // That view is reached here after show() by reading the private mAlert and
                    // mMessageView fields through reflection. If a lookup throws, the exception is
                    // printed, the links stay inert and the negative button keeps its default
                    // color, but the dialog still works.
                    Field mAlert = AlertDialog.class.getDeclaredField("mAlert");
                    mAlert.setAccessible(true);
                    Object mAlertController = mAlert.get(alertDialog);
                    Field mMessage = mAlertController.getClass().getDeclaredField("mMessageView");
                    mMessage.setAccessible(true);
                    TextView mMessageView = (TextView) mMessage.get(mAlertController);
                    mMessageView.setMovementMethod(LinkMovementMethod.getInstance());
                    alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.GRAY);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                getSkinNet();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 是否开屏广告
     */
    private void getAd(boolean isAd) {
        // true starts the ad SDK path; false requests the server-configured splash image instead.
        if (isAd) {
            //开启穿山甲sdk
            initAdSdk();
        } else {
            Log.d(TAG,"请求后台配置的广告");
            EasyHttp.post(this)
                    .api(new Sp4AdScreenApi())
                    .request(new LewisHttpCallback<HttpData<BannerData>>(null) {
                        @Override
                        public void onHttpSuccess(HttpData<BannerData> data) {
                            if (data.getData() != null) {
                                img = data.getData().getCover();
                                // A tap on the loaded image stores the link target and leaves at
                                // once through toMain rather than waiting for the countdown.
                                if (!CommonUtil.isNull(img)) {
                                    Log.d(TAG,"请求后台配置广告成功");
                                    ImageLoader.load(SplashActivity.this, img, iv_splash,
                                            R.color.transparent);
                                    iv_splash.setOnClickListener(v -> {
                                        link_type = data.getData().getLink_type();
                                        link = data.getData().getLink();
                                        toMain();
                                    });
                                }
                            }
                        }

                        @Override
                        public void onHttpEnd(Call call) {
                            super.onHttpEnd(call);
                            // With a cover image the skip countdown starts; otherwise time is
                            // zeroed and MainActivity opens at once. Because post only queues the
                            // countdown runnable, the increment below takes effect before its
                            // first tick when this runs on the main thread. So the default 2 shows
                            // 3, 2, 1 and then calls toMain.
                            if (!CommonUtil.isNull(img)) {
                                startDaojishi();
                                time = time + 1;
                            } else {
                                time = 0;
                                toMain();
                            }
                        }
                    });
        }
    }

    /**
     * Saves the global config locally, then branches on its open_ad flag; a null payload or a
     * failed request goes to toMain.
     */
    private void getConfigNet() {
        Log.d(TAG, "请求配置接口:getConfigNet");
        EasyHttp.post(this)
                .api(new GetGlobalConfigApi())
                .request(new LewisHttpCallback<HttpData<GrayscaleData>>(null) {
                    @Override
                    public void onHttpSuccess(HttpData<GrayscaleData> data) {
                        if (data.getData() != null) {
                            Log.d(TAG, "保存配置到本地");
                            LewisSettingManager.saveConfig(data.getData());
                            Log.d(TAG, "请求广告---是否开启穿山甲:" + data.getData().isOpen_ad());

                            getAd(data.getData().isOpen_ad());
                        } else {
                            toMain();
                        }
                    }

                    @Override
                    public void onHttpFail(Throwable t) {
                        super.onHttpFail(t);
                        toMain();
                    }
                });
    }

    /**
     * Picks the first skin of type "1" whose creation time is not older than the stored skin time,
     * and saves its value and time. With no match, an empty list or an exception, the saved skin
     * is reset to an empty value and 0. Example: with stored time 100, type "1" entries created at
     * 90 then 120 save the 120 entry, while a lone entry at 90 resets the skin.
     */
    private void getSkinNet() {
        EasyHttp.get(this).api(new AllSkinApi())
                .request(new LewisHttpCallback<HttpData<List<SkinNet>>>(null) {

                    @Override
                    public void onHttpSuccess(HttpData<List<SkinNet>> data) {
                        try {
                            Log.d(TAG, "在线主题个数: "+data.getData().size());
                            String json = "";
                            // This local shadows the countdown field time, so the countdown is
                            // untouched here.
                            long time = 0;
                            if (data.getData() != null && data.getData().size() > 0) {
                                for (SkinNet n : data.getData()) {
                                    if (!CommonUtil.isNull(n.getType()) && n.getType()
                                            .equals("1")) {//确定换肤的
                                        //与当前保存的时间判断 新的则更新
                                        Log.d(TAG, "主题时间对比: " + "最新的:" + n.getCreateTimeLong() + "===" + "本地存储的:" + LewisSettingManager.getSkinTime());
                                        if (n.getCreateTimeLong() >= LewisSettingManager.getSkinTime()) {
                                            json = n.getValue();
                                            time = n.getCreateTimeLong();
                                            break;
                                        }
                                    }
                                }
                            }
                            Log.d(TAG, "在线主题: " + json);
                            if (CommonUtil.isNull(json)) {
                                LewisSettingManager.saveSkinConfig("", 0);
                            } else {
                                LewisSettingManager.saveSkinConfig(json, time);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            LewisSettingManager.saveSkinConfig("", 0);
                        }
                    }

                    @Override
                    public void onHttpEnd(Call call) {
                        super.onHttpEnd(call);
                        // getConfigNet is chained from onHttpEnd rather than onHttpSuccess, so the
                        // config request follows the skin request without depending on its success
                        // branch.
                        getConfigNet();
                    }
                });
    }

    private void initAdSdk() {
        // SDK init failure goes to toMain; success continues to loadSplashAd with this activity.
        TTAdSdk.Callback mCallback = new TTAdSdk.Callback() {
            @Override
            public void fail(int code, String msg) {
                Log.d(CSJ_TAG, "fail:  code = " + code + " msg = " + msg);
                toMain();
            }

            @Override
            public void success() {
                Log.d(CSJ_TAG, "success: " + TTAdSdk.isSdkReady());
                loadSplashAd(getActivity());
            }
        };
        App.initMediationAdSdk(App.getInstance(), mCallback);
    }

    /**
     * 加载开屏广告
     */
    private void loadSplashAd(final Activity activity) {

        Log.d(CSJ_TAG, "加载广告组件宽高");
        // Posting to fl_ad defers the size read until the container has been laid out, since
        // getWidth and getHeight return 0 before layout. Those sizes become the accepted image
        // size in the ad slot.
        fl_ad.post(new Runnable() {
            @Override
            public void run() {
                int                       screenWidth    = fl_ad.getWidth();
                int                       screenHeight   = fl_ad.getHeight();
                Log.d(CSJ_TAG, "loadSplashAd: 开始加载开屏广告 " + "宽:" + screenWidth + "---" + "高:" + screenHeight);
                TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
                TTAdNative.CSJSplashAdListener listener = new TTAdNative.CSJSplashAdListener() {
                    @Override
                    public void onSplashLoadSuccess(CSJSplashAd ad) {
                        Log.d(CSJ_TAG, "onSplashLoadSuccess: " + "广告加载成功");
                    }

                    @Override
                    public void onSplashLoadFail(CSJAdError adError) {
                        Log.d(CSJ_TAG, adError.getCode() + "--加载--" + adError.getMsg());
                        toMain();
                    }

                    @Override
                    public void onSplashRenderFail(CSJSplashAd ad, CSJAdError adError) {
                        toast(adError.getCode() + "--渲染--" + adError.getMsg());
                        Log.d(CSJ_TAG, "onSplashRenderFail: " + "广告渲染失败");
                        toMain();
                    }

                    @Override
                    public void onSplashRenderSuccess(CSJSplashAd ad) {
                        Log.d(CSJ_TAG, "onSplashRenderSuccess: " + "广告渲染成功，在此展示广告");
                        showSplashAd(ad, fl_ad);
                    }
                };
                mTTAdNative.loadSplashAd(buildSplashAdslot(screenWidth, screenHeight), listener, 10 * 1000);
            }
        });
    }

    private void showSplashAd(CSJSplashAd ad, FrameLayout container) {
        // A null ad or container returns without showing anything and without calling toMain.
        if (ad == null || container == null) {
            return;
        }
        mCsjSplashAd = ad;
        ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd shownAd) {
                //当前广告的价格信息
                MediationBaseManager manager = ad.getMediationManager();
                if (manager != null && manager.getShowEcpm() != null) {
                    MediationAdEcpmInfo showEcpm = manager.getShowEcpm();
                    showEcpm.getEcpm();
                    showEcpm.getSdkName();
                    showEcpm.getSlotId();
                }
            }

            @Override
            public void onSplashAdClick(CSJSplashAd shownAd) {

            }

            // Inside this listener, close is the only route from a shown SDK ad to MainActivity;
            // clicks do nothing here.
            @Override
            public void onSplashAdClose(CSJSplashAd shownAd, int closeType) {
                //表示广告跳过或者展示结束的回调
                toMain();
            }
        });
        ad.showSplashView(container);
    }

    /**
     * Builds the request slot from TTAdManagerHolder.CODE_ID and the measured container size, with
     * a mediation extra flag attached.
     */
    private AdSlot buildSplashAdslot(int width, int height) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(TTAdManagerHolder.CODE_ID)
                .setAdCount(10)
                .setImageAcceptedSize(width, height)
                .setMediationAdSlot(new MediationAdSlot.Builder().setExtraObject("show_adn_load_error_detail", true).build())
                .build();
        return adSlot;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the mediation manager of the ad that reached showSplashAd; nothing is released
        // if no ad was shown.
        if (mCsjSplashAd != null && mCsjSplashAd.getMediationManager() != null) {
            mCsjSplashAd.getMediationManager().destroy();
        }
    }

    private void startDaojishi() {
        // The skip label leaves at any time through toMain; the label itself is made visible by
        // the first tick when img is set.
        tv_jump.setOnClickListener(v -> toMain());
        // The runnable reposts itself every 1000 ms, showing the remaining seconds and then
        // decrementing. Once time is 0 or less it calls toMain and removes itself.
        post(new Runnable() {
            @Override
            public void run() {
                if (!CommonUtil.isNull(img)) {
                    tv_jump.setVisibility(View.VISIBLE);
                }
                if (time <= 0) {
                    toMain();
                    removeCallbacks(this);
                } else {
                    tv_jump.setText("跳过(" + time + ")s");
                    time--;
                    postDelayed(this, 1000);
                }
            }
        });
    }

    private void toMain() {

        Log.d(CSJ_TAG, "toMain");
        // Both extras are sent only for a tapped server image with link_type above 0 and a
        // non-empty link; otherwise MainActivity starts with no extras. The following finish()
        // keeps the splash screen out of the back stack.
        if (link_type > 0 && !CommonUtil.isNull(link)) {
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            intent.putExtra("link_type", this.link_type);
            intent.putExtra("link", this.link);
            startActivity(intent);
        } else {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
        }
        finish();
    }
}
