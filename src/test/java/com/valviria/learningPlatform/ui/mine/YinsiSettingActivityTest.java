/*
 * Changes a preference on the privacy settings screen, closes that screen, and checks the effect
 * in a new MainActivity. The setting therefore has to outlast the screen that changed it. find and
 * texts are helpers shared with HomeTuijianFragmentTest.
 */
package com.valviria.learningPlatform.ui.mine;

import static com.valviria.learningPlatform.ui.home.HomeTuijianFragmentTest.find;
import static com.valviria.learningPlatform.ui.home.HomeTuijianFragmentTest.texts;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.testing.ServerTest;
import com.valviria.learningPlatform.ui.MainActivity;
import com.valviria.learningPlatform.ui.adapter.SuperAdapter;
import com.valviria.learningPlatform.ui.home.HomeTuijianFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Turning the home recommendation switch off leaves the home feed without its recommended sections. */
@RunWith(RobolectricTestRunner.class)
public class YinsiSettingActivityTest extends ServerTest {

    @Test
    public void homeSwitchOff_feedHasNoRecommendations() {
        YinsiSettingActivity settings = Robolectric.buildActivity(YinsiSettingActivity.class).setup().get();
        SwitchMaterial home = settings.findViewById(R.id.switch_btn1);
        // The switch starts checked, and one click turns it off.
        assertTrue(home.isChecked());
        home.performClick();
        settings.finish();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 首页接口已返回（频道标签来自同一个回答），推荐列表仍为空
        until(() -> texts(main.findViewById(R.id.magicIndicator_main)).contains("驻村干部政策培训"));
        // find picks HomeTuijianFragment out of MainActivity's fragments. Its rv list holds the
        // recommended sections.
        RecyclerView rv = find(main.getSupportFragmentManager(), HomeTuijianFragment.class).getView().findViewById(R.id.rv);
        // An empty backing list in SuperAdapter means no recommended section was added.
        assertTrue(((SuperAdapter) rv.getAdapter()).getData().isEmpty());
    }
}
