/*
 * Shows one user's home page, with avatar, nickname, introduction and a follow button above tabs
 * of that user's video lists. initView binds the views, wires the tab strip and an initially empty
 * pager, and then calls getDetailNet. Its success callback stores authorBean and calls updateUI.
 * updateUI picks the own-profile or other-profile header, then appends the tab titles and
 * fragments to mTabs and fragments. notifyDataSetChanged pushes both lists to the indicator and
 * pager adapters, so the two lists must stay parallel by index. start builds the launching Intent
 * with the user id.
 */
package com.valviria.learningPlatform.ui.quan.author;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.http.EasyHttp;
import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.app.AppActivity;
import com.valviria.learningPlatform.bean.sp8.AuthorBean;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.sp8.xyq.author.XyqAuthorDetailApi;
import com.valviria.learningPlatform.http.api.sp8.xyq.author.XyqAuthorVideoCollectListApi;
import com.valviria.learningPlatform.http.api.sp8.xyq.author.XyqAuthorVideoLikeListApi;
import com.valviria.learningPlatform.http.api.sp8.xyq.author.XyqAuthorVideoListApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.other.FollowManager;
import com.valviria.learningPlatform.ui.activity.ImagePreviewActivity;
import com.valviria.learningPlatform.ui.home.HomeFragmentStateAdapter;
import com.valviria.learningPlatform.ui.mine.EditUserInfoActivity;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.ImageLoader;
import com.valviria.learningPlatform.utils.LewisUserManager;
import com.valviria.learningPlatform.widget.indicator.Sp8HomeTitleView;
import com.valviria.learningPlatform.widget.indicator.Sp8Indicator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class AuthorHomeActivity extends AppActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_author_home;
    }

    private int user_id;

    @Override
    protected void initView() {
        // Reads the same "user_id" key that start writes.
        user_id = getInt("user_id");
        imv_head = findViewById(R.id.imv_head);
        // Until the detail arrives, authorBean is null and a tap does nothing; for the user's own
        // profile, updateUI later replaces this listener with one that opens the edit screen.
        imv_head.setOnClickListener(v -> {
            if (authorBean != null && !CommonUtil.isNull(authorBean.getAvatar()))
                ImagePreviewActivity.start(this, authorBean.getAvatar());
        });

        tv_username = findViewById(R.id.tv_username);
        tv_introduce = findViewById(R.id.tv_introduce);
        tv_guanzhu = findViewById(R.id.tv_guanzhu);

        view_pager = findViewById(R.id.view_pager);
        magicIndicator_main = findViewById(R.id.magicIndicator_main);
        // view_pager must already be found here, because initMagic registers its page callback on
        // it.
        initMagic();
        //stateAdapter
        adapter = new HomeFragmentStateAdapter(getSupportFragmentManager(), getLifecycle());
        view_pager.setAdapter(adapter);
        // A limit of 20 is far above the at most three tabs updateUI adds, so every tab fragment
        // stays alive while the user switches tabs.
        view_pager.setOffscreenPageLimit(20);
        getDetailNet();
    }

    private ImageView imv_head;
    private TextView tv_username, tv_introduce;
    private ShapeTextView tv_guanzhu;

    private MagicIndicator magicIndicator_main;
    private ViewPager2 view_pager;

    private CommonNavigatorAdapter magicAdapter;

    private void initMagic() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Pads the tab strip by 10 dp on the left and 20 dp on the right, converted to pixels for
        // the device.
        commonNavigator.setLeftPadding(UIUtil.dip2px(getActivity(), 10));
        commonNavigator.setRightPadding(UIUtil.dip2px(getActivity(), 20));
        magicAdapter = new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Returns 0 until updateUI fills mTabs, so the strip starts empty.
                return mTabs == null ? 0 : mTabs.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                Sp8Indicator sp8Indicator = new Sp8Indicator(context);
                // The underline is sized to the width of each title's content.
                sp8Indicator.setMode(Sp8Indicator.MODE_WRAP_CONTENT);
                return sp8Indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                Sp8HomeTitleView commonPagerTitleView = new Sp8HomeTitleView(context);
                commonPagerTitleView.setText(mTabs.get(index));
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        view_pager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }
        };
        commonNavigator.setAdapter(magicAdapter);
        magicIndicator_main.setNavigator(commonNavigator);
        view_pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                magicIndicator_main.onPageScrollStateChanged(state);

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                magicIndicator_main.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                magicIndicator_main.onPageSelected(position);
            }
        });
    }

    private HomeFragmentStateAdapter adapter;
    private List<String> mTabs = new ArrayList<>();

    private AuthorBean authorBean;

    private void getDetailNet() {
        // Requests the detail of the user whose id came in through the Intent; on success the
        // header and tabs are filled in.
        EasyHttp.post(this).api(new XyqAuthorDetailApi().setId(user_id)).request(new LewisHttpCallback<HttpData<AuthorBean>>(this) {
            @Override
            public void onHttpSuccess(HttpData<AuthorBean> data) {
                try {
                    // Any exception while storing or rendering is caught and printed, leaving the
                    // page in its loading state.
                    AuthorHomeActivity.this.authorBean = data.getData();
                    updateUI();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void updateUI() {
        try {
            // Nothing in the header changes until the detail has loaded.
            if (authorBean == null) return;
            boolean isLogin = LewisUserManager.isLogin();
            boolean isMine = false;
            // The page counts as the viewer's own only when logged in and the stored user id
            // equals the author's user_id.
            if (isLogin && LewisUserManager.getUserId().equals(authorBean.getUser_id())) {
                isMine = true;
                setTitle("我的主页");
                imv_head.setOnClickListener(v -> startActivity(new Intent(getActivity(), EditUserInfoActivity.class)));
                tv_guanzhu.setVisibility(View.GONE);
                setRightIcon(R.mipmap.icon_setting);
                getTitleBar().getRightIcon().setTint(Color.BLACK);
                // The settings icon is tinted black and, when tapped, only shows a toast.
                getTitleBar().getRightView().setOnClickListener(v -> toast("进入设置界面"));
            } else {
                setTitle("TA的主页");
                tv_guanzhu.setVisibility(View.VISIBLE);
            }
            ImageLoader.loadCircle(this, authorBean.getAvatar(), imv_head);
            tv_username.setText(authorBean.getNickname());
            // Three cases: a non-empty introduction is shown; on the own profile an empty one
            // shows a hint and opens the edit screen when tapped; for anyone else it is hidden.
            if (!CommonUtil.isNull(authorBean.getIntroduce())) {
                tv_introduce.setVisibility(View.VISIBLE);
                tv_introduce.setText(authorBean.getIntroduce());
            } else if (isMine) {
                tv_introduce.setText("");
                tv_introduce.setHint("点击头像添加介绍,让大家认识你...");
                tv_introduce.setVisibility(View.VISIBLE);
                tv_introduce.setOnClickListener(v -> startActivity(new Intent(getActivity(), EditUserInfoActivity.class)));
            } else {
                tv_introduce.setVisibility(View.GONE);
            }

            // The server's followed flag is used first; if it is false, FollowManager is asked
            // with the author id parsed to an int, and a parse error leaves the value false.
            boolean isFollow = false;
            try {
                isFollow = authorBean.isFollowed();
                if (!isFollow) {
                    isFollow = FollowManager.isFollowed(Integer.parseInt(authorBean.getUser_id()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            tv_guanzhu.setText(isFollow ? "已关注" : "+关注");
            // A followed user gets a grey (0xFFDCDCDC) button; otherwise it uses the accent
            // colour.
            tv_guanzhu.getShapeDrawableBuilder().setSolidColor(isFollow ? 0xFFDCDCDC : getColor(R.color.colorAccentSp8)).intoBackground();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Tabs are built in a separate try, so a failure in the header does not stop them from
        // being added.
        try {
            fragments = new ArrayList<>();
            // The works tab appears only when video_num is above 0, for example 5 gives three tabs
            // with the count in the first title, and 0 gives only the like and collect tabs.
            // Titles are appended without clearing, so this must run once per screen.
            if (authorBean.getVideo_num() > 0) {
                mTabs.add("作品 " + authorBean.getVideo_num());
                // Each tab is a Video3ListFragment given its own list API bound to this user_id.
                fragments.add(Video3ListFragment.newInstance(new XyqAuthorVideoListApi().setUser_id(user_id)));
            }
            mTabs.add("点赞");
            fragments.add(Video3ListFragment.newInstance(new XyqAuthorVideoLikeListApi().setUser_id(user_id)));
            mTabs.add("收藏");
            fragments.add(Video3ListFragment.newInstance(new XyqAuthorVideoCollectListApi().setUser_id(user_id)));
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private List<Fragment> fragments = new ArrayList<>();

    private void notifyDataSetChanged() {
        // Refreshes the tab titles from mTabs, then hands the matching fragment list to the pager
        // adapter and refreshes it.
        magicAdapter.notifyDataSetChanged();
        adapter.setFragments(fragments);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
    }

    public static void start(Context context, int fid) {
        Intent intent = new Intent(context, AuthorHomeActivity.class);
        intent.putExtra("user_id", fid);
        // A context that is not an Activity, such as an application context, needs
        // FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
