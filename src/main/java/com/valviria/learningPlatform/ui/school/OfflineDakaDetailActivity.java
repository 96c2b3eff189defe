/*
 * Shows one offline course session and runs photo check-in for it, in a teacher mode or a student
 * mode chosen by the launch extras. start() packs the course id, role flag and session bean into
 * an Intent; initView() unpacks them, fills the time and address rows and builds the role's
 * layout; initData() then calls the role's list request. In both modes a camera photo goes to
 * takePhoto(), then updateImage() uploads it and posts the sign request. That request's callback
 * refreshes the screen for the role. isStudentDaka, data and signImgUrl are shared between the
 * once-per-second clock Runnable and the network callbacks.
 */
package com.valviria.learningPlatform.ui.school;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.app.AppActivity;
import com.valviria.learningPlatform.bean.UploadData;
import com.valviria.learningPlatform.bean.school.CourseOffLineBean;
import com.valviria.learningPlatform.bean.school.CourseOffLineJilu;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.UploadApi;
import com.valviria.learningPlatform.http.api.school.OfflineSignApi;
import com.valviria.learningPlatform.http.api.school.OfflineSignListApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.http.model.HttpListData;
import com.valviria.learningPlatform.ui.activity.ImagePreviewActivity;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.ImageLoader;
import com.valviria.learningPlatform.utils.LewisUserManager;
import com.valviria.learningPlatform.utils.MapGotoUtil;
import com.valviria.learningPlatform.widget.SettingBar;
import com.valviria.learningPlatform.widget.dialog.BaseDialog;
import com.valviria.learningPlatform.widget.dialog.MenuDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// 打卡详情
public class OfflineDakaDetailActivity extends AppActivity {

    private static final String TAG = "PictureSelectorTag";
    private ShapeLinearLayout sll_daka;
    private LinearLayout ll_sign_over, ll_sign_over_teacher;
    private TextView tv_now_time, tv_sign_time, tv_sign_num;
    private ImageView imv_daka, imv_heyan_img, bin_heyan;
    private SettingBar sb_start, sb_end, sb_address;
    private RecyclerView rv;

    private MenuDialog.Builder menuDialogBuilder;

    private boolean isStudentDaka = false;//学员是否已打卡

    /**
     * Session bean from the launch Intent; its id, times, address, coordinates and teacher photo
     * drive every request and view here, and the teacher path writes the uploaded URL back into
     * it.
     */
    private CourseOffLineBean data;
    private int course_id;
    private boolean isTeacher;
    private OffLineJiluAdapter adapter;
    /**
     * URL of the last uploaded photo, kept so the nested sign callback can copy it into the bean
     * for the teacher view.
     */
    private String signImgUrl;
    /**
     * Copied from the bean in initView(), so both list requests and the sign request depend on
     * initView() having run first.
     */
    private int offline_id;

    /**
     * Binds one check-in record per row in the teacher's list; it is only created on the teacher
     * path.
     */
    public class OffLineJiluAdapter extends BaseQuickAdapter<CourseOffLineJilu, BaseViewHolder> implements LoadMoreModule {

        public OffLineJiluAdapter() {
            super(R.layout.item_sp5_offline_jilu);
        }

        /**
         * Supplies the library's default load-more module, since implementing LoadMoreModule asks
         * the adapter for one.
         */
        @Override
        public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
            return new BaseLoadMoreModule(baseQuickAdapter);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, CourseOffLineJilu item) {
            ImageLoader.loadCircle(getActivity(), item.getAvatar(), (ImageView) holder.getView(R.id.imv_avatar));
            holder.setText(R.id.tv_username, item.getUsername());
            holder.setText(R.id.tv_sign_time, CommonUtil.longToTime(item.getCreate_time(), "HH:mm:ss"));
            ImageLoader.load(getActivity(), item.getImage(), (ImageView) holder.getView(R.id.imv_daka));
            // A new listener is set on each bind, so a recycled row always previews the image of
            // the item it currently shows.
            holder.getView(R.id.imv_daka).setOnClickListener(view -> {
                showImage(item, view);

            });
        }

