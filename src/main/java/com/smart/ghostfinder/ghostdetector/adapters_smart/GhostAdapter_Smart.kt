/*
 * Lists ghost names as drawable images and lets the user pick one. Each bound row looks up the
 * drawable by name, shows a mark on the item whose name equals the ghost stored in TinyDB, and on
 * tap writes that name there and finishes the hosting activity, so picking an item also closes the
 * screen.
 */
package com.smart.ghostfinder.ghostdetector.adapters_smart

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.smart.ghostfinder.ghostdetector.R
import com.smart.ghostfinder.ghostdetector.Utils_smart.TinyDB

class GhostAdapter_Smart(contexts : Activity, private var items: ArrayList<String>) : RecyclerView.Adapter<GhostAdapter_Smart.ViewHolder>() {

    private var context: Activity? = contexts
    internal var tinyDB: TinyDB? = null

    fun setItems(items: ArrayList<String>) {
        this.items = items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // A fresh TinyDB is made each time a holder is created; holders read it through this
        // shared field, so it is always set before any bind.
        this.tinyDB = TinyDB(context)
        return ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_ghost_smart, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val ghost = items[position]
        holder.setImageView(ghost)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    /**
     * Using the position as the view type gives every row its own type, so a holder is only ever
     * reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder//get the widget reference from xml layout
        (itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val iv_wallpaper: ImageView = itemView.findViewById(R.id.iv_wallpaper)
        private val iv_apply: ImageView = itemView.findViewById(R.id.iv_apply)

        fun setImageView(ghost: String) {
            val res = context!!.resources
            // getIdentifier returns 0 when no drawable in this package has that name.
            iv_wallpaper.setImageResource(
                res.getIdentifier(
                    ghost,
                    "drawable",
                    context!!.packageName
                )
            )

            iv_wallpaper.setOnClickListener {
                tinyDB!!.ghost = ghost
                context!!.finish()
            }

            // Both branches set visibility, so a rebound holder never keeps the mark from an
            // earlier state.
            if (ghost == tinyDB!!.ghost) {
                iv_apply.visibility = View.VISIBLE
            } else {
                iv_apply.visibility = View.GONE
            }
        }
    }

}
