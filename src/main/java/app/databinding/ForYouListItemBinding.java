/*
 * Ties one feed row to its NovelInfo. A subclass implements setItem, and getItem returns mItem.
 * inflate or bind produce the binding from item_home_for_your_list with the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldator.ellatia.R;
import com.aldator.ellatia.k_entity.NovelInfo;

/**
 * Binding for a "for you" novel row of the home feed (item_home_for_your_list). The adapter gives
 * the last row's contentLayout its rounded background.
 */
public abstract class ForYouListItemBinding extends ViewDataBinding {
    /**
     * Null until assigned. getItem returns it unchanged.
     */
    @Bindable
    public NovelInfo mItem;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Stores the single exposed view. No other view of the row has a field in this class.
     */
    public ForYouListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
    }

    public abstract void setItem(@Nullable NovelInfo item);

    @Nullable
    public NovelInfo getItem() {
        return mItem;
    }

    /**
     * The same as inflate(inflater, null, false).
     */
    @NonNull
    public static ForYouListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot should stay false for list rows, because RecyclerView adds the view itself.
     */
    @NonNull
    public static ForYouListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<ForYouListItemBinding>inflateInternal(inflater, R.layout.item_home_for_your_list, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * The base bind returns ViewDataBinding, hence the cast.
     */
    public static ForYouListItemBinding bind(@NonNull View view) {
        // The view must be the root of a item_home_for_your_list layout.
        return (ForYouListItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_for_your_list);
    }
}
