/*
 * Holds the views of one batch-download choice row. There is no bindable variable, so any text or
 * icon must be set on these views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_batch_download; the concrete ItemBatchDownloadBinding binds them.
 */
public abstract class BatchDownloadItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView allChaptersText;

    @NonNull
    public final TextView buyableTag;

    @NonNull
    public final TextView chapterCountText;

    @NonNull
    public final LinearLayout chapterLayout;

    @NonNull
    public final TextView originalPriceText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final ImageView selectIcon;

    /**
     * Arguments map by position. allChaptersText, buyableTag and chapterCountText are adjacent
     * TextViews, as are originalPriceText and priceText. A changed order still compiles but puts
     * each text in the wrong view.
     */
    public BatchDownloadItemBinding(Object bindingComponent, View root, int localFieldCount, TextView allChaptersText, TextView buyableTag, TextView chapterCountText, LinearLayout chapterLayout, TextView originalPriceText, TextView priceText, ImageView selectIcon) {
        super(bindingComponent, root, localFieldCount);
        this.allChaptersText = allChaptersText;
        this.buyableTag = buyableTag;
        this.chapterCountText = chapterCountText;
        this.chapterLayout = chapterLayout;
        this.originalPriceText = originalPriceText;
        this.priceText = priceText;
        this.selectIcon = selectIcon;
    }
}
