/*
 * Checks the coin ledger and VIP record screens against purchases the backend creates directly,
 * without going through any payment screen. buy opens an order with pay_type 3, marks it paid and
 * validates it through the PayPal endpoint. shows looks only at a list's first row, so each
 * expected text must land in that row.
 */
package com.aldator.ellatia.k_ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.aldator.ellatia.R;
import com.aldator.ellatia.UserInfo;
import com.aldator.ellatia.dev.BackendTest;
import java.util.ArrayList;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;

public class RecordScreensTest extends BackendTest {

    /** Buys goods through the backend as a paid PayPal order. */
    private void buy(UserInfo user, int goodsId) {
        // goods_id is sent as a string built from the int; the returned order_no is needed by both
        // the markPaid and the validate calls that follow.
        String no = backend.call("App.Monetary.InitiateTransaction", Map.of("token", user.getToken(), "goods_id", "" + goodsId, "pay_type", "3"))
                .getAsJsonObject().get("order_no").getAsString();
        // The order is paid on the backend before validation is requested, the same order of steps
        // the recharge tests use.
        backend.markPaid(no);
        backend.call("App.Monetary.ValidateTransactionByPaypal", Map.of("token", user.getToken(), "order_no", no));
    }

    private static boolean shows(RecyclerView list, String text) {
        ArrayList<View> found = new ArrayList<>();
        // With no rows yet it returns false instead of failing, which lets idleUntil keep polling
        // while the list loads.
        if (list.getChildCount() > 0) list.getChildAt(0).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void theCoinLedgerListsTopUpsBookAndVideoSpendingAndRewards() throws Exception {
        UserInfo user = signIn("ledger-1");
        buy(user, 3);
        backend.call("App.CompositionEpisode.SinglePurchase", Map.of("token", user.getToken(), "chapter_id", "104"));
        backend.call("App.BroadcastEpisode.SingleAcquisition", Map.of("token", user.getToken(), "chapter_id", "5104"));
        backend.call("App.ProfileLogin.ActionLog", Map.of("token", user.getToken()));
        JinBiMingXiActivity ledger = Robolectric.buildActivity(JinBiMingXiActivity.class).setup().get();
        String[] rows = {"500 Coins", "Chapter 4 Spring", "Second Chance Bride", "Daily sign-in, day 1"};
        // One tab for each kind of entry, in the order of rows: top-up, chapter purchase, episode
        // purchase, sign-in reward; the fragment is fetched from getFragments by the same index.
        for (int tab = 0; tab < 4; tab++) {
            // Switching without smooth scrolling changes the page at once, so the page's list can
            // start loading right away.
            ledger.getBinding().viewPager.setCurrentItem(tab, false);
            Fragment page = ledger.getFragments().get(tab);
            String row = rows[tab];
            // row is passed as the message, so a tab that never shows its entry is named in the
            // failure.
            assertTrue(row, idleUntil(() -> page.getView() != null && shows(page.getView().findViewById(R.id.rv), row)));
        }
    }

    @Test
    public void theVipRecordListsTheUsersVipPurchases() throws Exception {
        UserInfo user = signIn("vip-2");
        // Goods 12 is bought, so the record must show a "VIP 30 days" row and keep the empty view
        // hidden.
        buy(user, 12);
        VipOpenRecordActivity record = Robolectric.buildActivity(VipOpenRecordActivity.class).setup().get();
        assertTrue(idleUntil(() -> shows(record.getBinding().recyclerView, "VIP 30 days")));
        assertFalse(record.getBinding().emptyView.getVisibility() == View.VISIBLE);
    }
}
