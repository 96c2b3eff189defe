/*
 * The Application subclass stores itself in a static field for getInstance and sets up the SDKs in
 * a fixed order on every launch. initSdk prepares storage, toasts, logging, refresh headers and
 * the HTTP client. It must run before anything that sends requests. initSdk2 starts the SDKs that
 * wait for privacy consent and is called separately. The ad SDK starts only on request through
 * TTAdManagerHolder, and the video kernel can be toggled globally at any time.
 */
package com.valviria.learningPlatform.app;

import android.app.Application;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;
import com.umeng.commonsdk.UMConfigure;
import com.valviria.learningPlatform.other.AppConfig;
import com.valviria.learningPlatform.other.AppInfo;
import com.hjq.http.EasyConfig;
import com.hjq.toast.Toaster;
import com.tencent.mmkv.MMKV;
import com.valviria.learningPlatform.other.ToastLogInterceptor;
import com.valviria.learningPlatform.utils.LewisUserManager;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * 应用入口
 */
public final class App extends Application {

    /**
     * Null until onCreate assigns it, so ToastAction's resource-id toast only works once the
     * Application has been created.
     */
    private static App sInstance;

    /**
     * Shared by preInit and init so both calls use the same key and channel.
     */
    private static final String UM_APP_KEY = "YOUR_UMENG_APP_KEY";
    private static final String UM_CHANNEL = "umeng";

    public static App getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before initSdk so that code reached during SDK setup can already use
        // getInstance.
        sInstance = this;
        initSdk(this);
    }

    /**
     * 初始化一些第三方框架（同意隐私政策之前也可以做的）
     */
    public static void initSdk(Application application) {
        // 本地存储
        MMKV.initialize(application);
        // 吐司框架，开启日志时打印吐司的调用位置
        Toaster.init(application);
        Toaster.setInterceptor(new ToastLogInterceptor());
        // 日志打印器
        Logger.addLogAdapter(new AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                // Evaluated on each log call rather than once here, so the AppConfig setting
                // decides every time.
                return AppConfig.isLogEnable();
            }
        });
        // 设置全局的 Header 构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        // 设置全局的 Footer 构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
        // 网络请求框架；设置了服务器（AppInfo.SERVER_PROPERTY）时，发往其他主机的请求也改发到它
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        // 登录后每个请求都在 token 头里带上登录凭证
        client.addInterceptor(chain -> {
            // Read on every request, so a login or logout takes effect on the next call without
            // rebuilding the client. A null or empty token sends the request unchanged.
            String token = LewisUserManager.getToken();
            return chain.proceed(token == null || token.isEmpty() ? chain.request()
                    : chain.request().newBuilder().header("token", token).build());
        });
        String server = AppInfo.getServerSetting();
        if (server != null) {
            // Only the scheme, host and port of the setting are used. A request for path /x?y=1 on
            // any host keeps /x?y=1 and goes to the configured server. A malformed setting makes
            // HttpUrl.get throw here, ending initSdk at this step.
            HttpUrl to = HttpUrl.get(server);
            // Added after the token interceptor, so that one runs first. The rewritten request is
            // built from the original, so it still carries the token header.
            client.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .url(chain.request().url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build())
                    .build()));
        }
        // The client is built only after both interceptors are added. EasyConfig receives it
        // together with the base address from AppInfo.getHttpServer.
        EasyConfig.with(client.build()).setServer(AppInfo.getHttpServer()).into();
        // 友盟预初始化（不采集数据）
        UMConfigure.preInit(application, UM_APP_KEY, UM_CHANNEL);
    }

    /**
     * 初始化需要同意隐私政策之后才能启动的 sdk（首次启动同意后由 MainActivity 调用）
     */
    public void initSdk2() {
        // 友盟统计、分享
        UMConfigure.init(this, UM_APP_KEY, UM_CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "");
        // 极光推送
        JPushInterface.init(this);
        // 环信
        EMClient.getInstance().init(this, new EMOptions());
    }

    /**
     * 初始化穿山甲融合广告 sdk，启动结果回调给 callback
     */
    public static void initMediationAdSdk(Context context, TTAdSdk.Callback callback) {
        // Only forwards the call; the start result reaches callback through TTAdSdk.start.
        TTAdManagerHolder.init(context, callback);
    }

    /**
     * 切换视频播放内核（ijk / 系统），全局生效，播放异常时由播放器调用
     */
    public void changeGsyPlayManager() {
        // Any manager other than SystemPlayerManager, the ijk one included, switches to system.
        // Two calls in a row therefore return to the kernel you started with.
        if (PlayerFactory.getPlayManager() instanceof SystemPlayerManager) {
            PlayerFactory.setPlayManager(IjkPlayerManager.class);
        } else {
            PlayerFactory.setPlayManager(SystemPlayerManager.class);
        }
    }
}
