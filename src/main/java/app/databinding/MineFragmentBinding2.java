/*
 * Concrete binding for the mine fragment layout, with a ScrollView root and a ConstraintLayout
 * content area, feeding the MineFragmentBinding superclass. mapBindings fills a 36-slot array
 * according to sViewsWithIds. The constructor hands slots 2 through 35 to the superclass in that
 * class's parameter order and keeps slots 0 and 1 for itself. Slot 2, an included top bar, is
 * wrapped in its own RejuTopBarBinding. With no variables declared, a binding pass only clears the
 * dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldator.ellatia.R;

public class MineFragmentBinding2 extends MineFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are the scroll root and the content layout, which have no entry here, so
        // mapped ids start at 2. The highest slot is 35, which gives the array size of 36 passed
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot index the constructor later reads back with a cast. Changing a
        // number here means changing the matching argument below, or a view lands in the wrong
        // field or fails its cast.
        sViewsWithIds.put(R.id.mine_top_bar, 2);
        sViewsWithIds.put(R.id.userImage, 3);
        sViewsWithIds.put(R.id.fm_msg_layout, 4);
        sViewsWithIds.put(R.id.fm_msg_dot, 5);
        sViewsWithIds.put(R.id.loginText, 6);
        sViewsWithIds.put(R.id.vipIcon, 7);
        sViewsWithIds.put(R.id.loginText2, 8);
        sViewsWithIds.put(R.id.mineUserEdit, 9);
        sViewsWithIds.put(R.id.mineTopRightImage, 10);
        sViewsWithIds.put(R.id.cl_view, 11);
        sViewsWithIds.put(R.id.mineAccountBack, 12);
        sViewsWithIds.put(R.id.mineAccountIcon, 13);
        sViewsWithIds.put(R.id.mineAccountText, 14);
        sViewsWithIds.put(R.id.balance, 15);
        sViewsWithIds.put(R.id.mineAccountVip, 16);
        sViewsWithIds.put(R.id.mineVipIcon, 17);
        sViewsWithIds.put(R.id.mineVipText, 18);
        sViewsWithIds.put(R.id.vipTime, 19);
        sViewsWithIds.put(R.id.mineBanner, 20);
        sViewsWithIds.put(R.id.cl_dingdan, 21);
        sViewsWithIds.put(R.id.tv_dingdan, 22);
        sViewsWithIds.put(R.id.toAccountDetail, 23);
        sViewsWithIds.put(R.id.toVipRecord, 24);
        sViewsWithIds.put(R.id.toAutoBuy, 25);
        sViewsWithIds.put(R.id.cl_more, 26);
        sViewsWithIds.put(R.id.tv_more, 27);
        sViewsWithIds.put(R.id.toQianDao, 28);
        sViewsWithIds.put(R.id.myComment, 29);
        sViewsWithIds.put(R.id.customer, 30);
        sViewsWithIds.put(R.id.llHelpAndFeedback, 31);
        sViewsWithIds.put(R.id.view_shezhi, 32);
        sViewsWithIds.put(R.id.mineSetting, 33);
        sViewsWithIds.put(R.id.tv_version, 34);
        sViewsWithIds.put(R.id.toDownload, 35);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.ScrollView scrollRoot;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public MineFragmentBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null, so the included top bar is found only as a plain view by its id in
        // slot 2, and the constructor binds it separately.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    public MineFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. The first is slot 15
        // (balance) and the second is slot 21 (cl_dingdan), so reordering either side breaks the
        // casts. Slot 2 is wrapped with RejuTopBarBinding.bind only when a view was found there;
        // otherwise the superclass receives null for the top bar.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[30]
            , (com.android.baselib.ui.widget.conner.TipView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[33]
            , (bindings[2] != null) ? RejuTopBarBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[32]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[19]
            );
        // The casts of slots 0 and 1 require the layout root to be a ScrollView and its content to
        // be a ConstraintLayout; other types raise ClassCastException.
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        // Both tags are cleared after mapBindings has read them, and setRootTag then stores this
        // binding on the root view.
        this.scrollRoot.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // The dirty bit is set and a rebind scheduled, so hasPendingBindings reports true until
        // the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used, and any nonzero value means a pass is pending.
                mDirtyFlags = 0x1L;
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
        synchronized(this) {
            // With no expressions to evaluate, a pass only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0x0L;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable is registered and no change is
        // ever handled.
        return false;
    }
}
