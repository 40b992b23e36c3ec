/*
 * Exposes the "more" link, the tab strip and the ViewPager of the video_item_home_rank section and
 * creates bindings for it through the data-binding runtime with the default component. inflate
 * builds a fresh section, while bind wraps an inflated one. The concrete subclass fills the three
 * final fields from its mapped slots, and callers then drive the tabs and pager through them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.aldator.ellatia.R;
import com.android.baselib.ui.widget.tabLayout.SlidingTabLayout;

/**
 * Binding for the drama home rank section (video_item_home_rank): the rank tabs, their pager and
 * a "more" link.
 */
public abstract class VideoHomeRankBinding extends ViewDataBinding {
    @NonNull
    public final TextView moreView;

    @NonNull
    public final SlidingTabLayout segTab;

    @NonNull
    public final ViewPager vpView;

    /**
     * The fields are set once here from views the subclass has already cast, and they never change
     * afterwards.
     */
    public VideoHomeRankBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView moreView, SlidingTabLayout segTab, ViewPager vpView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreView = moreView;
        this.segTab = segTab;
        this.vpView = vpView;
    }

    @NonNull
    public static VideoHomeRankBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate; the caller must add the returned root to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoHomeRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // inflateInternal inflates video_item_home_rank and returns the binding generated for it;
        // attachToRoot set to true adds the section to root.
        return ViewDataBinding.<VideoHomeRankBinding>inflateInternal(inflater, R.layout.video_item_home_rank, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static VideoHomeRankBinding bind(@NonNull View view) {
        // The view must be the root of a video_item_home_rank layout.
        return (VideoHomeRankBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.video_item_home_rank);
    }
}
