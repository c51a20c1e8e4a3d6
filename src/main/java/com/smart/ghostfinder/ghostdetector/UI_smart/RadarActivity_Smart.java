/*
 * Activity that reads the device's magnetic-field sensor and moves a gauge needle to the field
 * strength it computes. The activity registers itself as the sensor listener. The tap handler on
 * the single toggle image adds and removes that registration, and onDestroy removes it too, so
 * onSensorChanged is the only method that moves the needle. The ad frame follows the same
 * network-and-consent check as the other screens in this package.
 */
package com.smart.ghostfinder.ghostdetector.UI_smart;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.github.anastr.speedviewlib.SpeedView;
import com.smart.ghostfinder.ghostdetector.Helper_smart.Helper;
import com.smart.ghostfinder.ghostdetector.R;
import com.smart.ghostfinder.ghostdetector.Utils_smart.GoogleMobileAdsConsentManager;
import com.smart.ghostfinder.ghostdetector.ads_smart.native_ads_Smart;

/**
 * Shows the magnitude of the magnetic field on a gauge. Readings arrive only while the toggle is
 * on, because the listener is registered on "on" and removed on "off" or when the screen closes.
 */
public class RadarActivity_Smart extends AppCompatActivity implements SensorEventListener {
    SensorManager sensorManager;
    SpeedView speedView;
    Sensor sensor;
    /**
     * Tracks the toggle state, because one image serves as both the start and stop button and only
     * its drawable changes.
     */
    private boolean isOn = false;
    private ImageView startBtn, stopBtn;
    private FrameLayout frameLayout;
    GoogleMobileAdsConsentManager googleMobileAdsConsentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_radar_smart);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // Null on devices without a magnetometer; this is checked only when the user turns the
        // toggle on.
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

        googleMobileAdsConsentManager=new GoogleMobileAdsConsentManager(this);

        frameLayout=findViewById(R.id.ad_frame);

        // The frame becomes visible whenever the device is online, even if consent blocks the
        // native ad request.
        if (Helper.isNetworkAvailable(RadarActivity_Smart.this)){
            frameLayout.setVisibility(View.VISIBLE);
            if (googleMobileAdsConsentManager.getCanRequestAds()){
                new native_ads_Smart(frameLayout,RadarActivity_Smart.this,getResources().getString(R.string.native_id));
            }
        }

        speedView = findViewById(R.id.speedView);
        startBtn = findViewById(R.id.iv_start);

        startBtn.setOnClickListener(view -> {
            if (isOn) {
                isOn = false;
                // Turning off stops readings and then drops the needle to 0, so the gauge does not
                // keep showing the last field value.
                sensorManager.unregisterListener(RadarActivity_Smart.this);
                speedView.clearAnimation();
                speedView.speedTo(0);
                startBtn.setImageResource(R.drawable.off);
            } else {
                isOn = true;
                startBtn.setImageResource(R.drawable.on);
                if (sensor != null) {
                    sensorManager.registerListener(RadarActivity_Smart.this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
                } else {
                    Toast.makeText(RadarActivity_Smart.this, "NOT SUPPORTED", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });

        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void onDestroy() {
        sensorManager.unregisterListener(this);
        super.onDestroy();
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // For this sensor type the three values are the field along the x, y and z axes in
        // microtesla.
        float x_value = sensorEvent.values[0];
        float y_value = sensorEvent.values[1];
        float z_value = sensorEvent.values[2];

        // Each axis is rounded before taking the magnitude, e.g. (20.4, -30.6, 40.2) becomes (20,
        // -31, 40), giving sqrt(400 + 961 + 1600) = sqrt(2961) ≈ 54.4 on the gauge.
        x_value = Math.round(x_value);
        y_value = Math.round(y_value);
        z_value = Math.round(z_value);
        double result_magnetic = Math.sqrt(x_value * x_value + y_value * y_value + z_value * z_value);

        speedView.speedTo((float) result_magnetic);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }
}
