/*
 * Gives typed access to the voice timing layout: a ScrollView root with an ad frame, a back image,
 * five, ten and fifteen delay images, an instant-call image and an action bar. Both inflate
 * overloads produce the tree and pass it to bind. Bind resolves the seven children in a fixed
 * order. The result is a holder in which every reference is set, or an exception naming the first
 * id that could not be found.
 */
package com.smart.ghostfinder.ghostdetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.ghostfinder.ghostdetector.R;

public final class ActivitySetTimeVoiceSmartBinding implements ViewBinding {
  /**
   * The root is a ScrollView, and bind assumes this by casting. A different root type in the
   * layout ends in ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFifteen;

  @NonNull
  public final ImageView ivFive;

  @NonNull
  public final ImageView ivInstantCall;

  @NonNull
  public final ImageView ivTen;

  @NonNull
  public final LinearLayout llActionBar;

  private ActivitySetTimeVoiceSmartBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout adFrame, @NonNull ImageView ivBack, @NonNull ImageView ivFifteen,
      @NonNull ImageView ivFive, @NonNull ImageView ivInstantCall, @NonNull ImageView ivTen,
      @NonNull LinearLayout llActionBar) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.ivBack = ivBack;
    this.ivFifteen = ivFifteen;
    this.ivFive = ivFive;
    this.ivInstantCall = ivInstantCall;
    this.ivTen = ivTen;
    this.llActionBar = llActionBar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetTimeVoiceSmartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is left without parent layout params. The caller
    // places getRoot() into the view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetTimeVoiceSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true the root is added
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_set_time_voice_smart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetTimeVoiceSmartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Each step stores the id before looking it up. A break therefore always leaves id pointing
      // at the view that was just found absent.
      id = R.id.ad_frame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_fifteen;
      ImageView ivFifteen = ViewBindings.findChildViewById(rootView, id);
      if (ivFifteen == null) {
        break missingId;
      }

      id = R.id.iv_five;
      ImageView ivFive = ViewBindings.findChildViewById(rootView, id);
      if (ivFive == null) {
        break missingId;
      }

      id = R.id.iv_instant_call;
      ImageView ivInstantCall = ViewBindings.findChildViewById(rootView, id);
      if (ivInstantCall == null) {
        break missingId;
      }

      id = R.id.iv_ten;
      ImageView ivTen = ViewBindings.findChildViewById(rootView, id);
      if (ivTen == null) {
        break missingId;
      }

      id = R.id.ll_actionBar;
      // If a view carries this id but is not a LinearLayout, the implicit cast throws
      // ClassCastException. The missing-view message is not used in that case.
      LinearLayout llActionBar = ViewBindings.findChildViewById(rootView, id);
      if (llActionBar == null) {
        break missingId;
      }

      return new ActivitySetTimeVoiceSmartBinding((ScrollView) rootView, adFrame, ivBack,
          ivFifteen, ivFive, ivInstantCall, ivTen, llActionBar);
    }
    // Only reached by a break. For example, if iv_instant_call is missing, the message ends in
    // id/iv_instant_call, and iv_ten and ll_actionBar are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
