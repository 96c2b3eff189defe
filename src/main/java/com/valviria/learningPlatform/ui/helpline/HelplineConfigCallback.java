/*
 * Handles the response of the helpline configuration request: it fills the fragment's banner
 * adapter and header views, then wires the call button to a confirmation dialog that opens the
 * phone dialer on confirm. It writes straight into the fragment's package-visible imageAdapter and
 * binding_head, so the fragment must create them before it sends the request. The dialog listener
 * reaches the private dialing step through the static callDialConfirm bridge and carries the same
 * response object, so the number dialed is the one the dialog showed.
 */
package com.valviria.learningPlatform.ui.helpline;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.hjq.http.listener.OnHttpListener;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.BannerData;
import com.valviria.learningPlatform.bean.HelplineConfigBean;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.widget.dialog.BaseDialog;
import com.valviria.learningPlatform.widget.dialog.MessageDialog;

import java.util.Arrays;
import java.util.List;

class HelplineConfigCallback extends LewisHttpCallback<HttpData<HelplineConfigBean>> {
    /**
     * Fragment whose banner and header this callback updates; it also supplies the Activity for
     * the dialog and the dialer.
     */
    final HelplineHomeFragment fragment;
    HelplineConfigCallback(final HelplineHomeFragment fragment, OnHttpListener<?> life) {
        super(life);
        this.fragment = fragment;
    }

    /**
     * Static so that HelplineDialListener, which cannot call the private dialHotline, can send the
     * confirm click back into this class.
     */
    public static void callDialConfirm(HelplineConfigCallback callback, HttpData data, BaseDialog dialog) {
        callback.dialHotline(data, dialog);
    }

    @Override
    public void onHttpSuccess(final HttpData<HelplineConfigBean> result) {
        // Banner and config sit in separate try blocks, so a malformed banner list cannot stop the
        // header update below.
        try {
            if (null == result.getData().getBanner() || result.getData().getBanner().size() < 1) {
                // 没有banner时显示本地默认图片
                String url = ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + fragment.getActivity().getPackageName() + "/2131755257";
                // A one-element list that wraps a local android.resource URI built from the app's
                // package name, so the banner still has one page to show.
                List<BannerData> list = Arrays.asList(new BannerData(url));
                fragment.imageAdapter.setDatas(list);
            } else {
                fragment.imageAdapter.setDatas(result.getData().getBanner());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (null == result.getData().getConfig()) {
                // With no config, the header text and the call button keep their previous state.
                return;
            }
            fragment.binding_head.tv2.setText(result.getData().getConfig().hot_tel);     //电话号码
            fragment.binding_head.tv3.setText(result.getData().getConfig().hot_tips);     //描述
            // Each successful response replaces the listener with one bound to its own result, so
            // a click reads hot_tel from the latest response.
            fragment.binding_head.tvCall.setOnClickListener(view -> showCallConfirm(result, view)); //拨打电话
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showCallConfirm(HttpData<HelplineConfigBean> result, View view) {
        // The dialog appears only when CommonUtil.isNull does not flag the number; otherwise the
        // click does nothing.
        if (!CommonUtil.isNull(result.getData().getConfig().hot_tel)) {
            new MessageDialog.Builder(fragment.getActivity())
                    .setTitle("热线求助电话")
                    .setMessage(result.getData().getConfig().hot_tel)
                    // 确定按钮文本
                    .setConfirm(R.string.common_web_call_phone_allow)
                    .setListener(new HelplineDialListener(this,result))
                    .show();
        }
    }

    /**
     * 打开拨号界面拨打热线电话
     */
    private void dialHotline(HttpData<HelplineConfigBean> result, BaseDialog dialog) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + result.getData().getConfig().hot_tel);
        intent.setData(data);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // getActivity() is used without a check, so the fragment must still be attached when the
        // user confirms.
        fragment.getActivity().startActivity(intent);
    }
}
