/*
 * Holds the included title bar binding, the FrameLayout and a bindable click listener, which a
 * subclass sets through setBackListener.
 */
package app.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for R.layout.fragment_detail_chapter: the title bar and the fragment container.
 */
public abstract class ContainerBaseBinding extends ViewDataBinding {
  /**
   * Null until assigned. There is no getter, so it is read from the field.
   */
  @Bindable
  public OnClickListener backListener;

  @NonNull
  public final FrameLayout fragmeLayout;

  /**
   * A nested binding, so the bar's views are reached as fields of top, not as Views in this class.
   */
  @NonNull
  public final PaymentIncludeBinding top;

  protected ContainerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmeLayout, PaymentIncludeBinding top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmeLayout = fragmeLayout;
    this.top = top;
  }

  public abstract void setBackListener(@Nullable OnClickListener backListener);

}
