/*
 * Exercises the comment screens against the test backend. It covers the book comment list with its
 * sort, edit mode and actions; the reply detail; the user's own comments with paging; reporting;
 * scoring; and the send sheet's length rules. Screens that other screens start are opened the same
 * way here: a plain host activity calls the screen's launcher, and next builds the screen from the
 * intent the host started. Backend state is read back through raw calls, mostly as JSON text
 * checked with contains, so each test confirms what reached the server and not only what the
 * screen shows.
 */
package com.aldator.ellatia.k_ui.pinglun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.aldator.ellatia.R;
import com.aldator.ellatia.UserInfo;
import com.aldator.ellatia.dev.BackendTest;
import com.aldator.ellatia.k_entity.CommentInfo;
import com.aldator.ellatia.k_entity.NovelDetailInfo;
import com.aldator.ellatia.k_ui.detail.NovelDetailActivity;
import com.aldator.ellatia.k_fragment.k_comment.SendCommentFragment;
import java.time.Duration;
import com.google.gson.Gson;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class CommentScreensTest extends BackendTest {

    /** A screen to start the others from, as their callers do. */
    private Activity host;

    /**
     * The host is built lazily and then kept for the rest of the test, so every launch in one test
     * goes through the same host.
     */
    private Activity host() {
        if (host == null) host = Robolectric.buildActivity(Activity.class).setup().get();
        return host;
    }

    /**
     * Reads the intent from the host field directly, so host() must have been called first; every
     * caller starts its screen through host() just before.
     */
    private <T extends Activity> T next(Class<T> type) throws InterruptedException {
        return Robolectric.buildActivity(type, nextScreen(host)).setup().get();
    }

    /** The comment screen as the detail screen opens it for book 1. */
    private CommentActivity openComments(String token, boolean edit) throws Exception {
        // The book's details are fetched from the backend and parsed into the NovelDetailInfo the
        // launcher takes. Only the sending test passes edit as true, and that test then types into
        // the send sheet without opening it first.
        NovelDetailInfo book = new Gson().fromJson(backend.call("App.Composition.Information",
                Map.of("id", "1", "token", token)), NovelDetailInfo.class);
        CommentActivity.Companion.start(host(), book, edit);
        return next(CommentActivity.class);
    }

    /**
     * Returns the book's comment list as raw JSON text for contains checks; each call asks the
     * server, so it reflects the latest state.
     */
    private String comments(String token, String book) {
        return backend.call("App.CompositionComment.FeedbackInventory", Map.of("book_id", book, "token", token)).toString();
    }

    @Test
    public void commentListLoadsTheBooksTopCommentsMostLikedFirstThenNewestFirst() throws Exception {
        CommentActivity a = openComments(signIn("list").getToken(), false);
        // Both the adapter count and the laid-out rows are waited for, because later steps reach
        // into the row views.
        assertTrue(idleUntil(() -> a.getCommentAdapter().getItemCount() == 2 && a.getBinding().recyclerView.getChildCount() == 2));
        // Under the default sort, comment 1 comes first.
        assertEquals(1, a.getCommentAdapter().getData().get(0).getId());
        // The title is read as the third child of the cover's parent layout, so this check depends
        // on that layout's child order.
        assertEquals("The Lighthouse Letters", ((android.widget.TextView) ((android.view.ViewGroup) a.getBinding().ivCover.getParent()).getChildAt(2)).getText().toString());

        // The row that showed comment 1's reply shows comment 2, which has none.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // tvTime switches to newest first, which puts comment 2 on top; the one-second idle before
        // the tap gets it past the click throttle.
        a.getBinding().tvTime.performClick();
        assertTrue(idleUntil(() -> a.getCommentAdapter().getData().get(0).getId() == 2 && a.getBinding().recyclerView.getChildCount() == 2));
        RecyclerView replies = a.getBinding().recyclerView.getChildAt(0).findViewById(R.id.follow_list);
        // A row recycled from comment 1 must not keep its replies: the reply list has either no
        // adapter or an empty one.
        assertTrue(replies.getAdapter() == null || replies.getAdapter().getItemCount() == 0);
    }

    @Test
    public void commentRowsGetTheirActionsBackWhenEditModeEnds() throws Exception {
        CommentActivity a = openComments(signIn("editor").getToken(), false);
        assertTrue(idleUntil(() -> a.getBinding().recyclerView.getChildCount() == 2));
        // Edit mode is set straight on the adapter and a full rebind is forced, without any tap,
        // so only the row binding is under test.
        a.getCommentAdapter().setEditMode(true);
        a.getCommentAdapter().notifyDataSetChanged();
        assertTrue(idleUntil(() -> a.getBinding().recyclerView.getChildCount() > 0
                && a.getBinding().recyclerView.getChildAt(0).findViewById(R.id.actions_layout).getVisibility() == View.GONE));
        // Leaving edit mode must show actions_layout again on rows that are rebound, not only on
        // freshly made ones.
        a.getCommentAdapter().setEditMode(false);
        a.getCommentAdapter().notifyDataSetChanged();
        assertTrue(idleUntil(() -> a.getBinding().recyclerView.getChildCount() > 0
                && a.getBinding().recyclerView.getChildAt(0).findViewById(R.id.actions_layout).getVisibility() == View.VISIBLE));
    }

    @Test
    public void commentDetailListsTheRepliesAndDeletesTheUsersOwn() throws Exception {
        UserInfo user = signIn("replier");
        // The book's second comment, in the order the server returns them, is parsed into the
        // CommentInfo the detail screen is launched with.
        CommentInfo top = new Gson().fromJson(new Gson().fromJson(comments(user.getToken(), "1"), com.google.gson.JsonObject.class)
                .getAsJsonArray("items").get(1), CommentInfo.class);
        // The user's reply is added before the screen opens, so it is part of the first load.
        backend.call("App.CompositionComment.AddFeedback", Map.of("token", user.getToken(), "book_id", "1",
                "comment_id", String.valueOf(top.getId()), "content", "Which page was it?"));
        CommentItemActivity.Companion.start(host(), top, "The Lighthouse Letters");
        CommentItemActivity a = next(CommentItemActivity.class);
        assertTrue(idleUntil(() -> a.getCommentAdapter().getItemCount() == 2));
        // The header fields must match the CommentInfo that was passed in; the name is read as the
        // first child of the VIP icon's parent.
        assertEquals(top.getContent(), a.getBinding().contentText.getText().toString());
        assertEquals(top.getCreated_at(), a.getBinding().timeText.getText().toString());
        assertEquals(top.getUser_name(), ((android.widget.TextView) ((android.view.ViewGroup) a.getBinding().vipIcon.getParent()).getChildAt(0)).getText().toString());
        // The reply is found by its content, not by its position in the list.
        CommentInfo mine = a.getCommentAdapter().getData().stream().filter(c -> c.getContent().equals("Which page was it?")).findFirst().get();
        // Calling onReply on the user's own reply opens the action menu; delete is then tapped,
        // and tv_left in the dialog that follows goes ahead with it.
        a.getCommentAdapter().getListener().onReply(mine);
        a.getActionMenu().deleteView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_left).performClick();
        // The reply list for this comment is requested with comment_id, and the deleted text must
        // be gone from it.
        assertTrue(idleUntil(() -> !backend.call("App.CompositionComment.FeedbackInventory", Map.of("book_id", "1",
                "comment_id", String.valueOf(top.getId()), "token", user.getToken())).toString().contains("Which page was it?")));
    }

    @Test
    public void myCommentsListsOnlyTheUsersOwnComments() throws Exception {
        UserInfo user = signIn("mine");
        // Twenty comments on book 1 fill the 20 rows of the first load, so the one on book 2 can
        // only arrive with the next page.
        for (int i = 1; i <= 20; i++) backend.call("App.CompositionComment.AddFeedback", Map.of("token", user.getToken(), "book_id", "1", "content", "Note " + i));
        backend.call("App.CompositionComment.AddFeedback", Map.of("token", user.getToken(), "book_id", "2", "content", "Maps that change at night!"));
        MyCommentActivity a = Robolectric.buildActivity(MyCommentActivity.class).setup().get();
        assertTrue(idleUntil(() -> a.getCommentAdapter().getItemCount() == 20));
        // The next page loads through the list's footer.
        assertTrue(a.getBinding().refreshLayout.autoLoadMore());
        assertTrue(idleUntil(() -> a.getCommentAdapter().getItemCount() == 21));
        // The book 2 comment arriving shows that the list spans all of the user's books.
        assertTrue(a.getCommentAdapter().getData().stream().anyMatch(c -> c.getContent().equals("Maps that change at night!")));
    }

    @Test
    public void myCommentsOpensFromItsLaunchAndDropsTheEmptyViewOnceCommentsCome() throws Exception {
        UserInfo user = signIn("newcomer");
        // The screen is opened through its own launcher, so the test also checks that the intent
        // names it.
        MyCommentActivity.Companion.launch(host());
        Intent intent = nextScreen(host());
        assertEquals(MyCommentActivity.class.getName(), intent.getComponent().getClassName());
        MyCommentActivity a = Robolectric.buildActivity(MyCommentActivity.class, intent).setup().get();
        // A new user has no comments, so the empty view is shown.
        assertTrue(idleUntil(() -> a.getBinding().emptyView.getVisibility() == View.VISIBLE));

        backend.call("App.CompositionComment.AddFeedback", Map.of("token", user.getToken(), "book_id", "2", "content", "Read it twice already."));
        // The comment is added after the first load. A tvTime tap, made after the click throttle
        // has passed, reloads the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        a.getBinding().tvTime.performClick();
        assertTrue(idleUntil(() -> a.getCommentAdapter().getItemCount() == 1));
        // Once a row has arrived, the empty view must be hidden.
        assertEquals(View.GONE, a.getBinding().emptyView.getVisibility());
    }

    @Test
    public void reportSendsTheChosenReasonForTheBook() throws Exception {
        signIn("reporter");
        // The detail screen for book 2 is built directly, with the novel_id extra its callers put.
        NovelDetailActivity detail = Robolectric.buildActivity(NovelDetailActivity.class,
                new Intent(host(), NovelDetailActivity.class).putExtra("novel_id", 2)).setup().get();
        detail.getBinding().imgReport.performClick();
        ReportActivity a = Robolectric.buildActivity(ReportActivity.class, nextScreen(detail)).setup().get();
        // Waits for the two reasons of the second reason group, then taps the second one.
        assertTrue(idleUntil(() -> a.getBinding().typeTwoRecycler.getChildCount() == 2));
        a.getBinding().typeTwoRecycler.getChildAt(1).performClick();
        a.getBinding().submitButton.performClick();
        assertTrue(idleUntil(a::isFinishing));
        // Exactly one report must reach the backend: identify is the book id 2, identify_type is
        // 2, and content is the text of the chosen reason string.
        assertEquals(1, backend.reports().size());
        assertEquals(2, backend.reports().get(0).get("identify").getAsInt());
        assertEquals(2, backend.reports().get(0).get("identify_type").getAsInt());
        assertEquals(a.getString(com.aldator.ellatia.R.string.report_type2_2), backend.reports().get(0).get("content").getAsString());
    }

    @Test
    public void scoreRatesTheBookWithStarsAndAReview() throws Exception {
        UserInfo user = signIn("rater");
        // Book 1 is scored; the launcher also gets its title and an empty string as its last
        // argument.
        ScoreActivity.Companion.start(host(), 1, "The Lighthouse Letters", "");
        ScoreActivity a = next(ScoreActivity.class);
        // Four stars are set on the bar directly and a review is typed before submit is tapped.
        a.getBinding().starBar.setNum(4);
        a.getBinding().etContent.setText("Quiet, warm and beautifully written.");
        a.getBinding().tvSubmit.performClick();
        assertTrue(idleUntil(a::isFinishing));
        String detail = backend.call("App.Composition.Information", Map.of("id", "1", "token", user.getToken())).toString();
        // The book's details must now report is_score as 1; the whole JSON is the failure message.
        assertTrue(detail, detail.contains("\"is_score\":1"));
    }

    /** Types the text into the open input and taps send, past setOnSafeClick's 500 ms. */
    private static void send(CommentActivity a, String text) {
        // This idle is needed before every send, since send is called several times in a row
        // within one test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        SendCommentFragment f = a.getSendCommentFragment();
        f.getBinding().editText.setText(text);
        f.getBinding().sendText.performClick();
    }

    @Test
    public void sendCommentRefusesFewerThanTenCharactersAndPostsTheRest() throws Exception {
        String token = signIn("writer").getToken();
        CommentActivity a = openComments(token, true);
        // "Too short" has 9 characters, one under the minimum of ten, and is refused with the
        // minimum toast.
        send(a, "Too short");
        assertEquals(a.getString(R.string.comment_text_min), ShadowToast.getTextOfLatestToast());
        // 500 characters is over the maximum and gets the maximum toast.
        send(a, "x".repeat(500));
        assertEquals(a.getString(R.string.comment_text_max), ShadowToast.getTextOfLatestToast());
        // A text within both limits is posted, and the send sheet must then be popped off the back
        // stack.
        send(a, "A lovely, quiet book.");
        assertTrue(idleUntil(() -> comments(token, "1").contains("A lovely, quiet book.")));
        assertTrue(idleUntil(() -> a.getSupportFragmentManager().getBackStackEntryCount() == 0));
    }

    @Test
    public void aCommentTappedIsLikedAndRepliedTo() throws Exception {
        String token = signIn("fan").getToken();
        CommentActivity a = openComments(token, false);
        assertTrue(idleUntil(() -> a.getBinding().recyclerView.getChildCount() == 2));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The row is taken after the idle so that its taps pass the throttle; the same row serves
        // both taps.
        android.view.View row = a.getBinding().recyclerView.getChildAt(0);
        // The like must appear on the server as is_agree true for this user.
        row.findViewById(R.id.agree).performClick();
        assertTrue(idleUntil(() -> comments(token, "1").contains("\"is_agree\":true")));

        // Tapping the comment text opens the reply input for comment 1, and the reply is then
        // looked up under comment_id 1.
        row.findViewById(R.id.contxt).performClick();
        send(a, "Me too, on the ferry.");
        assertTrue(idleUntil(() -> backend.call("App.CompositionComment.FeedbackInventory",
                Map.of("book_id", "1", "comment_id", "1", "token", token)).toString().contains("Me too, on the ferry.")));
    }

    @Test
    public void theUserDeletesTheirOwnCommentFromItsMenu() throws Exception {
        UserInfo user = signIn("regret");
        // The user's own comment is added before the screen opens, which makes three comments
        // together with the two seeded ones.
        backend.call("App.CompositionComment.AddFeedback", Map.of("token", user.getToken(), "book_id", "1", "content", "I take this back."));
        CommentActivity a = openComments(user.getToken(), false);
        assertTrue(idleUntil(() -> a.getCommentAdapter().getItemCount() == 3));
        // The test expects the user's comment at index 2. onReply on it opens the menu dialog,
        // whose delete must be visible for the user's own comment.
        a.getCommentAdapter().getListener().onReply(a.getCommentAdapter().getData().get(2));
        assertEquals(View.VISIBLE, a.getMenuDialog().deleteView.getVisibility());
        a.getMenuDialog().deleteView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_left).performClick();
        assertTrue(idleUntil(() -> !comments(user.getToken(), "1").contains("I take this back.")));
    }
}
