/*
 * Fills a rank-page row from one NovelInfo: the name goes into the TextView in slot 4, and a tap
 * on the root opens the novel. The medal image, number box and number text are public fields that
 * callers fill themselves. setItem, or setVariable with id 6, stores mItem and sets bit 0x1, while
 * invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock and, if any
 * were set, rewrites both the text and the listener.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aldator.ellatia.R;
import com.aldator.ellatia.k_entity.NovelInfo;

/**
 * Binding for a row of a home rank page (item_home_rank_page): a medal or rank number, a cover
 * and the bound novel's name; a tap opens the novel.
 */
public class ItemHomeRankPageBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 3 for the public fields. Slot 4 comes from the view's layout tag,
        // not from this table, which is why mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.rank_icon, 1);
        sViewsWithIds.put(R.id.rank_number_view, 2);
        sViewsWithIds.put(R.id.rank_number, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView rankIcon;
    @NonNull
    public final RelativeLayout rankNumberView;
    @NonNull
    public final TextView rankNumber;
    @NonNull
    private final TextView mboundView4;
    /**
     * Read by executeBindings and by the click listener, and written through setItem so that a
     * rebind is requested.
     */
    @Nullable
    public NovelInfo mItem;
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    public ItemHomeRankPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root and rank_icon, rank_number_view, rank_number, binding_4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemHomeRankPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Unlike mboundView0 and mboundView4, these views keep whatever tag the layout gave them;
        // only the views this binding writes to are cleared.
        this.rankIcon = (ImageView) bindings[1];
        this.rankNumberView = (RelativeLayout) bindings[2];
        this.rankNumber = (TextView) bindings[3];
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 replaces any pending bits. Any non-zero value causes a full rebind.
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
        // Only id 6 is accepted, and it is cast to NovelInfo. Any other id returns false.
        if (6 == variableId) {
            setItem((NovelInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable NovelInfo item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that variable 6 changed, before the rebind is
        // queued.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public NovelInfo getItem() {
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
            // Swaps the flags to zero under the lock, so a setItem arriving during this pass
            // queues a new one. For example, invalidateAll then setItem leaves 0x3, which this
            // pass consumes in a single rebind.
            mDirtyFlags = 0L;
        }
        NovelInfo item = this.mItem;
        if (dirtyFlags != 0L) {
            // A null item writes null text and so empties the name.
            TextViewBindingAdapter.setText(this.mboundView4, item != null ? item.getName() : null);
            // The listener is replaced on every pass and reads mItem at tap time, so it follows
            // the latest setItem. With no item, the tap is ignored.
            this.mboundView0.setOnClickListener(v -> {
                NovelInfo clicked = this.mItem;
                if (clicked != null) {
                    clicked.goReadActivity(v, false);
                }
            });
        }
    }
}
