/*
 * Builds the detector screen from its view binding. A CameraPreview shows the back camera on the
 * texture view. A main-thread handler reveals the stored ghost after SCAN_MILLIS, and an optional
 * looping MediaPlayer plays music while the screen lives. onDestroy tears down the pending reveal,
 * the preview and the player, so none of them outlives the screen.
 */
package com.smart.ghostfinder.ghostdetector

import android.hardware.Camera
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.smart.ghostfinder.ghostdetector.Utils_smart.CameraPreview
import com.smart.ghostfinder.ghostdetector.Utils_smart.TinyDB
import com.smart.ghostfinder.ghostdetector.databinding.MainCameraViewSmartBinding

/**
 * The ghost detector: the back camera's preview under a sweeping radar. After a short scan the
 * chosen ghost appears. Background music loops while the screen is open, if that setting is on.
 */
class MainActivity_Smart : AppCompatActivity() {
    private lateinit var binding: MainCameraViewSmartBinding
    private lateinit var cameraPreview: CameraPreview
    /**
     * Tied to the main looper so the delayed reveal touches views on the UI thread; keeping one
     * handler lets onDestroy cancel it with a single call.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var backgroundMusic: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainCameraViewSmartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val tinyDB = TinyDB(this)

        // Creating the preview may ask for the camera permission; the answer comes back through
        // onRequestPermissionsResult below.
        cameraPreview = CameraPreview(this, binding.textureView, Camera.CameraInfo.CAMERA_FACING_BACK)

        handler.postDelayed({
            // The ghost name is read when the reveal runs, not at onCreate; getIdentifier turns a
            // stored name such as "ghost3" into R.drawable.ghost3, and gives 0 for an unknown
            // name.
            binding.IVGhost.setImageResource(resources.getIdentifier(tinyDB.ghost, "drawable", packageName))
            binding.IVGhost.visibility = View.VISIBLE
        }, SCAN_MILLIS)

        binding.llAbort.setOnClickListener { finish() }

        if (tinyDB.isBGMusic) {
            // MediaPlayer.create returns null when the resource can't be prepared; the ?. call
            // then leaves backgroundMusic null and nothing plays.
            backgroundMusic = MediaPlayer.create(this, R.raw.bg_music)?.apply {
                isLooping = true
                start()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards every result whatever its request code; the preview opens the camera only if
        // its texture already exists and the permission is now held.
        cameraPreview.onPermissionResult()
    }

    override fun onDestroy() {
        // Cancels the pending reveal, e.g. when Abort is tapped before 3000 ms pass, so it never
        // runs on a destroyed screen.
        handler.removeCallbacksAndMessages(null)
        cameraPreview.release()
        backgroundMusic?.release()
        backgroundMusic = null
        super.onDestroy()
    }

    companion object {
        const val SCAN_MILLIS = 3000L
    }
}
