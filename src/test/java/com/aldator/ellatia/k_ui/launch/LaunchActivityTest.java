package com.aldator.ellatia.k_ui.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import com.aldator.ellatia.MainActivity;
import com.aldator.ellatia.dev.Backend;
import com.aldator.ellatia.k_ui.DengluActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import presenter.BasePresenter;
import storage.KeyValueStore;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {
    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
        BasePresenter.setBaseUrl(backend.url());
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "test-device");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Idles the main looper until the screen starts another one, for up to five seconds. */
    private static Intent nextScreen(Activity activity) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(100);
        }
        return null;
    }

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
