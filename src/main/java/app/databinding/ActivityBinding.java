/*
 * Declares the record screen's empty view, list and refresh layout as final fields, so code can
 * use them through this abstract type. A subclass maps the layout and passes the views to the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of activity_vip_open_record; the concrete ActivityVipOpenRecordBinding binds them.
 */
public abstract class ActivityBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public ActivityBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout emptyView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        // localFieldCount is the number of observable fields the subclass watches, and it goes
        // straight to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
