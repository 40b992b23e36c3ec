/*
 * Exposes the title and RecyclerView of the item_video_home_must_read section and creates bindings
 * for it through the data-binding runtime with the default component. inflate builds a new
 * section, while bind wraps a view that was already inflated. The runtime chooses the concrete
 * binding from the layout id, so both paths return this abstract type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldator.ellatia.R;

/**
 * Binding for the drama home "must watch" section (item_video_home_must_read): a title and a grid
 * the adapter fills.
 */
public abstract class VideoHomeMustReadBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView recyclerView;

    public VideoHomeMustReadBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static VideoHomeMustReadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, so the caller adds the root wherever the section
        // belongs.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoHomeMustReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // inflateInternal inflates item_video_home_must_read and returns its generated binding;
        // passing attachToRoot as true adds the section to root.
        return ViewDataBinding.<VideoHomeMustReadBinding>inflateInternal(inflater, R.layout.item_video_home_must_read, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static VideoHomeMustReadBinding bind(@NonNull View view) {
        // The view must be the root of a item_video_home_must_read layout.
        return (VideoHomeMustReadBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_video_home_must_read);
    }
}
