/*
 * Covers the wallpaper path from grid to preview, then apply and back home, plus the ghost-sound
 * list and the stories layout. Lists are given a layout pass before their rows are read, and
 * dialogs are taken as the latest shown one after each tap. Applying a wallpaper is observed
 * through the resource id stored by the WallpaperManager shadow, and sounds are followed through
 * the players' shadow state.
 */
package com.smart.ghostfinder.ghostdetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.ghostfinder.ghostdetector.UI_smart.ApplyWallpaperActivity_Smart;
import com.smart.ghostfinder.ghostdetector.UI_smart.GhostSoundsActivity_Smart;
import com.smart.ghostfinder.ghostdetector.UI_smart.PreviewWallpaperActivity_Smart;
import com.smart.ghostfinder.ghostdetector.UI_smart.StartActivity_Smart;
import com.smart.ghostfinder.ghostdetector.UI_smart.StoriesActivity_Smart;
import com.smart.ghostfinder.ghostdetector.UI_smart.WallpapersActivity_Smart;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Wallpapers, ghost sounds and stories. */
public class WallpapersSoundsTest extends AppTest {
    @Test
    public void aTappedWallpaperPreviewsAndApplyYesSetsItThenOkGoesHomeWhileNoStays() {
        WallpapersActivity_Smart wallpapers = open(WallpapersActivity_Smart.class);
        // Rows exist only after a layout pass, so children are read after a short wait.
        later(16);
        RecyclerView grid = wallpapers.findViewById(R.id.recycler_view);
        assertEquals(3, grid.getAdapter().getItemCount());
        // Child 1 is the second wallpaper, and its preview must show wallpaper2.
        grid.getChildAt(1).findViewById(R.id.iv_wallpaper).performClick();
        Intent preview = nextStarted();
        assertOpens(PreviewWallpaperActivity_Smart.class, preview);

        // The preview is built with the captured intent so it gets whatever the grid put into it.
        PreviewWallpaperActivity_Smart previewing = open(PreviewWallpaperActivity_Smart.class, preview);
        assertEquals(R.drawable.wallpaper2, drawableOf(previewing.findViewById(R.id.iv_wallpaper)));
        View apply = previewing.findViewById(R.id.iv_apply_wallpaper);
        apply.performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // No closes the dialog without applying, starting anything or finishing the preview.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        later(16);
        assertFalse(ask.isShowing());
        assertNull(nextStarted());
        assertFalse(previewing.isFinishing());

        apply.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        later(16);
        // The shadow keeps the id passed to setResource, showing wallpaper2 was applied.
        assertEquals(R.drawable.wallpaper2, ShadowWallpaperManagerSetResource.resource);
        assertOpens(ApplyWallpaperActivity_Smart.class, nextStarted());
        assertTrue(previewing.isFinishing());

        open(ApplyWallpaperActivity_Smart.class).findViewById(R.id.iv_apply_wallpaper).performClick();
        assertOpens(StartActivity_Smart.class, nextStarted());
    }

    @Test
    public void applyStillGoesHomeWhenItsAdFailsToShow() {
        ApplyWallpaperActivity_Smart applied = open(ApplyWallpaperActivity_Smart.class);
        // The failing ad is set through the property setter, and interstitialCallBack is then run
        // by reflection so its callbacks are attached to that ad before the tap.
        applied.setMInterstitialAd(unshowableAd());
        ReflectionHelpers.callInstanceMethod(applied, "interstitialCallBack");
        applied.findViewById(R.id.iv_apply_wallpaper).performClick();
        later(16);
        assertOpens(StartActivity_Smart.class, nextStarted());
        assertTrue(applied.isFinishing());
    }

    /**
     * Sends a down and an up 50 ms apart at the centre of a child through the list's own touch
     * dispatch, so the list's touch handling sees a tap; row counts laid-out children, not adapter
     * positions.
     */
    private static void tap(RecyclerView list, int row) {
        View item = list.getChildAt(row);
        // getLeft and getTop are relative to the list, the frame its dispatchTouchEvent expects.
        float x = item.getLeft() + item.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void aTappedSoundPlaysAndStopsTheOneBeforeAndBackStopsIt() {
        GhostSoundsActivity_Smart sounds = open(GhostSoundsActivity_Smart.class);
        later(16);
        RecyclerView list = sounds.findViewById(R.id.recycler_view);
        assertEquals("Whisper", ((TextView) list.getChildAt(0).findViewById(R.id.tv_sound)).getText().toString());

        tap(list, 0);
        MediaPlayer first = lastPlayer();
        assertTrue(first.isPlaying());
        tap(list, 2);
        MediaPlayer second = lastPlayer();
        assertTrue(second.isPlaying());
        // Tapping a new row releases the earlier player, which reaches the END state.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());

        // Back stops the current sound before finishing.
        sounds.onBackPressed();
        assertFalse(second.isPlaying());
        assertTrue(sounds.isFinishing());
    }

    @Test
    public void storiesShowItsLayout() {
        View content = open(StoriesActivity_Smart.class).findViewById(android.R.id.content);
        // The content view holds the inflated layout, whose root is a ConstraintLayout.
        assertTrue(((android.view.ViewGroup) content).getChildAt(0) instanceof ConstraintLayout);
    }
}
