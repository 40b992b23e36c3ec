package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.aldator.ellatia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract holder for the sixteen views of R.layout.activity_video_search: the search input, the
 * history and hot-search chip groups, three lists and a refresh layout.
 */
public abstract class ActivityVideoSearchBinding extends ViewDataBinding {
  @i.o0_2
  public final RelativeLayout backLayout;

  @i.o0_2
  public final TextView clearText;

  @i.o0_2
  public final RelativeLayout contentLayout;

  @i.o0_2
  public final ImageView deleteSearchImage;

  @i.o0_2
  public final ChipGroup historyGroup;

  @i.o0_2
  public final LinearLayout historyLayout;

  @i.o0_2
  public final ChipGroup hotSearchGroup;

  @i.o0_2
  public final LinearLayout hotLayout;

  @i.o0_2
  public final RecyclerView hotSearchList;

  @i.o0_2
  public final View lineView;

  @i.o0_2
  public final LinearLayout otherLayout;

  @i.o0_2
  public final RecyclerView otherSearchList;

  @i.o0_2
  public final SmartRefreshLayout refreshLayout;

  @i.o0_2
  public final RecyclerView searchContentList;

  @i.o0_2
  public final EditText searchInput;

  @i.o0_2
  public final TextView searchText;

  /**
   * Parameters are grouped by widget type, not by field order. Three RecyclerViews, three
   * LinearLayouts, two ChipGroups, two RelativeLayouts and two TextViews share types, so swapping
   * positions within a type compiles and silently binds the wrong view.
   */
  public ActivityVideoSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, ChipGroup historyGroup, ChipGroup hotSearchGroup,
      ImageView deleteSearchImage, LinearLayout historyLayout, LinearLayout hotLayout,
      LinearLayout otherLayout, RelativeLayout backLayout, RelativeLayout contentLayout,
      RecyclerView hotSearchList, RecyclerView otherSearchList, RecyclerView searchContentList,
      SmartRefreshLayout refreshLayout, TextView clearText, TextView searchText, View lineView) {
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
  }

  @i.o0_2
  public static ActivityVideoSearchBinding inflate(@i.o0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @i.o0_2
  @Deprecated
  public static ActivityVideoSearchBinding inflate(@i.o0_2 LayoutInflater inflater,
      @i.q0_2 Object component) {
    // A null parent with false returns a detached root that has no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_search, null, false, component);
  }

  @i.o0_2
  public static ActivityVideoSearchBinding inflate(@i.o0_2 LayoutInflater inflater,
      @i.q0_2 ViewGroup root, boolean attachToRoot) {
    // Uses the same default component that bind(View) uses.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @i.o0_2
  @Deprecated
  public static ActivityVideoSearchBinding inflate(@i.o0_2 LayoutInflater inflater,
      @i.q0_2 ViewGroup root, boolean attachToRoot, @i.q0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_search, root, attachToRoot, component);
  }

  public static ActivityVideoSearchBinding bind(@i.o0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoSearchBinding bind(@i.o0_2 View view, @i.q0_2 Object component) {
    // The cast assumes the binding found for R.layout.activity_video_search is an
    // ActivityVideoSearchBinding.
    return (ActivityVideoSearchBinding)ViewDataBinding.bind(component, view, R.layout.activity_video_search);
  }
}
