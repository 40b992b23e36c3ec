/*
 * Holds one video grid cell's views and its bindable VideoInfo, which a subclass supplies through
 * setVideo.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.aldator.ellatia.k_entity.VideoInfo;

/**
 * Abstract binding for a video grid item, R.layout.item_xihuang: cover, play icon and the bound
 * VideoInfo.
 */
public abstract class BaseVideoItemBinding extends ViewDataBinding {
  /**
   * This class has no getter, so callers read this field directly. It is null until assigned.
   */
  @Bindable
  public VideoInfo video;

  @NonNull
  public final ImageView icPlay;

  @NonNull
  public final ImageView ivXihuang;

  @NonNull
  public final RelativeLayout rlView;

  /**
   * icPlay and ivXihuang are both ImageViews in adjacent slots, so their order must be kept.
   */
  protected BaseVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icPlay, ImageView ivXihuang, RelativeLayout rlView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icPlay = icPlay;
    this.ivXihuang = ivXihuang;
    this.rlView = rlView;
  }

  public abstract void setVideo(@Nullable VideoInfo video);
}
