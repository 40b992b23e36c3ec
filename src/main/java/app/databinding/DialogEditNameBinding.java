/*
 * Wraps the dialog_edit_name layout in a view binding that looks up six child views by id and
 * keeps them, along with the LinearLayout root, in final fields. inflate always inflates
 * unattached and then calls bind. bind either returns a complete binding or throws an exception
 * naming the first id it could not find. No data-binding variables or observers are involved, so
 * the fields are plain view references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.aldator.ellatia.R;

public final class DialogEditNameBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ImageView clear;

  @NonNull
  public final TextView editLength;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  public DialogEditNameBinding(@NonNull LinearLayout rootView, @NonNull ImageView clear,
      @NonNull EditText edit, @NonNull TextView editLength, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clear = clear;
    this.edit = edit;
    this.editLength = editLength;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static DialogEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for layout params. Attaching is done by
    // hand below so that bind receives the inflated root; an attaching inflate would return the
    // parent instead.
    View root = inflater.inflate(R.layout.dialog_edit_name, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException, so
      // attaching requires a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditNameBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that was not found. For example, if clear and edit exist but editLength does
    // not, id is R.id.editLength when the throw runs.
    missingId: {
      id = R.id.clear;
      ImageView clear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.editLength;
      TextView editLength = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editLength == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the passed view itself to be
      // a LinearLayout.
      return new DialogEditNameBinding((LinearLayout) rootView, clear, edit, editLength, tvLeft,
          tvRight, tvTitle);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
