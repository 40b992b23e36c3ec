/*
 * Declares the views and the bindable NovelInfo of an item_rank row and leaves setItem to the
 * concrete subclass. Callers inflate or bind through the static methods, which go through the
 * data-binding runtime with the default component and return the subclass generated for item_rank.
 * getItem only reads back whatever is currently stored in mItem.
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
import com.aldator.ellatia.k_entity.NovelInfo;

/**
 * Binding for a row of a novel rank list (item_rank): a medal or rank number, and the value the
 * list ranks by in valueText.
 */
public abstract class RankItemBinding extends ViewDataBinding {
    /**
     * Bindable lets observers be notified about item by property id; getItem returns this field
     * unchanged, so it is null until an item has been stored.
     */
    @Bindable
    public NovelInfo mItem;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout rlBg;

    @NonNull
    public final TextView rankNumber;

    @NonNull
    public final TextView valueText;

    public RankItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, RelativeLayout rlBg, TextView rankNumber, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.rlBg = rlBg;
        this.rankNumber = rankNumber;
        this.valueText = valueText;
    }

    public abstract void setItem(@Nullable NovelInfo item);

    @Nullable
    public NovelInfo getItem() {
        return mItem;
    }

    @NonNull
    public static RankItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate; the caller must add the row's root to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflates item_rank and returns its generated binding; attachToRoot set to true adds the
        // row to root.
        return ViewDataBinding.<RankItemBinding>inflateInternal(inflater, R.layout.item_rank, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static RankItemBinding bind(@NonNull View view) {
        // The view must be the root of a item_rank layout.
        return (RankItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_rank);
    }
}
