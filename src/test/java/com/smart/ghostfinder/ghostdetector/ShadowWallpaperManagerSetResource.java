package com.smart.ghostfinder.ghostdetector;

import android.app.WallpaperManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Plays the device's wallpaper service: Robolectric's own shadow of it fails on SDK 35. */
@Implements(WallpaperManager.class)
public class ShadowWallpaperManagerSetResource {
    static int resource;

    @Implementation
    protected void setResource(int resid) {
        resource = resid;
    }
}
