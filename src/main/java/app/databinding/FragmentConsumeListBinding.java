/*
 * Gives typed access to the views of the fragment_consume_list layout: a ConstraintLayout, two
 * TextViews, a LinearLayout, a RecyclerView and a SmartRefreshLayout. Instances come from the
 * static factories. These either inflate the layout or bind an existing view through
 * ViewDataBinding, with the default component filled in when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldator.ellatia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentConsumeListBinding extends ViewDataBinding {
  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout timeSelectLayout;

  @NonNull
  public final TextView timeText;

  /**
   * Parameter names differ from the fields they fill: clTimeSel goes to timeSelectLayout, rv to
   * recyclerView, sRefreshLayout to refreshLayout, textView3 to countText and tvTime to timeText.
   * textView3 and tvTime are both TextViews, so swapping them compiles and exchanges the count and
   * time labels.
   */
  public FragmentConsumeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTimeSel, LinearLayout emptyLayout, RecyclerView rv,
      SmartRefreshLayout sRefreshLayout, TextView textView3, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeSelectLayout = clTimeSel;
    this.emptyLayout = emptyLayout;
    this.recyclerView = rv;
    this.refreshLayout = sRefreshLayout;
    this.countText = textView3;
    this.timeText = tvTime;
  }

  @NonNull
  public static FragmentConsumeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConsumeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must attach the returned root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_consume_list, null, false, component);
  }

  @NonNull
  public static FragmentConsumeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConsumeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_consume_list, root, attachToRoot, component);
  }

  public static FragmentConsumeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsumeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id resolving to a subclass of this binding.
    return (FragmentConsumeListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_consume_list);
  }
}
