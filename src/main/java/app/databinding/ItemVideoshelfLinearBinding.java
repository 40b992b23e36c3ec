/*
 * Binds a VideoInfo to a shelf row and exposes the select mark, the data container and the
 * find-more container as public fields for outside code to drive. setVideo, called directly or
 * through setVariable with id 6, stores the drama, sets bit 0x1 and requests a rebind.
 * executeBindings then writes only the name into the untagged text view. The constructor's
 * invalidateAll sets 0x2, so the first pass runs even with no video and leaves the name empty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
 * Binding for a drama row of the video shelf (item_videoshelf_linear): a select mark, the bound
 * drama's name, and a "find more" entry the adapter hides.
 */
public class ItemVideoshelfLinearBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_sel, 1);
        sViewsWithIds.put(R.id.ll_data, 2);
        // Slot 3 is missing from this map because the name view has no id and is found by its
        // layout tag; the ids take 1, 2 and 4, so the array needs 5 slots.
        sViewsWithIds.put(R.id.ll_find_more, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Public so outside code can change these views directly; executeBindings never writes to
     * imgSel, llData or llFindMore.
     */
    @NonNull
    public final ImageView imgSel;
    @NonNull
    public final LinearLayout llData;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final LinearLayout llFindMore;
    @Nullable
    public VideoInfo mVideo;
    /**
     * Holds -1 until the constructor's invalidateAll sets 0x2; setVideo then adds 0x1, and
     * executeBindings resets the value to 0.
     */
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): null
    flag mapping end*/

    public ItemVideoshelfLinearBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root and img_sel, ll_data, binding_3, ll_find_more.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemVideoshelfLinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imgSel = (ImageView) bindings[1];
        this.llData = (LinearLayout) bindings[2];
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.llFindMore = (LinearLayout) bindings[4];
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
            setVideo((VideoInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * There is no null check here, so a null video is stored as null and the next pass empties the
     * name view.
     */
    public void setVideo(@Nullable VideoInfo video) {
        this.mVideo = video;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public VideoInfo getVideo() {
        return mVideo;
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
            mDirtyFlags = 0L;
        }
        VideoInfo video = this.mVideo;
        if (dirtyFlags != 0L) {
            // The ternary guards getName against a null video; a video named "X" sets the text to
            // "X", while a null video sets it to null.
            TextViewBindingAdapter.setText(this.mboundView3, video != null ? video.getName() : null);
        }
    }
}
