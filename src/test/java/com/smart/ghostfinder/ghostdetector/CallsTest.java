/*
 * Drives the prank calls under Robolectric. The set-up screens' timers start MyService with a
 * delay and store the call type in TinyDB; MyService, MyCallService_Smart and AlarmReceiver open
 * the matching call screen; the voice and video screens ring, show the stored ghost, play audio or
 * video and turn MyService off when closed. Time moves only through later(), so tests step the
 * main looper to just before and exactly at each scheduled moment to pin the delays.
 */
package com.smart.ghostfinder.ghostdetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.ghostfinder.ghostdetector.Services_smart.AlarmReceiver;
import com.smart.ghostfinder.ghostdetector.Services_smart.MyService;
import com.smart.ghostfinder.ghostdetector.UI_smart.GhostChractersActivity_Smart;
import com.smart.ghostfinder.ghostdetector.UI_smart.IncomingVideoCallActivity_Smart;
import com.smart.ghostfinder.ghostdetector.UI_smart.IncomingVoiceCallActivity_Smart;
import com.smart.ghostfinder.ghostdetector.UI_smart.SetTimeActivityVideoCall_Smart;
import com.smart.ghostfinder.ghostdetector.UI_smart.SetTimeActivityVoiceCall_Smart;
import com.smart.ghostfinder.ghostdetector.Utils_smart.TinyDB;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.util.List;

/** The prank calls: their set-up, the timed start, the call screens and the ghost they show. */
public class CallsTest extends AppTest {
    /**
     * Timer buttons in screen order: five, ten and fifteen seconds.
     */
    private static final int[] TIMERS = {R.id.iv_five, R.id.iv_ten, R.id.iv_fifteen};
    /**
     * The timesec each timer passes, index for index with TIMERS; each is the timer's seconds less
     * 500 ms, e.g. 5 s gives 4500.
     */
    private static final long[] DELAYS = {4500, 9500, 14500};

    /** Taps each timer of a set-up screen, then lets MyService run the last one. */
    private void timedCallOpens(Class<? extends Activity> setUp, int callType, Class<?> callScreen) {
        Activity screen = open(setUp);
        Intent service = null;
        for (int i = 0; i < TIMERS.length; i++) {
            screen.findViewById(TIMERS[i]).performClick();
            // getNextStartedService pops the oldest unread start, so each tap's intent is read
            // before the next tap.
            service = shadowOf(app()).getNextStartedService();
            assertEquals(MyService.class.getName(), service.getComponent().getClassName());
            // getLongExtra falls back to 0, so a missing extra fails against every expected delay.
            assertEquals(DELAYS[i], service.getLongExtra("timesec", 0));
            // The toast text follows the index: i = 0, 1, 2 gives 5, 10 and 15 seconds.
            assertEquals("Call Set " + (5 + 5 * i) + " seconds", ShadowToast.getTextOfLatestToast());
        }
        // Checked once after all three taps; voice set-up stores 1 and video set-up 2.
        assertEquals(callType, new TinyDB(app()).getCalltime_type());

        // Starting a service only records the intent here, so MyService is run by hand with the
        // last tap's intent, which carries 14500 ms.
        Robolectric.buildService(MyService.class, service).create().startCommand(0, 1);
        // MyService must open the call 500 ms before timesec: 14500 - 500 = 14000, so nothing has
        // started at 13999 ms and the screen starts at 14000.
        later(13999);
        assertNull(nextStarted());
        later(1);
        assertOpens(callScreen, nextStarted());

        // Instant call bypasses MyService and opens the screen directly.
        screen.findViewById(R.id.iv_instant_call).performClick();
        assertOpens(callScreen, nextStarted());
    }

    @Test
    public void voiceTimersStartMyServiceWhichOpensTheVoiceCallAndInstantCallOpensItAtOnce() {
        timedCallOpens(SetTimeActivityVoiceCall_Smart.class, 1, IncomingVoiceCallActivity_Smart.class);
    }

