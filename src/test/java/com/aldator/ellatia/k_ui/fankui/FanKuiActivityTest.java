/*
 * Tests the feedback screen: picking a type from its popup, typing a question, attaching an image,
 * and submitting, after which the screen finishes. The types load from the backend, so each test
 * waits for getFeedbackTypes before opening the popup. The image test answers the picker with a
 * PictureSelector result, then follows the URL the backend stored to check that the uploaded bytes
 * match the file.
 */
package com.aldator.ellatia.k_ui.fankui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import com.aldator.ellatia.R;
import com.aldator.ellatia.dev.BackendTest;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;

public class FanKuiActivityTest extends BackendTest {

    @Test
    public void feedbackWithAPickedTypeIsSubmittedAndClosesTheScreen() throws Exception {
        signIn("u1");
        FanKuiActivity activity = Robolectric.buildActivity(FanKuiActivity.class).setup().get();
        assertTrue(idleUntil(() -> activity.getFeedbackTypes() != null));

        activity.findViewById(R.id.type_field).performClick();
        // The popup's showing is waited for but not asserted; performItemClick next needs it open.
        idleUntil(() -> activity.getPopupWindow().isShowing());
        // Position 1 is the "Reading" type, whose id is "2", so the list position and the id sent
        // are not the same number.
        activity.getPopupWindow().performItemClick(1);
        assertEquals("Reading", ((TextView) activity.findViewById(R.id.type_field)).getText().toString());
        assertEquals("2", activity.getTypeId());

        ((EditText) activity.findViewById(R.id.question_edit)).setText("Pages turn twice");
        activity.findViewById(R.id.submit_button).performClick();
        // Submitting finishes the screen once the feedback has gone through, so isFinishing is
        // polled.
        assertTrue(idleUntil(activity::isFinishing));
    }

    @Test
    public void aPickedImageIsUploadedAndItsUrlSentWithTheFeedback() throws Exception {
        signIn("u2");
        FanKuiActivity activity = Robolectric.buildActivity(FanKuiActivity.class).setup().get();
        assertTrue(idleUntil(() -> activity.getFeedbackTypes() != null));
        activity.findViewById(R.id.add_image_button).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        File image = File.createTempFile("shot", ".jpg");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(image.getPath());
        media.setCompressPath(image.getPath());
        // The result carries one LocalMedia whose path and compress path both point at the
        // temporary file; the counter then reads (1/3).
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        assertEquals("(1/3)", ((TextView) activity.findViewById(R.id.image_count_text)).getText().toString());

        activity.findViewById(R.id.type_field).performClick();
        idleUntil(() -> activity.getPopupWindow().isShowing());
        // Type position 4 is picked so that the submission has a type, as in the first test.
        activity.getPopupWindow().performItemClick(4);
        ((EditText) activity.findViewById(R.id.question_edit)).setText("See the picture");
        activity.findViewById(R.id.submit_button).performClick();
        assertTrue(idleUntil(activity::isFinishing));
        // The first stored feedback holds the upload's URL in images; reading that URL back must
        // give the three bytes written.
        String url = backend.feedback().get(0).get("images").getAsString();
        assertArrayEquals(new byte[]{1, 2, 3}, new URL(url).openStream().readAllBytes());
    }

    @Test
    public void theServiceMailButtonWritesToTheBackendsAddress() throws Exception {
        // With no signIn the mail button still works, starting a mailto intent to the backend's
        // support address.
        FanKuiActivity activity = Robolectric.buildActivity(FanKuiActivity.class).setup().get();
        activity.findViewById(R.id.contact_email_button).performClick();
        assertEquals("mailto:support@localhost", nextScreen(activity).getDataString());
    }
}
