/*
 * Sends real requests to the local backend to check how the shared request handling reacts to each
 * kind of failure. With no account, a profile update opens DengluActivity. A disabled account is
 * signed out. A rejected field shows the server's text and sets networkError. A missing novel sets
 * orderVerifyFailed and nothing else.
 */
package app.ellatia.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.settings.UserManager;
import com.aldator.ellatia.MyApplication;
import com.aldator.ellatia.k_ui.DengluActivity;
import com.aldator.ellatia.UserInfo;
import java.util.Map;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import com.aldator.ellatia.dev.BackendTest;

public class ApiRequestBaseTest extends BackendTest {

    /**
     * JUnit creates a new test object for each method, so each test gets its own request.
     */
    private final UserProfileRequest<Object> request = new UserProfileRequest<>();

    @Test
    public void unauthorisedOpensTheSignInScreen() throws Exception {
        // There is no signIn here, and BackendTest has already cleared the store, so the request
        // goes out without an account.
        request.updateUserField("user_name", "Ann", (v, user) -> {});
        Intent[] next = new Intent[1];
        // The start is recorded on the application's shadow rather than on an activity's.
        assertTrue(idleUntil(() -> (next[0] = shadowOf(MyApplication.getInstance()).getNextStartedActivity()) != null));
        assertEquals(DengluActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void forbiddenSignsOut() throws Exception {
        UserInfo user = signIn("reader-3");
        backend.call("App.Profile.DisableUser", Map.of("token", user.getToken()));
        request.updateUserField("user_name", "Ann", (v, u) -> {});
        assertTrue(idleUntil(() -> UserManager.INSTANCE.getUserInfo().getId().isEmpty()));
    }

    @Test
    public void aRefusalShowsTheServersMessageAndFlagsANetworkError() throws Exception {
        signIn("reader-4");
        request.updateUserField("nickname", "Ann", (v, u) -> {});
        assertTrue(idleUntil(() -> "Unknown field nickname".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertEquals(Boolean.TRUE, MyApplication.getInstance().getDataViewModel().getNetworkError().getValue());
    }

    @Test
    public void notFoundFlagsTheOrderFailureButNoNetworkError() throws Exception {
        signIn("reader-5");
        new NovelDetailRequest<Object>().loadNovelDetail(999999, (v, book) -> {});
        assertTrue(idleUntil(() -> Boolean.TRUE.equals(MyApplication.getInstance().getDataViewModel().getOrderVerifyFailed().getValue())));
        // The value is null, not false: this failure never writes networkError at all.
        assertNull(MyApplication.getInstance().getDataViewModel().getNetworkError().getValue());
    }
}
