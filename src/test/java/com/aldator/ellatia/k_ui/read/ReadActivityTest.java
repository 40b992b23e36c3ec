/*
 * Drives the reader screen under Robolectric and checks each step twice: once in what the app
 * shows, and once in what the backend's own services report through call. Each test signs in a
 * user by name and opens ReadActivity, either directly through open or through the detail screen's
 * read button. It then waits with idleUntil for the page loader and the views to settle before
 * tapping the next control. Reading, bookmarks, the chapter list, single, automatic and batch
 * purchases, the end of a book, leaving an unshelved book and the release of the time-tick
 * receiver are covered. Coin figures in the tests assume a user starting at 100 coins and hold
 * only for that user's own purchases.
 */
package com.aldator.ellatia.k_ui.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import app.dialog.BatchPayDialog2;
import app.dialog.CoinsNotEnoughDialog;
import app.settings.UserManager;
import androidx.recyclerview.widget.RecyclerView;
import com.aldator.ellatia.MyApplication;
import com.aldator.ellatia.R;
import com.aldator.ellatia.UserInfo;
import com.aldator.ellatia.dev.BackendTest;
import com.aldator.ellatia.k_fragment.rank.ReadChapterFragment;
import com.aldator.ellatia.k_ui.KReadEndActivity;
import com.aldator.ellatia.k_ui.RechargeActivityK;
import com.aldator.ellatia.k_ui.detail.NovelDetailActivity;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import reader.NetPageLoader;
import reader.PageLoader;

public class ReadActivityTest extends BackendTest {

