/*
 * Shows two switches that read and write the Tuijian home and rural settings through
 * LewisSettingManager, and calls setNotCb on a XieYiYinsiView.
 */
package com.valviria.learningPlatform.ui.mine;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.app.AppActivity;
import com.valviria.learningPlatform.utils.LewisSettingManager;
import com.valviria.learningPlatform.widget.XieYiYinsiView;

public class YinsiSettingActivity extends AppActivity {
    private SwitchMaterial switch_btn1, switch_btn2;
    private XieYiYinsiView xieyi_view;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yinsi_setting;
    }

    @Override
    protected void initView() {
        switch_btn1 = findViewById(R.id.switch_btn1);
        switch_btn2 = findViewById(R.id.switch_btn2);
        xieyi_view = findViewById(R.id.xieyi_view);
        xieyi_view.setNotCb();

        // Initial states are set before the listeners are attached, so loading them does not save
        // the same values back.
        switch_btn1.setChecked(LewisSettingManager.isTuijianHome());
        switch_btn2.setChecked(LewisSettingManager.isTuijianRural());

        // Each toggle saves immediately, with no separate confirm step.
        switch_btn1.setOnCheckedChangeListener((view, isChecked)-> LewisSettingManager.saveTuijianHome(isChecked));
        switch_btn2.setOnCheckedChangeListener((view, isChecked)-> LewisSettingManager.saveTuijianRural(isChecked));

    }

    @Override
    protected void initData() {

    }
}
