/*
 * Exercises the coin top-up screen end to end against the backend. open waits until the screen has
 * loaded its goods and pay channels. payWithPaypal switches to PayPal, pays, and checks that the
 * PayPal screen gets the server's order number and a matching pay URL. The tests then return
 * activity results and flip orders to paid with markPaid, showing that coins move only once the
 * backend has the order as paid. The Google Play cases depend on GooglePlayStore.INSTANCE being
 * told up front whether to complete the purchase.
 */
package com.aldator.ellatia.k_ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.dialog.RechargeOpenBoxDialog;
import billing.GooglePlayStore;
import com.aldator.ellatia.MainActivity;
import com.aldator.ellatia.R;
import com.aldator.ellatia.UserInfo;
import com.aldator.ellatia.dev.BackendTest;
import com.aldator.ellatia.k_ui.webview.PayPalActivity;
import com.google.gson.JsonObject;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class RechargeActivityKTest extends BackendTest {

    private int coins(UserInfo user) {
        // The balance is read from the backend rather than the screen, so the assertions check
        // what the server credited.
        return backend.call("App.Profile.RetrieveAccountInfo", Map.of("token", user.getToken())).getAsJsonObject().get("coins").getAsInt();
    }

    /** The screen once its goods (a first-recharge offer and four others) and pay channels are in. */
    private static RechargeActivityK open() throws InterruptedException {
        RechargeActivityK recharge = Robolectric.buildActivity(RechargeActivityK.class).setup().get();
        RecyclerView offers = recharge.findViewById(R.id.rv_first_pay), goods = recharge.findViewById(R.id.rv);
        ImageView googleCheck = recharge.findViewById(R.id.img_sel_pay);
        // The two lists fill from their own loads and the check drawable on img_sel_pay marks
        // Google Play as the selected channel; the Google Play tests press pay without choosing a
        // channel and rely on that default.
        assertTrue(idleUntil(() -> offers.getChildCount() == 1 && goods.getChildCount() == 4 && googleCheck.getDrawable() != null));
        return recharge;
    }

    /** Pays the selected goods with PayPal: the server's order opens in the PayPal page. */
    private Intent payWithPaypal(RechargeActivityK recharge) throws InterruptedException {
        recharge.findViewById(R.id.paypal_pay_layout).performClick();
        recharge.findViewById(R.id.pay).performClick();
        Intent paypal = nextScreen(recharge);
        assertEquals(PayPalActivity.class.getName(), paypal.getComponent().getClassName());
        // The page URL must be exactly the backend url plus "pay/" plus the orderNum extra, so the
        // order number and the page opened must agree.
        assertEquals(backend.url() + "pay/" + paypal.getStringExtra("orderNum"), paypal.getStringExtra("pay_url"));
        return paypal;
    }

    @Test
    public void aPaypalTopUpCreditsCoinsOnlyOnceTheOrderIsPaidAndRecoversItOnResume() throws Exception {
        UserInfo user = signIn("payer-1");
        RechargeActivityK recharge = open();
        ((RecyclerView) recharge.findViewById(R.id.rv)).getChildAt(1).findViewById(R.id.ll_item).performClick();
        // Picking row 1 of the goods list sets the amount label to that row's price.
        assertEquals("$4.99", ((TextView) recharge.findViewById(R.id.paymentAmount)).getText().toString());
        Intent paypal = payWithPaypal(recharge);
        // The client reports success with a paymentId while the order is still unpaid on the
        // backend: the dialog closes but the balance stays at 100, so the report alone credits
        // nothing.
        shadowOf(recharge).receiveResult(paypal, Activity.RESULT_OK, new Intent().putExtra("paymentId", "PAY-1"));
        assertTrue(idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing()));
        assertEquals(100, coins(user));

        // Once markPaid flips the order, finishing the screen and starting MainActivity is enough
        // for the order to be credited: the balance reaches 650, which is 550 on top of the
        // starting 100.
        assertTrue(backend.markPaid(paypal.getStringExtra("orderNum")));
        recharge.finish();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(idleUntil(() -> coins(user) == 650));
    }

    @Test
    public void aPaidFirstTopUpShowsTheRewardAndEndsTheOffer() throws Exception {
        signIn("payer-2");
        RechargeActivityK recharge = open();
        // No goods are tapped here, so the first-recharge offer is what gets paid; the order is
        // marked paid before the result comes back, so it is credited at once.
        Intent paypal = payWithPaypal(recharge);
        backend.markPaid(paypal.getStringExtra("orderNum"));
        shadowOf(recharge).receiveResult(paypal, Activity.RESULT_OK, new Intent().putExtra("paymentId", "PAY-2"));
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() instanceof RechargeOpenBoxDialog));
        // The RechargeOpenBoxDialog shows 100 coins, and the balance label reads 200, the offer's
        // 100 on top of the account's starting 100.
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_coin)).getText().toString().contains(" 100 "));
        assertEquals("200", ((TextView) recharge.findViewById(R.id.balance)).getText().toString());
        // The offer goes once the goods have reloaded for the account.
        assertTrue(idleUntil(() -> recharge.findViewById(R.id.rv_first_pay).getVisibility() == View.GONE));
        // For a signed-in user the top-right item leads to the coin ledger, JinBiMingXiActivity.
        recharge.findViewById(R.id.itemTopRight).performClick();
        assertEquals(JinBiMingXiActivity.class.getName(), nextScreen(recharge).getComponent().getClassName());
    }

    @Test
    public void aSignedOutVisitorSeesTheFirstTopUpOfferAndSignsInForTheLedger() throws Exception {
        // With no signIn the offer row still loads, but the same top-right item sends the visitor
        // to DengluActivity instead of the ledger.
        RechargeActivityK recharge = open();
        recharge.findViewById(R.id.itemTopRight).performClick();
        assertEquals(DengluActivity.class.getName(), nextScreen(recharge).getComponent().getClassName());
    }

    @Test
    public void googlePlayWithoutTheProductReportsATransactionProblem() throws Exception {
        signIn("payer-3");
        RechargeActivityK recharge = open();
        // Pay goes through the preselected Google Play channel; the store has not been told to
        // complete a purchase, so the backend's single order ends with res_code 101 and stays
        // unpaid.
        recharge.findViewById(R.id.pay).performClick();
        assertTrue(idleUntil(() -> backend.orders().size() == 1 && backend.orders().get(0).has("res_code")));
        JsonObject order = backend.orders().get(0);
        assertEquals(101, order.get("res_code").getAsInt());
        assertEquals("unpaid", order.get("status").getAsString());
    }

    @Test
    public void aGooglePlayPurchaseTheStoreCompletesCreditsTheCoinsAndRefreshesTheAccount() throws Exception {
        UserInfo user = signIn("payer-4");
        // This must be set before the screen opens and pays so that the purchase comes back
        // completed; the order then ends as credited, and both the label and the backend show 200.
        GooglePlayStore.INSTANCE.completeNextPurchase();
        RechargeActivityK recharge = open();
        recharge.findViewById(R.id.pay).performClick();
        assertTrue(idleUntil(() -> ((TextView) recharge.findViewById(R.id.balance)).getText().toString().equals("200")));
        assertEquals(200, coins(user));
        assertEquals("credited", backend.orders().get(0).get("status").getAsString());
    }
}