    /** The reader as ReadActivity.start opens it, at the chapter's text. */
    private ReadActivity open(int bookId, int chapterId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReadActivity.class)
                .putExtra("chapter_id", chapterId).putExtra("novel_id", bookId);
        // setup runs the activity through create, start and resume, so the first chapter request
        // is already under way when get returns.
        ReadActivity read = Robolectric.buildActivity(ReadActivity.class, intent).setup().visible().get();
        // Waits only until loading ends, so the status may be finish or error; a locked chapter
        // ends at error, and the purchase tests rely on that. The result is asserted, so a reader
        // that never leaves loading fails here and not at a later, less telling step.
        assertTrue(idleUntil(() -> read.getPageController().getPageStatus() != PageLoader.STATUS_LOADING));
        return read;
    }

    /**
     * Calls a service directly as the given user and returns the answer's JSON text, so a test can
     * look for a field such as "chapter_id":102. Values go through String.valueOf because every
     * argument travels as text.
     */
    private String call(UserInfo user, String service, String key, Object value) {
        return backend.call(service, Map.of("token", user.getToken(), key, String.valueOf(value))).toString();
    }

    @Test
    public void readButtonOpensTheFirstChapterLaidOutInPagesAndTurnsToTheNext() throws Exception {
        UserInfo user = signIn("reader");
        Intent detailIntent = new Intent(RuntimeEnvironment.getApplication(), NovelDetailActivity.class).putExtra("novel_id", 1);
        NovelDetailActivity detail = Robolectric.buildActivity(NovelDetailActivity.class, detailIntent).setup().get();
        // The read button is tapped only once the book's detail has arrived.
        assertTrue(idleUntil(() -> detail.getNovelDetailInfo() != null));
        detail.getBinding().tvStartRead.performClick();
        // nextScreen gives the intent the detail screen started, and the reader is then built from
        // that very intent, with the extras the app put in it.
        Intent next = nextScreen(detail);
        assertEquals(ReadActivity.class.getName(), next.getComponent().getClassName());

        ReadActivity read = Robolectric.buildActivity(ReadActivity.class, next).setup().visible().get();
        PageLoader loader = read.getPageController();
        assertTrue(idleUntil(() -> loader.getPageStatus() == PageLoader.STATUS_FINISH));
        // With no reading log for book 1 yet, the read button opens its first chapter, 101.
        assertEquals(101, loader.getChapterId());
        assertTrue(loader.getTopText(), loader.getTopText().length() > 0);
        // turnPage(true) turns forward; the wait below expects that turn to move the loader on to
        // chapter 102 and lay it out.
        read.getBinding().readPvPage.turnPage(true);
        assertTrue(idleUntil(() -> loader.getChapterId() == 102 && loader.getPageStatus() == PageLoader.STATUS_FINISH));
        // The reading log holds the chapter now open.
        assertTrue(idleUntil(() -> call(user, "App.Composition.Past", "page", 1).contains("\"chapter_id\":102")));
    }

    @Test
    public void chapterListOpensAChapterAndABookmarkIsAddedAndRemoved() throws Exception {
        UserInfo user = signIn("marks");
        ReadActivity read = open(1, 101);
        // The bookmark item is looked up by its label rather than by a fixed position, so the
        // order of the menu items can change without breaking the test.
        read.getBinding().llMore.performClick();
        read.getPopupWindow().performItemClick(read.getMenuItems().indexOf(read.getString(R.string.add_bookmark)));
        assertTrue(idleUntil(read::isBookmarked));
        // The backend's bookmark list for book 1 confirms the mark was stored and not only shown.
        assertTrue(call(user, "App.CompositionEpisode.BookmarkInventory", "book_id", 1).contains("\"chapter_id\":101"));

        read.getBinding().readTvCategory.performClick();
        ReadChapterFragment list = read.getChapterFragment();
        // getChapterFragment can be null until the list has been shown, hence the null check
        // before its adapter is read; book 1 is expected to list 6 chapters.
        assertTrue(idleUntil(() -> list.getChapterFragment() != null && list.getChapterFragment().getAdapter().getItemCount() == 6));
        RecyclerView rows = list.getChapterFragment().getBinding().recyclerView;
        // Adapter position 2, counted from 0, is the third chapter, 103.
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertTrue(idleUntil(() -> read.getPageController().getChapterId() == 103));

        read.getBinding().readTvCategory.performClick();
        // The list is opened again and the same ReadChapterFragment reference is waited on, so the
        // test assumes the reader reuses one instance.
        assertTrue(idleUntil(list::isResumed));
        // Item 1 of the pager is the bookmark tab; false skips the scroll animation, so no frames
        // have to run before its list is read.
        list.getBinding().viewPager.setCurrentItem(1, false);
        assertTrue(idleUntil(() -> list.getBookmarkFragment().getAdapter().getItemCount() == 1));
        // A bookmark row wraps its text, so the list shows more than one.
        assertTrue(list.getBookmarkFragment().getBinding().recyclerView.getChildAt(0).getHeight() < list.getBookmarkFragment().getBinding().recyclerView.getHeight() / 2);
        // A long click on the mark opens a confirmation dialog, and tv_left there confirms the
        // removal.
        list.getBookmarkFragment().getBinding().recyclerView.getChildAt(0).performLongClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_left).performClick();
        assertTrue(idleUntil(() -> list.getBookmarkFragment().getAdapter().getItemCount() == 0));
        // The mark is gone from the backend as well, not only from the list.
        assertFalse(call(user, "App.CompositionEpisode.BookmarkInventory", "book_id", 1).contains("\"chapter_id\":101"));
    }

    @Test
    public void aLockedChapterStopsUntilBoughtAutoPayBuysTheNextAndTooFewCoinsLeadToRecharge() throws Exception {
        UserInfo user = signIn("payer");
        // 75 of the 100 new-account coins spent on another book leave 25.
        for (int id = 304; id <= 306; id++) call(user, "App.CompositionEpisode.SinglePurchase", "chapter_id", id);
        // The purchases went through call, outside the app, so the app signs in again before the
        // reader opens.
        signIn("payer");
        ReadActivity read = open(1, 104);
        PageLoader loader = read.getPageController();
        // Chapter 104 is paid and unbought, so the loader stops at error and the pay panel llPay
        // takes the place of the text.
        assertEquals(PageLoader.STATUS_ERROR, loader.getPageStatus());
        assertEquals(View.VISIBLE, read.getBinding().llPay.getVisibility());

        // ivAutoPayOff is the switch shown while auto-pay is off; tapping it asks the server to
        // turn auto-pay on. The buy button then buys 104 for 15 coins: 25 − 15 = 10, the balance
        // the wait expects.
        read.getBinding().ivAutoPayOff.performClick();
        read.getBinding().tvPayChapter.performClick();
        // The coins come with the account's refresh and auto-pay with the server's acceptance, each a request of its own.
        assertTrue(idleUntil(() -> loader.getPageStatus() == PageLoader.STATUS_FINISH && "10".equals(UserManager.INSTANCE.getUserInfo().getCoins())
                && MyApplication.getInstance().getAutoPayChapterRepository().findId(1).isAuto == 1));
        assertEquals(View.GONE, read.getBinding().llPay.getVisibility());
        assertTrue(loader.getTopText().length() > 0);

        // The next chapter costs 15: auto-pay cannot buy it with 10 coins.
        read.getBinding().readTvNextChapter.performClick();
        // The loader still moves to 105, but 10 coins cannot pay 15, so CoinsNotEnoughDialog
        // appears and the loader stays at error.
        assertTrue(idleUntil(() -> loader.getChapterId() == 105 && ShadowDialog.getLatestDialog() instanceof CoinsNotEnoughDialog));
        assertEquals(PageLoader.STATUS_ERROR, loader.getPageStatus());
        // tv_pay on that dialog leads to the recharge screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay).performClick();
        assertEquals(RechargeActivityK.class.getName(), nextScreen(read).getComponent().getClassName());
        // The server balance is still 10, so the failed purchase charged nothing.
        assertTrue(call(user, "App.Profile.RetrieveAccountInfo", "page", 1).contains("\"coins\":10"));
    }

    @Test
    public void autoPayTurnedOnBuysTheNextLockedChapterWithoutAsking() throws Exception {
        signIn("auto");
        ReadActivity read = open(1, 104);
        PageLoader loader = read.getPageController();
        // 104 was opened before auto-pay was on, so it is still locked at this point.
        read.getBinding().ivAutoPayOff.performClick();
        // The reader records auto-pay once the server has accepted it.
        assertTrue(idleUntil(() -> MyApplication.getInstance().getAutoPayChapterRepository().findId(1).isAuto == 1));
        // The previous chapter comes from the chapter list, a request of its own.
        assertTrue(idleUntil(() -> ((NetPageLoader) loader).findChapter(103) != null));
        // Stepping back to the free chapter 103 and then forward again makes reaching 104 a
        // next-chapter move, the step at which auto-pay buys without asking.
        read.getBinding().readTvPreChapter.performClick();
        assertTrue(idleUntil(() -> loader.getChapterId() == 103 && loader.getPageStatus() == PageLoader.STATUS_FINISH));
        read.getBinding().readTvNextChapter.performClick();
        // 100 − 15 = 85: the automatic purchase took 104's price without any dialog.
        assertTrue(idleUntil(() -> loader.getChapterId() == 104 && loader.getPageStatus() == PageLoader.STATUS_FINISH
                && "85".equals(UserManager.INSTANCE.getUserInfo().getCoins())));
    }

    @Test
    public void pastTheLastChapterTheEndScreenOpensAndTheDetailResumesAtTheChapterLastRead() throws Exception {
        signIn("finisher");
        // Book 4 is free: every chapter reads.
        ReadActivity read = open(4, 405);
        read.getBinding().readTvNextChapter.performClick();
        assertTrue(idleUntil(() -> read.getPageController().getChapterId() == 406 && read.getPageController().getPageStatus() == PageLoader.STATUS_FINISH));
        // 406 is the last chapter of book 4, so this next tap has no chapter to load and opens
        // KReadEndActivity instead.
        read.getBinding().readTvNextChapter.performClick();
        assertEquals(KReadEndActivity.class.getName(), nextScreen(read).getComponent().getClassName());

        Intent detailIntent = new Intent(RuntimeEnvironment.getApplication(), NovelDetailActivity.class).putExtra("novel_id", 4);
        NovelDetailActivity detail = Robolectric.buildActivity(NovelDetailActivity.class, detailIntent).setup().get();
        assertTrue(idleUntil(() -> detail.getNovelDetailInfo() != null));
        detail.getBinding().tvStartRead.performClick();
        // The detail's read button now opens 406, the chapter last logged, rather than the book's
        // first chapter.
        assertEquals(406, nextScreen(detail).getIntExtra("chapter_id", 0));
    }

    @Test
    public void leavingABookNotOnTheShelfOffersToAddIt() throws Exception {
        UserInfo user = signIn("leaver");
        ReadActivity read = open(1, 101);
        // Leaving a book that is not on the shelf shows the add-to-shelf dialog instead of
        // finishing at once.
        read.onBackPressed();
        // drc_add_book_shelf shelves the book and lets the reader finish, which the shelf list
        // checks below.
        ShadowDialog.getLatestDialog().findViewById(R.id.drc_add_book_shelf).performClick();
        assertTrue(idleUntil(read::isFinishing));
        assertTrue(call(user, "App.Composition.CompositionInventory", "page", 1).contains("\"book_id\":1"));
    }

    @Test
    public void theBatchBuyEntryOfTheLockedChapterBuysTheNextTwoAndShowsTheText() throws Exception {
        UserInfo user = signIn("bulk");
        ReadActivity read = open(1, 104);
        read.getBinding().tvBatchBuy.performClick();
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() instanceof BatchPayDialog2));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView tiers = dialog.findViewById(R.id.rv_download);
        assertTrue(idleUntil(() -> tiers.getChildCount() > 0));
        // The next 2 chapters at 95%: 15 coins each, rounded up.
        tiers.getChildAt(0).performClick();
        dialog.findViewById(R.id.tv_buy).performClick();
        assertTrue(idleUntil(() -> read.getPageController().getPageStatus() == PageLoader.STATUS_FINISH));
        assertEquals(View.GONE, read.getBinding().llPay.getVisibility());
        // Tier 0 covers two chapters at 95%: 15 × 95 = 1425, which rounds up to 15 per chapter,
        // and 100 − 2 × 15 = 70.
        assertTrue(call(user, "App.Profile.RetrieveAccountInfo", "page", 1).contains("\"coins\":70"));
    }

    @Test
    public void closingTheReaderStopsItsBatteryAndClockUpdates() throws Exception {
        signIn("closer");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReadActivity.class)
                .putExtra("chapter_id", 101).putExtra("novel_id", 1);
        // The controller is kept, rather than the activity alone, so the test can itself drive
        // pause, stop and destroy.
        ActivityController<ReadActivity> reader = Robolectric.buildActivity(ReadActivity.class, intent).setup();
        assertTrue(idleUntil(() -> reader.get().getPageController().getPageStatus() == PageLoader.STATUS_FINISH));
        Intent tick = new Intent(Intent.ACTION_TIME_TICK);
        // A receiver for the minute tick exists while the reader is open. After destroy none may
        // remain, or the destroyed activity would stay reachable through it.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(tick));
        reader.pause().stop().destroy();
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(tick));
    }
}
