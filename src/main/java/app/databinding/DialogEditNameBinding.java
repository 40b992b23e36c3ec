package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldator.ellatia.R;

/**
 * Plain view holder for R.layout.dialog_edit_name. It has no bindable variables, and every one of
 * its views is required.
 */
public final class DialogEditNameBinding implements m5.c_2 {
  @i.o0_2
  public final ImageView clearButton;

  @i.o0_2
  public final TextView editLengthText;

  @i.o0_2
  public final EditText editText;

  @i.o0_2
  public final TextView leftText;

  @i.o0_2
  public final LinearLayout rootLayout;

  @i.o0_2
  public final TextView rightText;

  @i.o0_2
  public final TextView titleText;

  public DialogEditNameBinding(@i.o0_2 LinearLayout rootView, @i.o0_2 ImageView clear,
      @i.o0_2 EditText edit, @i.o0_2 TextView editLength, @i.o0_2 TextView tvLeft,
      @i.o0_2 TextView tvRight, @i.o0_2 TextView tvTitle) {
    this.rootLayout = rootView;
    this.clearButton = clear;
    this.editText = edit;
    this.editLengthText = editLength;
    this.leftText = tvLeft;
    this.rightText = tvRight;
    this.titleText = tvTitle;
  }

  @Override
  @i.o0_2
  public LinearLayout i0() {
    return this.rootLayout;
  }

  @i.o0_2
  public static DialogEditNameBinding inflate(@i.o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i.o0_2
  public static DialogEditNameBinding inflate(@i.o0_2 LayoutInflater inflater,
      @i.q0_2 ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and then added, so root is the dialog's own view and not the
    // parent an attaching inflate would return. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i.o0_2
  public static DialogEditNameBinding bind(@i.o0_2 View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first view that came back null.
    // Lookups run in this order and stop at the first miss.
    missingId: {
      id = R.id.clear;
      ImageView clear = (ImageView) m5.d_2.a(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = (EditText) m5.d_2.a(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.editLength;
      TextView editLength = (TextView) m5.d_2.a(rootView, id);
      if (editLength == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = (TextView) m5.d_2.a(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) m5.d_2.a(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) m5.d_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws.
      return new DialogEditNameBinding((LinearLayout) rootView, clear, edit, editLength, tvLeft,
          tvRight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
