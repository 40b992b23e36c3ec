/*
 * Base for dialogs that sit centred, span the screen width and wrap their content height, with the
 * content view coming from createView during onCreate. show and dismiss are guarded, so calling
 * either on a dialog already in that state does nothing.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import com.aldator.ellatia.R;

/**
 * Base for centred dialogs. Subclasses supply their view through createView, which onCreate
 * calls.
 */
public abstract class CenterDialog extends AppCompatDialog {
    public Context context;

    public CenterDialog(Context context) {
        // Without an explicit theme the dialog uses R.style.TopDialogStyle2.
        this(context, R.style.TopDialogStyle2);
    }

    @Override
    public void dismiss() {
        if (isShowing())
            super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createView());
        // Window attributes are read, changed and written back after setContentView.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setWindowAnimations(R.style.load_huodong_dialog);
        // Clearing both flags lets the window take focus, so fields inside can raise the soft
        // keyboard.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    @Override
    public void show() {
        if (!isShowing())
            super.show();
    }

    /**
     * Subclasses override this, and onCreate passes its result to setContentView.
     */
    public View createView() {
        return null;
    }

    public CenterDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }
}
