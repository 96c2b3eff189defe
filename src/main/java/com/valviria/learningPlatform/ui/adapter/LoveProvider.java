/*
 * Binds profile rows of view type 15 in item_love: a round head image, the name or its highlighted
 * form, an age and height line with a sex icon, the city, and a like button with its count. btn_go
 * opens LeaveActivity with a last argument of 3, and btn_love runs toggleLove. A row click opens
 * the detail. toggleLove posts DatingLoveApi and changes the item's is_love flag and count in
 * place only on success, then redraws that row, so the button changes only after the server
 * accepts the request.
 */
package com.valviria.learningPlatform.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class LoveProvider extends BaseItemProvider<SuperData> {

    public LoveProvider() {
        // Both buttons must be registered here, or their taps reach onClick and open the detail
        // instead.
        addChildClickViewIds(R.id.btn_go, R.id.btn_love);
    }

    @Override
    public int getItemViewType() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_love;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SuperData data) {
        try {
            // Only the first album entry is used, and it is cast to VideoData. With no album the
            // head image is cleared.
            if (data.getAlbum() != null && data.getAlbum().size() > 0) {
                ImageLoader.loadCircle(getContext(),
                        ((VideoData) data.getAlbum().get(0)).getCover(), (ImageView) holder.getView(R.id.imv_head));
            } else {
                holder.setImageDrawable(R.id.imv_head, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The plain name is set first; a non-empty highlight then replaces it with text parsed
            // as HTML.
            holder.setText(R.id.tv_name, data.getName());
            try {
                if (!CommonUtil.isNull(data.getHighlight())) {
                    TextView view = holder.getView(R.id.tv_name);
                    view.setText(Html.fromHtml(data.getHighlight()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            TextView tv_info = holder.getView(R.id.tv_info);
            // Builds "<age>岁" and appends " · " plus the height only when it is non-empty, so age
            // 25 and height "170cm" give "25岁 · 170cm", and an empty height leaves "25岁".
            String info = data.getAge() + "岁";
            tv_info.setText(info);
            if (CommonUtil.isNull(data.getHeight()) == false) tv_info.append(" · " + data.getHeight());

            holder.setText(R.id.tv_city, data.getCity());

            //爱心
            TextView tv_love = holder.getView(R.id.btn_love);
            // The background picks the liked or the unliked image from is_love.
            tv_love.setBackgroundResource(data.isIs_love() ? R.mipmap.btn_love : R.mipmap.btn_love0);
            // Counts below 1 show nothing and counts above 999 are capped: 0 gives "", 42 gives
            // "42", 1500 gives "999+".
            tv_love.setText(data.getLove() < 1 ? "" : (data.getLove() > 999 ? "999+" : data.getLove() + ""));

            // setCompoundDrawables draws with the bounds it is given, so each icon is first sized
            // to its minimum width and height; a drawable left with zero bounds would not appear.
            Drawable drawableF = DrawableCompat.wrap(ContextCompat.getDrawable(context, R.mipmap.icon_female));
            drawableF.setBounds(0, 0, drawableF.getMinimumWidth(), drawableF.getMinimumHeight());
            Drawable drawableM = DrawableCompat.wrap(ContextCompat.getDrawable(context, R.mipmap.icon_man));
            drawableM.setBounds(0, 0, drawableM.getMinimumWidth(), drawableM.getMinimumHeight());
            // sex 2 gets the female icon and "她". Every other value, including unset, gets the
            // male icon and "他".
            if (data.getSex() == 2) {
                tv_info.setCompoundDrawables(drawableF, null, null, null);
                holder.setText(R.id.tv_love, "喜欢她");
                holder.setText(R.id.btn_go, "给她留言");
            } else {
                tv_info.setCompoundDrawables(drawableM, null, null, null);
                holder.setText(R.id.tv_love, "喜欢他");
                holder.setText(R.id.btn_go, "给他留言");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onChildClick(@NonNull BaseViewHolder holder, @NonNull View view, SuperData data, int position) {
        super.onChildClick(holder, view, data, position);

        try {
            if (view.getId() == R.id.btn_go) {
                LeaveActivity.start(context, data.getId(), data.getResource_type(), 3);
            } else if (view.getId() == R.id.btn_love) {
                // The like toggle goes through the network; the row is not changed until the
                // request succeeds.
                toggleLove(data, position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(@NonNull BaseViewHolder holder, @NonNull View view, SuperData data, int position) {
        super.onClick(holder, view, data, position);

        SuperItemUtil.goToDetail(context, data);
    }

    /**
     * position is the data index the provider receives; the header count is added before notifying
     * the adapter.
     */
    private void toggleLove(SuperData superData, int position) {
        // Nothing happens unless the context is an Activity; it is then cast to LifecycleOwner for
        // the EasyHttp request.
        if (getContext() instanceof Activity) {
            // When checkLogin reports no login, no request is sent.
            if (!LewisUserManager.checkLogin(getContext())) return;

            EasyHttp.post((LifecycleOwner) getContext()).api(new DatingLoveApi().setId(superData.getId()))
                    .request(new LewisHttpCallback<HttpData>(null) {

                        @Override
                        public void onHttpSuccess(HttpData data) {
                            // The new state is worked out from the item's own fields at response
                            // time, not from the response body: liked with 10 becomes unliked with
                            // 9, and unliked with 10 becomes liked with 11.
                            int iLove = superData.getLove();
                            if (superData.isIs_love()) {
                                superData.setIs_love(false);
                                iLove -= 1;
                            } else {
                                superData.setIs_love(true);
                                iLove += 1;

                                // Only a new like posts event 7, carrying the person's name and
                                // type 1, through EventBusUtil; removing a like posts nothing.
                                LoveToastData bolBean = new LoveToastData();
                                bolBean.setName(superData.getName());
                                bolBean.setType(1);
                                EventBusUtil.sendEvent(new HzbEvent<>(7, bolBean));
                            }
                            superData.setLove(iLove);
                            // Adds the header count to turn the data index into an adapter
                            // position, so with one header, position 4 redraws row 5.
                            getAdapter().notifyItemChanged(position + getAdapter().getHeaderLayoutCount());
                        }
                    });
        }
    }
}
