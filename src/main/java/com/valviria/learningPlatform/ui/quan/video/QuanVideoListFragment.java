/*
 * Plays a vertically paged feed of circle videos, one full-screen video per page, and handles the
 * like, collect, follow, comment and share actions on it. Each page is a RecyclerItemNormalHolder,
 * whose click listeners post HzbEvent codes 20 to 25 carrying the adapter position; onMessageEvent
 * dispatches these codes to the matching request method. Each request method changes its
 * QuanVideoData item on success and repaints the page through updateItemUI. The feed either comes
 * from a list passed in newInstance, with refresh and paging turned off, or from XyqVideoListApi
 * one page at a time. The list loads the next page when the last page is selected and hands over
 * playback when the page changes. GSY playback and its global show type follow the fragment's
 * pause, resume and destroy.
 */
package com.valviria.learningPlatform.ui.quan.video;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestApi;
import com.hjq.toast.Toaster;
import com.valviria.learningPlatform.bean.sp8.video.QuanVideoData;
import com.valviria.learningPlatform.databinding.FragmentMainQuan1Binding;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.sp8.XyqFollowApi;
import com.valviria.learningPlatform.http.api.sp8.xyq.video.XyqVideoCollectApi;
import com.valviria.learningPlatform.http.api.sp8.xyq.video.XyqVideoLikeApi;
import com.valviria.learningPlatform.http.api.sp8.xyq.video.XyqVideoListApi;
import com.valviria.learningPlatform.http.api.sp8.xyq.video.XyqVideoShareIncApi;
import com.valviria.learningPlatform.http.api.sp8.xyq.video.XyqVideoUncollectApi;
import com.valviria.learningPlatform.http.api.sp8.xyq.video.XyqVideoUnlikeApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.http.model.HttpListData;
import com.valviria.learningPlatform.other.FollowManager;
import com.valviria.learningPlatform.ui.base.LewisBaseFragment;
import com.valviria.learningPlatform.utils.event.HzbEvent;
import com.valviria.learningPlatform.widget.dialog.TitleBarMoreDialog;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.io.Serializable;
import java.util.List;

/**
 * 圈子-视频列表 竖向播放
 */
public class QuanVideoListFragment extends LewisBaseFragment<FragmentMainQuan1Binding> {
    public final static String SHIPIN_LIEBIAO = "视频列表";
    /**
     * Number of videos asked for per request; a page shorter than this marks the end of the feed.
     */
    private int page_size = 30;

    /**
     * Left empty: the first load and the adapter setup happen in lazyInit.
     */
    @Override
    public void loadData() {
    }

