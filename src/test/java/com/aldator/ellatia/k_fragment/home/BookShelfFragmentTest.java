package com.aldator.ellatia.k_fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import com.aldator.ellatia.MainActivity;
import com.aldator.ellatia.R;
import com.aldator.ellatia.UserInfo;
import com.aldator.ellatia.dev.BackendTest;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class BookShelfFragmentTest extends BackendTest {

    /** The novel shelf page: the shelf tab's pager adds its pages to the activity. */
    private static BookShelfFragment shelf(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BookShelfFragment) return (BookShelfFragment) f;
        }
        return null;
    }

    @Test
    public void signedInShelfListsTheUsersBooksAndRemovesTheSelected() throws Exception {
        UserInfo user = signIn("shelf-reader");
        backend.call("App.Composition.AddToInventory", Map.of("token", user.getToken(), "book_id", "1"));
        backend.call("App.Composition.AddToInventory", Map.of("token", user.getToken(), "book_id", "2"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(idleUntil(() -> shelf(main) != null && shelf(main).getNovels().size() == 2));
        BookShelfFragment shelf = shelf(main);
        assertEquals(2, shelf.getNovels().get(0).getId());

        shelf.updateSelectMode(true);
        shelf.getSelectedNovels().add(shelf.getNovels().get(0));
        shelf.removeSelected();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_left).performClick();
        assertTrue(idleUntil(() -> shelf.getNovels().size() == 1));
        assertEquals(1, backend.call("App.Composition.CompositionInventory", Map.of("token", user.getToken()))
                .getAsJsonObject().getAsJsonArray("items").size());
    }
}
