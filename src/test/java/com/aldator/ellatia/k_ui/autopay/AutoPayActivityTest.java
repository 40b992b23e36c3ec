package com.aldator.ellatia.k_ui.autopay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.player.AutoPayVideoFragment;
import com.aldator.ellatia.R;
import com.aldator.ellatia.UserInfo;
import com.aldator.ellatia.dev.BackendTest;
import com.google.gson.JsonObject;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;

public class AutoPayActivityTest extends BackendTest {

    private static AutoPayVideoFragment videos(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof AutoPayVideoFragment && f.getView() != null) return (AutoPayVideoFragment) f;
            AutoPayVideoFragment found = videos(f.getChildFragmentManager());
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void keepsTheGlobalSwitchAndTurnsOffADramaInItsList() throws Exception {
        UserInfo user = signIn("auto-payer");
        backend.call("App.Profile.AutoPurchaseClipFeature", Map.of("token", user.getToken(), "video_id", "51", "type", "1"));
        AutoPayActivity activity = Robolectric.buildActivity(AutoPayActivity.class).setup().get();
        assertEquals(activity.getString(R.string.open_all_auto_pay), ((Switch) activity.findViewById(R.id.switch_auto_pay)).getText().toString());
        activity.findViewById(R.id.switch_auto_pay).performClick();
        Switch again = Robolectric.buildActivity(AutoPayActivity.class).setup().get().findViewById(R.id.switch_auto_pay);
        assertTrue(again.isChecked());

        ((ViewPager2) activity.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        assertTrue(idleUntil(() -> videos(activity.getSupportFragmentManager()) != null
                && videos(activity.getSupportFragmentManager()).binding.recyclerView.getChildCount() == 1));
        RecyclerView list = videos(activity.getSupportFragmentManager()).binding.recyclerView;
        list.getChildAt(0).findViewById(R.id.auto_pay_switch).performClick();
        assertTrue(idleUntil(() -> ((JsonObject) backend.call("App.Profile.AutoPurchaseClipListingInfo",
                Map.of("token", user.getToken()))).getAsJsonArray("items").size() == 0));
    }
}
