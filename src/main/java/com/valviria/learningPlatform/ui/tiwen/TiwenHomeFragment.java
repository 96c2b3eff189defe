/*
 * Shows a refreshable list of question posts under a title bar, built from six TiwenBean entries
 * set up in memory. lazyInit creates the list adapter and starts an automatic refresh. The refresh
 * listener calls loadData, which calls resolveData, which fills the beans and hands them to the
 * adapter. The nested adapter binds each bean to a row with up to three images, counters, and
 * click handlers for like, collect and opening the detail screen. Because resolveData uses the
 * adapter field, lazyInit must run before any loadData call.
 */
package com.valviria.learningPlatform.ui.tiwen;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.sp8.TiwenBean;
import com.valviria.learningPlatform.databinding.LayoutTitlebarSmartRvBinding;
import com.valviria.learningPlatform.ui.base.LewisBaseFragment;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class TiwenHomeFragment extends LewisBaseFragment<LayoutTitlebarSmartRvBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.layout_titlebar_smart_rv;
    }

    @Override
    public String getName() {
        return "提问";
    }

    /**
     * Hides the title bar's left view, makes its background transparent and gives it a minimum
     * height of 52dp, converted to pixels for the current screen density.
     */
    @Override
    protected void initData() {
        binding.titleBar.getLeftView().setVisibility(View.GONE);
        binding.titleBar.setBackgroundColor(Color.TRANSPARENT);
        binding.titleBar.setMinimumHeight(CommonUtil.dip2px(getActivity(), 52));
    }

    /**
     * Created only in lazyInit. It is null until then, so resolveData would throw if it ran
     * earlier.
     */
    private TiwenListAdapter adapter;

    /**
     * Order matters here: the adapter must be attached to the RecyclerView before autoRefresh
     * fires the listener that fills it.
     */
    @Override
    public void lazyInit() {
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new TiwenListAdapter();
        binding.rv.setAdapter(adapter);
        initEmptyView(adapter, binding.rv, "暂无人提问");
        swl = binding.swl;
        binding.swl.setOnRefreshListener(new OnRefreshListener() {
            // resolveData fills the adapter synchronously, so the data is already in place when
            // finishRefresh stops the refresh indicator straight afterwards.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
                swl.finishRefresh();
            }
        });
        // Triggers the refresh listener above, so the first data load goes through the same path
        // as a manual pull-to-refresh.
        binding.swl.autoRefresh();
    }

    @Override
    public void loadData() {
        resolveData();
    }

    /**
     * Builds one row per TiwenBean. The like and collect icons are created once and shared by
     * every row.
     */
    class TiwenListAdapter extends BaseQuickAdapter<TiwenBean, BaseViewHolder> {
        Drawable zanIcon;
        Drawable collectIcon;

        /**
         * setCompoundDrawables draws a drawable at its own bounds, so both icons are given a fixed
         * 20dp by 20dp square here. Without bounds they would not appear.
         */
        public TiwenListAdapter() {
            super(R.layout.item_tiwen);

            zanIcon = DrawableCompat.wrap(ContextCompat.getDrawable(getActivity(), R.drawable.icon_tiwen_zan2));
            zanIcon.setBounds(0, 0, CommonUtil.dip2px(getActivity(), 20), CommonUtil.dip2px(getActivity(), 20));

            collectIcon = DrawableCompat.wrap(ContextCompat.getDrawable(getActivity(), R.drawable.icon_tiwen_shoucang2));
            collectIcon.setBounds(0, 0, CommonUtil.dip2px(getActivity(), 20), CommonUtil.dip2px(getActivity(), 20));
        }

        /**
         * Replaces the left drawable of the tapped like counter with the like icon and shows a
         * toast. The bean's counts are not changed.
         */
        private void onZanClick(TextView tv, View v) {
            tv.setCompoundDrawables(zanIcon, null, null, null);
            toast("点赞成功");
        }

        /**
         * Works like onZanClick, but uses the collect icon on the collect counter.
         */
        private void onCollectClick(TextView tv, View v) {
            tv.setCompoundDrawables(collectIcon, null, null, null);
            toast("收藏成功");
        }

        private void openDetail(TiwenBean t, View v) {
            TiwenDetailActivity.start(getActivity(), t);
        }

        /**
         * The three image slots are filled in order from imgs. Each slot is shown only if imgs has
         * an entry at that index. For example, with two URLs, imv1 and imv2 load entries 0 and 1
         * and imv3 is hidden. With null or empty imgs, all three slots are hidden.
         */
        @Override
        protected void convert(@NonNull BaseViewHolder holder, TiwenBean item) {
            ImageLoader.loadCircle(getActivity(), item.head_icon, (ImageView) holder.getView(R.id.imv_head));
            holder.setText(R.id.tv_username, item.user_name);
            holder.setText(R.id.tv_title, item.content);
            if (item.imgs != null && item.imgs.size() > 0) {
                holder.setVisible(R.id.imv1, true);
                ImageLoader.load(getActivity(), item.imgs.get(0), (ImageView) holder.getView(R.id.imv1));
            } else {
                holder.setVisible(R.id.imv1, false);
            }
            if (item.imgs != null && item.imgs.size() > 1) {
                holder.setVisible(R.id.imv2, true);
                ImageLoader.load(getActivity(), item.imgs.get(1), (ImageView) holder.getView(R.id.imv2));
            } else {
                holder.setVisible(R.id.imv2, false);
            }
            if (item.imgs != null && item.imgs.size() > 2) {
                holder.setVisible(R.id.imv3, true);
                ImageLoader.load(getActivity(), item.imgs.get(2), (ImageView) holder.getView(R.id.imv3));
            } else {
                holder.setVisible(R.id.imv3, false);
            }
            // The counts are strings that are already formatted for display, such as "2万", so they
            // are set as text without any number formatting.
            holder.setText(R.id.tv_zan, item.zan_count);
            holder.setText(R.id.tv_pinglun, item.pinglun_count);
            holder.setText(R.id.tv_shoucang, item.shoucang_count);
            holder.setText(R.id.tv_time, item.create_time);
            // Listeners are set again on every bind. A recycled row then always acts on its
            // current views and its current item.
            TextView tv_zan = holder.getView(R.id.tv_zan);
            tv_zan.setOnClickListener(v -> {
                onZanClick(tv_zan, v);
            });
            TextView tv_shoucang = holder.getView(R.id.tv_shoucang);
            tv_shoucang.setOnClickListener(v -> {
                onCollectClick(tv_shoucang, v);
            });
            holder.itemView.setOnClickListener(v -> {
                openDetail(item, v);
            });
        }
    }

    /**
     * Starts empty. Each resolveData call replaces it with a new list.
     */
    List<TiwenBean> dataList = new ArrayList<>();

    // 本地示例数据
    private void resolveData() {
        TiwenBean bean01 = new TiwenBean();
        bean01.content = "我种植橡胶树多年，近期发现割胶产量明显下降。在割胶操作上，一直严格按照之前的流程，选择合适的割胶刀，保持规定的割胶深度，割面也按照标准控制。但产量却大不如前。割胶频率也没有改变，依然是根据树龄和季节正常安排。施肥方面，也使用以往的肥料，且用量合理。可橡胶树的产胶量却持续走低，这让我十分苦恼，不知道该如何解决。";
        bean01.imgs = Arrays.asList("http://vod.example/Fotpv_XUrc8o7Lsg3UHmD7A-7rOX",
                "http://vod.example/FlPqHSPVXytRQ1aXCIhVC_HmvwEl");
        // An android.resource URI to a numeric resource in this app's own package, which
        // loadCircle in convert uses for the avatar.
        bean01.head_icon = "android.resource://" + getActivity().getPackageName() + "/2131755057";
        TiwenBean bean02 = new TiwenBean();
        bean02.content = "我家芒果园里，芒果树病虫害问题愈发严重。炭疽病、白粉病频繁出现，使用了多种常规的杀菌剂，按照说明进行喷洒，可病害依然猖獗。而且，果蝇、介壳虫等虫害也大量滋生，尝试了不同的杀虫剂，效果都不理想。这些病虫害严重影响了芒果的品质和产量，很多果实还未成熟就出现腐烂、掉落的情况，损失惨重，不知道有没有更有效的防治方法。";
        bean02.imgs = Arrays.asList("http://vod.example/FvePmDjZmdmZiRp3ino9Vux_pKZH",
                "http://vod.example/FlMZMAWG3i_k7CSegY_WGNomSntg");
        bean02.head_icon = "android.resource://" + getActivity().getPackageName() + "/2131755058";
        TiwenBean bean03 = new TiwenBean();
        bean03.content = "种植的香蕉树最近生长缓慢，与之前正常生长的情况相比，植株矮小，新叶抽出速度明显变慢。而且，不少叶片开始发黄，从叶尖逐渐蔓延到整个叶片。土壤肥力方面，定期检测，肥力指标基本正常，浇水也遵循见干见湿的原则，没有出现积水或干旱过度的情况。但香蕉树的生长状况却越来越差，不清楚是何种原因导致，希望能得到专业的指导。";
        bean03.imgs = Arrays.asList("http://vod.example/FvbCMhzEmIcteLAEM6uBQgul_JY2",
                "http://vod.example/FkRo3rvscfZdsjIjWEH8xBxaUl_A",
                "http://vod.example/FkKZqc_mViqhdkQlhWOxxUMGS1Nu");
        bean03.head_icon = "android.resource://" + getActivity().getPackageName() + "/2131755059";
        TiwenBean bean04 = new TiwenBean();
        bean04.content = "火龙果开花少，授粉正常，肥料足，温度适宜，咋就花少果稀，愁人。";
        bean04.imgs = Arrays.asList("http://vod.example/FggZmdcA0NEQ_cc0ldDAHSvIZ6pT",
                "http://vod.example/FnduAKBvNbRGncGrG8aoHicHZicg",
                "http://vod.example/Fh4WuxLm1GO_TrP29PIRLmKsiXxG");
        bean04.head_icon = "android.resource://" + getActivity().getPackageName() + "/2131755060";
        TiwenBean bean05 = new TiwenBean();
        bean05.content = "莲雾果小味淡，疏果、施肥按部就班，修剪也到位，咋改善？";
        bean05.imgs = Arrays.asList("http://vod.example/FgqwLZ0mUVfRpuFwJfK6Er2zLF2f");
        bean05.head_icon = "android.resource://" + getActivity().getPackageName() + "/2131755061";
        TiwenBean bean06 = new TiwenBean();
        bean06.content = "咖啡树落果多，浇水、防虫没差错，日常养护照旧，啥原因咋补救？";
        bean06.imgs = Arrays.asList("http://vod.example/FpepA86zkUFwi6KfgPmbEI9waJzU",
                "http://vod.example/FvP_o93yA6EQDeFNQhz83zUiKX9j",
                "http://vod.example/FoGfK-Ejr8YZVJVNCrf7cN9czkU-");
        bean06.head_icon = "android.resource://" + getActivity().getPackageName() + "/2131755062";
        // Counts, names and times are set after all six beans exist. They are grouped by field,
        // not by bean.
        bean01.zan_count = "2万";
        bean02.zan_count = "8797";
        bean03.zan_count = "3134";
        bean04.zan_count = "4112";
        bean05.zan_count = "5125";
        bean06.zan_count = "212";
        bean01.pinglun_count = "2001";
        bean02.pinglun_count = "1131";
        bean03.pinglun_count = "324";
        bean04.pinglun_count = "211";
        bean05.pinglun_count = "146";
        bean06.pinglun_count = "23";
        bean01.shoucang_count = "1.5万";
        bean02.shoucang_count = "5421";
        bean03.shoucang_count = "1231";
        bean04.shoucang_count = "414";
        bean05.shoucang_count = "867";
        bean06.shoucang_count = "38";
        bean01.user_name = "赵明远";
        bean02.user_name = "农技站刘老师";
        bean03.user_name = "孙丽娟";
        bean04.user_name = "向往的田园生活";
        bean05.user_name = "周大叔爱园艺";
        bean06.user_name = "果园吴师傅";
        // create_time holds display text, not a timestamp. Nothing sorts by it, so the list order
        // comes only from the add calls below.
        bean01.create_time = "10分钟前";
        bean06.create_time = "今日 15:33";
        bean04.create_time = "昨天 10:33";
        bean03.create_time = "1-3 18:30";
        bean02.create_time = "1-1 9:08";
        bean05.create_time = "2024-12-25";
        dataList = new ArrayList<>();
        // Beans are added as 01, 06, 04, 03, 02, 05. This follows their create_time text from
        // newest to oldest, and the list shows them in this order.
        dataList.add(bean01);
        dataList.add(bean06);
        dataList.add(bean04);
        dataList.add(bean03);
        dataList.add(bean02);
        dataList.add(bean05);
        // The adapter gets a fresh list instance on every call.
        adapter.setNewInstance(dataList);
    }


}
