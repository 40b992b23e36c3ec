/*
 * Ties one auto-pay row to its VideoInfo. A subclass implements setItem, and getItem returns the
 * field mItem. A binding is made either with inflate, which by default uses no parent and no
 * attachment, or with bind on a view that already exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldator.ellatia.R;
import com.aldator.ellatia.k_entity.VideoInfo;

/**
 * Binding for a drama row of the auto-pay list (item_video_autopay_list): the row opens the drama
 * and the switch turns auto-pay on or off.
 */
public abstract class AutoPayItemBinding extends ViewDataBinding {
    /**
     * getItem returns this field directly, so it shows only what was last stored here. It is null
     * before any item is stored.
     */
    @Bindable
    public VideoInfo mItem;

    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final SwitchCompat autoPaySwitch;

    public AutoPayItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemLayout, SwitchCompat autoPaySwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.autoPaySwitch = autoPaySwitch;
    }

    public abstract void setItem(@Nullable VideoInfo item);

    @Nullable
    public VideoInfo getItem() {
        return mItem;
    }

    /**
     * With a null parent, the root's layout params are not resolved against any parent. This suits
     * rows that a RecyclerView attaches itself.
     */
    @NonNull
    public static AutoPayItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AutoPayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<AutoPayItemBinding>inflateInternal(inflater, R.layout.item_video_autopay_list, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * The static bind on ViewDataBinding returns the base type, so the result is cast to this
     * class.
     */
    public static AutoPayItemBinding bind(@NonNull View view) {
        // The view must be the root of a item_video_autopay_list layout.
        return (AutoPayItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_video_autopay_list);
    }
}
