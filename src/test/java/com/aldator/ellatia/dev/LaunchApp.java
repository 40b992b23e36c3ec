/*
 * Runs the app under Robolectric as a user would and records every screen it reaches. The test
 * points BasePresenter at the backend's URL, gives the settings an ANDROID_ID and finds the
 * LAUNCHER activity. Then, for each of two starts, it builds up to three activities in a chain.
 * Any showing AgreementDialog is accepted first, and each next intent comes from
 * BackendTest.nextScreen on the activity before. show prints the decor view tree through the
 * recursive dump and writes a numbered PNG. The shots counter is shared by both starts, so no file
 * overwrites another.
 */
package com.aldator.ellatia.dev;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.dialog.AgreementDialog;
import com.aldator.ellatia.R;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import presenter.BasePresenter;

/**
 * Not a test (no Test suffix, surefire skips it); RunApp runs it. Starts the backend stand-in on
 * 127.0.0.1, points the app at it and starts the LAUNCHER activity twice: a first start and a
 * later one. It follows each screen the app opens, prints its view tree and writes a PNG of it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    /**
     * Counts screenshots across both starts and only grows, so the at most six screens (two starts
     * of up to three each) get the distinct numbers 1 to 6.
     */
    private int shots;

    @Test
    public void launch() throws Exception {
        Backend backend = Backend.start();
        BasePresenter.setBaseUrl(backend.url());
        Context ctx = RuntimeEnvironment.getApplication();
        // A device has an ANDROID_ID; Robolectric's settings start without one.
        Settings.Secure.putString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
        // Takes the first activity in this package that answers MAIN with the LAUNCHER category;
        // get(0) throws if none is declared.
        String name = ctx.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name;
        for (String start : new String[] {"first start", "later start"}) {
            System.out.println("== " + start + ": launching " + name);
            // setClassName changes main itself and returns it, so both starts use the same intent
            // object.
            Intent intent = main.setClassName(ctx, name);
            // Stops after three screens, or as soon as nextScreen returns null.
            for (int screen = 0; screen < 3 && intent != null; screen++) {
                Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                Dialog consent = ShadowDialog.getLatestDialog(); // the first start asks for consent: agree as a user does
                // The isShowing check skips a dialog left over from an earlier screen. The box
                // R.id.check is ticked before R.id.tvSure is tapped.
                if (consent instanceof AgreementDialog && consent.isShowing()) { consent.findViewById(R.id.check).performClick(); consent.findViewById(R.id.tvSure).performClick(); }
                // Taken before the screen is drawn; a null result ends this start's loop after the
                // current screen is shown.
                intent = BackendTest.nextScreen(activity);
                show(activity);
            }
        }
        backend.stop();
    }

    private void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("screen " + activity.getClass().getName());
        dump(root, 0);
        // createBitmap throws if the decor view has zero width or height.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        // Numbers the file name. With no screenshot property, the third shot goes to screen-3.png;
        // with a property of out/a.png, it goes to out/a-3.png.
        String out = System.getProperty("screenshot", "screen.png").replace(".png", "-" + (++shots) + ".png");
        try (FileOutputStream fos = new FileOutputStream(out)) { bmp.compress(Bitmap.CompressFormat.PNG, 100, fos); }
        System.out.println("screenshot " + root.getWidth() + "x" + root.getHeight() + " -> " + out);
    }

    private static void dump(View v, int depth) {
        int id = v.getId();
        // An id whose top byte is 0, such as one from View.generateViewId, is not a resource id
        // and getResourceEntryName would throw for it, so such views print without a name.
        String idName = id == View.NO_ID || (id >>> 24) == 0 ? "" : " #" + v.getResources().getResourceEntryName(id);
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println("  ".repeat(depth) + v.getClass().getSimpleName() + idName + text
                + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]"
                + (v.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        // Recurses into every child with the depth one higher, which indents it two more spaces.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), depth + 1);
    }
}
