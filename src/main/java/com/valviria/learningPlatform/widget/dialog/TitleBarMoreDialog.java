/*
 * Offers share, collect and copy-link actions for one web page from a bottom sheet. The
 * constructor calls init, which inflates the layout and installs a grid adapter whose rows are
 * pairs of icon resource and label. setData later swaps in a fresh list and builds the UMWeb
 * payload plus the url, title, dec and img fields that the click handlers read. Share rows route
 * by label to a UMeng ShareAction or to Tencent QQ and Qzone calls, after checking that the target
 * app is installed. setCollectClick must come before setData for the collect row to be listed, and
 * setState_collect redraws that row.
 */
package com.valviria.learningPlatform.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.toast.Toaster;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.app.App;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet that shows a four-column grid of share targets, an optional collect entry and a
 * copy-link entry, all built by setData.
 */
public class TitleBarMoreDialog extends BottomSheetDialog {

    /**
     * Rebound by setData through setNewInstance; each element is {drawable id, label}, and convert
     * casts element 0 to int.
     */
    private BaseQuickAdapter<Object[], BaseViewHolder> share_adapter;
    /**
     * Null until setData gets a non-empty URL, and reset to null when a later call gets an empty
     * one; every share row checks it before acting.
     */
    private UMWeb umWeb;
    /**
     * Cast to Activity by every share call, so sharing works only when the dialog is built with an
     * Activity; otherwise the cast throws and the click's catch just prints the stack trace.
     */
    private Context context;
    /**
     * Plain copies kept for the QQ and Qzone paths, which build their own Bundle instead of using
     * umWeb. They are written only when setData gets a non-empty URL, so an empty-URL call leaves
     * the previous values in place.
     */
    private String url;
    private String title;
    private String dec;
    private String img;
    /**
     * Optional; while it is null, setData leaves the collect row out entirely.
     */
    private CollectClick collectClick;
    private List<Object[]> list;
    private Object[] collect;

    public void setCollectClick(CollectClick collectClick) {
        this.collectClick = collectClick;
    }

    public TitleBarMoreDialog(@NonNull Context context) {
        super(context);
        list = new ArrayList<>();
        this.context = context;
        init();
    }

    /**
     * Read by convert to pick the collect row's icon and label; changed only through
     * setState_collect, which also redraws the grid.
     */
    private boolean state_collect = false;

    private void init() {
        setContentView(R.layout.layout_share_dialog);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // Cancel only dismisses the sheet; no listener is told.
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());

        // This array is added to every list that setData builds; its label only identifies the
        // row, and the shown text comes from state_collect.
        collect = new Object[]{R.mipmap.icon_share_collect1, "收藏"};

        RecyclerView rv_share = findViewById(R.id.rv_share);
        // Four columns, so the full order-0 list with collect (two targets, four more, collect and
        // copy link, 8 rows) fills two grid rows.
        rv_share.setLayoutManager(new GridLayoutManager(context, 4));

