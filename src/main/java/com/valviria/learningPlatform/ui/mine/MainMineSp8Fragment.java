/*
 * Backs the "mine" tab of the main screen. It fills a profile header and counters from the user
 * stored by LewisUserManager, and wires its rows and icons to other screens. Each onResume runs
 * updateUI, which paints the cached user at once and, when logged in, asks UserInfoApi for a fresh
 * copy, saves it and repaints through updateLoginUI. The skin row fetches online skins into two
 * parallel lists whose indices must stay aligned, because the menu position picks the skin;
 * choosing one saves the config and restarts MainActivity. Long-pressing the about or feedback
 * rows switches the EasyHttp server.
 */
package com.valviria.learningPlatform.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.UserBean;
import com.valviria.learningPlatform.bean.skin.SkinNet;
import com.valviria.learningPlatform.databinding.FragmentMainMineSp8Binding;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.AllSkinApi;
import com.valviria.learningPlatform.http.api.course.ExamResultListApi;
import com.valviria.learningPlatform.http.api.user.CollectListApi;
import com.valviria.learningPlatform.http.api.user.UserInfoApi;
import com.valviria.learningPlatform.http.api.user.UserViewApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.other.AppInfo;
import com.valviria.learningPlatform.ui.MainActivity;
import com.valviria.learningPlatform.ui.activity.ImageHHHActivity;
import com.valviria.learningPlatform.ui.activity.WithFragmentActivity;
import com.valviria.learningPlatform.ui.base.LewisBaseFragment;
import com.valviria.learningPlatform.ui.school.SchoolRenzhengActivity;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.ImageLoader;
import com.valviria.learningPlatform.utils.LewisSettingManager;
import com.valviria.learningPlatform.utils.LewisUserManager;
import com.valviria.learningPlatform.widget.dialog.BaseDialog;
import com.valviria.learningPlatform.widget.dialog.MenuDialog;
import com.valviria.learningPlatform.widget.dialog.MessageDialog;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab page whose getIcon and getName supply the tab's icons and label; lazyInit sets the
 * background and click handlers, while data is refreshed in onResume and loadData stays empty.
 */
public class MainMineSp8Fragment extends LewisBaseFragment<FragmentMainMineSp8Binding> {

    /**
     * Last user read by updateLoginUI; null until a stored user has been shown.
     */
    private UserBean userBean;
    /**
     * Parallel to skinRemark: index 0 of both is the default entry, an empty SkinNet with its
     * label, and each accepted online skin is appended to both together, so a menu position
     * indexes skinNets directly. Both lists are rebuilt on every tap of the skin row.
     */
    private List<SkinNet> skinNets;
    private List<String> skinRemark;

    /**
     * Built anew each time the skin list response arrives.
     */
    private MenuDialog.Builder menuDialogBuilder;

    /**
     * Resets both lists to the single default entry, then requests AllSkinApi; the menu is built
     * only inside onHttpSuccess.
     */
    private void getSkinNet() {
        skinNets = new ArrayList<>();
        skinNets.add(new SkinNet());

        skinRemark = new ArrayList<>();
        skinRemark.add("默认皮肤");


        EasyHttp.get(MainMineSp8Fragment.this)
            .api(new AllSkinApi())
            .request(new LewisHttpCallback<HttpData<List<SkinNet>>>(MainMineSp8Fragment.this) {
                public void onHttpSuccess(HttpData<List<SkinNet>> httpData) {
                    try {
                        Log.d(MainMineSp8Fragment.this.TAG, "在线主题个数: " + httpData.getData().size());
                        // A skin is kept only when its type is non-empty and does not contain
                        // "_off", and it has both a value and a remark. For example, skins typed
                        // "spring" and "spring_off" that both carry a value and remark yield only
                        // the first, which lands at menu position 1.
                        if (httpData.getData() != null && httpData.getData().size() > 0) {
                            for (SkinNet skinNet : httpData.getData()) {
                                if (!CommonUtil.isNull(skinNet.getType()) && !skinNet.getType().contains("_off")
                                    && !CommonUtil.isNull(skinNet.getValue()) && !CommonUtil.isNull(
                                    skinNet.getRemark())) {
                                    skinNets.add(skinNet);
                                    skinRemark.add(skinNet.getRemark());
                                }
                            }
                        }
                    } catch (Exception e) {
                        // An exception while filtering is printed and swallowed, so the menu still
                        // opens with whatever was added before it, at least the default entry.
                        e.printStackTrace();
                    }

                    menuDialogBuilder = new MenuDialog.Builder(getActivity()).setTitle("选择近期上线的皮肤:")
                        .setList(skinRemark).setListener(new MenuDialog.OnListener<String>() {
                        public void onSelected(BaseDialog baseDialog, int position, String remark) {
                            // Position 0 is the default entry and is saved as an empty config to
                            // restore the built-in look; any other position maps straight into
                            // skinNets because both lists grew in step.
                            if (position == 0) {
                                //恢复
                                LewisSettingManager.saveSkinConfig("", System.currentTimeMillis());
                            } else {
                                LewisSettingManager.saveSkinConfig(skinNets.get(position).getValue(),
                                    System.currentTimeMillis());
                            }

                            // Saving alone changes nothing on screen here; restartMain finishes
                            // the host and starts MainActivity again.
                            restartMain();
                        }

                        // Cancelling leaves the saved skin config as it was.
                        public void onCancel(BaseDialog baseDialog) {
                        }
                    });
                    menuDialogBuilder.show();
                }
            });

    }

