/*
 * Exposes the views of the activity_re_ju layout as final fields filled once by the constructor,
 * with static bind and inflate entry points that resolve the layout through ViewDataBinding. Each
 * overload lacking a component argument obtains DataBindingUtil.getDefaultComponent() and
 * delegates to the deprecated overload that takes one, which performs the cast to
 * ActivityReJuBinding. Callers then reach the list through rvMReju, the refresh container through
 * rlMReju and the header views through the nested mRejuTopBar binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.aldator.ellatia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for activity_re_ju. mRejuTopBar is a nested binding, and rlMReju is a
 * SmartRefreshLayout from the scwang library.
 */
public abstract class ActivityReJuBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgLoading;

    /**
     * mRejuDefaultBg and imgLoading are both ImageView, so mixing them up compiles silently.
     */
    @NonNull
    public final ImageView mRejuDefaultBg;

    @NonNull
    public final LinearLayout llLoading;

    @NonNull
    public final RecyclerView rvMReju;

    @NonNull
    public final SmartRefreshLayout rlMReju;

    @NonNull
    public final RejuTopBarBinding mRejuTopBar;

    @NonNull
    public final TextView tvHeader;

    /**
     * Constructor order differs from field order: imgLoading, llLoading, mRejuDefaultBg,
     * mRejuTopBar, rlMReju, rvMReju, tvHeader. It must match the subclass's super call, because
     * the two ImageView arguments can be swapped without a compile error.
     */
    public ActivityReJuBinding(Object bindingComponent, View view, int localFieldCount, ImageView imgLoading, LinearLayout llLoading, ImageView mRejuDefaultBg, RejuTopBarBinding mRejuTopBar, SmartRefreshLayout rlMReju, RecyclerView rvMReju, TextView tvHeader) {
        super(bindingComponent, view, localFieldCount);
        this.imgLoading = imgLoading;
        this.llLoading = llLoading;
        this.mRejuDefaultBg = mRejuDefaultBg;
        this.mRejuTopBar = mRejuTopBar;
        this.rlMReju = rlMReju;
        this.rvMReju = rvMReju;
        this.tvHeader = tvHeader;
    }

    /**
     * Uses the default component, which stays null unless the app registered one through
     * DataBindingUtil.setDefaultComponent.
     */
    public static ActivityReJuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding for a view inflated from activity_re_ju; a view from another layout
     * makes the cast fail with ClassCastException.
     */
    @Deprecated
    public static ActivityReJuBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityReJuBinding) ViewDataBinding.bind(component, view, R.layout.activity_re_ju);
    }

    @NonNull
    public static ActivityReJuBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the root receives no layout parameters from a container and is
     * not attached anywhere.
     */
    @NonNull
    @Deprecated
    public static ActivityReJuBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (ActivityReJuBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_re_ju, null, false, component);
    }

    @NonNull
    public static ActivityReJuBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated root is added to viewGroup; with false and a non-null
     * viewGroup the parent only supplies layout parameters.
     */
    @NonNull
    @Deprecated
    public static ActivityReJuBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (ActivityReJuBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_re_ju, viewGroup, attachToRoot, component);
    }
}
