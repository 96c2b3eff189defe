/*
 * An info page whose content depends on the "title" extra. The title "关于" shows the app icon,
 * name, version and the agreement view; any other title shows fixed text on earning points and
 * hides the icon and the agreement view. start() passes only the title, and initData fills
 * everything else through the view binding.
 */
package com.valviria.learningPlatform.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.app.AppActivity;
import com.valviria.learningPlatform.databinding.ActivityImageHhhactivityBinding;
import com.valviria.learningPlatform.other.AppInfo;

/**
 * 图文说明页：标题 "关于" 显示应用图标、名称、版本和协议链接；"如何赚取积分" 显示积分规则
 */
public class ImageHHHActivity extends AppActivity {

    private ActivityImageHhhactivityBinding binding;

    public static void start(Context context, String title) {
        Intent intent = new Intent(context, ImageHHHActivity.class);
        intent.putExtra("title", title);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_hhhactivity;
    }

    @Override
    protected void initView() {
        // Binds to the root already set by initLayout, the first child of android.R.id.content,
        // because setContentView inflated the layout rather than the binding.
        binding = ActivityImageHhhactivityBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
    }

    @Override
    protected void initData() {
        String title = getIntent().getStringExtra("title");
        setTitle(title);
        // Matching uses the exact title text, so any other string, including null, shows the
        // points rules.
        if ("关于".equals(title)) {
            binding.imv.setImageResource(R.mipmap.ic_launcher);
            binding.tv0.setText(R.string.app_name);
            binding.tv1.setText("当前版本: " + AppInfo.getVersionName());
            binding.xieyiView.setNotCb();
        } else {
            // 积分来自直播间：观看直播每 3 分钟 +3，直播答题答对（投票参与）+10
            binding.imv.setVisibility(View.GONE);
            binding.tv0.setText(title);
            binding.tv1.setText("1. 观看开启积分的直播，每观看3分钟获得3积分\n"
                    + "2. 参与直播答题，答对或参与投票获得10积分");
            binding.xieyiView.setVisibility(View.GONE);
        }
    }
}
