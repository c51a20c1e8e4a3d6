/*
 * Keeps one flag in private preferences: showUserAgreemetDialog returns true until userIsAgreed
 * writes it, then false from then on.
 */
package com.smart.ghostfinder.ghostdetector.Utils_smart

import android.content.Context

/**
 * Remembers whether the user has accepted the agreement.
 */
object PrefsUtil {
    private const val AGREED = "user_agreed"

    fun showUserAgreemetDialog(context: Context): Boolean = !prefs(context).getBoolean(AGREED, false)

    fun userIsAgreed(context: Context) {
        // apply writes to disk later, but reads in the same process already see true.
        prefs(context).edit().putBoolean(AGREED, true).apply()
    }

    private fun prefs(context: Context) = context.getSharedPreferences("PrefsUtil", Context.MODE_PRIVATE)
}
