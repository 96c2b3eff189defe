/*
 * Handles the detail response for CourseDetailActivity by writing directly into its
 * package-visible fields. On success it stores the detail, applies the password gate and
 * screenshot blocking, reloads the detail fragment, and starts playback through getNetLight or
 * playVideo; on a non-refresh load it also rebuilds the live layout. A live error or missing
 * permission is replaced by a placeholder ended-live detail so the layout still builds. The
 * password dialog calls submitPassword, which delegates to verifyPassword, and a correct entry
 * triggers a full reload.
 */
package com.valviria.learningPlatform.ui.activity;

import android.content.Intent;

import com.hjq.http.listener.OnHttpListener;
import com.valviria.learningPlatform.bean.NewsDetail;
import com.valviria.learningPlatform.bean.SuperDetailData;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.exception.LiveErrorException;
import com.valviria.learningPlatform.http.exception.NoPermissionException;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.ui.mine.LoginActivity;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.LewisUserManager;
import com.valviria.learningPlatform.widget.dialog.answer.MimaDialog;
import com.orhanobut.logger.Logger;

import okhttp3.Call;

class CourseDetailCallback extends LewisHttpCallback<HttpData<NewsDetail>> {

    final CourseDetailActivity detailActivity;
    final boolean refresh;

    CourseDetailCallback(final CourseDetailActivity detailActivity, OnHttpListener onHttpListener, final boolean refresh) {
        super(onHttpListener);
        this.detailActivity = detailActivity;
        this.refresh = refresh;
    }

    @Override
    public void onHttpStart(Call call) {
        super.onHttpStart(call);
    }

    @Override
    public void onHttpFail(Throwable throwable) {
        try {
            // The placeholder has live_status "3", type_xml "course_detail" and type "1". isLive
            // therefore returns true, the live layout is built, and playVideo stops playback for
            // status 3.
            if (throwable instanceof LiveErrorException) {  //直播出错
                detailActivity.data = new NewsDetail();
                SuperDetailData superDetailData = new SuperDetailData();
                superDetailData.setLive_status("3");
                superDetailData.setType_xml("course_detail");
                superDetailData.setType("1");
                detailActivity.data.setDetail(superDetailData);
                detailActivity.updateIsLiveUI();
                detailActivity.playVideo();
                detailActivity.lewisPlayer.setLive("3", "", 0);
                detailActivity.showCommentRv(false);
            } else if (throwable instanceof NoPermissionException) {
                // Shows the server's message on the player's center status text. A logged-out user
                // is sent to login and this screen is closed.
                try {
                    detailActivity.data = new NewsDetail();
                    SuperDetailData superDetailData = new SuperDetailData();
                    superDetailData.setLive_status("3");
                    superDetailData.setType_xml("course_detail");
                    superDetailData.setType("1");
                    detailActivity.data.setDetail(superDetailData);
                    detailActivity.updateIsLiveUI();
                    detailActivity.lewisPlayer.setLive("3", "", 0);
                    detailActivity.showCommentRv(false);

                    if (!CommonUtil.isNull(throwable.getMessage())) {
                        detailActivity.lewisPlayer.getTv_live_center_status().setText(throwable.getMessage());
                    }
                    if (!LewisUserManager.isLogin()) { //无法拦截的弹出登录页面
                        detailActivity.startActivity(new Intent(detailActivity.getActivity(), LoginActivity.class));
                        detailActivity.finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                super.onHttpFail(throwable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHttpSuccess(HttpData<NewsDetail> data) {
        detailActivity.data = data.getData();
        // A null payload leaves data null, and none of the UI steps below run.
        if (detailActivity.data == null) return;
        detailActivity.type = data.getData().getDetail().getType();
        detailActivity.getTitleBar().setTitle(detailActivity.data.getDetail().getTitleText());
        // Example: with set_password "abc" and user_psw still null, mima_error becomes true and
        // the password dialog opens. After a correct entry, user_psw is "abc" and the next load
        // passes.
        if (!CommonUtil.isNull(detailActivity.data.getDetail().getSet_password())) { //存在密码
            if (!CommonUtil.isNull(detailActivity.user_psw) && detailActivity.data.getDetail().getSet_password().equals(detailActivity.user_psw)) {
                detailActivity.mima_error = false;
            } else { //用户输入与后台提供的密码不一致
                detailActivity.mima_error = true;
            }
        } else {  //不存在密码
            detailActivity.mima_error = false;
        }
        if (detailActivity.mima_error) { //显示输入密码对话框
            if (detailActivity.mimaDialog == null) {
                detailActivity.mimaDialog = new MimaDialog(detailActivity.getContext());
                // The listener is attached only when the dialog is first created.
                detailActivity.mimaDialog.setListener((dialog, content) -> CourseDetailCallback.submitPassword(this, dialog, content));
            }
            detailActivity.mimaDialog.show();
        }

        try {
            detailActivity.not_screenshot  = detailActivity.data.getDetail().isNot_screenshot();
            if(detailActivity.not_screenshot)detailActivity.makeNotScreenshot(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (detailActivity.twoFragmnet != null && detailActivity.twoFragmnet.isAdded()) {
            Logger.d("twoFragmnettwoFragmnettwoFragmnet有执行");
            detailActivity.twoFragmnet.loadData();
        }

        // For live rooms, playback starts from getNetLight's callback, after the latest status has
        // been merged.
        if (detailActivity.isLive()) {
            detailActivity.getNetLight();
        } else {
            detailActivity.playVideo();
        }
        detailActivity.guide_login_limit = detailActivity.data.getDetail().getGuide_login_limit();
        // A refresh keeps the existing fragments and chat setup.
        if (refresh) return;
        detailActivity.updateIsLiveUI();
    }

    private void verifyPassword(MimaDialog mimaDialog, String password) {
        // A match stores the password, so the reload triggered by getNet(false) passes the gate
        // and rebuilds the layout. A wrong password only shows a toast and leaves the dialog open.
        if (password.equals(detailActivity.data.getDetail().getSet_password())) {
            detailActivity.user_psw = password;
            detailActivity.mimaDialog.dismiss();
            detailActivity.getNet(false);
            detailActivity.showCommentRv(true);
        } else {
            detailActivity.toast("很抱歉!密码错误");
        }
    }
    public static void submitPassword(CourseDetailCallback detailCallback, MimaDialog mimaDialog, String password) {
        detailCallback.verifyPassword(mimaDialog, password);
    }
}
