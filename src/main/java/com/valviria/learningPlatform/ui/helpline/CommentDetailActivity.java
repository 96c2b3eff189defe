/*
 * Shows one comment with its author, time, like state and counts, plus tabs for its replies and
 * its likes. initView reads the comment id and w_id from the intent and builds the detail request
 * and both list fragments; getNet, called from initData, needs those. getNet loads the detail,
 * fills the header and tab counts, then reloads the visible tab's fragment. Liking and posting a
 * reply each send a request and call getNet again on success. pid holds the id the next reply
 * targets: the comment itself from the add-comment button, or a tapped row via
 * showCommentDialogForAdapter.
 */
package com.valviria.learningPlatform.ui.helpline;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hjq.http.EasyHttp;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.app.AppActivity;
import com.valviria.learningPlatform.bean.ReviewData;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.helpline.HelplineReviewApi;
import com.valviria.learningPlatform.http.api.helpline.HelplineReviewDetailApi;
import com.valviria.learningPlatform.http.api.helpline.HelplineReviewListApi;
import com.valviria.learningPlatform.http.api.helpline.HelplineZanApi;
import com.valviria.learningPlatform.http.api.helpline.HelplineZanListApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.ui.base.LewisBaseFragment;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.ImageLoader;
import com.valviria.learningPlatform.widget.dialog.BaseDialog;
import com.valviria.learningPlatform.widget.dialog.CommentDialog;
import com.valviria.learningPlatform.widget.dialog.CommentDialogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommentDetailActivity extends AppActivity {

    private TabLayout tab_layout;
    private ViewPager2 view_pager;
    /**
     * Order must match fragments: index 0 is the replies list, index 1 the likes list.
     */
    private List<String> mTabs = Arrays.asList("回复", "点赞");
    private List<Fragment> fragments;
    private TextView tv_content;
    private TextView tv_user;
    private ImageView imv_head;
    private TextView tv_time;
    private ImageView imv_zan;
    private View add_comment;
    private CommentDialog commentDialog;

    private ReviewData data;
    /**
     * w_id is sent as the id of both the replies list and a new reply; id is this comment's own
     * id.
     */
    private int w_id;
    private int id;

    private HelplineReviewDetailApi api;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_detail;
    }

    @Override
    protected void initData() {
        getNet();
    }

    @Override
    protected void initView() {
        // Both default to 0 when missing; start refuses to launch with id 0.
        id = getIntent().getIntExtra("id", 0);
        w_id = getIntent().getIntExtra("w_id", 0);
        api = new HelplineReviewDetailApi();
        api.setId(id);
        tab_layout = (TabLayout) findViewById(R.id.tab_layout);
        view_pager = (ViewPager2) findViewById(R.id.view_pager);
        fragments = new ArrayList<>();
        // Lists replies under w_id whose pid is this comment's id.
        fragments.add(CommentDetailFragment.newInstance(
                new HelplineReviewListApi().setId(w_id).setPid(String.valueOf(id))
        ));
        fragments.add(CommentDetailFragment.newInstance(new HelplineZanListApi().setId(id)));

        for (String mTab : mTabs) {
            TabLayout.Tab tab = tab_layout.newTab();
            tab.setText(mTab);
            tab_layout.addTab(tab);
        }
        // createFragment hands out the prebuilt instances, so the pager and the fragments list
        // hold the same objects, which getNet's fallback relies on.
        FragmentStateAdapter fragmentStateAdapter = new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

        };
        view_pager.setAdapter(fragmentStateAdapter);
        // Keeps both pages alive, so the attached fragment instances stay available for getNet
        // to reload.
        view_pager.setOffscreenPageLimit(2);
        // attach rebuilds the tabs from the adapter, titling each from mTabs.
        new TabLayoutMediator(tab_layout, view_pager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                //同步标题
                tab.setText(mTabs.get(position));
            }
        }).attach();
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_user = (TextView) findViewById(R.id.tv_user);
        imv_head = (ImageView) findViewById(R.id.imv_head);
        tv_time = (TextView) findViewById(R.id.tv_time);
        try {
            tv_user.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);//实现加粗和不加粗可以尝试修改这里
            // A small stroke over the fill thickens the name text.
            tv_user.getPaint().setStrokeWidth(0.9f);
        } catch (Exception e) {
            e.printStackTrace();
        }

        imv_zan = (ImageView) findViewById(R.id.imv_zan);
        imv_zan.setOnClickListener(view -> zan());
        add_comment = findViewById(R.id.add_comment);
        commentDialog = new CommentDialog(this);
        commentDialog.setListener(new CommentDialog.OnListener() {
            @Override
            public void onCancel(BaseDialog dialog) {
                CommentDialogUtil.notifyDismiss(this, dialog);
            }

            @Override
            public void onCompleted(CommentDialog dialog, String content) {
                review(content);
            }
        });
        // Targets the comment itself; text and hint reset only when the previous target was
        // different, so a draft for the same target survives closing and reopening the dialog.
        add_comment.setOnClickListener(view -> {
            commentDialog.show();
            if (!pid.equals(String.valueOf(id))) {
                pid = String.valueOf(id);
                commentDialog.setText("");
                // Falls back to a placeholder name when the detail has not loaded yet.
                String nickname = data != null && data.getUser() != null ? data.getUser().getNickname() : "匿名用户";
                commentDialog.setHint("回复" + nickname + "输入你的回复");
            }
        });
    }

    private void getNet() {
        Log.d("参数", "评论id" + id);
        EasyHttp.post(this)
                .api(api)
                .request(new LewisHttpCallback<HttpData<ReviewData>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<ReviewData> response) {
                        data = response.getData();
                        updateUI();
                        updateZanUI();
                        // FragmentStateAdapter tags its fragments "f" plus the item id, which by
                        // default equals the position; if that tag is not found yet, the prebuilt
                        // instance for the same index is used.
                        Fragment current = getSupportFragmentManager().findFragmentByTag("f" + view_pager.getCurrentItem());
                        if (current == null) {
                            current = fragments.get(view_pager.getCurrentItem());
                        }
                        ((LewisBaseFragment) current).loadData();
                    }
                });
    }

    /**
     * Outer and inner try blocks let missing user data keep the defaults while the tab counts
     * still update; for example review_count 3 and zan_count 5 give the titles "回复 3" and "点赞 5".
     */
    private void updateUI(){
        try {
            if (data == null) {
                return;
            }
            tv_content.setText(data.getContent());
            String avatar = "";
            String nickname = "匿名用户";
            try {
                try {
                    if (data.getUser() != null) {
                        if (data.getUser().getAvatar() != null) {
                            // The avatar URL is read only when an avatar is present; otherwise an
                            // empty string goes to ImageLoader.
                            avatar = data.getUser().getAvatarUrl();
                        }
                        if (!CommonUtil.isNull(data.getUser().getNickname())) {
                            nickname = data.getUser().getNickname();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tv_user.setText(nickname);
                ImageLoader.loadCircle(this, avatar, imv_head);
                tv_time.setText(data.getCreate_time());
            } catch (Exception e) {
                e.printStackTrace();
            }
            tab_layout.getTabAt(0).setText("回复 " + data.getReview_count());
            tab_layout.getTabAt(1).setText("点赞 " + data.getZan_count());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateZanUI() {
        if (data == null) {
            return;
        }
        // The icon follows is_zan from the latest detail response.
        imv_zan.setImageResource(data.isIs_zan() ? R.mipmap.icon_liked : R.mipmap.icon_like);
    }

    /**
     * On success the likes tab is selected first, so the getNet that follows reloads the likes
     * list, as it reloads the current page.
     */
    private void zan() {
        EasyHttp.post(this)
                .api(new HelplineZanApi().setId(id))
                .request(new LewisHttpCallback<HttpData>(this) {
                    @Override
                    public void onHttpSuccess(HttpData response) {
                        try {
                            tab_layout.selectTab(tab_layout.getTabAt(1));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        getNet();
                    }
                });
    }

    /**
     * Posts to w_id with the current pid as parent; on success pid is cleared, so the next opening
     * of the dialog always resets text and hint for its target.
     */
    private void review(String content) {
        EasyHttp.post(this)
                .api(new HelplineReviewApi().setId(w_id).setPid(pid).setContent(content))
                .request(new LewisHttpCallback<HttpData>(this) {
                    @Override
                    public void onHttpSuccess(HttpData response) {
                        if (response.isRequestSucceed()) {
                            toast("发布成功");
                            commentDialog.dismiss();
                            pid = "";
                            commentDialog.setText("");
                            getNet();
                        }
                    }
                });
    }

    /**
     * Starts empty so the first dialog opening always sets the text and hint.
     */
    private String pid = "";

    /**
     * The tapped row must be a ReviewData; a different item type or a missing user throws and is
     * only logged, leaving the dialog already shown.
     */
    public void showCommentDialogForAdapter(BaseQuickAdapter adapter, int position) {
        try {
            ReviewData data = (ReviewData) adapter.getItem(position);
            commentDialog.show();
            if (!pid.equals(String.valueOf(data.getId()))) {
                pid = String.valueOf(data.getId());
                commentDialog.setText("");
                commentDialog.setHint("回复" + data.getUser().getNickname() + ": 输入你的回复");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An id of 0 starts nothing; a non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an
     * activity.
     */
    public static void start(Context context, int id, int w_id) {
        if (id == 0) {
            return;
        }
        Intent intent = new Intent(context, CommentDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("w_id", w_id);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
