/*
 * Shows home-page category tiles and opens a screen for the tapped one. Each CategoryData's url
 * field acts as a key: openCategory maps the known keys to WithFragmentActivity with a fixed
 * title, and convert uses the same key to pick a bundled icon when the item has no icon URL. Items
 * that do have an icon URL get it loaded with an 8 corner radius instead.
 */
package com.valviria.learningPlatform.ui.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.CategoryData;
import com.valviria.learningPlatform.ui.activity.WithFragmentActivity;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.ImageLoader;
import com.valviria.learningPlatform.utils.LewisUserManager;

/**
 * 首页分类标签适配器
 */
public class HomeCateAdapter extends BaseQuickAdapter<CategoryData, BaseViewHolder> {


    public HomeCateAdapter() {
        super(R.layout.item_module);
        // The click listener is registered once in the constructor, so every adapter instance
        // opens categories without extra setup by its caller.
        setOnItemClickListener((adapter, view, position) -> openCategory(adapter, view, position));
    }

    private void openCategory(BaseQuickAdapter adapter, View view, int position) {
        // A null or empty url returns before the switch, which matters because switching on a null
        // String throws NullPointerException; keys not listed below fall out of the switch and
        // open nothing.
        if (CommonUtil.isNull(getItem(position).getUrl())) {
            return;
        }
        switch (getItem(position).getUrl()) {

            case "hotline"://热线求助
                WithFragmentActivity.start(getContext(), "热线求助");
                break;
            case "study"://学习深造
                // Only this entry is gated on login; when checkLogin returns false the tap ends
                // with nothing opened.
                if (!LewisUserManager.checkLogin(getContext())) {
                    return;
                }

                WithFragmentActivity.start(getContext(), "学习深造");

                break;
            case "skill"://技术学习
                WithFragmentActivity.start(getContext(), "技术学习");
                break;
            case "community"://驻村干部政策培训
                WithFragmentActivity.start(getContext(), "驻村干部政策培训");
                break;
            case "job"://求职应聘
                WithFragmentActivity.start(getContext(), "求职应聘");
                break;
            case "policy"://政策资讯
                WithFragmentActivity.start(getContext(), "政策资讯");
                break;
            case "dating"://乡亲相爱
                WithFragmentActivity.start(getContext(), "乡亲相爱");
                break;
            case "supermarket"://云超市
                WithFragmentActivity.start(getContext(), "云超市");
                break;

            case "rural"://美丽乡村
                WithFragmentActivity.start(getContext(), "美丽乡村");
                break;


        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CategoryData item) {
        if (CommonUtil.isNull(item.getIcon())) {
            // A null url is mapped to "" so the switch cannot throw; "" and any other unlisted key
            // match no case and set no image here.
            switch (item.getUrl() == null ? "" : item.getUrl()) {

                case "hotline"://热线求助
                    holder.setImageResource(R.id.imv, R.mipmap.icon_home_rexianqiuzhu_sp3);
                    break;
                case "study"://学习深造
                    holder.setImageResource(R.id.imv, R.mipmap.icon_home_xuexishenzao_sp3);
                    break;
                case "skill"://技术学习
                    holder.setImageResource(R.id.imv, R.mipmap.icon_home_jishuxuexi_sp3);
                    break;
                case "rural"://美丽乡村
                    holder.setImageResource(R.id.imv, R.mipmap.icon_home_meilixiangcun_sp3);
                    break;
                case "job"://求职应聘
                    holder.setImageResource(R.id.imv, R.mipmap.icon_home_qiuzhiyingpin_sp3);
                    break;
                case "policy"://政策资讯
                    holder.setImageResource(R.id.imv, R.mipmap.icon_home_zhengcezixun_sp3);
                    break;
                case "dating"://乡亲相爱
                    holder.setImageResource(R.id.imv, R.mipmap.icon_home_xiangqinxiangai_sp3);
                    break;
                case "supermarket"://云超市
                    holder.setImageResource(R.id.imv, R.mipmap.icon_home_yunchaoshi_sp3);
                    break;
            }
        } else {
            // The icon URL takes priority over the bundled icons whenever CommonUtil.isNull
            // reports it non-empty.
            ImageLoader.loadRounded(getContext(), item.getIcon(), (ImageView) holder.getView(R.id.imv), 8);
        }
        holder.setText(R.id.tv, item.getName());
    }
}
