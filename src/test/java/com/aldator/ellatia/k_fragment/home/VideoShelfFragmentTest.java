package com.aldator.ellatia.k_fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.aldator.ellatia.MainActivity;
import com.aldator.ellatia.R;
import com.aldator.ellatia.UserInfo;
import com.aldator.ellatia.dev.BackendTest;
import com.aldator.ellatia.k_ui.history.WatchHistoryActivity;
import java.time.Duration;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class VideoShelfFragmentTest extends BackendTest {

    @Test
    public void followListShowsTheFollowedAndWatchedDramasAndDeletesTheSelected() throws Exception {
        UserInfo user = signIn("follower");
        for (String video : new String[]{"51", "52"}) {
            backend.call("App.Broadcast.AddToCollection", Map.of("token", user.getToken(), "video_id", video));
        }
        backend.call("App.BroadcastEpisode.ViewHistoryLog", Map.of("token", user.getToken(), "id", "5101"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTabIcon(0);
        ((RadioGroup) main.getFragments().get(0).requireView().findViewById(R.id.rg_tab)).getChildAt(1).performClick();
        // The shelf's pager scrolls to the video page over a few frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View shelfTab = shelf(main).requireView();
        assertTrue(idleUntil(() -> count(shelfTab, R.id.rv_shelf) == 2 && count(shelfTab, R.id.rv_history) == 1));

        shelfTab.findViewById(R.id.btn_history).performClick();
        assertEquals(WatchHistoryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        shelfTab.findViewById(R.id.btn_edit).performClick();
        shelfTab.findViewById(R.id.ll_select_all).performClick();
        shelfTab.findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_left).performClick();
        assertTrue(idleUntil(() -> count(shelfTab, R.id.rv_shelf) == 0));
        assertEquals(0, backend.call("App.Broadcast.CollectionList", Map.of("token", user.getToken()))
                .getAsJsonObject().getAsJsonArray("items").size());
    }

    private static Fragment shelf(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof VideoShelfFragment) return f;
        }
        return null;
    }

    private static int count(View root, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) root.findViewById(id)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }
}
