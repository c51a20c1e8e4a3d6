package com.smart.ghostfinder.ghostdetector.ads_smart

import android.app.Activity
import android.widget.FrameLayout
import com.smart.ghostfinder.ghostdetector.databinding.NativeAdAdmobSmallBinding

/**
 * Requests a native ad for adUnitId and, when one arrives, shows it in frameLayout in the small
 * native_ad_admob_small layout of the call screens. On failure the frame is left as it is.
 */
class native_ads_Smart_Call(frameLayout: FrameLayout?, activity: Activity, adUnitId: String) {
    init {
        loadNativeAd(frameLayout, activity, adUnitId) { ad ->
            val binding = NativeAdAdmobSmallBinding.inflate(activity.layoutInflater)
            bindAssets(binding.root, ad, binding.adHeadline, binding.adBody, binding.adCallToAction,
                binding.adStars, binding.adAdvertiser, binding.adMedia)
            binding.root
        }
    }
}
