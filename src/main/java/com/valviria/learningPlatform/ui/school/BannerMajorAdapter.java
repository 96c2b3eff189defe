/*
 * Fills a banner whose pages each hold a list of majors, of which the first two are shown in two
 * image slots. For each shown major, loadMajorImage loads its upload image and attaches a click
 * that passes a "course" link with the school id, major id and major name to GotoManager. A tag
 * label appears when the first major's id equals the user's own major id from LewisUserManager. An
 * empty slot is made invisible and its click listener is cleared, so a recycled holder keeps no
 * stale tap target.
 */
package com.valviria.learningPlatform.ui.school;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.school.MajorBean;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.GotoManager;
import com.valviria.learningPlatform.utils.ImageLoader;
import com.valviria.learningPlatform.utils.LewisUserManager;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerMajorAdapter extends BannerAdapter<List<MajorBean>, BannerMajorAdapter.MajorViewHolder> {

    private Context context;

    public BannerMajorAdapter(List<List<MajorBean>> datas, Context context) {
        super(datas);
        this.context = context;
    }

    @Override
    public MajorViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_mj, parent, false);
        return new MajorViewHolder(view);
    }

    @Override
    public void onBindView(MajorViewHolder holder, List<MajorBean> mList, int position, int size) {
        // A null page returns before any view is touched, so a recycled holder keeps whatever it
        // showed last.
        if (mList == null) {
            return;
        }
        try {
            if (mList.size() > 0 && mList.get(0) != null) {
                holder.firstImage.setVisibility(View.VISIBLE);
                loadMajorImage(mList.get(0), holder.firstImage);
                // Only the first slot is compared with the user's major. When the first slot is
                // empty, the tag label is not touched and keeps its previous visibility.
                if (mList.get(0).getId() == LewisUserManager.getMyMajor_id()) {
                    holder.tagText.setVisibility(View.VISIBLE);
                } else {
                    holder.tagText.setVisibility(View.GONE);
                }
            } else {
                holder.firstImage.setVisibility(View.INVISIBLE);
                holder.firstImage.setOnClickListener(null);
            }
            // Entries after index 1 are never shown, because the layout has only two image slots.
            if (mList.size() > 1 && mList.get(1) != null) {
                holder.secondImage.setVisibility(View.VISIBLE);
                loadMajorImage(mList.get(1), holder.secondImage);
            } else {
                holder.secondImage.setVisibility(View.INVISIBLE);
                holder.secondImage.setOnClickListener(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A missing upload or empty dir still calls ImageLoader, passing an empty string, so every
     * shown entry goes through the same load call with radius 12.
     */
    private void loadMajorImage(MajorBean majorBean, ImageView imageView) {
        if (majorBean.getUpload() != null && !CommonUtil.isNull(majorBean.getUpload().getDir())) {
            ImageLoader.loadRounded(context, majorBean.getUpload().getDir(), imageView, 12);
        } else {
            ImageLoader.loadRounded(context, "", imageView, 12);
        }

        // The builder sets no scheme. For school_id 3, id 7 and name "A B", toString gives
        // course?school_id=3&major_id=7&major=A%20B, and the builder encodes the name.
        Uri uri = new Uri.Builder().path("course")
                .appendQueryParameter("school_id", String.valueOf(majorBean.getSchool_id()))
                .appendQueryParameter("major_id", String.valueOf(majorBean.getId()))
                .appendQueryParameter("major", majorBean.getName())
                .build();

        // A new listener replaces any earlier one on this view and captures this entry's uri, so
        // rebinding a recycled holder points the tap at the new major.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GotoManager.goToLink(context, 1, uri.toString());
            }
        });
    }


    /**
     * Holds the two image slots and the tag label from item_banner_mj, looked up once when the
     * holder is created.
     */
    class MajorViewHolder extends RecyclerView.ViewHolder {

        ImageView firstImage;
        ImageView secondImage;

        TextView tagText;

        public MajorViewHolder(@NonNull View itemView) {
            super(itemView);
            firstImage = itemView.findViewById(R.id.imv1);
            secondImage = itemView.findViewById(R.id.imv2);
            tagText = itemView.findViewById(R.id.tv_tag);

        }
    }
}
