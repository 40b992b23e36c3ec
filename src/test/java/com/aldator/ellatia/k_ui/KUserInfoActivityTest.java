/*
 * Drives the profile screen through Robolectric against the test backend and checks that edits
 * reach the server. open builds the settings screen, clicks its profile entry, and starts the
 * profile screen from the intent settings fired. account reads the user's record back from the
 * backend by token. Each test signs in first, because account needs the token, then acts on the
 * UI, waits with idleUntil for the asynchronous result, and compares what the backend holds.
 */
package com.aldator.ellatia.k_ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;
import com.aldator.ellatia.R;
import com.aldator.ellatia.UserInfo;
import com.aldator.ellatia.dev.BackendTest;
import com.google.gson.JsonObject;
import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class KUserInfoActivityTest extends BackendTest {

    private JsonObject account(UserInfo user) {
        // The record is fetched on every call rather than kept, so the idleUntil poll at the end
        // of the avatar test sees each server update.
        return backend.call("App.Profile.RetrieveAccountInfo", Map.of("token", user.getToken())).getAsJsonObject();
    }

    /** The profile screen as the settings screen opens it. */
    private KUserInfoActivity open() throws Exception {
        KSettingActivity settings = Robolectric.buildActivity(KSettingActivity.class).setup().get();
        settings.findViewById(R.id.userInfo).performClick();
        // Starting from the intent the settings screen fired, rather than a bare one, gives the
        // profile screen whatever extras settings puts on it.
        return Robolectric.buildActivity(KUserInfoActivity.class, nextScreen(settings)).setup().get();
    }

    @Test
    public void aNewNameIsSavedOnTheBackendAndShown() throws Exception {
        UserInfo user = signIn("reader-6");
        KUserInfoActivity profile = open();
        profile.findViewById(R.id.ll_name).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edit)).setText("Ann Lee");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        TextView name = profile.findViewById(R.id.tv_name);
        // The name is saved asynchronously, so the label is polled until it shows the typed text;
        // the backend's user_name must then hold the same value.
        assertTrue(idleUntil(() -> name.getText().toString().equals("Ann Lee")));
        assertEquals("Ann Lee", account(user).get("user_name").getAsString());
    }

    @Test
    public void aPickedAvatarIsUploadedAndBecomesTheUsersAvatar() throws Exception {
        UserInfo user = signIn("reader-7");
        KUserInfoActivity profile = open();
        profile.findViewById(R.id.ll_avatar).performClick();
        File picked = File.createTempFile("avatar", ".jpg");
        Files.write(picked.toPath(), new byte[] {1, 2, 3});
        // The avatar click started an activity for result; the test answers that same intent with
        // RESULT_OK and the Uri of a three-byte temporary file, as a picker would.
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The upload counts as done once the account's avatar is a URL under the backend's upload/
        // path, so the account is reread until then.
        assertTrue(idleUntil(() -> account(user).get("avatar").getAsString().startsWith(backend.url() + "upload/")));
    }
}
