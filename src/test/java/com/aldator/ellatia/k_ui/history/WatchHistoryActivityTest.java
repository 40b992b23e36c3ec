/*
 * Runs the same flow as the read-history test, for watched dramas. Two episodes are logged through
 * the backend and the screen is built. Every entry is then selected and deleted by tapping views
 * found by id. Afterwards the server's view record must be empty, while the screen shows its
 * no-content view and hides edit.
 */
package com.aldator.ellatia.k_ui.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.aldator.ellatia.UserInfo;
import com.aldator.ellatia.dev.BackendTest;
import com.google.gson.JsonObject;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;

public class WatchHistoryActivityTest extends BackendTest {

    @Test
    public void listsWatchedDramasAndDeletesTheSelectedOnes() throws Exception {
        UserInfo user = signIn("watcher");
        // Episodes 5101 and 5201 give the two entries the screen is waited on for.
        backend.call("App.BroadcastEpisode.ViewHistoryLog", Map.of("token", user.getToken(), "id", "5101"));
        backend.call("App.BroadcastEpisode.ViewHistoryLog", Map.of("token", user.getToken(), "id", "5201"));

        WatchHistoryActivity activity = Robolectric.buildActivity(WatchHistoryActivity.class).setup().get();
        assertTrue(idleUntil(() -> activity.getVideos().size() == 2));

        activity.findViewById(com.aldator.ellatia.R.id.tv_read_edit).performClick();
        activity.findViewById(com.aldator.ellatia.R.id.ll_sel_all).performClick();
        activity.findViewById(com.aldator.ellatia.R.id.tv_delete).performClick();
        assertTrue(idleUntil(() -> views(user) == 0));

        // The emptied history offers no edit, so select-all and delete cannot run on an empty list.
        assertTrue(idleUntil(() -> activity.getBinding().llNoContent.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, activity.getBinding().tvReadEdit.getVisibility());
    }

    /**
     * Counts the first page, of up to 10 entries, in the server's view record; idleUntil polls it
     * until the delete has landed.
     */
    private int views(UserInfo user) {
        return ((JsonObject) backend.call("App.Broadcast.ViewRecord", Map.of("token", user.getToken(), "page", "1", "limit", "10")))
                .getAsJsonArray("items").size();
    }
}
