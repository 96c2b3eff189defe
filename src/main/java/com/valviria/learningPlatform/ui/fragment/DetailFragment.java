/*
 * Shows the detail tab for the item held by the hosting CourseDetailActivity. It fills in the
 * title, time, view count, editors, description, source, previous/next buttons, video language
 * chips, a recommendation list and an exam button. lazyInit calls loadData, which copies the
 * activity's NewsDetail into the data field, and every update helper reads that field, so the
 * helpers are only meaningful after loadData has found both data and its detail non-null. Choosing
 * a language chip goes through playVideo, which writes the chosen stream into the activity's
 * shared detail and asks the activity to play it. An event bus message with code 1 queries the
 * exam registration status again so the button can change after actions taken elsewhere.
 */
package com.valviria.learningPlatform.ui.fragment;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.hjq.http.EasyHttp;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.NewsDetail;
import com.valviria.learningPlatform.bean.StatusData;
import com.valviria.learningPlatform.bean.VideoData;
import com.valviria.learningPlatform.databinding.FragmentDetailBinding;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.course.StudyRegisterStatusApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.ui.activity.CourseDetailActivity;
import com.valviria.learningPlatform.ui.adapter.LanguageAdapter;
import com.valviria.learningPlatform.ui.adapter.SuperAdapter;
import com.valviria.learningPlatform.ui.base.LewisBaseFragment;
import com.valviria.learningPlatform.ui.course.ExamSubmitActivity;
import com.valviria.learningPlatform.ui.course.StudyRegisterActivity;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.GotoManager;
import com.valviria.learningPlatform.utils.LewisUserManager;
import com.valviria.learningPlatform.utils.event.HzbEvent;
import com.orhanobut.logger.Logger;

public class DetailFragment extends LewisBaseFragment<FragmentDetailBinding> {
	/**
	 * Lists the recommended items; its load-more listener ends loading at once, so the list never
	 * pages beyond what the detail supplies.
	 */
	protected SuperAdapter adapter;
	/**
	 * Snapshot taken from the activity in loadData; the helpers below dereference it and rely on
	 * their try/catch blocks or on updateAllUI's null checks.
	 */
	protected NewsDetail data;
	private LanguageAdapter languageAdapter;

