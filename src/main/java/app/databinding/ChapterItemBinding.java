/*
 * Ties one chapter row to its BookChapter. A subclass implements setItem, and getItem returns
 * mItem. Rows come from inflate or from bind on an existing item_chapter view, and both use the
 * default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldator.ellatia.R;
import com.aldator.ellatia.k_db.entity.BookChapter;

/**
 * Binding for a row of the chapter list (item_chapter): the title, the download state, and a lock
 * icon or pay mark for chapters that cannot be read yet.
 */
public abstract class ChapterItemBinding extends ViewDataBinding {
    /**
     * Null until assigned. getItem returns it unchanged, and it is the only place in this class
     * where the row's chapter is kept.
     */
    @Bindable
    public BookChapter mItem;

    @NonNull
    public final LinearLayout rowLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView downloadStatus;

    @NonNull
    public final ImageView lockIcon;

    @NonNull
    public final TextView payMark;

    /**
     * Of the five views, titleText, downloadStatus and payMark are TextViews, and payMark comes
     * last, after lockIcon. Passing them in the wrong order compiles but shows the wrong text in
     * each slot.
     */
    public ChapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rowLayout, TextView titleText, TextView downloadStatus, ImageView lockIcon, TextView payMark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowLayout = rowLayout;
        this.titleText = titleText;
        this.downloadStatus = downloadStatus;
        this.lockIcon = lockIcon;
        this.payMark = payMark;
    }

    public abstract void setItem(@Nullable BookChapter item);

    @Nullable
    public BookChapter getItem() {
        return mItem;
    }

    /**
     * Shorthand for inflate(inflater, null, false), which gives a detached row with no parent.
     */
    @NonNull
    public static ChapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<ChapterItemBinding>inflateInternal(inflater, R.layout.item_chapter, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * The base bind returns ViewDataBinding, so the result is cast here.
     */
    public static ChapterItemBinding bind(@NonNull View view) {
        // The view must be the root of a item_chapter layout.
        return (ChapterItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_chapter);
    }
}
