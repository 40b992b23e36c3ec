/*
 * Binds activity_novel_detail. The constructor maps 38 slots with mapBindings, passes 36 of them,
 * cast to their types, to the NovelDetailActivityBinding constructor, and keeps the root and one
 * private title view itself. setNovelDetail stores the book and sets dirty bit 0x2, while
 * invalidateAll sets bits 0x1 and 0x2; each then requests a rebind. executeBindings takes and
 * clears the flags under the lock. If either bit was set, it copies the book's name into two
 * TextViews and the author and description into two more. A null book passes null text to all four
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aldator.ellatia.R;

/**
 * Binds activity_novel_detail onto the view fields of NovelDetailActivityBinding; the book set
 * through setNovelDetail shows its name (in the body and the collapsed bar), author and
 * description, and the screen fills the other views itself.
 */
public class ActivityNovelDetailBinding extends NovelDetailActivityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 36 are the ids the parent binding exposes. The constructor casts each slot
        // back by number, so the argument order in super(...) follows the parent's parameter list,
        // not these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.img_detail_bg, 2);
        sViewsWithIds.put(R.id.view_top, 3);
        sViewsWithIds.put(R.id.rl_back, 4);
        sViewsWithIds.put(R.id.img_back, 5);
        sViewsWithIds.put(R.id.img_jubao, 6);
        sViewsWithIds.put(R.id.tv_novel_title, 7);
        sViewsWithIds.put(R.id.tv_author_name, 8);
        sViewsWithIds.put(R.id.ll_score, 9);
        sViewsWithIds.put(R.id.rb_rating_bar, 10);
        sViewsWithIds.put(R.id.tv_detail_read, 11);
        sViewsWithIds.put(R.id.tv_detail_favor, 12);
        sViewsWithIds.put(R.id.tv_finish_num, 13);
        sViewsWithIds.put(R.id.tv_update, 14);
        sViewsWithIds.put(R.id.tv_off, 15);
        sViewsWithIds.put(R.id.pay_type_layout, 16);
        sViewsWithIds.put(R.id.rl_des, 17);
        sViewsWithIds.put(R.id.tv_detail_des, 18);
        sViewsWithIds.put(R.id.img_detail_xl, 19);
        sViewsWithIds.put(R.id.img_bookshelf_vip, 20);
        sViewsWithIds.put(R.id.chapter_layout, 21);
        sViewsWithIds.put(R.id.fragmeLayout, 22);
        sViewsWithIds.put(R.id.comments_layout, 23);
        sViewsWithIds.put(R.id.tv_comment_num, 24);
        sViewsWithIds.put(R.id.read_comment, 25);
        sViewsWithIds.put(R.id.comment_list_layout, 26);
        sViewsWithIds.put(R.id.comment_rv, 27);
        sViewsWithIds.put(R.id.comments_null, 28);
        sViewsWithIds.put(R.id.send_comment, 29);
        sViewsWithIds.put(R.id.rv_detail_like, 30);
        sViewsWithIds.put(R.id.ll_tougao, 31);
        sViewsWithIds.put(R.id.ll_join_bookshelf, 32);
        sViewsWithIds.put(R.id.img_add_bookshelf, 33);
        sViewsWithIds.put(R.id.tv_add_bookshelf, 34);
        sViewsWithIds.put(R.id.ll_detail_download, 35);
        sViewsWithIds.put(R.id.tv_start_read, 36);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView37;

    public ActivityNovelDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 slots: the root at 0, the 36 mapped ids, and index 37 for the TextView that
        // executeBindings writes but that has no id in this map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    public ActivityNovelDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. The casts that follow must match the parent's
        // parameter order, which differs from slot order; for example, slot 21 is the second
        // argument.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[31]
            , (com.aldator.ellatia.k_util.view.flowlayout.TagFlowLayout) bindings[16]
            , (com.aldator.ellatia.k_ui.view.star.RatingBarCustom) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Gets the book name as well as tvNovelTitle. It is private because only executeBindings
        // touches it.
        this.mboundView37 = (android.widget.TextView) bindings[37];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView37.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3 sets both bits: 0x1 for a full invalidate and 0x2 for the novelDetail
                // variable. So the first executeBindings writes the four texts even before
                // setNovelDetail is called.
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
        // The flags are copied and then cleared under the lock, so a setNovelDetail call that
        // arrives during binding sets its bit again and is not lost.
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        // Read once into a local, so all four views use the same book even if the field changes
        // midway.
        com.aldator.ellatia.k_entity.NovelDetailInfo novelDetail = this.mNovelDetail;
        // Either bit triggers the update. After setNovelDetail alone the flags are 0x2, and 0x2 &
        // 0x3 = 0x2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            // The name is computed once and shared by the two title views.
            String name = novelDetail != null ? novelDetail.getName() : null;
            TextViewBindingAdapter.setText(this.mboundView37, name);
            TextViewBindingAdapter.setText(this.tvNovelTitle, name);
            // A null book also gives null for the author and the description.
            TextViewBindingAdapter.setText(this.tvAuthorName, novelDetail != null ? novelDetail.getAuthor_name() : null);
            TextViewBindingAdapter.setText(this.tvDetailDes, novelDetail != null ? novelDetail.getDescription() : null);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setNovelDetail(@Nullable com.aldator.ellatia.k_entity.NovelDetailInfo novelDetail) {
        // The field is stored before the dirty bit is raised, so the rebind that follows reads the
        // new value.
        this.mNovelDetail = novelDetail;
        synchronized(this) {
            // OR keeps any 0x1 bit already pending from invalidateAll.
            mDirtyFlags |= 0x2L;
        }
        // Schedules executeBindings rather than updating views now; the texts change only when
        // that pass runs.
        requestRebind();
    }
}
