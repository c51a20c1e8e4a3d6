/*
 * Previews a drawable whose resource name arrives in the "wallpaper" extra, and after confirmation
 * sets it as the system wallpaper. The apply button opens a Yes/No dialog. Yes calls setWallpaper,
 * which opens ApplyWallpaperActivity_Smart and finishes this screen only when setting succeeds.
 * Back and the back icon just finish.
 */
package com.smart.ghostfinder.ghostdetector.UI_smart

import android.app.AlertDialog
import android.app.WallpaperManager
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.smart.ghostfinder.ghostdetector.R
import java.io.IOException

class PreviewWallpaperActivity_Smart: AppCompatActivity(), View.OnClickListener {
    private lateinit var iv_back: ImageView
    private var iv_apply_wallpaper: ImageView? = null
    private var iv_wallpaper: ImageView? = null
    private var wallpaper: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preview_wallpaper_smart)

        wallpaper = intent.getStringExtra("wallpaper")

        iv_back = findViewById(R.id.iv_back)
        iv_apply_wallpaper = findViewById(R.id.iv_apply_wallpaper)
        iv_wallpaper = findViewById(R.id.iv_wallpaper)

        // getIdentifier returns 0 when the extra is missing or no drawable matches the name; the
        // same lookup is repeated in onClick.
        iv_wallpaper!!.setImageResource(
            resources.getIdentifier(
                wallpaper,
                "drawable",
                getPackageName()
            )
        )

        iv_apply_wallpaper!!.setOnClickListener(this)
        iv_back.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Only the apply button uses this listener; the back icon has its own lambda.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.iv_apply_wallpaper -> {
                applyWallpaperDialog(
                    resources.getIdentifier(
                        wallpaper,
                        "drawable",
                        getPackageName()
                    )
                )
            }

        }
    }

    /**
     * setResource's IOException is caught inside, so on failure nothing is thrown and the screen
     * stays open with no navigation.
     */
    @Throws(IOException::class)
    fun setWallpaper(res: Int) {
        val myWallpaperManager = WallpaperManager
            .getInstance(getApplicationContext())

        try {
            // setResource reads the raw resource stream and installs it as the wallpaper, which
            // needs the SET_WALLPAPER permission.
            myWallpaperManager.setResource(res);

            startActivity(Intent(this,ApplyWallpaperActivity_Smart::class.java))
            finish()
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }


    override fun onBackPressed() {

        finish()
    }

    fun applyWallpaperDialog(id: Int) {
        val alertDialogBuilder =
            AlertDialog.Builder(this, R.style.AlertDialogTheme)
        alertDialogBuilder.setTitle("Apply Wallpaper")
        alertDialogBuilder.setMessage("Are you want to apply selected wallpaper?")
        alertDialogBuilder.setPositiveButton(
            "Yes",
            DialogInterface.OnClickListener { _, _ ->

                try {
                    setWallpaper(id);
                } catch (e: IOException) {
                    e.printStackTrace();
                }


            }).setNegativeButton(
            "No",
            DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })



        val dialog = alertDialogBuilder.create()

        // Colours are set in the show listener because getButton returns the buttons only after
        // the dialog has been shown.
        dialog.setOnShowListener(DialogInterface.OnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(resources.getColor(R.color.blue))
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(resources.getColor(R.color.red))
        })


        dialog.show()
    }

}
