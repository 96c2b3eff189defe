/*
 * Shows a vertically paged feed of short videos, fetched from the server in pages of 30, and
 * handles like, collect, follow, share and comment actions on them. Page selection drives
 * playback: when the user settles on a new page, the player's show type is set from the video's
 * direction and that page's holder is started. getVideolist fills the adapter, shuffling page 1
 * and inserting later pages after the current position. Bus events carry an adapter position; each
 * handler sends a request and, on success, updates the shared QuanVideoData object and redraws its
 * holder.
 */
package com.valviria.learningPlatform.ui.quan.video;

import android.os.Handler;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.request.PostRequest;
import com.hjq.toast.Toaster;
import com.valviria.learningPlatform.bean.sp8.video.QuanVideoData;
import com.valviria.learningPlatform.databinding.FragmentMainQuan1Binding;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.ListApi;
import com.valviria.learningPlatform.http.api.sp8.XyqFollowApi;
import com.valviria.learningPlatform.http.api.sp8.xyq.video.XyqVideoCollectApi;
import com.valviria.learningPlatform.http.api.sp8.xyq.video.XyqVideoLikeApi;
import com.valviria.learningPlatform.http.api.sp8.xyq.video.XyqVideoListApi;
import com.valviria.learningPlatform.http.api.sp8.xyq.video.XyqVideoShareIncApi;
import com.valviria.learningPlatform.http.api.sp8.xyq.video.XyqVideoUncollectApi;
import com.valviria.learningPlatform.http.api.sp8.xyq.video.XyqVideoUnlikeApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.http.model.HttpListData;
import com.valviria.learningPlatform.other.FollowHelper;
import com.valviria.learningPlatform.ui.base.LewisBaseFragment;
import com.valviria.learningPlatform.utils.event.HzbEvent;
import com.valviria.learningPlatform.widget.dialog.TitleBarMoreDialog;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.util.Collections;
import java.util.List;

public class Quan1Fragment extends LewisBaseFragment<FragmentMainQuan1Binding> {

    /**
     * True once a page comes back shorter than page_size or empty; the last-page check then shows
     * a toast instead of requesting more.
     */
    private boolean isLast;
    /**
     * Show type chosen for the current video, kept so onResume can restore it after onPause
     * switches to the default type.
     */
    private int type = GSYVideoType.SCREEN_TYPE_FULL;
    /**
     * Page size sent as the request limit and used as the threshold for detecting the last page.
     */
    private int page_size = 30;
    /**
     * Last page index reported by onPageSelected; later pages are inserted right after it, not at
     * the end of the list.
     */
    private int positionNow;

    protected TitleBarMoreDialog shareDialog;

