/*
 * Holds the eight views of a history card for ItemVideoshelfHistoryBinding, and all of them are
 * handed to the superclass constructor. setVideoInfo, called directly or through setVariable with
 * id 6, stores the drama in the inherited mVideoInfo, sets bit 0x1 and requests a rebind.
 * executeBindings only takes and clears the flags, so a rebind leaves every view as it was. The
 * flag cycle exists only so hasPendingBindings reports correctly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldator.ellatia.R;
import com.aldator.ellatia.k_entity.VideoInfo;

/**
 * Concrete binding for item_videoshelf_history, a drama card of the watch history. The adapter
 * fills every view, so the drama is only kept.
 */
public class ItemVideoshelfHistoryBinding2 extends ItemVideoshelfHistoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Every child view has an id, taking slots 1 to 7, and the root sits at 0, so the
        // constructor asks for 8 slots; these slot numbers must match the indexes cast in the
        // constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.history_relative_layout, 1);
        sViewsWithIds.put(R.id.history_icon, 2);
        sViewsWithIds.put(R.id.gradient_view, 3);
        sViewsWithIds.put(R.id.play_icon, 4);
        sViewsWithIds.put(R.id.add_icon, 5);
        sViewsWithIds.put(R.id.watch_num_text, 6);
        sViewsWithIds.put(R.id.history_title_text, 7);
    }

    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): videoInfo
        flag 1 (0x2L): null
    flag mapping end*/

    public ItemVideoshelfHistoryBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root and history_relative_layout, history_icon, gradient_view, play_icon, add_icon, watch_num_text, history_title_text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ItemVideoshelfHistoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order, starting with slot
        // 0 as the root and slot 7 as the title; swapping two slots of the same type, such as 4
        // and 5, would compile but attach the wrong icons.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[7]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[6]
            , (View) bindings[3]
            );
        // Only the inherited historyLayout has its tag cleared here; the other views are left as
        // mapBindings found them.
        this.historyLayout.setTag(null);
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
            setVideoInfo((VideoInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVideoInfo(@Nullable VideoInfo videoInfo) {
        // Updates the inherited field that other code reads through the superclass; nothing in
        // this class turns the value into view content.
        this.mVideoInfo = videoInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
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
            // Clearing the flags is the whole pass, which lets hasPendingBindings report false
            // afterwards.
            mDirtyFlags = 0L;
        }
    }
}
