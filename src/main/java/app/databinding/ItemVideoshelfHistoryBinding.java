/*
 * Abstract binding for item_videoshelf_history, exposing a constraint container, a relative
 * layout, three image views, two text views and a plain View, plus one bindable VideoInfo.
 * setVideoInfo is implemented by the concrete subclass, and getVideoInfo returns the field it
 * fills. All inflate overloads go through ViewDataBinding.inflateInternal with this layout id.
 * bind casts the library's result for that id, and overloads without a component use
 * DataBindingUtil's default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldator.ellatia.R;
import com.aldator.ellatia.k_entity.VideoInfo;

/**
 * Its eight view fields are final and set once in the constructor, while only mVideoInfo changes
 * afterwards.
 */
public abstract class ItemVideoshelfHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout historyLayout;

  @NonNull
  public final TextView historyTitleText;

  /**
   * Null until setVideoInfo stores a value in the subclass; getVideoInfo returns it unchanged.
   */
  @Bindable
  public VideoInfo mVideoInfo;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ImageView historyIcon;

  @NonNull
  public final RelativeLayout historyRelativeLayout;

  @NonNull
  public final TextView watchNumText;

  /**
   * Typed as plain View, so it only supports the base View API, with no image or text calls.
   */
  @NonNull
  public final View gradientView;

  /**
   * The parameter order matches the field declaration order apart from mVideoInfo, which is not a
   * parameter. A subclass must pass its eight views in this order.
   */
  public ItemVideoshelfHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout historyLayout, TextView historyTitleText,
      ImageView playIcon, ImageView addIcon, ImageView historyIcon,
      RelativeLayout historyRelativeLayout, TextView watchNumText, View gradientView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyLayout = historyLayout;
    this.historyTitleText = historyTitleText;
    this.playIcon = playIcon;
    this.addIcon = addIcon;
    this.historyIcon = historyIcon;
    this.historyRelativeLayout = historyRelativeLayout;
    this.watchNumText = watchNumText;
    this.gradientView = gradientView;
  }

  /**
   * Abstract, so the subclass decides what a new VideoInfo, or null, does to the bound views.
   */
  public abstract void setVideoInfo(@Nullable VideoInfo videoInfo);

  @Nullable
  public VideoInfo getVideoInfo() {
    return mVideoInfo;
  }

  @NonNull
  public static ItemVideoshelfHistoryBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoshelfHistoryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoshelfHistoryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // The layout id tells the library which binding to build; root and attachToRoot keep their
    // LayoutInflater meaning.
    return ViewDataBinding.<ItemVideoshelfHistoryBinding>inflateInternal(inflater, R.layout.item_videoshelf_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVideoshelfHistoryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // No parent is given, so the returned root is detached until the caller adds it somewhere.
    return ViewDataBinding.<ItemVideoshelfHistoryBinding>inflateInternal(inflater, R.layout.item_videoshelf_history, null, false, component);
  }

  public static ItemVideoshelfHistoryBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoshelfHistoryBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast requires view to be the root of an item_videoshelf_history layout.
    return (ItemVideoshelfHistoryBinding)bind(component, view, R.layout.item_videoshelf_history);
  }
}
