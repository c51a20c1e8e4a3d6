package com.smart.ghostfinder.ghostdetector.ads_smart

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.smart.ghostfinder.ghostdetector.databinding.AdUnifiedAdmobBinding

/**
 * Requests a native ad for adUnitId and, when one arrives, shows it in frameLayout in the full
 * ad_unified_admob layout. On failure the frame is left as it is.
 */
class native_ads_Smart(frameLayout: FrameLayout?, activity: Activity, adUnitId: String) {
    init {
        loadNativeAd(frameLayout, activity, adUnitId) { ad ->
            val binding = AdUnifiedAdmobBinding.inflate(activity.layoutInflater)
            val adView = binding.root
            bindAssets(adView, ad, binding.adHeadline, binding.adBody, binding.adCallToAction,
                binding.adStars, binding.adAdvertiser, binding.adMedia)
            adView.setIconView(binding.adAppIcon)
            binding.adAppIcon.setImageDrawable(ad.icon?.drawable)
            binding.adAppIcon.visibility = if (ad.icon == null) View.GONE else View.VISIBLE
            adView.setPriceView(binding.adPrice)
            showText(binding.adPrice, ad.price)
            adView.setStoreView(binding.adStore)
            showText(binding.adStore, ad.store)
            adView
        }
    }
}

/** Loads a native ad; the view that show builds for it takes the frame's place. */
internal fun loadNativeAd(
    frameLayout: FrameLayout?, activity: Activity, adUnitId: String, show: (NativeAd) -> NativeAdView,
) {
    AdLoader.Builder(activity, adUnitId)
        .forNativeAd { ad ->
            val adView = show(ad)
            adView.setNativeAd(ad)
            frameLayout?.removeAllViews()
            frameLayout?.addView(adView)
        }
        .build()
        .loadAd(AdRequest.Builder().build())
}

/** Fills and registers the asset views that both native ad layouts hold. */
internal fun bindAssets(
    adView: NativeAdView, ad: NativeAd, headline: TextView, body: TextView, callToAction: Button,
    stars: RatingBar, advertiser: TextView, media: MediaView,
) {
    adView.setHeadlineView(headline)
    showText(headline, ad.headline)
    adView.setBodyView(body)
    showText(body, ad.body)
    adView.setCallToActionView(callToAction)
    showText(callToAction, ad.callToAction)
    adView.setStarRatingView(stars)
    stars.rating = ad.starRating?.toFloat() ?: 0f
    stars.visibility = if (ad.starRating == null) View.GONE else View.VISIBLE
    adView.setAdvertiserView(advertiser)
    showText(advertiser, ad.advertiser)
    adView.setMediaView(media)
}

private fun showText(view: TextView, text: String?) {
    view.text = text
    view.visibility = if (text == null) View.GONE else View.VISIBLE
}
