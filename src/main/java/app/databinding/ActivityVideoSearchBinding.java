/*
 * Exposes the views of the activity_video_search layout as final typed fields and provides static
 * factories that inflate that layout or bind an existing view. The two-argument inflate, the
 * three-argument inflate and the one-argument bind supply DataBindingUtil's default component and
 * delegate to the deprecated overloads. Only those deprecated overloads call into ViewDataBinding.
 * Callers reach the views only through the fields of the returned instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.aldator.ellatia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract holder for the seventeen views of R.layout.activity_video_search: the search input, the
 * history and hot-search chip groups, three lists and a refresh layout.
 */
public abstract class ActivityVideoSearchBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView deleteSearchImage;

  @NonNull
  public final ChipGroup historyGroup;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final ChipGroup hotSearchGroup;

  @NonNull
  public final LinearLayout hotLayout;

  @NonNull
  public final RecyclerView hotSearchList;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout otherLayout;

  @NonNull
  public final RecyclerView otherSearchList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView searchContentList;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView searchText;

  /**
   * Parameters are grouped by widget type, not by field order. Three RecyclerViews, three
   * LinearLayouts, two ChipGroups, two RelativeLayouts and three TextViews share types, so swapping
   * positions within a type compiles and silently binds the wrong view.
   */
  public ActivityVideoSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, ChipGroup historyGroup, ChipGroup hotSearchGroup,
      ImageView deleteSearchImage, LinearLayout historyLayout, LinearLayout hotLayout,
      LinearLayout otherLayout, RelativeLayout backLayout, RelativeLayout contentLayout,
      RecyclerView hotSearchList, RecyclerView otherSearchList, RecyclerView searchContentList,
      SmartRefreshLayout refreshLayout, TextView clearText, TextView searchText, View lineView,
      TextView emptyHistoryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.historyGroup = historyGroup;
    this.hotSearchGroup = hotSearchGroup;
    this.deleteSearchImage = deleteSearchImage;
    this.historyLayout = historyLayout;
    this.hotLayout = hotLayout;
    this.otherLayout = otherLayout;
    this.backLayout = backLayout;
    this.contentLayout = contentLayout;
    this.hotSearchList = hotSearchList;
    this.otherSearchList = otherSearchList;
    this.searchContentList = searchContentList;
    this.refreshLayout = refreshLayout;
    this.clearText = clearText;
    this.searchText = searchText;
    this.lineView = lineView;
    // Although emptyHistoryView is declared at the end of the class, it is a final field, so it
    // must be assigned exactly once in this constructor. This line therefore cannot move into a
    // method.
    this.emptyHistoryView = emptyHistoryView;
  }

  @NonNull
  public static ActivityVideoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component, so callers who do not manage binding components get the same
    // result as the deprecated two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree comes back detached, and its
    // root carries no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_search, null, false, component);
  }

  @NonNull
  public static ActivityVideoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot unchanged and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lets the inflater build the root view's layout params from that parent, even
    // when attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_search, root, attachToRoot, component);
  }

  public static ActivityVideoSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, this creates no views. It maps the existing children of view into a binding
    // for activity_video_search and casts the result to this class.
    return (ActivityVideoSearchBinding)ViewDataBinding.bind(component, view, R.layout.activity_video_search);
  }

  /**
   * Non-null like the other views. Its argument comes last in the constructor, after lineView, so
   * a caller must place it in that final position.
   */
  @NonNull
  public final TextView emptyHistoryView;
}
