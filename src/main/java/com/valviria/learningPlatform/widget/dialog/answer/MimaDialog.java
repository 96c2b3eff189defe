/*
 * Asks for a password in a dialog that back and outside touches cannot dismiss. The close button
 * dismisses it and also finishes the host activity. Confirm passes non-empty input to
 * OnListener.onCompleted without dismissing, so the caller decides whether to close. Hint and
 * button text can be set before or after onCreate: the setters store the value and apply it only
 * once the view exists, and onCreate applies whatever is stored. The keyboard is requested 500 ms
 * after the dialog shows.
 */
package com.valviria.learningPlatform.widget.dialog.answer;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.OnMultiClickListener;
import com.valviria.learningPlatform.widget.RegexEditText;
import com.valviria.learningPlatform.widget.dialog.BaseDialog;

/**
 * 密码弹窗
 */
public class MimaDialog extends BaseDialog implements BaseDialog.OnShowListener {

    /**
     * Null until onCreate runs, so getInputView and setText rely on onCreate having run first.
     */
    private RegexEditText mInputView;//输入框
    private ShapeTextView btn_comment;//确认按钮
    private String hintText = "请输入邀请密码";//提示
    private String sendText = "确认";//确认按钮文字
    @Nullable
    private OnListener mListener;




    public MimaDialog(@NonNull Context context) {
        this(context, R.style.BaseDialogTheme);
    }

    public MimaDialog(@NonNull Context context, int themeId) {
        super(context, themeId);
        setContentView(R.layout.dialog_mima);
    }


    public RegexEditText getInputView() {
        return mInputView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() == null) {
            return;
        }
        getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);

        // 是否可以取消
        setCancelable(false);
        // 触摸外部是否可以取消
        setCanceledOnTouchOutside(false);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        // Views are looked up in onCreate rather than the constructor, which is why the setters
        // check for null.
        mInputView = findViewById(R.id.edit_text);


        if (!CommonUtil.isNull(hintText)) {
            mInputView.setHint(hintText);
        }

        // Because cancelling is disabled, this button is the only way out besides a confirmed
        // listener, and it ends the whole screen along with the dialog.
        findViewById(R.id.btn_close).setOnClickListener(v -> {
            dismiss();
            getActivity().finish();
        });

        // Restyles the confirm button on every edit, using one color pair when the input is empty
        // and another when it holds text.
        mInputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mInputView.getText().toString().length() == 0) {
                    // btn_comment is assigned further down, but the watcher only fires on later
                    // edits, by which time the field is set.
                    btn_comment.getShapeDrawableBuilder().setSolidColor(0xFFF5F5F5).intoBackground();
                    btn_comment.setTextColor(0xFFBEBEBE);
                } else {
                    btn_comment.getShapeDrawableBuilder().setSolidColor(0xFF1DC296).intoBackground();
                    btn_comment.setTextColor(0xFFFFFFFF);
                }
            }
        });

        mInputView.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes hardware Enter key events so they do nothing, while other editor
                // actions fall through with false.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    // 按下回车键的响应

                    return true;
                }
                return false;
            }

        });


        btn_comment = findViewById(R.id.btn_comment);
        if (!CommonUtil.isNull(sendText)) {
            btn_comment.setText(sendText);
        }
        btn_comment.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Empty input is ignored, so the listener never receives an empty string from this
                // button.
                if (mInputView.getText().toString().length() > 0) {
                    if (mListener != null) {
                        mListener.onCompleted(MimaDialog.this, mInputView.getText().toString());
                    }
                }
            }
        });


        addOnShowListener(this);
    }

    @Override
    public void onShow(BaseDialog dialog) {
        // The keyboard is requested 500 ms after showing, not at once, and the input is passed in
        // as the focus target.
        postDelayed(() -> showKeyboard(mInputView), 500);
    }

    public void setHint(String hintText) {
        // A null or empty value keeps the previous hint, which starts as the default invitation
        // prompt.
        if (!CommonUtil.isNull(hintText)) {
            this.hintText = hintText;
        }
        if (mInputView != null) {
            mInputView.setHint(this.hintText);
        }
    }

    public void setListener(@Nullable OnListener listener) {
        mListener = listener;
    }

    public void setSendText(String sendText) {
        if (!CommonUtil.isNull(sendText)) {
            this.sendText = sendText;
        }
        // Applies the text at once if onCreate has already found the button, otherwise onCreate
        // applies the stored value later.
        if (btn_comment != null) {
            btn_comment.setText(this.sendText);
        }
    }

    public void setText(String text) {
        mInputView.setText(text);
    }


    public interface OnListener {

        /**
         * Receives the dialog along with the text, so the listener can dismiss it or keep it open
         * for a retry.
         */
        void onCompleted(MimaDialog dialog, String text);


        default void onCancel(BaseDialog dialog) {
        }
    }


}
