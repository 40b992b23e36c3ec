/*
 * Wraps the reju_top_bar layout in a view binding that holds its root, back image and title.
 * inflate creates the view and hands it to bind. bind looks up both children by id and fails at
 * once, naming the missing resource, if either is absent. A binding that is returned therefore
 * always has all three views non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldator.ellatia.R;

/**
 * The top bar included by the list screens (back image and title).
 */
public final class RejuTopBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView itemTopLeft;

  @NonNull
  public final TextView itemTopTitle;

  public RejuTopBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemTopLeft,
      @NonNull TextView itemTopTitle) {
    this.rootView = rootView;
    this.itemTopLeft = itemTopLeft;
    this.itemTopTitle = itemTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RejuTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RejuTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.reju_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RejuTopBarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break id still names the view that was not found.
    missingId: {
      id = R.id.itemTopLeft;
      ImageView itemTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemTopLeft == null) {
        break missingId;
      }

      id = R.id.itemTopTitle;
      TextView itemTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTopTitle == null) {
        break missingId;
      }

      // Reached only when both children were found; the root cast assumes the layout's root is a
      // LinearLayout.
      return new RejuTopBarBinding((LinearLayout) rootView, itemTopLeft, itemTopTitle);
    }
    // Resolves the numeric id to its resource name so the exception message identifies which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
