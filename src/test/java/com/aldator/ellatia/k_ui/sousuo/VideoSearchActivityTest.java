/*
 * Does for the drama search screen what the book search test does: hot names and lists load from
 * the backend, a tapped hot name fills the result list and the history, a result row opens the
 * player with the drama's id, and a search without hits shows the rated dramas before clearing
 * empties the history.
 */
package com.aldator.ellatia.k_ui.sousuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import com.aldator.ellatia.dev.BackendTest;
import com.aldator.ellatia.k_ui.KVideoPlayerActivity;
import org.junit.Test;
import org.robolectric.Robolectric;

public class VideoSearchActivityTest extends BackendTest {

    @Test
    public void aTappedHotNameFindsTheDramaAndItsRowOpensThePlayer() throws Exception {
        VideoSearchActivity a = Robolectric.buildActivity(VideoSearchActivity.class).setup().get();
        assertTrue(idleUntil(() -> a.getBinding().hotSearchGroup.getChildCount() == 3
                && a.getBinding().hotSearchList.getAdapter().getItemCount() == 5));

        a.getBinding().hotSearchGroup.getChildAt(0).performClick();
        assertTrue(idleUntil(() -> a.getBinding().searchContentList.getChildCount() == 1 && a.getBinding().historyGroup.getChildCount() == 1));
        assertEquals("Silent Witness", a.getResultAdapter().getData().get(0).getName());

        // The row's click starts KVideoPlayerActivity carrying video_id 53, the id of the drama
        // that was found.
        a.getBinding().searchContentList.getChildAt(0).performClick();
        Intent player = nextScreen(a);
        assertEquals(KVideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(53, player.getIntExtra("video_id", 0));
    }

    @Test
    public void aSearchWithNoHitsShowsTheRatedDramasAndClearingEmptiesTheHistory() throws Exception {
        VideoSearchActivity a = Robolectric.buildActivity(VideoSearchActivity.class).setup().get();
        a.getBinding().searchInput.setText("no such drama");
        a.getBinding().searchText.performClick();
        assertTrue(idleUntil(() -> a.getRecommendAdapter().getItemCount() == 5 && a.getBinding().historyGroup.getChildCount() == 1));
        // otherLayout is the panel shown when a search has no hits.
        assertEquals(View.VISIBLE, a.getBinding().otherLayout.getVisibility());

        a.getBinding().clearText.performClick();
        assertTrue(idleUntil(() -> a.getBinding().historyGroup.getChildCount() == 0));
    }
}
