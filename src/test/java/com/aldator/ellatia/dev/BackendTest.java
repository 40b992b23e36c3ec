/*
 * Gives each test a fresh backend and a clean device. Before every test a new Backend starts, the
 * app's base URL points at it, the key-value store is cleared, the FirebaseAuth user is signed out
 * and ANDROID_ID is set; after the test the backend stops. The helpers poll the main looper for
 * asynchronous results and sign a user in both through FirebaseAuth and with the backend.
 */
package com.aldator.ellatia.dev;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import app.settings.UserManager;
import com.aldator.ellatia.UserInfo;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import presenter.BasePresenter;
import storage.KeyValueStore;

/** Base of the app's tests: the backend stand-in on 127.0.0.1 with the app pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {
    /**
     * Replaced for every test; subclasses may swap it, and stopBackend stops whichever instance is
     * current.
     */
    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
        BasePresenter.setBaseUrl(backend.url());
        // The app's store and the sign-in stand-in outlive a test (statics of the sandbox): start each test signed out.
        KeyValueStore.mmkv.clear();
        FirebaseAuth.getInstance().signOut();
        // A device has an ANDROID_ID; Robolectric's settings start without one.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "test-device");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Runs the main looper until the condition holds, for up to a minute (CI machines are loaded); returns whether it holds. */
    public static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        // 600 rounds with a 100 ms sleep cap the wait at about a minute. Each round first runs
        // whatever is queued on the main looper, and the sleep gives other threads time. A timeout
        // returns false and leaves the assertion to the caller.
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(100);
        }
        return false;
    }

    /** The next screen the activity starts, waiting for up to a minute; null when none. */
    public static Intent nextScreen(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        // The result of idleUntil is ignored, so a timeout just leaves null;
        // getNextStartedActivity also consumes the intent it returns.
        idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Signs a user in as the login screen does: the sign-in stand-in, then the backend's account. */
    protected UserInfo signIn(String uid) {
        FirebaseAuth.getInstance().signInLocalUser(uid, "Reader " + uid, uid + "@localhost");
        // The token is built from the uid and the device id matches the ANDROID_ID set before each
        // test; the backend's reply is parsed directly into UserInfo.
        UserInfo user = new Gson().fromJson(backend.call("App.Permission.ExternalAccess",
                Map.of("uid", uid, "token", "local-id-token." + uid, "deviceId", "test-device", "sysId", "0")), UserInfo.class);
        // Saved as a real login would be, so later requests carry this account.
        UserManager.INSTANCE.saveUserInfo(user);
        return user;
    }
}
