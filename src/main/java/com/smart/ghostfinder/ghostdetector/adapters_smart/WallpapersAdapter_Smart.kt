/*
 * Shows wallpaper names as drawable images in a grid. Each name is resolved to a drawable in the
 * app's package when its row is bound, and a tap starts PreviewWallpaperActivity_Smart with that
 * name under the "wallpaper" extra. No selection state is kept here.
 */
package com.smart.ghostfinder.ghostdetector.adapters_smart

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.smart.ghostfinder.ghostdetector.R
import com.smart.ghostfinder.ghostdetector.UI_smart.PreviewWallpaperActivity_Smart

class WallpapersAdapter_Smart(contexts : Context, private var items: ArrayList<String>) : RecyclerView.Adapter<WallpapersAdapter_Smart.ViewHolder>() {

    private var context: Context? = contexts

    /**
     * Swapping the list does not notify the adapter; a notify call is needed before the grid shows
     * the new items.
     */
    fun setItems(items: ArrayList<String>) {
        this.items = items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_wallpaper_smart, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val wallpaper = items[position]
        holder.setImageView(wallpaper)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    /**
     * Returning the position keeps a separate view type per row, so each holder is reused only for
     * its own position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder//get the widget reference from xml layout
        (itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val iv_wallpaper: ImageView = itemView.findViewById(R.id.iv_wallpaper)

        fun setImageView(wallpaper: String) {
            val res = context!!.resources
            // getIdentifier returns 0 when the name matches no drawable.
            iv_wallpaper.setImageResource(
                res.getIdentifier(
                    wallpaper,
                    "drawable",
                    context!!.packageName
                )
            )

            // The listener is replaced on every bind and captures that row's name, so a tap opens
            // the wallpaper currently shown in the row.
            iv_wallpaper.setOnClickListener {
                context!!.startActivity(
                    Intent(context, PreviewWallpaperActivity_Smart::class.java).putExtra(
                        "wallpaper",
                        wallpaper
                    )
                )
            }
        }
    }

}
