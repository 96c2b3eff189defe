/*
 * Keeps a list of images that the user has picked and uploaded, plus an add tile shown as a footer
 * until maxCount is reached. Tapping the tile shows an explanation dialog, then a gallery picker
 * limited to the free slots. The picked paths are uploaded one at a time by uploadNext, and each
 * one the server returns with a URL becomes a list item. Items can be previewed or deleted, and
 * getIdsString joins their server ids. addFooter must run before items are bound, because it
 * creates the tile and wires the click handlers.
 */
package com.valviria.learningPlatform.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.request.PostRequest;
import com.hjq.toast.Toaster;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.app.AppActivity;
import com.valviria.learningPlatform.bean.UploadData;
import com.valviria.learningPlatform.bean.VideoData;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.UploadApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.ui.activity.BaseActivity;
import com.valviria.learningPlatform.ui.activity.ImagePreviewActivity;
import com.valviria.learningPlatform.ui.activity.ImageSelectActivity;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.ImageLoader;
import com.valviria.learningPlatform.utils.photo.GlideEngine;
import com.valviria.learningPlatform.widget.dialog.BaseDialog;
import com.valviria.learningPlatform.widget.dialog.MessageDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AddImageAdapter extends BaseQuickAdapter<VideoData, BaseViewHolder> {
    /**
     * Upper bound on images. Constructor values of zero or less become Integer.MAX_VALUE, so the
     * tile never hides and the free count stays huge.
     */
    private int maxCount;
    /**
     * Batch of local paths being uploaded, with the position of the next one. uploadNext advances
     * uploadIndex and resets both once the batch is done.
     */
    List<String> selectedPaths;
    int uploadIndex;

    private String tipText = "用于拍照,选择照片作为头像";


    public AddImageAdapter(int maxCount) {
        super(R.layout.item_publish_img);
        if (maxCount <= 0) {
            this.maxCount = Integer.MAX_VALUE;
        } else {
            this.maxCount = maxCount;
        }
    }


    /**
     * The add tile stays null until addFooter runs, and updateFooterVisibility dereferences it, so
     * addFooter must be called before any item is bound or removed.
     */
    private View footerView;
    /**
     * Hides the tile once the list holds maxCount items. For example, with maxCount 9 it hides at
     * 9 items and shows again after a delete leaves 8.
     */
    private void updateFooterVisibility() {
        if (getData().size() >= maxCount) {
            footerView.setVisibility(View.GONE);
        } else {
            footerView.setVisibility(View.VISIBLE);
        }
    }

    // Uploads the selected files one after another, adding each uploaded image to the list
    private void uploadNext() {
        // A null batch is treated as empty, which ends the chain at once below.
        if (selectedPaths == null) {
            selectedPaths = new ArrayList<>();
        }

        // Past the last path: clear the batch and the index so the next selection starts fresh.
        if (uploadIndex >= selectedPaths.size()) {
            selectedPaths = new ArrayList<>();
            uploadIndex = 0;
            return;
        }
        final String filePath = selectedPaths.get(uploadIndex);

        ((PostRequest)EasyHttp.post((LifecycleOwner) getContext()).api(new UploadApi().setFile(new File(filePath)))).request((new LewisHttpCallback<HttpData<UploadData>>(null) {
            @Override
            public void onHttpEnd(Call call) {
                super.onHttpEnd(call);

                // The next file starts from onHttpEnd, which runs after success and failure alike.
                // A failed file is therefore skipped and the rest of the batch still uploads.
                uploadIndex++;
                uploadNext();

                try{
                    if (getContext() instanceof AppActivity) {
                        ((AppActivity) getContext()).hideDialog();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onHttpFail(Throwable throwable) {
                super.onHttpFail(throwable);
                Toaster.show("上传失败");
            }

            @Override
            public void onHttpStart(Call call) {
                super.onHttpStart(call);

                try{
                    if (getContext() instanceof AppActivity) {
                        ((AppActivity) getContext()).showDialog();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onHttpSuccess(HttpData<UploadData> data) {

                // Only responses with a non-empty URL become items. The new item carries just the
                // cover URL and the server id, which getIdsString later joins.
                if (!CommonUtil.isNull(data.getData().getUrl())){
                    VideoData item = new VideoData();
                    item.setCover(data.getData().getUrl());
                    item.setId(data.getData().getId());

                    addData(item);
                }


            }
        }));
    }


    /**
     * Builds the cover URL list in adapter order, so the tapped position points at the same image
     * in the preview.
     */
    private void previewImage(BaseQuickAdapter adapter, View view, int position) {
        List<String> urls = new ArrayList<>();
        for(VideoData image : getData()){
            urls.add(image.getCover());
        }
        ImagePreviewActivity.start(getContext(), urls, position);
    }

    private void removeImage(BaseQuickAdapter adapter, View view, int position) {
        // Only clicks on the delete button remove an item. Afterwards the tile is checked again,
        // because the list may have dropped below maxCount.
        if (view.getId() == R.id.imv_del) {
            removeAt(position);
            updateFooterVisibility();
        }
    }

    public void openImageSelector() {
        // Free slots, for example maxCount 9 with 4 present gives 5. At zero or below the selector
        // is not opened.
        int remainingCount = maxCount - getData().size();

        if (remainingCount < 1) {
            return;
        }

        // The context is cast to BaseActivity, so the adapter must be created with such an
        // activity's context.
        ImageSelectActivity.start(((BaseActivity) getContext()), remainingCount, new ImageSelectActivity.ImageSelectCallback() {
            @Override
            public void onSelected(List<String> images) {
                Toaster.show("选择了"+images.size()+"张");
                if (getContext() instanceof Activity) {
                    // A selection replaces any pending batch and restarts the upload from the
                    // first path.
                    selectedPaths = images;
                    uploadIndex = 0;

                    uploadNext();
                }
            }

            @Override
            public void onCancel() {
                Toaster.show("取消了");


            }
        });

    }


    /**
     * Runs when the add tile is tapped. It explains media access using tipText and, on confirm,
     * opens the gallery limited to maxCount minus the current item count.
     */
    private void showPermissionDialog() {
        new MessageDialog.Builder(getContext())
                .setTitle("使用照片,视频等媒体文件说明")
                .setMessage(tipText)
                // 确定按钮文本
                .setConfirm("继续")
                .setCancel(R.string.common_web_location_permission_reject)
                .setCancelable(false)
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        PictureSelector.create(getContext())
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(com.valviria.learningPlatform.utils.photo.GlideEngine.createGlideEngine())
                                .setMaxSelectNum(maxCount - getData().size())
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        LocalMedia firstResult = result.get(0);
                                        // Collects each picked file's real path into a fresh
                                        // batch. uploadIndex is left as uploadNext last reset it.
                                        selectedPaths = new ArrayList<>();
                                        for(LocalMedia localMedia : result){
                                            selectedPaths.add(localMedia.getRealPath());
                                        }
                                        uploadNext();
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

    @Override
    protected void convert(@NonNull BaseViewHolder holder, VideoData item) {
        // The tile is checked on every bind, which also covers items appended by uploads.
        updateFooterVisibility();

        ImageView imageView = holder.getView(R.id.imv);

        // Loads the thumbnail from the item's cover URL with a corner radius of 5.
        ImageLoader.loadRounded(getContext(), item.getCover(), imageView, 5);

    }

    /**
     * Joins item ids in list order with commas, for example ids 3 and 7 give "3,7". An empty list
     * gives an empty string.
     */
    public String getIdsString(){
        String s = "";
        for(int i=0; i<getData().size(); i++){
            if (i != 0){
                s += ",";

            }
            s += String.valueOf(getData().get(i).getId());
        }

        return s;
    }

    public void addFooter(RecyclerView recyclerView) {
        // Inflated against the RecyclerView's parent for layout params but not attached, because
        // addFooterView inserts it.
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.item_publish_img_add, (ViewGroup) recyclerView.getParent(), false);
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPermissionDialog();
            }
        });

        addFooterView(footerView);
        // Flow mode lets the footer sit in the grid like an item instead of taking a full row.
        setFooterViewAsFlow(true);


        // Item taps open the preview. The delete view is registered as a child click id so that
        // removeImage receives its clicks.
        setOnItemClickListener(this::previewImage);

        addChildClickViewIds(R.id.imv_del);
        setOnItemChildClickListener(this::removeImage);
    }

    /**
     * Null or empty tips are ignored, so the default explanation stays.
     */
    public void setTipText(String tip){
        if (CommonUtil.isNull(tip)){
            return;
        }
        tipText = tip;
    }
}
