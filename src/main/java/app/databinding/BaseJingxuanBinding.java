package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract binding for R.layout.activity_jing_xuan: the top bar, the list, its empty image and the
 * loading views.
 */
public abstract class BaseJingxuanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final RejuTopBarBinding headerView;

  @NonNull
  public final ImageView loadAnimation;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvHeader;

  protected BaseJingxuanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLoading, LinearLayout llLoading, ImageView mJingxuanDefaultBg,
      RejuTopBarBinding mJingxuanTopBar, SmartRefreshLayout rlMJingxuan, RecyclerView rvMJingxuan,
      TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadAnimation = imgLoading;
    this.loadingLayout = llLoading;
    this.emptyView = mJingxuanDefaultBg;
    this.headerView = mJingxuanTopBar;
    this.refreshLayout = rlMJingxuan;
    this.recyclerView = rvMJingxuan;
    this.tvHeader = tvHeader;
  }

}
