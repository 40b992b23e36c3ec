/*
 * Robolectric tests of the phone screen, opened from the login screen and from the account screen.
 * The helper taps the opener, builds the screen from the intent it started, and types a number. It
 * sends a code, runs the main looper so the request is handled, then types the code
 * PhoneAuthProvider recorded for that number. The tests check signing in to the backend, the
 * sixty-second resend countdown, a wrong code, and the case where the phone is verified without a
 * typed code.
 */
package com.aldator.ellatia.k_ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import app.settings.UserManager;
import com.aldator.ellatia.R;
import com.aldator.ellatia.UserInfo;
import com.aldator.ellatia.dev.BackendTest;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthProvider;
import java.time.Duration;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class KPhoneActivityTest extends BackendTest {

    /** Sends a code to the number on the phone screen the given screen opens with the view id, and types it in. */
    private KPhoneActivity sendAndTypeCode(Activity from, int opener, String digits) throws Exception {
        from.findViewById(opener).performClick();
        KPhoneActivity phone = Robolectric.buildActivity(KPhoneActivity.class, nextScreen(from)).setup().get();
        ((EditText) phone.findViewById(R.id.phone_edit)).setText(digits);
        phone.findViewById(R.id.send_code_button).performClick();
        // Lets the send request run before the sent code is read; before that there is no code to
        // type.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) phone.findViewById(R.id.code_edit)).setText(PhoneAuthProvider.getSentCode("+" + digits));
        return phone;
    }

    @Test
    public void phoneSignInFromTheLoginScreenSignsInTheBackendAccount() throws Exception {
        ActivityController<DengluActivity> login = Robolectric.buildActivity(DengluActivity.class).setup();
        KPhoneActivity phone = sendAndTypeCode(login.get(), R.id.phone_sign_in, "15550001");
        // On success the phone screen finishes and hands back to the login screen.
        phone.findViewById(R.id.verify_button).performClick();
        assertTrue(idleUntil(phone::isFinishing));
        // The login screen reads the signed-in user again when it resumes, so the pause and resume
        // make that happen.
        login.pause().resume();
        assertTrue(idleUntil(() -> !UserManager.INSTANCE.getUserInfo().getId().isEmpty()));
        // The backend account behind the token is the one tied to the phone number.
        assertEquals("phone-15550001", backend.call("App.Profile.RetrieveAccountInfo",
                Map.of("token", UserManager.INSTANCE.getUserInfo().getToken())).getAsJsonObject().get("uid").getAsString());
    }

    @Test
    public void theAccountScreenFromSettingsLinksAPhoneAndACodeCanBeResentAfterSixtySeconds() throws Exception {
        UserInfo user = signIn("reader-8");
        KSettingActivity settings = Robolectric.buildActivity(KSettingActivity.class).setup().get();
        settings.findViewById(R.id.accountSafe).performClick();
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class, nextScreen(settings)).setup().get();
        assertEquals("ID:" + user.getId(), ((TextView) account.findViewById(R.id.tv_user_id)).getText().toString());
        KPhoneActivity phone = sendAndTypeCode(account, R.id.bind_phone, "15550002");
        TextView send = phone.findViewById(R.id.send_code_button);
        // Right after sending, the button shows the seconds left instead of its label.
        assertEquals("60", send.getText().toString());
        // Moves the looper clock on 60 seconds, which ends the countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(phone.getString(R.string.get_code), send.getText().toString());
        phone.findViewById(R.id.verify_button).performClick();
        assertTrue(idleUntil(phone::isFinishing));
        // In the bind flow the phone is linked to the user already signed in, so its first
        // provider is "phone".
        assertEquals("phone", FirebaseAuth.getInstance().getCurrentUser().getProviderData().get(0).getProviderId());
    }

    @Test
    public void aWrongCodeShowsTheErrorAndKeepsTheScreen() throws Exception {
        KPhoneActivity phone = sendAndTypeCode(Robolectric.buildActivity(DengluActivity.class).setup().get(), R.id.phone_sign_in, "15550003");
        ((EditText) phone.findViewById(R.id.code_edit)).setText("x" + PhoneAuthProvider.getSentCode("+15550003"));
        phone.findViewById(R.id.verify_button).performClick();
        // The provider's error message is shown as a toast.
        assertTrue(idleUntil(() -> "The verification code is invalid.".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertFalse(phone.isFinishing());
        // The screen stays open for another try and its progress dialog is closed.
        assertFalse(phone.getProgressDialog().isShowing());
    }

    @Test
    public void aPhoneVerifiedWithoutATypedCodeInTheBindFlowIsLinkedToTheSignedInUser() throws Exception {
        signIn("reader-9");
        KPhoneActivity phone = sendAndTypeCode(Robolectric.buildActivity(AccountActivity.class).setup().get(), R.id.bind_phone, "15550004");
        // Calling the callbacks with a matching credential acts as verification that needs no tap
        // on verify.
        PhoneAuthProvider.getCallbacks("+15550004").onVerificationCompleted(
                PhoneAuthProvider.getCredential("+15550004", PhoneAuthProvider.getSentCode("+15550004")));
        assertTrue(idleUntil(phone::isFinishing));
        // The user keeps the uid "reader-9", so the phone was linked to that account and no new
        // one was signed in.
        assertEquals("reader-9", FirebaseAuth.getInstance().getCurrentUser().getUid());
    }
}
