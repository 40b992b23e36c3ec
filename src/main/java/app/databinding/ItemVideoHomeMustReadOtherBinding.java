/*
 * Binds a VideoInfo to a grid cell. executeBindings writes the drama's name into the one untagged
 * text view and installs a click handler on the root that forwards to goVideoDetail. setItem,
 * called directly or through setVariable with id 6, stores the drama, sets bit 0x1 and requests a
 * rebind. The constructor's invalidateAll sets 0x2, so the first pass runs even before any item
 * arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aldator.ellatia.k_entity.VideoInfo;

/**
 * Binding for a cell of the "must watch" grid (item_video_home_must_read_other): a cover and the
 * bound drama's name; a tap opens the drama.
 */
public class ItemVideoHomeMustReadOtherBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Empty because neither bound view has an id, so mapBindings finds both by their layout
        // tags.
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    public VideoInfo mItem;
    /**
     * The initial -1 is replaced by 0x2 in the constructor; after that, 0 means the views match
     * the current item.
     */
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    public ItemVideoHomeMustReadOtherBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and binding_1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemVideoHomeMustReadOtherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setItem((VideoInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable VideoInfo item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public VideoInfo getItem() {
        return mItem;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a concurrent setItem from being lost,
            // because its bit lands after the reset and triggers another pass.
            mDirtyFlags = 0L;
        }
        VideoInfo item = this.mItem;
        if (dirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.getName() : null);
            // The listener is created again on every pass and looks up mItem only when tapped, so
            // it always acts on the latest item and passes the tapped view to goVideoDetail; a tap
            // with no item is ignored.
            this.mboundView0.setOnClickListener(v -> {
                VideoInfo clicked = this.mItem;
                if (clicked != null) {
                    clicked.goVideoDetail(v);
                }
            });
        }
    }
}
