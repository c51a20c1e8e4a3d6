package com.smart.ghostfinder.ghostdetector.Utils_smart

/**
 * Only the type of the screens' unused nativeAdLoad fields.
 */
class AdUtils
