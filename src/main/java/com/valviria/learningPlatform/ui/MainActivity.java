package com.valviria.learningPlatform.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.jpush.android.api.JPushInterface;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.http.EasyHttp;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.hjq.toast.Toaster;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.app.App;
import com.valviria.learningPlatform.app.AppActivity;
import com.valviria.learningPlatform.bean.GrayscaleData;
import com.valviria.learningPlatform.bean.MessageNumData;
import com.valviria.learningPlatform.bean.PgyerBean;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.PgyerUpdateAPPApi;
import com.valviria.learningPlatform.http.api.message.PushNumApi;
import com.valviria.learningPlatform.http.api.user.UserAddViewApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.http.model.PgyerHttpData;
import com.valviria.learningPlatform.other.AppInfo;
import com.valviria.learningPlatform.ui.activity.SearchActivity;
import com.valviria.learningPlatform.ui.activity.WithFragmentActivity;
import com.valviria.learningPlatform.ui.base.LewisBaseFragment;
import com.valviria.learningPlatform.ui.home.CityActivity;
import com.valviria.learningPlatform.ui.home.MainHomeSp8Fragment;
import com.valviria.learningPlatform.ui.ketang.MainKetangSp8Fragment;
import com.valviria.learningPlatform.ui.live.MainLiveSp8Fragment;
import com.valviria.learningPlatform.ui.mine.MainMineSp8Fragment;
import com.valviria.learningPlatform.ui.quan.MainQuanFragment;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.GotoManager;
import com.valviria.learningPlatform.utils.ImageLoader;
import com.valviria.learningPlatform.utils.LewisSettingManager;
import com.valviria.learningPlatform.utils.LewisUserManager;
import com.valviria.learningPlatform.utils.ShowHideExtKt;
import com.valviria.learningPlatform.utils.event.HzbEvent;
import com.valviria.learningPlatform.widget.dialog.BaseDialog;
import com.valviria.learningPlatform.widget.dialog.MessageDialog;
import com.valviria.learningPlatform.widget.dialog.UpdateDialog;
import com.orhanobut.logger.Logger;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * Hosts the five bottom tabs. Buttons in rg_main are created in the same order as fragments, so a
 * fragment's list position is also its button's child index and its tab number.
 */
public class MainActivity extends AppActivity {

    private static String TAG = "MainActivity";
    private ArrayList<LewisBaseFragment> fragments;

    public int num;
    private long firstTime = 0;
    private ShapeTextView tv_message_num;
    private View btn_push;
    private TextView tvCity;
    private LinearLayout rg_main;
    private int init_index = 0;
    private TextView tv_search;
    private int colorTint;
    private ImageView imv_message;
    private ShapeView view_message_dot;
    /**
     * Must equal the list position of MainQuanFragment in initView. The title bar is hidden on
     * this tab, and dark styling can apply only at this index.
     */
    private int quan_index = 2;
    /**
     * Must equal the list position of MainMineSp8Fragment, because the title bar is hidden on this
     * tab too.
     */
    private int mine_index = 4;


    private View titleBar;
    private ShapeFrameLayout view_search;
    private MainQuanFragment quanFragment;
    private MainMineSp8Fragment mineFragment;
    private ImageView imv_home_bg;
    private ImageView imv_home_logo;
    private ImageView imv_home_bottom;

    private int homeAlpha;
    /**
     * Keeps the home tab's alpha so it can be passed again when the user returns to tab 0. Other
     * tabs pass 255.
     */
    public void setTitleBarAlpha(int alpha) {
        this.homeAlpha = alpha;
        setTitleBarAlphaR(alpha);
    }

