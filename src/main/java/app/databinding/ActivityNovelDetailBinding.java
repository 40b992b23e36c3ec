package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldator.ellatia.R;

/**
 * Binds activity_novel_detail onto the view fields of NovelDetailActivityBinding; the book is kept
 * through setNovelDetail and the screen fills the views itself.
 */
public class ActivityNovelDetailBinding extends NovelDetailActivityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.rl_back, 3);
        sViewsWithIds.put(R.id.img_back, 4);
        sViewsWithIds.put(R.id.img_detail_bg, 5);
        sViewsWithIds.put(R.id.tv_novel_title, 6);
        sViewsWithIds.put(R.id.tv_author_name, 7);
        sViewsWithIds.put(R.id.rb_rating_bar, 8);
        sViewsWithIds.put(R.id.tv_detail_read, 9);
        sViewsWithIds.put(R.id.tv_detail_favor, 10);
        sViewsWithIds.put(R.id.tv_finish_num, 11);
        sViewsWithIds.put(R.id.pay_type_layout, 12);
        sViewsWithIds.put(R.id.rl_des, 13);
        sViewsWithIds.put(R.id.tv_detail_des, 14);
        sViewsWithIds.put(R.id.img_detail_xl, 15);
        sViewsWithIds.put(R.id.chapter_layout, 16);
        sViewsWithIds.put(R.id.tv_update, 17);
        sViewsWithIds.put(R.id.tv_off, 18);
        sViewsWithIds.put(R.id.comments_layout, 19);
        sViewsWithIds.put(R.id.tv_comment_num, 20);
        sViewsWithIds.put(R.id.send_comment, 21);
        sViewsWithIds.put(R.id.comment_list_layout, 22);
        sViewsWithIds.put(R.id.comment_rv, 23);
        sViewsWithIds.put(R.id.read_comment, 24);
        sViewsWithIds.put(R.id.comments_null, 25);
        sViewsWithIds.put(R.id.rv_detail_like, 26);
        sViewsWithIds.put(R.id.img_jubao, 27);
        sViewsWithIds.put(R.id.ll_score, 28);
        sViewsWithIds.put(R.id.ll_tougao, 29);
        sViewsWithIds.put(R.id.ll_detail_download, 30);
        sViewsWithIds.put(R.id.ll_join_bookshelf, 31);
        sViewsWithIds.put(R.id.img_add_bookshelf, 32);
        sViewsWithIds.put(R.id.img_bookshelf_vip, 33);
        sViewsWithIds.put(R.id.tv_add_bookshelf, 34);
        sViewsWithIds.put(R.id.tv_start_read, 35);
        sViewsWithIds.put(R.id.fragme_layout, 36);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ActivityNovelDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public ActivityNovelDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (com.aldator.ellatia.k_util.view.flowlayout.TagFlowLayout) bindings[12]
            , (com.aldator.ellatia.k_ui.view.star.RatingBarCustom) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setNovelDetail(@Nullable com.aldator.ellatia.k_entity.NovelDetailInfo novelDetail) {
        this.mNovelDetail = novelDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }
}
