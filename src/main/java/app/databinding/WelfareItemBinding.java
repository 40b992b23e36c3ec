/*
 * Declares the welfare row's views and its bindable WelfareInfo, leaving setItem and the actual
 * binding to a subclass. The static inflate and bind methods use the library's default component
 * with the item_welfare layout and cast the result back to this type. The progress layout and bar
 * are held here so callers can reach them through the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldator.ellatia.R;
import com.aldator.ellatia.k_entity.WelfareInfo;

/**
 * Binding for a welfare task row (item_welfare): the title, the task button and, for tasks done
 * in steps, a progress bar.
 */
public abstract class WelfareItemBinding extends ViewDataBinding {
    /**
     * The item that setItem is meant to store; getItem returns it unchanged, and it is null until
     * an item is set.
     */
    @Bindable
    public WelfareInfo mItem;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView taskButton;

    @NonNull
    public final LinearLayout progressLayout;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Passes the local field count to ViewDataBinding, which uses it to size the tracking for
     * observed fields.
     */
    public WelfareItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView taskButton, LinearLayout progressLayout, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.taskButton = taskButton;
        this.progressLayout = progressLayout;
        this.progressBar = progressBar;
    }

    /**
     * Implemented by the concrete binding for item_welfare; changing the row goes through this
     * method so the binding can schedule a refresh.
     */
    public abstract void setItem(@Nullable WelfareInfo item);

    @Nullable
    public WelfareInfo getItem() {
        return mItem;
    }

    @NonNull
    public static WelfareItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WelfareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // inflateInternal inflates item_welfare and returns the binding that the library registers
        // for that layout, with the default component supplying adapters.
        return ViewDataBinding.<WelfareItemBinding>inflateInternal(inflater, R.layout.item_welfare, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static WelfareItemBinding bind(@NonNull View view) {
        // The view must be the root of a item_welfare layout.
        return (WelfareItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_welfare);
    }
}
