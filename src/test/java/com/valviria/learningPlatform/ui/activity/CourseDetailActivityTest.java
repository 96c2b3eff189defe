/*
 * Opens CourseDetailActivity on seeded courses against BackendServer and drives the live lesson
 * features. These are comments posted through the server or delivered by the chat room, the login
 * and password gates, the sign-in dialog and the quiz. open starts the screen through the app's
 * own start method and returns only after the detail data has loaded. Tests then reach each dialog
 * through ShadowDialog.getLatestDialog, wait with until for server answers, and check both the
 * screen and the server's store.
 */
package com.valviria.learningPlatform.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.LiveCommentData;
import com.valviria.learningPlatform.testing.ServerTest;
import com.valviria.learningPlatform.ui.adapter.LiveCommentAdapter;
import com.valviria.learningPlatform.ui.fragment.LiveCommentFragment;
import com.valviria.learningPlatform.ui.mine.LoginActivity;
import com.valviria.learningPlatform.widget.dialog.answer.DatiDialog;
import com.valviria.learningPlatform.widget.dialog.answer.MimaDialog;
import com.valviria.learningPlatform.widget.dialog.answer.RenzhengDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.Store;

/**
 * On the seed courses: 1101 the live lesson (sign-in, quiz, chat room live_1101), 1104 the course with an
 * invitation password.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailActivityTest extends ServerTest {

    /**
     * Set by open and torn down by close after each test, so every test must call open.
     */
    private ActivityController<CourseDetailActivity> controller;

    private CourseDetailActivity open(int id, int resourceType, int type) {
        // Uses the app's own start method so the intent extras are built as the app builds them,
        // then creates the activity from the intent recorded on the application.
        CourseDetailActivity.start(RuntimeEnvironment.getApplication(), id, new int[]{103}, resourceType, type);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        controller = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup();
        CourseDetailActivity activity = controller.get();
        until(() -> activity.getData() != null);
        return activity;
    }

    @After
    public void close() {
        // Running the lifecycle through to destroy releases this activity before the next test
        // builds a fresh one.
        controller.pause().stop().destroy();
    }

    /** The contents of the live comment list. */
    private static List<String> comments(CourseDetailActivity activity) {
        List<String> texts = new ArrayList<>();
        // Reads the adapter data of the LiveCommentFragment rather than the laid-out rows, so
        // every loaded comment counts; each entry is the user name, a colon and the content.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LiveCommentFragment) {
                RecyclerView rv = fragment.requireView().findViewById(R.id.rv);
                for (LiveCommentData data : ((LiveCommentAdapter) rv.getAdapter()).getData()) {
                    texts.add(data.getUser_name() + ":" + data.getContent());
                }
            }
        }
        return texts;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void liveComment_postedAndReceived() {
        login("2");
        // A live_signins row for user 2 on course 1101 is seeded so that the detail reports the
        // viewer as signed in, which the wait below checks.
        JsonObject signed = new JsonObject();
        signed.addProperty("user_id", "2");
        signed.addProperty("course_id", 1101);
        server.store().insert("live_signins", signed);
        CourseDetailActivity activity = open(1101, 4, 1);
        until(() -> comments(activity).contains("陈一鸣:老师好，芒果适合直播卖吗？") && activity.getData().getDetail().isSigned());

        activity.findViewById(R.id.add_comment).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.edit_text)).setText("芒果要提前几天采摘？");
        dialog.findViewById(R.id.btn_comment).performClick();
        // The posted comment appears under 王老师, the name held for user 2, and the stored row
        // carries user_id 2.
        until(() -> comments(activity).contains("王老师:芒果要提前几天采摘？"));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals("2", server.store().find("live_comments", Store.eq("content", "芒果要提前几天采摘？")).get("user_id").getAsString());

        // another member's comment, as the chat room delivers it
        until(() -> EMClient.getInstance().isLoggedIn());
        ShadowLooper.idleMainLooper();
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
        message.setChatType(EMMessage.ChatType.ChatRoom);
        message.setTo("live_1101");
        message.setFrom("user_3");
        message.addBody(new EMTextMessageBody("提前三天"));
        // The list entry comes from the user_name and content attributes, as the expected line
        // 陈一鸣:提前三天 shows; the message goes to room live_1101.
        message.setAttribute("type", 2);
        message.setAttribute("user_id", "3");
        message.setAttribute("user_name", "陈一鸣");
        message.setAttribute("content", "提前三天");
        EMClient.getInstance().chatManager().sendMessage(message);
        until(() -> comments(activity).contains("陈一鸣:提前三天"));
    }

    /** A course the server refuses to a logged-out viewer (NoPermissionException) sends them to the login screen. */
    @Test
    public void noPermission_loggedOutGoesToLogin() {
        CourseDetailActivity activity = open(1104, 1, 2);
        until(activity::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void password_wrongRefused_rightPlays() {
        login("1");
        CourseDetailActivity activity = open(1104, 1, 2);
        until(() -> ShadowDialog.getLatestDialog() instanceof MimaDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog mima = ShadowDialog.getLatestDialog();
        ((TextView) mima.findViewById(R.id.edit_text)).setText("1111");
        mima.findViewById(R.id.btn_comment).performClick();
        assertEquals("很抱歉!密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(mima.isShowing());
        assertFalse(activity.lewisPlayer.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING);

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ((TextView) mima.findViewById(R.id.edit_text)).setText("2468");
        mima.findViewById(R.id.btn_comment).performClick();
        assertFalse(mima.isShowing());
        until(() -> activity.lewisPlayer.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING);
        // a course, not a live lesson: no live comment box, and its own course has no previous/next item
        assertFalse(activity.findViewById(R.id.add_comment).isShown());
        assertFalse(activity.findViewById(R.id.btn_next).isShown());
    }

    @Test
    public void signIn_emptyClassRefused_thenSigned() {
        login("1");
        CourseDetailActivity activity = open(1101, 4, 1);
        until(() -> activity.findViewById(R.id.btn_renzheng).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.btn_renzheng).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RenzhengDialog);
        // The button label and the prefilled name both arrive asynchronously, so both are awaited
        // before sending.
        until(() -> text(dialog.getWindow().getDecorView(), R.id.btn_comment).equals("认证签到")
                && text(dialog.getWindow().getDecorView(), R.id.edit_name).equals("林晓雨"));

        dialog.findViewById(R.id.btn_comment).performClick();
        // The first send, with the class field still empty, is refused with a toast.
        assertEquals("请输入年级/班级", ShadowToast.getTextOfLatestToast());
        ((TextView) dialog.findViewById(R.id.edit_sclass)).setText("高一(1)班");
        dialog.findViewById(R.id.btn_comment).performClick();
        // A successful sign-in posts a comment line made of school, class and name, closes the
        // dialog, stores the class as the user's auth_des and adds a live_signins row.
        until(() -> comments(activity).contains("林晓雨:海口市第一中学  高一(1)班  林晓雨 签到成功"));
        assertFalse(dialog.isShowing());
        assertEquals("高一(1)班", server.store().byId("users", "1").get("auth_des").getAsString());
        assertTrue(server.store().find("live_signins", Store.eq("user_id", "1")) != null);
    }

    @Test
    public void quiz_rightAnswerScores_wrongDoesNot() {
        RecyclerView questions = openQuiz("3");

        DatiDialog dati = answer(questions, "直播间介绍农产品时，最应该突出的是（ ）", "产地和品质");
        until(() -> text(dati.getWindow().getDecorView(), R.id.tv_right_wrong).equals("恭喜你,答对啦!!!"));
        // The first right answer creates user 3's integrals row, worth 10 points.
        until(() -> server.store().find("integrals", Store.eq("user_id", "3")) != null);
        assertEquals(10, server.store().find("integrals", Store.eq("user_id", "3")).get("points").getAsInt());

        answer(questions, "生鲜农产品发货前应做好预冷和保鲜包装。", "错误");
        until(() -> text(dati.getWindow().getDecorView(), R.id.tv_right_wrong).equals("很遗憾,答错了"));
        // The wrong answer adds no row: user 3 still has only the one from the right answer.
        assertEquals(1, server.store().filter("integrals", Store.eq("user_id", "3")).size());
    }

    /** A question left to time out scores nothing, even with the right option picked but not sent. */
    @Test
    public void quiz_timedOutDoesNotScore() {
        RecyclerView questions = openQuiz("1");

        // Counts the rows first, so the check compares with the count before the quiz rather than
        // with zero.
        int points = server.store().filter("integrals", Store.eq("user_id", "1")).size();
        DatiDialog dati = pick(questions, "直播间介绍农产品时，最应该突出的是（ ）", "产地和品质");
        // Advancing the main looper's clock by 61 s runs the question's timer out while the picked
        // option is never sent.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        until(() -> text(dati.getWindow().getDecorView(), R.id.tv_right_wrong).equals("很遗憾,答题超时"));
        assertEquals(points, server.store().filter("integrals", Store.eq("user_id", "1")).size());
    }

    /** Logs the user in, opens the live lesson 1101 and its quiz; returns the question list. */
    private RecyclerView openQuiz(String userId) {
        login(userId);
        CourseDetailActivity activity = open(1101, 4, 1);
        until(() -> activity.findViewById(R.id.btn_answer).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.btn_answer).performClick();
        RecyclerView questions = ShadowDialog.getLatestDialog().findViewById(R.id.rv);
        // The seed lesson has two questions, so two rows mean the question list has loaded.
        until(() -> questions.getChildCount() == 2);
        return questions;
    }

    /** Opens the question from the list, picks the option and sends it; returns the question dialog. */
    private static DatiDialog answer(RecyclerView questions, String question, String option) {
        DatiDialog dati = pick(questions, question, option);
        dati.findViewById(R.id.btn_answer_send).performClick();
        return dati;
    }

    /** Opens the question from the list and picks the option; returns the question dialog. */
    private static DatiDialog pick(RecyclerView questions, String question, String option) {
        // Compares each laid-out row's tv1 text with the question and clicks every match.
        for (int i = 0; i < questions.getChildCount(); i++) {
            if (text(questions.getChildAt(i), R.id.tv1).equals(question)) {
                questions.getChildAt(i).performClick();
            }
        }
        // Requires the newest dialog to be a question dialog showing this question, so a dialog
        // left from an earlier question is not taken for it.
        until(() -> ShadowDialog.getLatestDialog() instanceof DatiDialog
                && text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_question).equals(question));
        DatiDialog dati = (DatiDialog) ShadowDialog.getLatestDialog();
        RecyclerView options = dati.findViewById(R.id.rv);
        // Options load asynchronously; after that, each row whose text equals the option is
        // clicked.
        until(() -> options.getChildCount() > 0);
        for (int i = 0; i < options.getChildCount(); i++) {
            if (text(options.getChildAt(i), R.id.tv1).equals(option)) {
                options.getChildAt(i).performClick();
            }
        }
        return dati;
    }
}
