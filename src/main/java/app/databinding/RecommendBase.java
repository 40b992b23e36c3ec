/*
 * Gives the recommend screen typed access to its banner, recommendation list, refresh layout and
 * enclosing scroll view, all set once by a concrete subclass from mapped view slots. No variables
 * and no inflate or bind helpers are declared here, so bindings of this type come from the
 * data-binding runtime.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Abstract binding for R.layout.fragment_recommend: banner and list in a refreshable scroll view.
 */
public abstract class RecommendBase extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final SmartRefreshLayout sRefreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The views arrive already cast and must be non-null, as the field annotations require.
   */
  protected RecommendBase(Object _bindingComponent, View _root, int _localFieldCount, Banner banner,
      RecyclerView rvRecommend, SmartRefreshLayout sRefreshLayout, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.rvRecommend = rvRecommend;
    this.sRefreshLayout = sRefreshLayout;
    this.scrollView = scrollView;
  }

}
