/*
 * Checks where banners send the user. The first test clicks three banners in a MainActivity built
 * against the backend and reads the intents they start. The second test calls HomeBannerInfo.jump
 * directly for each banner type. Robolectric's getNextStartedActivity removes the intent it
 * returns, so each read after a click sees only that click's screen.
 */
package com.aldator.ellatia.k_fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.aldator.ellatia.MainActivity;
import com.aldator.ellatia.R;
import com.aldator.ellatia.WebActivity;
import com.aldator.ellatia.dev.BackendTest;
import com.aldator.ellatia.k_entity.HomeBannerInfo;
import com.aldator.ellatia.k_ui.KVideoPlayerActivity;
import com.aldator.ellatia.k_ui.VIPActivityK;
import com.aldator.ellatia.k_ui.detail.NovelDetailActivity;
import org.junit.Test;
import extras.RankTypeExtra;
import org.robolectric.Robolectric;

public class BannerRoutingTest extends BackendTest {

    /** The video home's float ad opens its drama, the book city's its novel, the mine tab's banner the VIP page. */
    @Test
    public void eachTabsBannerOpensThePageItNames() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Fragments 1, 2 and 3 are the video home, the book city and the mine tab; requireView
        // would throw if a view were not yet created.
        View video = main.getFragments().get(1).requireView().findViewById(R.id.img_float);
        View books = main.getFragments().get(2).requireView().findViewById(R.id.img_float);
        View mine = main.getFragments().get(3).requireView().findViewById(R.id.mineBanner);
        // The test clicks only after all three views have a click listener, which comes once the
        // banner data has arrived.
        assertTrue(idleUntil(() -> video.hasOnClickListeners() && books.hasOnClickListeners() && mine.hasOnClickListeners()));

        video.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(KVideoPlayerActivity.class.getName(), next.getComponent().getClassName());
        // A missing extra reads as 0, so only the drama id 51 from the backend passes.
        assertEquals(51, next.getIntExtra("video_id", 0));
        books.performClick();
        assertEquals(NovelDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        mine.performClick();
        assertEquals(VIPActivityK.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Rank banners 5, 6 and 7 open the rank tabs 0, 2 and 1; a web banner opens its page with its title. */
    @Test
    public void rankAndWebBannersOpenTheirTabAndPage() {
        // A bare created Activity is enough to start screens from, and no backend data is used
        // here.
        Activity app = Robolectric.buildActivity(Activity.class).create().get();
        HomeBannerInfo banner = new HomeBannerInfo();
        // Pairs of banner type and expected rank tab. The default of -1 fails the check if the tab
        // extra is missing.
        int[][] typeAndTab = {{5, 0}, {6, 2}, {7, 1}};
        for (int[] t : typeAndTab) {
            // The same banner object is reused and only its type changes.
            banner.setType(t[0]);
            banner.jump(app);
            assertEquals(t[1], shadowOf(app).getNextStartedActivity().getIntExtra(RankTypeExtra.INSTANCE.key(), -1));
        }
        // Type 4 is the web banner. Its url goes into the url extra and its ex_value into the
        // title extra.
        banner.setType(4);
        banner.setEx_value("Event");
        banner.setUrl("https://ellatia.test/event");
        banner.jump(app);
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://ellatia.test/event", web.getStringExtra("url"));
        assertEquals("Event", web.getStringExtra("title"));
    }
}
