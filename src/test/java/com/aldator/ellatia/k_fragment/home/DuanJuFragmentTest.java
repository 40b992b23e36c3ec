/*
 * Checks that the video home, fragment 1 of MainActivity's four tabs, fills four rows of three
 * titles and a non-empty grid from the backend for a signed-in user, and shows its float ad.
 */
package com.aldator.ellatia.k_fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import com.aldator.ellatia.MainActivity;
import com.aldator.ellatia.R;
import com.aldator.ellatia.dev.BackendTest;
import org.junit.Test;
import org.robolectric.Robolectric;

public class DuanJuFragmentTest extends BackendTest {

    @Test
    public void videoHomeFillsItsRowsAndGridFromTheBackend() throws Exception {
        signIn("u7");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(4, main.getBinding().tabLayout.getTabCount());
        DuanJuFragment home = (DuanJuFragment) main.getFragments().get(1);
        // getView is tested first because count calls requireView, which throws before the view
        // exists.
        assertTrue(idleUntil(() -> home.getView() != null
                && count(home, R.id.rv_haoju) == 3 && count(home, R.id.rv_reju) == 3
                && count(home, R.id.rv_jingxuan) == 3 && count(home, R.id.rv_zaizhui) == 3
                && count(home, R.id.rv_xihuang) > 0));
        // The float ad shows with its close button.
        assertTrue(idleUntil(() -> home.requireView().findViewById(R.id.rl_float_close).getVisibility() == android.view.View.VISIBLE));
        assertEquals(android.view.View.VISIBLE, home.requireView().findViewById(R.id.rl_float_view).getVisibility());
    }

    /**
     * Returns the item count of the list with the given id, or 0 while no adapter is set, so the
     * wait keeps polling instead of failing.
     */
    private static int count(DuanJuFragment home, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) home.requireView().findViewById(id)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }
}
