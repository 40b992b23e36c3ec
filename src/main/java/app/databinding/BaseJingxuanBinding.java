/*
 * Exposes the views of a page with a top bar, a header, a refreshable list, and two state views:
 * mJingxuanDefaultBg and the llLoading/imgLoading pair. It holds no bindable data.
 */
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
  public final ImageView mJingxuanDefaultBg;

  /**
   * This is an included layout's binding, not a View, so the bar's own views are reached through
   * its fields.
   */
  @NonNull
  public final RejuTopBarBinding mJingxuanTopBar;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final RecyclerView rvMJingxuan;

  @NonNull
  public final SmartRefreshLayout rlMJingxuan;

  @NonNull
  public final TextView tvHeader;

  /**
   * imgLoading and mJingxuanDefaultBg are both ImageViews, in the first and third slots. Swapping
   * them compiles but exchanges the two images.
   */
  protected BaseJingxuanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLoading, LinearLayout llLoading, ImageView mJingxuanDefaultBg,
      RejuTopBarBinding mJingxuanTopBar, SmartRefreshLayout rlMJingxuan, RecyclerView rvMJingxuan,
      TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLoading = imgLoading;
    this.llLoading = llLoading;
    this.mJingxuanDefaultBg = mJingxuanDefaultBg;
    this.mJingxuanTopBar = mJingxuanTopBar;
    this.rlMJingxuan = rlMJingxuan;
    this.rvMJingxuan = rvMJingxuan;
    this.tvHeader = tvHeader;
  }

}
