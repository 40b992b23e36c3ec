/*
 * Holds the views and the two values of fragment_read_chapter for code that only needs the
 * abstract type. The constructor stores the three views passed by a subclass, and the getters
 * return mDetail and mBackClickListener unchanged. Marking the binding dirty is left to each
 * subclass's setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of fragment_read_chapter; the concrete FragmentReadChapterBinding binds them.
 */
public abstract class FragmentReadChapterBinding2 extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    @Nullable
    public com.aldator.ellatia.k_entity.NovelDetailInfo mDetail;

    @Nullable
    public android.view.View.OnClickListener mBackClickListener;

    /**
     * The views are fixed once here; localFieldCount goes straight to ViewDataBinding.
     */
    public FragmentReadChapterBinding2(Object bindingComponent, View root, int localFieldCount, LinearLayout contentLayout, TabLayout tabLayout, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setDetail(@Nullable com.aldator.ellatia.k_entity.NovelDetailInfo detail);

    @Nullable
    public com.aldator.ellatia.k_entity.NovelDetailInfo getDetail() {
        // Returns whatever a setter last stored, or null until one does.
        return mDetail;
    }

    public abstract void setBackClickListener(@Nullable android.view.View.OnClickListener backClickListener);

    @Nullable
    public android.view.View.OnClickListener getBackClickListener() {
        return mBackClickListener;
    }
}
