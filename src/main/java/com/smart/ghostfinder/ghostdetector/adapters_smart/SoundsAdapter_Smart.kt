/*
 * Shows a list of sound labels from two parallel lists matched by index, sounds and sound_names.
 * The item count follows sounds, and each row displays only the label at its position; the sound
 * value is passed to the holder but not shown.
 */
package com.smart.ghostfinder.ghostdetector.adapters_smart

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.smart.ghostfinder.ghostdetector.R
import com.smart.ghostfinder.ghostdetector.Utils_smart.TinyDB

class SoundsAdapter_Smart(contexts : Activity, private var sounds: ArrayList<String>,private var sound_names: ArrayList<String>) : RecyclerView.Adapter<SoundsAdapter_Smart.ViewHolder>() {

    private var context: Activity? = contexts
    internal var tinyDB: TinyDB? = null


    /**
     * Both lists are replaced together without notifying the adapter, so the caller must trigger a
     * notify call for the list to redraw.
     */
    fun setItems(sounds: ArrayList<String>,sound_names: ArrayList<String>) {
        this.sounds = sounds
        this.sound_names = sound_names
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        this.tinyDB = TinyDB(context)
        return ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_sound, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val sound = sounds[position]
        // If sound_names is shorter than sounds, this lookup throws for the extra positions.
        val sound_name = sound_names[position]
        holder.setSoundName(sound,sound_name)
    }

    override fun getItemCount(): Int {
        return sounds.size
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    /**
     * Every position gets its own view type, so rows are not recycled across positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder//get the widget reference from xml layout
        (itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var play: ImageView? = null
        private var pause: ImageView? = null
        private val tv_sound: TextView = itemView.findViewById(R.id.tv_sound)

        fun setSoundName(sound: String,sound_name: String) {
            tv_sound.text = sound_name
        }
    }

}