    @Test
    public void videoTimersStartMyServiceWhichOpensTheVideoCallAndInstantCallOpensItAtOnce() {
        timedCallOpens(SetTimeActivityVideoCall_Smart.class, 2, IncomingVideoCallActivity_Smart.class);
    }

    /**
     * Makes ActivityManager list MyService as running, which the screens read as a call already
     * pending.
     */
    private static void myServiceIsRunning() {
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app(), MyService.class);
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setServices(List.of(running));
    }

    @Test
    public void aTimerStartsNothingWhileACallIsPending() {
        myServiceIsRunning();
        open(SetTimeActivityVoiceCall_Smart.class).findViewById(R.id.iv_five).performClick();
        open(SetTimeActivityVideoCall_Smart.class).findViewById(R.id.iv_ten).performClick();
        // Neither the voice nor the video timer may start MyService while one is listed as
        // running.
        assertNull(shadowOf(app()).getNextStartedService());
    }

    @Test
    public void voiceCallRingsVibratesShowsTheGhostAndAnswerTalksUntilEndCall() {
        ((AudioManager) app().getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        Vibrator vibrator = (Vibrator) app().getSystemService(Context.VIBRATOR_SERVICE);
        IncomingVoiceCallActivity_Smart call = open(IncomingVoiceCallActivity_Smart.class);
        // lastPlayer is the newest MediaPlayer created so far, here the ringtone started when the
        // screen opened.
        MediaPlayer ringtone = lastPlayer();
        assertTrue(ringtone.isPlaying());
        assertTrue(shadowOf(vibrator).isVibrating());
        // With no ghost chosen, TinyDB falls back to the first name in R.array.ghosts, expected to
        // be ghost1.
        assertEquals(R.drawable.ghost1, drawableOf(call.findViewById(R.id.iv_ghost)));

        call.findViewById(R.id.attend).performClick();
        // One frame lets the answered-call fragment be added before the checks.
        later(16);
        assertFalse(ringtone.isPlaying());
        assertFalse(shadowOf(vibrator).isVibrating());
        // The answered call is a fragment placed in android.R.id.content over the ringing layout.
        Fragment talk = call.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(talk instanceof AttenededCallFragment_Smart);
        // The fragment's ghost voice is a new player, distinct from the stopped ringtone.
        MediaPlayer ghostVoice = lastPlayer();
        assertTrue(ghostVoice.isPlaying());

        // Ending from inside the fragment must both stop the ghost voice and finish the whole
        // activity.
        talk.requireView().findViewById(R.id.endCallInside).performClick();
        assertFalse(ghostVoice.isPlaying());
        assertTrue(call.isFinishing());
    }

    @Test
    public void speakerIsInertUnlessRecordingIsOn() {
        IncomingVoiceCallActivity_Smart call = open(IncomingVoiceCallActivity_Smart.class);
        call.findViewById(R.id.attend).performClick();
        later(16);
        ImageView speaker = call.findViewById(R.id.speakers);
        speaker.performClick();
        // Without the is_Recording flag a tap leaves the plain speaker icon.
        assertEquals(R.drawable.callscreen_speaker, drawableOf(speaker));

        // Recording has no setting screen: it is on only where the stored setting says so.
        app().getSharedPreferences("TinyDB", Context.MODE_PRIVATE).edit().putBoolean("is_Recording", true).apply();
        // The flag is written after the call was answered, so the speaker must read it at tap time
        // rather than once at open.
        speaker.performClick();
        // With recording on, taps alternate between the active and plain icons.
        assertEquals(R.drawable.speaker_active, drawableOf(speaker));
        speaker.performClick();
        assertEquals(R.drawable.callscreen_speaker, drawableOf(speaker));
    }

    @Test
    public void answeringWithRecordingOnPlaysItInCallAndEndingTheCallRestoresTheAudioMode() {
        AudioManager audio = (AudioManager) app().getSystemService(Context.AUDIO_SERVICE);
        app().getSharedPreferences("TinyDB", Context.MODE_PRIVATE).edit().putBoolean("is_Recording", true).apply();
        IncomingVoiceCallActivity_Smart call = open(IncomingVoiceCallActivity_Smart.class);
        call.findViewById(R.id.attend).performClick();
        // Checked straight after the tap with no frame passed, so answering with recording on must
        // start playback and switch to MODE_IN_CALL at once.
        assertTrue(call.getPlayer().isPlaying());
        assertEquals(AudioManager.MODE_IN_CALL, audio.getMode());

        later(16);
        call.getSupportFragmentManager().findFragmentById(android.R.id.content)
                .requireView().findViewById(R.id.endCallInside).performClick();
        // Ending the call must put the audio mode back to MODE_NORMAL.
        assertEquals(AudioManager.MODE_NORMAL, audio.getMode());
    }

    @Test
    public void leavingTheRingingCallWithoutAButtonStopsTheRingtone() {
        ((AudioManager) app().getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        ActivityController<IncomingVoiceCallActivity_Smart> controller =
                Robolectric.buildActivity(IncomingVoiceCallActivity_Smart.class).setup();
        MediaPlayer ringtone = lastPlayer();
        controller.get().onBackPressed();
        // Back press and full teardown with no call button touched; the ringtone has to stop
        // through the lifecycle alone.
        controller.pause().stop().destroy();
        assertFalse(ringtone.isPlaying());
    }

    @Test
    public void declineClosesTheVoiceCallAndClosingTurnsMyServiceOff() {
        // Marks MyService running so that closing the call has something to turn off.
        myServiceIsRunning();
        ActivityController<IncomingVoiceCallActivity_Smart> controller =
                Robolectric.buildActivity(IncomingVoiceCallActivity_Smart.class).setup();
        controller.get().findViewById(R.id.endCall).performClick();
        assertTrue(controller.get().isFinishing());
        controller.destroy();

        // Read only after destroy, so the Turn Off start may come from either the decline click or
        // the teardown.
        Intent turnOff = shadowOf(app()).getNextStartedService();
        assertEquals("Turn Off", turnOff.getAction());
        // A fresh MyService fed that intent must stop itself.
        Service service = Robolectric.buildService(MyService.class, turnOff).create().startCommand(0, 1).get();
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void videoCallRingsThenPlaysTheGhostVideoWithTheSelfViewAndEndCallTurnsMyServiceOff() {
        ActivityController<IncomingVideoCallActivity_Smart> controller =
                Robolectric.buildActivity(IncomingVideoCallActivity_Smart.class).setup();
        IncomingVideoCallActivity_Smart call = controller.get();
        View calling = call.findViewById(R.id.rl_before);
        View talking = call.findViewById(R.id.rl_after);
        assertEquals(View.VISIBLE, calling.getVisibility());
        assertNotEquals(View.VISIBLE, talking.getVisibility());

        // Exactly CALLING_MILLIS (4000 ms) after opening, the calling layout hides and the talking
        // layout shows.
        later(IncomingVideoCallActivity_Smart.CALLING_MILLIS);
        assertEquals(View.GONE, calling.getVisibility());
        assertEquals(View.VISIBLE, talking.getVisibility());
        VideoView video = call.findViewById(R.id.video_view);
        assertTrue(shadowOf(video).getVideoURIString().endsWith("/" + R.raw.ghost_video));
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
        assertEquals(View.VISIBLE, call.findViewById(R.id.texture).getVisibility());

        call.findViewById(R.id.iv_call_end).performClick();
        assertTrue(call.isFinishing());
        controller.destroy();
        // The video call stops MyService directly through stopService in onDestroy, so it shows up
        // as a stopped service rather than a Turn Off start.
        assertEquals(MyService.class.getName(), shadowOf(app()).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void ghostChoiceOpensFromBothSetUpsStoresTheTappedGhostAndTheCallShowsIt() {
        open(SetTimeActivityVideoCall_Smart.class).findViewById(R.id.iv_select_ghost).performClick();
        assertOpens(GhostChractersActivity_Smart.class, nextStarted());
        open(SetTimeActivityVoiceCall_Smart.class).findViewById(R.id.iv_select_ghost).performClick();
        Intent choose = nextStarted();
        // Both set-up screens open the same chooser; the voice set-up's intent is kept to open it.
        assertOpens(GhostChractersActivity_Smart.class, choose);

        GhostChractersActivity_Smart ghosts = open(GhostChractersActivity_Smart.class, choose);
        // One frame lets the RecyclerView lay out its rows before they are read.
        later(16);
        RecyclerView grid = ghosts.findViewById(R.id.recycler_view);
        // Only the chosen ghost's row, here the default row 0, shows the apply mark; row 2 does
        // not.
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.iv_apply).getVisibility());
        assertEquals(View.GONE, grid.getChildAt(2).findViewById(R.id.iv_apply).getVisibility());
        // Tapping row 2's picture must store "ghost3" and close the chooser.
        grid.getChildAt(2).findViewById(R.id.iv_wallpaper).performClick();
        assertEquals("ghost3", new TinyDB(app()).getGhost());
        assertTrue(ghosts.isFinishing());

        // A call opened afterwards shows the newly stored ghost.
        assertEquals(R.drawable.ghost3, drawableOf(open(IncomingVoiceCallActivity_Smart.class).findViewById(R.id.iv_ghost)));
    }

    @Test
    public void alarmOpensTheCallOfTheStoredTypeAndNothingForAnyOther() {
        TinyDB tinyDB = new TinyDB(app());
        // Index is the stored call type: 0 opens nothing, 1 the voice call, 2 the video call.
        Class<?>[] screens = {null, IncomingVoiceCallActivity_Smart.class, IncomingVideoCallActivity_Smart.class};
        for (int type = 0; type < screens.length; type++) {
            tinyDB.setCalltime_type(type);
            app().sendBroadcast(new Intent(app(), AlarmReceiver.class));
            // One frame lets the broadcast reach AlarmReceiver before the started activity is
            // read.
            later(16);
            Intent opened = nextStarted();
            if (screens[type] == null) {
                assertNull(opened);
            } else {
                assertOpens(screens[type], opened);
                // Started from a receiver, outside any activity, the call screen needs
                // FLAG_ACTIVITY_NEW_TASK.
                assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
            }
        }
    }

    @Test
    public void callServiceOpensTheVoiceCallHalfASecondEarlyBut222SchedulesNothing() {
        // Given 3000 ms, the call service must open the voice call at 2500 ms, 500 ms early, like
        // MyService.
        Robolectric.buildService(MyCallService_Smart.class, new Intent("call").putExtra("timesec", 3000L))
                .create().startCommand(0, 1);
        later(2499);
        assertNull(nextStarted());
        later(1);
        assertOpens(IncomingVoiceCallActivity_Smart.class, nextStarted());

        Robolectric.buildService(MyCallService_Smart.class, new Intent("call").putExtra("timesec", 222L))
                .create().startCommand(0, 1);
        // Type 1 is stored first, so nothing opening can't be put down to type 0.
        new TinyDB(app()).setCalltime_type(1);
        Robolectric.buildService(MyService.class, new Intent("true").putExtra("timesec", 222L))
                .create().startCommand(0, 1);
        // With timesec 222, neither service may start any call within 5000 ms.
        later(5000);
        assertNull(nextStarted());
    }

    @Test
    public void turnOffStopsTheCallServiceAndTheCallItScheduled() {
        ServiceController<MyCallService_Smart> service =
                Robolectric.buildService(MyCallService_Smart.class, new Intent("call")).create().startCommand(0, 1);
        // A second start with action Turn Off must stop the service and cancel what the first
        // start scheduled, so nothing opens in the next 5000 ms.
        service.withIntent(new Intent("Turn Off")).startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        later(5000);
        assertNull(nextStarted());
    }
}
