package com.aldator.ellatia.k_ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import app.settings.UserManager;
import com.aldator.ellatia.R;
import com.aldator.ellatia.UserInfo;
import com.aldator.ellatia.dev.Backend;
import com.aldator.ellatia.dev.BackendTest;
import java.time.Duration;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class KSettingActivityTest extends BackendTest {

    @Test
    public void loggingOutClearsTheUserAndHidesTheAccountRows() throws Exception {
        signIn("reader-1");
        KSettingActivity settings = Robolectric.buildActivity(KSettingActivity.class).setup().get();
        settings.findViewById(R.id.signOut).performClick();
        assertTrue(idleUntil(() -> UserManager.INSTANCE.getUser().getId().isEmpty()));
        assertEquals(View.GONE, settings.findViewById(R.id.signOut).getVisibility());
    }

    @Test
    public void deletingTheAccountAfterTheCountdownDisablesItOnTheBackend() throws Exception {
        UserInfo user = signIn("reader-2");
        KSettingActivity settings = Robolectric.buildActivity(KSettingActivity.class).setup().get();
        settings.findViewById(R.id.delAccount).performClick();
        View confirm = ShadowDialog.getLatestDialog().findViewById(R.id.tv_remove_account);
        confirm.performClick();
        backend.call("App.Profile.RetrieveAccountInfo", Map.of("token", user.getToken())); // a tap during the countdown deletes nothing
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        confirm.performClick();
        assertTrue(idleUntil(() -> UserManager.INSTANCE.getUser().getId().isEmpty()));
        try {
            backend.call("App.Profile.RetrieveAccountInfo", Map.of("token", user.getToken()));
            throw new AssertionError("the account is still enabled");
        } catch (Backend.Refused refused) {
            assertEquals(403, refused.code);
        }
    }
}
