package com.smart.ghostfinder.ghostdetector.Utils_smart;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.RingtoneManager;

import com.smart.ghostfinder.ghostdetector.R;

/**
 * The app's settings, kept in SharedPreferences. Values that nothing stores read their defaults.
 */
public class TinyDB {
    private final Context context;
    private final SharedPreferences preferences;

    public TinyDB(Context appContext) {
        context = appContext;
        preferences = appContext.getSharedPreferences("TinyDB", Context.MODE_PRIVATE);
    }

    /** The chosen ghost's drawable name; the first of R.array.ghosts until one is chosen. */
    public String getGhost() {
        return preferences.getString("ghost", context.getResources().getStringArray(R.array.ghosts)[0]);
    }

    public void setGhost(String ghost) {
        preferences.edit().putString("ghost", ghost).apply();
    }

    /** 1 for a voice call, 2 for a video call, 0 while none was set. */
    public int getCalltime_type() {
        return preferences.getInt("calltime_type", 0);
    }

    public void setCalltime_type(int calltimeType) {
        preferences.edit().putInt("calltime_type", calltimeType).apply();
    }

    public boolean getIsComputerVoice() {
        return preferences.getBoolean("isComputerVoice", false);
    }

    public void setIsComputerVoice(boolean isComputerVoice) {
        preferences.edit().putBoolean("isComputerVoice", isComputerVoice).apply();
    }

    public boolean getIsBGMusic() {
        return preferences.getBoolean("isBGMusic", false);
    }

    public void setIsBGMusic(boolean isBGMusic) {
        preferences.edit().putBoolean("isBGMusic", isBGMusic).apply();
    }

    public boolean getIs_Recording() {
        return preferences.getBoolean("is_Recording", false);
    }

    public boolean getIs_Vibrating() {
        return preferences.getBoolean("is_Vibrating", true);
    }

    public String getCaller_name() {
        return preferences.getString("caller_name", "");
    }

    public String getCaller_number() {
        return preferences.getString("caller_number", "");
    }

    public String getRecording_Name() {
        return preferences.getString("recording_Name", "");
    }

    /** The ringtone of the incoming call; the device's default ringtone unless one is stored. */
    public String getCall_tune() {
        return preferences.getString("call_tune",
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE).toString());
    }

    public int getScreen_number() {
        return preferences.getInt("screen_number", 0);
    }

    public String getInterestitialId() {
        return preferences.getString("interestitialId", context.getString(R.string.interestital_id));
    }
}
