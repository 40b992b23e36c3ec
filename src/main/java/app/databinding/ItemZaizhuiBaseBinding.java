/*
 * Holds the three views of an item_zaizhui row (a cover image, a play icon and a title) as final
 * fields that a concrete subclass fills once from its mapped view slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for R.layout.item_zaizhui: cover, play icon and title.
 */
public abstract class ItemZaizhuiBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icPlay;

  @NonNull
  public final ImageView ivZaizhui;

  @NonNull
  public final TextView zaizhuiItemTitle;

  /**
   * Subclasses pass the views already cast; the fields are fixed for the binding's lifetime and
   * never reassigned.
   */
  protected ItemZaizhuiBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icPlay, ImageView ivZaizhui, TextView zaizhuiItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icPlay = icPlay;
    this.ivZaizhui = ivZaizhui;
    this.zaizhuiItemTitle = zaizhuiItemTitle;
  }

}
