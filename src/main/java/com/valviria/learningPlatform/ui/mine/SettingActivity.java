/*
 * Settings screen that links to profile editing and the phone-login screen, clears the app and
 * image caches, and logs out after a confirmation dialog. initData shows the current cache size
 * and hides the profile, password and logout entries when LewisUserManager reports no login; that
 * check runs once, when the data is set up.
 */
package com.valviria.learningPlatform.ui.mine;

import android.content.Intent;
import android.view.View;

import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.app.AppActivity;
import com.valviria.learningPlatform.http.glide.GlideApp;
import com.valviria.learningPlatform.manager.CacheManager;
import com.valviria.learningPlatform.manager.ThreadPoolManager;
import com.valviria.learningPlatform.utils.LewisUserManager;
import com.valviria.learningPlatform.widget.SettingBar;
import com.valviria.learningPlatform.widget.dialog.BaseDialog;
import com.valviria.learningPlatform.widget.dialog.MessageDialog;

public class SettingActivity extends AppActivity {

    private SettingBar sb_userinfo, sb_change_password, sb_huancun, sb_zhuxiao;
    private View btn_logout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        sb_userinfo = findViewById(R.id.sb_userinfo);
        sb_userinfo.setOnClickListener(v -> {
            startActivity(new Intent(this, EditUserInfoActivity.class));
        });
        sb_change_password = findViewById(R.id.sb_change_password);
        sb_change_password.setOnClickListener(v -> {
            // Opens the phone-login screen with mode 2; sb_zhuxiao below opens the same screen
            // with mode 5.
            LoginPhoneActivity.start(this, 2);
        });
        sb_huancun = findViewById(R.id.sb_huancun);
        sb_huancun.setOnClickListener(v -> {
            // Glide clears its memory cache on the main thread and its disk cache off it. So
            // memory is cleared here, files and Glide's disk cache are cleared on the pool thread,
            // and then work is posted back to the main thread to toast and show the new size.
            GlideApp.get(getActivity()).clearMemory();
            ThreadPoolManager.getInstance().execute(() -> {
                CacheManager.clearCache(this);
                GlideApp.get(getActivity()).clearDiskCache();
                post(() -> {
                    toast("缓存已清除");
                    sb_huancun.setRightText(CacheManager.getCacheSize(getActivity()));
                });
            });
        });
        sb_zhuxiao = findViewById(R.id.sb_zhuxiao);
        sb_zhuxiao.setOnClickListener(v -> {
            // finish only schedules the close, so this activity is still a valid context for
            // starting the next screen.
            finish();
            LoginPhoneActivity.start(this, 5);
        });

        btn_logout = findViewById(R.id.btn_logout);
        btn_logout.setOnClickListener(v -> {
            new MessageDialog.Builder(getActivity())
                    .setTitle("确定退出登录?")
                    .setMessage("")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            // Ends the session through LewisUserManager, then closes settings;
                            // this confirm callback is the only place here that logs out.
                            LewisUserManager.logoutSend();
                            toast("已退出登录");
                            finish();
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    })
                    .show();
        });
    }

    @Override
    protected void initData() {
        sb_huancun.setRightText(CacheManager.getCacheSize(this));
        updateLoginUI();
    }

    private void updateLoginUI() {
        // Called only from initData, so a login change while this screen stays open does not
        // update these rows.
        sb_userinfo.setVisibility(LewisUserManager.isLogin() ? View.VISIBLE : View.GONE);
        sb_change_password.setVisibility(LewisUserManager.isLogin() ? View.VISIBLE : View.GONE);
        btn_logout.setVisibility(LewisUserManager.isLogin() ? View.VISIBLE : View.GONE);
    }
}
