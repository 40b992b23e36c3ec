/*
 * Binding for a video item that shows a VideoInfo's name and routes taps on the root LinearLayout
 * to that video's goVideoDetail. setVideo and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only what
 * the bits cover. The three views found by id go to the base class, while this class keeps the
 * root and the name TextView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.OnClickCallback;

import com.aldator.ellatia.R;
import com.aldator.ellatia.k_entity.VideoInfo;

public class VideoItemBinding extends BaseVideoItemBinding implements OnClickCallback.Listener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps three view ids to slots 2 to 4 of the five-slot bindings array. The constructor
        // reads slots 0 and 1 as the root and the name text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_view, 2);
        sViewsWithIds.put(R.id.iv_xihuang, 3);
        sViewsWithIds.put(R.id.ic_play, 4);
    }

    @NonNull
    public final LinearLayout mboundView0;
    // Bit 1L: video changed; bit 2L: full rebind requested.
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView nameText;
    @Nullable
    public final View.OnClickListener mCallback1;


public VideoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
            }

public VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 3 and 2 (ic_play, iv_xihuang, rl_view) go to the base class in that order, so
        // the table above and this call must change together.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[3], (RelativeLayout) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.setRootTag(root);
        this.mCallback1 = new OnClickCallback(this, 1);
        this.invalidateAll();
        }

@Override
public boolean hasPendingBindings() {
        synchronized(this) {
        return this.mDirtyFlags != 0L;
        }
        }

@Override
public final void onClick(int sourceId, View view) {
        VideoInfo video = this.video;
        if (video != null) {
        video.goVideoDetail(view);
        }

        }

@Override
public void invalidateAll() {
        synchronized(this) {
        // This overwrites the flags rather than ORing them, so a pending bit 1 is dropped. The
        // name is still refreshed because bit 2 falls inside both masks that executeBindings
        // tests.
        this.mDirtyFlags = 2L;
        }

        this.requestRebind();
        }

@Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

@Override
public void executeBindings() {
        long dirtyFlags = 0L;
        String videoName = null;
        synchronized(this) {
        // Copying and clearing inside the lock means a setVideo during the rest of this method
        // sets fresh bits for the next pass instead of being lost. For example, flags 1 updates
        // only the name, while flags 2 also sets the click listener again.
        dirtyFlags = this.mDirtyFlags;
        this.mDirtyFlags = 0L;
        }

        VideoInfo video = this.video;
        if ((dirtyFlags & 3L) != 0L && video != null) {
        videoName = video.getName();
        }

        if ((dirtyFlags & 2L) != 0L) {
        this.mboundView0.setOnClickListener(this.mCallback1);
        }

        if ((dirtyFlags & 3L) != 0L) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, videoName);
        }

        }

@Override
public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
        this.setVideo((VideoInfo) variable);
        } else {
        variableSet = false;
        }

        return variableSet;
        }

@Override
public void setVideo(@Nullable VideoInfo video) {
        this.video = video;
        synchronized(this) {
        this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(6);
        super.requestRebind();
        }
        }
