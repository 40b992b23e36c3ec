/*
 * Exposes the image and background views of the video_item_home_for_your_list layout and holds the
 * VideoInfo that item shows. Every inflate overload ends in inflateInternal with that layout and
 * every bind overload in the library's bind; both return a subclass cast to this type.
 * setVideoInfo, left to that subclass, is how data reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldator.ellatia.R;
import com.aldator.ellatia.k_entity.VideoInfo;

public abstract class VideoItemHomeBinding extends ViewDataBinding {

  /**
   * Item being shown; it stays null until setVideoInfo stores one, and getVideoInfo returns it
   * unchanged.
   */
  @Bindable
  public VideoInfo mVideoInfo;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout rlBg;

  public VideoItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RelativeLayout rlBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.rlBg = rlBg;
  }

  public abstract void setVideoInfo(@Nullable VideoInfo videoInfo);

  @Nullable
  public VideoInfo getVideoInfo() {
    return mVideoInfo;
  }

  @NonNull
  public static VideoItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no container, so the item is created detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<VideoItemHomeBinding>inflateInternal(inflater, R.layout.video_item_home_for_your_list, container, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static VideoItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoItemHomeBinding>inflateInternal(inflater, R.layout.video_item_home_for_your_list, null, false, component);
  }

  /**
   * Binds an already inflated root of this layout using the default component.
   */
  public static VideoItemHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoItemHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoItemHomeBinding)bind(component, view, R.layout.video_item_home_for_your_list);
  }
}
