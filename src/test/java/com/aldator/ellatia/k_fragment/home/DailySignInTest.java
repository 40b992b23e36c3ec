/*
 * Checks the video home's daily sign-in popup, once for a signed-in user and once for a signed-out
 * one. Both tests build MainActivity, wait until signDialog finds the SignDialog among the shown
 * dialogs and tap its tv_check_it button.
 */
package com.aldator.ellatia.k_fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import app.dialog.SignDialog;
import app.settings.UserManager;
import com.aldator.ellatia.MainActivity;
import com.aldator.ellatia.R;
import com.aldator.ellatia.UserInfo;
import com.aldator.ellatia.dev.BackendTest;
import com.aldator.ellatia.k_ui.DengluActivity;
import dialog.RewardDialog;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class DailySignInTest extends BackendTest {

    @Test
    public void signingInFromTheVideoHomePopupAddsTheDaysCoins() throws Exception {
        UserInfo user = signIn("signer");
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(idleUntil(() -> signDialog() != null));
        Dialog sign = signDialog();
        sign.findViewById(R.id.tv_check_it).performClick();
        // A fresh account shows a balance of 100 in MineFragmentTest, so 110 means the day added
        // 10. The wait also needs the RewardDialog to show and the popup to close. The backend's
        // balance must then agree with the local one.
        assertTrue(idleUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof RewardDialog) && !sign.isShowing()
                && "110".equals(UserManager.INSTANCE.getUserInfo().getCoins())));
        assertEquals(110, backend.call("App.Profile.RetrieveAccountInfo", Map.of("token", user.getToken()))
                .getAsJsonObject().get("coins").getAsInt());
    }

    @Test
    public void signingInLoggedOutOpensTheLoginScreenAndKeepsThePopup() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(idleUntil(() -> signDialog() != null));
        Dialog sign = signDialog();
        sign.findViewById(R.id.tv_check_it).performClick();
        // When signed out, the tap starts DengluActivity instead of signing in.
        assertEquals(DengluActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(sign.isShowing());
    }

    /** The sign-in popup among the shown dialogs (the shelf's gift box or another popup may show over it). */
    private static Dialog signDialog() {
        // Returns null while no SignDialog is shown.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof SignDialog).findFirst().orElse(null);
    }
}
