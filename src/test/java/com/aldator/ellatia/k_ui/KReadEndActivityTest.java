/*
 * Robolectric tests of the end-of-book screen, started with the intent the reader sends after the
 * last page. One test waits for the suggestions, adds the book to the shelf, and then looks for
 * book 1 in the backend's shelf list. The other opens the screen over a running main screen and
 * checks that the library button closes it and leaves the main pager on the book city tab.
 */
package com.aldator.ellatia.k_ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.aldator.ellatia.MainActivity;
import com.aldator.ellatia.R;
import com.aldator.ellatia.UserInfo;
import com.aldator.ellatia.dev.BackendTest;
import com.aldator.ellatia.k_fragment.home.XiaoShuoFragment;
import com.google.gson.JsonElement;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class KReadEndActivityTest extends BackendTest {

    @Test
    public void endOfBookShowsSuggestionsAndAddsTheBookToTheShelf() throws Exception {
        // Adding to the shelf needs a signed-in account; its token is used to read the shelf back.
        UserInfo user = signIn("reader-end");
        // The intent ReadActivity builds when the last page is turned.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KReadEndActivity.class)
                .putExtra("novel_id", 1).putExtra("chapter_id", 0);
        KReadEndActivity end = Robolectric.buildActivity(KReadEndActivity.class, intent).setup().get();
        // Suggestions arrive from a request, so the test waits for at least one.
        assertTrue(idleUntil(() -> end.getLikeAdapter().getItemCount() > 0));

        end.getBinding().addBookshelf.performClick();
        // The button is disabled once the add succeeds, so a disabled button means the request has
        // been answered.
        assertTrue(idleUntil(() -> !end.getBinding().addBookshelf.isEnabled()));
        boolean shelved = false;
        // Only the first page of the shelf is read; with one book added, book 1 must be on it.
        for (JsonElement book : backend.call("App.Composition.CompositionInventory", Map.of("token", user.getToken(), "page", "1"))
                .getAsJsonObject().getAsJsonArray("items")) {
            shelved |= book.getAsJsonObject().get("id").getAsInt() == 1;
        }
        assertTrue(shelved);
        // Adding to the shelf keeps the end screen open.
        assertFalse(end.isFinishing());
    }

    @Test
    public void goToTheLibraryClosesTheEndOfBookOnTheBookCityTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main screen must have laid out its book city page before the end screen can switch
        // to it.
        assertTrue(idleUntil(() -> main.getFragments().get(2).getView() != null));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KReadEndActivity.class)
                .putExtra("novel_id", 1).putExtra("chapter_id", 0);
        KReadEndActivity end = Robolectric.buildActivity(KReadEndActivity.class, intent).setup().get();
        end.findViewById(R.id.itemTopRight).performClick();
        // The library button closes the end screen at once, so no waiting is needed.
        assertTrue(end.isFinishing());
        assertTrue(main.getFragments().get(2) instanceof XiaoShuoFragment);
        // The main pager shows index 2, the book city tab.
        assertEquals(2, main.getBinding().viewPager.getCurrentItem());
    }
}
