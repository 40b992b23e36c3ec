/*
 * Holds the views of one hot-search row and the VideoInfo shown in it; a concrete subclass
 * supplies setItem, which stores the value in mItem and triggers a rebind. Both static inflate
 * methods and bind go through the default DataBindingComponent, so a row built from a
 * LayoutInflater and one built from an already inflated view end up as the same binding type.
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
 * Binding for a row of the drama hot-search list (video_item_hot_search): a medal or the position
 * number, then the drama.
 */
public abstract class HotSearchItemBinding extends ViewDataBinding {
    /**
     * Only the subclass's setItem writes this field, and getItem just reads it back, so it stays
     * null until setItem runs.
     */
    @Bindable
    public VideoInfo mItem;

    @NonNull
    public final ImageView rankImage;

    @NonNull
    public final RelativeLayout rankNumberView;

    @NonNull
    public final TextView rankText;

    public HotSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView rankImage, RelativeLayout rankNumberView, TextView rankText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rankImage = rankImage;
        this.rankNumberView = rankNumberView;
        this.rankText = rankText;
    }

    public abstract void setItem(@Nullable VideoInfo item);

    @Nullable
    public VideoInfo getItem() {
        return mItem;
    }

    @NonNull
    public static HotSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HotSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<HotSearchItemBinding>inflateInternal(inflater, R.layout.video_item_hot_search, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static HotSearchItemBinding bind(@NonNull View view) {
        // The view must be the root of a video_item_hot_search layout.
        return (HotSearchItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.video_item_hot_search);
    }
}
