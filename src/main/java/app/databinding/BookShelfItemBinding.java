/*
 * Holds one bookshelf row's views and the NovelInfo it shows. setItem is left to a subclass, and
 * getItem reads mItem back.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_bookshelf_linear2; the concrete ItemBookshelfLinear2Binding binds them.
 */
public abstract class BookShelfItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgSel;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final LinearLayout llData;

    @NonNull
    public final LinearLayout llFindMore;

    @NonNull
    public final TextView tvTitle;

    /**
     * Marked Nullable but not Bindable. It stays null until assigned, and getItem returns it as it
     * is.
     */
    @Nullable
    public com.aldator.ellatia.k_entity.NovelInfo mItem;

    /**
     * imgSel and ivCover are both ImageViews, and llData and llFindMore are both LinearLayouts.
     * Each pair must keep its order, because a swap still compiles.
     */
    public BookShelfItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imgSel, ImageView ivCover, LinearLayout llData, LinearLayout llFindMore, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.imgSel = imgSel;
        this.ivCover = ivCover;
        this.llData = llData;
        this.llFindMore = llFindMore;
        this.tvTitle = tvTitle;
    }

    public abstract void setItem(@Nullable com.aldator.ellatia.k_entity.NovelInfo item);

    @Nullable
    public com.aldator.ellatia.k_entity.NovelInfo getItem() {
        return mItem;
    }
}
