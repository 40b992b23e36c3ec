/*
 * Covers the first-start consent flow of the launch screen. On a fresh store, AgreementDialog is
 * shown. Agreeing stores is_first as false and, after a wait, opens login with is_launch_go; a
 * later start skips the dialog and opens the main screen. Within one test the starts share
 * KeyValueStore.mmkv, so the later start depends on the flag the first one wrote. Refusing leads
 * to AgreementAgainDialog, and refusing twice finishes the activity without storing consent.
 */
package com.aldator.ellatia.k_ui.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;
import app.dialog.AgreementAgainDialog;
import app.dialog.AgreementDialog;
import com.aldator.ellatia.MainActivity;
import com.aldator.ellatia.R;
import com.aldator.ellatia.WebActivity;
import com.aldator.ellatia.dev.BackendTest;
import com.aldator.ellatia.k_ui.DengluActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import storage.KeyValueStore;

public class LaunchActivityTest extends BackendTest {

    @Test
    public void firstStartAsksConsentThenGoesToLoginAfterTheWaitAndLaterStartsGoToMain() throws Exception {
        // setup() runs create, start and resume, and by then the agreement is already showing on a
        // first start.
        Activity first = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement instanceof AgreementDialog && agreement.isShowing());
        // Its links open the terms pages: the first one the user agreement, the privacy link the privacy policy.
        TextView content = agreement.findViewById(R.id.tvContent);
        // Spans are collected over the whole text in their order, so index 5 being the privacy
        // link depends on the span order in that text staying as it is.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        links[0].onClick(content);
        Intent terms = shadowOf(first).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals(first.getString(R.string.user_agreement), terms.getStringExtra("title"));
        links[5].onClick(content);
        assertEquals(first.getString(R.string.privacy_policy), shadowOf(first).getNextStartedActivity().getStringExtra("title"));

        // The check box is ticked before sure is tapped, as a user must do.
        agreement.findViewById(R.id.check).performClick();
        agreement.findViewById(R.id.tvSure).performClick();
        // nextScreen is used instead of reading the started activity at once, because login opens
        // only after the wait.
        Intent login = nextScreen(first);
        assertNotNull(login);
        assertEquals(DengluActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("is_launch_go", false));
        assertTrue(first.isFinishing());
        // The stored false is what makes the next start skip the dialog.
        assertEquals(false, KeyValueStore.mmkv.getBoolean("is_first", true));

        Activity later = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Had a new agreement been shown, the latest dialog would be showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Intent main = nextScreen(later);
        assertNotNull(main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    @Test
    public void aFirstStartClosedDuringTheWaitOpensNothingAndTheNextStartAsksAgain() throws Exception {
        ActivityController<LaunchActivity> closed = Robolectric.buildActivity(LaunchActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.check).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSure).performClick();
        // The screen is torn down after agreeing but before its wait ends.
        closed.pause().stop().destroy();
        // The agreement showing again on this start shows that the closed start's consent was not
        // kept.
        Activity next = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement instanceof AgreementDialog && agreement.isShowing());
        agreement.findViewById(R.id.check).performClick();
        agreement.findViewById(R.id.tvSure).performClick();
        assertEquals(DengluActivity.class.getName(), nextScreen(next).getComponent().getClassName());
        // The closed screen's wait ended before this one's: it opened nothing.
        assertNull(shadowOf(closed.get()).getNextStartedActivity());
    }

    @Test
    public void refusingTwiceClosesTheApp() throws Exception {
        Activity first = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        // Cancel on the agreement opens the second-chance dialog instead of closing the app.
        agreement.findViewById(R.id.tvCancel).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again instanceof AgreementAgainDialog);
        // Its confirm goes back to the agreement; refusing that again and cancelling closes the app.
        again.findViewById(R.id.tv_sure_again).performClick();
        assertTrue(agreement.isShowing() && !first.isFinishing());
        agreement.findViewById(R.id.tvCancel).performClick();
        // tv_cancel belongs to the second-chance dialog that was just shown again.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(first.isFinishing());
        // is_first keeps its default of true, so consent was never recorded.
        assertTrue(KeyValueStore.mmkv.getBoolean("is_first", true));
    }
}
