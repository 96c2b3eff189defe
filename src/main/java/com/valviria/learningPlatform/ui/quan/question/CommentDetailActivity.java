/*
 * Shows one review with its author, time, like state and two tabbed lists (replies and likes), and
 * lets the user like it or reply to it or to any reply. The review id arrives through the launch
 * intent, and initView builds the detail request, both list fragments and the comment dialog.
 * initData then calls getNet, which refreshes the header and reloads the visible tab. The pid
 * field is shared state between the dialog openers and review(): it records which review the next
 * reply targets. Liking or posting a reply re-runs getNet so counts and lists stay in step.
 */
package com.valviria.learningPlatform.ui.quan.question;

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

    /**
     * Latest detail from getNet. It is null until the first success, so updateUI, updateZanUI and
     * the reply hint all guard against null.
     */
    private ReviewData data;
    private ImageView imv_head;
    private TextView tv_content;
    private TextView tv_time;
    private TextView tv_user;
    private TabLayout tab_layout;
    private ViewPager2 view_pager;
    private ImageView imv_zan;
    private View add_comment;
    /**
     * Tab order must match the fragments list: index 0 is replies and index 1 is likes. zan()
     * relies on index 1 being the likes tab.
     */
    private List<String> mTabs = Arrays.asList("回复", "点赞");
    private List<Fragment> fragments;
    /**
     * Id of the review shown here. start() never launches with 0.
     */
    private int id;
    /**
     * Parent id passed as setId to both the reply list request and the reply post request.
     */
    private int w_id;
    /**
     * Built once in initView and reused by every getNet call.
     */
    private HelplineReviewDetailApi api;
    private CommentDialog commentDialog;

    /**
     * Fetches the review detail, redraws the header and like icon, then tells the visible tab's
     * fragment to reload from page 1. The lists and the tab counts therefore refresh together
     * after a like or a reply.
     */
    private void getNet() {
        Log.d("参数", "评论id" + id);
        EasyHttp.post(this).api(api)
                .request(new LewisHttpCallback<HttpData<ReviewData>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<ReviewData> result) {
                        data = result.getData();
                        updateUI();
                        updateZanUI();
                        // FragmentStateAdapter tags its fragments "f" plus the item id, which here
                        // equals the position. The lookup finds the live fragment, and the list
                        // entry is the fallback when the tag is absent.
                        Fragment current = getSupportFragmentManager().findFragmentByTag("f" + view_pager.getCurrentItem());
                        if (current == null) {
                            current = fragments.get(view_pager.getCurrentItem());
                        }
                        ((LewisBaseFragment<?>) current).loadData();
                    }
                });
    }

    /**
     * Entry point for opening a review detail. It passes the review id and the parent id as intent
     * extras.
     */
    public static void start(Context context, int id, int w_id) {
        // An id of 0 means there is no review, so nothing is launched.
        if (id == 0) return;
        Intent intent = new Intent(context, CommentDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("w_id", w_id);
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context
        // such as an application context.
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_detail;
    }

    @Override
    protected void initView() {
        // Missing extras default to 0.
        id = getIntent().getIntExtra("id", 0);
        w_id = getIntent().getIntExtra("w_id", 0);

        api = new HelplineReviewDetailApi().setId(id);
        tab_layout = findViewById(R.id.tab_layout);
        view_pager = findViewById(R.id.view_pager);
        fragments = new ArrayList<>();
        // The reply list is scoped by the parent id and pid set to this review's id. The likes
        // list is scoped by the review id alone.
        fragments.add(CommentDetailFragment.newInstance(new HelplineReviewListApi().setId(w_id).setPid(String.valueOf(id))));
        //投稿评论回复列表添加评论id
        fragments.add(CommentDetailFragment.newInstance(new HelplineZanListApi().setId(id)));

        // Tabs are added by hand first. TabLayoutMediator.attach below rebuilds them from the
        // adapter and relabels them from mTabs.
        for (String tab : mTabs) {
            TabLayout.Tab tabTmp = tab_layout.newTab();
            tabTmp.setText(tab);
            tab_layout.addTab(tabTmp);
        }
        FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        };
        view_pager.setAdapter(adapter);
        // A limit of 2 keeps both pages alive, so switching tabs does not recreate the fragment.
        view_pager.setOffscreenPageLimit(2);
        new TabLayoutMediator(tab_layout, view_pager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int i) {
                tab.setText(mTabs.get(i));
            }
        }).attach();

        tv_content = findViewById(R.id.tv_content);
        tv_user = findViewById(R.id.tv_user);
        imv_head = findViewById(R.id.imv_head);
        tv_time = findViewById(R.id.tv_time);
        // A fill-and-stroke paint with a 0.9 stroke width draws the user name in bold.
        try {
            //给text view添加加粗
            tv_user.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
            tv_user.getPaint().setStrokeWidth(0.9f);
        } catch (Exception e) {
            e.printStackTrace();
        }
        imv_zan = findViewById(R.id.imv_zan);
        imv_zan.setOnClickListener(v -> {
            zan();
        });
        add_comment = findViewById(R.id.add_comment);
        //评论弹窗
        commentDialog = new CommentDialog(this);
        commentDialog.setListener(new CommentDialog.OnListener() {

            @Override
            public void onCancel(BaseDialog dialog) {
                CommentDialogUtil.notifyDismiss(this, dialog);
            }

            @Override
            public void onCompleted(CommentDialog dialog, String content) {
                // 提交按钮回调
                review(content);
            }
        });
        // Opening from the bar targets the review itself. If pid already equals this id, the
        // dialog keeps the unsent draft. Otherwise pid switches to this id, the text is cleared
        // and the hint names the review author, or an anonymous label.
        add_comment.setOnClickListener(v -> {
            commentDialog.show();
            if (!pid.equals(String.valueOf(id))) {
                pid = String.valueOf(id);
                commentDialog.setText("");
                // 设置提示文本
                commentDialog.setHint("回复" + (data != null && data.getUser() != null ? data.getUser().getNickname() : "匿名用户") + "输入你的回复");
            }
        });
    }

    @Override
    protected void initData() {
        getNet();
    }

    //底边框弹窗关联的评论id
    private String pid = "";

    //输入请求接口
    private void review(String text) {
        EasyHttp.post(CommentDetailActivity.this)
                .api(new HelplineReviewApi().setId(w_id).setPid(pid).setContent(text))
                .request(new LewisHttpCallback<HttpData>(CommentDetailActivity.this) {
                    @Override
                    public void onHttpSuccess(HttpData result) {
                        if (result.isRequestSucceed()) {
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
     * Called by the reply list's item click so that a specific reply becomes the target. The item
     * must be a ReviewData. Any exception, such as a reply with no user, is only printed, and the
     * dialog may already be showing.
     */
    public void showCommentDialogForAdapter(BaseQuickAdapter adapter, int position) {
        try {
            ReviewData item = (ReviewData) adapter.getItem(position);
            commentDialog.show();
            if (!pid.equals(String.valueOf(item.getId()))) {
                pid = String.valueOf(item.getId());
                commentDialog.setText("");
                // 设置提示文本
                commentDialog.setHint("回复" + item.getUser().getNickname() + ": 输入你的回复");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends a like request for this review. On success it switches to the likes tab (index 1) and
     * calls getNet, which redraws the icon from is_zan and reloads that tab.
     */
    private void zan() {
        //点赞
        EasyHttp.post(CommentDetailActivity.this)
                .api(new HelplineZanApi().setId(id))
                .request(new LewisHttpCallback<HttpData>(CommentDetailActivity.this) {
                    @Override
                    public void onHttpSuccess(HttpData result) {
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
     * Picks the liked or unliked icon from the server's is_zan flag.
     */
    private void updateZanUI() {
        if (data == null) return;
        imv_zan.setImageResource(data.isIs_zan() ? R.mipmap.icon_liked : R.mipmap.icon_like);
    }

    /**
     * Fills the header from data. The nested try blocks let a failure in the user fields still
     * leave the content and tab counts set.
     */
    private void updateUI() {
        try {
            if (data == null) return;
            tv_content.setText(data.getContent());
            try {
                // Fallbacks used when the user is null or has no nickname: the anonymous label and
                // an empty avatar url.
                String nickname = "匿名用户";
                String url = "";
                try {
                    if (data.getUser() != null) {
                        if (data.getUser().getAvatar() != null) {
                            url = data.getUser().getAvatarUrl();
                        }
                        if (!CommonUtil.isNull(data.getUser().getNickname()))
                            nickname = data.getUser().getNickname();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tv_user.setText(nickname);
                ImageLoader.loadCircle(this, url, imv_head);
                tv_time.setText(data.getCreate_time());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Counts are appended to the tab labels. For example, review_count 3 gives "回复 3" and
            // zan_count 5 gives "点赞 5".
            tab_layout.getTabAt(0).setText("回复 " + data.getReview_count());
            tab_layout.getTabAt(1).setText("点赞 " + data.getZan_count());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
