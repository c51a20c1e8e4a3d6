/* Stand-in for the Google Mobile Ads SDK (not served by the registry): only the members this app calls; no ad is ever served. */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }
}
