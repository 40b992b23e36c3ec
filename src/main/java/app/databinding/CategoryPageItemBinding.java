/*
 * Ties one ranked novel row to its NovelInfo. A subclass implements setItem, and getItem returns
 * mItem. Rows come from inflate, which makes a new view, or from bind, which wraps an existing
 * item_category_page view. Both use the default binding component.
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
 * Binding for a novel row of a category page (item_category_page). The adapter shows a medal in
 * imageView for the first three rows and the rank number in rlBg for the others.
 */
public abstract class CategoryPageItemBinding extends ViewDataBinding {
    /**
     * Null until assigned. getItem returns it unchanged.
     */
    @Bindable
    public NovelInfo mItem;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout rlBg;

    @NonNull
    public final TextView rankNumber;

    /**
     * Views arrive in this order: imageView, rlBg, rankNumber. Each has a different type, so a
     * call in the wrong order fails to compile instead of binding the wrong view.
     */
    public CategoryPageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, RelativeLayout rlBg, TextView rankNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.rlBg = rlBg;
        this.rankNumber = rankNumber;
    }

    public abstract void setItem(@Nullable NovelInfo item);

    @Nullable
    public NovelInfo getItem() {
        return mItem;
    }

    @NonNull
    public static CategoryPageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToRoot false, the returned root is not yet added to root, which is the form
     * RecyclerView adapters need.
     */
    @NonNull
    public static CategoryPageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<CategoryPageItemBinding>inflateInternal(inflater, R.layout.item_category_page, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * The base bind returns ViewDataBinding, hence the cast.
     */
    public static CategoryPageItemBinding bind(@NonNull View view) {
        // The view must be the root of a item_category_page layout.
        return (CategoryPageItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_category_page);
    }
}
