/*
 * The "mine" tab of the main screen shows the user's profile and counters and sends taps to
 * profile, points, settings, course lists, certification, about, feedback chat and phone dialing.
 * On every onResume, updateUI either fills the views from the stored user and then asks the server
 * for a fresh copy, or resets them to guest placeholders. getUserInfo saves the fetched user
 * through LewisUserManager and calls updateLoginUI again, so a logged-in screen is drawn first
 * from the stored copy and then from server data. lazyInit only wires listeners, and most of them
 * call checkLogin first and stop when it returns false.
 */
package com.valviria.learningPlatform.ui.mine;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.UserBean;
import com.valviria.learningPlatform.databinding.FragmentMainMineBinding;
import com.valviria.learningPlatform.http.LewisHttpCallback;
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
import com.valviria.learningPlatform.utils.ImageLoader;
import com.valviria.learningPlatform.utils.LewisUserManager;
import com.valviria.learningPlatform.widget.dialog.BaseDialog;
import com.valviria.learningPlatform.widget.dialog.MessageDialog;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

/**
 * 首页：我
 */
public class MainMineFragment extends LewisBaseFragment<FragmentMainMineBinding> {
    /**
     * Holds the user last read by updateLoginUI, kept only for drawing. The copy held by
     * LewisUserManager is what gets refreshed and saved.
     */
    private UserBean userBean;

    @Override
    public Object[] getIcon() {
        return new Object[]{R.drawable.icon_main_mine1_sp8, R.drawable.icon_main_mine_sp8, R.drawable.icon_main_mine_sp8_white};
    }

    @Override
    public String getName() {
        return "我的";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_mine;
    }

