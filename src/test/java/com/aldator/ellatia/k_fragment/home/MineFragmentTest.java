/*
 * Checks the mine tab, fragment 3 of MainActivity: its account header, the balance refresh on
 * resume, an account fetched after an outside sign-in and the screen each entry opens. Every test
 * builds MainActivity, switches to the tab with mineTab and reads TextViews through text.
 * backend.call prepares or checks data on the server side.
 */
package com.aldator.ellatia.k_fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import app.settings.UserManager;
import com.aldator.ellatia.MainActivity;
import com.aldator.ellatia.R;
import com.aldator.ellatia.UserInfo;
import com.aldator.ellatia.dev.BackendTest;
import com.aldator.ellatia.k_ui.JinBiMingXiActivity;
import com.aldator.ellatia.k_ui.KBookActivity;
import com.aldator.ellatia.k_ui.KSettingActivity;
import com.aldator.ellatia.k_ui.RechargeActivityK;
import com.aldator.ellatia.k_ui.VIPActivityK;
import com.aldator.ellatia.k_ui.VipOpenRecordActivity;
import com.aldator.ellatia.k_ui.WelfareActivity;
import com.aldator.ellatia.k_ui.autopay.AutoPayActivity;
import com.aldator.ellatia.k_ui.fankui.FanKuiActivity;
import com.aldator.ellatia.k_ui.pinglun.MyCommentActivity;
import com.google.firebase.auth.FirebaseAuth;
import java.time.Duration;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MineFragmentTest extends BackendTest {

    /** Opens the app on the mine tab, as a tap on the fourth tab does. */
    private static View mineTab(MainActivity main) {
        // Selects tab 3 and returns that fragment's view; requireView throws if the view is not
        // yet created.
        main.getBinding().tabLayout.getTabAt(3).select();
        return main.getFragments().get(3).requireView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void signedInTabShowsTheAccountCoinsAndTheReplyDot() throws Exception {
        UserInfo user = signIn("mine-1");
        // The user comments on book 2, and the comment's id is read back so that a second user,
        // mine-2, can reply to it.
        backend.call("App.CompositionComment.AddFeedback", Map.of("token", user.getToken(), "book_id", "2", "content", "Maps!"));
        String mine = backend.call("App.CompositionComment.MyFeedbackInventory", Map.of("token", user.getToken()))
                .getAsJsonObject().getAsJsonArray("items").get(0).getAsJsonObject().get("id").getAsString();
        String other = backend.call("App.Permission.ExternalAccess", Map.of("uid", "mine-2", "token", "t"))
                .getAsJsonObject().get("token").getAsString();
        // The reply is tied to the first comment through comment_id, and the test then expects
        // fm_msg_dot to show for the first user.
        backend.call("App.CompositionComment.AddFeedback", Map.of("token", other, "book_id", "2", "comment_id", mine, "content", "Yes"));

        View root = mineTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertTrue(idleUntil(() -> root.findViewById(R.id.fm_msg_dot).getVisibility() == View.VISIBLE));
        assertEquals(user.getUser_name(), text(root, R.id.loginText));
        assertEquals("ID:" + user.getId(), text(root, R.id.loginText2));
        // A fresh account's balance text includes 100.
        assertTrue(text(root, R.id.balance).contains("100"));
    }

    /** Coming back to the tab signed in, it shows the balance the server now holds, not the one saved before. */
    @Test
    public void resumingShowsTheBalanceTheServerNowHolds() throws Exception {
        // Opened signed out, so that no account request is under way when the tab resumes.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        View root = mineTab(main.get());
        // The tab must already be resumed before signIn, so the later resume is the step that must
        // load the new account.
        assertTrue(idleUntil(() -> main.get().getFragments().get(3).isResumed()));
        UserInfo user = signIn("mine-5");
        // ActionLog raises the server's balance from 100 to 110 after the app last read it.
        backend.call("App.ProfileLogin.ActionLog", Map.of("token", user.getToken()));
        // Pausing and resuming the activity resumes the tab, which must then show 110.
        main.pause().resume();
        assertTrue(idleUntil(() -> text(root, R.id.balance).contains("110")));
    }

    @Test
    public void aSignInWithoutLocalAccountFetchesTheAccountByExternalAccess() throws Exception {
        // Only FirebaseAuth holds a signed-in user here; UserManager has no account yet.
        FirebaseAuth.getInstance().signInLocalUser("mine-3", "Reader", "mine-3@localhost");
        View root = mineTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertTrue(idleUntil(() -> UserManager.INSTANCE.isLoggedIn()));
        // Read back through ExternalAccess, the server's account for mine-3 must carry device_id
        // test-device.
        assertEquals("test-device", backend.call("App.Permission.ExternalAccess", Map.of("uid", "mine-3", "token", "t"))
                .getAsJsonObject().get("device_id").getAsString());
        // The shown ID must be the one UserManager received.
        assertTrue(idleUntil(() -> text(root, R.id.loginText2).equals("ID:" + UserManager.INSTANCE.getUserInfo().getId())));
    }

    @Test
    public void everyEntryOpensItsScreen() throws Exception {
        signIn("mine-4");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = mineTab(main);
        // Lets one second of posted work run before the started intents are drained.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        while (shadowOf(main).getNextStartedActivity() != null) ;
        // Pairs each entry's view id with the activity it must start; the VIP entry and the banner
        // both open VIPActivityK.
        Object[][] entries = {{R.id.mineAccountBack, RechargeActivityK.class}, {R.id.mineAccountVip, VIPActivityK.class},
                {R.id.toAccountDetail, JinBiMingXiActivity.class}, {R.id.toVipRecord, VipOpenRecordActivity.class},
                {R.id.toQianDao, WelfareActivity.class}, {R.id.mineSetting, KSettingActivity.class},
                {R.id.myComment, MyCommentActivity.class}, {R.id.toAutoBuy, AutoPayActivity.class},
                {R.id.llHelpAndFeedback, FanKuiActivity.class}, {R.id.toDownload, KBookActivity.class}, {R.id.mineBanner, VIPActivityK.class}};
        assertTrue(idleUntil(() -> root.findViewById(R.id.mineBanner).hasOnClickListeners())); // the banner of position 1 opens VIP
        for (Object[] e : entries) {
            root.findViewById((int) e[0]).performClick();
            assertEquals(((Class<?>) e[1]).getName(), nextScreen(main).getComponent().getClassName());
        }
        root.findViewById(R.id.customer).performClick();
        assertEquals("mailto:support@localhost", nextScreen(main).getDataString());
        root.findViewById(R.id.fm_msg_layout).performClick();
        // The message centre's URL travels in the extras, so their text is searched for the
        // service name.
        assertTrue(nextScreen(main).getExtras().toString().contains("Feedback_Collect.Submissions"));
    }
}
