/*
 * Gives the reading screen typed access to thirty-four id-bearing views plus its root frame, all
 * located in one pass over the inflated tree. The static table assigns each id a slot, mapBindings
 * fills a 35-element array by those slots, and the constructor casts slot N into its field, with
 * slot 0 becoming layout. After construction a single dirty bit is set and a rebind is requested.
 * Every view is left for the activity to drive.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldator.ellatia.R;

/**
 * Binds activity_read: the page view, the top and bottom menus, the text size controls, the
 * auto-page menu, the pay panel, the guide overlay and the chapter-list container. It declares no
 * variables, so executeBindings only clears the dirty flag.
 */
public class ActivityReadBinding extends androidx.databinding.ViewDataBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the order of the ids here: 1 is the page view, 2 to 8 the top menu and its
        // controls, 9 to 21 the bottom menu, 22 and 23 the auto-page menu, 24 to 32 the pay panel,
        // 33 the guide and 34 the chapter-list frame.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.read_pv_page, 1);
        sViewsWithIds.put(R.id.read_abl_top_menu, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_book_name, 4);
        sViewsWithIds.put(R.id.iv_detail, 5);
        sViewsWithIds.put(R.id.ll_more, 6);
        sViewsWithIds.put(R.id.iv_more, 7);
        // popup_anchor is held as a plain View, so only View methods apply to it without a further
        // cast.
        sViewsWithIds.put(R.id.popup_anchor, 8);
        sViewsWithIds.put(R.id.read_ll_bottom_menu, 9);
        sViewsWithIds.put(R.id.tv_text_size_minus, 10);
        sViewsWithIds.put(R.id.tv_text_size, 11);
        sViewsWithIds.put(R.id.tv_text_size_plus, 12);
        sViewsWithIds.put(R.id.tv_text_size_default, 13);
        sViewsWithIds.put(R.id.read_tv_pre_chapter, 14);
        sViewsWithIds.put(R.id.read_sb_chapter_progress, 15);
        sViewsWithIds.put(R.id.read_tv_next_chapter, 16);
        sViewsWithIds.put(R.id.read_tv_category, 17);
        sViewsWithIds.put(R.id.read_tv_night_mode, 18);
        sViewsWithIds.put(R.id.read_tv_setting, 19);
        sViewsWithIds.put(R.id.read_tv_add_bookshelf, 20);
        sViewsWithIds.put(R.id.read_iv_comment, 21);
        sViewsWithIds.put(R.id.auto_pager_menu, 22);
        sViewsWithIds.put(R.id.tv_exit_auto_pager, 23);
        sViewsWithIds.put(R.id.ll_pay, 24);
        sViewsWithIds.put(R.id.tv_pay_title, 25);
        sViewsWithIds.put(R.id.tv_balance, 26);
        sViewsWithIds.put(R.id.tv_pay_tip, 27);
        sViewsWithIds.put(R.id.tv_pay_chapter, 28);
        sViewsWithIds.put(R.id.tv_open_vip, 29);
        sViewsWithIds.put(R.id.tv_batch_buy, 30);
        sViewsWithIds.put(R.id.iv_auto_pay_off, 31);
        sViewsWithIds.put(R.id.iv_auto_pay_on, 32);
        sViewsWithIds.put(R.id.iv_guide, 33);
        // Slot 34 is the last id, so the array needs 35 entries. Adding an id means a new slot 35
        // and a larger count in the constructor.
        sViewsWithIds.put(R.id.fragmeLayout, 34);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout layout;
    /**
     * A custom view from the app's read package, cast directly from slot 1; the layout must
     * declare that class for read_pv_page or construction fails.
     */
    @NonNull
    public final com.aldator.ellatia.k_ui.view.read.PageView readPvPage;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout readAblTopMenu;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView tvBookName;
    @NonNull
    public final android.widget.ImageView ivDetail;
    @NonNull
    public final android.widget.LinearLayout llMore;
    @NonNull
    public final android.widget.ImageView ivMore;
    @NonNull
    public final android.view.View popupAnchor;
    @NonNull
    public final android.widget.LinearLayout readLlBottomMenu;
    @NonNull
    public final android.widget.TextView tvTextSizeMinus;
    @NonNull
    public final android.widget.TextView tvTextSize;
    @NonNull
    public final android.widget.TextView tvTextSizePlus;
    @NonNull
    public final android.widget.TextView tvTextSizeDefault;
    @NonNull
    public final android.widget.TextView readTvPreChapter;
    /**
     * The only SeekBar among its TextView neighbours; the layout must declare a SeekBar, or a
     * subclass of one, for read_sb_chapter_progress.
     */
    @NonNull
    public final android.widget.SeekBar readSbChapterProgress;
    @NonNull
    public final android.widget.TextView readTvNextChapter;
    @NonNull
    public final android.widget.TextView readTvCategory;
    @NonNull
    public final android.widget.TextView readTvNightMode;
    @NonNull
    public final android.widget.TextView readTvSetting;
    @NonNull
    public final android.widget.TextView readTvAddBookshelf;
    @NonNull
    public final android.widget.ImageView readIvComment;
    @NonNull
    public final android.widget.LinearLayout autoPagerMenu;
    @NonNull
    public final android.widget.TextView tvExitAutoPager;
    @NonNull
    public final android.widget.LinearLayout llPay;
    @NonNull
    public final android.widget.TextView tvPayTitle;
    @NonNull
    public final android.widget.TextView tvBalance;
    @NonNull
    public final android.widget.TextView tvPayTip;
    @NonNull
    public final android.widget.TextView tvPayChapter;
    @NonNull
    public final android.widget.TextView tvOpenVip;
    @NonNull
    public final android.widget.TextView tvBatchBuy;
    @NonNull
    public final android.widget.ImageView ivAutoPayOff;
    @NonNull
    public final android.widget.ImageView ivAutoPayOn;
    @NonNull
    public final android.widget.ImageView ivGuide;
    @NonNull
    public final android.widget.FrameLayout fragmeLayout;

    public ActivityReadBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the highest slot, 34, plus one for the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public ActivityReadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is always the root passed in; this binding names it layout instead of
        // mboundView0.
        this.layout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag; setRootTag further down then attaches this binding to it.
        this.layout.setTag(null);
        // Each cast below must match the view class in the layout. A mismatch throws
        // ClassCastException during construction, before any field can be used.
        this.readPvPage = (com.aldator.ellatia.k_ui.view.read.PageView) bindings[1];
        this.readAblTopMenu = (com.google.android.material.appbar.AppBarLayout) bindings[2];
        this.ivBack = (android.widget.ImageView) bindings[3];
        this.tvBookName = (android.widget.TextView) bindings[4];
        this.ivDetail = (android.widget.ImageView) bindings[5];
        this.llMore = (android.widget.LinearLayout) bindings[6];
        this.ivMore = (android.widget.ImageView) bindings[7];
        this.popupAnchor = (android.view.View) bindings[8];
        this.readLlBottomMenu = (android.widget.LinearLayout) bindings[9];
        this.tvTextSizeMinus = (android.widget.TextView) bindings[10];
        this.tvTextSize = (android.widget.TextView) bindings[11];
        this.tvTextSizePlus = (android.widget.TextView) bindings[12];
        this.tvTextSizeDefault = (android.widget.TextView) bindings[13];
        this.readTvPreChapter = (android.widget.TextView) bindings[14];
        this.readSbChapterProgress = (android.widget.SeekBar) bindings[15];
        this.readTvNextChapter = (android.widget.TextView) bindings[16];
        this.readTvCategory = (android.widget.TextView) bindings[17];
        this.readTvNightMode = (android.widget.TextView) bindings[18];
        this.readTvSetting = (android.widget.TextView) bindings[19];
        this.readTvAddBookshelf = (android.widget.TextView) bindings[20];
        this.readIvComment = (android.widget.ImageView) bindings[21];
        this.autoPagerMenu = (android.widget.LinearLayout) bindings[22];
        this.tvExitAutoPager = (android.widget.TextView) bindings[23];
        this.llPay = (android.widget.LinearLayout) bindings[24];
        this.tvPayTitle = (android.widget.TextView) bindings[25];
        this.tvBalance = (android.widget.TextView) bindings[26];
        this.tvPayTip = (android.widget.TextView) bindings[27];
        this.tvPayChapter = (android.widget.TextView) bindings[28];
        this.tvOpenVip = (android.widget.TextView) bindings[29];
        this.tvBatchBuy = (android.widget.TextView) bindings[30];
        this.ivAutoPayOff = (android.widget.ImageView) bindings[31];
        this.ivAutoPayOn = (android.widget.ImageView) bindings[32];
        this.ivGuide = (android.widget.ImageView) bindings[33];
        this.fragmeLayout = (android.widget.FrameLayout) bindings[34];
        setRootTag(root);
        // Leaves the binding dirty, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; it overwrites the -1 start value.
                mDirtyFlags = 0x1L;
        }
        // Asks for executeBindings to run; with no variables, that pass has nothing to write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock shared with invalidateAll and executeBindings, so a reset
            // made on another thread is seen.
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
            // Resetting to zero is the whole rebind, so view state set by the activity survives
            // every pass.
            mDirtyFlags = 0x0L;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this always reports no change.
        return false;
    }
}
