package com.aldator.ellatia.k_ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.player.VideoPlayerFragment;
import app.player.VideoPlayerFragment2;
import com.aldator.ellatia.MainActivity;
import com.aldator.ellatia.R;
import com.aldator.ellatia.UserInfo;
import com.aldator.ellatia.dev.BackendTest;
import com.aldator.ellatia.k_fragment.home.DuanJuFragment;
import com.aldator.ellatia.k_ui.KVideoPlayerActivity;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.gson.JsonObject;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;

public class KVideoPlayerActivityTest extends BackendTest {

    /** The media of the episode page that is playing, or null. */
    static String playing(KVideoPlayerActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof VideoPlayerFragment)) continue;
            for (Fragment page : f.getChildFragmentManager().getFragments()) {
                if (!(page instanceof VideoPlayerFragment2) || !page.isResumed()) continue;
                Player p = ((StyledPlayerView) page.requireView().findViewById(R.id.player_view)).getPlayer();
                MediaItem item = p == null ? null : p.getCurrentMediaItem();
                if (item != null) return item.localConfiguration.uri.getLastPathSegment();
            }
        }
        return null;
    }

    @Test
    public void aTapOnTheVideoHomeOpensThePlayerOnTheFirstEpisodeAndLogsTheView() throws Exception {
        UserInfo user = signIn("viewer");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DuanJuFragment home = (DuanJuFragment) main.getFragments().get(1);
        RecyclerView row = home.requireView().findViewById(R.id.rv_jingxuan);
        assertTrue(idleUntil(() -> row.getChildCount() > 0));
        row.getChildAt(0).performClick();
        Intent intent = nextScreen(main);
        int videoId = intent.getIntExtra("video_id", 0);

        KVideoPlayerActivity player = Robolectric.buildActivity(KVideoPlayerActivity.class, intent).setup().get();
        assertTrue(idleUntil(() -> (videoId * 100 + 1 + ".mp4").equals(playing(player))));
        JsonObject views = (JsonObject) backend.call("App.Broadcast.ViewRecord", Map.of("token", user.getToken()));
        assertEquals(videoId * 100 + 1, views.getAsJsonArray("items").get(0).getAsJsonObject().get("chapter_id").getAsInt());
    }
}
