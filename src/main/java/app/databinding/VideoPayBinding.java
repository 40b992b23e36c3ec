/*
 * Holds the views of the pay sheet layout, so callers reach them as fields instead of looking them
 * up one by one. inflate builds the layout and hands its root to bind. bind finds each required
 * child by id and stops at the first one that is absent, reporting that id by name. Only a root
 * that is a CoordinatorLayout and contains all nine children yields a binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldator.ellatia.R;

/**
 * View binding for the chapter pay sheet: price, balance, buy, VIP and auto-pay toggles.
 */
public final class VideoPayBinding implements ViewBinding {
  /**
   * The same view that getRoot returns; bind casts the inflated root to CoordinatorLayout, so any
   * other root type fails with a ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView autoPayOffButton;

  @NonNull
  public final TextView autoPayOnButton;

  @NonNull
  public final TextView buyButton;

  /**
   * A ConstraintLayout rather than a TextView, so it acts as a clickable container and vipText is
   * the label inside it.
   */
  @NonNull
  public final ConstraintLayout vipButton;

  @NonNull
  public final TextView vipText;

  public VideoPayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView backButton,
      @NonNull TextView titleText,
      @NonNull TextView priceText,
      @NonNull TextView balanceText,
      @NonNull TextView autoPayOffButton,
      @NonNull TextView autoPayOnButton,
      @NonNull TextView buyButton,
      @NonNull ConstraintLayout vipButton,
      @NonNull TextView vipText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleText = titleText;
    this.priceText = priceText;
    this.balanceText = balanceText;
    this.autoPayOffButton = autoPayOffButton;
    this.autoPayOnButton = autoPayOnButton;
    this.buyButton = buyButton;
    this.vipButton = vipButton;
    this.vipText = vipText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater build layout params from the
    // parent without adding the view. When attachToParent is true, parent must not be null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_video_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPayBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so a break leaves id pointing at the first
    // missing view. For example, if buy_button is absent, the six earlier lookups succeed, id
    // holds R.id.buy_button, and the exception names that resource.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.balance_text;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.auto_pay_off_button;
      TextView autoPayOffButton = ViewBindings.findChildViewById(rootView, id);
      if (autoPayOffButton == null) {
        break missingId;
      }

      id = R.id.auto_pay_on_button;
      TextView autoPayOnButton = ViewBindings.findChildViewById(rootView, id);
      if (autoPayOnButton == null) {
        break missingId;
      }

      id = R.id.buy_button;
      TextView buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.vip_button;
      ConstraintLayout vipButton = ViewBindings.findChildViewById(rootView, id);
      if (vipButton == null) {
        break missingId;
      }

      id = R.id.vip_text;
      TextView vipText = ViewBindings.findChildViewById(rootView, id);
      if (vipText == null) {
        break missingId;
      }

      return new VideoPayBinding((CoordinatorLayout) rootView, backButton, titleText, priceText, balanceText, autoPayOffButton, autoPayOnButton, buyButton, vipButton, vipText);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
