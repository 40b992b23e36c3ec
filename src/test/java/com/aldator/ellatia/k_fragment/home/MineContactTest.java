/*
 * Checks the mine tab's contact entry and message centre for a signed-in user by reading the
 * intents each click starts.
 */
package com.aldator.ellatia.k_fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.aldator.ellatia.AuthorWebActivity;
import com.aldator.ellatia.MainActivity;
import com.aldator.ellatia.UserInfo;
import com.aldator.ellatia.dev.BackendTest;
import org.junit.Test;
import org.robolectric.Robolectric;

public class MineContactTest extends BackendTest {

    @Test
    public void contactMailsTheServiceAddressAndTheMessageCentreOpensTheUsersPage() throws Exception {
        UserInfo user = signIn("reader-9");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MineFragment mine = (MineFragment) main.getFragments().get(3);
        assertTrue(idleUntil(() -> mine.getView() != null));
        while (shadowOf(main).getNextStartedActivity() != null) ;
        mine.getBinding().customer.performClick();
        Intent mail = nextScreen(main);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@localhost", mail.getDataString());
        mine.getBinding().fmMsgLayout.performClick();
        Intent centre = nextScreen(main);
        assertEquals(AuthorWebActivity.class.getName(), centre.getComponent().getClassName());
        // The trailing & makes the user id match whole: for id 12, a URL with user_id=123 fails.
        assertTrue(centre.getStringExtra("url").contains("?s=App.Feedback_Collect.Submissions&user_id=" + user.getId() + "&"));
    }
}
