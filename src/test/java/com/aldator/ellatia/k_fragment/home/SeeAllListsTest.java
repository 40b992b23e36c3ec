/*
 * Checks the video home's four more links for a signed-out user. moreAndList pairs each link in
 * fragment 1 with the list id of the screen it opens. Each click's intent is built into its
 * activity, whose grid must reach five items.
 */
package com.aldator.ellatia.k_fragment.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import com.aldator.ellatia.MainActivity;
import com.aldator.ellatia.R;
import com.aldator.ellatia.dev.BackendTest;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;

public class SeeAllListsTest extends BackendTest {

    /** Each "more" of the video home opens its see-all screen, which lists every title of its list. */
    @Test
    public void eachMoreOfTheVideoHomeOpensItsFullList() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets one second of posted startup work run before the links are clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int[][] moreAndList = {{R.id.ll_go_rebo, R.id.rv_m_rebo}, {R.id.ll_go_reju, R.id.rv_m_reju},
                {R.id.ll_go_jingxuan, R.id.rv_m_jingxuan}, {R.id.ll_go_zaizhui, R.id.rv_m_zaizhui}};
        for (int[] ids : moreAndList) {
            main.getFragments().get(1).requireView().findViewById(ids[0]).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            Activity list = Robolectric.buildActivity(classOf(intent), intent).setup().get();
            RecyclerView grid = list.findViewById(ids[1]);
            // The screen's class name is the failure message, so a failure names the list that
            // fell short of 5.
            assertTrue(intent.getComponent().getClassName(),
                    idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 5));
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) throws ClassNotFoundException {
        // The cast is unchecked, so a class that is not an Activity passes here and fails only
        // when buildActivity uses it.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }
}
