/*
 * Typed access to the two views of the fragment_video_category layout, a RecyclerView and a
 * SmartRefreshLayout. Static inflate and bind overloads create the binding or attach it to
 * existing views. The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones, which call the ViewDataBinding runtime with
 * R.layout.fragment_video_category.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldator.ellatia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**视频列表*/
public abstract class VideoCategoryBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvFemal;

    @NonNull
    public final SmartRefreshLayout sRefreshLayout;

    public VideoCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvFemal, SmartRefreshLayout sRefreshLayout) {
        // _localFieldCount goes to ViewDataBinding; both views are then stored as given, with no
        // null checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFemal = rvFemal;
        this.sRefreshLayout = sRefreshLayout;
    }

    @NonNull
    public static VideoCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // getDefaultComponent() is typed DataBindingComponent, so this picks the (LayoutInflater,
        // Object) overload and yields a view with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params and becomes the parent of the new view only when
        // attachToRoot is true.
        return ViewDataBinding.<VideoCategoryBinding>inflateInternal(inflater, R.layout.fragment_video_category, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static VideoCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<VideoCategoryBinding>inflateInternal(inflater, R.layout.fragment_video_category, null, false, component);
    }

    public static VideoCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding made for an existing fragment_video_category hierarchy is a
        // VideoCategoryBinding.
        return (VideoCategoryBinding)bind(component, view, R.layout.fragment_video_category);
    }
}
