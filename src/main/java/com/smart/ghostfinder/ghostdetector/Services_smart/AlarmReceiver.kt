/*
 * Opens a full-screen incoming-call screen when a broadcast arrives. The stored calltime_type
 * picks the screen: 1 opens the voice call and 2 opens the video call. Any other value opens
 * nothing.
 */
package com.smart.ghostfinder.ghostdetector.Services_smart

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.smart.ghostfinder.ghostdetector.UI_smart.IncomingVideoCallActivity_Smart
import com.smart.ghostfinder.ghostdetector.UI_smart.IncomingVoiceCallActivity_Smart
import com.smart.ghostfinder.ghostdetector.Utils_smart.TinyDB

class AlarmReceiver : BroadcastReceiver() {

    private lateinit var tinyDB: TinyDB

    override fun onReceive(context: Context?, intent: Intent?) {

        // TinyDB is built anew on each broadcast, so the type read is the value stored at that
        // moment.
        tinyDB = TinyDB(context)
        if (tinyDB.calltime_type == 1) {
            // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an activity; a
            // null context skips the launch.
            context?.startActivity(
                Intent(context, IncomingVoiceCallActivity_Smart::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } else if (tinyDB.calltime_type == 2) {
            context?.startActivity(
                Intent(context, IncomingVideoCallActivity_Smart::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }


}
