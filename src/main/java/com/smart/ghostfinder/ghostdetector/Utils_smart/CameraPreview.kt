package com.smart.ghostfinder.ghostdetector.Utils_smart

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.view.TextureView

/**
 * Shows the preview of the camera that faces `facing` on textureView. It asks for the camera
 * permission when it is not granted, opens the camera once the texture is ready and releases it
 * when the texture goes or release is called.
 */
class CameraPreview(
    private val activity: Activity,
    private val textureView: TextureView,
    private val facing: Int,
) : TextureView.SurfaceTextureListener {
    private var camera: Camera? = null

    init {
        textureView.surfaceTextureListener = this
        if (!hasPermission()) {
            activity.requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA)
        }
    }

    /** Called from the activity's onRequestPermissionsResult: opens the camera once granted. */
    fun onPermissionResult() {
        textureView.surfaceTexture?.let { open(it) }
    }

    private fun hasPermission() =
        activity.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    private fun open(surface: SurfaceTexture) {
        if (camera != null || !hasPermission()) {
            return
        }
        val info = Camera.CameraInfo()
        val id = (0 until Camera.getNumberOfCameras()).firstOrNull {
            Camera.getCameraInfo(it, info)
            info.facing == facing
        } ?: return
        try {
            camera = Camera.open(id).apply {
                setPreviewTexture(surface)
                startPreview()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            release()
        }
    }

    fun release() {
        camera?.stopPreview()
        camera?.release()
        camera = null
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) = open(surface)

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        release()
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}

    companion object {
        const val REQUEST_CAMERA = 7
    }
}
