/*
 * Robolectric tests of the settings screen. They cover signing out, deleting the account after a
 * countdown, the image cache size and clearing it, the terms and privacy pages, and choosing a
 * language. Effects are checked on UserManager, on the backend through its token, and on the cache
 * files. Restarts are checked through the intents the screen starts. The countdown and dialogs
 * rely on running the main looper, either with idleFor or through idleUntil.
 */
package com.aldator.ellatia.k_ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;
import api.EllatiaRequestArgs;
import app.settings.UserManager;
import com.aldator.ellatia.R;
import com.aldator.ellatia.UserInfo;
import com.aldator.ellatia.WebActivity;
import com.aldator.ellatia.dev.Backend;
import com.aldator.ellatia.dev.BackendTest;
import com.aldator.ellatia.k_ui.launch.LaunchActivity;
import com.bumptech.glide.Glide;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Locale;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class KSettingActivityTest extends BackendTest {

    @Test
    public void loggingOutClearsTheUserAndHidesTheAccountRows() throws Exception {
        signIn("reader-1");
        KSettingActivity settings = Robolectric.buildActivity(KSettingActivity.class).setup().get();
        settings.findViewById(R.id.signOut).performClick();
        assertTrue(idleUntil(() -> UserManager.INSTANCE.getUserInfo().getId().isEmpty()));
        // The sign-out row is hidden once no user is signed in.
        assertEquals(View.GONE, settings.findViewById(R.id.signOut).getVisibility());
    }

    @Test
    public void deletingTheAccountAfterTheCountdownDisablesItOnTheBackend() throws Exception {
        UserInfo user = signIn("reader-2");
        KSettingActivity settings = Robolectric.buildActivity(KSettingActivity.class).setup().get();
        settings.findViewById(R.id.delAccount).performClick();
        // The confirm button is the same view for both taps: the first starts the countdown and
        // the second, after it ends, deletes.
        View confirm = ShadowDialog.getLatestDialog().findViewById(R.id.tv_remove_account);
        confirm.performClick();
        // If the account had been disabled this call would throw Backend.Refused, so returning
        // normally proves the account still works.
        backend.call("App.Profile.RetrieveAccountInfo", Map.of("token", user.getToken())); // a tap during the countdown deletes nothing
        // Four seconds on the looper clock is enough for the countdown to end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        confirm.performClick();
        assertTrue(idleUntil(() -> UserManager.INSTANCE.getUserInfo().getId().isEmpty()));
        try {
            // A disabled account makes the backend refuse the token with status 403.
            backend.call("App.Profile.RetrieveAccountInfo", Map.of("token", user.getToken()));
            throw new AssertionError("the account is still enabled");
        } catch (Backend.Refused refused) {
            assertEquals(403, refused.code);
        }
    }

    @Test
    public void theCacheSizeShowsAndClearingEmptiesTheImageCache() throws Exception {
        Glide.tearDown(); // Glide keeps an earlier test's cache directory
        // A file inside Glide's disk cache folder, so both the size count and the clear see it.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image_manager_disk_cache/a.0");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[4096]);
        KSettingActivity settings = Robolectric.buildActivity(KSettingActivity.class).setup().get();
        TextView size = settings.findViewById(R.id.cacheSize);
        // 4096 bytes are shown as 4096 / 1024 = 4 kb, to two decimals.
        assertEquals("4.00kb", size.getText().toString());
        settings.findViewById(R.id.clearCache).performClick();
        // Clearing finishes asynchronously, so the test waits for the label to read zero.
        assertTrue(idleUntil(() -> size.getText().toString().equals("0kb")));
        assertFalse(cached.exists());
    }

    @Test
    public void theTermsAndPrivacyRowsOpenTheirPagesInTheWebScreen() throws Exception {
        KSettingActivity settings = Robolectric.buildActivity(KSettingActivity.class).setup().get();
        settings.findViewById(R.id.userAgreement).performClick();
        WebActivity web = Robolectric.buildActivity(WebActivity.class, nextScreen(settings)).setup().get();
        // The web screen loads the terms from the backend's App.Conditions.Main service.
        assertTrue(shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl().contains("?s=App.Conditions.Main&"));
        settings.findViewById(R.id.privacyPolicy).performClick();
        // Only the url extra of the privacy intent is checked; the web screen is not built again.
        assertTrue(nextScreen(settings).getStringExtra("url").contains("?s=App.SecurityProtocol.Main&"));
    }

    @Test
    public void choosingALanguageAppliesItAndRestartsTheApp() throws Exception {
        KSettingActivity settings = Robolectric.buildActivity(KSettingActivity.class).setup().get();
        settings.findViewById(R.id.language).performClick();
        // Lets the language dialog show before its list is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv);
        list.getChildAt(0).performClick(); // 繁体中文
        Locale chosen = AppCompatDelegate.getApplicationLocales().get(0);
        // The app-wide locale is set through AppCompatDelegate.
        assertEquals("zh-HK", chosen.toLanguageTag());
        Intent restart = nextScreen(settings);
        assertEquals(LaunchActivity.class.getName(), restart.getComponent().getClassName());
        // The restart goes to the launch screen and clears the task, so no screen with the old
        // locale is left.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The system applies the app's locale to the restarted app; Robolectric only stores it
        RuntimeEnvironment.setQualifiers("+" + chosen.getLanguage() + "-r" + chosen.getCountry());
        assertEquals("設定", RuntimeEnvironment.getApplication().getString(R.string.settings));
        // Requests built after the change carry the chosen language as lang_type=3.
        assertTrue(EllatiaRequestArgs.Companion.create("App.Profile.RetrieveAccountInfo").build().endsWith("&lang_type=3"));
    }
}
