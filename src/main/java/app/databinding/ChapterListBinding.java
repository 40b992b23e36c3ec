/*
 * Exposes a refreshable list with an empty view and inflates fragment_book_auto_pay. The only
 * factory is the three-argument inflate, so callers always decide on the parent and the
 * attachment.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldator.ellatia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of fragment_book_auto_pay; the concrete FragmentBookAutoPayBinding binds them.
 */
public abstract class ChapterListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * emptyView, recyclerView and refreshLayout all have different types, so errors in argument
     * order are caught at compile time.
     */
    public ChapterListBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout emptyView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Always uses the default binding component. The type argument only sets the cast; the object
     * returned is the concrete binding for this layout.
     */
    @NonNull
    public static ChapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ChapterListBinding>inflateInternal(inflater, R.layout.fragment_book_auto_pay, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
