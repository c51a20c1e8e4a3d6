/*
 * Binds the native_ad_admob_small layout, whose root is a Mobile Ads NativeAdView rather than a
 * RelativeLayout. It exposes eight required children: headline, body and advertiser text, a
 * call-to-action Button, a MediaView, a RatingBar, a CardView and a LinearLayout. inflate builds
 * the layout and passes its root to bind. bind resolves each child by ID in a fixed order and
 * builds the binding only when all are found; otherwise it throws a NullPointerException naming
 * the first missing ID. getRoot returns the NativeAdView typed as such, so callers need no cast to
 * use it.
 */
package com.smart.ghostfinder.ghostdetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.smart.ghostfinder.ghostdetector.R;

public final class NativeAdAdmobSmallBinding implements ViewBinding {
  /**
   * Typed as NativeAdView, so the cast at the end of bind requires the layout's root element to be
   * that class.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final CardView cardMedia;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Private, so only bind creates instances, and only once all eight children have been found.
   */
  private NativeAdAdmobSmallBinding(@NonNull NativeAdView rootView, @NonNull TextView adAdvertiser,
      @NonNull TextView adBody, @NonNull Button adCallToAction, @NonNull TextView adHeadline,
      @NonNull MediaView adMedia, @NonNull RatingBar adStars, @NonNull CardView cardMedia,
      @NonNull LinearLayout llMain) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adStars = adStars;
    this.cardMedia = cardMedia;
    this.llMain = llMain;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdAdmobSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdAdmobSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent supplies layout params only. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.native_ad_admob_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdAdmobSmallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. For instance, if ad_advertiser and
      // ad_body exist but ad_call_to_action does not, id is left at R.id.ad_call_to_action, the
      // exception names it, and the remaining five are not searched.
      id = R.id.ad_advertiser;
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      // The result is cast to Button on assignment, so a view with this ID of an incompatible
      // class throws ClassCastException instead of being reported as missing.
      Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      // The same implicit cast applies: the view with ID ad_media must be a MediaView, or this
      // line throws ClassCastException.
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.card_media;
      CardView cardMedia = ViewBindings.findChildViewById(rootView, id);
      if (cardMedia == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a NativeAdView.
      return new NativeAdAdmobSmallBinding((NativeAdView) rootView, adAdvertiser, adBody,
          adCallToAction, adHeadline, adMedia, adStars, cardMedia, llMain);
    }
    // Only a break reaches here. id holds the failed lookup, and getResourceName gives its
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
