/*
 * Hosts a single fragment in R.id.layFrame, chosen from intent extras set by the static builders.
 * initData reads the extras first, then shows the title bar only when a title was supplied. A
 * serialized ListApi is wrapped in SuperListFragment, and InformationPolicyApi also gets a search
 * icon. A "fragmentName" string picks one of several home or list fragments through a switch. The
 * two checks are independent, so an intent carrying both extras triggers two loadFragments calls
 * on the same container.
 */
package com.valviria.learningPlatform.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.app.AppActivity;
import com.valviria.learningPlatform.bean.sp8.video.QuanVideoData;
import com.valviria.learningPlatform.http.api.ListApi;
import com.valviria.learningPlatform.http.api.information.InformationPolicyApi;
import com.valviria.learningPlatform.ui.course.XuexiShenzaoFragment;
import com.valviria.learningPlatform.ui.dating.DatingHomeFragment;
import com.valviria.learningPlatform.ui.fragment.SecondHomeFragmentSp8;
import com.valviria.learningPlatform.ui.fragment.SuperListFragment;
import com.valviria.learningPlatform.ui.helpline.HelplineHomeFragment;
import com.valviria.learningPlatform.ui.job.JobHomeFragmentSp4;
import com.valviria.learningPlatform.ui.message.MessageFragment;
import com.valviria.learningPlatform.ui.quan.video.QuanVideoListFragment;
import com.valviria.learningPlatform.ui.school.MajorSecondHomeFragmentSp5;
import com.valviria.learningPlatform.ui.supermarket.SuperMarketHomeFragmentSp4;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.ShowHideExtKt;

import java.io.Serializable;
import java.util.List;

public class WithFragmentActivity extends AppActivity {
    /**
     * Matched against the case labels in initData; names with no case add no fragment.
     */
    private String fragmentName;
    /**
     * Passed only to SecondHomeFragmentSp8; it defaults to 0.
     */
    private int gotoId;
    private String title;
    /**
     * When present, it causes a SuperListFragment to be shown regardless of fragmentName.
     */
    private ListApi api;

