/*
 * Holds the views of the chapter pager's title bar and follow area. inflate builds the layout and
 * passes its root to bind, which looks up the four required children in a fixed order. The first
 * absent child ends the search and is reported by resource name. The root must be a
 * ConstraintLayout for the binding to be built.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldator.ellatia.R;

/**
 * View binding for the chapter pager page: title bar and follow button over the pager.
 */
public final class VideoPlayerBinding implements ViewBinding {
  /**
   * The same object that getRoot returns; bind obtains it by casting the root passed in.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout playerNavLayout;

  /**
   * Groups ivZhuiju and tvZhuiju; all three are looked up separately, so each must carry its own
   * id in the layout.
   */
  @NonNull
  public final ConstraintLayout layoutZhuiju;

  @NonNull
  public final ImageView ivZhuiju;

  @NonNull
  public final TextView tvZhuiju;

  public VideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout playerNavLayout,
      @NonNull ConstraintLayout layoutZhuiju,
      @NonNull ImageView ivZhuiju,
      @NonNull TextView tvZhuiju) {
    this.rootView = rootView;
    this.playerNavLayout = playerNavLayout;
    this.layoutZhuiju = layoutZhuiju;
    this.ivZhuiju = ivZhuiju;
    this.tvZhuiju = tvZhuiju;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the view. attachToParent set to true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the missing view. For example,
    // with iv_zhuiju absent, the first two lookups pass and the error names iv_zhuiju.
    missingId: {
      id = R.id.playerNavLayout;
      ConstraintLayout playerNavLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerNavLayout == null) {
        break missingId;
      }

      id = R.id.layout_zhuiju;
      ConstraintLayout layoutZhuiju = ViewBindings.findChildViewById(rootView, id);
      if (layoutZhuiju == null) {
        break missingId;
      }

      id = R.id.iv_zhuiju;
      ImageView ivZhuiju = ViewBindings.findChildViewById(rootView, id);
      if (ivZhuiju == null) {
        break missingId;
      }

      id = R.id.tv_zhuiju;
      TextView tvZhuiju = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuiju == null) {
        break missingId;
      }

      return new VideoPlayerBinding((ConstraintLayout) rootView, playerNavLayout, layoutZhuiju, ivZhuiju, tvZhuiju);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
