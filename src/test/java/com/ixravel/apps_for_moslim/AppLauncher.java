/*
 * Runs the app headless under Robolectric. The start method finds the launcher activity through
 * the package manager, builds it through resume, and hands it to follow, which keeps building each
 * activity the current one starts until one stays open. Taps named in the clicks property run on
 * the first launch only, and each tap is followed again. The final decor view is laid out at 480
 * by 800 and drawn into a PNG; native graphics mode is what makes that drawing produce real
 * pixels.
 */
package com.ixravel.apps_for_moslim;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The README's start command (not part of the test suite): starts the app in its host from the
 * launcher activity that the manifest declares, follows the screens it opens, and writes a PNG of
 * the screen it reaches. -Dclicks=a,b taps the views with those ids on the way, -Dlaunches=n starts
 * the app n times, -Dscreen=file names the picture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        Activity activity = null;
        // With launches=3 the app is started three times; the activity variable keeps only the
        // last start's screen, so the picture shows where the third launch ends.
        for (int launch = 0; launch < Integer.getInteger("launches", 1); launch++) {
            activity = follow(Robolectric.buildActivity(Class.forName(app.getPackageManager()
                    .getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName()).asSubclass(Activity.class)).setup().get());
            // An empty clicks property splits into one empty string, which the isEmpty check
            // skips. An id name that is not in the app's resources makes getIdentifier return 0,
            // no view is found, and performClick throws.
            for (String id : System.getProperty("clicks", "").split(",")) {
                if (!id.isEmpty() && launch == 0) {
                    activity.findViewById(app.getResources().getIdentifier(id, "id", app.getPackageName())).performClick();
                    activity = follow(activity);
                }
            }
        }
        View root = activity.getWindow().getDecorView();
        // Exact measure specs force a 480 by 800 layout, so the picture size does not depend on
        // the host's screen.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap picture = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (OutputStream out = new FileOutputStream(System.getProperty("screen", "target/screen.png"))) {
            // PNG is lossless, so the quality argument of 100 does not change the output.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen reached: " + activity.getClass().getName());
    }

    /**
     * Waits for the activity to open the next screen of the app (the splash copies on a worker
     * thread), then opens it; system screens such as the permission request are not followed.
     */
    private static Activity follow(Activity activity) throws Exception {
        // Checks every 20 ms for up to 5 seconds, running the main looper each time so that posted
        // work and worker-thread results are handled.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each start is followed only
            // once. Intents without a component, such as a system permission screen, are left
            // alone.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return follow(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get());
            }
            // An activity that is still open after the first second counts as the screen reached;
            // for example, at 1.2 s with no new start and no finish, it is returned. An activity
            // that is finishing, such as a splash, is waited on until it starts its successor or
            // the 5 seconds run out, and then it is returned anyway.
            if (!activity.isFinishing() && System.currentTimeMillis() > end - 4000) {
                return activity;
            }
        }
        return activity;
    }
}
