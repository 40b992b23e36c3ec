/*
 * Keeps typed references to the comment screen's views and shows one variable, the book. setInfo
 * stores the book, sets dirty bit 0x2 and requests a rebind. executeBindings then takes and clears
 * the flags under the lock and, if any bit is set, writes the name into the unnamed text view at
 * slot 13. The other views are only referenced here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aldator.ellatia.R;

/**
 * Binds activity_comment: the book header, the hot/new sort tabs, the comment list, the rating
 * entry and the reply container. The book set through setInfo shows its name; the screen fills the
 * cover and score itself.
 */
public class ActivityCommentBinding extends androidx.databinding.ViewDataBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These are slots 1 to 12. Slot 0 is the root, and slot 13, the name view, has no id
        // entry.
        sViewsWithIds.put(R.id.im_back, 1);
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.score_view, 3);
        sViewsWithIds.put(R.id.rl_go_pingfen, 4);
        sViewsWithIds.put(R.id.tv_tip, 5);
        sViewsWithIds.put(R.id.tv_hot, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.refresh_layout, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.tv_send_comment, 10);
        sViewsWithIds.put(R.id.fragment_container, 11);
        sViewsWithIds.put(R.id.fragment, 12);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.ImageView imBack;
    @NonNull
    public final android.widget.ImageView ivCover;
    @NonNull
    public final com.aldator.ellatia.k_ui.view.star.RatingBarCustom scoreView;
    @NonNull
    public final android.widget.RelativeLayout rlGoPingfen;
    @NonNull
    public final android.widget.TextView tvTip;
    @NonNull
    public final android.widget.TextView tvHot;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvSendComment;
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;
    @NonNull
    public final android.widget.FrameLayout fragment;
    /**
     * This view is not in the id table. It is the view whose text the layout's expression sets,
     * and it is private because only executeBindings writes it.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    // variables
    @Nullable
    public com.aldator.ellatia.k_entity.NovelDetailInfo mInfo;

    public ActivityCommentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root, twelve id views and the name view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityCommentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imBack = (android.widget.ImageView) bindings[1];
        this.ivCover = (android.widget.ImageView) bindings[2];
        this.scoreView = (com.aldator.ellatia.k_ui.view.star.RatingBarCustom) bindings[3];
        this.rlGoPingfen = (android.widget.RelativeLayout) bindings[4];
        this.tvTip = (android.widget.TextView) bindings[5];
        this.tvHot = (android.widget.TextView) bindings[6];
        this.tvTime = (android.widget.TextView) bindings[7];
        this.refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.tvSendComment = (android.widget.TextView) bindings[10];
        this.fragmentContainer = (android.widget.FrameLayout) bindings[11];
        this.fragment = (android.widget.FrameLayout) bindings[12];
        this.mboundView13 = (android.widget.TextView) bindings[13];
        // Its tag is cleared the same way as the root's once the view is captured.
        this.mboundView13.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets both bits. setInfo sets only 0x2, and executeBindings rewrites the name
                // when either bit is set.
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
            // The flags are taken and cleared in one locked step. A setInfo that arrives during
            // the write therefore marks the binding dirty again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        // info is read once into a local, so the write uses one consistent value.
        com.aldator.ellatia.k_entity.NovelDetailInfo info = this.mInfo;
        if ((dirtyFlags & 0x3L) != 0) {
            // With no book set, null is passed and the view shows no text.
            TextViewBindingAdapter.setText(this.mboundView13, info != null ? info.getName() : null);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Nullable
    public com.aldator.ellatia.k_entity.NovelDetailInfo getInfo() {
        return mInfo;
    }

    public void setInfo(@Nullable com.aldator.ellatia.k_entity.NovelDetailInfo info) {
        this.mInfo = info;
        synchronized(this) {
            // Bit 0x2 only marks the change; the text is written at the next rebind, not here.
            mDirtyFlags |= 0x2L;
        }
        // requestRebind schedules executeBindings for a later frame. Call executePendingBindings
        // to apply it at once.
        requestRebind();
    }
}
