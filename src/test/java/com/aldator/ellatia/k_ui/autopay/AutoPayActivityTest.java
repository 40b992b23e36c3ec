/*
 * Covers the auto-pay settings screen. It has a global switch and a ViewPager2 holding two lists,
 * novels in AutoPayChapterFragment and dramas in AutoPayVideoFragment. list searches the fragment
 * tree depth first through child managers, because the pager's fragments are nested and can exist
 * before their view does. drag feeds a synthetic swipe to a SmartRefreshLayout, and animateUntil
 * moves the main looper's clock between checks so the layout's refresh and load-more animations
 * can finish. Auto-pay entries are seeded on the backend before the screen opens.
 */
package com.aldator.ellatia.k_ui.autopay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Switch;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.player.AutoPayChapterFragment;
import app.player.AutoPayVideoFragment;
import com.aldator.ellatia.R;
import com.aldator.ellatia.UserInfo;
import com.aldator.ellatia.dev.BackendTest;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.robolectric.Robolectric;

public class AutoPayActivityTest extends BackendTest {

    private static AutoPayVideoFragment videos(FragmentManager fm) {
        return list(fm, AutoPayVideoFragment.class);
    }

    private static <T extends Fragment> T list(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            // A match also needs a view, so a fragment whose view is not yet created is passed
            // over and the search goes on into its children.
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
            T found = list(f.getChildFragmentManager(), type);
            if (found != null) return found;
        }
        // null means nothing usable yet, so callers check for null inside idleUntil before using
        // the result.
        return null;
    }

    /** Drags a finger dy pixels down (up when negative) over the layout, as a pull to refresh or to load more. */
    private static void drag(SmartRefreshLayout layout, int dy) {
        long t = SystemClock.uptimeMillis();
        // The gesture starts at the layout's centre so every event lands inside it.
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves 20 ms apart, each one tenth further: dy 300 gives y+30, y+60 and so on up
            // to y+300 at t+200.
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        // The up comes 20 ms after the last move, at the full distance, so the finger lifts where
        // the last move left it.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** Runs the main looper with the emulated clock moving (the layout's pulls are animations) until the condition holds. */
    private static boolean animateUntil(BooleanSupplier condition) throws InterruptedException {
        return idleUntil(() -> {
            // Each poll moves the emulated clock 500 ms; without this the layout's delayed
            // animation frames would never run and its state would never settle.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return condition.getAsBoolean();
        });
    }

    @Test
    public void keepsTheGlobalSwitchAndTurnsOffADramaInItsList() throws Exception {
        UserInfo user = signIn("auto-payer");
        // Drama 51 is switched on before the screen loads, so the drama list starts with one row.
        backend.call("App.Profile.AutoPurchaseClipFeature", Map.of("token", user.getToken(), "video_id", "51", "type", "1"));
        AutoPayActivity activity = Robolectric.buildActivity(AutoPayActivity.class).setup().get();
        // The switch's text is checked before the click, which turns global auto-pay on.
        assertEquals(activity.getString(R.string.open_all_auto_pay), ((Switch) activity.findViewById(R.id.switch_auto_pay)).getText().toString());
        activity.findViewById(R.id.switch_auto_pay).performClick();
        // A second screen instance reads the switch again, showing that the setting was stored and
        // not just shown on the view that was clicked.
        Switch again = Robolectric.buildActivity(AutoPayActivity.class).setup().get().findViewById(R.id.switch_auto_pay);
        assertTrue(again.isChecked());

        ((ViewPager2) activity.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        // The video fragment only exists once the pager reaches page 1, so the wait allows for
        // null before counting rows.
        assertTrue(idleUntil(() -> videos(activity.getSupportFragmentManager()) != null
                && videos(activity.getSupportFragmentManager()).binding.recyclerView.getChildCount() == 1));
        RecyclerView list = videos(activity.getSupportFragmentManager()).binding.recyclerView;
        // Turning off the row's switch removes the drama on the backend, and its listing is polled
        // until the items array is empty.
        list.getChildAt(0).findViewById(R.id.auto_pay_switch).performClick();
        assertTrue(idleUntil(() -> ((JsonObject) backend.call("App.Profile.AutoPurchaseClipListingInfo",
                Map.of("token", user.getToken()))).getAsJsonArray("items").size() == 0));
    }

    @Test
    public void bothListsLoadTheirNextPageAfterAPullToRefresh() throws Exception {
        UserInfo user = signIn("refresher");
        // Book 1 and drama 51 are switched on so that each list starts with one row.
        backend.call("App.Profile.AutoPurchaseFeature", Map.of("token", user.getToken(), "book_id", "1", "type", "1"));
        backend.call("App.Profile.AutoPurchaseClipFeature", Map.of("token", user.getToken(), "video_id", "51", "type", "1"));
        AutoPayActivity activity = Robolectric.buildActivity(AutoPayActivity.class).setup().get();
        FragmentManager fm = activity.getSupportFragmentManager();
        assertTrue(idleUntil(() -> list(fm, AutoPayChapterFragment.class) != null
                && list(fm, AutoPayChapterFragment.class).binding.recyclerView.getChildCount() == 1));
        AutoPayChapterFragment novels = list(fm, AutoPayChapterFragment.class);
        // A second book turned on elsewhere shows once the list is pulled to refresh; a pull up then asks for page 2.
        backend.call("App.Profile.AutoPurchaseFeature", Map.of("token", user.getToken(), "book_id", "2", "type", "1"));
        drag(novels.binding.refreshLayout, 300);
        // The refresh is over when the state is back to None and the list holds both books.
        assertTrue(animateUntil(() -> novels.binding.recyclerView.getChildCount() == 2 && novels.binding.refreshLayout.getState() == RefreshState.None));
        drag(novels.binding.refreshLayout, -300);
        // Only the page counter is checked: reaching 2 shows that the pull up asked for the next
        // page.
        assertTrue(animateUntil(() -> novels.getPage() == 2));

        ((ViewPager2) activity.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        assertTrue(idleUntil(() -> videos(fm) != null && videos(fm).binding.recyclerView.getChildCount() == 1));
        AutoPayVideoFragment dramas = videos(fm);
        // Drama 52 is added before the pull, so the refresh should bring a second row, as with the
        // novels.
        backend.call("App.Profile.AutoPurchaseClipFeature", Map.of("token", user.getToken(), "video_id", "52", "type", "1"));
        drag(dramas.binding.refreshLayout, 300);
        assertTrue(animateUntil(() -> dramas.binding.recyclerView.getChildCount() == 2 && dramas.binding.refreshLayout.getState() == RefreshState.None));
        drag(dramas.binding.refreshLayout, -300);
        assertTrue(animateUntil(() -> dramas.getPage() == 2));
    }
}
