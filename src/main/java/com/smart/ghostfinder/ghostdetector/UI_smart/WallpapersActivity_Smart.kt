/*
 * Shows the names from the wallpapers string-array resource as a two-column grid, handing the list
 * to WallpapersAdapter_Smart, which draws each name as a drawable and opens a preview on tap. The
 * back icon and the system back action both simply finish the activity.
 */
package com.smart.ghostfinder.ghostdetector.UI_smart

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.smart.ghostfinder.ghostdetector.R
import com.smart.ghostfinder.ghostdetector.adapters_smart.WallpapersAdapter_Smart

class WallpapersActivity_Smart : AppCompatActivity() {
    var position : Int = 0
    private var recyclerView: RecyclerView? = null
    private var wallpapers: ArrayList<String>? = null
    private var mWallpapersAdapterMachlu: WallpapersAdapter_Smart? = null
    private lateinit var iv_back: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallpapers_smart)
        // The array is copied into a mutable ArrayList because that is the type the adapter's
        // constructor takes.
        wallpapers = ArrayList(listOf(*resources.getStringArray(R.array.wallpapers)))

        iv_back = findViewById(R.id.iv_back)
        recyclerView = findViewById(R.id.recycler_view)
        mWallpapersAdapterMachlu = WallpapersAdapter_Smart(this, wallpapers!!)

        // The grid's own size does not depend on its items, so RecyclerView can skip re-measuring
        // itself when they change.
        recyclerView!!.setHasFixedSize(true)
        val mLayoutManager = GridLayoutManager(this, 2)
        recyclerView!!.layoutManager = mLayoutManager
        recyclerView!!.adapter = mWallpapersAdapterMachlu

        iv_back.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        finish()
    }
}