    /**
     * Guests send no request. On success, a non-null payload replaces the stored user and redraws
     * the screen. A null payload leaves the earlier values on screen. Failure handling is left to
     * LewisHttpCallback.
     */
    private void getUserInfo() {
        if (!LewisUserManager.isLogin()) {
            return;
        }
        EasyHttp.post(this)
                .api(new UserInfoApi())
                .request(new LewisHttpCallback<HttpData<UserBean>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<UserBean> result) {
                        if (result.getData() != null) {
                            LewisUserManager.saveUser(result.getData());
                            updateLoginUI();
                        }
                    }
                });
    }

    /**
     * Gives callers outside the fragment access to the message-count badge so they can update it.
     * It returns the bound view, or null when the binding holds none.
     */
    public ShapeTextView getNumTextView() {
        if (binding.tvMessageNum != null) {
            return binding.tvMessageNum;
        } else {
            return null;
        }
    }

    /**
     * Left empty because loading happens in onResume through updateUI, which reruns every time the
     * fragment resumes.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void lazyInit() {

        // Tapping the name only runs the login check, and nothing opens afterwards even when the
        // user is logged in.
        binding.tvUsername.setOnClickListener(view -> {
            LewisUserManager.checkLogin(getActivity());
        });
        binding.imvHead.setOnClickListener(v -> {
            if (!LewisUserManager.checkLogin(getActivity())) {
                return;
            }
            startActivity(new Intent(getActivity(), EditUserInfoActivity.class));
        });
        binding.tvJinbi.setOnClickListener(v -> {

            JifenActivity.start(getActivity());
        });
        binding.imvSetting.setOnClickListener(v1 -> {
            if (!LewisUserManager.checkLogin(getActivity())) {
                return;
            }
            Intent intent = new Intent(getActivity(), SettingActivity.class);
            startActivity(intent);
        });
        binding.btnPush.setOnClickListener(v1 -> {
            if (!LewisUserManager.checkLogin(getActivity())) {
                return;
            }
            // The count passed on is MainActivity's num field, so when the host is any other
            // activity the tap does nothing.
            if (getActivity() instanceof MainActivity) {
                WithFragmentActivity.startPush(getActivity(), ((MainActivity) getActivity()).num);
            }
        });
        ((ViewGroup) binding.tvRegisterCount.getParent()).setOnClickListener(v1 -> {
            // The listener sits on the parent layout of the count text, so the whole tile is
            // clickable. The three tiles share this pattern and differ only in the API object and
            // the title handed to WithFragmentActivity.
            if (!LewisUserManager.checkLogin(getActivity())) {
                return;
            }
            getActivity().startActivity(WithFragmentActivity.getStarIntent(getActivity(), new ExamResultListApi(), "已学课程"));

        });

        ((ViewGroup) binding.tvCollectCount.getParent()).setOnClickListener(v1 -> {
            if (!LewisUserManager.checkLogin(getActivity())) {
                return;
            }
            getActivity().startActivity(WithFragmentActivity.getStarIntent(getActivity(), new CollectListApi(), "我收藏的"));
        });
        ((ViewGroup) binding.tvViewCount.getParent()).setOnClickListener(v1 -> {
            if (!LewisUserManager.checkLogin(getActivity())) {
                return;
            }
            getActivity().startActivity(WithFragmentActivity.getStarIntent(getActivity(), new UserViewApi(), "我看过的"));
        });
        binding.sbXuexiTime.setOnClickListener(v -> {
            if (!LewisUserManager.checkLogin(getActivity())) {
                return;
            }
            startActivity(new Intent(getActivity(), TimeListActivity.class));

        });
        binding.sbRenzheng.setOnClickListener(v -> {
            if (!LewisUserManager.checkLogin(getActivity())) {
                return;
            }
            SchoolRenzhengActivity.start(getActivity(), 0);

        });
        binding.sbAbout.setOnClickListener(v -> {
            ImageHHHActivity.start(getActivity(), "关于");
        });
        // A long press points EasyConfig at the test server for all later EasyHttp requests. It
        // stays that way until another setServer call, such as the long press on sbYijian.
        // Returning true consumes the event, so the normal about click does not also fire.
        binding.sbAbout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                EasyConfig.getInstance().setServer(AppInfo.getTestServer());
                toast("已切换到测试");
                return true;
            }
        });
        binding.sbYijian.setOnClickListener(v -> {
            if (!LewisUserManager.checkLogin(getActivity())) {
                return;
            }
            try {
                // The chat account name is "robot_" followed by the user id, so user id 42 maps to
                // "robot_42". If the SDK is already logged in as that name, the chat opens at
                // once. If it is logged in as any other name, it logs out first so the login below
                // runs for the current user.
                if (EMClient.getInstance().isLoggedIn()) {
                    if (EMClient.getInstance().getCurrentUser().equals("robot_" + LewisUserManager.getUserId())) {
                        gotoChatActivity();
                        return;
                    } else {
                        EMClient.getInstance().logout(true);
                    }
                }

                String username = "robot_" + LewisUserManager.getUserId();
                String password = "PASSWORD_PLACEHOLDER";
                // Only onSuccess opens the chat screen. onError shows the SDK's code and message,
                // and progress reports are ignored.
                EMClient.getInstance().login(username, password, new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        toastDebug("环信:登陆成功"+EMClient.getInstance().getCurrentUser());
                        gotoChatActivity();
                    }

                    @Override
                    public void onProgress(int i, String s) {

                    }

                    @Override
                    public void onError(int i, String s) {
                        toast("链接客服登录失败" + i + "----" + s);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        });

        // Switches EasyHttp back to AppInfo.getHttpServer. It is the counterpart of the about
        // row's long press that selects the test server.
        binding.sbYijian.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                EasyConfig.getInstance().setServer(AppInfo.getHttpServer());
                toast("已切换到http");
                return true;
            }
        });
        // The dialog shows the service number, and its confirm listener hands the dialog to
        // dialCustomerService.
        binding.sbKefu.setOnClickListener(v -> {
            new MessageDialog.Builder(getActivity())
                    .setTitle("拨打电话")
                    .setMessage("（0123）456789")
                    // 确定按钮文本
                    .setConfirm(R.string.common_web_call_phone_allow)
                    .setListener(dialog -> dialCustomerService(dialog))
                    .show();
        });
        binding.sbYinsi.setOnClickListener(v -> {
            getActivity().startActivity(new Intent(getActivity(), YinsiSettingActivity.class));
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        updateUI();
    }

    /**
     * This is the single entry to the feedback chat, used both when the chat account is already
     * logged in and after a successful login.
     */
    private void gotoChatActivity() {
        getActivity().startActivity(new Intent(getActivity(), FeedBack2Activity.class));
    }

    /**
     * A null stored user returns early and leaves whatever text was already shown. A missing
     * avatar falls back to the default head image. Counts are turned into text with
     * String.valueOf. Any exception while binding is caught and printed, so bad user data leaves a
     * partly filled screen instead of a crash.
     */
    private void updateLoginUI() {
        try {
            userBean = LewisUserManager.getUser();
            if (userBean == null) {
                return;
            }
            binding.tvUsername.setText(userBean.getNickname());
            if (userBean.getAvatar() != null) {
                ImageLoader.loadCircle(getActivity(), userBean.getAvatar().getDir(),
                        binding.imvHead, R.mipmap.icon_head);
            } else {
                binding.imvHead.setImageResource(R.mipmap.icon_head);
            }
            binding.tvJinbi.setText(userBean.getIntegral());
            binding.tvCollectCount.setText(String.valueOf(userBean.getCollect_count()));
            binding.tvRegisterCount.setText(String.valueOf(userBean.getRegister_count()));
            binding.tvViewCount.setText(String.valueOf(userBean.getView_count()));
            binding.sbXuexiTime.setRightText(String.valueOf(userBean.getDuration_count()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This runs on every resume, so logging in or out elsewhere is picked up when the user comes
     * back to this tab. The study-time row is shown only for logged-in users, and guests see zeros
     * and the register/login label.
     */
    private void updateUI() {
        if (LewisUserManager.isLogin()) {
            updateLoginUI();
            getUserInfo();
            binding.sbXuexiTime.setVisibility(View.VISIBLE);

        } else {
            binding.tvUsername.setText("注册/登录");
            binding.imvHead.setImageResource(R.mipmap.icon_head);
            binding.tvJinbi.setText("0");
            binding.tvCollectCount.setText("0");
            binding.tvRegisterCount.setText("0");
            binding.tvViewCount.setText("0");
            binding.sbXuexiTime.setVisibility(View.GONE);
        }
    }

    /**
     * 拨打电话
     */
    void dialCustomerService(BaseDialog dialog) {
        // ACTION_DIAL only opens the dialer with the number filled in and never places the call.
        // FLAG_ACTIVITY_NEW_TASK starts the dialer as its own task.
        String Phone = "（0123）456789";
        Intent intentPhone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Phone));
        intentPhone.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getActivity().startActivity(intentPhone);
    }


}
