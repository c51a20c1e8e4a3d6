/*
 * Home screen that routes to the app's feature screens: detector, radar, settings, voice-call and
 * video-call timing, wallpapers and ghost sounds. Most buttons play a shared click sound when the
 * computer-voice setting is on. When the device is online and consent allows ads, one interstitial
 * ad is kept loaded. The radar and video-call buttons show that ad before navigating and then load
 * the next one. Back opens an exit confirmation dialog. The overflow menu offers share, rate,
 * privacy policy and, when required, the consent form.
 */
package com.smart.ghostfinder.ghostdetector.UI_smart;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.smart.ghostfinder.ghostdetector.Helper_smart.Helper;
import com.smart.ghostfinder.ghostdetector.MainActivity_Smart;
import com.smart.ghostfinder.ghostdetector.R;
import com.smart.ghostfinder.ghostdetector.Utils_smart.GoogleMobileAdsConsentManager;
import com.smart.ghostfinder.ghostdetector.Utils_smart.TinyDB;
import com.smart.ghostfinder.ghostdetector.ads_smart.native_ads_Smart;

public class StartActivity_Smart extends AppCompatActivity {
    /**
     * Created once in onCreate, reused by every button that plays the click sound, and released in
     * onDestroy.
     */
    private MediaPlayer butonClickMp;
    private FrameLayout frameLayout;
    /**
     * Non-null only between a successful load and the next time the ad is shown; the buttons treat
     * non-null as "an ad is ready".
     */
    private InterstitialAd mInterstitialAd;
    GoogleMobileAdsConsentManager googleMobileAdsConsentManager;
    private TinyDB tinyDB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_smart);
        googleMobileAdsConsentManager=new GoogleMobileAdsConsentManager(this);
        tinyDB=new TinyDB(this);
        frameLayout=findViewById(R.id.ad_frame);

        Toolbar toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar is non-null here because the toolbar was installed on the line before.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setOverflowIcon(getDrawable(R.drawable.dots));

        if (Helper.isNetworkAvailable(StartActivity_Smart.this)){
            frameLayout.setVisibility(View.VISIBLE);
            // If consent or network is missing, no interstitial is ever loaded, so mInterstitialAd
            // stays null and the radar and video-call buttons navigate straight away.
            if (googleMobileAdsConsentManager.getCanRequestAds()){
                new native_ads_Smart(frameLayout,StartActivity_Smart.this,getResources().getString(R.string.native_id));
                loadInterestitial();
            }
        }

        butonClickMp = MediaPlayer.create(StartActivity_Smart.this, R.raw.button_click);

        // The detector button plays no click sound and shows no ad.
        findViewById(R.id.iv_detector).setOnClickListener(view -> startActivity(new Intent(StartActivity_Smart.this, MainActivity_Smart.class)));

        findViewById(R.id.iv_radar).setOnClickListener(view -> {
            // The click sound depends on the computer-voice flag set in the settings screen.
            if (tinyDB.getIsComputerVoice()) {
                butonClickMp.start();
            }
            // When an ad is ready, navigation waits until it is dismissed or fails to show. The
            // callback clears the used ad, starts loading the next one, and then opens the radar
            // screen.
            if (mInterstitialAd != null) {
                mInterstitialAd.show(StartActivity_Smart.this);
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        mInterstitialAd=null;
                        loadInterestitial();
                        startActivity(new Intent(StartActivity_Smart.this, RadarActivity_Smart.class));
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        onAdDismissedFullScreenContent();
                    }
                });
            } else {
                startActivity(new Intent(StartActivity_Smart.this, RadarActivity_Smart.class));
            }

        });

        findViewById(R.id.iv_settings).setOnClickListener(view -> {
            if (tinyDB.getIsComputerVoice()) {
                butonClickMp.start();
            }
            startActivity(new Intent(StartActivity_Smart.this, SettingActivity_Smart.class));
        });

        findViewById(R.id.iv_audio_call).setOnClickListener(view -> {
            if (tinyDB.getIsComputerVoice()) {
                butonClickMp.start();
            }
            startActivity(new Intent(StartActivity_Smart.this, SetTimeActivityVoiceCall_Smart.class));
        });
        findViewById(R.id.iv_video_call).setOnClickListener(view -> {
            if (tinyDB.getIsComputerVoice()) {
                butonClickMp.start();
            }
            // Same ad-then-navigate flow as the radar button, ending at the video-call timing
            // screen.
            if (mInterstitialAd != null) {
                mInterstitialAd.show(StartActivity_Smart.this);
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        mInterstitialAd=null;
                        loadInterestitial();
                        startActivity(new Intent(StartActivity_Smart.this, SetTimeActivityVideoCall_Smart.class));
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        // A failed display is routed through the dismissal path, so the ad is
                        // still cleared and reloaded and the user still reaches the screen.
                        onAdDismissedFullScreenContent();
                    }
                });
            } else {
                startActivity(new Intent(StartActivity_Smart.this, SetTimeActivityVideoCall_Smart.class));
            }
        });
        findViewById(R.id.iv_wallpapers)
                .setOnClickListener(view -> {
                    if (tinyDB.getIsComputerVoice()) {
                        butonClickMp.start();
                    }
                    startActivity(new Intent(StartActivity_Smart.this, WallpapersActivity_Smart.class));
                });
        findViewById(R.id.iv_sounds).setOnClickListener(view -> {
            if (tinyDB.getIsComputerVoice()) {
                butonClickMp.start();
            }
            startActivity(new Intent(StartActivity_Smart.this, GhostSoundsActivity_Smart.class));
        });
    }
    /**
     * Requests one interstitial with the ad unit id from resources; the result arrives later
     * through the callback. It is called once at startup and again after each shown ad, so at most
     * one ad is held at a time.
     */
    public void loadInterestitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this,getResources().getString(R.string.interestital_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // No retry happens here; after a failed load, the buttons navigate without an ad
                // until the next call to this method.
                mInterstitialAd = null;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Null check covers the case where onCreate did not get as far as creating the player.
        if (butonClickMp != null) butonClickMp.release();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }
    private void showExitDialog() {
        Dialog dialog = new Dialog(StartActivity_Smart.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog cannot be dismissed by back or an outside tap, so the user must pick yes or
        // no.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.exit_dialog_smart);
        // A transparent window background leaves only the exit layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView yes = dialog.findViewById(R.id.tv_yes);
        TextView no = dialog.findViewById(R.id.tv_no);
        yes.setOnClickListener(view -> {
            dialog.dismiss();
            finish();
        });

        no.setOnClickListener(view -> {
            // Choosing "no" also empties the ad frame, so the native ad is removed from the home
            // screen after the dialog closes.
            frameLayout.removeAllViews();
            dialog.dismiss();
        });

        // The dialog is not shown once the activity is finishing, because there would be no live
        // window to attach it to.
        if (!isFinishing()) {
            dialog.show();
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.treedoted, menu);
        MenuItem consent = menu.findItem(R.id.consent);
        // The consent item appears only when the consent manager reports that privacy options are
        // required.
        if (googleMobileAdsConsentManager.isPrivacyOptionsRequired()) {
            consent.setVisible(true);
        } else {
            consent.setVisible(false);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id=item.getItemId();
        // Each id is tested separately, and the method returns true for every item, including ids
        // it does not handle.
        if (id==R.id.share){
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Download this amazing Ghost Detector app from https://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(shareIntent);
        }
        if (id==R.id.rate){
            // The market scheme opens an installed store app; if no activity can handle it, the
            // same listing opens as a web page instead.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        }
        if (id==R.id.policymenu){
          startActivity(new Intent(this,PrivacyPolicy_Smart.class));
        }
        if (id==R.id.consent){
            showConsentFormInSettings();
        }
        return true;
    }
    private void showConsentFormInSettings() {
        googleMobileAdsConsentManager.showPrivacyOptionsForm(
                this,
                formError -> {
                    // A null error means the form closed normally; otherwise the error message is
                    // shown as a toast.
                    if (formError != null) {
                        Toast.makeText(this, formError.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

}
