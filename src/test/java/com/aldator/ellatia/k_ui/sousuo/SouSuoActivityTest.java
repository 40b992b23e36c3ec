/*
 * Exercises the book search screen under Robolectric. Each test builds SouSuoActivity, waits with
 * idleUntil for the hot names and lists that load from the backend, then taps or types and checks
 * the result, no-result and history views. The expected counts (3 hot chips, 5 hot rows, 5
 * recommendations, one hit for the first hot name) are those the backend answers.
 */
package com.aldator.ellatia.k_ui.sousuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import com.aldator.ellatia.dev.BackendTest;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;

public class SouSuoActivityTest extends BackendTest {

    @Test
    public void tappingAHotNameSearchesItAndKeepsItInTheHistory() throws Exception {
        SouSuoActivity a = Robolectric.buildActivity(SouSuoActivity.class).setup().get();
        assertTrue(idleUntil(() -> a.getBinding().hotSearchChips.getChildCount() == 3
                && a.getBinding().hotSearchRecycler.getAdapter().getItemCount() == 5));

        // The first hot chip is expected to find exactly one book, and searching it adds one
        // history chip.
        a.getBinding().hotSearchChips.getChildAt(0).performClick();
        assertTrue(idleUntil(() -> a.getResultAdapter().getItemCount() == 1 && a.getBinding().historyChips.getChildCount() == 1));
        assertEquals("The Quiet Floor", a.getResultAdapter().getData().get(0).getName());
        assertEquals(View.VISIBLE, a.getBinding().resultLayout.getVisibility());
    }

    @Test
    public void aHotNameThatCameWithoutANameSearchesLikeAnEmptyOne() throws Exception {
        SouSuoActivity a = Robolectric.buildActivity(SouSuoActivity.class).setup().get();
        // createHotSearchItem builds a chip directly; a null name must act as an empty search and
        // show the no-result layout rather than throw.
        a.createHotSearchItem(false, null, 3).performClick();
        assertTrue(idleUntil(() -> a.getBinding().noResultLayout.getVisibility() == View.VISIBLE));
    }

    @Test
    public void aRefreshedResultListStillLoadsMore() throws Exception {
        SouSuoActivity a = Robolectric.buildActivity(SouSuoActivity.class).setup().get();
        a.getBinding().searchEdit.setText("the");
        a.getBinding().searchButton.performClick();
        assertTrue(idleUntil(() -> a.getResultAdapter().getItemCount() > 0));

        a.getBinding().refreshLayout.autoRefresh();
        // idleFor moves the main looper's clock on by a second, so the refresh layout's timed
        // steps can run before isRefreshing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(idleUntil(() -> !a.getBinding().refreshLayout.isRefreshing()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // autoLoadMore is expected to return true, showing that load-more still works after a
        // refresh.
        assertTrue(a.getBinding().refreshLayout.autoLoadMore());
    }

    @Test
    public void aSearchWithNoHitsShowsTheRatingListAndClearingEmptiesTheHistory() throws Exception {
        SouSuoActivity a = Robolectric.buildActivity(SouSuoActivity.class).setup().get();
        a.getBinding().searchEdit.setText("no such title");
        a.getBinding().searchButton.performClick();
        assertTrue(idleUntil(() -> a.getRecommendAdapter().getItemCount() == 5 && a.getBinding().historyChips.getChildCount() == 1));
        assertEquals(View.VISIBLE, a.getBinding().noResultLayout.getVisibility());
        // isShown needs every parent visible, so this also proves the no-result layout holding the
        // list is on screen.
        assertTrue(idleUntil(() -> a.getBinding().recommendRecycler.isShown() && a.getBinding().recommendRecycler.getChildCount() > 0));

        a.getBinding().clearHistoryButton.performClick();
        assertTrue(idleUntil(() -> a.getBinding().historyChips.getChildCount() == 0));
        assertEquals(View.VISIBLE, a.getBinding().historyEmptyView.getVisibility());
    }
}
