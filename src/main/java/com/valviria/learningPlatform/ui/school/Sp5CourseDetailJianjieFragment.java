/*
 * Fills the course intro tab with the teacher's avatar, name, school, rank and description, taken
 * from the course that the hosting Sp5CourseDetailActivity has fetched.
 */
package com.valviria.learningPlatform.ui.school;

import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.school.CourseDetailBean;
import com.valviria.learningPlatform.databinding.FragmentCourseDetail1Sp5Binding;
import com.valviria.learningPlatform.ui.base.LewisBaseFragment;
import com.valviria.learningPlatform.utils.ImageLoader;

public class Sp5CourseDetailJianjieFragment extends LewisBaseFragment<FragmentCourseDetail1Sp5Binding> {


    /**
     * The cast holds only while the host activity is Sp5CourseDetailActivity.
     */
    private CourseDetailBean getData() {
        return ((Sp5CourseDetailActivity) getActivity()).getData();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_detail_1_sp5;
    }

    @Override
    public String getName() {
        return "简介";
    }

    @Override
    public void lazyInit() {
        loadData();
    }

    /**
     * Called both from lazyInit and by the activity after its fetch; it does nothing while data is
     * null, so whichever call comes after the fetch fills the views.
     */
    @Override
    public void loadData() {
        if (getData() != null) {
            updateAllUI();
        }
    }

    protected void updateAllUI() {

        ImageLoader.loadCircle(getActivity(),getData().getTeacher_avatar(),binding.imvHead);
        binding.tvTeacher.setText(getData().getTeacher());
        binding.tvSchool.setText(getData().getSchool());
        binding.tvRank.setText(getData().getRank());
        binding.tvDescribe.setText(getData().getDescribe());

    }

}
