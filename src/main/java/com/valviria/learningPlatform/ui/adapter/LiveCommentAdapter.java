/*
 * Renders live chat lines as a colored name prefix followed by the message, with load-more paging
 * support. Tapping a line opens a shared menu with copy and report actions. Copy puts that line's
 * content on the clipboard. Lines whose user id equals the signed-in user's id use the accent
 * color.
 */
package com.valviria.learningPlatform.ui.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.toast.Toaster;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.LiveCommentData;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.LewisUserManager;
import com.valviria.learningPlatform.widget.dialog.BaseDialog;
import com.valviria.learningPlatform.widget.dialog.MenuDialog;
import com.valviria.learningPlatform.widget.dialog.MenuDialogUtil;

import java.util.Arrays;
import java.util.List;

public class LiveCommentAdapter extends BaseQuickAdapter<LiveCommentData, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {

    /**
     * Built on the first tap and reused afterwards; only its listener is replaced on each tap.
     */
    private MenuDialog.Builder menuBuilder;
    /**
     * Chooses the prefix color inside the span that convert sets up.
     */
    private boolean highlighted = false;

    public LiveCommentAdapter() {
        super(R.layout.item_live_comment);

        setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Menu order matters: onSelected treats index 0 as copy and index 1 as report.
                List<String> menuData = Arrays.asList("复制", "举报");

                if (menuBuilder == null) {
                    menuBuilder = new MenuDialog.Builder(getContext())
                            // 设置标题
                            .setTitle("操作")

                            .setList(menuData);
                }

                // A tap while the menu is open is ignored, so the open dialog's listener is not
                // swapped.
                if (menuBuilder.isShowing()){
                    return;
                }

                // A new listener on each tap captures this tap's position, which onSelected uses
                // to read the comment.
                menuBuilder.setListener(new MenuDialog.OnListener() {
                    @Override
                    public void onCancel(BaseDialog dialog) {
                        MenuDialogUtil.notifyDismiss(this, dialog);
                    }

                    @Override
                    public void onSelected(BaseDialog dialog, int index, Object object) {

                        try {
                            if (index == 0) {
                                // If the list changed since the tap, get(position) can throw; the
                                // catch below logs it.
                                if (CommonUtil.setClipboard(getContext(), getData().get(position).getContent())) {
                                    Toaster.show("复制成功");
                                }
                            } else if (index == 1) {
                                // The report branch here only shows a confirmation toast one
                                // second later, posted on the dialog's view.
                                dialog.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        Toaster.show("举报成功! 平台审核人员稍后会处理");
                                    }
                                }, 1000);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                });

                menuBuilder.show();
            }
        });
    }

    @Override
    public com.chad.library.adapter.base.module.BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        // Supplies the library's standard load-more module for this adapter.
        return new com.chad.library.adapter.base.module.BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LiveCommentData liveCommentData) {
        TextView commentTextView = baseViewHolder.getView(R.id.tv_live_comment);

        // An empty user id never matches, so such lines keep the normal color.
        if (!CommonUtil.isNull(liveCommentData.getUser_id()) && liveCommentData.getUser_id().equals(LewisUserManager.getUserId())){
            commentTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        }else {

            commentTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_normal));
        }

        // A null user name makes length() throw. The exception is logged and setText is skipped
        // for that bind.
        try {
            // The empty ClickableSpan, together with LinkMovementMethod, lets the prefix take
            // touches without doing anything.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                }
            };
            // The text is name, colon, two spaces, then content. The spans cover name.length()+1
            // characters, so "Ann" styles "Ann:" and leaves the spaces and message plain.
            SpannableString spannableString = new SpannableString(liveCommentData.getUser_name() + ":  " + liveCommentData.getContent());
            spannableString.setSpan(clickableSpan, 0, liveCommentData.getUser_name().length() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new UnderlineSpan() {
                // The underline span is used as a color span: the prefix color follows highlighted
                // and no underline is drawn.
                @Override
                public void updateDrawState(TextPaint ds) {
                    if (highlighted){
                        ds.setColor(0xff28fdff);

                    }else{
                        ds.setColor(0xffbbbbbb);

                    }
                    ds.setUnderlineText(false);
                }
            }, 0, liveCommentData.getUser_name().length() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            commentTextView.setText(spannableString);

            commentTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
