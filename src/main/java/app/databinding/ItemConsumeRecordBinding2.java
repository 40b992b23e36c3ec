/*
 * Fills one spend-record row from a ConsumeRecordInfo held in mConsumeRecord. Setting the record
 * marks flag 0x1 and asks for a rebind, and invalidateAll marks flag 0x2. executeBindings takes
 * and clears the flags under the object's lock, then writes the chapter title, coin count and
 * creation time into three TextViews. The two id-found views reach the base class through the
 * constructor from slots 3 and 4 of the mapped bindings array, so sViewsWithIds and those casts
 * must agree.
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

import com.aldator.ellatia.R;
import com.aldator.ellatia.k_entity.ConsumeRecordInfo;

/**
 * Concrete binding for item_consume_record, one coin spend: the chapter, the coins and the time.
 */
public class ItemConsumeRecordBinding2 extends ItemConsumeRecordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id get slots 3 and 4, after the root at 0 and the two tag-bound text
        // views at 1 and 2. The constructor's casts rely on these exact numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.get_time, 3);
        sViewsWithIds.put(R.id.status, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x2 before any bind
     * runs.
     */
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): consumeRecord
        flag 1 (0x2L): null
    flag mapping end*/

    public ItemConsumeRecordBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root and binding_1, binding_2, get_time, status.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemConsumeRecordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag drops the binding marker mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues a first bind, so the row is filled even if no record was ever set; a null record
        // gives blank texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending 0x1 is folded into the all-views flag.
            // executeBindings treats every nonzero value the same.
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
        // Only variable id 6 is taken; any other id returns false and changes nothing.
        if (6 == variableId) {
            setConsumeRecord((ConsumeRecordInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setConsumeRecord(@Nullable ConsumeRecordInfo consumeRecord) {
        // The field is written before the flag, so the rebind that the flag triggers reads the new
        // record.
        this.mConsumeRecord = consumeRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified first. requestRebind then schedules executeBindings instead of
        // running it now, so several sets in a row end in one bind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits inside a ConsumeRecordInfo never cause a
        // rebind. Call setConsumeRecord again to refresh the row.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Snapshot and clear under the lock, so a set that arrives during binding leaves a fresh
        // flag and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ConsumeRecordInfo consumeRecord = this.mConsumeRecord;
        if (dirtyFlags != 0L) {
            // Every view is rewritten whenever any flag is set, and a null record blanks all
            // three. Coins go through String.valueOf, so 25 shows as "25".
            TextViewBindingAdapter.setText(this.mboundView1, consumeRecord != null ? consumeRecord.getChapter_title() : null);
            TextViewBindingAdapter.setText(this.mboundView2, consumeRecord != null ? String.valueOf(consumeRecord.getCoins()) : null);
            TextViewBindingAdapter.setText(this.getTimeText, consumeRecord != null ? consumeRecord.getCreated_at() : null);
        }
    }
}
