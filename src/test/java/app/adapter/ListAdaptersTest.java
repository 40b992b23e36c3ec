/*
 * Checks the notifications that list adapters send. When a page is appended, the home feed
 * adapters must mark their former last row as changed and insert only the new rows. A reused
 * batch-download row must undo the all-chapters layout when it is bound to a counted tier. Notices
 * are recorded through a registered data observer.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.base.RecordAdapter;
import com.aldator.ellatia.R;
import com.aldator.ellatia.dev.BackendTest;
import com.aldator.ellatia.k_entity.BuyPercent;
import com.aldator.ellatia.k_entity.NovelInfo;
import com.aldator.ellatia.k_entity.VideoInfo;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import org.junit.Test;
import org.robolectric.Robolectric;

public class ListAdaptersTest extends BackendTest {

    /** The adapter's notices, as a list view hears them: "changed 3+1", "inserted 4+2". */
    private static List<String> notices(RecyclerView.Adapter<?> adapter) {
        List<String> seen = new ArrayList<>();
        // Only ranged change and insert callbacks are recorded. Removals, moves and full dataset
        // changes fall to the observer's empty defaults and leave no entry, so they would make the
        // expected lists fail.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onItemRangeChanged(int start, int count) { seen.add("changed " + start + "+" + count); }
            @Override public void onItemRangeInserted(int start, int count) { seen.add("inserted " + start + "+" + count); }
        });
        return seen;
    }

    private static <T> ArrayList<T> rows(int n, Supplier<T> row) {
        ArrayList<T> list = new ArrayList<>();
        // Each row is a fresh object from the supplier; for example, NovelInfo::new calls the
        // no-argument constructor.
        for (int i = 0; i < n; i++) list.add(row.get());
        return list;
    }

    @Test
    public void aNextPageOfTheHomeFeedsIsInsertedAfterTheirRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // The former last row changes (its background), the page's rows are inserted after it.
        HomeAdapter novels = new HomeAdapter(rows(2, NovelInfo::new), activity);
        // The observer is added after construction, so only the append's notices are seen.
        List<String> seen = notices(novels);
        novels.appendData(rows(3, NovelInfo::new));
        // The two rows sit at 0 and 1, so row 1 changes and the three new rows start at index 2.
        assertEquals(List.of("changed 1+1", "inserted 2+3"), seen);

        HomeVideoAdapter videos = new HomeVideoAdapter(rows(4, VideoInfo::new), activity);
        seen = notices(videos);
        videos.addData(rows(2, VideoInfo::new));
        // The four rows end at index 3, so the two new rows are inserted from 4.
        assertEquals(List.of("changed 3+1", "inserted 4+2"), seen);

        // An empty feed has no former last row.
        HomeAdapter2 channel = new HomeAdapter2(new ArrayList<>(), activity);
        seen = notices(channel);
        channel.appendData(rows(2, NovelInfo::new));
        assertEquals(List.of("inserted 0+2"), seen);

        HomeVideoAdapter2 drama = new HomeVideoAdapter2(new ArrayList<>(), activity);
        seen = notices(drama);
        drama.addData(rows(3, VideoInfo::new));
        assertEquals(List.of("inserted 0+3"), seen);
    }

    @Test
    public void aBatchDownloadRowThatShowedAllChaptersShowsACountWhenReused() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<BuyPercent> tiers = List.of(new BuyPercent(2, 95, 15, 5), new BuyPercent(-1, 80, 15, 5));
        BatchDownloadAdapter adapter = new BatchDownloadAdapter(activity, tiers);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // A row that showed the all-chapters tier, reused for a tier of two chapters.
        RecordAdapter.ViewHolder row = adapter.createViewHolder(list, 0);
        // Binding position 1 and then position 0 on one holder imitates a recycled row.
        adapter.bindViewHolder(row, 1);
        adapter.bindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.chapter_layout).getVisibility());
        // The chapter views must come back and the all-chapters text must go. This proves the bind
        // resets both views rather than setting them only for the all-chapters tier.
        assertEquals(View.GONE, row.itemView.findViewById(R.id.all_chapters_text).getVisibility());
    }
}
