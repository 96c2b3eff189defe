/*
 * Lets the signed-in user edit avatar, nickname, sex and introduction, then submits them together.
 * initData loads the current profile into fields, and updateUI renders those fields into the
 * setting bars and head image. Each editor only changes a field and calls updateUI: two input
 * dialogs, a two-option select dialog, and a gallery pick followed by a crop and an upload.
 * Nothing is saved until the next button calls editUserInfo. That call posts the avatar's numeric
 * id rather than its URL together with the other fields, and it closes the screen on success.
 * updateUI writes into the views looked up in initView, so it relies on them being set.
 */
package com.valviria.learningPlatform.ui.mine;

import android.net.Uri;
import android.os.Build;
import android.widget.ImageView;

import com.hjq.http.EasyHttp;
import com.hjq.http.model.FileContentResolver;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.app.AppActivity;
import com.valviria.learningPlatform.bean.UploadData;
import com.valviria.learningPlatform.bean.UserBean;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.UploadApi;
import com.valviria.learningPlatform.http.api.user.InfoEditApi;
import com.valviria.learningPlatform.http.api.user.UserInfoApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.ui.activity.ImageCropActivity;
import com.valviria.learningPlatform.ui.activity.ImagePreviewActivity;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.ImageLoader;
import com.valviria.learningPlatform.utils.LewisUserManager;
import com.valviria.learningPlatform.utils.photo.GlideEngine;
import com.valviria.learningPlatform.widget.SettingBar;
import com.valviria.learningPlatform.widget.dialog.BaseDialog;
import com.valviria.learningPlatform.widget.dialog.InputDialog;
import com.valviria.learningPlatform.widget.dialog.MessageDialog;
import com.valviria.learningPlatform.widget.dialog.SelectDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 编辑用户信息界面
 */
public class EditUserInfoActivity extends AppActivity {

    private static final String TAG = "PictureSelectorTag";

    private SettingBar sb_head;
    private SettingBar sb_nick;
    private SettingBar sb_sex;
    private SettingBar sb_info;
    /**
     * URL or path of the avatar to display; a null or empty value shows the default head icon.
     */
    private String avatar;
    /**
     * Server id of the avatar and the value editUserInfo sends; it stays 0 until the loaded
     * profile has an avatar or an upload succeeds.
     */
    private int avatar_id;
    private ImageView imv_head;
    private String nickname;
    /**
     * 0 means not set, 1 male and 2 female, matching the select dialog's position plus one.
     */
    private int sex;
    private String introduce;

    /**
     * Entry point for the nickname dialog's listener: stores the text and redraws, but does not
     * submit it.
     */
    public static void onNicknameEntered(EditUserInfoActivity activity, BaseDialog dialog, String content) {
        activity.nickname = content;
        activity.updateUI();
    }

