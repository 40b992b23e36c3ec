/*
 * Holds the one RecyclerView of a rank list layout. Subclasses resolve the view and pass it
 * through the constructor, along with the binding component, root and observed-field count for
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_video_rank_list; the concrete FragmentVideoRankListBinding2 binds them.
 */
public abstract class FragmentVideoRankListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentVideoRankListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
