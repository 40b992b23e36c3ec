/*
 * Runs the real home screen against the local backend, with Robolectric's package record for the
 * app set to version 0 so the server's version is newer. The update dialog must show its left
 * button. Its right button must show a toast while no com.android.vending package exists, and open
 * a market link once that package is installed.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import com.aldator.ellatia.MainActivity;
import com.aldator.ellatia.R;
import com.aldator.ellatia.dev.BackendTest;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class UpdateDialogTest extends BackendTest {

    @Test
    public void aNewerVersionOnTheServerIsOfferedOnTheHomeScreen() throws Exception {
        // The backend's config offers version 1; this install is older.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo("com.aldator.ellatia").versionCode = 0;
        signIn("reader-10");
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog[] update = new Dialog[1];
        // Polls until one of the shown dialogs is an UpdateDialog, and keeps it in the array for
        // the taps below.
        assertTrue(idleUntil(() -> (update[0] = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof UpdateDialog).findFirst().orElse(null)) != null));
        assertEquals(View.VISIBLE, update[0].findViewById(R.id.tv_left).getVisibility());
        update[0].findViewById(R.id.tv_right).performClick();
        assertEquals("Google Play is not installed", ShadowToast.getTextOfLatestToast());

        // With the store installed, the optional update opens it and the app goes on.
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        // The same dialog is tapped again, now finds the store package, and starts a VIEW intent
        // for the app's own id.
        update[0].findViewById(R.id.tv_right).performClick();
        Intent market = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=com.aldator.ellatia", market.getDataString());
    }
}
