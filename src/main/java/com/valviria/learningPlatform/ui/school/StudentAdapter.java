/*
 * Rows are students ranked by list position. The owner sets both semester values, and each tap
 * sends the student's id and name along with those values to MyTongjiListActivity.start. Load-more
 * support comes from implementing LoadMoreModule and supplying the module in addLoadMoreModule.
 */
package com.valviria.learningPlatform.ui.school;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.UserBeanSp5;
import com.valviria.learningPlatform.utils.BeanUtils;
import com.valviria.learningPlatform.utils.ImageLoader;

/**
 * The students of a class in ranking order, each with the class hours learned in the chosen
 * semester (0 = all). A tap opens the student's statistics for that semester.
 */
public class StudentAdapter extends BaseQuickAdapter<UserBeanSp5, BaseViewHolder> implements LoadMoreModule {

    /**
     * Both semester fields start at 0 and are read at tap time, so setter calls take effect on the
     * next tap without rebinding any rows.
     */
    private int allSemester;
    private int chooseSemester;

    public StudentAdapter() {
        super(R.layout.item_sp5_detail_student);
        setOnItemClickListener((adapter, view, position) -> {
            UserBeanSp5 student = getItem(position);
            MyTongjiListActivity.start(getContext(), student.getUser_id(), student.getUser_name(), allSemester, chooseSemester);
        });
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        return new BaseLoadMoreModule(adapter);
    }

    public void setAllSemester(int allSemester) {
        this.allSemester = allSemester;
    }

    public void setChooseSemester(int chooseSemester) {
        this.chooseSemester = chooseSemester;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, UserBeanSp5 item) {
        // Rank is the position plus one, so the first row shows 1.
        holder.setText(R.id.tv_no, String.valueOf(getItemPosition(item) + 1));
        ImageLoader.loadCircle(getContext(), item.getAvatar(), (ImageView) holder.getView(R.id.imv_head));
        holder.setText(R.id.tv_username, item.getUser_name());
        holder.setText(R.id.tv_auth_region, item.getAuth_region());
        holder.setText(R.id.tv_xueshi, "已学 " + BeanUtils.miaoToHStirng(item.getLearned()) + " 学时");
    }
}
