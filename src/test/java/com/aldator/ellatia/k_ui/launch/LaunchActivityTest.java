package com.aldator.ellatia.k_ui.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import com.aldator.ellatia.MainActivity;
import com.aldator.ellatia.dev.BackendTest;
import com.aldator.ellatia.k_ui.DengluActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import storage.KeyValueStore;

public class LaunchActivityTest extends BackendTest {

    @Test
    public void firstStartGoesToLoginAfterTheWaitAndLaterStartsGoToMain() throws Exception {
        Activity first = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Intent login = nextScreen(first);
        assertNotNull(login);
        assertEquals(DengluActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("is_launch_go", false));
        assertTrue(first.isFinishing());
        assertEquals(false, KeyValueStore.INSTANCE.getInstance().getBoolean("is_first", true));

        Activity later = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Intent main = nextScreen(later);
        assertNotNull(main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }
}