    /**
     * Does nothing when logged out. On success with a non-null body it overwrites the stored user
     * and repaints, so a logged-in resume paints twice: once from the cache, once from the server
     * copy.
     */
    private void getUserInfo() {
        if (!LewisUserManager.isLogin()) {
            return;
        }
        EasyHttp.post(MainMineSp8Fragment.this)
            .api(new UserInfoApi()).request(
            new LewisHttpCallback<HttpData<UserBean>>(MainMineSp8Fragment.this) {
                public void onHttpSuccess(HttpData<UserBean> userBeanHttpData) {
                    if (userBeanHttpData.getData() != null) {
                        LewisUserManager.saveUser(userBeanHttpData.getData());
                        updateLoginUI();
                    }
                }
            });
    }

    /**
     * Called only from the feedback row's handler, once the chat client is logged in as the user's
     * robot account.
     */
    private void gotoChatActivity() {
        getActivity().startActivity(new Intent(getActivity(), FeedBack2Activity.class));
    }

    /**
     * Uses ACTION_DIAL, which opens the dialer with the number filled in rather than placing the
     * call. The new-task flag lets it start as a separate task from the host.
     */
    public static void dialPhoneNumber(MainMineSp8Fragment mineFragment, BaseDialog baseDialog) {
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:（0000）123456"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mineFragment.getActivity().startActivity(intent);
    }

    /**
     * Finishes the host first, then starts a fresh MainActivity through the fragment's own
     * startActivity.
     */
    private void restartMain() {
        getActivity().finish();
        startActivity(new Intent(getActivity(), MainActivity.class));
    }

