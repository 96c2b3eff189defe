/*
 * Shows the paged list of questions with pull-to-refresh and load-more, and keeps each row's
 * counters in step with events from other screens. lazyInit builds the adapter, wires both
 * listeners and starts a refresh. A refresh calls getList(1) and load-more calls getList(pageNum);
 * ViewUtils.setList fills the adapter and returns the next pageNum. onMessageEvent changes single
 * rows in place for codes 32 to 35, and reloads from page one for codes 3, 4 and 36. loadData and
 * onMessageEvent use adapter and swl, so they need lazyInit to have run first.
 */
package com.valviria.learningPlatform.ui.quan.question;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.sp8.question.QuanQuestionData;
import com.valviria.learningPlatform.databinding.LayoutTitlebarSmartRvBinding;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.sp8.xyq.question.XyqQuestionListApi;
import com.valviria.learningPlatform.http.model.HttpListData;
import com.valviria.learningPlatform.ui.base.LewisBaseFragment;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.ImageLoader;
import com.valviria.learningPlatform.utils.ViewUtils;
import com.valviria.learningPlatform.utils.event.HzbEvent;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class TiwenHomeFragment extends LewisBaseFragment<LayoutTitlebarSmartRvBinding> {

    /**
     * Null until lazyInit runs. An event that arrives earlier throws inside onMessageEvent, and
     * its catch block absorbs the exception.
     */
    private TiwenAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_titlebar_smart_rv;
    }

    @Override
    public String getName() {
        return "提问";
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }


    @Override
    protected void initData() {
        // Hides the title bar's left view, makes the bar transparent and gives it at least 52dp of
        // height.
        binding.titleBar.getLeftView().setVisibility(View.GONE);
        binding.titleBar.setBackgroundColor(Color.TRANSPARENT);
        binding.titleBar.setMinimumHeight(CommonUtil.dip2px(getActivity(),52));
    }

    @Override
    public void lazyInit() {
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new TiwenAdapter();
        binding.rv.setAdapter(adapter);
        // pageNum holds whatever the last successful response stored, so load-more asks for the
        // page after the last one added.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getList(pageNum);
            }
        });
        initEmptyView(adapter, binding.rv, "暂无人提问");
        // swl is assigned here so that loadData and the refresh codes in onMessageEvent can
        // trigger a reload later.
        swl = binding.swl;
        swl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getList(1);
            }
        });
        // Calls onRefresh, which loads page 1 the first time the fragment is set up.
        binding.swl.autoRefresh();
    }

    @Override
    public void loadData() {
        // Relies on swl already being assigned by lazyInit.
        swl.autoRefresh();
    }

    /**
     * An inner class, so it uses the enclosing fragment's getActivity() for drawables, image
     * loading and opening the detail screen.
     */
    class TiwenAdapter extends BaseQuickAdapter<QuanQuestionData, BaseViewHolder> implements LoadMoreModule {


        /**
         * Two icon pairs, normal and active, created once per adapter and reused by every row.
         */
        Drawable likeIcon;
        Drawable likedIcon;
        Drawable collectIcon;
        Drawable collectedIcon;

        public TiwenAdapter() {
            super(R.layout.item_tiwen);
            likeIcon = DrawableCompat.wrap(ContextCompat.getDrawable(getActivity(), R.drawable.icon_tiwen_zan));
            likedIcon= DrawableCompat.wrap(ContextCompat.getDrawable(getActivity(), R.drawable.icon_tiwen_zan2));
            // setCompoundDrawables draws only within a drawable's set bounds, so each icon gets a
            // 20dp square here. Without bounds the icons would not show.
            likeIcon.setBounds(0,0, CommonUtil.dip2px(getActivity(), 20),CommonUtil.dip2px(getActivity(), 20));
            likedIcon.setBounds(0,0,CommonUtil.dip2px(getActivity(), 20),CommonUtil.dip2px(getActivity(), 20));

            collectIcon = DrawableCompat.wrap(ContextCompat.getDrawable(getActivity(), R.drawable.icon_tiwen_shoucang));
            collectedIcon = DrawableCompat.wrap(ContextCompat.getDrawable(getActivity(), R.drawable.icon_tiwen_shoucang2));
            collectIcon.setBounds(0,0, CommonUtil.dip2px(getActivity(), 20),CommonUtil.dip2px(getActivity(), 20));
            collectedIcon.setBounds(0,0,CommonUtil.dip2px(getActivity(), 20),CommonUtil.dip2px(getActivity(), 20));
        }

        @Override
        public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
            // Delegates to the interface's default implementation.
            return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, QuanQuestionData data) {

            ImageLoader.loadCircle(getActivity(), data.getAvatar(), holder.getView(R.id.imv_head));
            holder.setText(R.id.tv_username, data.getNickname());
            holder.setText(R.id.tv_time, CommonUtil.formatTime(data.getCreate_time()));
            holder.setText(R.id.tv_title, data.getQuestion());

            // Up to three image slots are filled in list order, and each slot beyond the list size
            // is hidden. For example, two images show imv1 and imv2 and hide imv3. A null list
            // hides all three. Every branch sets visibility, so a recycled row never keeps an old
            // image.
            if (data.getImgs() != null && data.getImgs().size() > 0) {
                holder.setVisible(R.id.imv1, true);
                ImageLoader.load(getActivity(), data.getImgs().get(0), holder.getView(R.id.imv1));
            } else {
                holder.setVisible(R.id.imv1, false);
            }
            if (data.getImgs() != null && data.getImgs().size() > 1) {
                holder.setVisible(R.id.imv2, true);
                ImageLoader.load(getActivity(), data.getImgs().get(1), holder.getView(R.id.imv2));
            } else {
                holder.setVisible(R.id.imv2, false);
            }
            if (data.getImgs() != null && data.getImgs().size() > 2) {
                holder.setVisible(R.id.imv3, true);
                ImageLoader.load(getActivity(), data.getImgs().get(2), holder.getView(R.id.imv3));
            } else {
                holder.setVisible(R.id.imv3, false);
            }

            holder.setText(R.id.tv_pinglun, CommonUtil.numToWan(data.getComment_num()));

            TextView tvzan=holder.getView(R.id.tv_zan);
            tvzan.setText(CommonUtil.numToWan(data.getLike_num()));
            // The icon is chosen from isLiked on each bind. A row updated by onMessageEvent
            // redraws with the icon for its new state.
            tvzan.setCompoundDrawables(data.isLiked()?likedIcon:likeIcon,null,null,null);

            TextView tvshoucang=holder.getView(R.id.tv_shoucang);
            tvshoucang.setText( CommonUtil.numToWan(data.getCollect_num()));
            // Picked from isCollected in the same way as the like icon.
            tvshoucang.setCompoundDrawables( data.isCollected()?collectedIcon:collectIcon,null,null,null);
            holder.setText(R.id.tv_fenxiang, CommonUtil.numToWan(data.getShare_num()));
            // The listener is set again on each bind, so it captures the data currently in this
            // row.
            holder.itemView.setOnClickListener(v -> {
                openDetail(data, holder, v);
            });
        }

        private void openDetail(QuanQuestionData data, BaseViewHolder holder, View v) {
            // Passes the question id and the row's current adapter position. onMessageEvent checks
            // this same pair, using data for the position and data2 for the id, before it changes
            // a row.
            TiwenDetailActivity.start(getActivity(),data.getId(),holder.getBindingAdapterPosition());
        }
    }

    /**
     * The page is 1 when called from the refresh listener and pageNum when called from load-more.
     */
    private void getList(int page) {
        EasyHttp.post(this)
                .api(new XyqQuestionListApi()
                        .setPage(page))
                .request(new LewisHttpCallback<HttpListData<QuanQuestionData>>(this) {
                    @Override
                    public void onHttpSuccess(HttpListData<QuanQuestionData> data) {
                        // The value returned by setList becomes pageNum, the page the load-more
                        // listener asks for next. page is 1 when called from the refresh listener.
                        pageNum = ViewUtils.setList(adapter, data.getData().getList(), page);
                    }
                });
    }


    /**
     * Each row update reads the position from getData and the id from getData2, and both must be
     * non-null. The row changes only when the position is inside the list and the item there has
     * that id. After a refresh has reordered the list, a mismatched id leaves every row as it is.
     */
    @Override
    public void onMessageEvent(HzbEvent event) {
        try {
            // Code 32 adds one comment. For example, comment_num 7 becomes 8, and the row is
            // redrawn.
            if (event.getCode() == 32) {
                if (event.getData() != null && event.getData2() != null) {
                    // Casting to int unboxes an Integer. Any other type throws ClassCastException,
                    // which the outer catch absorbs.
                    int pos = (int) event.getData();
                    int id = (int) event.getData2();
                    Log.d(TAG, "添加评论: " + pos+"--id:"+id);
                    // size > pos holds for a negative pos, but get then throws, and the outer
                    // catch absorbs that exception.
                    if (adapter.getData().size() > pos) {
                        if (adapter.getData().get(pos).getId() == id) {
                            adapter.getData().get(pos).setComment_num(adapter.getData().get(pos).getComment_num() + 1);
                            adapter.notifyItemChanged(pos);
                        }
                    }

                }
            } else if (event.getCode() == 35) {
                // Code 35 adds one share to the matching row.
                if (event.getData() != null && event.getData2() != null) {
                    int pos = (int) event.getData();
                    int id = (int) event.getData2();
                    Log.d(TAG, "分享增加: " + pos+"--id:"+id);
                    if (adapter.getData().size() > pos) {
                        if (adapter.getData().get(pos).getId() == id) {
                            adapter.getData().get(pos).setShare_num(adapter.getData().get(pos).getShare_num() + 1);
                            adapter.notifyItemChanged(pos);
                        }
                    }
                }
            } else if (event.getCode() == 33) {
                // Code 33 toggles the like. The count moves first, based on the old flag, and only
                // then does the flag flip. For example, liked with 10 becomes 9 and not liked,
                // while not liked with 10 becomes 11 and liked. Flipping the flag first would move
                // the count the wrong way.
                if (event.getData() != null && event.getData2() != null) {
                    int pos = (int) event.getData();
                    int id = (int) event.getData2();
                    Log.d(TAG, "点赞增加减少: " + pos+"--id:"+id);
                    if (adapter.getData().size() > pos) {
                        if (adapter.getData().get(pos).getId() == id) {
                            if (adapter.getData().get(pos).isLiked()) {
                                adapter.getData().get(pos).setLike_num(adapter.getData().get(pos).getLike_num() - 1);
                            } else {
                                adapter.getData().get(pos).setLike_num(adapter.getData().get(pos).getLike_num() + 1);
                            }
                            adapter.getData().get(pos).setLiked(!adapter.getData().get(pos).isLiked());
                            adapter.notifyItemChanged(pos);
                        }
                    }
                }
            } else if (event.getCode() == 34) {
                // Code 34 toggles the collect state with the same order and arithmetic as code 33.
                if (event.getData() != null && event.getData2() != null) {
                    int pos = (int) event.getData();
                    int id = (int) event.getData2();
                    Log.d(TAG, "收藏增加减少: " + pos+"--id:"+id);
                    if (adapter.getData().size() > pos) {
                        if (adapter.getData().get(pos).getId() == id) {
                            if (adapter.getData().get(pos).isCollected()) {
                                adapter.getData().get(pos).setCollect_num(adapter.getData().get(pos).getCollect_num() - 1);
                            } else {
                                adapter.getData().get(pos).setCollect_num(adapter.getData().get(pos).getCollect_num() + 1);
                            }
                            adapter.getData().get(pos).setCollected(!adapter.getData().get(pos).isCollected());
                            adapter.notifyItemChanged(pos);
                        }
                    }
                }
            } else if (event.getCode() == 3
                    || event.getCode() == 4
                    || event.getCode() == 36) {
                // Codes 3, 4 and 36 reload everything through onRefresh, which resets the list to
                // page 1.
                swl.autoRefresh();
            }
        } catch (Exception e) {
            // Any failure while handling an event is printed and dropped, so no row changes.
            e.printStackTrace();
        }

    }
}
