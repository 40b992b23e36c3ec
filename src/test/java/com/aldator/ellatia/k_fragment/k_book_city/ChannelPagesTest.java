/*
 * Robolectric tests of the book city's video channel pages and its series page, reached through
 * real taps. The channel helper opens the book city tab and waits for every channel tab. It
 * scrolls the chosen tab fully into view and sends a touch down and up at its centre, then waits
 * for the pager to land on it. Each test then compares the page's rows with the backend's answers
 * for the same service and arguments. Native graphics mode gives text its real width, so whether a
 * tab is reachable depends on real layout.
 */
package com.aldator.ellatia.k_fragment.k_book_city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.aldator.ellatia.MainActivity;
import com.aldator.ellatia.R;
import com.aldator.ellatia.dev.BackendTest;
import com.aldator.ellatia.k_entity.NovelInfo;
import com.aldator.ellatia.k_fragment.home.VideoHomeRankListFragment;
import com.aldator.ellatia.k_fragment.home.XiaoShuoFragment;
import com.aldator.ellatia.k_ui.paihangbang.VideoRankActivity;
import com.android.baselib.ui.widget.tabLayout.SlidingTabLayout;
import com.google.gson.JsonArray;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/** The book city's short-drama and series channels, each opened as a user does: the book city tab, then the channel's tab. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text of its real width, so that the channel tabs fill the row as on a device
public class ChannelPagesTest extends BackendTest {
    /**
     * Kept so that nextScreen can read the intents this activity starts after a tap.
     */
    private MainActivity main;

    private JsonArray items(String service, Map<String, String> args) {
        return backend.call(service, args).getAsJsonObject().getAsJsonArray("items");
    }

    /**
     * The page of the seeded channel at index (3 the dramas, 4 the female dramas, 5 the top series), shown by a tap on its
     * tab once the row has brought the tab into view; the row stays one tab high.
     */
    @SuppressWarnings("unchecked")
    private <F> F channel(int index) throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 2 of the main tab layout is the book city tab that holds XiaoShuoFragment.
        main.getBinding().tabLayout.getTabAt(2).select();
        RadioGroup tabs = XiaoShuoFragment.getInstance().getBinding().rgTab;
        int channels = items("App.MainPage.Broadcast", Map.of()).size();
        // The tab row is built from the channel list, so the test waits for all of its tabs before
        // touching one.
        assertTrue(idleUntil(() -> tabs.getChildCount() == channels));
        View tab = tabs.getChildAt(index);
        // Asks the scrolling row to bring the whole tab on screen immediately, since tabs past the
        // screen width cannot be hit by a touch.
        tab.requestRectangleOnScreen(new Rect(0, 0, tab.getWidth(), tab.getHeight()), true);
        Rect seen = new Rect();
        // A fully visible tab has a visible rectangle exactly as wide as the tab, and its width
        // must be non-zero to rule out a tab that is not yet laid out.
        assertTrue(idleUntil(() -> tab.getGlobalVisibleRect(seen) && seen.width() == tab.getWidth() && tab.getWidth() > 0));
        // If the tabs wrapped or stretched, the row would be taller than one tab; this fails in
        // that case.
        assertEquals(tab.getHeight(), tabs.getHeight());
        View screen = main.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        // The touch goes through the decor view, so the normal hit testing decides which view gets
        // it; the up event follows 50 ms after the down so it reads as a tap.
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, seen.centerX(), seen.centerY(), 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, seen.centerX(), seen.centerY(), 0));
        assertTrue(idleUntil(() -> XiaoShuoFragment.getInstance().getBinding().viewPager.getCurrentItem() == index));
        // An unchecked cast to whatever type the caller assigns to. A wrong index fails with a
        // ClassCastException in the test, not here.
        return (F) XiaoShuoFragment.getInstance().getFragments().get(index);
    }

    @Test
    public void dramasPageShowsAdsRankTabsMustWatchAndForYouWithMoreIntoVideoRanks() throws Exception {
        VideoRecommendFragment page = channel(3);
        // The same limit of 12 the dramas page sends for channel 0, so the expected feed length
        // matches.
        int feed = items("App.BroadcastMain.PersonalizedRecommendations", Map.of("channel_type", "0", "limit", "12")).size();
        JsonArray mustWatch = items("App.BroadcastMain.NecessaryContent", Map.of("channel_type", "0"));
        // banner, rank tabs, must-watch grid and for-you title rows, then the for-you series
        assertTrue(idleUntil(() -> page.getVideos().size() == 4 + feed && page.getVideos().get(2).getList() != null && !page.getBanners().isEmpty()));
        assertEquals(items("App.BroadcastMain.DisplayAds", Map.of()).size(), page.getBanners().size());
        assertEquals(mustWatch.size(), page.getVideos().get(2).getList().size());
        RecyclerView rows = page.getBinding().rvFemal;
        // Waits for laid-out rows as wide as the page, which shows the list spans the full width.
        assertTrue(idleUntil(() -> rows.getChildCount() > 0 && rows.getChildAt(0).getWidth() == page.requireView().getWidth()));

        ((SlidingTabLayout) page.requireView().findViewById(R.id.seg_tab)).setCurrentTab(2);
        VideoHomeRankListFragment finished = (VideoHomeRankListFragment) page.getFragments().get(2);
        // The count of three and the first video id 53 are fixed values from the seeded data, not
        // read from the backend here.
        assertTrue(idleUntil(() -> finished.getAdapter() != null && finished.getAdapter().getItemCount() == 3));
        assertEquals(53, finished.getAdapter().getData().get(0).getVideo_id());

        // The more link opens the video rank screen.
        page.requireView().findViewById(R.id.more_view).performClick();
        assertEquals(VideoRankActivity.class.getName(), nextScreen(main).getComponent().getClassName());
    }

    @Test
    public void femaleDramasPageShowsHighlightsCategoriesAndFeedOfItsChannel() throws Exception {
        VideoCategoryFragment page = channel(4);
        Map<String, String> female = Map.of("channel_type", "2");
        JsonArray highlights = items("App.BroadcastMain.HighlightedContent", female);
        // Divisions with no items make no row, so only non-empty ones are counted.
        long categories = items("App.BroadcastMain.ContentByDivision", female).asList().stream()
                .filter(g -> g.getAsJsonObject().getAsJsonArray("items").size() > 0).count();
        int feed = items("App.BroadcastMain.PersonalizedRecommendations", Map.of("channel_type", "2", "limit", "10")).size();
        // One highlights row, then one row per non-empty division, then the feed. For example, 1 +
        // 3 + 10 makes 14 rows.
        assertTrue(idleUntil(() -> page.getAdapterItems().size() == 1 + categories + feed));
        assertEquals(highlights.size(), page.getAdapterItems().get(0).getList().size());
        assertEquals(categories, page.getAdapterItems().stream().filter(v -> v.getDatatype() == 6).count());
    }

    @Test
    public void seriesPageListsTheMostReadAndTheTopRatedNovelsInItsTwoTabs() throws Exception {
        PowerfulSeriesFragment page = channel(5);
        // The first series tab is created with the page; the second is read only after its tab is
        // selected.
        PowerFulListFragment read = (PowerFulListFragment) page.getPages().get(0);
        assertTrue(idleUntil(() -> !read.getItems().isEmpty() && showsRows(read)));
        page.getBinding().includePower.tabLayout.getTabAt(1).select();
        PowerFulListFragment score = (PowerFulListFragment) page.getPages().get(1);
        assertTrue(idleUntil(() -> !score.getItems().isEmpty() && showsRows(score)));
        // The first tab must match sort type 2 and the second sort type 4 from the backend, name
        // by name and in the same order.
        assertEquals(names(items("App.Composition.Rating", Map.of("sort_type", "2", "limit", "10"))), read.getItems().stream().map(NovelInfo::getName).toList());
        assertEquals(names(items("App.Composition.Rating", Map.of("sort_type", "4", "limit", "10"))), score.getItems().stream().map(NovelInfo::getName).toList());
    }

    /**
     * True once the list shows at least one row that has been laid out with a width.
     */
    private static boolean showsRows(PowerFulListFragment tab) {
        RecyclerView rows = tab.getBinding().recyclerView;
        return rows.getChildCount() > 0 && rows.getChildAt(0).getWidth() > 0;
    }

    /**
     * The name field of each novel, in the backend's order.
     */
    private static List<String> names(JsonArray novels) {
        return novels.asList().stream().map(n -> n.getAsJsonObject().get("name").getAsString()).toList();
    }
}
