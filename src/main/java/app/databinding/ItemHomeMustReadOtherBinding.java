/*
 * Holds the data-binding state for the item_home_must_read_other layout, which exposes no view
 * fields, only a bindable NovelInfo variable. The static bind and inflate overloads resolve the
 * layout through ViewDataBinding, using DataBindingUtil.getDefaultComponent() when no component is
 * passed, and cast the result to this class. Data enters through the abstract setNovel that a
 * subclass implements, and getNovel returns the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldator.ellatia.R;
import com.aldator.ellatia.k_entity.NovelInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemHomeMustReadOtherBinding extends ViewDataBinding {

    /**
     * Bindable variable that the subclass reads when binding; writing it directly bypasses
     * setNovel.
     */
    @Bindable
    public NovelInfo novel;

    /**
     * Forwards only the component, root view and local field count, since this layout declares no
     * views with ids.
     */
    public ItemHomeMustReadOtherBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    public static ItemHomeMustReadOtherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeMustReadOtherBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails with ClassCastException for a view inflated from any other layout.
        return (ItemHomeMustReadOtherBinding) ViewDataBinding.bind(component, view, R.layout.item_home_must_read_other);
    }

    @NonNull
    public static ItemHomeMustReadOtherBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeMustReadOtherBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (ItemHomeMustReadOtherBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_home_must_read_other, null, false, component);
    }

    /**
     * Returns null until a novel has been stored.
     */
    @Nullable
    public NovelInfo getNovel() {
        return this.novel;
    }

    /**
     * Accepts null; how the row renders without a novel is left to the subclass.
     */
    public abstract void setNovel(@Nullable NovelInfo novelInfo);

    @NonNull
    public static ItemHomeMustReadOtherBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeMustReadOtherBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (ItemHomeMustReadOtherBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_home_must_read_other, viewGroup, attachToRoot, component);
    }
}
