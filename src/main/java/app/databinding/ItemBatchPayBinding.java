/*
 * Base binding for a batch-pay list item, holding six views found in the layout and a bindable
 * BuyPercent. A subclass supplies setBuyPercent and whatever moves that value into the views. The
 * static inflate and bind overloads all reach inflateInternal or the ViewDataBinding bind helper
 * with the item_batch_pay layout. When the caller passes no component, they use DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldator.ellatia.R;
import com.aldator.ellatia.k_entity.BuyPercent;

public abstract class ItemBatchPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final RelativeLayout payRootLayout;

  @NonNull
  public final TextView chapterNumText;

  @NonNull
  public final TextView coinsText;

  @NonNull
  public final TextView saleCoinsText;

  /**
   * Written by the subclass's setBuyPercent and read back by getBuyPercent; it is null until set.
   */
  @Bindable
  public BuyPercent mBuyPercent;

  public ItemBatchPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSel, LinearLayout llPay, RelativeLayout rlPay,
      TextView tvChapterNum, TextView tvConis, TextView tvSaleConis) {
    // The constructor parameters map in order onto the fields; for example, imgSel becomes
    // imgSelect and tvConis becomes coinsText.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelect = imgSel;
    this.payLayout = llPay;
    this.payRootLayout = rlPay;
    this.chapterNumText = tvChapterNum;
    this.coinsText = tvConis;
    this.saleCoinsText = tvSaleConis;
  }

  public abstract void setBuyPercent(@Nullable BuyPercent buyPercent);

  @Nullable
  public BuyPercent getBuyPercent() {
    return mBuyPercent;
  }

  @NonNull
  public static ItemBatchPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBatchPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBatchPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads pass this same layout id, so a change of layout has to be
    // made in both.
    return inflateInternal(inflater, R.layout.item_batch_pay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBatchPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_batch_pay, null, false, component);
  }

  public static ItemBatchPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBatchPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the item_batch_pay layout.
    return (ItemBatchPayBinding)bind(component, view, R.layout.item_batch_pay);
  }
}
