/*
 * Binds the dialog_home_huodong layout without data binding: bind looks up three ImageView
 * children by id, checks each for null, and wraps them together with the root LinearLayout in a
 * new binding. inflate always inflates without attaching, then adds the root to the parent itself
 * if requested, and passes the root to bind. getRoot returns the LinearLayout stored at
 * construction, so the root view must be a LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aldator.ellatia.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogHomeHuodongBinding implements ViewBinding {

    @NonNull
    public final ImageView imgHuodong;

    @NonNull
    public final ImageView imgHuodongClose;

    @NonNull
    public final ImageView imgHuodongClose2;

    @NonNull
    public final LinearLayout rootView;

    /**
     * Stores the views as given; bind is the only shown caller, and it passes non-null views only.
     */
    public DialogHomeHuodongBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHuodong, @NonNull ImageView imgHuodongClose, @NonNull ImageView imgHuodongClose2) {
        this.rootView = rootView;
        this.imgHuodong = imgHuodong;
        this.imgHuodongClose = imgHuodongClose;
        this.imgHuodongClose2 = imgHuodongClose2;
    }

    /**
     * Checks ids in a fixed order and stops at the first missing one; id keeps that value, so the
     * exception names it, e.g. a missing img_huodong_close reports that id even when
     * img_huodong_close2 is missing too.
     */
    @NonNull
    public static DialogHomeHuodongBinding bind(@NonNull View view) {
        int id = R.id.img_huodong;
        ImageView imgHuodong = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imgHuodong != null) {
            id = R.id.img_huodong_close;
            ImageView imgHuodongClose = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imgHuodongClose != null) {
                id = R.id.img_huodong_close2;
                ImageView imgHuodongClose2 = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imgHuodongClose2 != null) {
                    // Casting the root throws ClassCastException if the layout's root is not a
                    // LinearLayout.
                    return new DialogHomeHuodongBinding((LinearLayout) view, imgHuodong, imgHuodongClose, imgHuodongClose2);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogHomeHuodongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override // viewbinding.ViewBindingContract
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with attach false and then calls addView, so attachToParent true with a null parent
     * throws NullPointerException.
     */
    @NonNull
    public static DialogHomeHuodongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_home_huodong, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
