/*
 * Robolectric tests of the book city tab, the main screen's third tab, checked against the test
 * backend. Each test builds MainActivity and polls with idleUntil until the tab's channel pages
 * exist. It then compares what a page holds with what backend.call returns for the same service
 * and arguments, so the tests follow the seeded data rather than fixed numbers. The recreate test
 * depends on the pages having added their child rank tabs before the activity is rebuilt;
 * otherwise nothing would be left to restore.
 */
package com.aldator.ellatia.k_fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.fragment.app.Fragment;
import com.aldator.ellatia.MainActivity;
import com.aldator.ellatia.R;
import com.aldator.ellatia.dev.BackendTest;
import com.aldator.ellatia.k_entity.NovelInfo;
import com.aldator.ellatia.k_fragment.k_book_city.CategoryFragment;
import com.aldator.ellatia.k_fragment.k_book_city.RecommendFragment;
import com.aldator.ellatia.k_ui.paihangbang.RankActivity;
import com.aldator.ellatia.k_ui.sousuo.SouSuoActivity;
import com.google.gson.JsonArray;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class XiaoShuoFragmentTest extends BackendTest {
    /**
     * Kept so that nextScreen can read the intents this activity starts after a tap.
     */
    private MainActivity main;

    /**
     * Every service used here answers with an object whose "items" array holds the rows; the
     * assertions compare its size and fields with the pages.
     */
    private JsonArray items(String service, Map<String, String> args) {
        return backend.call(service, args).getAsJsonObject().getAsJsonArray("items");
    }

    /** The book city tab once its channel pages exist (MainActivity keeps every tab alive). */
    private XiaoShuoFragment bookCity() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab fills its page list only after the channel request answers, so the test waits
        // for a non-empty list before using it.
        assertTrue(idleUntil(() -> !XiaoShuoFragment.getInstance().getFragments().isEmpty()));
        return XiaoShuoFragment.getInstance();
    }

    @Test
    public void channelTabsComeFromTheBackendWithBackToTopAndSearch() throws Exception {
        XiaoShuoFragment city = bookCity();
        RadioGroup tabs = city.getBinding().rgTab;
        // The tab row is built from this list, one radio button per channel, so the counts and the
        // third title must match.
        JsonArray channels = items("App.MainPage.Broadcast", Map.of());
        assertEquals(channels.size(), tabs.getChildCount());
        assertEquals(channels.get(2).getAsJsonObject().get("title").getAsString(), ((RadioButton) tabs.getChildAt(2)).getText().toString());
        assertTrue(city.getFragments().get(0) instanceof RecommendFragment);
        // Tapping the third radio button must move the pager to the same index, 2.
        tabs.getChildAt(2).performClick();
        assertEquals(2, city.getBinding().viewPager.getCurrentItem());

        city.getBinding().imgTop.performClick();
        // The back-to-top button only sets the shared event to true; the pages that observe it do
        // the scrolling.
        assertEquals(Boolean.TRUE, XiaoShuoFragment.Companion.getScrollTopEvent().getValue());
        city.getBinding().rlSearch.performClick();
        assertEquals(SouSuoActivity.class.getName(), nextScreen(main).getComponent().getClassName());
    }

    @Test
    public void recommendPageShowsMustReadAdsFeedAndRankTabsWithMoreIntoRanks() throws Exception {
        RecommendFragment page = (RecommendFragment) bookCity().getFragments().get(0);
        // Same arguments the recommend page sends for channel 0, so the expected feed length
        // matches what it loaded.
        JsonArray feed = items("App.MainPage.PersonalizedRecommendation", Map.of("channel_type", "0", "limit", "10"));
        // must-read row, rank row, book-list row, then the personalised feed
        assertTrue(idleUntil(() -> page.getNovels().size() == 3 + feed.size() && !page.getBanners().isEmpty()));
        // One banner per advertisement item, and the must-read row (row 0) lists every item of the
        // recommended call.
        assertEquals(items("App.MainPage.Advertisement", Map.of()).size(), page.getBanners().size());
        assertEquals(items("App.MainPage.Recommended", Map.of("channel_type", "0")).size(), page.getNovels().get(0).getList().size());

        // The must-read tab asks for ratings sorted by type 1, six at most; the adapter must end
        // with the same count.
        JsonArray rank = items("App.Composition.Rating", Map.of("sort_type", "1", "channel_type", "0", "limit", "6"));
        // The must-read page the pager shows: the row makes new pages each time it is bound, the pager keeps those it added.
        HomeRankListFragment[] mustRead = new HomeRankListFragment[1];
        // A one-element array, because the lambda cannot assign a local variable. It keeps the
        // matching fragment so the next assertion can read its adapter. The search also requires
        // type 0, so the second rank tab is not picked.
        assertTrue(idleUntil(() -> page.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HomeRankListFragment
                && ((HomeRankListFragment) f).getType() == 0 && (mustRead[0] = (HomeRankListFragment) f).getAdapter() != null
                && mustRead[0].getAdapter().getItemCount() == rank.size())));
        assertEquals(rank.get(0).getAsJsonObject().get("name").getAsString(), mustRead[0].getAdapter().getData().get(0).getName());

        // The "more" link on the rank row opens the rank screen.
        page.getView().findViewById(R.id.ll_go_rank).performClick();
        assertEquals(RankActivity.class.getName(), nextScreen(main).getComponent().getClassName());
    }

    /** The system recreates the main screen (a rotation): each channel page keeps its channel, each must-read tab its list. */
    @Test
    public void recreatedPagesKeepTheirChannelAndRankTab() throws Exception {
        // The controller is kept so that recreate can rebuild this same activity.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        List<Fragment> pages = XiaoShuoFragment.getInstance().getFragments();
        // Waiting until the recommend page has both rank tabs as child fragments makes sure they
        // are part of the saved state before the rebuild.
        assertTrue(idleUntil(() -> !pages.isEmpty() && pages.get(0).isAdded() && pages.get(0).getChildFragmentManager().getFragments().size() == 2));
        List<Fragment> restored = controller.recreate().get().getSupportFragmentManager().getFragments();
        // After restore, the two channel pages at indexes 1 and 2 must still carry types 1 and 2,
        // in that order, rather than defaults.
        assertEquals(List.of(1, 2), restored.stream().filter(f -> f instanceof CategoryFragment).map(f -> ((CategoryFragment) f).getType()).toList());
        Fragment recommend = restored.stream().filter(f -> f instanceof RecommendFragment).findFirst().get();
        // The restored rank tabs must keep types 0 and 1, so the must-read and the second list are
        // not swapped or reset.
        assertEquals(List.of(0, 1), recommend.getChildFragmentManager().getFragments().stream().map(f -> ((HomeRankListFragment) f).getType()).toList());
    }

    @Test
    public void channelPageShowsRecommendedGenresAndFeedOfItsChannel() throws Exception {
        CategoryFragment page = (CategoryFragment) bookCity().getFragments().get(1);
        JsonArray feed = items("App.MainPage.PersonalizedRecommendation", Map.of("channel_type", "1", "limit", "10"));
        // Only genres with at least one item become rows, so empty genres are left out of the
        // expected count.
        long genres = items("App.MainPage.GenreComposition", Map.of("channel_type", "1")).asList().stream()
                .filter(g -> g.getAsJsonObject().getAsJsonArray("items").size() > 0).count();
        // The recommended row, the genres and the feed are three requests, answered in any order.
        assertTrue(idleUntil(() -> page.getItems().size() > feed.size()
                && page.getItems().get(page.getItems().size() - feed.size() - 1).getDatatype() == 4
                && page.getItems().get(0).getDatatype() == 5 && page.getItems().stream().filter(n -> n.getDatatype() == 6).count() == genres));
        // The recommended row must hold every item of the recommended call for channel 1.
        assertEquals(items("App.MainPage.Recommended", Map.of("channel_type", "1")).size(), page.getItems().get(0).getList().size());
    }
}
