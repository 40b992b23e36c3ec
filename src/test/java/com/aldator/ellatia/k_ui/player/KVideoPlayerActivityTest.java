/*
 * Drives the drama player against the test backend. It covers opening from the video home; picking
 * episodes from the list sheet; paying for locked episodes with coins, auto-pay or VIP; following
 * the drama; and keeping the episode and position across stop, rotation and return. Static helpers
 * do the shared work: launch builds the player from the intent its launcher makes, and shown finds
 * a resumed fragment of a type anywhere in the fragment tree. playing reads which media the
 * visible episode page holds, and pick opens the episode list and taps a row. Media file names
 * follow the chapter ids, so chapter 5104 plays 5104.mp4.
 */
package com.aldator.ellatia.k_ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.FragmentManager;
import com.aldator.ellatia.k_ui.DengluActivity;
import com.aldator.ellatia.k_ui.RechargeActivityK;
import com.aldator.ellatia.k_ui.VIPActivityK;
import android.widget.TextView;
import org.robolectric.shadows.ShadowDialog;
import android.os.Looper;
import android.view.View;
import app.player.VideoListBottomSheet;
import app.player.VideoPayBottomSheet;
import java.time.Duration;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.player.VideoPlayerFragment;
import app.player.VideoPlayerFragment2;
import com.aldator.ellatia.MainActivity;
import com.aldator.ellatia.MyApplication;
import com.aldator.ellatia.R;
import com.aldator.ellatia.UserInfo;
import com.aldator.ellatia.dev.BackendTest;
import com.aldator.ellatia.k_fragment.home.DuanJuFragment;
import com.aldator.ellatia.k_ui.KVideoPlayerActivity;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.gson.JsonObject;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import storage.KeyValueStore;

public class KVideoPlayerActivityTest extends BackendTest {

