/*
 * Lets a logged-in user post a question with text and images. send() checks login, non-empty text
 * and at least one image. It then collects each image's cover path from the adapter and posts them
 * with the text. On success it opens the new question's detail screen, broadcasts event 36 and
 * closes. The title bar's back button asks for confirmation whenever text or images remain unsent.
 */
package com.valviria.learningPlatform.ui.quan.question;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.app.AppActivity;
import com.valviria.learningPlatform.bean.VideoData;
import com.valviria.learningPlatform.bean.sp8.question.QuanQuestionData;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.sp8.xyq.question.XyqQuestionAddApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.ui.adapter.AddImageAdapter;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.LewisUserManager;
import com.valviria.learningPlatform.utils.event.EventBusUtil;
import com.valviria.learningPlatform.utils.event.HzbEvent;
import com.valviria.learningPlatform.widget.RegexEditText;
import com.valviria.learningPlatform.widget.dialog.BaseDialog;
import com.valviria.learningPlatform.widget.dialog.MessageDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 校友圈发布提问：问题正文与至少一张图片一起提交。
 */
public class CreateTiwenActivity extends AppActivity {
    private RegexEditText et_content;
    private RecyclerView rv_img;
    private AddImageAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_tiwen;
    }

    @Override
    protected void initView() {
        et_content = findViewById(R.id.et_content);

        rv_img = findViewById(R.id.rv_img);
        // Images are laid out four per row.
        rv_img.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new AddImageAdapter(20);
        adapter.setTipText("用于校友圈发布提问上传疑难杂症图片");
        rv_img.setAdapter(adapter);
        // The footer is added after the adapter is attached to the RecyclerView.
        adapter.addFooter(rv_img);

        findViewById(R.id.btn_send).setOnClickListener(v -> send());
    }

    @Override
    protected void initData() {

    }

    private void send() {
        // Returns silently when checkLogin reports the user is not logged in.
        if (!LewisUserManager.checkLogin(getActivity())) return;
        //判空
        if (CommonUtil.isNull(et_content.getText().toString())) {
            toast("请按要求输入问题！");
            return;
        }
        // The adapter's data holds only picked images, so a size of 0 means none were added.
        if (adapter == null || adapter.getData() == null || adapter.getData().size() < 1) {
            toast("请最少上传1张图片!");
            return;
        }
        //上传图片
        List<String> list = new ArrayList<>();
        // Each item must be a VideoData. Its cover string is what gets uploaded as the image
        // entry.
        for (Object t : adapter.getData()) {
            Log.d("上传的图片", ((VideoData) t).getCover());
            list.add(((VideoData) t).getCover());
        }

        EasyHttp.post(this).api(new XyqQuestionAddApi()
                        .setQuestion(et_content.getText().toString())
                        .setImg_list(list)
                )
                .request(new LewisHttpCallback<HttpData<QuanQuestionData>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<QuanQuestionData> result) {
                        toast("发布成功");
                        try {
                            // The detail screen opens with the id the server returned. An error
                            // here, such as missing data, is printed and does not stop the event
                            // or finish.
                            TiwenDetailActivity.start(getContext(), result.getData().getId(), 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Posts an HzbEvent with code 36 before finishing, so listeners elsewhere
                        // are notified of the new question.
                        EventBusUtil.sendEvent(new HzbEvent<>(36));
                        finish();
                    }
                });

    }

    @Override
    public void onLeftClick(TitleBar titleBar) {
        // Any typed text or any picked image counts as unsent work. Confirming finishes,
        // cancelling keeps the screen, and only an empty form falls through to the default back
        // action.
        if (!CommonUtil.isNull(et_content.getText().toString()) || adapter.getData().size() > 0) {
            new MessageDialog.Builder(getActivity())
                    .setTitle("")
                    .setMessage("还有内容未发布,确定退出么?")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(new MessageDialog.OnListener() {

                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            finish();
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                        }
                    })
                    .show();
            return;
        }
        super.onLeftClick(titleBar);
    }

}
