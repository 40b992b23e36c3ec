/*
 * Binds a "for you" drama row. The superclass receives the background and image views, while this
 * class keeps the root and the two unnamed TextViews from slots 3 and 4. setVideoInfo stores the
 * drama and schedules a rebind. executeBindings then writes the drama's name and description and
 * installs a click handler on the root that opens its detail. mDirtyFlags is read and written only
 * under the binding's lock, so the setter and the binding pass do not lose each other's bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aldator.ellatia.R;
import com.aldator.ellatia.k_entity.VideoInfo;

/**
 * Concrete binding for video_item_home_for_your_list, a "for you" drama row: the bound drama's
 * name and description; a tap opens the drama.
 */
public class VideoItemHomeForYourListBinding extends VideoItemHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only rl_bg and image_view have ids here; slots 3 and 4 are filled from binding tags, and
        // slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_bg, 1);
        sViewsWithIds.put(R.id.image_view, 2);
    }

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2, and any
     * non-zero value triggers the full pass below.
     */
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): videoInfo
        flag 1 (0x2L): null
    flag mapping end*/

    public VideoItemHomeForYourListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root and rl_bg, image_view, binding_3, binding_4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public VideoItemHomeForYourListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the image first and the background second, so slot 2 is passed
        // before slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the catch-all bit, which ensures the texts and the click handler are set on
            // the first pass even with no drama bound.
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
        // Variable id 6 maps to setVideoInfo; any other id is reported as not set.
        if (6 == variableId) {
            setVideoInfo((VideoInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVideoInfo(@Nullable VideoInfo videoInfo) {
        this.mVideoInfo = videoInfo;
        synchronized(this) {
            // OR-ing keeps an invalidate-all bit that is already pending.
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
            // Snapshot and clear under the lock, so a concurrent setVideoInfo leaves a fresh bit
            // for its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        VideoInfo videoInfo = this.mVideoInfo;
        if (dirtyFlags != 0L) {
            // A null videoInfo clears both texts instead of leaving a recycled row's values in
            // place.
            TextViewBindingAdapter.setText(this.mboundView3, videoInfo != null ? videoInfo.getName() : null);
            TextViewBindingAdapter.setText(this.mboundView4, videoInfo != null ? videoInfo.getDescription() : null);
            // The listener is reinstalled on every pass, and it reads mVideoInfo when tapped
            // rather than the local from this pass, so a tap opens the most recently set drama
            // even before its rebind has run.
            this.mboundView0.setOnClickListener(v -> {
                VideoInfo clicked = this.mVideoInfo;
                // A tap on a row with no drama bound does nothing.
                if (clicked != null) {
                    clicked.goVideoDetail(v);
                }
            });
        }
    }
}