    private void setTitleBarAlphaR(int alpha) {
        titleBar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
        titleBar.getBackground().setAlpha(alpha);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        try {
            // Falls back to tab 0 when the extra is absent.
            init_index = getIntent().getIntExtra("init_index",0);
            Logger.d("init方法=="+init_index);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The index must lie within the tab count, because setChecked clicks the child at that
        // position and there is no child for an out-of-range value.
        setChecked(init_index);
        try {
            link_type = getIntent().getIntExtra("link_type", 0);
            link = getIntent().getStringExtra("link");
            // A deep link is opened only when the intent carries both a positive type and a
            // non-empty link.
            if(link_type>0&&!CommonUtil.isNull(link)){
                GotoManager.goToLink(this,link_type,link);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        if (AppInfo.isDebug()) {
            Toaster.show("注意,当前为debug版");
        }
        // Forces light mode for the whole app, whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        try {
            //第一次启动
            boolean asFirst = LewisSettingManager.isFirst();
            // The flag is cleared only after initSdk2 returns. If initSdk2 throws, the exception
            // is caught and initialization runs again on the next launch.
            if (asFirst) {
                //第一次 初始化sdksp8
                App.getInstance().initSdk2();
                //修改是否是第一次启动
                LewisSettingManager.saveFirst(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        titleBar = findViewById(R.id.titleBar);
        ImmersionBar.setTitleBar(this, titleBar);
        // The title bar starts fully transparent over the home background image.
        titleBar.getBackground().setAlpha(0);

        btn_push = findViewById(R.id.btn_push);
        btn_push.setOnClickListener(view -> {
            if (!LewisUserManager.checkLogin(this)) {
                return;
            }
            WithFragmentActivity.startPush(this, num);
        });
        tv_message_num = (ShapeTextView) findViewById(R.id.tv_message_num);
        tvCity = (TextView) findViewById(R.id.tv_city);
        tvCity.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), CityActivity.class));
        });

        view_search = findViewById(R.id.view_search);
        view_search.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), SearchActivity.class));
        });
        rg_main = (LinearLayout) findViewById(R.id.rg_main);
        imv_home_logo = (ImageView) findViewById(R.id.imv_home_logo);
        imv_home_bg = (ImageView) findViewById(R.id.imv_home_bg);
        imv_home_bottom = (ImageView) findViewById(R.id.imv_home_bottom);
        tv_search = (TextView) findViewById(R.id.tv_search);
        imv_message = (ImageView) findViewById(R.id.imv_message);
        view_message_dot = (ShapeView) findViewById(R.id.view_message_dot);
        v_version_red = findViewById(R.id.v_version_red);

        // Color.parseColor throws on a malformed color string. The shared catch then skips every
        // skin step after the failing one, and those views keep their defaults.
        try {
            if (!CommonUtil.isNull(LewisSettingManager.getSkinConfig().img_home_logo)) {
                ImageLoader.load(this, LewisSettingManager.getSkinConfig().img_home_logo, imv_home_logo, R.drawable.home_logo, 300);
            } else {
                imv_home_logo.setImageResource(R.drawable.home_logo);
            }

            if (!CommonUtil.isNull(LewisSettingManager.getSkinConfig().img_home_bg)) {
                ImageLoader.load(this, LewisSettingManager.getSkinConfig().img_home_bg, imv_home_bg, R.mipmap.main_bg_sp8_top);
            } else {
                imv_home_bg.setImageResource(R.mipmap.main_bg_sp8_top);
            }

            if (!CommonUtil.isNull(LewisSettingManager.getSkinConfig().color_search_bg)) {
                view_search.getShapeDrawableBuilder()
                        .setSolidColor(Color.parseColor(LewisSettingManager.getSkinConfig().color_search_bg))
                        .intoBackground();
            }
            if (!CommonUtil.isNull(LewisSettingManager.getSkinConfig().color_accent_net)) {
                colorTint = Color.parseColor(LewisSettingManager.getSkinConfig().color_accent_net);
                tv_search.setTextColor(colorTint);
                Drawable drawable = tv_search.getCompoundDrawables()[0];
                if (drawable != null) {
                    // mutate() gives this view its own drawable state, so the tint does not spread
                    // to other views using the same icon resource.
                    drawable.mutate();
                    drawable.setTint(colorTint);
                }
                imv_message.setColorFilter(colorTint);
                view_message_dot.getShapeDrawableBuilder().setSolidColor(colorTint).intoBackground();
            }
            if (!CommonUtil.isNull(LewisSettingManager.getSkinConfig().text_search_hint)) {
                tv_search.setText(LewisSettingManager.getSkinConfig().text_search_hint);
            } else {
                tv_search.setText("搜索你想看的内容");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        fragments = new ArrayList<>();
        fragments.add(new MainHomeSp8Fragment());
        fragments.add(new MainKetangSp8Fragment());
        fragments.add(quanFragment = new MainQuanFragment());
        fragments.add(new MainLiveSp8Fragment());
        fragments.add(mineFragment = new MainMineSp8Fragment());

        ShowHideExtKt.loadFragments(this, R.id.layFrame, 0,
                fragments.toArray(new Fragment[fragments.size()]));
        // No entry may be null. A skipped entry would shift every later button's child index away
        // from its fragment index, and setImmersionBar and setChecked rely on the two matching.
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i) == null) {
                continue;
            }
            LinearLayout btn = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.main_radiobutton2, rg_main, false);
            btn.setId(i);
            ((TextView) btn.getChildAt(1)).setText(fragments.get(i).getName());
            int finalI = i;
            // The tab is recorded before setImmersionBar runs, because setImmersionBar reads it to
            // choose colors. The fragment is switched last.
            btn.setOnClickListener(view -> {
                int tab = finalI;
                this.tab = tab;
                if (titleBar != null) {
                    titleBar.setVisibility(tab != quan_index && tab != mine_index ? View.VISIBLE : View.GONE);
                    // Non-home tabs pass 255, and the home tab passes the alpha last stored by
                    // setTitleBarAlpha.
                    setTitleBarAlphaR(this.tab != 0 ? 255 : homeAlpha);
                }
                setImmersionBar();
                changeFragment(this.tab);
            });
            rg_main.addView(btn);

        }

        //弹出通知权限
        postDelayed(() -> {
            int isEnable = JPushInterface.isNotificationEnabled(this);
            if (isEnable != 1) {
                new MessageDialog.Builder(getActivity())
                        .setTitle("权限提醒")
                        .setMessage("开启通知权限,及时获得推送信息!")
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                JPushInterface.goToAppNotificationSettings(MainActivity.this);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                            }
                        }).show();
            }
        }, 2000);
        setTitleBarAlpha(0);
        checkAppUpdate();
    }

    private String newVersionName;
    private View v_version_red;

    /**
     * Returns null until the update check reports a newer build.
     */
    public String getNewVersionName() {
        try {
            return newVersionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 检测APP更新
     */
    private void checkAppUpdate() {
        GrayscaleData config = LewisSettingManager.getConfig();
        EasyHttp.post(this)
                .api(new PgyerUpdateAPPApi().setBuildVersion(AppInfo.getVersionName()))
                .request(new LewisHttpCallback<PgyerHttpData<PgyerBean>>(null) {
                    @Override
                    public void onHttpSuccess(PgyerHttpData<PgyerBean> data) {
                        // The red dot is shown only when a newer build exists. Whether the update
                        // is forced comes from the response flag.
                        if (data.getData().isBuildHaveNewVersion()) {
                            newVersionName = data.getData().getBuildVersion();
                            v_version_red.setVisibility(View.VISIBLE);
                            new UpdateDialog.Builder(MainActivity.this)
                                    //版本号
                                    .setVersionName(data.getData().getBuildVersion())
                                    .setMarket(config.getMak())
                                    //否强制更新
                                    .setForceUpdate(data.getData().isNeedForceUpdate())
                                    //更新日志
                                    .setUpdateLog(data.getData().getBuildUpdateDescription())
                                    //下载 URL
                                    .setDownloadUrl(data.getData().getDownloadURL())
                                    .show();
                        } else {
                            v_version_red.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private int tab;
    private int link_type;
    private String link;
    boolean black = false;

    /**
     * 切换页面
     *
     * @param index
     */
    private void changeFragment(int index) {
        ShowHideExtKt.showHideFragment(this, fragments.get(index));
    }


    @Override
    public void onBackPressed() {
        // When GSYVideoManager.backFromWindowFull returns true, the back press is consumed and nothing else happens.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        long secondTime = System.currentTimeMillis();
        // Exiting takes two presses within 2000 ms. For example, a first press at 10000 shows the
        // toast; a press at 11500 (gap 1500) exits, while one at 12500 toasts again and restarts
        // the window. firstTime starts at 0, so the first press always toasts.
        if (secondTime - firstTime > 2000) {
            toast("再按一次退出程序");
            firstTime = System.currentTimeMillis();
        } else {
            // Tells the Umeng analytics agent the process is ending before the activity finishes.
            MobclickAgent.onKillProcess(this);
            super.onBackPressed();
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onMessageEvent(HzbEvent msg) {
        // Codes 3 and 4 are received with no action. Only code 8 with a UserAddViewApi payload is
        // sent to the server.
        if (msg.getCode() == 3) {

        } else if (msg.getCode() == 4) {

        } else if (msg.getCode() == 8) {
            if (msg.getData() != null) {
                try {
                    if (msg.getData() instanceof UserAddViewApi) {
                        EasyHttp.post(this)
                                .api((UserAddViewApi) msg.getData())
                                .request(new LewisHttpCallback<HttpData>(null) {
                                    @Override
                                    public void onHttpSuccess(HttpData data) {

                                    }
                                });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // City and unread count are refreshed on every resume, so changes made on other
            // screens show on return.
            tvCity.setText(LewisSettingManager.getCity());
            if (LewisUserManager.isLogin()) {
                EasyHttp.post(this)
                        .api(new PushNumApi())
                        .request(new LewisHttpCallback<HttpData<MessageNumData>>(null) {
                            @Override
                            public void onHttpSuccess(HttpData<MessageNumData> data) {
                                // Kept so the push button can pass it to the push screen.
                                num = data.getData().getNum();
                                setMessageNum(data.getData().getNum());
                            }
                        });
            } else {
                // Logged-out users never see a badge.
                setMessageNum(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setMessageNum(int num) {
        if (num > 0) {
            if (mineFragment != null && mineFragment.getNumTextView() != null) {
                mineFragment.getNumTextView().setVisibility(View.VISIBLE);
                // Counts above 99 show as "99+": 150 displays "99+", and 42 displays "42".
                mineFragment.getNumTextView().setText(num > 99 ? "99+" : num + "");
            }
        } else {
            tv_message_num.setVisibility(View.GONE);
            if (mineFragment != null && mineFragment.getNumTextView() != null) {
                mineFragment.getNumTextView().setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置当前显示的页面
     */
    public void setChecked(int index) {
        // Does nothing until initView has built the fragment list.
        if (fragments != null && fragments.size() >= 1) {
            rg_main.getChildAt(index).performClick();
        }
    }

    /**
     * 非负值表示未配置主题色，此时使用默认颜色
     */
    private int getColorTint(int tint, int defaultColorRes) {
        // colorTint stays 0 when no accent color is configured, and 0 selects the default
        // resource. Color.parseColor on "#RRGGBB" gives alpha 0xFF, so the int is negative
        // (0xFF2196F3 is -14575885) and is used as is. A configured color with alpha below 0x80 is
        // non-negative and also falls back to the default.
        return tint >= 0 ? getColor(defaultColorRes) : tint;
    }

    /**
     * 设置导航和状态栏
     */
    public void setImmersionBar() {

        try {
            // Dark styling applies only on the quan_index tab, and only once quanFragment is
            // attached and reports isBlack().
            black = false;
            if (tab == quan_index) {
                if (fragments.get(quan_index) instanceof MainQuanFragment) {
                    if (quanFragment != null && quanFragment.isAdded()) {
                        black = quanFragment.isBlack();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (black) {
            rg_main.setBackgroundColor(0xff000000);
        } else {
            // With a skin bottom image the bar turns transparent so the image behind it shows.
            if (!CommonUtil.isNull(LewisSettingManager.getSkinConfig().img_home_bottom)) {
                rg_main.setBackgroundColor(0x00000000);
                ImageLoader.load(this, LewisSettingManager.getSkinConfig().img_home_bottom, imv_home_bottom);
            } else {
                rg_main.setBackgroundColor(0xffffffff);
            }
        }

        String packageName = getActivity().getPackageName();
        for (int i = 0; i < fragments.size(); i++) {
            ImageView icon = (ImageView) ((ViewGroup) rg_main.getChildAt(i)).getChildAt(0);
            TextView tab_tv = ((TextView) ((ViewGroup) rg_main.getChildAt(i)).getChildAt(1));
            // Styling stops at the first fragment without enough icons, and later tabs keep their
            // current look.
            if (fragments.get(i).getIcon() == null || fragments.get(i).getIcon().length < (black ? 3 : 2)) {
                //必须要有2个图标 黑&白
                break;
            }
            Log.d(TAG, "setImmersionBar:主体颜色 ==" + colorTint);
            if (black) {
                ImageLoader.load(this, fragments.get(i).getIcon()[2], icon, R.color.transparent, 100);

                if (tab == i) {
                    tab_tv.setTextColor(getColorTint(colorTint,R.color.colorAccent));
                } else {
                    tab_tv.setTextColor(getColor(R.color.white));
                }
            } else {
                if (tab == i) {
                    // In light mode, icon 0 marks the selected tab and icon 1 the others.
                    ImageLoader.load(this, fragments.get(i).getIcon()[0], icon, R.color.transparent, 100);
                    tab_tv.setTextColor(getColorTint(colorTint,R.color.footer_text_pressed));
                } else {
                    ImageLoader.load(this, fragments.get(i).getIcon()[1], icon, R.color.transparent, 100);
                    tab_tv.setTextColor(getColorTint(colorTint,R.color.footer_text_normal));
                }
            }
            if (tab == i) {
                tab_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tab_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }

        // Dark status-bar text is used over light backgrounds and light text when the bar is
        // black.
        ImmersionBar.with(this)
                .statusBarDarkFont(!black)
                .navigationBarColor(black ? R.color.black : R.color.white)
                .autoDarkModeEnable(!black, 0.2f)
                .init();
    }
}