    ViewPagerAdapter viewPagerAdapter;
    private VideoCommentListDialog videoCommentListDialog;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void lazyInit() {
        //初始化适配器
        viewPagerAdapter = new ViewPagerAdapter(getActivity());

        //页面适配器，适配recyclerview的item视图，具体实现
        binding.viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        binding.viewPager2.setAdapter(viewPagerAdapter);


        // ViewPager2 calls this each time a page becomes the selected one, including after a
        // swipe, so playback switching and paging both start here.
        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                positionNow = position;
                //position当前滑动到的位置
                Log.d("Quan1Fragment", "当前的视频position==" + position);

                int playPosition = GSYVideoManager.instance().getPlayPosition();
                // Playback switches only when the player reports a position of 0 or more under the
                // "RecyclerView2List" tag and the new page differs from it; before any video has
                // played, this block is skipped.
                if (playPosition >= 0 && GSYVideoManager.instance().getPlayTag().equals("RecyclerView2List")) {
                    if (position != playPosition) {
                        //根据视频方向切换显示类型
                        try {
                            QuanVideoData video = viewPagerAdapter.getVideos().get(position);
                            // Direction 2 gets the default show type and any other value gets full
                            // screen, e.g. a video with direction 1 sets SCREEN_TYPE_FULL. The
                            // value is saved in type as well as applied.
                            if (video.getDirection() == 2) {
                                type = GSYVideoType.SCREEN_TYPE_DEFAULT;
                            } else {
                                type = GSYVideoType.SCREEN_TYPE_FULL;
                            }
                            GSYVideoType.setShowType(type);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Only runs if the show-type block above did not throw past its own catch,
                        // so a bad index still reaches this call and playPosition simply finds no
                        // holder.
                        playPosition(position);
                    }
                }

                //到最后一个了，向上获取数据，或者加载更多
                if (position == viewPagerAdapter.getVideos().size() - 1) {
                    // Reached when the selected position equals size minus 1. With 30 videos that
                    // is position 29; with an empty list the target is -1, which no page matches.
                    if (isLast) {
                        toast("更多短视频敬请期待");
                    } else {
                        toast("加载更多视频中");
                        // pageNum was set to page + 1 by the last full response, so after a full
                        // page 1 this asks for page 2.
                        getVideolist(pageNum);
                    }
                }
            }
        });

        // First load; page 1 replaces the adapter contents and starts playback of the first item.
        getVideolist(1);

        swl = binding.swl;
        // Pull-to-refresh reloads page 1, which reshuffles and replaces the whole list and resets
        // pageNum and isLast from the new response.
        swl.setOnRefreshListener(refreshLayout -> {
            //加载数据 请求网络
            getVideolist(1);
        });
    }

    /**
     * Starts the player in the holder bound at the given adapter position. ViewPager2's first
     * child is its internal RecyclerView, and findViewHolderForAdapterPosition returns null when
     * that position is not laid out, in which case nothing plays.
     */
    private void playPosition(int position) {
        //播放指定位置的视频
        RecyclerView recyclerView = (RecyclerView) binding.viewPager2.getChildAt(0);
        RecyclerItemNormalHolder holder = (RecyclerItemNormalHolder) recyclerView.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            holder.getVideoPlayer().startPlayLogic();
        }
    }

    /**
     * Requests one page and merges it. Page 1 replaces the list and plays item 0; any other page
     * is inserted after positionNow. Both branches share the same last-page rule.
     */
    private void getVideolist(final int page) {

        ListApi api = new XyqVideoListApi()
                .setPage(page)
                .setLimit(page_size)
                ;
        PostRequest request = EasyHttp.post(this)
                .api(api);
        request.request(new LewisHttpCallback<HttpListData<QuanVideoData>>(this) {
            @Override
            public void onHttpSuccess(HttpListData<QuanVideoData> result) {
                List<QuanVideoData> tempArrayList = result.getData().getList();
                if (page == 1) {
                    if (tempArrayList != null && tempArrayList.size() > 0) {
                        // Example: 30 items gives pageNum = page + 1 and isLast false; 12 items
                        // sets isLast true and leaves pageNum unchanged, so no further page is
                        // requested.
                        if (tempArrayList.size() < page_size) {
                            isLast = true;
                        } else {
                            pageNum = page + 1;
                            isLast = false;
                        }
                        // Shuffling only page 1 means each fresh load or refresh starts in a
                        // different order; later pages keep server order.
                        Collections.shuffle(tempArrayList);
                        viewPagerAdapter.setVideos(tempArrayList);
                        playPosition(0);

                        // Right after setVideos the pager may not have laid out a holder for
                        // position 0 yet, so the first playPosition(0) can find none and do
                        // nothing; this retry 500 ms later starts playback once the item is bound.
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
                    // Same last-page rule as page 1, but an empty later page only sets isLast and
                    // leaves the current list untouched.
                    if (tempArrayList != null && tempArrayList.size() > 0) {
                        if (tempArrayList.size() < page_size) {
                            isLast = true;
                        } else {
                            pageNum = page + 1;
                            isLast = false;
                        }
                        // Inserted after the page being watched, so at position 29 the new items
                        // begin at index 30; if the user has swiped back, they land in the middle
                        // of the list.
                        viewPagerAdapter.addVideos(tempArrayList, positionNow + 1);
                    } else {
                        isLast = true;
                    }
                }
            }
        });
    }

    @Override
    public void loadData() {
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every GSY player when the fragment is destroyed so no video keeps playing or
        // holds resources afterwards.
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Dispatches bus events by code: 20 comment list, 24 comment count increment, 21 share, 22
     * like toggle, 23 collect toggle, 25 follow. Each expects the adapter position as an Integer
     * in the data. Any cast or index failure is caught and only printed.
     */
    @Override
    public void onMessageEvent(HzbEvent event) {
        try {
            if (event.getCode() == 20) {//弹出评论列表
                if (videoCommentListDialog == null)
                    videoCommentListDialog = new VideoCommentListDialog(getActivity());

                if (event.getData() != null) {
                    // The cast throws if the data is not an Integer; the outer catch absorbs it.
                    int position = (int) event.getData();
                    Log.d(TAG, "评论列表: " + position);
                    QuanVideoData video = viewPagerAdapter.getVideos().get(position);
                    if(video==null) return;
                    videoCommentListDialog.showForVideo(video.getId(),video.getComment_num(), position);
                }
            } else if (event.getCode() == 24) {//评论成功
                if (event.getData() != null) {
                    int position = (int) event.getData();
                    Log.d(TAG, "添加评论: " + position);
                    QuanVideoData video = viewPagerAdapter.getVideos().get(position);
                    // Increments locally without a request, e.g. 4 comments becomes 5, then
                    // redraws the holder if it is on screen.
                    video.setComment_num(video.getComment_num() + 1);
                    updateItemUI(position, video);
                }
            } else if (event.getCode() == 21) {//分享
                // The dialog is created lazily here, before shareAddNet runs, because shareAddNet
                // shows it without a null check.
                if (shareDialog == null) {
                    shareDialog = new TitleBarMoreDialog(getActivity());
                }

                if (event.getData() != null) {
                    int position = (int) event.getData();
                    Log.d(TAG, "分享: " + position);
                    shareAddNet(position);
                }
            } else if (event.getCode() == 22) {
                if (event.getData() != null) {
                    int position = (int) event.getData();
                    Log.d(TAG, "点赞: " + position);
                    zanNet(position);
                }
            } else if (event.getCode() == 23) {
                if (event.getData() != null) {
                    int position = (int) event.getData();
                    Log.d(TAG, "收藏: " + position);
                    shoucangNet(position);
                }
            } else if (event.getCode() == 25) {
                if (event.getData() != null) {
                    int position = (int) event.getData();
                    Log.d(TAG, "关注: " + position);
                    followNet(position);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //关注
    private void followNet(int position) {
        try {
            QuanVideoData video = viewPagerAdapter.getVideos().get(position);
            if(video==null) return;
            // An already followed author skips the request and goes straight to followUI, which
            // still shows the success toast and records the user id.
            if(video.isFollowed()){
                followUI(position, video);
            }else {
                XyqFollowApi api = new XyqFollowApi()
                        .setId(video.getUser_id())
                ;
                PostRequest request = EasyHttp.post(this)
                        .api(api);
                request.request(new LewisHttpCallback<HttpData>(null) {
                    @Override
                    public void onHttpSuccess(HttpData result) {
                        followUI(position, video);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the video followed, records the author through FollowHelper, and redraws this page
     * plus its immediate neighbours.
     */
    private void followUI(int position, QuanVideoData video) {
        try {
            video.setFollowed(true);
            Toaster.show("关注成功");
            FollowHelper.record(video.getUser_id());

            updateItemUI(position, video);
            try {
                // The bounds checks keep neighbour indexes within 0 to size minus 1; a change
                // notification with the video as payload asks the adapter to rebind those adjacent
                // pages too.
                if(position<viewPagerAdapter.getVideos().size()-1){
                    viewPagerAdapter.notifyItemChanged(position+1,video);
                }

                if(position>0){
                    viewPagerAdapter.notifyItemChanged(position-1,video);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //收藏
    private void shoucangNet(int position) {
        try {
            QuanVideoData video = viewPagerAdapter.getVideos().get(position);
            if(video==null) return;

            IRequestApi api;
            // Chooses uncollect or collect from the state before the request; the success callback
            // flips that same flag.
            if (video.isCollected()) {
                api = new XyqVideoUncollectApi().setId(video.getId());
            } else {
                api = new XyqVideoCollectApi().setId(video.getId());
            }
            PostRequest request = EasyHttp.post(this)
                    .api(api);
            request.request(new LewisHttpCallback<HttpData>(null) {
                @Override
                public void onHttpSuccess(HttpData result) {
                    // Example: collected false with collect_num 7 sent a collect request; on
                    // success it becomes collected true with collect_num 8 and shows "收藏成功".
                    if (video.isCollected()) {
                        video.setCollected(false);
                        video.setCollect_num(video.getCollect_num() - 1);
                        Toaster.show("取消收藏");
                    } else {
                        video.setCollected(true);
                        video.setCollect_num(video.getCollect_num() + 1);
                        Toaster.show("收藏成功");
                    }
                    updateItemUI(position, video);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //点赞
    private void zanNet(int position) {
        try {
            QuanVideoData video = viewPagerAdapter.getVideos().get(position);
            if(video==null) return;

            IRequestApi api;
            if (video.isLiked()) {
                api = new XyqVideoUnlikeApi().setId(video.getId());
            } else {
                api = new XyqVideoLikeApi().setId(video.getId());
            }
            PostRequest request = EasyHttp.post(this)
                    .api(api);
            request.request(new LewisHttpCallback<HttpData>(null) {
                @Override
                public void onHttpSuccess(HttpData result) {
                    // Same toggle as collecting: liked false and like_num 5 becomes liked true and
                    // 6 after a like succeeds, and the reverse after an unlike.
                    if (video.isLiked()) {
                        video.setLiked(false);
                        video.setLike_num(video.getLike_num() - 1);
                        Toaster.show("取消点赞");
                    } else {
                        video.setLiked(true);
                        video.setLike_num(video.getLike_num() + 1);
                        Toaster.show("点赞成功");
                    }
                    updateItemUI(position, video);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //更新列表项，默认更新1个
    private void updateItemUI(int position, QuanVideoData video) {
        // Pushes the changed fields into the holder only if that position is currently bound; an
        // unbound page is not refreshed here.
        try {
            RecyclerView recyclerView = (RecyclerView) binding.viewPager2.getChildAt(0);
            RecyclerItemNormalHolder holder = (RecyclerItemNormalHolder) recyclerView.findViewHolderForAdapterPosition(position);
            if (holder != null) {
                holder.refreshViews(video);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //分享
    private void shareAddNet(int position) {
        try {
            QuanVideoData video = viewPagerAdapter.getVideos().get(position);
            if(video==null) return;
            XyqVideoShareIncApi api = new XyqVideoShareIncApi()
                    .setId(video.getId())
                    ;
            PostRequest request = EasyHttp.post(this)
                    .api(api);
            request.request(new LewisHttpCallback<HttpData>(null) {
                @Override
                public void onHttpSuccess(HttpData result) {
                    // The share count only increases after the server accepts the increment, while
                    // the dialog below opens at once regardless of the request's outcome.
                    video.setShare_num(video.getShare_num() + 1);
                    updateItemUI(position, video);
                }
            });
            // Relies on shareDialog already existing, which the code-21 event branch ensures
            // before calling this method.
            shareDialog.setData(video.getShare_url(), video.getTitle(), video.getDescription(), video.getCover(), 0);
            shareDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resets the global show type while paused, then pauses the GSY player.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the show type last chosen in onPageSelected before resuming the player.
        GSYVideoType.setShowType(type);
        GSYVideoManager.onResume(false);
    }
}
