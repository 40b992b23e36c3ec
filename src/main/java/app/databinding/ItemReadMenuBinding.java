/*
 * Wraps the item_read_menu layout: an icon, a background container and a label, set once in the
 * constructor. bind looks up the binding for an existing view, and inflate creates the views; both
 * use DataBindingUtil.getDefaultComponent() unless a component is supplied, then delegate to
 * ViewDataBinding and cast. The class holds no data variable, so callers set images, text and
 * background on the exposed views themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldator.ellatia.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete instances come from ViewDataBinding through a subclass; this type only carries the view
 * references.
 */
public abstract class ItemReadMenuBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgType;

    /**
     * llBg is the layout's LinearLayout container, exposed so callers can change that container's
     * background or state directly.
     */
    @NonNull
    public final LinearLayout llBg;

    @NonNull
    public final TextView tvType;

    /**
     * Argument order must match the subclass's super call.
     */
    public ItemReadMenuBinding(Object bindingComponent, View view, int localFieldCount, ImageView imgType, LinearLayout llBg, TextView tvType) {
        super(bindingComponent, view, localFieldCount);
        this.imgType = imgType;
        this.llBg = llBg;
        this.tvType = tvType;
    }

    public static ItemReadMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for a view from item_read_menu; other layouts make the cast throw
     * ClassCastException.
     */
    @Deprecated
    public static ItemReadMenuBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemReadMenuBinding) ViewDataBinding.bind(component, view, R.layout.item_read_menu);
    }

    @NonNull
    public static ItemReadMenuBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses a null parent and no attachment, so the row's root gets no layout parameters until a
     * container adds it.
     */
    @NonNull
    @Deprecated
    public static ItemReadMenuBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (ItemReadMenuBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_read_menu, null, false, component);
    }

    @NonNull
    public static ItemReadMenuBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes viewGroup and attachToRoot through unchanged; with attachToRoot true the root is
     * added to viewGroup.
     */
    @NonNull
    @Deprecated
    public static ItemReadMenuBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (ItemReadMenuBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_read_menu, viewGroup, attachToRoot, component);
    }
}
