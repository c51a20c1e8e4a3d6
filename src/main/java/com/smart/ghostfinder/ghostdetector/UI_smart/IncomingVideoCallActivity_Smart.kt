package com.smart.ghostfinder.ghostdetector.UI_smart

import android.content.Intent
import android.hardware.Camera
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.smart.ghostfinder.ghostdetector.R
import com.smart.ghostfinder.ghostdetector.Services_smart.MyService
import com.smart.ghostfinder.ghostdetector.Utils_smart.CameraPreview
import com.smart.ghostfinder.ghostdetector.databinding.ActivityVideoCallSmartBinding

/**
 * Fake incoming video call: it shows the calling state for a few seconds, then plays the ghost
 * video beside the front camera's self-view until the call is ended.
 */
class IncomingVideoCallActivity_Smart : AppCompatActivity() {
    private lateinit var binding: ActivityVideoCallSmartBinding
    private lateinit var selfView: CameraPreview
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Like the voice call, it shows over the lock screen and keeps the screen on.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                    or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        binding = ActivityVideoCallSmartBinding.inflate(layoutInflater)
        setContentView(binding.root)

        selfView = CameraPreview(this, binding.texture, Camera.CameraInfo.CAMERA_FACING_FRONT)

        handler.postDelayed({
            binding.rlBefore.visibility = View.GONE
            binding.rlAfter.visibility = View.VISIBLE
            binding.videoView.setVideoURI(Uri.parse("android.resource://$packageName/${R.raw.ghost_video}"))
            binding.videoView.start()
        }, CALLING_MILLIS)

        binding.ivCallEnd.setOnClickListener { finish() }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        selfView.onPermissionResult()
    }

    /** Stops the call and turns MyService off, so that the next timed call can be set. */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        binding.videoView.stopPlayback()
        selfView.release()
        stopService(Intent(this, MyService::class.java))
        super.onDestroy()
    }

    companion object {
        const val CALLING_MILLIS = 4000L
    }
}