    /** The media of the episode page that is playing, or null. */
    static String playing(KVideoPlayerActivity activity) {
        // Only the children of VideoPlayerFragment are searched, and only a resumed
        // VideoPlayerFragment2 counts, so pages the pager keeps off screen are ignored.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof VideoPlayerFragment)) continue;
            for (Fragment page : f.getChildFragmentManager().getFragments()) {
                if (!(page instanceof VideoPlayerFragment2) || !page.isResumed()) continue;
                Player p = ((StyledPlayerView) page.requireView().findViewById(R.id.player_view)).getPlayer();
                // The player view may have no player yet, and a player may have no current item;
                // both cases give null, so callers keep polling.
                MediaItem item = p == null ? null : p.getCurrentMediaItem();
                // The last path segment is the file name, for example 5101.mp4 for chapter 5101.
                if (item != null) return item.localConfiguration.uri.getLastPathSegment();
            }
        }
        return null;
    }

    /** Opens the player with the intent its launcher builds. */
    static KVideoPlayerActivity open(int videoId, int chapterId) {
        return launch(videoId, chapterId).get();
    }

    static ActivityController<KVideoPlayerActivity> launch(int videoId, int chapterId) {
        // A plain caller activity runs the launcher, and the intent it starts builds the player,
        // so the extras are exactly those that start puts.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        KVideoPlayerActivity.Companion.start(caller, videoId, null, chapterId, "Drama", false, false);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        // setup() brings the player to resumed; callers that need later lifecycle steps keep the
        // controller.
        return Robolectric.buildActivity(KVideoPlayerActivity.class, intent).setup();
    }

    static <T extends Fragment> T shown(KVideoPlayerActivity activity, Class<T> type) {
        return shown(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T shown(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            // Searches depth first: a resumed match is returned at once, otherwise the fragment's
            // children are searched, and only for fragments that are added.
            if (type.isInstance(f) && f.isResumed()) return type.cast(f);
            T found = f.isAdded() ? shown(f.getChildFragmentManager(), type) : null;
            if (found != null) return found;
        }
        return null;
    }

    /** Opens the episode list and taps episode n (from 1). */
    static void pick(KVideoPlayerActivity activity, int n) throws Exception {
        // The list opens at most once in two seconds.
        View open = shown(activity, VideoPlayerFragment.class).requireView().findViewById(R.id.showVideosLayout);
        // While the sheet is not shown, each poll taps again, so a tap that the throttle ignored
        // is retried later; the row list must also have laid out at least one row.
        assertTrue(idleUntil(() -> (shown(activity, VideoListBottomSheet.class) != null || !open.performClick())
                && list(activity) != null && list(activity).getChildCount() > 0));
        // Positions start at 0, so episode n is at n - 1. Scrolling first gives that row a view
        // holder, since findViewHolderForAdapterPosition has none for rows that are not laid out.
        list(activity).scrollToPosition(n - 1);
        shadowOf(Looper.getMainLooper()).idle();
        list(activity).findViewHolderForAdapterPosition(n - 1).itemView.performClick();
        // The idle lets the tap's work run before the caller starts polling.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView list(KVideoPlayerActivity activity) {
        return shown(activity, VideoListBottomSheet.class).requireView().findViewById(R.id.videoListRecycleView);
    }

    private int coins(UserInfo user) {
        // Reads the account's coin balance from the server.
        return ((JsonObject) backend.call("App.Profile.RetrieveAccountInfo", Map.of("token", user.getToken()))).get("coins").getAsInt();
    }

    @Test
    public void aTapOnTheVideoHomeOpensThePlayerOnTheFirstEpisodeAndLogsTheView() throws Exception {
        UserInfo user = signIn("viewer");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The video home is the second of the main screen's fragments.
        DuanJuFragment home = (DuanJuFragment) main.getFragments().get(1);
        RecyclerView row = home.requireView().findViewById(R.id.rv_jingxuan);
        assertTrue(idleUntil(() -> row.getChildCount() > 0));
        row.getChildAt(0).performClick();
        Intent intent = nextScreen(main);
        // The video id is read from the intent the row built, so the test does not depend on which
        // drama the home lists first.
        int videoId = intent.getIntExtra("video_id", 0);

        KVideoPlayerActivity player = Robolectric.buildActivity(KVideoPlayerActivity.class, intent).setup().get();
        // The first episode's chapter id is videoId * 100 + 1; for drama 51 that is 5101.mp4.
        assertTrue(idleUntil(() -> (videoId * 100 + 1 + ".mp4").equals(playing(player))));
        JsonObject[] views = new JsonObject[1];
        // The array keeps the response the condition read last, so its chapter id can be checked
        // after the wait.
        assertTrue(idleUntil(() -> (views[0] = (JsonObject) backend.call("App.Broadcast.ViewRecord", Map.of("token", user.getToken())))
                .getAsJsonArray("items").size() > 0));
        assertEquals(videoId * 100 + 1, views[0].getAsJsonArray("items").get(0).getAsJsonObject().get("chapter_id").getAsInt());
    }

    @Test
    public void pickedEpisodesPlayWhenFreeAreBoughtInThePaySheetThenAutomaticallyAndTheDramaResumesThere() throws Exception {
        UserInfo user = signIn("picker");
        // Chapter 0 opens drama 51 at episode 1.
        KVideoPlayerActivity player = open(51, 0);
        assertTrue(idleUntil(() -> "5101.mp4".equals(playing(player))));
        // Episode 2 plays as soon as it is picked, without payment.
        pick(player, 2);
        assertTrue(idleUntil(() -> "5102.mp4".equals(playing(player))));

        // Episode 4 opens the pay sheet instead of playing.
        pick(player, 4);
        assertTrue(idleUntil(() -> shown(player, VideoPayBottomSheet.class) != null));
        View sheet = shown(player, VideoPayBottomSheet.class).requireView();
        // auto_pay_off_button turns auto-pay on; the local repository row for drama 51 must record
        // isAuto 1 before anything is bought.
        sheet.findViewById(R.id.auto_pay_off_button).performClick();
        // The switch's answer records auto-pay on in a row of its own, which must not come after the purchase's.
        assertTrue(idleUntil(() -> MyApplication.getInstance().getAutoPayVideoChapterRepository().getDao().findId(51) != null));
        assertEquals(1, MyApplication.getInstance().getAutoPayVideoChapterRepository().findId(51).isAuto);
        sheet.findViewById(R.id.buy_button).performClick();
        assertTrue(idleUntil(() -> "5104.mp4".equals(playing(player))));
        // The purchase takes 20 coins, leaving 80.
        assertEquals(80, coins(user));
        // Auto-pay is recorded once the server has accepted it, a request of its own after the purchase.
        assertTrue(idleUntil(() -> MyApplication.getInstance().getAutoPayVideoChapterRepository().findId(51).isAuto == 1));
        // With auto-pay on, episode 5 is bought without the sheet: 20 more coins, leaving 60.
        pick(player, 5);
        assertTrue(idleUntil(() -> "5105.mp4".equals(playing(player))));
        assertEquals(60, coins(user));
        // Reopened with chapter 5101, the drama must still play 5105, the last episode it reached.
        KVideoPlayerActivity again = open(51, 5101);
        assertTrue(idleUntil(() -> "5105.mp4".equals(playing(again))));
    }

    @Test
    public void aLockedEpisodeOpensThePaySheetWhichOffersVipAndBuysThenPlaysIt() throws Exception {
        UserInfo user = signIn("buyer");
        // Chapter 5104 is locked for this user, so the pay sheet opens at once.
        KVideoPlayerActivity player = open(51, 5104);
        assertTrue(idleUntil(() -> shown(player, VideoPayBottomSheet.class) != null));
        View sheet = shown(player, VideoPayBottomSheet.class).requireView();
        assertEquals(player.getString(R.string.buy_vip), ((TextView) sheet.findViewById(R.id.vip_text)).getText().toString());
        // vip_button opens the VIP screen while the sheet stays in place, so buy_button can still
        // be tapped afterwards.
        sheet.findViewById(R.id.vip_button).performClick();
        assertEquals(VIPActivityK.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());

        sheet.findViewById(R.id.buy_button).performClick();
        assertTrue(idleUntil(() -> "5104.mp4".equals(playing(player))));
        assertEquals(80, coins(user));
    }

    @Test
    public void tooFewCoinsSendTheBuyerToRecharge() throws Exception {
        UserInfo user = signIn("short");
        // These five purchases of episodes 4 to 8 of drama 51 leave the account with no coins, as
        // the last assertion confirms; the account is then signed in again.
        for (int id = 5104; id <= 5108; id++) {
            backend.call("App.BroadcastEpisode.SingleAcquisition", Map.of("token", user.getToken(), "chapter_id", "" + id));
        }
        signIn("short");
        // Episode 4 of drama 53 is locked, and with no coins buy must send the user to recharge
        // without charging anything.
        KVideoPlayerActivity player = open(53, 5304);
        assertTrue(idleUntil(() -> shown(player, VideoPayBottomSheet.class) != null));
        shown(player, VideoPayBottomSheet.class).requireView().findViewById(R.id.buy_button).performClick();
        assertEquals(RechargeActivityK.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, coins(user));
    }

    @Test
    public void followsAndUnfollowsFromThePlayerTheListAndTheCloseDialog() throws Exception {
        UserInfo user = signIn("follower");
        KVideoPlayerActivity player = open(51, 0);
        // Any playing episode will do; this test only needs the page to be ready.
        assertTrue(idleUntil(() -> playing(player) != null));
        View page = shown(player, VideoPlayerFragment.class).requireView();
        TextView label = page.findViewById(R.id.tv_zhuiju);
        page.findViewById(R.id.layout_zhuiju).performClick();
        // Each tap must flip both the server's shelf flag and the label text, so the two are
        // polled together.
        assertTrue(idleUntil(() -> follows(user) && player.getString(R.string.zhuiju_true).contentEquals(label.getText())));
        page.findViewById(R.id.layout_zhuiju).performClick();
        assertTrue(idleUntil(() -> !follows(user) && player.getString(R.string.zhuiju).contentEquals(label.getText())));

        // Three seconds are idled so the list button's throttle cannot swallow this tap, which is
        // made only once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        page.findViewById(R.id.showVideosLayout).performClick();
        assertTrue(idleUntil(() -> shown(player, VideoListBottomSheet.class) != null));
        View follow = shown(player, VideoListBottomSheet.class).requireView().findViewById(R.id.btnZhuiJu);
        follow.performClick();
        // Following from the list hides its follow button as INVISIBLE, not GONE.
        assertTrue(idleUntil(() -> follows(user) && follow.getVisibility() == View.INVISIBLE));

        // The drama is unfollowed on the server only, so it is unfollowed when back is tapped; the
        // dialog's add button must follow again and finish the player.
        backend.call("App.Broadcast.RemoveFromCollection", Map.of("token", user.getToken(), "video_ids", "51"));
        page.findViewById(R.id.videoBackLayout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.drc_add_video_shelf).performClick();
        assertTrue(idleUntil(() -> follows(user) && player.isFinishing()));
    }

    private boolean follows(UserInfo user) {
        // An is_videoshelf of 1 means drama 51 is on the user's shelf.
        return ((JsonObject) backend.call("App.Broadcast.Investigation", Map.of("token", user.getToken(), "id", "51")))
                .get("is_videoshelf").getAsInt() == 1;
    }

    @Test
    public void aVipPlaysTheVipEpisodesWithoutPaying() throws Exception {
        UserInfo user = signIn("vip");
        // Goods 12 is ordered, marked paid in the test backend and validated, and after that the
        // test expects VIP episodes to play for free.
        String order = ((JsonObject) backend.call("App.Monetary.InitiateTransaction", Map.of("token", user.getToken(), "goods_id", "12")))
                .get("order_no").getAsString();
        backend.markPaid(order);
        backend.call("App.Monetary.ValidateTransactionByPaypal", Map.of("token", user.getToken(), "order_no", order));
        KVideoPlayerActivity player = open(51, 5104);
        assertTrue(idleUntil(() -> "5104.mp4".equals(playing(player))));
        // The VIP episode played without spending any of the 100 coins.
        assertEquals(100, coins(user));
    }

    @Test
    public void aGuestIsSentToLoginToBuy() throws Exception {
        // With no sign-in, a guest's buy must open login.
        KVideoPlayerActivity player = open(51, 5104);
        assertTrue(idleUntil(() -> shown(player, VideoPayBottomSheet.class) != null));
        shown(player, VideoPayBottomSheet.class).requireView().findViewById(R.id.buy_button).performClick();
        assertEquals(DengluActivity.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEpisodeLeftMidwayGoesOnFromThereOnReturn() throws Exception {
        signIn("returner");
        ActivityController<KVideoPlayerActivity> controller = launch(51, 0);
        KVideoPlayerActivity player = controller.get();
        assertTrue(idleUntil(() -> "5101.mp4".equals(playing(player))));
        StyledPlayerView view = shown(player, VideoPlayerFragment2.class).requireView().findViewById(R.id.player_view);
        Player left = view.getPlayer();
        // Seeks to 5000 ms. After stop and restart, the view must hold a new player, and that
        // player must stand at the same position.
        left.seekTo(5000);
        controller.pause().stop();
        controller.restart().resume();
        assertTrue(idleUntil(() -> "5101.mp4".equals(playing(player)) && view.getPlayer() != left));
        assertEquals(5000, view.getPlayer().getCurrentPosition());
    }

    @Test
    public void aFollowFromTheListIsKeptWhenTheListClosesBeforeTheAnswer() throws Exception {
        UserInfo user = signIn("closer");
        KVideoPlayerActivity player = open(51, 0);
        assertTrue(idleUntil(() -> playing(player) != null));
        shown(player, VideoPlayerFragment.class).requireView().findViewById(R.id.showVideosLayout).performClick();
        assertTrue(idleUntil(() -> shown(player, VideoListBottomSheet.class) != null));
        VideoListBottomSheet sheet = shown(player, VideoListBottomSheet.class);
        sheet.requireView().findViewById(R.id.btnZhuiJu).performClick();
        // The sheet is dismissed at once, before the follow's answer arrives; the flag stored
        // under the user id and drama id must still be set.
        sheet.dismissNow();
        assertTrue(idleUntil(() -> KeyValueStore.mmkv.decodeBool(user.getId() + "zhuiju51", false)));
        assertTrue(follows(user));
    }

    @Test
    public void aRotationWithTheEpisodeListOpenRebuildsThePlayerAtTheEpisodeShown() throws Exception {
        signIn("rotator");
        ActivityController<KVideoPlayerActivity> controller = launch(51, 5102);
        assertTrue(idleUntil(() -> "5102.mp4".equals(playing(controller.get()))));
        shown(controller.get(), VideoPlayerFragment.class).requireView().findViewById(R.id.showVideosLayout).performClick();
        assertTrue(idleUntil(() -> shown(controller.get(), VideoListBottomSheet.class) != null
                && list(controller.get()) != null && list(controller.get()).getChildCount() > 0));

        // recreate destroys and rebuilds the activity as a rotation does, with the list sheet
        // still open.
        KVideoPlayerActivity rotated = controller.recreate().get();
        assertTrue(idleUntil(() -> "5102.mp4".equals(playing(rotated))));
        // The rebuilt activity must hold exactly one VideoPlayerFragment, not a restored one next
        // to a new one.
        assertEquals(1, rotated.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof VideoPlayerFragment).count());
    }
}
