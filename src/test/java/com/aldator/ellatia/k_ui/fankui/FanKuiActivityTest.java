package com.aldator.ellatia.k_ui.fankui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;
import com.aldator.ellatia.R;
import com.aldator.ellatia.dev.BackendTest;
import org.junit.Test;
import org.robolectric.Robolectric;

public class FanKuiActivityTest extends BackendTest {

    @Test
    public void feedbackWithAPickedTypeIsSubmittedAndClosesTheScreen() throws Exception {
        signIn("u1");
        FanKuiActivity activity = Robolectric.buildActivity(FanKuiActivity.class).setup().get();
        assertTrue(idleUntil(() -> activity.getFeedbackTypes() != null));

        activity.findViewById(R.id.type_field).performClick();
        idleUntil(() -> activity.getPopupWindow().isShowing());
        activity.getPopupWindow().performItemClick(1);
        assertEquals("Reading", ((TextView) activity.findViewById(R.id.type_field)).getText().toString());
        assertEquals("2", activity.getTypeId());

        ((EditText) activity.findViewById(R.id.question_edit)).setText("Pages turn twice");
        activity.findViewById(R.id.submit_button).performClick();
        assertTrue(idleUntil(activity::isFinishing));
    }
}
