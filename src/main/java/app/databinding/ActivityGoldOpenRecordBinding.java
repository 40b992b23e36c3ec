/*
 * Declares the two views of activity_gold_open_record as public final fields on an abstract
 * binding. Callers use the tab strip and pager through this type, while a concrete subclass finds
 * them in the inflated tree.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of activity_gold_open_record; the concrete ActivityGoldOpenRecordBinding2 binds them.
 */
public abstract class ActivityGoldOpenRecordBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The subclass finds both views and passes them in. localFieldCount goes straight to
     * ViewDataBinding.
     */
    public ActivityGoldOpenRecordBinding(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
