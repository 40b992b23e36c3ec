/*
 * Drives the read-history screen against the test backend that BackendTest supplies. Chapters are
 * logged for a signed-in user through backend calls, the activity is built with Robolectric, and
 * idleUntil polls a condition until the screen's asynchronous loads catch up. One test walks edit,
 * select all and delete, then checks both the server's past-reading list and the empty state. The
 * other taps a row and inspects the intent that opens the reader.
 */
package com.aldator.ellatia.k_ui.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import com.aldator.ellatia.R;
import com.aldator.ellatia.k_ui.read.ReadActivity;

import com.aldator.ellatia.UserInfo;
import com.aldator.ellatia.dev.BackendTest;
import com.google.gson.JsonObject;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;

public class ReadHistoryActivityTest extends BackendTest {

    @Test
    public void listsReadBooksAndDeletesTheSelectedOnes() throws Exception {
        UserInfo user = signIn("reader");
        // Two chapters are logged so the history holds the two entries waited for below; the
        // screen is built only afterwards, so its first load sees them.
        backend.call("App.CompositionEpisode.Log", Map.of("token", user.getToken(), "id", "101"));
        backend.call("App.CompositionEpisode.Log", Map.of("token", user.getToken(), "id", "201"));

        ReadHistoryActivity activity = Robolectric.buildActivity(ReadHistoryActivity.class).setup().get();
        assertTrue(idleUntil(() -> activity.getNovelList().size() == 2));

        // The three taps run in the order the screen offers them, and the deletion is then
        // confirmed on the server rather than on the screen.
        activity.getBinding().editButton.performClick();
        activity.getBinding().selectAllButton.performClick();
        activity.getBinding().deleteButton.performClick();
        assertTrue(idleUntil(() -> ((JsonObject) backend.call("App.Composition.Past",
                Map.of("token", user.getToken(), "page", "1", "limit", "10"))).getAsJsonArray("items").size() == 0));

        // The emptied history offers no edit, so select-all and delete cannot run on an empty list.
        assertTrue(idleUntil(() -> activity.getBinding().emptyView.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, activity.getBinding().editButton.getVisibility());
    }

    @Test
    public void aTappedBookOpensInTheReaderAtTheChapterLastRead() throws Exception {
        UserInfo user = signIn("returning");
        backend.call("App.CompositionEpisode.Log", Map.of("token", user.getToken(), "id", "102"));
        ReadHistoryActivity activity = Robolectric.buildActivity(ReadHistoryActivity.class).setup().get();
        assertTrue(idleUntil(() -> activity.getBinding().recyclerView.getChildCount() == 1));

        activity.getBinding().recyclerView.getChildAt(0).findViewById(R.id.ll_data).performClick();
        Intent read = nextScreen(activity);
        assertEquals(ReadActivity.class.getName(), read.getComponent().getClassName());
        // The tapped row carries chapter 102, and the test expects the reader to open on the book
        // that chapter belongs to, id 1.
        assertEquals(1, read.getIntExtra("novel_id", 0));
        assertEquals(102, read.getIntExtra("chapter_id", 0));
    }
}
