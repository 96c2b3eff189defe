/*
 * Shows the video list of the course held by the host activity. loadData copies the host's videos
 * into the adapter once both the adapter and the host's data exist; lazyInit calls it, and because
 * it is public the host can call it too. playing marks the row last tapped, and a tap redraws
 * every row and asks the host to play that index. Each row's bar compares learned time with
 * duration and is hidden for teachers of the course's school.
 */
package com.valviria.learningPlatform.ui.school;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.school.CourseDetailBean;
import com.valviria.learningPlatform.bean.school.CourseVideoItemBean;
import com.valviria.learningPlatform.databinding.LayoutSmartRvBinding;
import com.valviria.learningPlatform.ui.base.LewisBaseFragment;
import com.valviria.learningPlatform.utils.LewisUserManager;

/**
 * Video tab of Sp5CourseDetailActivity: the course's videos with the learned share of each (the
 * host updates it while playing). A tap plays that video in the host's player.
 */
public class Sp5CourseDetailVideoFragment extends LewisBaseFragment<LayoutSmartRvBinding> {

    private VideoAdapter adapter;
    /**
     * Adapter position of the tapped video; -1 marks no row as playing.
     */
    private int playing = -1;

    /**
     * The host must be Sp5CourseDetailActivity.
     */
    private CourseDetailBean getData() {
        // The cast throws ClassCastException under any other host activity.
        return ((Sp5CourseDetailActivity) getActivity()).getData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_smart_rv;
    }

    @Override
    public String getName() {
        return "目录";
    }

    @Override
    protected void initView(View root) {
        super.initView(root);
        binding.rv3cate.setVisibility(View.GONE);
        // The videos come with the host's course detail, so there is nothing to pull here.
        binding.swl.setEnableRefresh(false);
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new VideoAdapter();
        binding.rv.setAdapter(adapter);
        initEmptyView(adapter, binding.rv, "暂无视频");
    }

    @Override
    public void lazyInit() {
        loadData();
    }

    @Override
    public void loadData() {
        // Does nothing until both the view and the host's data exist; whichever comes last fills it.
        if (adapter != null && getData() != null) {
            adapter.setNewInstance(getData().getVideos());
        }
    }

    /**
     * Null until initView has run.
     */
    public VideoAdapter getAdapter() {
        return adapter;
    }

    public class VideoAdapter extends BaseQuickAdapter<CourseVideoItemBean, BaseViewHolder> {

        public VideoAdapter() {
            super(R.layout.item_sp5_detail_video_mulu);
            setOnItemClickListener((a, view, position) -> {
                // notifyDataSetChanged is needed because both the old and the new playing row must
                // be redrawn.
                playing = position;
                notifyDataSetChanged();
                ((Sp5CourseDetailActivity) getActivity()).playVideo(position);
            });
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, CourseVideoItemBean item) {
            holder.setText(R.id.tv_video_title, item.getTitle());
            // Only the row at position playing keeps tv_playing visible; with -1, no row does.
            holder.setGone(R.id.tv_playing, getItemPosition(item) != playing);
            // Teachers are not tracked, so they see no progress.
            if (LewisUserManager.iisTeacher(Sp5CourseDetailVideoFragment.this.getData().getSchool_id())) {
                holder.setGone(R.id.fl_pb, true);
                holder.setGone(R.id.ic_play_over, true);
                return;
            }
            // Truncated percentage, capped at 100 (learned may pass the duration).
            int num = item.getDuration() > 0 ? (int) Math.min(100, item.getLearned() * 100 / item.getDuration()) : 0;
            ((ProgressBar) holder.getView(R.id.pb)).setProgress(num);
            holder.setText(R.id.tv_pb, num + "%");
            holder.setTextColor(R.id.tv_pb, num < 100 ? 0xffaaaaaa : ContextCompat.getColor(getContext(), R.color.colorAccent));
            // At 100 the bar disappears and the finished icon takes its place.
            holder.setGone(R.id.fl_pb, num >= 100);
            holder.setGone(R.id.ic_play_over, num < 100);
        }
    }
}
