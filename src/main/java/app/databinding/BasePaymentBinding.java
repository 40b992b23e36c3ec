/*
 * Exposes the recharge page's views under field names that differ from the layout ids they come
 * from. It holds no bindable data. Each of the two payment options has an icon, a check image and
 * a row that contains them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding for the recharge page, R.layout.activity_recharge: balance, the two coin lists,
 * the payment options and the pay bar.
 */
public abstract class BasePaymentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView coinBalance;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView googlePay;

  /**
   * Set from imgSelPay. Its counterpart paypalCheck comes from paypalImgSelPay.
   */
  @NonNull
  public final ImageView googlePayCheck;

  @NonNull
  public final LinearLayout googlePayOption;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView paymentAmount;

  @NonNull
  public final ImageView paypal;

  @NonNull
  public final ImageView paypalCheck;

  @NonNull
  public final LinearLayout paypalOption;

  @NonNull
  public final TextView playType;

  /**
   * premiumList comes from rvFirstPay and standardList comes from rv. Both are RecyclerViews in
   * adjacent constructor slots, so swapping them would still compile.
   */
  @NonNull
  public final RecyclerView premiumList;

  /**
   * The field keeps its argument's srcollView spelling, so renaming it means changing every
   * caller.
   */
  @NonNull
  public final NestedScrollView srcollView;

  @NonNull
  public final RecyclerView standardList;

  /**
   * Parameters are sorted by layout id, not by field name. balance comes first and feeds
   * coinBalance, googlePayLayout feeds googlePayOption, and paypalPayLayout feeds paypalOption.
   */
  protected BasePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balance, LinearLayout bottom, ImageView firstImage, ImageView googlePay,
      LinearLayout googlePayLayout, ImageView imgSelPay, TextView pay, TextView paymentAmount,
      ImageView paypal, ImageView paypalImgSelPay, LinearLayout paypalPayLayout, TextView playType,
      RecyclerView rv, RecyclerView rvFirstPay, NestedScrollView srcollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinBalance = balance;
    this.bottom = bottom;
    this.firstImage = firstImage;
    this.googlePay = googlePay;
    this.googlePayOption = googlePayLayout;
    this.googlePayCheck = imgSelPay;
    this.pay = pay;
    this.paymentAmount = paymentAmount;
    this.paypal = paypal;
    this.paypalCheck = paypalImgSelPay;
    this.paypalOption = paypalPayLayout;
    this.playType = playType;
    this.standardList = rv;
    this.premiumList = rvFirstPay;
    this.srcollView = srcollView;
  }

}
