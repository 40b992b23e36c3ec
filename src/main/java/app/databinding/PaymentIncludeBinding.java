/*
 * Wraps the payment_include title bar in a view binding that keeps only its root LinearLayout.
 * inflate creates the view, adds it to a parent if asked, and then lets bind cast the root. bind
 * looks up no child view, so it never fails on a missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldator.ellatia.R;

/**
 * The title bar included by the payment, download, comment and settings screens. Their base
 * activity finds its views by id (itemTopBack, itemTopTitle, itemTopRight, imageTopRight), so the
 * binding holds only its root.
 */
public final class PaymentIncludeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public PaymentIncludeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view separately, so the layout params still come
    // from the parent; when attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.payment_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentIncludeBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the given root is not a LinearLayout.
    return new PaymentIncludeBinding((LinearLayout) rootView);
  }
}