    /**
     * Paints the header and counters from the stored user and returns early, leaving the views
     * untouched, when none is stored. An exception is printed and can leave the views partly
     * updated.
     */
    private void updateLoginUI() {
        try {
            userBean = LewisUserManager.getUser();
            if (userBean == null) {
                return;
            }
            binding.tvUsername.setText(userBean.getNickname());
            if (userBean.getAvatar() != null) {
                ImageLoader.loadCircle(getActivity(), userBean.getAvatar().getDir(), binding.imvHead, R.mipmap.icon_head);
            } else {
                binding.imvHead.setImageResource(R.mipmap.icon_head);
            }
            binding.tvShenfen.setVisibility(View.VISIBLE);
            if (!CommonUtil.isNull(userBean.getIntroduce())) {
                binding.tvIntroduce.setVisibility(View.VISIBLE);
                binding.tvIntroduce.setText(userBean.getIntroduce());
            } else {
                binding.tvIntroduce.setVisibility(View.GONE);
            }
            // tvShenfen is hidden, then shown again if an auth description or a school exists.
            // When both exist the school text wins because it is set last: school "X", auth "Y"
            // and username "u" show "X・u".
            binding.tvShenfen.setVisibility(View.GONE);
            if (!CommonUtil.isNull(userBean.getAuth_des())) {
                binding.tvShenfen.setText(userBean.getAuth_des() + "・" + userBean.getUsername());
                binding.tvShenfen.setVisibility(View.VISIBLE);
            }
            if (!CommonUtil.isNull(userBean.getSchool())) {
                binding.tvShenfen.setText(userBean.getSchool() + "・" + userBean.getUsername());
                binding.tvShenfen.setVisibility(View.VISIBLE);
            }
            binding.tvRegisterCount.setText(String.valueOf(userBean.getRegister_count()));
            binding.tvXuefen.setText("56");
            binding.tvCollectCount.setText(String.valueOf(userBean.getCollect_count()));
            binding.tvViewCount.setText(String.valueOf(userBean.getView_count()));
            binding.tvTime.setText(String.valueOf(userBean.getDuration_count()));
            binding.tvJifen.setText(userBean.getIntegral());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses between the logged-in view and a reset view with placeholder text and zero counters,
     * then fills the version label.
     */
    private void updateUI() {
        if (LewisUserManager.isLogin()) {
            updateLoginUI();
            getUserInfo();
        } else {
            // Logged out: counters show 0 and the identity rows are hidden, so a previous user's
            // data is not left on screen.
            binding.tvUsername.setText("注册/登录");
            binding.imvHead.setImageResource(R.mipmap.icon_head);
            binding.tvShenfen.setVisibility(View.GONE);
            binding.tvIntroduce.setVisibility(View.GONE);
            binding.tvRegisterCount.setText("0");
            binding.tvXuefen.setText("0");
            binding.tvCollectCount.setText("0");
            binding.tvViewCount.setText("0");
            binding.tvTime.setText("0");
            binding.tvJifen.setText("0");
        }
        try {
            // Reads the newer version name from the host. The cast throws when the host is not a
            // MainActivity, and the catch then leaves the version label as it was.
            if (!CommonUtil.isNull(((MainActivity) getActivity()).getNewVersionName())) {
                binding.sbVersion.setRightText("新版本: " + ((MainActivity) getActivity()).getNewVersionName());
                binding.sbVersion.setRightTextColor(Color.RED);
            } else {
                binding.sbVersion.setRightText("已是最新版本");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The three skin icons are used only when the skin config sets all three; if any is missing
     * the whole set falls back to the boxed drawable ids, so skin and built-in icons never mix.
     */
    @Override
    public Object[] getIcon() {
        try {
            if (!CommonUtil.isNull(LewisSettingManager.getSkinConfig().img_wode_icon0)
                && !CommonUtil.isNull(LewisSettingManager.getSkinConfig().img_wode_icon1)
                && !CommonUtil.isNull(LewisSettingManager.getSkinConfig().img_wode_icon2)) {
                return new Object[]{LewisSettingManager.getSkinConfig().img_wode_icon0,
                    LewisSettingManager.getSkinConfig().img_wode_icon1, LewisSettingManager.getSkinConfig().img_wode_icon2};
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new Object[]{Integer.valueOf(R.drawable.icon_main_mine1_sp8), Integer.valueOf(R.drawable.icon_main_mine_sp8),
            Integer.valueOf(R.drawable.icon_main_mine_sp8_white)};
    }

    @Override
    public String getName() {
        return "我的";
    }

    /**
     * Badge view for the message count; null when the binding has no such view.
     */
    public ShapeTextView getNumTextView() {
        if (this.binding.tvMessageNum != null) {
            return binding.tvMessageNum;
        }
        return null;
    }

    @Override
    public void lazyInit() {
        try {
            // A skin background replaces the built-in one, which also serves as the placeholder
            // while the image loads.
            if (!CommonUtil.isNull(LewisSettingManager.getSkinConfig().img_mine_bg)) {
                ImageLoader.load(getActivity(), LewisSettingManager.getSkinConfig().img_mine_bg, binding.imvMineBg, R.mipmap.mine_bg_sp8);
            } else {
                binding.imvMineBg.setImageResource(R.mipmap.mine_bg_sp8);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Tapping the name only runs checkLogin; its result is ignored here.
        binding.tvUsername.setOnClickListener(view -> {
            LewisUserManager.checkLogin(getActivity());
        });

        // checkLogin returns false when the user is not logged in, and the handler stops there;
        // the handlers below that need a user repeat this guard.
        binding.imvHead.setOnClickListener(view -> {
            if (!LewisUserManager.checkLogin(getActivity())) {
                return;
            }
            startActivity(new Intent(getActivity(), EditUserInfoActivity.class));
        });

        binding.groupJifen.setOnClickListener(view -> {
            // The points screen opens without a login check.
            JifenActivity.start(getActivity());
        });

        binding.imvSetting.setOnClickListener(view -> {
            if (!LewisUserManager.checkLogin(getActivity())) {
                return;
            }
            startActivity(new Intent(getActivity(), SettingActivity.class));
        });

        binding.btnPush.setOnClickListener(view -> {
            if (!LewisUserManager.checkLogin(getActivity())) {
                return;
            }

            // The push screen needs the host's num field, so it opens only when the host is a
            // MainActivity.
            if (getActivity() instanceof MainActivity) {
                WithFragmentActivity.startPush(getActivity(), ((MainActivity) getActivity()).num);
            }
        });


        //已学课程
        ((ViewGroup) binding.tvRegisterCount.getParent()).setOnClickListener(view -> {
            // The counter cells take clicks on the parent layout of each count, so the whole cell
            // is tappable. Each opens WithFragmentActivity with its own list API and title.
            if (!LewisUserManager.checkLogin(getActivity())) {
                return;
            }

            getActivity().startActivity(WithFragmentActivity.getStarIntent(getActivity(), new ExamResultListApi(), "已学课程"));
        });
        //我收藏的
        ((ViewGroup) binding.tvCollectCount.getParent()).setOnClickListener(view -> {
            if (!LewisUserManager.checkLogin(getActivity())) {
                return;
            }

            getActivity().startActivity(WithFragmentActivity.getStarIntent(getActivity(), new CollectListApi(), "我收藏的"));
        });
        //我看过的
        ((ViewGroup) binding.tvViewCount.getParent()).setOnClickListener(view -> {
            if (!LewisUserManager.checkLogin(getActivity())) {
                return;
            }

            getActivity().startActivity(WithFragmentActivity.getStarIntent(getActivity(), new UserViewApi(), "我看过的"));
        });
        //总时长
        binding.groupTime.setOnClickListener(view -> {
            if (!LewisUserManager.checkLogin(getActivity())) {
                return;
            }

            startActivity(new Intent(getActivity(), TimeListActivity.class));
        });

        //认证
        binding.sbRenzheng.setOnClickListener(view -> {
            if (!LewisUserManager.checkLogin(getActivity())) {
                return;
            }
            SchoolRenzhengActivity.start(getActivity(), 0);
        });

        //关于
        binding.sbAbout.setOnClickListener(view -> {
            ImageHHHActivity.start(getActivity(), "关于");
        });
        // Long-press points EasyHttp's shared config at the test server for later requests; a
        // plain tap still opens the about screen.
        binding.sbAbout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                EasyConfig.getInstance().setServer(AppInfo.getTestServer());
                toast("已切换到测试");
                return true;
            }
        });

        //意见反馈
        binding.sbYijian.setOnClickListener(view -> {
            if (!LewisUserManager.checkLogin(getActivity())) {
                return;
            }
            try {
                // An existing chat login is reused only if it is already this user's robot
                // account; any other account is logged out first. The robot account then logs in,
                // and the chat opens from the success callback.
                if (EMClient.getInstance().isLoggedIn()) {
                    if (EMClient.getInstance().getCurrentUser().equals("robot_" + LewisUserManager.getUserId())) {
                        gotoChatActivity();
                        return;
                    }
                    EMClient.getInstance().logout(true);
                }
                // The account name is "robot_" plus the stored user id, e.g. user id 42 gives
                // "robot_42", the same name compared above.
                String username = "robot_" + LewisUserManager.getUserId();
                EMClient.getInstance().login(username, "EM_PASSWORD_PLACEHOLDER", new EMCallBack() {
                    public void onSuccess() {
                        toastDebug("环信:登陆成功" + EMClient.getInstance().getCurrentUser());
                        gotoChatActivity();
                    }

                    // On failure a toast shows the error code and message, and the chat does not
                    // open.
                    public void onError(int code, String error) {
                        MainMineSp8Fragment.this.toast("链接客服登录失败" + code + "----" + error);
                    }
                });

            } catch (Exception e) {
                // Exceptions from the chat client are printed and the tap does nothing further.
                e.printStackTrace();
            }
        });
        binding.sbYijian.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Long-press points EasyHttp's shared config at the http server for later
                // requests.
                EasyConfig.getInstance().setServer(AppInfo.getHttpServer());
                toast("已切换到http");
                return true;
            }
        });

        //客服电话
        binding.sbKefu.setOnClickListener(view -> {
            // Confirming the dialog opens the dialer through dialPhoneNumber; cancelling does
            // nothing.
            new MessageDialog.Builder(getActivity())
                .setTitle("拨打电话")
                .setMessage("（0000）123456")
                .setConfirm(R.string.common_web_call_phone_allow)
                .setListener(new MessageDialog.OnListener() {

                    @Override
                    public void onCancel(BaseDialog baseDialog) {
                    }


                    @Override
                    public void onConfirm(BaseDialog baseDialog) {
                        dialPhoneNumber(MainMineSp8Fragment.this, baseDialog);
                    }
                }).show();
        });

        //隐私设置
        binding.sbYinsi.setOnClickListener(view -> {
            getActivity().startActivity(new Intent(getActivity(), YinsiSettingActivity.class));
        });

        //签到
        binding.imvQiandao.setOnClickListener(view -> {
            // Sign-in and the shop only show a "coming soon" toast.
            toast("功能完善中,敬请期待...");
        });

        //商店
        binding.imvShop.setOnClickListener(view -> {
            toast("功能完善中,敬请期待...");
        });

        //主题皮肤
        binding.sbSkin.setOnClickListener(view -> {
            // Each tap refetches the skin list and builds a new menu.
            getSkinNet();
        });

        //版本更新
        binding.sbVersion.setOnClickListener(view -> {
            getActivity().startActivity(new Intent(getActivity(), VersionListActivity.class));
        });
    }

    /**
     * Left empty; refreshing happens in onResume.
     */
    @Override
    public void loadData() {

    }

    public void onResume() {
        super.onResume();
        // Runs on every resume, so a user stored by other screens shows up on return.
        updateUI();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_mine_sp8;
    }

}
