/*
 * A Robolectric test that starts the login screen as on a first launch and taps sign-in. It
 * expects the next screen to be MainActivity and a signed-in user with a non-empty id to be saved.
 */
package com.aldator.ellatia.k_ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import app.settings.UserManager;
import com.aldator.ellatia.MainActivity;
import com.aldator.ellatia.R;
import com.aldator.ellatia.dev.BackendTest;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class DengluActivityTest extends BackendTest {

    @Test
    public void signingInOnTheFirstStartSavesTheAccountAndGoesToMain() throws Exception {
        // The is_launch_go extra marks this as the start-up login, after which the app goes on to
        // the main screen.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), DengluActivity.class).putExtra("is_launch_go", true);
        DengluActivity login = Robolectric.buildActivity(DengluActivity.class, start).setup().get();
        login.findViewById(R.id.sign_in).performClick();
        Intent main = nextScreen(login);
        assertNotNull(main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // An empty id means no user is saved.
        assertFalse(UserManager.INSTANCE.getUserInfo().getId().isEmpty());
    }
}
