/*
 * Starts MainActivity against the local backend and checks its start-up effects. These are visitor
 * registration when signed out, the update offer, the home popup and where it leads, launch-link
 * handling, and the account refresh on resume. The class gives the backend an edited seed through
 * the backend.seed system property, and one test restarts the backend without it. Results arrive
 * asynchronously, so each check waits through idleUntil.
 */
package com.aldator.ellatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import app.dialog.UpdateDialog;
import app.settings.UserManager;
import com.aldator.ellatia.dev.Backend;
import com.aldator.ellatia.dev.BackendTest;
import com.aldator.ellatia.k_entity.HomeBannerInfo;
import com.aldator.ellatia.k_ui.KVideoPlayerActivity;
import com.aldator.ellatia.k_ui.RechargeActivityK;
import com.aldator.ellatia.k_ui.detail.NovelDetailActivity;
import com.aldator.ellatia.k_ui.read.ReadActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import dialog.BannerDialog;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import com.tencent.mmkv.MMKV;
import presenter.BasePresenter;
import storage.KeyValueStore;

public class MainActivityTest extends BackendTest {

    /** The backend offers a newer version and a popup on every start. */
    @BeforeClass
    public static void newerVersionAndPopupEveryStart() throws Exception {
        // The seed path is relative to the working directory the tests run in.
        JsonObject seed = JsonParser.parseString(Files.readString(Path.of("stubs/server/backend-seed.json"))).getAsJsonObject();
        // Only version_code and home_popup_frequency differ from the usual seed; every other field
        // is kept.
        seed.getAsJsonObject("config").addProperty("version_code", 2);
        seed.getAsJsonObject("config").addProperty("home_popup_frequency", 0);
        File file = File.createTempFile("seed", ".json");
        // The temp file is deleted when the JVM exits, not after this class, so the property has
        // to be cleared separately.
        file.deleteOnExit();
        Files.writeString(file.toPath(), seed.toString());
        // Backend.start reads this property, as the restart in the popup-frequency test shows, so
        // every backend in this class uses the edited seed.
        System.setProperty("backend.seed", file.getPath());
    }

    @AfterClass
    public static void usualSeed() {
        // Cleared so that test classes run later get the usual seed.
        System.clearProperty("backend.seed");
    }

    @Test
    public void loggedOutStartRegistersAVisitorOffersTheUpdateAndItsPopupOpensRecharge() throws Exception {
        // BackendTest has cleared the store and signed out, so this start is a logged-out one.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The popup among this test's dialogs (the popup's holder outlives a test).
        assertTrue(idleUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.img_huodong) != null)
                && MMKV.defaultMMKV().decodeString("userUid", "").startsWith("V") && !backend.deepLinks().isEmpty()));
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof UpdateDialog));
        // Even with no launch link, a deep link is reported, with an empty deepUrl.
        assertEquals("", backend.deepLinks().get(0).get("deepUrl").getAsString());

        ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.img_huodong) != null).findFirst()
                .get().findViewById(R.id.img_huodong).performClick();
        // Tapping the popup image starts the recharge screen.
        assertEquals(RechargeActivityK.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The usual backend's popup frequency (1) shows the popup on a start while none is up. */
    @Test
    public void aStartWithAPopupFrequencyShowsThePopupWhileNoneIsUp() throws Exception {
        backend.stop();
        // The property is cleared only while the new backend starts and is then restored for the
        // other tests. The old backend is stopped first, and BasePresenter is pointed at the new
        // backend's URL.
        String seed = System.clearProperty("backend.seed");
        backend = Backend.start();
        System.setProperty("backend.seed", seed);
        BasePresenter.setBaseUrl(backend.url());
        // An earlier test's popup may still be up (its holder outlives a test): one shown and closed here leaves none.
        BannerDialog.Companion.getInstance().show(Robolectric.buildActivity(Activity.class).setup().get(), List.of(new HomeBannerInfo()));
        ShadowDialog.getLatestDialog().dismiss();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(idleUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.img_huodong) != null)));
    }

    @Test
    public void launchLinkKeepsItsSourceAndOpensTheChapterAndTheDrama() throws Exception {
        UserInfo user = signIn("linked");
        Uri link = Uri.parse("ellatia://open?source=7&bookId=1&chapterId=102&videoId=51");
        // A browser delivers the link as a browsable VIEW intent, which the manifest's filter resolves to the main screen.
        Intent view = new Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving with MATCH_DEFAULT_ONLY succeeds only if the manifest filter also has the
        // DEFAULT category, so this checks the whole filter.
        ActivityInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY).activityInfo;
        assertEquals(MainActivity.class.getName(), target.name);
        // Only an exported activity can be launched by another app.
        assertTrue(target.exported);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, view.setClassName(target.packageName, target.name)).setup().get();
        // The reader opens at once, the player once the drama's details have come.
        assertTrue(idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null
                && shadowOf(main).peekNextStartedActivity().getComponent().getClassName().equals(KVideoPlayerActivity.class.getName())));
        // Robolectric returns started intents newest first, and the peek above leaves the intent
        // in place. So the player, started last, is read here and the reader after it.
        assertEquals(51, shadowOf(main).getNextStartedActivity().getIntExtra("video_id", 0));
        Intent read = shadowOf(main).getNextStartedActivity();
        assertEquals(ReadActivity.class.getName(), read.getComponent().getClassName());
        assertEquals(102, read.getIntExtra("chapter_id", 0));
        // The link's source=7 is kept as sysId and, as checked below, sent to the backend account.
        assertEquals(7, KeyValueStore.mmkv.decodeInt("sysId", 0));
        assertTrue(idleUntil(() -> backend.call("App.Profile.RetrieveAccountInfo", Map.of("token", user.getToken()))
                .getAsJsonObject().get("sys_id").getAsInt() == 7 && !backend.deepLinks().isEmpty()));
        // The reported deepUrl is the whole link string.
        assertEquals(link.toString(), backend.deepLinks().get(0).get("deepUrl").getAsString());
    }

    /** A source or videoId that is not a number is left out; the rest of the link still works. */
    @Test
    public void launchLinkWithNonNumericSourceAndVideoStillOpensTheBookAndRegistersAVisitor() throws Exception {
        Uri link = Uri.parse("ellatia://open?source=newsletter&bookId=1&videoId=latest");
        // This intent has no BROWSABLE category; buildActivity addresses it to MainActivity
        // directly.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup().get();
        Intent detail = nextScreen(main);
        assertEquals(NovelDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("novel_id", 0));
        assertTrue(idleUntil(() -> MMKV.defaultMMKV().decodeString("userUid", "").startsWith("V")));
        // Because source is not a number, sysId keeps the default of 0 that the cleared store
        // gives.
        assertEquals(0, KeyValueStore.mmkv.decodeInt("sysId", 0));
    }

    @Test
    public void resumingRefreshesTheSavedAccount() throws Exception {
        UserInfo user = signIn("returning");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The backend's account changes after start-up; the pause and resume below must bring its
        // coin balance, 110, into the saved user.
        backend.call("App.ProfileLogin.ActionLog", Map.of("token", user.getToken()));
        main.pause().resume();
        assertTrue(idleUntil(() -> "110".equals(UserManager.INSTANCE.getUserInfo().getCoins())));
    }
}
