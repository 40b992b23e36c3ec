/*
 * Tests the novel detail screen for book 1: the loaded fields and comments, adding the book to the
 * shelf and removing it, the author page link, and the chapter catalogue. Each test builds the
 * screen with a novel_id extra and waits for getNovelDetailInfo before touching views, because the
 * detail arrives asynchronously. catalogue reaches the chapter list through nested fragments: the
 * DetailChapterFragment found by tag, then the ChapterFragment in its fragmeLayout container.
 */
package com.aldator.ellatia.k_ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import com.aldator.ellatia.UserInfo;
import com.aldator.ellatia.dev.BackendTest;
import java.util.Map;
import com.aldator.ellatia.R;
import com.aldator.ellatia.k_fragment.rank.ChapterFragment;
import com.aldator.ellatia.k_fragment.rank.DetailChapterFragment;
import com.aldator.ellatia.k_ui.read.ReadActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class NovelDetailActivityTest extends BackendTest {

    @Test
    public void showsTheBookAndTwoCommentsAddsItToTheShelfAndRemovesIt() throws Exception {
        UserInfo user = signIn("detail");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NovelDetailActivity.class).putExtra("novel_id", 1);
        NovelDetailActivity a = Robolectric.buildActivity(NovelDetailActivity.class, intent).setup().get();
        // The detail and the comments come from separate loads, so the wait needs the detail
        // present and exactly two comments.
        assertTrue(idleUntil(() -> a.getNovelDetailInfo() != null && a.getCommentAdapter().getItemCount() == 2));
        assertEquals("The Lighthouse Letters", a.getNovelName());
        // The author label fills in after the detail, so it is polled on its own.
        assertTrue(idleUntil(() -> a.getBinding().tvAuthorName.getText().toString().equals("Mira Holt")));
        assertEquals("The Lighthouse Letters", a.getBinding().tvNovelTitle.getText().toString());
        assertTrue(a.getBinding().tvDetailDes.getText().toString().startsWith("A keeper's granddaughter"));
        assertEquals(View.VISIBLE, a.getBinding().llDetailDownload.getVisibility());

        a.getBinding().llJoinBookshelf.performClick();
        // The first click adds the book; the backend's shelf, read as raw JSON text, must then
        // contain "book_id":1.
        assertTrue(idleUntil(a::getAddedToBookshelf));
        String shelf = backend.call("App.Composition.CompositionInventory", Map.of("token", user.getToken())).toString();
        assertTrue(shelf, shelf.contains("\"book_id\":1"));

        a.getBinding().llJoinBookshelf.performClick();
        // A second click on a shelved book opens a dialog, and tv_left goes on with the removal:
        // the flag clears, the label returns to the add text and the backend's shelf no longer
        // lists the book.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_left).performClick();
        assertTrue(idleUntil(() -> !a.getAddedToBookshelf()));
        assertEquals(a.getString(R.string.add_to_bookshelf), a.getBinding().tvAddBookshelf.getText().toString());
        shelf = backend.call("App.Composition.CompositionInventory", Map.of("token", user.getToken())).toString();
        assertFalse(shelf, shelf.contains("\"book_id\":1"));
    }

    @Test
    public void authorPageShowsTheAuthorAndTheirWorks() throws Exception {
        signIn("author");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NovelDetailActivity.class).putExtra("novel_id", 1);
        NovelDetailActivity detail = Robolectric.buildActivity(NovelDetailActivity.class, intent).setup().get();
        assertTrue(idleUntil(() -> detail.getNovelDetailInfo() != null));
        // The first child of llTougao is the label that must read the author-page text; clicking
        // the whole layout starts AuthorActivity.
        assertEquals(detail.getString(R.string.author_page), ((android.widget.TextView) detail.getBinding().llTougao.getChildAt(0)).getText().toString());
        detail.getBinding().llTougao.performClick();
        Intent next = nextScreen(detail);
        assertEquals(AuthorActivity.class.getName(), next.getComponent().getClassName());

        // The author screen is built from the intent the detail screen started, so it receives the
        // same extras; it must list two works and show the author's signature line.
        AuthorActivity a = Robolectric.buildActivity(AuthorActivity.class, next).setup().get();
        assertTrue(idleUntil(() -> a.getAdapter().getItemCount() == 2
                && a.getBinding().tvSign.getText().toString().endsWith("I write about small towns and big feelings.")));
    }

    private static ChapterFragment catalogue(NovelDetailActivity a) {
        DetailChapterFragment f = (DetailChapterFragment) a.getSupportFragmentManager().findFragmentByTag("DetailChapterFragment");
        // Returns null while the fragment is missing or not yet added, so the waits below can poll
        // it; the cast relies on the container holding a ChapterFragment.
        return f == null || !f.isAdded() ? null : (ChapterFragment) f.getChildFragmentManager().findFragmentById(R.id.fragmeLayout);
    }

    @Test
    public void theCatalogueListsTheChaptersAndATappedOneOpensInTheReader() throws Exception {
        signIn("catalogue");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NovelDetailActivity.class).putExtra("novel_id", 1);
        NovelDetailActivity a = Robolectric.buildActivity(NovelDetailActivity.class, intent).setup().get();
        assertTrue(idleUntil(() -> a.getNovelDetailInfo() != null));
        a.getBinding().chapterLayout.performClick();
        // Tapping chapterLayout brings up the catalogue, and at least three rows must be bound
        // before the third one is tapped.
        assertTrue(idleUntil(() -> catalogue(a) != null && catalogue(a).getBinding().recyclerView.getChildCount() >= 3));

        catalogue(a).getBinding().recyclerView.getChildAt(2).performClick();
        Intent read = nextScreen(a);
        assertEquals(ReadActivity.class.getName(), read.getComponent().getClassName());
        // The third row (index 2) opens ReadActivity with chapter_id 103.
        assertEquals(103, read.getIntExtra("chapter_id", 0));
    }

    @Test
    public void fromAutoPayTheCatalogueOpensAtTheLastChapterBought() throws Exception {
        UserInfo user = signIn("autopay");
        // Buying chapter 104 first makes it the last chapter bought; with autopay_manager set, the
        // catalogue comes up with no tap and its adapter's current chapter is 104.
        backend.call("App.CompositionEpisode.SinglePurchase", Map.of("token", user.getToken(), "chapter_id", "104"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NovelDetailActivity.class)
                .putExtra("novel_id", 1).putExtra("autopay_manager", true);
        NovelDetailActivity a = Robolectric.buildActivity(NovelDetailActivity.class, intent).setup().get();
        assertTrue(idleUntil(() -> catalogue(a) != null && catalogue(a).getAdapter().getCurrentChapterId() == 104));
    }
}
