/*
 * Bottom-anchored text-entry dialog for writing a reply: the constructor sets the layout, and
 * onCreate wires the input, the send button and their listeners. The send button turns green with
 * white text while the input is non-empty and passes the text to an OnListener, but it does not
 * close the dialog. Hint and button text may be set before or after creation: they are stored in
 * fields and also applied to the views once those exist. About half a second after the dialog is
 * shown, the soft keyboard is requested for the input.
 */
package com.valviria.learningPlatform.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.OnMultiClickListener;
import com.valviria.learningPlatform.widget.RegexEditText;

public class CommentDialog extends BaseDialog implements BaseDialog.OnShowListener {

    /**
     * Receiver of the entered text; it may be null, in which case the send button does nothing.
     */
    @Nullable
    private OnListener mListener;
    private RegexEditText mInputView;
    /**
     * Kept in a field so a hint set before onCreate is applied when the views are built.
     */
    private String hintText = "输入你的回复";
    private ShapeTextView btn_comment;
    private String sendText = "发布";

    public CommentDialog(@NonNull Context context) {
        this(context, R.style.BaseDialogTheme);
    }

    public CommentDialog(@NonNull Context context, int themeId) {
        super(context, themeId);
        // Setting the layout here means onCreate can look up the views as soon as it runs.
        setContentView(R.layout.dialog_comment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // Without a window nothing is set up, so the input, button and listeners are left
        // unassigned.
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Asks for the soft keyboard whenever the window takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mInputView = findViewById(R.id.edit_text);
        if (!CommonUtil.isNull(hintText)) {
            mInputView.setHint(hintText);
        }
        // 点击输入框外的区域关闭
        ((View) mInputView.getParent().getParent()).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                dismiss();
            }

        });
        // btn_comment is assigned further down in onCreate, before the user can type, so the
        // watcher can style it on every change.
        mInputView.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An empty input greys out the button; any text restores the green background.
                if (mInputView.getText().toString().length() == 0) {
                    btn_comment.getShapeDrawableBuilder().setSolidColor(0xFFF5F5F5).intoBackground();
                    btn_comment.setTextColor(0xFFBEBEBE);
                } else {
                    btn_comment.getShapeDrawableBuilder().setSolidColor(0xFF1DC296).intoBackground();
                    btn_comment.setTextColor(Color.WHITE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Returning true for Enter key events consumes them, so Enter is not handled by the
        // input's default action.
        mInputView.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });

        btn_comment = findViewById(R.id.btn_comment);
        if (!CommonUtil.isNull(sendText)) {
            btn_comment.setText(sendText);
        }
        // Empty text is ignored; otherwise the listener is called and decides whether to dismiss.
        btn_comment.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (mInputView.getText().toString().length() > 0) {
                    if (mListener != null) {
                        mListener.onCompleted(CommentDialog.this, mInputView.getText().toString());
                    }
                }
            }
        });
        // Registers this dialog so onShow below runs each time it is displayed.
        addOnShowListener(this);
    }

    public RegexEditText getInputView() {
        return mInputView;
    }

    @Override
    public void onShow(BaseDialog dialog) {
        // Delays the keyboard request by 500 ms after showing, so the input is laid out and
        // focusable first.
        postDelayed(() -> {
            // 显示软键盘
            showKeyboard(mInputView);
        }, 500);
    }

    /**
     * An empty hint keeps the previous one; the view is updated only after onCreate has created
     * it.
     */
    public void setHint(String hint) {
        if (!CommonUtil.isNull(hint)) {
            hintText = hint;
        }
        if (mInputView != null) {
            mInputView.setHint(hintText);
        }
    }

    public void setListener(@Nullable OnListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Same rule as setHint: empty text keeps the current label, which is applied now if the button
     * exists.
     */
    public void setSendText(String sendText) {
        if (!CommonUtil.isNull(sendText)) {
            this.sendText = sendText;
        }
        if (btn_comment != null) {
            btn_comment.setText(this.sendText);
        }
    }

    /**
     * Needs onCreate to have run, since mInputView is assigned there.
     */
    public void setText(String s) {
        mInputView.setText(s);
    }

    /**
     * Only onCompleted has to be implemented; onCancel has an empty default.
     */
    public interface OnListener {

        /**
         * 点击取消
         */
        default void onCancel(BaseDialog dialog) {
        }

        /**
         * 输入完成
         */
        void onCompleted(CommentDialog commentDialog, String content);
    }
}
