/*
 * Collects feedback text and a contact field and posts both in one request, showing a toast and
 * closing the screen when the server accepts it. The submit button starts disabled, and a text
 * watcher enables it whenever the content field is non-empty, so the button cannot send empty
 * content.
 */
package com.valviria.learningPlatform.ui.mine;

import android.text.Editable;
import android.text.TextWatcher;

import com.hjq.http.EasyHttp;
import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.app.AppActivity;
import com.valviria.learningPlatform.bean.LoginData;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.user.FeedbackApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.widget.RegexEditText;

/**
 * 意见反馈
 */
public class FeedBackActivity extends AppActivity {

    private RegexEditText et_content;
    private RegexEditText et_contact;
    private ShapeTextView btn_next;

    @Override
    protected void initView() {
        et_content = (RegexEditText) findViewById(R.id.et_content);
        et_contact = (RegexEditText) findViewById(R.id.et_contact);
        btn_next = (ShapeTextView) findViewById(R.id.btn_next);
        btn_next.setOnClickListener(view -> {
            // Both boxes are read at click time; only the content is checked, so the contact may
            // be sent empty.
            EasyHttp.post(this)
                    .api(new FeedbackApi()
                            .setContent(et_content.getText().toString())
                            .setContact(et_contact.getText().toString())
                    )
                    .request(new LewisHttpCallback<HttpData<LoginData>>(this) {
                        @Override
                        public void onHttpSuccess(HttpData<LoginData> data) {
                            toast("意见反馈成功");
                            finish();
                        }
                    });
        });
        // Stays disabled until the first edit, because the watcher only reacts to text changes.
        btn_next.setEnabled(false);
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any length above zero counts, including whitespace, so a single space enables
                // the button.
                btn_next.setEnabled(et_content.getText().toString().length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initData() {
    }
}