	/**
	 * Only a logged-in user viewing an item flagged with an exam triggers the request; in every
	 * other case the exam button is left exactly as the layout and earlier calls set it.
	 */
	private void study_register_status() {
		if (!LewisUserManager.isLogin()) {//未登录
			return;
		}
		if (data.getDetail().isIs_exam()) {//有考试
			EasyHttp.post(this).api(new StudyRegisterStatusApi().setCourse_id(data.getDetail().getId())).request(new LewisHttpCallback<HttpData<StatusData>>(this) {
				@Override
				public void onHttpSuccess(HttpData<StatusData> data) {

					// Inside this callback the parameter named data shadows the field, so the
					// detail is reached through DetailFragment.this.data.
					binding.btnExam.setVisibility(DetailFragment.this.data.getDetail().isIs_exam() ? View.VISIBLE : View.GONE);
					binding.btnExam.setText(data.getData().getStatus_text());
					// Accent fill and white text are applied on every success, so a button greyed
					// out by an earlier response returns to the active style when the status
					// changes.
					binding.btnExam.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(DetailFragment.this.getActivity(), R.color.colorAccent)).intoBackground();
					binding.btnExam.setTextColor(ContextCompat.getColor(DetailFragment.this.getActivity(), R.color.white));
					//status：0未报名，1可参加，其他无法参加
					if (data.getData().getStatus() == 0) {
						// Status 0 opens registration and status 1 opens the exam; both receive
						// the course id from the current detail.
						binding.btnExam.setOnClickListener(view -> {//参加考试报名
							openRegister(view);
						});
					} else if (data.getData().getStatus() == 1) {
						binding.btnExam.setOnClickListener(view -> {//进行考试，去提交试卷
							openExam(view);
						});
					} else {//这个时候是无法参加
						// Any other status greys the button out, and tapping it only toasts the
						// server's status text instead of navigating.
						binding.btnExam.getShapeDrawableBuilder().setSolidColor(0xfff5f5f5).intoBackground();
						binding.btnExam.setTextColor(0xffa9a9af);

						binding.btnExam.setOnClickListener(view -> {
							showStatus(data, view);
						});
					}
				}

				private void openExam(View view) {//进行考试，去提交试卷
					ExamSubmitActivity.start(DetailFragment.this.getActivity(), DetailFragment.this.data.getDetail().getId());
				}

				private void openRegister(View view) {//考试报名
					// Passes the id, title, description, author nickname and start time; the
					// nickname falls back to an empty string when the detail has no user.
					StudyRegisterActivity.start(DetailFragment.this.getActivity(), DetailFragment.this.data.getDetail().getId(),
							DetailFragment.this.data.getDetail().getTitle(),
							DetailFragment.this.data.getDetail().getDescribe(),
							DetailFragment.this.data.getDetail().getUser() == null ? "" : DetailFragment.this.data.getDetail().getUser().getNickname(),
							DetailFragment.this.data.getDetail().getStart_time());

				}

				private void showStatus(HttpData<StatusData> data, View view) {
					DetailFragment.this.toast(data.getData().getStatus_text());
				}
			});
		}

	}

	/**
	 * Hides the chips first so they stay hidden unless the detail is a type 2 "course_detail" with
	 * videos. With 3 videos the chips show and the first one is selected. With exactly 1 video the
	 * adapter still gets it and selects it, but the chips stay hidden. Any exception is printed
	 * and ignored.
	 */
	private void upLanguageUI() {
		try {
			binding.rvLanguage.setVisibility(View.GONE);
			if (data.getDetail() == null) {
				return;
			}
			if (!CommonUtil.isNull(data.getDetail().getType_xml()) && data.getDetail().getType_xml().equals("course_detail")) {
				if (data.getDetail().getType() == 2) {
					if (data.getDetail().getVideo_arr() != null && data.getDetail().getVideo_arr().size() > 0) {
						if (data.getDetail().getVideo_arr().size() != 1) {
							binding.rvLanguage.setVisibility(View.VISIBLE);
						}
						languageAdapter.setNewInstance(data.getDetail().getVideo_arr());
						languageAdapter.selectPosition(0);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	@Override
	public String getName() {
		return "简介";
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_detail;
	}

	@Override
	protected boolean isRegisterEventBus() {
		return true;
	}

	@Override
	protected void initView(View view) {
		super.initView(view);
		adapter = new SuperAdapter(SuperAdapter.viewTypeNews);
		// Ends load-more immediately, so the recommendation list is a single page.
		adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
			adapter.getLoadMoreModule().loadMoreEnd();
		});
		binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
		binding.rv.setAdapter(adapter);

		binding.btnPre.setOnClickListener(view1 -> {
			// The boolean picks the direction, false for previous and true for next, and the
			// current data is handed over so GotoManager can find the neighbour.
			GotoManager.detail_pre_next(false, data, getActivity());//去上一条
		});
		binding.btnNext.setOnClickListener(view1 -> {
			GotoManager.detail_pre_next(true, data, getActivity());//去下一条
		});

		binding.rvLanguage.setLayoutManager(new FlexboxLayoutManager(getActivity()));
		languageAdapter = new LanguageAdapter();
		binding.rvLanguage.setAdapter(languageAdapter);
		// Each chip carries a VideoData; choosing one hands it to playVideo.
		languageAdapter.setOnChooseClickListener(new LanguageAdapter.LanguageChooseListener() {
			@Override
			public void onLanguageChosen(VideoData data) {
				playVideo(data);
			}
		});
	}

	@Override
	public void lazyInit() {
		loadData();
	}

	@Override
	public void loadData() {
		// Requires the host activity to be CourseDetailActivity; the cast fails with any other
		// host.
		data = ((CourseDetailActivity) getActivity()).getData();
		if (data == null) {
			return;
		}
		if (data.getDetail() == null) {
			return;
		}
		updateAllUI();
	}

	@Override
	public void onMessageEvent(HzbEvent event) {
		// Only code 1 is handled: it refreshes the exam button state.
		if (event.getCode() == 1) {
			study_register_status();
		}
	}

	/**
	 * 播放视频
	 */
	protected void playVideo(VideoData data) {
		// Only the clarity_3 stream is used. A null entry or an empty stream does nothing.
		if (data == null) {
			return;
		}
		try {
			if (CommonUtil.isNull(data.getClarity_3())) {
				return;
			}

			Logger.d("触发了自动播放1" + data.getClarity_3());
			// Choosing the stream that is already playing returns early, so tapping the selected
			// chip again does not restart playback.
			if (((CourseDetailActivity) getActivity()).getData().getDetail().getPlay().equals(data.getClarity_3())) {
				return;
			}
			Logger.d("触发了自动播放2" + data.getClarity_3());

			((CourseDetailActivity) getActivity()).getData().getDetail().setPlay(data.getClarity_3());
			((CourseDetailActivity) getActivity()).playVideo();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	//更新UI
	protected void updateAllUI() {
		// Runs every section in a fixed order. The exam status request runs last because its
		// result arrives asynchronously and only touches the exam button.
		if (data == null) {
			return;
		}
		if (data.getDetail() == null) {
			return;
		}
		updateUI();
		// 语言
		upLanguageUI();

		// 最多额外显示 字段类型之间不同字段
		updateTvDescribe();

		// 简易布局不显示底部大布局
		if (data.getDetail().getType() == 1) {
			binding.llBottom2.setVisibility(View.GONE);
		} else {
			binding.llBottom2.setVisibility(View.VISIBLE);
		}
		updateLaiYuan();

		updateBottomUI();

		updateNextUI();

		//学习考试报名信息
		study_register_status();
	}

	//底部推荐
	protected void updateBottomUI() {
		try {

			// Hides the header and list before checking, so a detail without recommendations does
			// not keep an earlier list. The header is INVISIBLE, keeping its space, while the list
			// is GONE.
			binding.tvTuijian.setVisibility(View.INVISIBLE);
			binding.rv.setVisibility(View.GONE);
			if (data.getRecommend() != null && data.getRecommend().size() > 0) {
				binding.tvTuijian.setVisibility(View.VISIBLE);
				binding.rv.setVisibility(View.VISIBLE);
				adapter.setNewInstance(data.getRecommend());
			}


			// Every refresh scrolls the page back to the top.
			binding.nsv.smoothScrollTo(0, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	//来源
	protected void updateLaiYuan() {
		try {
			// Builds "来源: " followed by fromUrlText when present, otherwise by from. It builds
			// nothing when from is empty, which hides the label.
			StringBuffer sb = new StringBuffer();

			if (!CommonUtil.isNull(data.getDetail().getFrom())) {
				sb.append("来源: ");
				if (!CommonUtil.isNull(data.getDetail().getFromUrlText())) {
					sb.append(data.getDetail().getFromUrlText());
				} else {
					sb.append(data.getDetail().getFrom());
				}
			}

			if (!CommonUtil.isNull(String.valueOf(sb))) {
				// Rendered as HTML with LinkMovementMethod so any link markup in fromUrlText is
				// tappable.
				binding.tvLaiyuan.setText(Html.fromHtml(sb.toString()));
				binding.tvLaiyuan.setMovementMethod(LinkMovementMethod.getInstance());
				binding.tvLaiyuan.setVisibility(View.VISIBLE);
			} else {
				binding.tvLaiyuan.setVisibility(View.INVISIBLE);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	//下一条按钮
	protected void updateNextUI() {
		try {
			// For "course_detail" items the method returns before touching the buttons, so their
			// visibility stays whatever the layout or an earlier call left.
			if (!CommonUtil.isNull(data.getDetail().getType_xml()) && data.getDetail().getType_xml().equals("course_detail")) {//自己的视频就没有上下一条
				return;
			}
			if (data.getNext() != null) {
				binding.btnPre.setVisibility(View.VISIBLE);
				binding.btnNext.setVisibility(View.VISIBLE);

				// A neighbour counts as present only if it is non-null and its id is not -1;
				// otherwise that button stays visible but disabled.
				binding.btnPre.setEnabled(data.getNext().getPre() != null && data.getNext().getPre().getId() != -1);
				binding.btnNext.setEnabled(data.getNext().getNext() != null && data.getNext().getNext().getId() != -1);
			} else {
				binding.btnPre.setVisibility(View.GONE);
				binding.btnNext.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 最多额外显示 字段类型之间不同字段
	 */
	protected void updateTvDescribe() {
		try {
			// Any type_xml containing "music_" gets a credits line with the lyricist, composer and
			// singer separated by full-width spaces. A non-empty description follows after a
			// <br/>, and the whole text is parsed as HTML.
			if (!CommonUtil.isNull(data.getDetail().getType_xml()) && data.getDetail().getType_xml().contains("music_")) {
				//最多额外显示 歌词等
				StringBuffer sb = new StringBuffer();

				sb.append("作词: ");
				sb.append(data.getDetail().getProducer());

				sb.append("　作曲: ");
				sb.append(data.getDetail().getComposer());

				sb.append("　歌手: ");
				sb.append(data.getDetail().getSinger());

				if (!CommonUtil.isNull(data.getDetail().getDescribe())) {
					sb.append("<br/>");
					sb.append(data.getDetail().getDescribe());
				}

				if (!CommonUtil.isNull(String.valueOf(sb))) {
					binding.tvDescribe.setText(Html.fromHtml(sb.toString()));
					binding.tvDescribe.setMovementMethod(LinkMovementMethod.getInstance());
					binding.tvDescribe.setVisibility(View.VISIBLE);
				} else {
					binding.tvDescribe.setVisibility(View.GONE);
				}
			} else if (!CommonUtil.isNull(data.getDetail().getDescribe())) {
				// Other types show the description as plain text, without HTML parsing, and clear
				// it when it is empty.
				binding.tvDescribe.setText(data.getDetail().getDescribe());
			} else {
				binding.tvDescribe.setText("");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}


	//更新基本信息
	protected void updateUI() {
		try {
			if (data.getDetail() == null) {
				return;
			}
			//标题
			binding.tvTitle.setText(data.getDetail().getTitleText());

			//时间
			binding.tvTime.setText(data.getDetail().getCreate_time());

			//看过多少人
			if (!CommonUtil.isNull(data.getDetail().getView()) && !data.getDetail().getView().equals("0")) {
				binding.tvViewDetail.setVisibility(View.VISIBLE);
				binding.tvViewDetail.setText(data.getDetail().getView() + "人看过");
			} else {
				binding.tvViewDetail.setVisibility(View.GONE);
			}

			//编辑
			try {
				// Editor names are joined with two spaces, each name followed by the separator.
				// For example, ["A","B"] becomes "编辑: A  B  ". A null or empty array hides the row
				// but keeps its space.
				if (data.getDetail().getEditor() != null && data.getDetail().getEditor().length > 0) {
					StringBuffer sb = new StringBuffer();
					for (String str : data.getDetail().getEditor()) {
						sb.append(str);
						sb.append("  ");
					}
					binding.tvEditor.setText("编辑: " + sb);
					binding.tvEditor.setVisibility(View.VISIBLE);
				} else {
					binding.tvEditor.setVisibility(View.INVISIBLE);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}


		} catch (Exception e) {
			e.printStackTrace();
		}
	}


}