        // Shared by the ShareAction targets. Only errors surface, as a toast with the throwable's
        // message; start, result and cancel are ignored.
        UMShareListener umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                Toaster.show("分享错误" + throwable.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        };
        // convert runs each time a row is bound, so visibility and click listeners are reset on
        // every bind rather than set once.
        rv_share.setAdapter(share_adapter = new BaseQuickAdapter<Object[], BaseViewHolder>(R.layout.item_share) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, Object[] o) {
                // The collect row is recognized by its label text rather than by identity, and its
                // shown icon and label come only from state_collect, not from the array's own
                // values.
                if(String.valueOf(o[1]).contains("收藏")){
                    helper.itemView.setVisibility(View.VISIBLE);
                    if (state_collect) {
                        helper.setImageResource(R.id.imv_share, R.mipmap.icon_share_collect2);
                        helper.setText(R.id.tv_name, "取消收藏");
                    } else {
                        helper.setImageResource(R.id.imv_share, R.mipmap.icon_share_collect1);
                        helper.setText(R.id.tv_name, "收藏");
                    }
                    // The tap only forwards to collectClick; updating the shown state is left to
                    // whoever then calls setState_collect.
                    helper.getView(R.id.imv_share).setOnClickListener(v -> {
                        if (collectClick != null) {
                            collectClick.collect();
                        }
                    });
                }else{
                    // Share rows stay hidden unless umWeb exists with a non-empty URL, so after
                    // setData with an empty URL only the collect row can show.
                    if (umWeb == null || CommonUtil.isNull(umWeb.toUrl())) {
                        helper.itemView.setVisibility(View.GONE);
                    } else {
                        helper.itemView.setVisibility(View.VISIBLE);
                    }
                    // Element 0 must be an int drawable id, as setData supplies for every share
                    // row.
                    helper.setImageResource(R.id.imv_share, (int) o[0]);
                    helper.setText(R.id.tv_name, String.valueOf(o[1]));
                    helper.getView(R.id.imv_share).setOnClickListener(v -> {
                        // Any exception thrown below, including a failed Activity cast, is caught
                        // here and only printed, so the tap then has no visible effect.
                        try{
                            if (umWeb == null || CommonUtil.isNull(umWeb.toUrl())) {
                                Toaster.show("分享参数不全");
                                return;
                            }
                            // The case labels must match the labels added in setData character for
                            // character; an unmatched label does nothing.
                            switch (String.valueOf(o[1])) {
                                case "微信":
                                    // Each target first checks that its app's package is
                                    // installed, and toasts and stops if it is not, before any
                                    // share call is made.
                                    if (!CommonUtil.isAppInstalled(context, "com.tencent.mm")) {
                                        Toaster.show("请先安装微信后再分享");
                                        return;
                                    }
                                    // Web share through UMeng: the UMWeb built in setData carries
                                    // the url, title, description and thumbnail.
                                    new ShareAction(((Activity) context))
                                            .setPlatform(SHARE_MEDIA.WEIXIN)
                                            .withMedia(umWeb)
                                            .setCallback(umShareListener)
                                            .share();
                                    break;
                                case "朋友圈":
                                    if (!CommonUtil.isAppInstalled(context, "com.tencent.mm")) {
                                        Toaster.show("请先安装微信后再分享");
                                        return;
                                    }
                                    new ShareAction(((Activity) context))
                                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                            .withMedia(umWeb)
                                            .setCallback(umShareListener)
                                            .share();
                                    break;
                                case "QQ":
                                    if (!CommonUtil.isAppInstalled(context, "com.tencent.mobileqq")) {
                                        Toaster.show("请先安装QQ后再分享");
                                        return;
                                    }
                                    // QQ bypasses UMeng and uses the Tencent SDK directly,
                                    // creating an instance on each tap from the app id and file
                                    // provider authority; a null instance toasts and stops.
                                    Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", App.getInstance(), "com.valviria.learningPlatform.provider");
                                    if(mTencent==null){
                                        Toaster.show("分享出错");
                                        return;
                                    }

                                    final Bundle params = new Bundle();
                                    // req_type 1 with targetUrl and title makes this a link share.
                                    // The summary is omitted when setData got no description,
                                    // since dec is then stored as an empty string; img is always
                                    // non-empty after a non-empty URL because it falls back to a
                                    // default.
                                    params.putInt("req_type", 1);
                                    params.putString("targetUrl", url);
                                    params.putString("title", title);
                                    if (!CommonUtil.isNull(img)) {
                                        params.putString("imageUrl", img);
                                    }

                                    if (!CommonUtil.isNull(dec)){
                                        params.putString("summary", dec);
                                    }

                                    // Only errors and warnings are shown, as toasts with the SDK's
                                    // message or warning code; completion and cancel are ignored.
                                    mTencent.shareToQQ((Activity) context, params, new IUiListener() {
                                        @Override
                                        public void onComplete(Object o) {

                                        }

                                        @Override
                                        public void onError(UiError uiError) {
                                            Toaster.show("分享错误"+uiError.errorMessage);
                                        }

                                        @Override
                                        public void onCancel() {

                                        }

                                        @Override
                                        public void onWarning(int i) {
                                            Toaster.show("分享异常"+i);
                                        }
                                    });
                                    break;
                                case "QQ空间":
                                    if (!CommonUtil.isAppInstalled(context, "com.tencent.mobileqq")) {
                                        Toaster.show("请先安装QQ后再分享");
                                        return;
                                    }

                                    Tencent mTencent1 = Tencent.createInstance("YOUR_QQ_APP_ID", App.getInstance(), "com.valviria.learningPlatform.provider");

                                    if(mTencent1==null){
                                        Toaster.show("分享出错");
                                        return;
                                    }

                                    // 分享类型
                                    final Bundle params1 = new Bundle();
                                    // Same fields as the QQ share, except that Qzone takes
                                    // imageUrl as a string list, hence the one-element ArrayList
                                    // below.
                                    params1.putInt("req_type", 1);

                                    params1.putString("title",title);
                                    params1.putString("targetUrl",url);
                                    if (!CommonUtil.isNull(img)) {
                                        ArrayList<String> imgs = new ArrayList<>();
                                        imgs.add(img);
                                        params1.putStringArrayList("imageUrl", imgs);
                                    }

                                    if (!CommonUtil.isNull(dec)){
                                        params1.putString("summary", dec);
                                    }

                                    // Same callback handling as the QQ share above.
                                    mTencent1.shareToQzone((Activity) context, params1,new IUiListener() {
                                        @Override
                                        public void onComplete(Object o) {

                                        }

                                        @Override
                                        public void onError(UiError uiError) {
                                            Toaster.show("分享错误"+uiError.errorMessage);
                                        }

                                        @Override
                                        public void onCancel() {

                                        }

                                        @Override
                                        public void onWarning(int i) {
                                            Toaster.show("分享异常"+i);
                                        }
                                    });
                                    break;
                                case "微博":
                                    if (!CommonUtil.isAppInstalled(context, "com.sina.weibo")) {
                                        Toaster.show("请先安装微博后再分享");
                                        return;
                                    }
                                    new ShareAction(((Activity) context))
                                            .setPlatform(SHARE_MEDIA.SINA)
                                            .withMedia(umWeb)
                                            .setCallback(umShareListener)
                                            .share();
                                    break;
                                case "钉钉":
                                    if (!CommonUtil.isAppInstalled(context, "com.alibaba.android.rimet")) {
                                        Toaster.show("请先安装钉钉后再分享");
                                        return;
                                    }
                                    new ShareAction(((Activity) context))
                                            .setPlatform(SHARE_MEDIA.DINGTALK)
                                            .withMedia(umWeb)
                                            .setCallback(umShareListener)
                                            .share();
                                    break;
                                case "复制链接":
                                    // umWeb is non-null here because of the check at the top of
                                    // the handler. The dialog closes only when setClipboard
                                    // reports success; otherwise it stays open with no message.
                                    if (CommonUtil.setClipboard(context, umWeb.toUrl())) {
                                        Toaster.show("复制成功");
                                        dismiss();
                                    }
                                    break;
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    });
                }
            }
        });
    }

    /**
     * Rebuilds the grid for one page. An empty URL clears umWeb and leaves only the collect row,
     * or nothing if collectClick is unset. A non-empty URL lists the share targets, collect and
     * copy link, then builds umWeb and the fields used by the QQ paths. For example, order 0 with
     * collectClick set gives 8 rows, and any other order gives 4.
     */
    public void setData(String url, String title, String dec, String img, int order) {
        try {
            if (CommonUtil.isNull(url)) {
                umWeb = null;
                // A new list on each call, so rows from an earlier call never carry over.
                list = new ArrayList<>();
                if (collectClick != null) {
                    list.add(collect);
                }
                share_adapter.setNewInstance(list);
            } else {
                this.url = url;
                list = new ArrayList<>();
                list.add(new Object[]{R.mipmap.icon_share_weixin, "微信"});
                list.add(new Object[]{R.mipmap.icon_share_pyq, "朋友圈"});
                // Only order 0 offers QQ, Qzone, DingTalk and Weibo
                if (order == 0) {
                    list.add(new Object[]{R.mipmap.icon_share_qq, "QQ"});
                    list.add(new Object[]{R.mipmap.icon_share_qzone, "QQ空间"});
                    list.add(new Object[]{R.mipmap.icon_share_dingding, "钉钉"});
                    list.add(new Object[]{R.mipmap.icon_share_weibo, "微博"});
                }

                if (collectClick != null) {
                    list.add(collect);
                }
                list.add(new Object[]{R.mipmap.icon_share_copy, "复制链接"});
                share_adapter.setNewInstance(list);

                // Rebuilt on every call that has a URL, replacing the payload that every
                // ShareAction row sends.
                umWeb = new UMWeb(url);
                if (!CommonUtil.isNull(title)) {
                    umWeb.setTitle(title);
                    this.title = title;
                } else {
                    // A blank title falls back to a fixed default, used both in umWeb and in the
                    // QQ paths.
                    umWeb.setTitle("电视夜校");
                    this.title = "电视夜校";
                }
                if (!CommonUtil.isNull(dec)) {
                    umWeb.setDescription(dec);
                    try {
                        // Only the copy sent to QQ and Qzone is shortened; umWeb keeps the full
                        // text. A 50-character description keeps its first 36 characters plus
                        // three dots, 39 in all, while a 39-character one passes unchanged.
                        if (dec.length() >= 40) {
                            this.dec = dec.substring(0, 36) + "...";
                        } else {
                            this.dec = dec;
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                } else {
                    this.dec = "";
                    // With no description, the QQ paths skip the summary, while umWeb gets a few
                    // spaces as its description.
                    umWeb.setDescription("   ");
                }
                if (!CommonUtil.isNull(img)) {
                    umWeb.setThumb(new UMImage(context, img));
                    this.img = img;
                } else {
                    // Without an image, umWeb uses the app's logo resource and the QQ paths use a
                    // fixed default image URL, so img is never empty after this branch.
                    umWeb.setThumb(new UMImage(context, R.mipmap.ic_logo_foreground));
                    this.img = "http://media.example/default_logo";
                }
            }
        }catch (Exception e){
            // Exceptions are only printed; setData returns normally either way.
            e.printStackTrace();
        }
    }


    /**
     * Stores the flag and rebinds every row through notifyDataSetChanged, so the collect row swaps
     * between its two icon and label pairs. share_adapter is created in the constructor, so the
     * redraw runs whenever the dialog exists.
     */
    public void setState_collect(boolean state_collect) {
        try{
            this.state_collect = state_collect;
            if (share_adapter != null) {
                share_adapter.notifyDataSetChanged();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Called with no arguments when the collect row's icon is tapped; setting it after setData
     * changes the list only once setData runs again.
     */
    public interface CollectClick {
        void collect();
    }
}
