/*
 * Tests the welfare screen: checking in, claiming a daily task, and sending unfinished tasks to
 * MainActivity's tabs. The screen loads a seven-day sign-in strip and four daily tasks. Balances
 * are compared as whole label strings, including the full-width colon prefix. dayTask reaches into
 * a row's task_button, so the tests wait for the rows to be laid out before calling it.
 */
package com.aldator.ellatia.k_ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.aldator.ellatia.MainActivity;
import com.aldator.ellatia.R;
import com.aldator.ellatia.UserInfo;
import com.aldator.ellatia.dev.BackendTest;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class WelfareActivityTest extends BackendTest {

    private static String text(WelfareActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The task button of a row of the daily task list. */
    private static TextView dayTask(WelfareActivity a, int row) {
        RecyclerView list = a.findViewById(R.id.recycler_day_task);
        // getChildAt only returns rows the list has laid out, so this is called after the four-row
        // wait.
        return list.getChildAt(row).findViewById(R.id.task_button);
    }

    @Test
    public void checkingInAndClaimingTheCheckInTaskAddCoins() throws Exception {
        UserInfo user = signIn("welfare-1");
        ActivityController<WelfareActivity> screen = Robolectric.buildActivity(WelfareActivity.class).setup();
        WelfareActivity welfare = screen.get();
        // The sign-in strip and the task list come from separate loads, so the wait covers both
        // before anything is read.
        assertTrue(idleUntil(() -> ((ViewGroup) welfare.findViewById(R.id.sign_view)).getChildCount() == 7
                && ((RecyclerView) welfare.findViewById(R.id.recycler_day_task)).getChildCount() == 4));
        // A new account starts at 100 coins and sees the newbie block.
        assertEquals("：100", text(welfare, R.id.tv_coins));
        assertEquals(View.VISIBLE, welfare.findViewById(R.id.layout_newbie).getVisibility());

        welfare.findViewById(R.id.tv_check_it).performClick();
        // Checking in turns the button to the checked-in text, the day counter to 1 and the
        // balance from 100 to 110.
        assertTrue(idleUntil(() -> text(welfare, R.id.tv_check_it).equals(welfare.getString(R.string.checked_in))));
        assertEquals("1", text(welfare, R.id.tv_day));
        assertTrue(idleUntil(() -> text(welfare, R.id.tv_coins).equals("：110")));

        screen.pause().resume(); // back on the screen, the tasks reload
        // The check-in task only turns to its claim state after the reload; claiming it adds 5,
        // taking 110 to 115, and the button then reads done.
        assertTrue(idleUntil(() -> dayTask(welfare, 0).getText().toString().equals(welfare.getString(R.string.welfare_claim))));
        dayTask(welfare, 0).performClick();
        assertTrue(idleUntil(() -> text(welfare, R.id.tv_coins).equals("：115")
                && dayTask(welfare, 0).getText().toString().equals(welfare.getString(R.string.welfare_done))));
        // The backend balance must agree with the label, so the claim reached the server.
        assertEquals(115, backend.call("App.Profile.RetrieveAccountInfo", Map.of("token", user.getToken()))
                .getAsJsonObject().get("coins").getAsInt());
    }

    @Test
    public void anUnfinishedTaskOpensTheTabWhereItIsDone() throws Exception {
        signIn("welfare-2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WelfareActivity welfare = Robolectric.buildActivity(WelfareActivity.class).setup().get();
        assertTrue(idleUntil(() -> ((RecyclerView) welfare.findViewById(R.id.recycler_day_task)).getChildCount() == 4));
        dayTask(welfare, 2).performClick(); // watch three episodes
        // The click finishes the welfare screen and switches the MainActivity built beforehand to
        // tab 1; MainActivity has to be running before the click for its tab to be checked.
        assertTrue(welfare.isFinishing());
        assertEquals(1, main.getBinding().tabLayout.getSelectedTabPosition());
        dayTask(welfare, 1).performClick(); // read three chapters
        // Row 1 still works on the finishing screen and selects tab 2.
        assertEquals(2, main.getBinding().tabLayout.getSelectedTabPosition());
    }
}
