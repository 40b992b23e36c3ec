/*
 * Builds an InputDialog on a layout that lacks both the title view and R.id.edit, shows it, and
 * taps tv_right. This shows that the dialog survives the missing views and still runs its
 * listener.
 */
package app.dialog;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.aldator.ellatia.R;
import com.aldator.ellatia.dev.BackendTest;
import org.junit.Test;
import org.robolectric.Robolectric;

public class InputDialogTest extends BackendTest {

    @Test
    public void aLayoutWithoutATitleViewShowsAndTakesTheRightButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the lambda record the tap, since a lambda may only capture
        // effectively final locals.
        boolean[] tapped = new boolean[1];
        // Two buttons and no title view: only R.id.edit is needed, and here it is missing too.
        InputDialog dialog = new InputDialog(activity, "Name", "Ann", null, null, 20, null, v -> tapped[0] = true,
                R.layout.dialog_delete_download_book);
        dialog.show();
        dialog.findViewById(R.id.tv_right).performClick();
        assertTrue(tapped[0]);
    }
}
