/*
 * Drives the novel shelf in MainActivity against the backend's inventory. Each test signs in a
 * fresh user and prepares inventory, reading history or a reward through backend.call. It then
 * builds MainActivity and waits with idleUntil until shelf finds a BookShelfFragment whose lists
 * match. Actions are taken on the fragment or on rows bound by its adapters, and results are read
 * back from both the fragment and the backend.
 */
package com.aldator.ellatia.k_fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.dialog.OpenBoxDialog;
import com.aldator.ellatia.MainActivity;
import com.aldator.ellatia.R;
import com.aldator.ellatia.UserInfo;
import com.aldator.ellatia.dev.BackendTest;
import com.aldator.ellatia.k_ui.detail.NovelDetailActivity;
import com.aldator.ellatia.k_ui.read.ReadActivity;
import com.google.gson.JsonArray;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class BookShelfFragmentTest extends BackendTest {

    /** The novel shelf page: the shelf tab's pager adds its pages to the activity. */
    private static BookShelfFragment shelf(MainActivity main) {
        // Returns the first BookShelfFragment, or null until the pager has added it, so callers
        // test for null before using it.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BookShelfFragment) return (BookShelfFragment) f;
        }
        return null;
    }

    @Test
    public void signedInShelfListsTheUsersBooksAndRemovesTheSelected() throws Exception {
        UserInfo user = signIn("shelf-reader");
        // Books 1 and then 2 are added, so 2 is the newer entry.
        backend.call("App.Composition.AddToInventory", Map.of("token", user.getToken(), "book_id", "1"));
        backend.call("App.Composition.AddToInventory", Map.of("token", user.getToken(), "book_id", "2"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(idleUntil(() -> shelf(main) != null && shelf(main).getNovels().size() == 2));
        BookShelfFragment shelf = shelf(main);
        // The newest book comes first, so id 2 is in row 0.
        assertEquals(2, shelf.getNovels().get(0).getId());

        shelf.updateSelectMode(true);
        // In select mode, adding row 0 (book 2) to the selected list marks it for removal.
        shelf.getSelectedNovels().add(shelf.getNovels().get(0));
        shelf.removeSelected();
        // removeSelected asks for confirmation and tv_left of the latest dialog confirms it. One
        // book must then remain both in the fragment and on the server.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_left).performClick();
        assertTrue(idleUntil(() -> shelf.getNovels().size() == 1));
        assertEquals(1, backend.call("App.Composition.CompositionInventory", Map.of("token", user.getToken()))
                .getAsJsonObject().getAsJsonArray("items").size());
    }

    private JsonArray items(String service, Map<String, String> args) {
        // Returns the items array of a backend reply.
        return backend.call(service, args).getAsJsonObject().getAsJsonArray("items");
    }

    /** Taps the list's first row, as its adapter binds it; returns the screen it starts. */
    private static Intent tapFirst(MainActivity main, RecyclerView list) throws Exception {
        // The adapter creates and binds the row itself, outside any layout pass, so the row is
        // bound even if the list has laid out nothing.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        row.itemView.performClick();
        return nextScreen(main);
    }

    @Test
    public void emptyShelfShowsTheDefaultShelfWithBannerAndPastAndOpensBooks() throws Exception {
        UserInfo user = signIn("shelf-empty");
        JsonArray banner = items("App.Composition.Banner", Map.of());
        // Logs a read of the second banner book's chapter, so the reading history holds exactly
        // that book.
        backend.call("App.CompositionEpisode.Log", Map.of("token", user.getToken(),
                "id", banner.get(1).getAsJsonObject().get("chapter_id").getAsString()));
        // Counts the default shelf shown to a user with no books of their own.
        int defaults = items("App.Composition.DefaultInventory", Map.of()).size();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the default shelf, the one history book and every banner item.
        assertTrue(idleUntil(() -> shelf(main) != null && shelf(main).getNovels().size() == defaults
                && shelf(main).getHistoryNovels().size() == 1 && shelf(main).getBinding().rvBanner.getAdapter().getItemCount() == banner.size()));
        BookShelfFragment shelf = shelf(main);
        assertEquals(banner.get(1).getAsJsonObject().get("id").getAsInt(), shelf.getHistoryNovels().get(0).getBook_id());

        // Tapping the first banner row must open the detail page of banner item 0.
        Intent detail = tapFirst(main, shelf.getBinding().rvBanner);
        assertEquals(NovelDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(banner.get(0).getAsJsonObject().get("id").getAsInt(), detail.getIntExtra("novel_id", 0));
        // btnLayout switches the shelf to a grid, and the next row is tapped in that layout.
        shelf.getBinding().btnLayout.performClick();
        assertTrue(shelf.getBinding().recyclerView.getLayoutManager() instanceof GridLayoutManager);
        Intent read = tapFirst(main, shelf.getBinding().recyclerView);
        assertEquals(ReadActivity.class.getName(), read.getComponent().getClassName());
        // The grid's first book must open the reader, with its book_id passed as novel_id.
        assertEquals(shelf.getNovels().get(0).getBook_id(), read.getIntExtra("novel_id", 0));
    }

    @Test
    public void giftBoxOpensOnceAndItsButtonClaimsTheCoins() throws Exception {
        UserInfo user = signIn("shelf-gift");
        Map<String, String> token = Map.of("token", user.getToken());
        // Reads the balance before the gift is claimed.
        int coins = backend.call("App.Profile.RetrieveAccountInfo", token).getAsJsonObject().get("coins").getAsInt();
        Robolectric.buildActivity(MainActivity.class).setup();
        // A one-element array lets the lambda store the dialog it finds.
        Dialog[] box = new Dialog[1];
        // Searches all shown dialogs, not only the latest, since another popup may show over the
        // gift box.
        assertTrue(idleUntil(() -> (box[0] = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof OpenBoxDialog).findFirst().orElse(null)) != null));
        box[0].findViewById(R.id.tv_get_gift).performClick();
        // A reward status of 1 marks the claim as recorded on the server. Only then is the balance
        // compared with the one read before.
        assertTrue(idleUntil(() -> backend.call("App.Profile.RewardStatus", token).getAsJsonObject().get("status").getAsInt() == 1));
        assertTrue(backend.call("App.Profile.RetrieveAccountInfo", token).getAsJsonObject().get("coins").getAsInt() > coins);
    }
}