    /**
     * 收藏
     */
    private void shoucangNet(int position) {
        // The catch also absorbs an IndexOutOfBoundsException from get when the event carries a
        // position the current list no longer has.
        try {
            QuanVideoData item = viewPagerAdapter.getVideos().get(position);
            if (item == null) return;

            // The current state picks the request: a collected item sends uncollect, any other
            // sends collect.
            IRequestApi api = item.isCollected() ?
                    new XyqVideoUncollectApi().setId(item.getId()) :
                    new XyqVideoCollectApi().setId(item.getId());
            EasyHttp.post(this)
                    .api(api)
                    .request(new LewisHttpCallback<HttpData>(null) {
                        @Override
                        public void onHttpSuccess(HttpData data) {
                            // The flag is read again when the response arrives, so success flips
                            // it and moves the count by one; for example, collected with 10
                            // becomes uncollected with 9.
                            if (item.isCollected()) {
                                item.setCollected(false);
                                item.setCollect_num(item.getCollect_num() - 1);
                                Toaster.show("取消收藏");
                            } else {
                                item.setCollected(true);
                                item.setCollect_num(item.getCollect_num() + 1);
                                Toaster.show("收藏成功");
                            }
                            updateItemUI(position, item);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 点赞
     */
    private void zanNet(int position) {
        try {
            QuanVideoData item = viewPagerAdapter.getVideos().get(position);
            if (item == null) return;
            // Same toggle as collecting: a liked item sends unlike, otherwise like, and success
            // flips isLiked and moves like_num by one.
            IRequestApi api = item.isLiked() ?
                    new XyqVideoUnlikeApi().setId(item.getId()) :
                    new XyqVideoLikeApi().setId(item.getId());
            EasyHttp.post(this)
                    .api(api)
                    .request(new LewisHttpCallback<HttpData>(null) {
                        @Override
                        public void onHttpSuccess(HttpData data) {
                            if (item.isLiked()) {
                                item.setLiked(false);
                                item.setLike_num(item.getLike_num() - 1);
                                Toaster.show("取消点赞");
                            } else {
                                item.setLiked(true);
                                item.setLike_num(item.getLike_num() + 1);
                                Toaster.show("点赞成功");
                            }
                            updateItemUI(position, item);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关注
     */
    private void followNet(int position) {
        try {
            QuanVideoData item = viewPagerAdapter.getVideos().get(position);
            if (item == null) return;
            // Only following is supported; an item already flagged as followed skips the request
            // and goes straight to the success UI.
            if (item.isFollowed()) {
                followUI(position, item);
                return;
            }
            XyqFollowApi api = new XyqFollowApi()
                    .setId(item.getUser_id());
            EasyHttp.post(this)
                    .api(api)
                    .request(new LewisHttpCallback<HttpData>(null) {
                        @Override
                        public void onHttpSuccess(HttpData data) {
                            followUI(position, item);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the item followed and records the author in FollowManager, so pages by the same author
     * that read FollowManager in refreshViews also hide their follow button.
     */
    private void followUI(int position, QuanVideoData item) {
        try {
            item.setFollowed(true);
            Toaster.show("关注成功");
            FollowManager.addFollowed(item.getUser_id());
            updateItemUI(position, item);
            try {
                // Asks the adapter to rebind the pages just before and after, which ViewPager2 may
                // already have built, passing the item as payload; the bounds checks keep both
                // indices inside the list.
                if (position < viewPagerAdapter.getVideos().size() - 1)
                    viewPagerAdapter.notifyItemChanged(position + 1, item);
                if (position > 0)
                    viewPagerAdapter.notifyItemChanged(position - 1, item);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新UI
     */
    private void updateItemUI(int position, QuanVideoData item) {
        try {
            // ViewPager2's first child is its internal RecyclerView, which is the only way to
            // reach the page holders.
            RecyclerView rv = (RecyclerView) binding.viewPager2.getChildAt(0);
            RecyclerView.ViewHolder viewHolder = rv.findViewHolderForAdapterPosition(position);
            // A page that is not laid out has no holder; its changed item is still in the list and
            // is drawn when the page is next bound.
            if (viewHolder == null) return;

            RecyclerItemNormalHolder holder = (RecyclerItemNormalHolder) viewHolder;
            holder.refreshViews(item);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created in lazyInit, so the request and event methods assume lazyInit has run first.
     */
    ViewPagerAdapter viewPagerAdapter;

    /**
     * Index of the selected page, kept so that later feed pages are inserted right after it.
     */
    private int positionNow;

    /**
     * Created on the first comment event and reused for every later video.
     */
    private VideoCommentListDialog videoCommentListDialog;
    protected TitleBarMoreDialog shareDialog;

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onMessageEvent(HzbEvent evt) {
        try {
            // 点击评论列表
            if (evt.getCode() == 20) {
                // Code 20 comes from the comment icon in RecyclerItemNormalHolder.
                if (videoCommentListDialog == null)
                    videoCommentListDialog = new VideoCommentListDialog(getActivity());
                if (evt.getData() != null) {
                    int position = (int) evt.getData();
                    Log.d(TAG, "评论列表: " + position);
                    QuanVideoData item = viewPagerAdapter.getVideos().get(position);
                    if (item == null) return;
                    // The position is passed on so the comment dialog can name this page again in
                    // its code-24 event after a comment is posted.
                    videoCommentListDialog.showForVideo(item.getId(), item.getComment_num(), position);
                }
                // 发表评论后
            } else if (evt.getCode() == 24) {
                if (evt.getData() != null) {
                    int position = (int) evt.getData();
                    Log.d(TAG, "添加评论: " + position);
                    QuanVideoData item = viewPagerAdapter.getVideos().get(position);
                    item.setComment_num(item.getComment_num() + 1);
                    updateItemUI(position, item);
                }
            }
            // 分享
            else if (evt.getCode() == 21) {

                // Created here, before shareAddNet runs, because shareAddNet calls setData and
                // show on it without checking for null.
                if (shareDialog == null)
                    shareDialog = new TitleBarMoreDialog(getActivity());

                if (evt.getData() != null) {
                    int position = (int) evt.getData();
                    Log.d(TAG, "分享: " + position);
                    shareAddNet(position);
                }
            }
            // 点赞
            else if (evt.getCode() == 22) {
                if (evt.getData() != null) {
                    int position = (int) evt.getData();
                    Log.d(TAG, "点赞: " + position);
                    zanNet(position);
                }
            }
            // 收藏
            else if (evt.getCode() == 23) {
                if (evt.getData() != null) {
                    int position = (int) evt.getData();
                    Log.d(TAG, "收藏: " + position);
                    shoucangNet(position);
                }
            }
            // 关注
            else if (evt.getCode() == 25) {
                if (evt.getData() != null) {
                    int position = (int) evt.getData();
                    Log.d(TAG, "关注: " + position);
                    followNet(position);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分享数 +1
     */
    private void shareAddNet(int position) {
        // Sends the share-count request and opens the share dialog at once; the shown count goes
        // up only when the request succeeds.
        try {
            QuanVideoData item = viewPagerAdapter.getVideos().get(position);
            if (item == null) return;
            XyqVideoShareIncApi api = new XyqVideoShareIncApi()
                    .setId(item.getId());
            EasyHttp.post(this)
                    .api(api)
                    .request(new LewisHttpCallback<HttpData>(null) {
                        @Override
                        public void onHttpSuccess(HttpData data) {
                            item.setShare_num(item.getShare_num() + 1);
                            updateItemUI(position, item);
                        }
                    });

            shareDialog.setData(
                    item.getShare_url(),
                    item.getTitle(),
                    item.getDescription(),
                    item.getCover(),
                    0
            );
            shareDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Videos passed through newInstance; when not null they replace the network feed and turn off
     * paging.
     */
    private List<QuanVideoData> other_list;
    /**
     * Page to open first when other_list is given.
     */
    private int other_p;

    public static QuanVideoListFragment newInstance(List<QuanVideoData> other_list, int other_p) {
        Bundle args = new Bundle();
        // The cast needs a List type that implements Serializable, such as ArrayList; any other
        // type throws ClassCastException here.
        args.putSerializable("other_list", (Serializable) other_list);
        args.putInt("p", other_p);
        QuanVideoListFragment fragment = new QuanVideoListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void lazyInit() {
        viewPagerAdapter = new ViewPagerAdapter(getActivity());
        binding.viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        binding.viewPager2.setAdapter(viewPagerAdapter);
        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // Recorded before anything else so that a page loaded from this callback is
                // inserted after the new page.
                positionNow = position;

                Log.d("Quan1Fragment", "当前的视频position==" + position);
                int playPosition = GSYVideoManager.instance().getPlayPosition();
                // A play position of 0 or more means GSY has a current video; the tag check makes
                // sure it belongs to this list and not to another one that uses GSY.
                if (playPosition >= 0) {
                    if (GSYVideoManager.instance().getPlayTag().equals(RecyclerItemNormalHolder.PLAY_TAG)) {
                        if (position != playPosition) {
                            try {
                                QuanVideoData item = viewPagerAdapter.getVideos().get(position);
                                // Direction 2 plays with the default show type and any other value
                                // fills the screen; the choice is kept in type so onResume can
                                // apply it again.
                                if (item.getDirection() == 2) {
                                    type = GSYVideoType.SCREEN_TYPE_DEFAULT;
                                } else {
                                    type = GSYVideoType.SCREEN_TYPE_FULL;
                                }
                                GSYVideoType.setShowType(type);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            playPosition(position);
                        }
                    }
                }

                // 上拉加载
                // 传入了列表详情则不加载
                if (position == viewPagerAdapter.getVideos().size() - 1 && other_list == null) {
                    if (isLast) {
                        toast("更多短视频敬请期待");
                    } else {
                        toast("加载更多视频中");
                        getVideolist(pageNum);
                    }
                }
            }
        });

        swl = binding.swl;
        try {
            // A failed read of the arguments falls through to the network feed below.
            other_list = (List<QuanVideoData>) getArguments().getSerializable("other_list");
            other_p = getArguments().getInt("p", 0);
            // A non-empty passed list turns off pull-to-refresh and returns early, so neither the
            // first request nor the refresh listener is set up.
            if (other_list != null && other_list.size() > 0) {
                swl.setEnableRefresh(false);
                viewPagerAdapter.setVideos(other_list);
                binding.viewPager2.setCurrentItem(other_p, false);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        getVideolist(1);
        // Pull-to-refresh always reloads page 1, which replaces the list and resets pageNum and
        // isLast.
        swl.setOnRefreshListener(refreshLayout -> getVideolist(1));
    }

    /**
     * Page 1 replaces the adapter list and starts playback; any later page is added next to the
     * current page. In both cases a page with fewer than page_size videos, or none, sets isLast;
     * for example, page 1 with 30 videos sets pageNum to 2, and page 2 with 12 videos sets isLast.
     */
    private void getVideolist(int page) {
        EasyHttp.post(this)
                .api(new XyqVideoListApi().setPage(page).setLimit(page_size))
                .request(new LewisHttpCallback<HttpListData<QuanVideoData>>(this) {
                    @Override
                    public void onHttpSuccess(HttpListData<QuanVideoData> data) {
                        List<QuanVideoData> videos = data.getData().getList();
                        if (page == 1) {
                            if (videos != null && videos.size() > 0) {
                                if (videos.size() < page_size) {
                                    isLast = true;
                                } else {
                                    pageNum = page + 1;
                                    isLast = false;
                                }
                                viewPagerAdapter.setVideos(videos);
                                // The holder for position 0 exists only after the new list is laid
                                // out, so playback starts 500 ms later; until then playPosition
                                // finds no holder and returns.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        playPosition(0);
                                    }
                                }, 500);
                            } else {
                                isLast = true;
                            }
                        } else {
                            if (videos != null && videos.size() > 0) {
                                if (videos.size() < page_size) {
                                    isLast = true;
                                } else {
                                    pageNum = page + 1;
                                    isLast = false;
                                }
                                // The index after the current page is passed along, so the new
                                // videos are tied to where the user is rather than to the end of
                                // the list.
                                viewPagerAdapter.addVideos(videos, positionNow + 1);
                            } else {
                                isLast = true;
                            }
                        }
                    }
                });
    }


    /**
     * Show type applied to GSYVideoType. onPause resets it to the default, and onResume puts this
     * value back.
     */
    private int type = GSYVideoType.SCREEN_TYPE_FULL;

    /**
     * Starts the player of the holder at this adapter position; it does nothing if that page is
     * not laid out yet.
     */
    private void playPosition(int position) {
        Log.d(TAG, "playPosition: " + position);
        RecyclerView rv = (RecyclerView) binding.viewPager2.getChildAt(0);
        RecyclerView.ViewHolder viewHolder = rv.findViewHolderForAdapterPosition(position);
        if (viewHolder == null) {
            return;
        }
        RecyclerItemNormalHolder holder = (RecyclerItemNormalHolder) viewHolder;
        holder.getVideoPlayer().startPlayLogic();
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }


    @Override
    public void onPause() {
        super.onPause();
        // The show type is a global GSY setting, so it is reset while the fragment is in the
        // background and restored in onResume.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoType.setShowType(type);
        // The network feed resumes the paused video. A passed list instead starts other_p again
        // after one second, once its page is laid out.
        if (other_list == null)
            GSYVideoManager.onResume(false);
        else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    playPosition(other_p);
                }
            }, 1000);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every GSY player when the fragment is destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Set once a loaded page holds fewer than page_size videos or none; while set, reaching the
     * last page only shows a toast.
     */
    private boolean isLast;
}
