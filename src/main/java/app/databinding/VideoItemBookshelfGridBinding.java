/*
 * Binds one drama-shelf grid cell. Because it extends ViewDataBinding directly, it maps the
 * layout's views itself and writes the bound VideoInfo's name into the unnamed TextView in slot 4.
 * setItem stores the item, sets dirty bit 0x1 and schedules a rebind. executeBindings swaps the
 * dirty bits out under the lock and sets the text. The other views are exposed as public fields
 * for callers to drive; this binding changes none of them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aldator.ellatia.R;
import com.aldator.ellatia.k_entity.VideoInfo;

/**
 * Binding for a cell of the drama shelf grid (video_item_bookshelf_grid): the bound drama's cover
 * and name with a select mark and a VIP icon, or the "add more" entry.
 */
public class VideoItemBookshelfGridBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 4 is not listed because that TextView is found through its layout binding tag
        // rather than an id; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_data, 1);
        sViewsWithIds.put(R.id.vip_icon, 2);
        sViewsWithIds.put(R.id.img_sel, 3);
        sViewsWithIds.put(R.id.add_view, 5);
    }

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final LinearLayout llData;
    @NonNull
    public final ImageView vipIcon;
    @NonNull
    public final ImageView imgSel;
    /**
     * Private and written only by executeBindings, so the cell's name changes only through the
     * bound item.
     */
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final LinearLayout addView;
    /**
     * The last item passed to setItem; while it is null the name binding writes null text.
     */
    @Nullable
    public VideoInfo mItem;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2, and any
     * non-zero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    public VideoItemBookshelfGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root and ll_data, vip_icon, img_sel, binding_4, add_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public VideoItemBookshelfGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root and slot 4 have their marker tags cleared once mapped, as those tags only
        // served mapBindings.
        this.mboundView0.setTag(null);
        this.llData = (LinearLayout) bindings[1];
        this.vipIcon = (ImageView) bindings[2];
        this.imgSel = (ImageView) bindings[3];
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.addView = (LinearLayout) bindings[5];
        // Tags the root with this binding so the binding can be looked up again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the catch-all bit; executeBindings acts on any non-zero value, so this forces
            // the name to be rewritten.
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
        // Only variable id 6 is accepted, and it is routed to setItem; any other id returns false.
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
        // Observers of property 6 are notified at once, while the text is only updated when the
        // scheduled rebind runs.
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
            // Take and clear the flags under the lock, so a setItem during this pass leaves a bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        VideoInfo item = this.mItem;
        if (dirtyFlags != 0L) {
            // Any pending bit rewrites the name; for example, a freshly built cell with no item
            // has flags 0x2 and gets null text.
            TextViewBindingAdapter.setText(this.mboundView4, item != null ? item.getName() : null);
        }
    }
}
