/*
 * Binds a dating profile card to item_love: photo, name or highlighted name, an age and height
 * line with a sex icon, city, and a like button showing a capped counter. A tap on the row opens
 * the detail screen, btn_go opens LeaveActivity, and btn_love sends a like request through
 * loveNet. loveNet changes the like state and counter on the SuperData only after the server
 * answers, then rebinds the row through notifyItemChanged, so convert is where they are drawn.
 */
package com.valviria.learningPlatform.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.LoveToastData;
import com.valviria.learningPlatform.bean.SuperData;
import com.valviria.learningPlatform.bean.VideoData;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.dating.DatingLoveApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.ui.activity.LeaveActivity;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.ImageLoader;
import com.valviria.learningPlatform.utils.LewisUserManager;
import com.valviria.learningPlatform.utils.event.EventBusUtil;
import com.valviria.learningPlatform.utils.event.HzbEvent;

import org.jetbrains.annotations.NotNull;

public class Sp3LoveProvider extends BaseItemProvider<SuperData> {

    public Sp3LoveProvider() {
        // Both buttons must be registered here to reach onChildClick, which tells them apart by
        // view id.
        addChildClickViewIds(R.id.btn_go, R.id.btn_love);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_love;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, SuperData data) {
        //头像
        try {
            // The photo is the first album entry, cast to VideoData. With no album the ImageView
            // is cleared.
            if (data.getAlbum() != null && data.getAlbum().size() > 0)
                ImageLoader.loadCircle(getContext(), ((VideoData) data.getAlbum().get(0)).getCover(), (ImageView) holder.getView(R.id.imv_head));
            else
                ((ImageView) holder.getView(R.id.imv_head)).setImageDrawable(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //姓名
        try {
            holder.setText(R.id.tv_name, data.getName());
            try {
                if (!CommonUtil.isNull(data.getHighlight()))
                    ((TextView) holder.getView(R.id.tv_name)).setText(Html.fromHtml(data.getHighlight()));
            } catch (Exception e) {
                e.printStackTrace();
            }

            //简介
            TextView tv_info = holder.getView(R.id.tv_info);
            // Age always gets the 岁 suffix, and height is appended after a middle dot only when
            // present; for example 25 and 170cm give 25岁 · 170cm.
            tv_info.setText(data.getAge() + "岁");
            if (!CommonUtil.isNull(data.getHeight())) {
                tv_info.append(" · " + data.getHeight());
            }

            holder.setText(R.id.tv_city, data.getCity());

            //喜欢
            TextView tv_follow = holder.getView(R.id.btn_love);
            // The background reflects is_love, which loveNet flips locally after a successful
            // request.
            tv_follow.setBackgroundResource(data.isIs_love() ? R.mipmap.btn_love : R.mipmap.btn_love0);
            // Counts below 1 show no text, counts above 999 show 999+, and others show the number:
            // 0 gives an empty label, 42 gives 42, and 1500 gives 999+.
            tv_follow.setText(data.getLove() < 1 ? "" : data.getLove() > 999 ? "999+" : String.valueOf(data.getLove()));

            // setCompoundDrawables draws with the bounds already set on each drawable, so each
            // icon is given its minimum size before use.
            Drawable femaleIcon = DrawableCompat.wrap(ContextCompat.getDrawable(context, R.mipmap.icon_female));
            femaleIcon.setBounds(0, 0, femaleIcon.getMinimumWidth(), femaleIcon.getMinimumHeight());
            Drawable maleIcon = DrawableCompat.wrap(ContextCompat.getDrawable(context, R.mipmap.icon_man));
            maleIcon.setBounds(0, 0, maleIcon.getMinimumWidth(), maleIcon.getMinimumHeight());
            // Sex 1 selects the male icon and the 他 wording (like him, leave him a message); every
            // other value falls to the female icon and 她.
            if (data.getSex() == 1) {
                tv_info.setCompoundDrawables(maleIcon, null, null, null);
                holder.setText(R.id.tv_love, "喜欢他");
                holder.setText(R.id.btn_go, "给他留言");
            } else {
                tv_info.setCompoundDrawables(femaleIcon, null, null, null);
                holder.setText(R.id.tv_love, "喜欢她");
                holder.setText(R.id.btn_go, "给她留言");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, SuperData data, int position) {
        super.onClick(helper, view, data, position);
        AdapterUtils.goToDetail(context, data);
    }


    /**
     * 喜欢
     */
    private void loveNet(SuperData data, int position) {
        // Only an Activity context is used, because it is also cast to the LifecycleOwner that
        // EasyHttp ties the request to; with any other context the tap does nothing. A user who is
        // not logged in stops at checkLogin.
        if (getContext() instanceof Activity) {
            if (!LewisUserManager.checkLogin(getContext())) return;
            EasyHttp.post((LifecycleOwner) getContext())
                    .api(new DatingLoveApi().setId(data.getId()))
                    .request(new LewisHttpCallback<HttpData<Object>>(null) {
                        @Override
                        public void onSucceed(HttpData<Object> result) {
                            // The toggle is applied to the bound SuperData on success only. A
                            // liked entry is unliked and loses one. An unliked entry is liked,
                            // gains one and posts a toast event carrying the name.
                            int loveCount = data.getLove();
                            if (data.isIs_love()) {
                                data.setIs_love(false);
                                loveCount--;
                            } else {
                                data.setIs_love(true);
                                loveCount++;
                                LoveToastData toastData = new LoveToastData();
                                toastData.setName(data.getName());
                                toastData.setType(1);
                                EventBusUtil.sendEvent(new HzbEvent<>(7, toastData));
                            }
                            data.setLove(loveCount);
                            // Adding the header count turns the data position into the adapter
                            // position, so the right row is redrawn when headers are present.
                            getAdapter().notifyItemChanged(position + getAdapter().getHeaderLayoutCount());
                        }
                    });
        }
    }


    @Override
    public void onChildClick(@NotNull BaseViewHolder helper, View view, SuperData data, int position) {
        super.onChildClick(helper, view, data, position);
        try {
            if (view.getId() == R.id.btn_go) {
                // The trailing 3 differs from the 2 that Sp3Job2Provider passes for its own
                // btn_go.
                LeaveActivity.start(context, data.getId(), data.getResource_type(), 3);
            } else if (view.getId() == R.id.btn_love) {
                loveNet(data, position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemViewType() {
        // Items mapped to view type 15 are bound by this provider.
        return 15;
    }

}