    /**
     * Puts a search icon on the right side of the title bar; tapping it opens SearchActivity.
     */
    private void showSearch() {
        getTitleBar().setRightIcon(R.mipmap.icon_search2);
        getTitleBar().getRightView().setOnClickListener(v->{
            startActivity(new Intent(getActivity(),SearchActivity.class));
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_with_fragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Each extra is read in its own try block, so one failure does not skip the rest. If the
        // "api" extra is not a ListApi, the ClassCastException is caught and api stays null.
        try {
            fragmentName = getIntent().getStringExtra("fragmentName");
        }catch (Exception e){e.printStackTrace();}
        try {
            gotoId = getIntent().getIntExtra("gotoId",0);
        }catch (Exception e){e.printStackTrace();}
        try {
            title = getIntent().getStringExtra("title");
        }catch (Exception e){e.printStackTrace();}
        try {
            api = (ListApi) getIntent().getSerializableExtra("api");
        }catch (Exception e){e.printStackTrace();}
        // The fragmentName-only builders send no title, so those screens hide the title bar.
        if (!CommonUtil.isNull(title)){
            getTitleBar().setVisibility(View.VISIBLE);
            getTitleBar().setTitle(title);
        }else {
            getTitleBar().setVisibility(View.GONE);
        }

        if (api != null){
            if (api instanceof InformationPolicyApi){
                showSearch();
            }
            ShowHideExtKt.loadFragments(this,R.id.layFrame,0,SuperListFragment.newInstance(api));
        }

        if (!CommonUtil.isNull(fragmentName)){
            switch (fragmentName){
                case "乡亲相爱":
                    ShowHideExtKt.loadFragments(this,R.id.layFrame,0,new DatingHomeFragment());
                    break;
                case "美丽乡村":
                case "政策资讯":
                case "技术学习":
                case "驻村干部政策培训":
                    // These four names share one fragment, which receives the name itself and
                    // gotoId to tell them apart.
                    ShowHideExtKt.loadFragments(this,R.id.layFrame,0,SecondHomeFragmentSp8.newInstance(fragmentName,gotoId));
                    break;
                case "专业二级":
                    // Reads "major", "school_id" and "major_id" straight from the intent; no
                    // builder here sets them, so the caller must add them, and the ids default to
                    // 0.
                    ShowHideExtKt.loadFragments(this,R.id.layFrame,0,MajorSecondHomeFragmentSp5.newInstance(getIntent().getStringExtra("major"),getIntent().getIntExtra("school_id",0),getIntent().getIntExtra("major_id",0)));
                    break;
                case "求职应聘":
                    ShowHideExtKt.loadFragments(this,R.id.layFrame,0,new JobHomeFragmentSp4());
                    break;
                case "学习深造":
                    ShowHideExtKt.loadFragments(this,R.id.layFrame,0,new XuexiShenzaoFragment());
                    break;
                case "热线求助":
                    ShowHideExtKt.loadFragments(this,R.id.layFrame,0,new HelplineHomeFragment());
                    break;
                case "云超市":
                    ShowHideExtKt.loadFragments(this,R.id.layFrame,0,new SuperMarketHomeFragmentSp4());
                    break;

                case "通知消息":
                    // "num" is the value that startPush put into the intent.
                    ShowHideExtKt.loadFragments(this,R.id.layFrame,0,MessageFragment.newInstance(getInt("num")));
                    break;

                case "视频列表":
                    // "other_list" and "p" come from getStarVideoListIntent; p defaults to 0.
                    // After the fragment loads, the title bar is restyled white-on-black and its
                    // divider is hidden.
                    ShowHideExtKt.loadFragments(this,R.id.layFrame,0,QuanVideoListFragment.newInstance((List<QuanVideoData>) getIntent().getExtras().getSerializable("other_list"),getInt("p",0)));
                    getTitleBar().setBackgroundColor(Color.BLACK);
                    getTitleBar().getLeftIcon().setTint(Color.WHITE);
                    getTitleBar().setTitleColor(Color.WHITE);
                    getTitleBar().getLineView().setVisibility(View.GONE);

                    // Uses light status-bar icons and a black navigation bar to match the dark
                    // video page, with automatic dark mode turned off.
                    ImmersionBar.with(this).statusBarDarkFont(false).navigationBarColor(R.color.black).autoDarkModeEnable(false,0.2f).init();
                    break;

            }
        }

    }

    /**
     * Carries only the fragment name, so the page opens with the title bar hidden.
     */
    public static Intent getStarIntent(Context context,String fragmentName){
        Intent intent = new Intent(context, WithFragmentActivity.class);
        intent.putExtra("fragmentName",fragmentName);
        if (!(context instanceof Activity)){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * The api is stored as a Serializable extra and cast back to ListApi in initData.
     */
    public static Intent getStarIntent(Context context, ListApi api, String title){
        Intent intent = new Intent(context, WithFragmentActivity.class);
        intent.putExtra("api",api);
        intent.putExtra("title",title);
        if (!(context instanceof Activity)){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * The cast to Serializable throws ClassCastException unless the list's runtime type is
     * serializable. fragmentName must be the video-list case label for the list to be used.
     */
    public static Intent getStarVideoListIntent(Context context,String fragmentName,String title, List<QuanVideoData> otherList,int p){
        Intent intent = new Intent(context, WithFragmentActivity.class);
        intent.putExtra("fragmentName",fragmentName);
        intent.putExtra("title",title);
        intent.putExtra("other_list", (Serializable) otherList);
        intent.putExtra("p", p);
        if (!(context instanceof Activity)){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static void start(Context context,String fragmentName) {
        Intent intent = new Intent(context, WithFragmentActivity.class);
        intent.putExtra("fragmentName",fragmentName);
        if (!(context instanceof Activity)){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);

    }

    /**
     * Opens the notification message screen directly with a count, and adds FLAG_ACTIVITY_NEW_TASK
     * when the context is not an Activity.
     */
    public static void startPush(Context context, int num) {
        Intent intent = new Intent(context, WithFragmentActivity.class);
        intent.putExtra("fragmentName","通知消息");
        intent.putExtra("num",num);
        if (!(context instanceof Activity)){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
