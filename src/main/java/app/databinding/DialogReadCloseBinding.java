/*
 * Holds typed references to the views of the dialog_read_close layout, so callers reach its two
 * text views without repeated lookups. Both inflate overloads create the layout and pass its root
 * to bind. bind looks up each child by id and either returns a finished binding or throws, naming
 * the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldator.ellatia.R;

public final class DialogReadCloseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addBookShelfView;

  @NonNull
  public final TextView nextSayView;

  public DialogReadCloseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addBookShelfView, @NonNull TextView nextSayView) {
    this.rootView = rootView;
    this.addBookShelfView = addBookShelfView;
    this.nextSayView = nextSayView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the returned view is the layout root
    // itself. When attaching is wanted, addView does it separately.
    View root = inflater.inflate(R.layout.dialog_read_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadCloseBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left at the first lookup that fails, and id still holds that view's id
    // for the message. For example, if drc_add_book_shelf is found but drc_next_say is not, the
    // exception names drc_next_say.
    missingId: {
      id = R.id.drc_add_book_shelf;
      TextView addBookShelfView = ViewBindings.findChildViewById(rootView, R.id.drc_add_book_shelf);
      if (addBookShelfView == null) {
        break missingId;
      }

      id = R.id.drc_next_say;
      TextView nextSayView = ViewBindings.findChildViewById(rootView, R.id.drc_next_say);
      if (nextSayView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new DialogReadCloseBinding((LinearLayout) rootView, addBookShelfView, nextSayView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
