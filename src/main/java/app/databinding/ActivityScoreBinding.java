/*
 * Binds the rating screen's views and loads a picture from the image string into the unnamed image
 * view in slot 7. setImage stores the string, sets dirty bit 0x2 and requests a rebind.
 * executeBindings snapshots the flags under the lock, clears them, and only then calls Glide
 * outside the lock. invalidateAll sets both bits, so the first pass also loads any image set
 * before it runs.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldator.ellatia.R;

/**
 * Binds activity_score: the book name, the star bar with its description, the review text and the
 * submit and close buttons. The cover set through setImage shows above the name.
 */
public class ActivityScoreBinding extends androidx.databinding.ViewDataBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six ids take slots 1 to 6. Slot 7 has no entry, so mapBindings finds that image view by
        // its binding tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_book_name, 2);
        sViewsWithIds.put(R.id.star_bar, 3);
        sViewsWithIds.put(R.id.tv_star_desc, 4);
        sViewsWithIds.put(R.id.et_content, 5);
        sViewsWithIds.put(R.id.tv_submit, 6);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.TextView tvBookName;
    @NonNull
    public final com.aldator.ellatia.k_ui.view.star.RatingBarCustom starBar;
    @NonNull
    public final android.widget.TextView tvStarDesc;
    @NonNull
    public final android.widget.EditText etContent;
    @NonNull
    public final android.widget.TextView tvSubmit;
    /**
     * Private and unnamed because it carries a binding expression instead of an id; only
     * executeBindings writes to it.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    // variables
    @Nullable
    public String mImage;

    public ActivityScoreBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, six ids and the tagged image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityScoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivClose = (android.widget.ImageView) bindings[1];
        this.tvBookName = (android.widget.TextView) bindings[2];
        this.starBar = (com.aldator.ellatia.k_ui.view.star.RatingBarCustom) bindings[3];
        this.tvStarDesc = (android.widget.TextView) bindings[4];
        this.etContent = (android.widget.EditText) bindings[5];
        this.tvSubmit = (android.widget.TextView) bindings[6];
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        // Clears the binding tag that mapBindings used to locate this view.
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 stands for the binding itself and 0x2 for the image variable; setting both
                // makes the first executeBindings load an image that was already set.
                mDirtyFlags = 0x3L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Copied and cleared inside the lock, so a setImage arriving during the Glide call
            // raises a fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        // Both conditions are needed. With bit 0x2 clear the image has not changed, and with a
        // null string no load starts, so the view keeps its last picture. Example: setImage with a
        // path sets 0x2, and the next pass loads that path into slot 7.
        if ((dirtyFlags & 0x2L) != 0 && mImage != null) {
            com.bumptech.glide.Glide.with(this.mboundView7).load(mImage).into(this.mboundView7);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields; only setImage and invalidateAll trigger a rebind.
        return false;
    }

    @Nullable
    public String getImage() {
        return mImage;
    }

    public void setImage(@Nullable String image) {
        // Stored before the bit is raised, so the rebind it requests reads the new string.
        this.mImage = image;
        synchronized(this) {
            // ORed in, keeping any pending 0x1 from invalidateAll.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }
}
