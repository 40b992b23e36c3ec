/*
 * Typed access to ten views of the activity_watch_history layout: a list, a refresh layout,
 * several LinearLayouts, TextViews, an ImageView and a RelativeLayout. Instances come only from
 * the static factories. Each inflate overload ends in inflateInternal with
 * R.layout.activity_watch_history, and each bind overload ends in ViewDataBinding.bind with the
 * same layout id. The non-deprecated overloads supply DataBindingUtil.getDefaultComponent(). No
 * data variables are declared, so callers drive these views directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldator.ellatia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**观看记录*/
public abstract class WatchHistoryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgReadSel;

    @NonNull
    public final LinearLayout llNoContent;

    @NonNull
    public final LinearLayout llReadEdit;

    @NonNull
    public final LinearLayout llSelAll;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final RecyclerView rvReadHistory;

    @NonNull
    public final SmartRefreshLayout sRefreshLayout;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvReadEdit;

    @NonNull
    public final TextView tvReadSel;

    public WatchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgReadSel, LinearLayout llNoContent, LinearLayout llReadEdit,
        LinearLayout llSelAll, RelativeLayout rlBack, RecyclerView rvReadHistory,
        SmartRefreshLayout sRefreshLayout, TextView tvDelete, TextView tvReadEdit,
        TextView tvReadSel) {
        // Forwards _localFieldCount to ViewDataBinding, then keeps each view in its same-named
        // final field; nothing is null-checked here.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgReadSel = imgReadSel;
        this.llNoContent = llNoContent;
        this.llReadEdit = llReadEdit;
        this.llSelAll = llSelAll;
        this.rlBack = rlBack;
        this.rvReadHistory = rvReadHistory;
        this.sRefreshLayout = sRefreshLayout;
        this.tvDelete = tvDelete;
        this.tvReadEdit = tvReadEdit;
        this.tvReadSel = tvReadSel;
    }

    @NonNull
    public static WatchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Because getDefaultComponent() is typed DataBindingComponent, this lands on the
        // (LayoutInflater, Object) overload, so no parent is used and nothing is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards to the four-argument version.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_watch_history; root gives layout params and becomes
        // the parent only when attachToRoot is true.
        return ViewDataBinding.<WatchHistoryBinding>inflateInternal(inflater, R.layout.activity_watch_history, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static WatchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and false, the caller must place the returned root view itself.
        return ViewDataBinding.<WatchHistoryBinding>inflateInternal(inflater, R.layout.activity_watch_history, null, false, component);
    }

    public static WatchHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WatchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding made for R.layout.activity_watch_history being a
        // WatchHistoryBinding.
        return (WatchHistoryBinding)bind(component, view, R.layout.activity_watch_history);
    }
}
