/*
 * Exercises the home screen's tiles, toolbar menu and exit dialog, plus the settings screen whose
 * switches change the home screen's behaviour. Tile clicks are checked by reading the next started
 * intent, so each click is followed by one read to keep intents paired with their tiles. Ads are
 * swapped through reflection for ones that fail to show, and settings are written and read through
 * TinyDB, whose values carry over between the activities a test opens.
 */
package com.smart.ghostfinder.ghostdetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.Menu;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.smart.ghostfinder.ghostdetector.UI_smart.GhostSoundsActivity_Smart;
import com.smart.ghostfinder.ghostdetector.UI_smart.PrivacyPolicy_Smart;
import com.smart.ghostfinder.ghostdetector.UI_smart.RadarActivity_Smart;
import com.smart.ghostfinder.ghostdetector.UI_smart.SetTimeActivityVideoCall_Smart;
import com.smart.ghostfinder.ghostdetector.UI_smart.SetTimeActivityVoiceCall_Smart;
import com.smart.ghostfinder.ghostdetector.UI_smart.SettingActivity_Smart;
import com.smart.ghostfinder.ghostdetector.UI_smart.StartActivity_Smart;
import com.smart.ghostfinder.ghostdetector.UI_smart.WallpapersActivity_Smart;
import com.smart.ghostfinder.ghostdetector.Utils_smart.TinyDB;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home screen and the settings it opens. */
public class HomeTest extends AppTest {
    @Test
    public void eachButtonOpensItsScreenWithTheClickSoundOnlyWhenComputerVoiceIsOn() {
        StartActivity_Smart home = open(StartActivity_Smart.class);
        // buttons and screens are parallel arrays: the tile at index i must open the screen at
        // index i, so both lists change together.
        int[] buttons = {R.id.iv_detector, R.id.iv_radar, R.id.iv_settings, R.id.iv_audio_call,
                R.id.iv_video_call, R.id.iv_wallpapers, R.id.iv_sounds};
        Class<?>[] screens = {MainActivity_Smart.class, RadarActivity_Smart.class, SettingActivity_Smart.class,
                SetTimeActivityVoiceCall_Smart.class, SetTimeActivityVideoCall_Smart.class,
                WallpapersActivity_Smart.class, GhostSoundsActivity_Smart.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertOpens(screens[i], nextStarted());
        }
        // Computer voice is never turned on before this point, so the tiles have made no click
        // sound.
        assertFalse(lastPlayer().isPlaying());

        // The flag is read at click time: the same home activity plays the sound without being
        // reopened.
        new TinyDB(app()).setIsComputerVoice(true);
        home.findViewById(R.id.iv_sounds).performClick();
        assertTrue(lastPlayer().isPlaying());
    }

    @Test
    public void radarAndVideoCallStillOpenWhenTheirAdFailsToShow() {
        StartActivity_Smart home = open(StartActivity_Smart.class);
        // The private mInterstitialAd field is replaced by an ad that fails to show, so the click
        // takes the failure path; the 16 ms wait lets that path run before the started intent is
        // read.
        ReflectionHelpers.setField(home, "mInterstitialAd", unshowableAd());
        home.findViewById(R.id.iv_radar).performClick();
        later(16);
        assertOpens(RadarActivity_Smart.class, nextStarted());
        // The ad is replaced again so the video-call tile also meets a failing ad, not whatever
        // the first click left in the field.
        ReflectionHelpers.setField(home, "mInterstitialAd", unshowableAd());
        home.findViewById(R.id.iv_video_call).performClick();
        later(16);
        assertOpens(SetTimeActivityVideoCall_Smart.class, nextStarted());
    }

    @Test
    public void menuSharesRatesOpensThePolicyAndTheConsentForm() {
        StartActivity_Smart home = open(StartActivity_Smart.class);
        String listing = "details?id=" + app().getPackageName();

        shadowOf(home).clickMenuItem(R.id.share);
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Only the ending is checked: the share text must finish with the web listing URL, and any
        // words before it may change.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/" + listing));

        shadowOf(home).clickMenuItem(R.id.rate);
        assertEquals("market://" + listing, nextStarted().getDataString());
        // A device with no store app: the listing opens as a web page.
        shadowOf(app()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/" + listing));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(home).clickMenuItem(R.id.rate);
        assertEquals(web.getDataString(), nextStarted().getDataString());

        shadowOf(home).clickMenuItem(R.id.policymenu);
        assertOpens(PrivacyPolicy_Smart.class, nextStarted());

        // The stand-in reports privacy options as required, so the consent entry shows.
        later(16);
        // The consent entry is looked up in the toolbar's own menu, and only after the wait, since
        // its visibility is set once consent information is known.
        Menu menu = ((Toolbar) home.findViewById(R.id.toolbar)).getMenu();
        assertTrue(menu.findItem(R.id.consent).isVisible());
        shadowOf(home).clickMenuItem(R.id.consent);
        // No toast appears when the consent entry is tapped.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void backAsksToExitNoStaysAndEmptiesTheAdFrameYesCloses() {
        StartActivity_Smart home = open(StartActivity_Smart.class);
        FrameLayout adFrame = home.findViewById(R.id.ad_frame);
        // A child is put into the ad frame so that its removal on No can be observed.
        adFrame.addView(new ImageView(home));

        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // No dismisses the dialog, keeps home open and clears the ad frame.
        dialog.findViewById(R.id.tv_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
        assertEquals(0, adFrame.getChildCount());

        home.onBackPressed();
        // Each back press shows a new dialog, so the latest one is fetched again before Yes is
        // tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void settingsSwitchesFlipPersistAndShowTheirStateWhenReopened() {
        SettingActivity_Smart settings = open(SettingActivity_Smart.class);
        ImageView music = settings.findViewById(R.id.iv_background_voice);
        ImageView voice = settings.findViewById(R.id.iv_computer_voice);
        // The music switch starts off; each tap flips a switch and writes the new value to TinyDB
        // at once.
        assertEquals(R.drawable.switch_off, drawableOf(music));
        music.performClick();
        voice.performClick();
        assertEquals(R.drawable.switch_on, drawableOf(music));
        TinyDB tinyDB = new TinyDB(app());
        assertTrue(tinyDB.getIsBGMusic());
        assertTrue(tinyDB.getIsComputerVoice());

        // A new instance reads the saved flags when it starts, so both switches come up on.
        SettingActivity_Smart reopened = open(SettingActivity_Smart.class);
        assertEquals(R.drawable.switch_on, drawableOf(reopened.findViewById(R.id.iv_background_voice)));
        ImageView voiceAgain = reopened.findViewById(R.id.iv_computer_voice);
        assertEquals(R.drawable.switch_on, drawableOf(voiceAgain));
        // Tapping a switch that is on turns it off and writes false, so the switches toggle rather
        // than only set.
        voiceAgain.performClick();
        assertFalse(tinyDB.getIsComputerVoice());
        assertEquals(R.drawable.switch_off, drawableOf(voiceAgain));
    }
}
