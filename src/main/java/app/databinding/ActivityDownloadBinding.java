/*
 * Holds typed references to the views of the activity_download layout and creates them either from
 * an already inflated view (bind) or by inflating the layout (inflate). Each overload without a
 * component argument fetches DataBindingUtil.getDefaultComponent() and forwards to its deprecated
 * twin, which calls ViewDataBinding and casts the result to this type. The abstract class only
 * stores views; the concrete subclass that ViewDataBinding creates passes the found views to the
 * constructor, which assigns every field once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldator.ellatia.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityDownloadBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final LinearLayout llNoContent;

    @NonNull
    public final LinearLayout llSort;

    @NonNull
    public final LinearLayout rlEdit;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Nested binding for an included layout, so the views inside it are reached through topView
     * rather than as fields of this class.
     */
    @NonNull
    public final PaymentIncludeBinding topView;

    @NonNull
    public final TextView tvAllSel;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvSort;

    @NonNull
    public final TextView tvTotal;

    /**
     * Parameters arrive in a different order from the field declarations (rlEdit before
     * recyclerView, tvSort before llSort), so the subclass's super call must follow this list; the
     * LinearLayout and TextView arguments can be swapped without a compile error.
     */
    public ActivityDownloadBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout llContainer, LinearLayout llNoContent, LinearLayout rlEdit, RecyclerView recyclerView, TextView tvSort, LinearLayout llSort, PaymentIncludeBinding topView, TextView tvTotal, TextView tvAllSel, TextView tvDelete) {
        super(bindingComponent, view, localFieldCount);
        this.llContainer = llContainer;
        this.llNoContent = llNoContent;
        this.rlEdit = rlEdit;
        this.recyclerView = recyclerView;
        this.tvSort = tvSort;
        this.llSort = llSort;
        this.topView = topView;
        this.tvTotal = tvTotal;
        this.tvAllSel = tvAllSel;
        this.tvDelete = tvDelete;
    }

    public static ActivityDownloadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to a view already inflated from activity_download; the cast throws ClassCastException
     * if the view maps to another binding class.
     */
    @Deprecated
    public static ActivityDownloadBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDownloadBinding) ViewDataBinding.bind(component, view, R.layout.activity_download);
    }

    @NonNull
    public static ActivityDownloadBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the root gets no layout parameters from a container and
     * is returned unattached.
     */
    @NonNull
    @Deprecated
    public static ActivityDownloadBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (ActivityDownloadBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_download, null, false, component);
    }

    @NonNull
    public static ActivityDownloadBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDownloadBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (ActivityDownloadBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_download, viewGroup, attachToRoot, component);
    }
}
