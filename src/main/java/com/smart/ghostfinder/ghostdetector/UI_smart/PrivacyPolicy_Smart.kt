/*
 * Shows privacy policy text read from the bundled asset html.txt, and on agreement opens
 * StartActivity_Smart and finishes. A background thread reads the asset into total, then posts to
 * the main looper to render it as HTML in tv_Info, since views may only be changed on the main
 * thread.
 */
package com.smart.ghostfinder.ghostdetector.UI_smart

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.smart.ghostfinder.ghostdetector.R
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class PrivacyPolicy_Smart : AppCompatActivity() {

    var reader: BufferedReader? = null
    /**
     * Lines read from the asset are appended here with no separator between them.
     */
    var total = java.lang.StringBuilder()
    var tv_Info: TextView? = null
    var scrollEnd: ScrollView? = null
    var agreeBtn: Button? =
        null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_policy_smart)
        agreeBtn = findViewById(R.id.btn_acceptnew)
        agreeBtn!!.setOnClickListener {
            startActivity(
                Intent(
                    this@PrivacyPolicy_Smart,
                    StartActivity_Smart::class.java
                )
            )

            finish()

        }

        scrollEnd = findViewById(R.id.scrollEnd)

        tv_Info = findViewById<TextView>(R.id.tv_info)

        Thread(Runnable {
            try {

                reader = BufferedReader(
                    InputStreamReader(
                        assets.open("html.txt")

                    )
                )

                var mLine = reader!!.readLine()
                while (mLine != null) {

                    total.append(mLine)

                    mLine = reader!!.readLine()
                }

                reader!!.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            // Posted even after a read failure, so whatever was read before the error is shown,
            // possibly nothing.
            Handler(mainLooper).post {
                // The trim predicate removes leading and trailing spaces and control characters
                // before the HTML is parsed.
                tv_Info?.text = Html.fromHtml(total.toString().trim { it <= ' ' })
            }
        }).start()


    }


    fun getStartedClicked() {

        finish()
    }

    /**
     * Takes the View parameter that an XML android:onClick handler requires.
     */
    fun onBack(view: View) {
        finish()
    }


}