    private void cropImageFile(File cropFile) {
        // On success the cropped output is uploaded and then deleted; on error the picked file
        // itself is uploaded and kept, because delete is passed as false.
        ImageCropActivity.start(this, cropFile, 1, 1, new ImageCropActivity.CropResultListener() {
            @Override
            public void onSucceed(Uri fileUri, String fileName) {
                File imageCropFile;
                // From Android 10 the crop result is wrapped in FileContentResolver so the upload
                // reads it through the Uri; older versions convert the Uri to a plain File.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Logger.d("fileUri==" + fileUri + "====fileName===" + fileName);
                    imageCropFile = new FileContentResolver(getActivity(), fileUri, fileName);
                } else {
                    try {
                        imageCropFile = new File(new URI(fileUri.toString()));
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                        // If the Uri string is not a valid URI, it is used directly as a file
                        // path.
                        imageCropFile = new File(fileUri.toString());
                    }
                }
                updateCropImage(imageCropFile, true);
            }

            @Override
            public void onError(String message) {
                updateCropImage(cropFile, false);
            }
        });
    }

    private void editUserInfo() {
        // All four fields are sent every time, so values the user did not edit are resent as
        // loaded.
        EasyHttp.post(this)
                .api(new InfoEditApi().setAvatar(String.valueOf(avatar_id)).setNickname(nickname).setSex(sex).setIntroduce(introduce))
                .request(new LewisHttpCallback<HttpData<UploadData>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<UploadData> data) {
                        toast(data.getMessage());
                        finish();
                    }
                });
    }

    private void getUserInfo() {
        // Without a login no request is made and the fields keep their defaults.
        if (!LewisUserManager.isLogin()) {
            return;
        }
        EasyHttp.post(this)
                .api(new UserInfoApi())
                .request(new LewisHttpCallback<HttpData<UserBean>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<UserBean> data) {
                        if (data.getData() == null) return;
                        // A profile without an avatar leaves avatar and avatar_id unchanged, so
                        // the default head icon stays.
                        if (data.getData().getAvatar() != null) {
                            avatar = data.getData().getAvatar().getDir();
                            avatar_id = data.getData().getAvatar().getId();
                        }
                        nickname = data.getData().getNickname();
                        sex = data.getData().getSex();
                        introduce = data.getData().getIntroduce();
                        updateUI();
                    }
                });
    }

    /**
     * 权限说明
     */
    private void quanxianShuoming() {
        // Explains media access first; the gallery opens only after the user confirms, and
        // cancelling either the dialog or the picker does nothing.
        new MessageDialog.Builder(this)
                .setTitle("使用照片,视频等媒体文件说明")
                .setMessage("用于拍照,选择照片作为头像")
                // 确定按钮文本
                .setConfirm("继续")
                .setCancel(R.string.common_web_location_permission_reject)
                .setCancelable(false)
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        PictureSelector.create(getActivity())
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setMaxSelectNum(1)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        // The picker allows one selection, so only the first
                                        // result is used; its real path goes to the cropper as a
                                        // File.
                                        LocalMedia data = result.get(0);
                                        cropImageFile(new File(data.getRealPath()));
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                })
                .show();
    }

    /**
     * delete is true only for the cropper's own output, which is removed after a successful
     * upload.
     */
    private void updateCropImage(File cropFile, boolean delete) {
        EasyHttp.post(this)
                .api(new UploadApi().setFile(cropFile))
                .request(new LewisHttpCallback<HttpData<UploadData>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<UploadData> data) {
                        // Fields change only when the server returns a non-empty URL; the id
                        // arrives as a string and is parsed to int for avatar_id.
                        if (!CommonUtil.isNull(data.getData().getUrl())) {
                            avatar = data.getData().getUrl();
                            avatar_id = Integer.parseInt(data.getData().getId());
                            updateUI();
                        }
                        // Deletion happens only inside the success callback, so the file stays on
                        // disk if the upload fails.
                        if (delete) {
                            cropFile.delete();
                        }
                    }
                });
    }

    private void updateUI() {
        if (CommonUtil.isNull(avatar)) {
            imv_head.setImageResource(R.mipmap.icon_head);
        } else {
            ImageLoader.loadCircle(this, avatar, imv_head, R.mipmap.icon_head);
        }
        sb_nick.setRightText(CommonUtil.isNull(nickname) ? "" : nickname);
        // Sex 0 leaves the bar blank; 1 shows male and any other value shows female.
        if (sex == 0) {
            sb_sex.setRightText("");
        } else {
            sb_sex.setRightText(sex == 1 ? "男" : "女");
        }
        sb_info.setRightText(CommonUtil.isNull(introduce) ? "" : introduce);
    }

    /**
     * Entry point for the introduction dialog's listener; like the nickname, it only updates the
     * field and the bar.
     */
    public static void onIntroduceEntered(EditUserInfoActivity activity, BaseDialog dialog, String content) {
        activity.introduce = content;
        activity.updateUI();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_user_info;
    }

    @Override
    protected void initData() {
        getUserInfo();
    }

    @Override
    protected void initView() {
        sb_head = findViewById(R.id.sb_head);
        sb_head.setOnClickListener(view -> {
            quanxianShuoming();
        });
        sb_nick = findViewById(R.id.sb_nick);
        sb_nick.setOnClickListener(view -> {
            // Prefills with the text the bar shows and limits input to 12 characters.
            new InputDialog.Builder(this)
                    .setTitle(getString(R.string.personal_data_name_hint))
                    .setContent(sb_nick.getRightText())
                    .setMaxLength(12)
                    .setListener(new EditUserInfoSecondInputListener(this))
                    .show();
        });
        sb_sex = findViewById(R.id.sb_sex);
        sb_sex.setOnClickListener(view -> {
            // Single-choice dialog with the first option preselected.
            new SelectDialog.Builder(this)
                    .setTitle("请选择你的性别")
                    .setList("男", "女")
                    .setSingleSelect()
                    .setSelect(0)
                    .setListener(new SelectDialog.OnListener<String>() {
                        @Override
                        public void onSelected(BaseDialog dialog, HashMap<Integer, String> data) {
                            Iterator<Map.Entry<Integer, String>> iterator = data.entrySet().iterator();
                            while (iterator.hasNext()) {
                                Map.Entry<Integer, String> next = iterator.next();
                                // Keys are zero-based positions, so picking the first option gives
                                // sex 1 and the second gives 2; with single select the map holds
                                // one entry.
                                sex = next.getKey() + 1;
                                updateUI();
                            }
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    })
                    .show();
        });

        sb_info = (SettingBar) findViewById(R.id.sb_info);
        sb_info.setOnClickListener(view -> {
            // Prefills from the introduce field, which may still be null before the profile loads.
            new InputDialog.Builder(this)
                    .setTitle("设置简介")
                    .setContent(introduce)
                    .setListener(new EditUserInfoInputListener(this))
                    .show();
        });

        imv_head = (ImageView) findViewById(R.id.imv_head);
        imv_head.setOnClickListener(view -> {
            // With no avatar, tapping the image starts the same picking flow as the head bar;
            // otherwise it previews the current avatar.
            if (CommonUtil.isNull(avatar)) {
                sb_head.performClick();
            } else {
                ImagePreviewActivity.start(getActivity(), avatar);
            }
        });

        findViewById(R.id.btn_next).setOnClickListener(view -> {
            editUserInfo();
        });
    }
}