        private void showImage(CourseOffLineJilu item, View view) {
            ImagePreviewActivity.start(getActivity(), item.getImage());
        }
    }


    /**
     * A course_id of zero or less makes this return without launching, so the caller gets no
     * screen and no error; the bean must be Serializable to be read back with
     * getSerializableExtra.
     */
    public static void start(Context context, boolean isTeacher, int course_id, CourseOffLineBean data) {
        if (course_id <= 0) {
            return;
        }
        Intent intent = new Intent(context, OfflineDakaDetailActivity.class);
        intent.putExtra("course_id", course_id);
        intent.putExtra("isTeacher", isTeacher);
        intent.putExtra("offLineBean", data);
        // Starting an activity from a non-Activity context, such as an application context, needs
        // FLAG_ACTIVITY_NEW_TASK on Android.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_offline_daka_detail;
    }

    @Override
    protected void initView() {
        // Missing extras fall back to 0 and false, so a bare Intent opens in student mode.
        course_id = getIntent().getIntExtra("course_id", 0);
        data = (CourseOffLineBean) getIntent().getSerializableExtra("offLineBean");
        isTeacher = getIntent().getBooleanExtra("isTeacher", false);
        // Without the bean there are no times, title or id to show, so the screen closes before
        // any view is touched.
        if (data == null) {
            toast("数据异常");
            finish();
            return;
        }
        offline_id = data.getId();
        getTitleBar().setTitle(data.getTitle());

        sb_start = findViewById(R.id.sb_start);
        sb_start.setRightText(CommonUtil.longToTime(data.getStart_time(), "MM月dd日 HH:mm"));
        sb_end = findViewById(R.id.sb_end);
        sb_end.setRightText(CommonUtil.longToTime(data.getEnd_time(), "MM月dd日 HH:mm"));
        sb_address = findViewById(R.id.sb_address);
        sb_address.setRightText(data.getAddress());
        sb_address.setOnClickListener(view -> {
            showAddressDialog();
        });

        ll_sign_over = findViewById(R.id.ll_sign_over);
        tv_sign_time = findViewById(R.id.tv_sign_time);
        imv_daka = findViewById(R.id.imv_daka);
        sll_daka = findViewById(R.id.sll_daka);
        tv_now_time = findViewById(R.id.tv_now_time);
        ll_sign_over_teacher = findViewById(R.id.ll_sign_over_teacher);
        imv_heyan_img = findViewById(R.id.imv_heyan_img);
        bin_heyan = findViewById(R.id.bin_heyan);
        tv_sign_num = findViewById(R.id.tv_sign_num);

        swl = findViewById(R.id.swl);
        rv = findViewById(R.id.rv);

        // Teachers see the class photo and a refreshable list of every student's record; students
        // see a check-in button or their own record.
        if (isTeacher) {
            ll_sign_over.setVisibility(View.GONE);
            ll_sign_over_teacher.setVisibility(View.VISIBLE);
            swl.setVisibility(View.VISIBLE);
            // Pull-to-refresh just runs the same list request as initData().
            swl.setOnRefreshListener(refreshLayout -> getNetTeacher());
            rv.setLayoutManager(new LinearLayoutManager(this));
            adapter = new OffLineJiluAdapter();
            rv.setAdapter(adapter);
            updataTeacherUI();
        } else {
            ll_sign_over_teacher.setVisibility(View.GONE);
            swl.setVisibility(View.GONE);
            // Self-rescheduling clock: it runs every second for the life of the screen, but only
            // repaints while the student has not checked in.
            post(new Runnable() {
                @Override
                public void run() {
                    if (!isStudentDaka) {
                        tv_now_time.setText(CommonUtil.longToTime(System.currentTimeMillis(), "HH:mm:ss"));
                        // Times are compared as epoch milliseconds with both ends included, e.g.
                        // start 09:00 and end 10:00: at 09:30 or exactly 10:00 the button gets the
                        // first gradient, and at 10:00:01 it gets the second.
                        if (System.currentTimeMillis() >= data.getStart_time() && System.currentTimeMillis() <= data.getEnd_time()) {
                            // 可以签到
                            sll_daka.getShapeDrawableBuilder().setSolidGradientColors(0xFF6FD8A9, 0xFF21A166).setStrokeColor(0xFFD4F2E5).intoBackground();
                        } else {
                            // 不可签到
                            sll_daka.getShapeDrawableBuilder().setSolidGradientColors(0xFFD5D5D5, 0xFF838383).setStrokeColor(0xFFEEEEEE).intoBackground();
                        }
                    }
                    // Reposting inside run() keeps the loop going even after check-in; only the
                    // body above is skipped.
                    postDelayed(this, 1000);
                }
            });
        }
    }

    @Override
    protected void initData() {
        // Chooses between the all-students list and the current user's own record, both filtered
        // by the session id.
        if (isTeacher) {
            getNetTeacher();
        } else {
            getNetStudent();
        }
    }

    private void showAddressDialog() {
        // The dialog builder is built once and reused, so later taps show the same two-entry menu.
        if (menuDialogBuilder == null) {
            final List<String> datas = Arrays.asList(
                    "百度地图",
                    "高德地图");
            menuDialogBuilder = new MenuDialog.Builder(getActivity())
                    .setTitle("请选择地图")
                    .setList(datas)
                    .setListener(new MenuDialog.OnListener<String>() {
                        @Override
                        public void onSelected(BaseDialog dialog, int position, String text) {
                            // Position 0 and 1 match the order of the list above; a failure from
                            // either map call, such as a missing map app, shows the install hint
                            // instead of crashing.
                            try {
                                if (position == 0) {
                                    MapGotoUtil.invokeBaiDuMap(getActivity(), data.getAddress(), data.getLat(), data.getLng());
                                } else if (position == 1) {
                                    MapGotoUtil.invokeGaoDeMap(getActivity(), data.getAddress(), data.getLat(), data.getLng());
                                }
                            } catch (Exception e) {
                                toast("请先安装百度或高德APP");
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                        }
                    });
        }
        menuDialogBuilder.show();

    }

    private void takePhoto() {
        PictureSelector.create(getActivity())
                .openCamera(SelectMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first captured item is used; the shown caller passes false, so
                        // the captured file is not deleted after upload.
                        updateImage(new File(result.get(0).getRealPath()), false);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void getNetTeacher() {
        EasyHttp.post(this)
                .api(new OfflineSignListApi().setOffline_id(offline_id).setLimit(1000))
                .request(new LewisHttpCallback<HttpListData<CourseOffLineJilu>>(this) {
                    @Override
                    public void onHttpSuccess(HttpListData<CourseOffLineJilu> data) {
                        try {
                            List<CourseOffLineJilu> jilus = data.getData().getList();
                            // The list replaces the adapter's data; the counter shows e.g. "已有 3
                            // 名学员签到" for three records and hides on an empty list.
                            adapter.setNewInstance(jilus);
                            if (!jilus.isEmpty()) {
                                tv_sign_num.setVisibility(View.VISIBLE);
                                tv_sign_num.setText("已有 " + jilus.size() + " 名学员签到");
                            } else {
                                tv_sign_num.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * With a teacher photo on the bean, it shows a tappable preview and hides the capture button;
     * with none, it shows the button, which hints to include every student and opens the camera.
     */
    private void updataTeacherUI() {
        if (!CommonUtil.isNull(data.getImage())) {
            imv_heyan_img.setVisibility(View.VISIBLE);
            ImageLoader.load(getActivity(), data.getImage(), imv_heyan_img);
            imv_heyan_img.setOnClickListener(view -> {
                ImagePreviewActivity.start(getActivity(), data.getImage());
            });
            bin_heyan.setVisibility(View.GONE);
        } else {
            imv_heyan_img.setVisibility(View.GONE);
            bin_heyan.setVisibility(View.VISIBLE);
            bin_heyan.setOnClickListener(view -> {
                toast("请尽量拍摄包含所有学生的照片");
                takePhoto();
            });
        }
    }


    /**
     * Adding the user id narrows the list to this student's records, so any non-empty result means
     * they have already checked in.
     */
    private void getNetStudent() {
        EasyHttp.post(this)
                .api(new OfflineSignListApi()
                        .setOffline_id(offline_id)
                        .setUser_id(LewisUserManager.getUserId())
                        .setLimit(1000)
                )
                .request(new LewisHttpCallback<HttpListData<CourseOffLineJilu>>(this) {
                    @Override
                    public void onHttpSuccess(HttpListData<CourseOffLineJilu> data) {
                        try {
                            List<CourseOffLineJilu> jilus = data.getData().getList();
                            // Setting isStudentDaka here also stops the clock Runnable from
                            // repainting the hidden check-in button.
                            if (jilus != null && jilus.size() > 0) {
                                isStudentDaka = true;
                                ll_sign_over.setVisibility(View.VISIBLE);
                                sll_daka.setVisibility(View.GONE);
                                // Only the first record is shown; its creation time is formatted
                                // as month, day and seconds.
                                tv_sign_time.setText("已签到 " + CommonUtil.longToTime(jilus.get(0).getCreate_time(), "MM月dd日 HH:mm:ss"));
                                ImageLoader.load(getActivity(), jilus.get(0).getImage(), imv_daka);
                                imv_daka.setOnClickListener(view -> {
                                    showImageStudent(jilus, view);
                                });
                            } else {
                                isStudentDaka = false;
                                ll_sign_over.setVisibility(View.GONE);
                                sll_daka.setVisibility(View.VISIBLE);
                                sll_daka.setOnClickListener(view -> {
                                    // The time window is checked again at tap time, so a screen
                                    // opened before the start allows check-in once the start time
                                    // passes.
                                    if (System.currentTimeMillis() >= OfflineDakaDetailActivity.this.data.getStart_time() && System.currentTimeMillis() <= OfflineDakaDetailActivity.this.data.getEnd_time()) {
                                        takePhoto();
                                    } else {
                                        toast("不在打卡时间内");
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    private void showImageStudent(List<CourseOffLineJilu> jilus, View view) {
                        ImagePreviewActivity.start(getActivity(), jilus.get(0).getImage());

                    }

                });
    }

    /**
     * Uploads first and signs second: the sign request needs the URL that the upload returns, so
     * it is sent only from the upload's success callback.
     */
    private void updateImage(File file, boolean isDelFile) {
        // 上传图片
        EasyHttp.post(this)
                .api(new UploadApi().setFile(file))
                .request(new LewisHttpCallback<HttpData<UploadData>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<UploadData> data) {
                        // An empty URL skips the sign request and no toast is shown.
                        if (!CommonUtil.isNull(data.getData().getUrl())) {
                            signImgUrl = data.getData().getUrl();
                            if (CommonUtil.isNull(signImgUrl)) {
                                toast("拍照照片上传失败");
                                return;
                            } else {
                                // The sign call carries the session id, course id and photo URL;
                                // the role is not sent, so the same request serves both modes.
                                EasyHttp.post(OfflineDakaDetailActivity.this)
                                        .api(new OfflineSignApi()
                                                .setOffline_id(offline_id)
                                                .setCourse_id(course_id)
                                                .setImage(signImgUrl)
                                        )
                                        .request(new LewisHttpCallback<HttpData>(this) {
                                            @Override
                                            public void onHttpSuccess(HttpData data) {
                                                toast(data.getMessage());
                                                // The teacher view is updated locally from the
                                                // stored URL, while the student view is reloaded
                                                // from the server so the shown record matches what
                                                // was saved.
                                                if (isTeacher) {
                                                    OfflineDakaDetailActivity.this.data.setImage(signImgUrl);
                                                    updataTeacherUI();
                                                } else {
                                                    getNetStudent();
                                                }

                                            }
                                        });
                            }
                        }
                        // Deletion runs after the success handling, whether or not the URL was
                        // empty.
                        if (isDelFile) {
                            file.delete();
                        }
                    }
                });
    }

    /**
     * Copies a picked file into the app sandbox through the picture library's helper and reports
     * the copy's path under the source path as key.
     */
    private static class SandboxUriToFileTransformer implements UriToFileTransformEngine {
        @Override
        public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
            if (call != null) {
                // No callback means there is nobody to receive the result, so the copy is skipped.
                call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
            }
        }
    }

}
