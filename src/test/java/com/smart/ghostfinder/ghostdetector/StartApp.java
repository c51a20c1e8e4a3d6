/*
 * Walks the app from its launcher entry the way a user would and saves a PNG of every screen it
 * reaches. Each screen is built from the intent the one before it started. The splash gets its
 * wait and its start tap, the agreement gets its box ticked and agree tapped, and any other screen
 * just passes on what it started. On home every tile is opened and captured in turn, and the walk
 * ends there.
 */
package com.smart.ghostfinder.ghostdetector;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.CheckBox;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app as a tap on its launcher icon does, on Robolectric's device: each screen it
 * reaches is printed and saved as target/screens/NN-Name.png. Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Counts captures and is incremented before use, so files sort in the order they were taken.
     */
    private int shots;

    @Test
    public void start() throws Exception {
        // The device can play media.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Activity screen = show(new Intent(Intent.ACTION_MAIN).setClassName(
                "com.smart.ghostfinder.ghostdetector", Launcher.class.getName()));
        while (screen != null) {
            if (screen instanceof com.smart.ghostfinder.ghostdetector.UI_smart.SplashScreen_Smart) {
                // 6500 ms passes the six-second delay after which the splash shows its start
                // button.
                ShadowLooper.idleMainLooper(6500, TimeUnit.MILLISECONDS);
                save(screen);
                screen.findViewById(R.id.start_button).performClick();
            } else if (screen instanceof com.smart.ghostfinder.ghostdetector.UI_smart.AgreementActivity_Smart) {
                ((CheckBox) screen.findViewById(R.id.agreedChkbox)).setChecked(true);
                save(screen);
                screen.findViewById(R.id.agreeBtn).performClick();
            } else if (screen instanceof com.smart.ghostfinder.ghostdetector.UI_smart.StartActivity_Smart) {
                for (int id : new int[] {R.id.iv_detector, R.id.iv_radar, R.id.iv_audio_call,
                        R.id.iv_video_call, R.id.iv_wallpapers, R.id.iv_sounds, R.id.iv_settings}) {
                    screen.findViewById(id).performClick();
                    // screen stays on home, so every tile is clicked on the same home activity
                    // while its own screen is built from the captured intent.
                    Intent next = shadowOf(screen).getNextStartedActivity();
                    Activity tile = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                            .asSubclass(Activity.class), next).setup().get();
                    ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
                    save(tile);
                }
                return;
            }
            Intent next = shadowOf(screen).getNextStartedActivity();
            // A screen that starts nothing ends the walk.
            screen = next == null ? null : show(next);
        }
    }

    private Activity show(Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        // 200 ms lets startup work posted by the screen run before the capture.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        save(activity);
        return activity;
    }

    private void save(Activity activity) throws Exception {
        // Pending main-looper tasks run first so the capture shows the settled screen.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        String name = activity.getClass().getSimpleName();
        // Names are the two-digit capture count plus the activity name: the third capture of
        // StartActivity_Smart becomes 03-StartActivity_Smart.png.
        try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d-%s.png", ++shots, name)))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + name);
    }
}
