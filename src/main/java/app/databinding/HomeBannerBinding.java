/*
 * Gives typed access to the Banner inside item_home_banner and offers the usual entry points:
 * inflate builds a new view tree and binding from the layout, and bind wraps one already inflated.
 * Both go through the default DataBindingComponent, which picks the concrete binding class for the
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldator.ellatia.R;
import com.youth.banner.Banner;

/**
 * Binding for the home banner section (item_home_banner), whose Banner the screen sets up.
 */
public abstract class HomeBannerBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;

    public HomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }

    @NonNull
    public static HomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false attach: the view is created standalone, so its root layout params
        // are not resolved against a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<HomeBannerBinding>inflateInternal(inflater, R.layout.item_home_banner, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static HomeBannerBinding bind(@NonNull View view) {
        // The view must be the root of a item_home_banner layout.
        return (HomeBannerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_banner);
    }
}
