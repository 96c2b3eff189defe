/*
 * Drives a hotline question's comment thread: commenting, opening that comment, replying and
 * liking. Both screens use a comment dialog filled and sent by send. Replies and likes show in the
 * comment screen's tab labels and are checked against the helpline_reviews and helpline_zans
 * tables. A second test recreates the comment screen before replying and checks that the reply
 * still lands in the on-screen list.
 */
package com.valviria.learningPlatform.ui.helpline;

import static com.valviria.learningPlatform.ui.job.Job1DetailActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.ReviewData;
import com.valviria.learningPlatform.testing.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;

/** Commenting on a hotline question (login), replying to the comment and liking it. */
@RunWith(RobolectricTestRunner.class)
public class HelplineDetailActivityTest extends ServerTest {

    @Test
    public void comment_reply_like() {
        login("1");
        HelplineDetailActivity detail = open(HelplineDetailActivity.class, c -> HelplineDetailActivity.start(c, 5002, new int[0], 5));
        RecyclerView comments = detail.findViewById(R.id.rv);
        ReviewAdapter adapter = (ReviewAdapter) comments.getAdapter();
        // Question 5002 carries one seed comment, so the new one makes two.
        until(() -> adapter.getData().size() == 1);

        detail.findViewById(R.id.add_comment).performClick();
        send(ShadowDialog.getLatestDialog(), "谢谢，已经去人社局投诉了");
        until(() -> adapter.getData().size() == 2);
        // The new comment sits at data index 0, ahead of the seed one, and carries the logged-in
        // user's nickname.
        ReviewData mine = adapter.getData().get(0);
        assertEquals("谢谢，已经去人社局投诉了", mine.getContent());
        assertEquals("林晓雨", mine.getUser().getNickname());

        // The adapter counts its headers ahead of the data, so the newest comment's row is at
        // getHeaderLayoutCount, not at 0.
        comments.findViewHolderForAdapterPosition(adapter.getHeaderLayoutCount()).itemView.performClick();
        CommentDetailActivity comment = Robolectric.buildActivity(CommentDetailActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        TextView content = comment.findViewById(R.id.tv_content);
        until(() -> "谢谢，已经去人社局投诉了".contentEquals(content.getText()));

        comment.findViewById(R.id.add_comment).performClick();
        send(ShadowDialog.getLatestDialog(), "不客气");
        TabLayout tabs = comment.findViewById(R.id.tab_layout);
        // The first tab's label counts replies and the second counts likes, so both move without
        // reopening the screen.
        until(() -> "回复 1".contentEquals(tabs.getTabAt(0).getText()));
        // The reply list is the rv found inside view_pager, looked up after the reply so its
        // adapter is bound.
        ReviewAdapter replies = (ReviewAdapter) ((RecyclerView) comment.findViewById(R.id.view_pager).findViewById(R.id.rv)).getAdapter();
        until(() -> replies.getData().size() == 1);
        assertEquals("不客气", replies.getData().get(0).getContent());
        JsonObject reply = server.store().find("helpline_reviews", Store.eq("content", "不客气"));
        // The reply's pid must equal the comment's id, which links the reply to the comment rather
        // than to the question.
        assertEquals(mine.getId(), reply.get("pid").getAsInt());

        comment.findViewById(R.id.imv_zan).performClick();
        until(() -> "点赞 1".contentEquals(tabs.getTabAt(1).getText()));
        assertEquals(1, server.store().filter("helpline_zans", Store.eq("review_id", mine.getId())).size());
    }

    /** A reply sent after the comment screen was turned (recreated) shows in the reply list on screen. */
    @Test
    public void reply_afterRotation_listed() {
        login("1");
        // The started intent is taken back from the application shadow and built through a
        // controller so it can be recreated.
        CommentDetailActivity.start(RuntimeEnvironment.getApplication(), 3, 5002);
        ActivityController<CommentDetailActivity> controller = Robolectric.buildActivity(CommentDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        until(() -> ((TextView) controller.get().findViewById(R.id.tv_content)).getText().length() > 0);
        // Recreating replaces the activity; only the new instance's views are used from here on.
        CommentDetailActivity comment = controller.recreate().get();
        until(() -> ((TextView) comment.findViewById(R.id.tv_content)).getText().length() > 0);

        comment.findViewById(R.id.add_comment).performClick();
        send(ShadowDialog.getLatestDialog(), "好的，谢谢");
        ReviewAdapter replies = (ReviewAdapter) ((RecyclerView) comment.findViewById(R.id.view_pager).findViewById(R.id.rv)).getAdapter();
        // The reply must appear in the recreated screen's list, not only in the store.
        until(() -> replies.getData().size() == 1);
    }

    /**
     * Fills the dialog's text box and presses its send button; the dialog must be the one the last
     * add_comment tap opened.
     */
    private static void send(Dialog commentDialog, String text) {
        ((EditText) commentDialog.findViewById(R.id.edit_text)).setText(text);
        commentDialog.findViewById(R.id.btn_comment).performClick();
    }
}
