/*
 * Mirrors the novel ranking test for dramas. The video ranking screen is launched with the intent
 * its launcher builds. After the male tab and the finished tab are tapped, the rank-type 1 and
 * rank-type 6 lists must shrink to the male and shared dramas.
 */
package com.aldator.ellatia.k_ui.paihangbang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.aldator.ellatia.dev.BackendTest;
import com.aldator.ellatia.k_entity.VideoInfo;
import com.aldator.ellatia.k_fragment.rank.VideoRankListFragment;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;

public class VideoRankActivityTest extends BackendTest {

    /**
     * Returns the adapter data of the list fragment for one rank type. Until that fragment exists
     * it returns an empty list, which lets idleUntil keep polling.
     */
    private static List<VideoInfo> list(VideoRankActivity a, int rankType) {
        for (Object f : a.getSupportFragmentManager().getFragments())
            if (f instanceof VideoRankListFragment && ((VideoRankListFragment) f).getRankType() == rankType)
                return ((VideoRankListFragment) f).getAdapter().getData();
        return List.of();
    }

    @Test
    public void theMaleTabRanksMaleAndSharedDramasAndTheFinishedListOnlyFinishedOnes() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        VideoRankActivity.Companion.launch(host, 0);
        VideoRankActivity a = Robolectric.buildActivity(VideoRankActivity.class, nextScreen(host)).setup().get();
        assertTrue(idleUntil(() -> list(a, 1).size() == 5 && list(a, 6).size() == 3));

        // The male tab shrinks list 1 from 5 to 3 and finished list 6 from 3 to 2. The pager must
        // then stand at page 5, with drama 53 first in the finished list.
        a.getBinding().tvMal.performClick();
        a.getBinding().tvEnd.performClick();
        assertTrue(idleUntil(() -> list(a, 1).size() == 3 && list(a, 6).size() == 2));
        assertEquals(5, a.getBinding().viewPager.getCurrentItem());
        assertEquals(53, list(a, 6).get(0).getVideo_id());
    }
}
