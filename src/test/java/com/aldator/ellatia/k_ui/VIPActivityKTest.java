/*
 * Walks the VIP screen from load to a paid PayPal order. It waits for three plans, two record rows
 * and the preselected pay check, then checks the header mail link and the link to the record
 * screen. It then pays with PayPal, marks the order paid on the backend before returning the
 * result, and waits for a VIP term to appear. After the purchase the plan list drops from three
 * items to two.
 */
package com.aldator.ellatia.k_ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import app.databinding.ActivityVipBinding;
import com.aldator.ellatia.R;
import com.aldator.ellatia.dev.BackendTest;
import org.junit.Test;
import org.robolectric.Robolectric;

public class VIPActivityKTest extends BackendTest {

    @Test
    public void aPaidPaypalOrderForTheFirstVipWeekShowsTheVipTerm() throws Exception {
        signIn("vip-1");
        VIPActivityK vip = Robolectric.buildActivity(VIPActivityK.class).setup().get();
        ActivityVipBinding b = vip.getBinding();
        assertTrue(idleUntil(() -> b.rvVip.getAdapter().getItemCount() == 3 && b.rvRecord.getAdapter().getItemCount() == 2
                && b.ivSel.getDrawable() != null));
        // The plan selected by default costs $2.99.
        assertEquals("$2.99", b.tvPaymentAmount.getText().toString());

        vip.findViewById(R.id.imageTopRight).performClick();
        // The top-right icon starts a mailto intent to the backend's support address.
        assertEquals("mailto:support@localhost", nextScreen(vip).getDataString());
        b.tvRecord.performClick();
        assertEquals(VipOpenRecordActivity.class.getName(), nextScreen(vip).getComponent().getClassName());

        b.llVipPaypal.performClick();
        b.tvPay.performClick();
        Intent paypal = nextScreen(vip);
        // Paying on the backend before the result arrives means the screen's check after the
        // result finds the order paid.
        assertTrue(backend.markPaid(paypal.getStringExtra("orderNum")));
        shadowOf(vip).receiveResult(paypal, Activity.RESULT_OK, new Intent().putExtra("paymentId", "PAY-V"));
        String none = vip.getString(R.string.vip_is_not_available_yet);
        // The term label must leave the not-available text, and the plan list must shrink from
        // three items to two.
        assertTrue(idleUntil(() -> !b.tvVipTime.getText().toString().equals(none) && b.rvVip.getAdapter().getItemCount() == 2));
    }
}
