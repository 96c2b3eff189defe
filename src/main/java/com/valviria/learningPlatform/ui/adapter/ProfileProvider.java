/*
 * Binds type 17 person cards, always in the course-style layout. The name becomes the title, and a
 * description is built from age, height, city and introduction before ProviderHelper fills the
 * title, meta block and background. The avatar slot is forced to a 60dp square and shows the first
 * album picture as a circle. Tapping opens the item through ProviderHelper.goToDetail, which gets
 * no viewType.
 */
package com.valviria.learningPlatform.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.SuperData;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.ImageLoader;

public class ProfileProvider extends BaseItemProvider<SuperData> {
    /**
     * Fixed at viewTypeCourse, so every ProviderHelper call formats these rows as course rows. No
     * constructor changes it.
     */
    private int viewType = SuperAdapter.viewTypeCourse;


    @Override
    public int getItemViewType() {
        return 17;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sp8_home;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SuperData data) {
        try {
            ProviderHelper.bindMessageIcon(helper, data, viewType);
            ProviderHelper.setItemBackground(helper, data, viewType);

            // Each field that is present adds a segment. Age "25", height "170cm", city "C" and
            // introduction "Hi" give "25岁 · 170cm · C<br/>Hi". If age is missing, the text starts
            // with the " · " separator.
            StringBuffer stringBuffer = new StringBuffer("");
            try {
                if (!CommonUtil.isNull(data.getAge())) {
                    stringBuffer.append(data.getAge() + "岁");
                }
                if (!CommonUtil.isNull(data.getHeight())) {
                    stringBuffer.append(" · " + data.getHeight());
                }
                if (!CommonUtil.isNull(data.getCity())) {
                    stringBuffer.append(" · " + data.getCity());
                }
                if (!CommonUtil.isNull(data.getIntroduction())) {
                    stringBuffer.append("<br/>");
                    stringBuffer.append(data.getIntroduction());
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            ProviderHelper.bindTitleAndDes(helper, data, viewType, data.getName(), stringBuffer.toString());

            ProviderHelper.bindMetaInfo(helper, data, viewType);

            try {
                ImageView imageView = helper.getView(R.id.imv);
                // New layout params replace whatever the layout declared, fixing the image at 60dp
                // on each side before the picture loads.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(CommonUtil.dip2px(getContext(), 60.0F), CommonUtil.dip2px(getContext(), 60.0F));
                imageView.setLayoutParams(layoutParams);

                // With no album picture the drawable is cleared, so a recycled view does not keep
                // another item's avatar. The play icon and duration are hidden only in the album
                // branch.
                if (data.getAlbum() != null && data.getAlbum().size() > 0) {
                    ImageLoader.loadCircle(getContext(), data.getAlbum().get(0).getCover(), helper.getView(R.id.imv));
                    helper.setGone(R.id.imv_play, true);
                    helper.setGone(R.id.tv_duration, true);
                } else {
                    imageView.setImageDrawable(null);
                }

            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, SuperData data, int position) {
        super.onClick(helper, view, data, position);
        ProviderHelper.goToDetail(context, data);
    }
}
