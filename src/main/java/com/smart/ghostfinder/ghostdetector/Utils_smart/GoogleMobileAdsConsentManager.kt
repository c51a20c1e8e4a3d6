/*
 * Wraps the User Messaging Platform consent state for the app in one shared instance.
 * gatherConsent first refreshes the consent status, and only if that succeeds loads and shows the
 * consent form when one is required; on either path the caller's listener receives the resulting
 * error, or null on success. canRequestAds and isPrivacyOptionsRequired read the status that
 * refresh left behind, so they are meaningful once gatherConsent has completed.
 */
package com.smart.ghostfinder.ghostdetector.Utils_smart

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

class GoogleMobileAdsConsentManager(context: Context) {
  private val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)

  fun interface OnConsentGatheringCompleteListener {
    fun consentGatheringComplete(error: FormError?)
  }

  val isPrivacyOptionsRequired: Boolean
    get() = (consentInformation.privacyOptionsRequirementStatus ==
            ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED)

  val canRequestAds: Boolean
    get() = consentInformation.canRequestAds()

  fun gatherConsent(
    activity: Activity,
    onConsentGatheringCompleteListener: OnConsentGatheringCompleteListener,
  ) {
    // Built with no options, so no debug geography or under-age tag is sent.
    val params = ConsentRequestParameters.Builder()
      .build()

    consentInformation.requestConsentInfoUpdate(
      activity,params,
      {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
          activity,
        ) { loadAndShowError ->
          onConsentGatheringCompleteListener.consentGatheringComplete(loadAndShowError)}},
      { requestConsentError -> onConsentGatheringCompleteListener.consentGatheringComplete(requestConsentError)},
    )
  }

  fun showPrivacyOptionsForm(
    activity: Activity,
    onConsentFormDismissedListener: ConsentForm.OnConsentFormDismissedListener,
  ) {
    UserMessagingPlatform.showPrivacyOptionsForm(activity, onConsentFormDismissedListener)
  }

  companion object {

    @Volatile private var instance: GoogleMobileAdsConsentManager? = null

    /**
     * Double-checked locking: the volatile field is read without a lock and checked again inside
     * it, so at most one manager is created, and the context from the first call is the one kept.
     */
    fun getInstance(context: Context) =
      instance ?: synchronized(this) {
        instance ?: GoogleMobileAdsConsentManager(context).also { instance = it }
      }
  }
}
