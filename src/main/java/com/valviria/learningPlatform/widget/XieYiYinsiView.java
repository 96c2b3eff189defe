/*
 * Horizontal row made of a consent check box and three text labels, where the agreement and policy
 * labels open BrowserActivity pages. Callers read the box through isChecked. showDialog offers the
 * same consent in an AlertDialog, whose agree button ticks the box and then re-sends the click to
 * the view the caller passed in. setNotCb hides the box and the lead-in label, leaving only the
 * two link labels.
 */
package com.valviria.learningPlatform.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.ui.activity.BrowserActivity;

import java.lang.reflect.Field;

public class XieYiYinsiView extends LinearLayout {
    /**
     * Created in the three-argument constructor, which the other two constructors reach through
     * this(...); isChecked, setChecked and setNotCb depend on it.
     */
    private CheckBox cb;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;

    public boolean isChecked() {
        return cb.isChecked();
    }

    public void setChecked(boolean checked) {
        cb.setChecked(checked);
    }

    public void setNotCb() {
        try {
            cb.setVisibility(GONE);
            tv1.setVisibility(GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showDialog(View clickView) {
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                BrowserActivity.start(getContext(), "yong_hu_xie_yi");

            }

            // Not calling super.updateDrawState keeps only the accent colour and drops the default
            // link underline.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.colorAccent));
            }


        };
        ClickableSpan span2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                BrowserActivity.start(getContext(), "yin_si_zheng_ce");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.colorAccent));
            }
        };
        SpannableString spannableString = new SpannableString("为了更好的保障您的权益，请阅读并同意 \"用户协议\" 和 \"隐私政策\" 后进行登录。");
        try {
            // The offsets index the message string. 19 to 26 covers the quoted 用户协议 plus the
            // following space, and 28 to 34 covers the quoted 隐私政策. Changing the text means
            // recounting these offsets, and an out-of-range offset is only logged.
            spannableString.setSpan(span, 19, 19 + 7, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(span2, 19 + 7 + 2, 19 + 7 + 2 + 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                .setTitle("温馨提示")//标题
                .setMessage(spannableString)//内容
                .setPositiveButton("同意并继续", new DialogInterface.OnClickListener() {//添加"Yes"按钮
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Ticking the box before performClick lets the caller's click handler see
                        // isChecked() as true when it runs again.
                        setChecked(true);
                        clickView.performClick();
                    }
                })
                .setNegativeButton("放弃登录", new DialogInterface.OnClickListener() {//添加取消
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .create();
        alertDialog.show();
        //让消息中的链接可点击，并设置取消按钮颜色
        try {
            // Spans only receive taps once the message TextView has LinkMovementMethod, and that
            // view is private, so it is reached through reflection after show() has built it. If
            // the field names differ, the exception is logged and the links stay inert.
            Field alertController = AlertDialog.class.getDeclaredField("mAlert");
            alertController.setAccessible(true);
            Object o = alertController.get(alertDialog);
            Field mMessage = o.getClass().getDeclaredField("mMessageView");
            mMessage.setAccessible(true);
            TextView mMessageView = (TextView) mMessage.get(o);
            mMessageView.setMovementMethod(LinkMovementMethod.getInstance());

            Button negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);//取消按钮
            // Both steps share one try, so a failure in the reflection also skips this grey
            // colouring of the give-up button.
            negativeButton.setTextColor(0xff888888);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public XieYiYinsiView(Context context) {
        this(context, null);
    }

    public XieYiYinsiView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("WrongViewCast")
    public XieYiYinsiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);

        // Children are added in the order box, lead-in, agreement, policy, forming one centred
        // horizontal line.
        cb = new CheckBox(context);
        cb.setScaleX(0.8f);
        cb.setScaleY(0.8f);
        tv1 = new TextView(context);
        tv1.setText(Html.fromHtml("登录表示你同意 "));
        tv1.setTextColor(0xff4A4A4A);
        tv1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        tv2 = new TextView(context);
        tv2.setText(Html.fromHtml("<font color='#4E9DE3'>“用户协议”</font>"));
        tv2.setTextColor(0xff4A4A4A);
        tv2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        // Appended after the HTML, so the connecting word 和 belongs to tv2, and tapping it also
        // opens the agreement page.
        tv2.append("和");
        tv2.setOnClickListener(view -> BrowserActivity.start(context, "yong_hu_xie_yi"));
        tv3 = new TextView(context);
        tv3.setText(Html.fromHtml("<font color='#4E9DE3'>“隐私条款”</font>"));
        tv3.setTextColor(0xff4A4A4A);
        tv3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        tv3.setOnClickListener(view -> BrowserActivity.start(context, "yin_si_zheng_ce"));
        addView(cb);
        addView(tv1);
        addView(tv2);
        addView(tv3);
    }
}
