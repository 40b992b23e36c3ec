/*
 * Drives the drama follow list on the shelf tab against the backend. The test follows dramas and
 * logs a watch through backend.call, then opens the drama shelf page of tab 0. It first deletes
 * every follow, then re-follows two and deletes one. After each step it checks the rows and the
 * server's CollectionList. shelf finds the VideoShelfFragment, and count reads a list's size.
 */
package com.aldator.ellatia.k_fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.adapter.VideoShelfAdapter;
import com.aldator.ellatia.MainActivity;
import com.aldator.ellatia.R;
import com.aldator.ellatia.UserInfo;
import com.aldator.ellatia.dev.BackendTest;
import com.aldator.ellatia.k_ui.history.WatchHistoryActivity;
import com.google.gson.JsonArray;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class VideoShelfFragmentTest extends BackendTest {

    @Test
    public void followListShowsTheFollowedAndWatchedDramasAndDeletesTheSelected() throws Exception {
        UserInfo user = signIn("follower");
        for (String video : new String[]{"51", "52"}) {
            // Following dramas 51 and 52 gives two shelf rows.
            backend.call("App.Broadcast.AddToCollection", Map.of("token", user.getToken(), "video_id", video));
        }
        // One watched episode gives one history row.
        backend.call("App.BroadcastEpisode.ViewHistoryLog", Map.of("token", user.getToken(), "id", "5101"));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Tab 0 holds the shelf pager, and its page 1 is the drama shelf.
        main.selectTabIcon(0);
        // Under Robolectric the tab's smooth scroll stays settling once the novel page has rows: select the page at once.
        ((ViewPager2) main.getFragments().get(0).requireView().findViewById(R.id.view_pager)).setCurrentItem(1, false);
        View shelfTab = shelf(main).requireView();
        assertTrue(idleUntil(() -> count(shelfTab, R.id.rv_shelf) == 2 && count(shelfTab, R.id.rv_history) == 1));

        shelfTab.findViewById(R.id.btn_history).performClick();
        assertEquals(WatchHistoryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        shelfTab.findViewById(R.id.btn_edit).performClick();
        // In edit mode, select all and then delete asks for confirmation, which tv_left gives.
        shelfTab.findViewById(R.id.ll_select_all).performClick();
        shelfTab.findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_left).performClick();
        assertTrue(idleUntil(() -> count(shelfTab, R.id.rv_shelf) == 0));
        assertEquals(0, backend.call("App.Broadcast.CollectionList", Map.of("token", user.getToken()))
                .getAsJsonObject().getAsJsonArray("items").size());

        // Following 51 again and 53, then deleting 53 alone, keeps 51.
        for (String video : new String[]{"51", "53"}) {
            // 53 is followed after 51, so it becomes row 0.
            backend.call("App.Broadcast.AddToCollection", Map.of("token", user.getToken(), "video_id", video));
        }
        // Pausing and resuming reloads the list, so both new follows show.
        controller.pause().resume();
        assertTrue(idleUntil(() -> count(shelfTab, R.id.rv_shelf) == 2));
        shelfTab.findViewById(R.id.btn_edit).performClick();
        RecyclerView rows = shelfTab.findViewById(R.id.rv_shelf);
        VideoShelfAdapter adapter = (VideoShelfAdapter) rows.getAdapter();
        assertEquals(53, adapter.getCurrentList().get(0).getVideo_id());
        // The adapter creates and binds row 0 directly. Clicking it in edit mode selects drama 53
        // alone.
        VideoShelfAdapter.VideoViewHolder row = adapter.createViewHolder(rows, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        row.itemView.performClick();
        shelfTab.findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_left).performClick();
        // One row must remain, and the server must keep only drama 51.
        assertTrue(idleUntil(() -> count(shelfTab, R.id.rv_shelf) == 1));
        JsonArray left = backend.call("App.Broadcast.CollectionList", Map.of("token", user.getToken())).getAsJsonObject().getAsJsonArray("items");
        assertEquals(1, left.size());
        assertEquals(51, left.get(0).getAsJsonObject().get("video_id").getAsInt());
    }

    /**
     * Returns the first VideoShelfFragment among the activity's fragments, or null if none is
     * there.
     */
    private static Fragment shelf(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof VideoShelfFragment) return f;
        }
        return null;
    }

    private static int count(View root, int id) {
        // Returns 0 while no adapter is set, so the wait keeps polling instead of throwing.
        RecyclerView.Adapter<?> adapter = ((RecyclerView) root.findViewById(id)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }
}
