/*
 * Wraps a dialog layout whose root RelativeLayout holds a PhotoView. Both inflate paths end in
 * bind, which looks up the PhotoView by id and either returns a binding or throws.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.photoview.PhotoView;
import com.aldator.ellatia.R;

public final class DialogImgBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PhotoView ivBigImage;

  @NonNull
  public final RelativeLayout rlBigImage;

  public DialogImgBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView ivBigImage,
      @NonNull RelativeLayout rlBigImage) {
    this.rootView = rootView;
    this.ivBigImage = ivBigImage;
    this.rlBigImage = rlBigImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root, then attaches it
    // by hand; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImgBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block skips the return and reaches the error path, with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.iv_big_image;
      PhotoView ivBigImage = (PhotoView) ViewBindings.findChildViewById(rootView, id);
      if (ivBigImage == null) {
        break missingId;
      }

      // The root itself serves as rlBigImage, so rootView and rlBigImage refer to the same view.
      RelativeLayout rlBigImage = (RelativeLayout) rootView;

      return new DialogImgBinding((RelativeLayout) rootView, ivBigImage, rlBigImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
