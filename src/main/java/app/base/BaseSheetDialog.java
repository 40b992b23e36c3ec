/*
 * Sets up bottom dialogs in two steps. onCreate makes the window background transparent and
 * installs the subclass view, and onStart pins the window to the bottom with a computed width.
 * Subclasses only override the two hooks, which these steps call.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Base for dialogs pinned to the bottom of the screen, on a see-through window. A subclass gives
 * its view through onCreateView, or sets its own content in onCreate. Each time the dialog starts,
 * it takes the width that getDialogSize gives for the screen's size, and its height wraps the content.
 */
public class BaseSheetDialog extends AppCompatDialog {

    public BaseSheetDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A clear window background lets the content's own shape show instead of the theme's
        // dialog background.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = onCreateView();
        if (view != null) setContentView(view);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        // Only the first value of getDialogSize is used, because the height is always wrap
        // content, so an override's second value has no effect.
        attributes.width = getDialogSize(metrics.widthPixels, metrics.heightPixels)[0];
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }

    /** The dialog's view, or null for a subclass that sets its content itself. */
    public View onCreateView() {
        return null;
    }

    /** The dialog's width and height for a screen of the given size: the screen's, by default. */
    public int[] getDialogSize(int screenWidth, int screenHeight) {
        return new int[]{screenWidth, screenHeight};
    }
}
