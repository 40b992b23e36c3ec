package com.aldator.ellatia.k_fragment.k_book_city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.Fragment;
import com.aldator.ellatia.MainActivity;
import com.aldator.ellatia.R;
import com.aldator.ellatia.dev.BackendTest;
import com.google.gson.JsonArray;
import com.google.android.material.tabs.TabLayout;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The channel pages no first-commit screen hosts, shown over the main screen as the book city's pages would be. */
public class ChannelPagesTest extends BackendTest {

    private <F extends Fragment> F show(F page) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    @Test
    public void videoChannelPageShowsHighlightsCategoriesAndFeed() throws Exception {
        VideoCategoryFragment page = show(VideoCategoryFragment.Companion.newInstance(1));
        Map<String, String> channel = Map.of("channel_type", "1");
        JsonArray highlights = backend.call("App.BroadcastMain.HighlightedContent", channel).getAsJsonObject().getAsJsonArray("items");
        long categories = backend.call("App.BroadcastMain.ContentByDivision", channel).getAsJsonObject().getAsJsonArray("items")
                .asList().stream().filter(g -> g.getAsJsonObject().getAsJsonArray("items").size() > 0).count();
        int feed = backend.call("App.BroadcastMain.PersonalizedRecommendations", Map.of("channel_type", "1", "limit", "10"))
                .getAsJsonObject().getAsJsonArray("items").size();
        assertTrue(idleUntil(() -> page.getAdapterItems().size() == 1 + categories + feed));
        assertEquals(highlights.size(), page.getAdapterItems().get(0).getList().size());
        assertEquals(categories, page.getAdapterItems().stream().filter(v -> v.getDatatype() == 6).count());
    }

    @Test
    public void powerfulSeriesPageHasItsTwoListTabsAndTheHeaderOnlyForType0() throws Exception {
        PowerfulSeriesFragment page = show(PowerfulSeriesFragment.Companion.newInstance(0));
        TabLayout tabs = page.getBinding().pagerLayout.tabLayout;
        assertEquals(2, tabs.getTabCount());
        assertEquals(page.getString(R.string.score), tabs.getTabAt(1).getText().toString());
        assertEquals(View.VISIBLE, page.getBinding().headerView.getVisibility());
        assertTrue(page.getPages().get(1) instanceof PowerFulListFragment);
    }
}
