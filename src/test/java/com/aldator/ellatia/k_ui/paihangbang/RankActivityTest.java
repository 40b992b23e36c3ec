/*
 * Checks that the novel ranking screen's gender and finished filters narrow its lists, using the
 * test backend's book data.
 */
package com.aldator.ellatia.k_ui.paihangbang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.aldator.ellatia.dev.BackendTest;
import com.aldator.ellatia.k_entity.NovelInfo;
import com.aldator.ellatia.k_fragment.rank.RankListFragment;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;

public class RankActivityTest extends BackendTest {

    /**
     * Finds the loaded rows of the list fragment for one rank type. While that fragment does not
     * exist yet, it returns an empty list, so idleUntil can keep polling.
     */
    private static List<NovelInfo> list(RankActivity a, int rankType) {
        for (Object f : a.getSupportFragmentManager().getFragments())
            if (f instanceof RankListFragment && ((RankListFragment) f).getRankType() == rankType)
                return ((RankListFragment) f).getAdapter().getData();
        return List.of();
    }

    @Test
    public void theFemaleTabRanksFemaleAndSharedBooksAndTheFinishedListOnlyFinishedOnes() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The screen is opened through its launcher on a plain host activity, and the intent that
        // launcher built is used to create it.
        RankActivity.Companion.launch(host, 0);
        RankActivity a = Robolectric.buildActivity(RankActivity.class, nextScreen(host)).setup().get();
        assertTrue(idleUntil(() -> list(a, 1).size() == 5 && list(a, 6).size() == 3));

        // The female tab shrinks list 1 from 5 to 3 books and finished list 6 from 3 to 2. After
        // tvEnd, the pager must stand at page 5, and the finished list's first book must be id 3.
        a.getBinding().tvFemal.performClick();
        a.getBinding().tvEnd.performClick();
        assertTrue(idleUntil(() -> list(a, 1).size() == 3 && list(a, 6).size() == 2));
        assertEquals(5, a.getBinding().viewPager.getCurrentItem());
        assertEquals(3, list(a, 6).get(0).getId());
    }
}
