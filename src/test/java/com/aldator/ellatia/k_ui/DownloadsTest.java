/*
 * Robolectric tests of batch download, from the novel detail's dialog through the downloaded-books
 * and chapter screens to the reader. A signed-in user buys the first tier. The test then waits
 * until DownloadFiles can load the chapters and checks the coin balance on the backend. It also
 * covers deleting from the book list in edit mode. The second test cuts the network by pointing
 * BasePresenter at a dead address while the download is pending. It restores the address and buys
 * again to check that the lost chapter is fetched anew.
 */
package com.aldator.ellatia.k_ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.dialog.BatchDownloadDialog;
import com.aldator.ellatia.MyApplication;
import com.aldator.ellatia.R;
import com.aldator.ellatia.UserInfo;
import com.aldator.ellatia.dev.BackendTest;
import com.aldator.ellatia.k_ui.detail.NovelDetailActivity;
import com.aldator.ellatia.k_ui.read.ReadActivity;
import download.DownloadFiles;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import presenter.BasePresenter;

public class DownloadsTest extends BackendTest {

    @Test
    public void batchDownloadBuysTwoChaptersSavesTheReadableTextAndTheDownloadsOpenInTheReader() throws Exception {
        UserInfo user = signIn("downloader");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NovelDetailActivity.class).putExtra("novel_id", 1);
        NovelDetailActivity detail = Robolectric.buildActivity(NovelDetailActivity.class, intent).setup().get();
        // The download button needs the detail loaded first, so the test waits for it.
        assertTrue(idleUntil(() -> detail.getNovelDetailInfo() != null));
        detail.getBinding().llDetailDownload.performClick();
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() instanceof BatchDownloadDialog));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView tiers = dialog.findViewById(R.id.rv_download);
        // The dialog shows three tiers. The first carries the buyable tag and the third is the
        // all-chapters tier.
        assertTrue(idleUntil(() -> tiers.getChildCount() == 3));
        assertEquals(dialog.getContext().getString(R.string.can_buy_tag), ((TextView) tiers.getChildAt(0).findViewById(R.id.buyable_tag)).getText().toString());
        assertEquals(dialog.getContext().getString(R.string.all_chapters), ((TextView) tiers.getChildAt(2).findViewById(R.id.all_chapters_text)).getText().toString());
        // The first tier: the next 2 chapters at 95%, 15 coins each rounded up.
        tiers.getChildAt(0).performClick();
        dialog.findViewById(R.id.tv_buy).performClick();
        // Chapter 105 is the last to appear, so waiting on it covers the whole run. Chapter 101
        // must also be saved, and 106 must not, which marks where the range ends.
        assertTrue(idleUntil(() -> DownloadFiles.loadChapter(105) != null));
        assertNotNull(DownloadFiles.loadChapter(101));
        assertNull(DownloadFiles.loadChapter(106));
        // The account JSON, read as a string, must show the balance after the charge.
        assertTrue(backend.call("App.Profile.RetrieveAccountInfo", Map.of("token", user.getToken())).toString().contains("\"coins\":70"));

        // The downloaded books, their chapters, and a chapter opens in the reader.
        KBookActivity books = Robolectric.buildActivity(KBookActivity.class).setup().visible().get();
        // The downloaded-books screen lists one book, the novel bought above.
        assertTrue(idleUntil(() -> books.getBinding().recyclerView.getChildCount() == 1));
        books.getBinding().recyclerView.getChildAt(0).performClick();
        KChapterActivity chapters = Robolectric.buildActivity(KChapterActivity.class, nextScreen(books)).setup().visible().get();
        // Five downloaded chapters, shown in ascending order, so the fifth row is the last
        // chapter, 105.
        assertTrue(idleUntil(() -> chapters.getBinding().recyclerView.getChildCount() == 5));
        assertEquals(chapters.getString(R.string.ascending_order), chapters.getBinding().tvSort.getText().toString());
        chapters.getBinding().recyclerView.getChildAt(4).performClick();
        Intent read = nextScreen(chapters);
        assertEquals(ReadActivity.class.getName(), read.getComponent().getClassName());
        // The reader is opened at the tapped chapter's id.
        assertEquals(105, read.getIntExtra("chapter_id", 0));

        // Edit, select all, then clear it again: delete keeps the book.
        books.findViewById(R.id.itemTopRight).performClick();
        // The second tap on select-all clears the selection, so delete with nothing selected,
        // confirmed with tv_right, leaves the one book.
        books.getBinding().tvAllSel.performClick();
        books.getBinding().tvAllSel.performClick();
        books.getBinding().tvDelete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        assertEquals(1, books.getAdapter().getItemCount());

        // Edit, select all, delete: the list empties.
        books.findViewById(R.id.itemTopRight).performClick();
        books.getBinding().tvAllSel.performClick();
        books.getBinding().tvDelete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        // With every book selected, the confirmed delete empties the list.
        assertTrue(idleUntil(() -> books.getAdapter().getItemCount() == 0));
    }

    /** Opens the detail's batch download and buys its first tier. */
    private void buyTheFirstTier(NovelDetailActivity detail) throws Exception {
        // Remembered so the wait below needs a new batch dialog, not the one left from an earlier
        // open.
        Dialog before = ShadowDialog.getLatestDialog();
        detail.getBinding().llDetailDownload.performClick();
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() instanceof BatchDownloadDialog && ShadowDialog.getLatestDialog() != before));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView tiers = dialog.findViewById(R.id.rv_download);
        assertTrue(idleUntil(() -> tiers.getChildCount() == 3));
        tiers.getChildAt(0).performClick();
        dialog.findViewById(R.id.tv_buy).performClick();
    }

    @Test
    public void aDownloadCutOffByANetworkErrorStartsAgainOnTheNextRequest() throws Exception {
        signIn("downloader-2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NovelDetailActivity.class).putExtra("novel_id", 1);
        NovelDetailActivity detail = Robolectric.buildActivity(NovelDetailActivity.class, intent).setup().get();
        assertTrue(idleUntil(() -> detail.getNovelDetailInfo() != null));
        buyTheFirstTier(detail);
        // A live list read again by each check, so polling it shows ids being added and removed.
        List<Integer> pending = MyApplication.getInstance().getBookUtils().getPendingIds();
        // The network is cut only once book 1 is pending, so the failure lands in the middle of
        // the download.
        assertTrue(idleUntil(() -> pending.contains(1)));
        // Nothing listens on port 1 of the local host, so every request from here on fails to
        // connect.
        BasePresenter.setBaseUrl("http://127.0.0.1:1/"); // the network is gone while the chapters download
        // A failed download must still leave the pending list, or the next request would be
        // treated as already running.
        assertTrue(idleUntil(pending::isEmpty));
        // The failure left chapter 105 unsaved.
        assertNull(DownloadFiles.loadChapter(105));
        BasePresenter.setBaseUrl(backend.url());
        // The second purchase brings 106, and 105, lost to the failure, must now be saved as well,
        // showing the cut-off download started again.
        buyTheFirstTier(detail);
        assertTrue(idleUntil(() -> DownloadFiles.loadChapter(106) != null));
        assertNotNull(DownloadFiles.loadChapter(105));
    }
}
