/*
 * Binds a for-you list row from a NovelInfo in the inherited mItem. setItem stores it, sets flag
 * 0x1 and requests a rebind. executeBindings takes and clears the flags under the object's lock,
 * then writes the name and category title and puts a click listener on contentLayout.
 * contentLayout comes from slot 1 and is handed to ForYouListItemBinding by the constructor. The
 * FrameLayout root gets no listener here, so taps open the novel only through contentLayout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aldator.ellatia.R;
import com.aldator.ellatia.k_entity.NovelInfo;

/**
 * Concrete binding for item_home_for_your_list. The row shows the bound novel's name and category
 * and opens it on a tap.
 */
public class ItemHomeForYourListBinding extends ForYouListItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // content_layout gets slot 1 for the constructor's LinearLayout cast; the two tag-bound
        // text views take slots 2 and 3.
        sViewsWithIds.put(R.id.content_layout, 1);
    }

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    public ItemHomeForYourListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root and content_layout, binding_2, binding_3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemHomeForYourListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the tags drops the binding markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns, folding any pending item flag into the all-views flag; executeBindings
            // only checks for nonzero.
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
        // Only variable id 6 is accepted; any other id returns false.
        if (6 == variableId) {
            setItem((NovelInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable NovelInfo item) {
        // Stored before the flag is raised, so the scheduled bind reads this item.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified, then the bind is scheduled rather than run, so several sets
        // collapse into one pass.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields inside the NovelInfo are not observed, so their changes appear only after setItem
        // runs again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        NovelInfo item = this.mItem;
        if (dirtyFlags != 0L) {
            // Both texts are rewritten on any flag, and a null item blanks name and category.
            TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getName() : null);
            TextViewBindingAdapter.setText(this.mboundView3, item != null ? item.getCategory_title() : null);
            // A fresh listener is set on every bind. It reads mItem when tapped, so it always
            // opens the current item, and does nothing when none is set.
            this.contentLayout.setOnClickListener(v -> {
                NovelInfo clicked = this.mItem;
                if (clicked != null) {
                    clicked.goReadActivity(v, false);
                }
            });
        }
    }
}
