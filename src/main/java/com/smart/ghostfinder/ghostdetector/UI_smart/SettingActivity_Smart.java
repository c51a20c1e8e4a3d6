/*
 * Settings screen with two on/off switches, background music and computer voice, whose values are
 * stored in TinyDB. When the screen opens, each switch image is set from the stored flag. A tap
 * reads the flag again, writes its opposite and swaps the image to match. The start screen in this
 * package reads the computer-voice flag to decide whether its buttons play a click sound. The ad
 * frame is shown and filled under the same network-and-consent check as the other screens.
 */
package com.smart.ghostfinder.ghostdetector.UI_smart;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.smart.ghostfinder.ghostdetector.Helper_smart.Helper;
import com.smart.ghostfinder.ghostdetector.R;
import com.smart.ghostfinder.ghostdetector.Utils_smart.GoogleMobileAdsConsentManager;
import com.smart.ghostfinder.ghostdetector.Utils_smart.TinyDB;
import com.smart.ghostfinder.ghostdetector.ads_smart.native_ads_Smart;

public class SettingActivity_Smart extends AppCompatActivity {
    /**
     * Image views used as switches, swapping between the switch_on and switch_off drawables.
     */
    private ImageView backgroundMusic,computerVoice;
    private TinyDB tinyDB;
    private FrameLayout frameLayout;
    GoogleMobileAdsConsentManager googleMobileAdsConsentManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_smart);
        googleMobileAdsConsentManager=new GoogleMobileAdsConsentManager(this);
        // Persistent store for both flags, so choices survive closing the app.
        tinyDB=new TinyDB(SettingActivity_Smart.this);

        backgroundMusic=findViewById(R.id.iv_background_voice);
        computerVoice=findViewById(R.id.iv_computer_voice);
        frameLayout=findViewById(R.id.ad_frame);
        if (Helper.isNetworkAvailable(this)){
            frameLayout.setVisibility(View.VISIBLE);
            if (googleMobileAdsConsentManager.getCanRequestAds()){
                new native_ads_Smart(frameLayout, SettingActivity_Smart.this,getResources().getString(R.string.native_id));
            }

        }

        // Sets each switch's starting image from the saved value before any tap handler is
        // attached.
        if (tinyDB.getIsBGMusic()){
            backgroundMusic.setImageResource(R.drawable.switch_on);
            // The white tint is applied in every branch, so both switch drawables always appear
            // white whatever colours they hold.
            backgroundMusic.setColorFilter(Color.WHITE);
        }
        else {
            backgroundMusic.setImageResource(R.drawable.switch_off);
            backgroundMusic.setColorFilter(Color.WHITE);
        }
        if (tinyDB.getIsComputerVoice()){
            computerVoice.setImageResource(R.drawable.switch_on);
            computerVoice.setColorFilter(Color.WHITE);
        }
        else {
            computerVoice.setImageResource(R.drawable.switch_off);
            computerVoice.setColorFilter(Color.WHITE);

        }

        // The handler decides from the stored flag instead of a local field, so the image and the
        // saved value cannot drift apart across taps.
        backgroundMusic.setOnClickListener(view -> {
            if (tinyDB.getIsBGMusic()){
                tinyDB.setIsBGMusic(false);
                backgroundMusic.setImageResource(R.drawable.switch_off);
                backgroundMusic.setColorFilter(Color.WHITE);
            }
            else {
                tinyDB.setIsBGMusic(true);
                backgroundMusic.setImageResource(R.drawable.switch_on);
                backgroundMusic.setColorFilter(Color.WHITE);
            }
        });

        // Same flip as the music switch: stored false becomes true with switch_on, and stored true
        // becomes false with switch_off.
        computerVoice.setOnClickListener(view -> {
            if (tinyDB.getIsComputerVoice()){
                tinyDB.setIsComputerVoice(false);
                computerVoice.setImageResource(R.drawable.switch_off);
                computerVoice.setColorFilter(Color.WHITE);

            }
            else {
                tinyDB.setIsComputerVoice(true);
                computerVoice.setImageResource(R.drawable.switch_on);
                computerVoice.setColorFilter(Color.WHITE);

            }
        });
        findViewById(R.id.iv_back).setOnClickListener(view -> {
            onBackPressed();
        });
    }
}
