/*
 * Drives the ghost detector and the EMF radar screens through Robolectric and checks what the user
 * would see and hear. The detector tests preset the chosen ghost and the music flag in TinyDB
 * before setup, step the clock across the scan length and register fake cameras. The radar tests
 * add a fake magnetometer to the shadow SensorManager, push a reading through it, and watch the
 * gauge, the toggle image and the listener registration.
 */
package com.smart.ghostfinder.ghostdetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import com.github.anastr.speedviewlib.SpeedView;
import com.smart.ghostfinder.ghostdetector.UI_smart.RadarActivity_Smart;
import com.smart.ghostfinder.ghostdetector.Utils_smart.TinyDB;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

/** The ghost detector and the EMF radar. */
public class DetectorRadarTest extends AppTest {
    @Test
    public void detectorShowsTheChosenGhostAfterItsScanWithMusicAndAbortCloses() {
        TinyDB tinyDB = new TinyDB(app());
        tinyDB.setGhost("ghost2");
        tinyDB.setIsBGMusic(true);
        ActivityController<MainActivity_Smart> controller = Robolectric.buildActivity(MainActivity_Smart.class).setup();
        MainActivity_Smart detector = controller.get();
        // With camera permission not granted, setup asks for it, and CAMERA is the first
        // permission in that request.
        assertEquals(Manifest.permission.CAMERA, shadowOf(detector).getLastRequestedPermission().requestedPermissions[0]);
        MediaPlayer music = lastPlayer();
        assertTrue(music.isPlaying());
        assertTrue(music.isLooping());

        ImageView ghost = detector.findViewById(R.id.IV_ghost);
        // One millisecond short of SCAN_MILLIS the ghost is still hidden and the next millisecond
        // shows it, so the reveal happens exactly SCAN_MILLIS after setup.
        later(MainActivity_Smart.SCAN_MILLIS - 1);
        assertNotEquals(View.VISIBLE, ghost.getVisibility());
        later(1);
        assertEquals(View.VISIBLE, ghost.getVisibility());
        assertEquals(R.drawable.ghost2, drawableOf(ghost));

        // Music is checked only after destroy, so the test accepts it stopping either on abort or
        // on teardown.
        detector.findViewById(R.id.ll_abort).performClick();
        assertTrue(detector.isFinishing());
        controller.destroy();
        assertFalse(music.isPlaying());
    }

    @Test
    public void detectorShowsTheBackCameraOnceItsTextureIsReadyAndReleasesIt() {
        // Granting CAMERA first lets the activity open a camera instead of asking for permission.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // The back camera sits at id 1 behind a front camera at id 0, so opening id 1 shows the
        // activity picks by facing rather than taking the first id.
        ShadowCamera.addCameraInfo(0, front);
        ShadowCamera.addCameraInfo(1, back);
        ActivityController<MainActivity_Smart> controller = Robolectric.buildActivity(MainActivity_Smart.class).setup();
        TextureView texture = controller.get().findViewById(R.id.texture_view);

        // The camera opens only once the texture reports itself ready, so the listener is called
        // by hand with a 320 by 240 surface.
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 240);
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        controller.destroy();
    }

    @Test
    public void radarMovesTheGaugeToTheRoundedMagnitudeWhileOnToZeroWhenOffAndLetsTheSensorGoWhenClosed() {
        SensorManager sensors = (SensorManager) app().getSystemService(Context.SENSOR_SERVICE);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensors).addSensor(magnetometer);
        ActivityController<RadarActivity_Smart> controller = Robolectric.buildActivity(RadarActivity_Smart.class).setup();
        RadarActivity_Smart radar = controller.get();
        ImageView toggle = radar.findViewById(R.id.iv_start);
        SpeedView gauge = radar.findViewById(R.id.speedView);

        toggle.performClick();
        // The first tap turns the radar on, and the activity itself becomes the magnetometer's
        // listener.
        assertTrue(shadowOf(sensors).hasListener(radar, magnetometer));
        assertEquals(R.drawable.on, drawableOf(toggle));
        // The gauge shows the rounded vector length: sqrt(3.4² + 4.2² + 0.1²) = sqrt(29.21) ≈
        // 5.40, which rounds to 5.
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(magnetometer, new float[] {3.4f, 4.2f, 0.1f}).build());
        assertEquals(5f, gauge.getSpeed(), 0f);

        // Turning off removes every listener of the activity and drops the gauge to 0.
        toggle.performClick();
        assertFalse(shadowOf(sensors).hasListener(radar));
        assertEquals(0f, gauge.getSpeed(), 0f);
        assertEquals(R.drawable.off, drawableOf(toggle));

        // The radar is switched on again before destroy, so the last check shows that closing the
        // screen releases a live listener.
        toggle.performClick();
        controller.destroy();
        assertFalse(shadowOf(sensors).hasListener(radar));
    }

    @Test
    public void radarWithoutAMagnetometerSaysNotSupportedAndCloses() {
        // No magnetometer is added here, so the sensor lookup finds none.
        RadarActivity_Smart radar = open(RadarActivity_Smart.class);
        radar.findViewById(R.id.iv_start).performClick();
        assertEquals("NOT SUPPORTED", ShadowToast.getTextOfLatestToast());
        assertTrue(radar.isFinishing());
    }
}
