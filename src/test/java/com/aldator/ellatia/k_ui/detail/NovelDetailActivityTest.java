package com.aldator.ellatia.k_ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import com.aldator.ellatia.UserInfo;
import com.aldator.ellatia.dev.BackendTest;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class NovelDetailActivityTest extends BackendTest {

    @Test
    public void showsTheBookAndTwoCommentsAndAddsItToTheShelf() throws Exception {
        UserInfo user = signIn("detail");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NovelDetailActivity.class).putExtra("novel_id", 1);
        NovelDetailActivity a = Robolectric.buildActivity(NovelDetailActivity.class, intent).setup().get();
        assertTrue(idleUntil(() -> a.getNovelDetailInfo() != null && a.getCommentAdapter().getItemCount() == 2));
        assertEquals("The Lighthouse Letters", a.getNovelName());
        assertEquals(View.VISIBLE, a.getBinding().llDetailDownload.getVisibility());

        a.getBinding().llJoinBookshelf.performClick();
        assertTrue(idleUntil(a::getAddedToBookshelf));
        String shelf = backend.call("App.Composition.CompositionInventory", Map.of("token", user.getToken())).toString();
        assertTrue(shelf, shelf.contains("\"book_id\":1"));
    }

    @Test
    public void authorPageShowsTheAuthorAndTheirWorks() throws Exception {
        signIn("author");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NovelDetailActivity.class).putExtra("novel_id", 1);
        NovelDetailActivity detail = Robolectric.buildActivity(NovelDetailActivity.class, intent).setup().get();
        assertTrue(idleUntil(() -> detail.getNovelDetailInfo() != null));
        detail.getBinding().llFeedback.performClick();
        Intent next = nextScreen(detail);
        assertEquals(AuthorActivity.class.getName(), next.getComponent().getClassName());

        AuthorActivity a = Robolectric.buildActivity(AuthorActivity.class, next).setup().get();
        assertTrue(idleUntil(() -> a.getAdapter().getItemCount() == 2));
        assertTrue(a.getBinding().tvSign.getText().toString().endsWith("I write about small towns and big feelings."));
    }
}
