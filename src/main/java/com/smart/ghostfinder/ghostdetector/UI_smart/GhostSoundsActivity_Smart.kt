/*
 * Lists ghost sounds in a single column and plays the matching raw audio file when a row is
 * tapped. Two string arrays are read: sound_names and sounds are both given to the adapter, but
 * the tap handler uses only sounds to find the file. The field mediaPlayer holds at most one
 * player at a time. Each tap stops and releases the previous player before it creates and starts a
 * new one. Back, from the icon or the system button, stops and releases the player before
 * finishing.
 */
package com.smart.ghostfinder.ghostdetector.UI_smart

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.smart.ghostfinder.ghostdetector.R
import com.smart.ghostfinder.ghostdetector.Utils_smart.RecyclerItemClickListener
import com.smart.ghostfinder.ghostdetector.Utils_smart.TinyDB
import com.smart.ghostfinder.ghostdetector.adapters_smart.SoundsAdapter_Smart

import kotlin.io.NoSuchFileException
import androidx.appcompat.app.AppCompatActivity

import java.util.Arrays

class GhostSoundsActivity_Smart : AppCompatActivity() {

    private lateinit var iv_back: ImageView
    internal var tinyDB: TinyDB? = null

    private var mSoundsAdapterMachlu: SoundsAdapter_Smart? = null
    private var recyclerView: RecyclerView? = null
    var position: Int = 0
    private var sounds: ArrayList<String>? = null
    private var sound_names: ArrayList<String>? = null

    private var play: ImageView? = null
    private var pause: ImageView? = null

    var mediaPlayer: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_smart)

        tinyDB = TinyDB(this)
        sound_names = ArrayList(Arrays.asList(*resources.getStringArray(R.array.sound_names)))
        // Each entry must be the name of a file in res/raw, because the tap handler looks it up by
        // name. The tapped row's position indexes this list directly.
        sounds = ArrayList(Arrays.asList(*resources.getStringArray(R.array.sounds)))


        iv_back = findViewById(R.id.iv_back)

        recyclerView = findViewById(R.id.recycler_view)
        mSoundsAdapterMachlu = SoundsAdapter_Smart(this, sounds!!, sound_names!!)

        recyclerView!!.setHasFixedSize(true)
        // A span count of 1 makes the grid behave as a plain vertical list.
        val mLayoutManager = GridLayoutManager(this, 1)
        recyclerView!!.setLayoutManager(mLayoutManager)

        recyclerView!!.setAdapter(mSoundsAdapterMachlu)

        recyclerView!!.addOnItemTouchListener(RecyclerItemClickListener(this, object : RecyclerItemClickListener.OnItemClickListener {
            // This position parameter shadows the activity's position field, which stays unchanged
            // here.
            override fun onItemClick(view: View, position: Int) {
                // Stop the sound that is still playing, and release the one before, before starting
                // the selected one
                try {
                    if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                        mediaPlayer!!.stop()
                    }
                    mediaPlayer?.release()
                    // getIdentifier turns the file name into a raw resource id at runtime. For
                    // example, an entry "whisper" resolves to the id of res/raw/whisper.
                    mediaPlayer = MediaPlayer.create(this@GhostSoundsActivity_Smart, resources.getIdentifier(sounds!![position], "raw", packageName))
                    mediaPlayer!!.start()
                } catch (e: NoSuchFileException) {
                    e.printStackTrace()
                }

            }
        }))


        iv_back.setOnClickListener { onBackPressed() }

    }

    override fun onBackPressed() {
        // Stops a playing sound so it does not keep running after the screen closes, and
        // releases the player.
        if (mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer!!.stop()
            }
            // Release runs even when nothing is playing, so a finished sound's player is also
            // freed.
            mediaPlayer!!.release()
        }
        finish()
    }

}
