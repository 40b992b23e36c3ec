/*
 * Declares the rank row's views and its bindable item, with VideoItemRankBinding supplying setItem
 * and executeBindings. inflate and bind both go through the library's default binding component
 * and the video_item_rank layout. The library picks the concrete binding for that layout, and the
 * result is cast back to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldator.ellatia.R;
import com.aldator.ellatia.k_entity.VideoInfo;

/**
 * Binding for a row of a drama rank list (video_item_rank): a medal or rank number, and the value
 * the list ranks by in valueText.
 */
public abstract class VideoRankItemBinding extends ViewDataBinding {
    /**
     * Written by setItem in VideoItemRankBinding and read by getItem and by the click handler in
     * that subclass.
     */
    @Bindable
    public VideoInfo mItem;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout rlBg;

    @NonNull
    public final TextView rankNumber;

    @NonNull
    public final TextView valueText;

    public VideoRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, RelativeLayout rlBg, TextView rankNumber, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.rlBg = rlBg;
        this.rankNumber = rankNumber;
        this.valueText = valueText;
    }

    /**
     * The implementation stores the item, marks it dirty and requests a rebind, so callers change
     * rows through this method rather than by writing mItem.
     */
    public abstract void setItem(@Nullable VideoInfo item);

    @Nullable
    public VideoInfo getItem() {
        return mItem;
    }

    @NonNull
    public static VideoRankItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // inflateInternal inflates the layout and returns the binding that the library maps to it,
        // using the default component for any binding adapters.
        return ViewDataBinding.<VideoRankItemBinding>inflateInternal(inflater, R.layout.video_item_rank, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static VideoRankItemBinding bind(@NonNull View view) {
        // The view must be the root of a video_item_rank layout.
        return (VideoRankItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.video_item_rank);
    }
}
