/*
 * Exposes a section's three views and creates them from item_category_type. inflate builds a new
 * view tree, and bind wraps one that was already inflated. There is no bindable data, so the title
 * text and the list adapter must be set on the views directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldator.ellatia.R;

/**
 * Binding for a home section with a title, a "more" link and a grid (item_category_type).
 */
public abstract class CategoryItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView moreView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * titleText and moreView are both TextViews in adjacent slots. Swapping them compiles but
     * shows the title in the wrong view.
     */
    public CategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView moreView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.moreView = moreView;
        this.recyclerView = recyclerView;
    }

    /**
     * The same as inflate(inflater, null, false): the view gets no parent and is not attached.
     */
    @NonNull
    public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<CategoryItemBinding>inflateInternal(inflater, R.layout.item_category_type, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * The base bind returns ViewDataBinding, so the result is cast to this type.
     */
    public static CategoryItemBinding bind(@NonNull View view) {
        // The view must be the root of a item_category_type layout.
        return (CategoryItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_category_type);
    }
}
