// Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding), which no served
// package gives.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding of a layout: its root view. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
