/*
 * Shows the ghost entries from the ghosts string array resource as a two-column grid, with each
 * row built by GhostAdapter_Smart from that list. Pressing the iv_back icon and pressing the
 * system back button both go through onBackPressed, which closes the screen.
 */
package com.smart.ghostfinder.ghostdetector.UI_smart

import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.smart.ghostfinder.ghostdetector.R
import com.smart.ghostfinder.ghostdetector.Utils_smart.TinyDB
import com.smart.ghostfinder.ghostdetector.adapters_smart.GhostAdapter_Smart

import java.util.Arrays

class GhostChractersActivity_Smart : AppCompatActivity() {
    private lateinit var iv_back: ImageView
    internal var tinyDB: TinyDB? = null

    private var mGhostAdapterMachlu: GhostAdapter_Smart? = null
    private var recyclerView: RecyclerView? = null
    var position: Int = 0
    private var ghosts: ArrayList<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_smart)

        tinyDB = TinyDB(this)
        // Copies the resource array into a mutable ArrayList, because the adapter takes that type.
        ghosts = ArrayList(Arrays.asList(*resources.getStringArray(R.array.ghosts)))

        iv_back = findViewById(R.id.iv_back)

        recyclerView = findViewById(R.id.recycler_view)
        mGhostAdapterMachlu = GhostAdapter_Smart(this, ghosts!!)

        recyclerView!!.setHasFixedSize(true)
        // The span count of 2 puts two ghost cells side by side in each row.
        val mLayoutManager = GridLayoutManager(this, 2)
        recyclerView!!.setLayoutManager(mLayoutManager)

        recyclerView!!.setAdapter(mGhostAdapterMachlu)

        iv_back.setOnClickListener { onBackPressed() }

    }

    /**
     * This ends the activity directly with finish() instead of calling the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }

}
