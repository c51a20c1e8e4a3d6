/*
 * Binds the terms_activty_smart layout: a RelativeLayout root with five required children. These
 * are a FrameLayout, a Button, a CheckBox and two TextView. inflate builds the layout and passes
 * its root to bind, which resolves ad_frame, agreeBtn, agreedChkbox, agreementTv and privacyTv in
 * that order. bind calls the private constructor only when all five exist; otherwise it throws a
 * NullPointerException naming the first ID that did not resolve.
 */
package com.smart.ghostfinder.ghostdetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.ghostfinder.ghostdetector.R;

public final class TermsActivtySmartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final Button agreeBtn;

  @NonNull
  public final CheckBox agreedChkbox;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final TextView privacyTv;

  /**
   * Private, so instances come only from bind and never hold a null view.
   */
  private TermsActivtySmartBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull Button agreeBtn, @NonNull CheckBox agreedChkbox,
      @NonNull TextView agreementTv, @NonNull TextView privacyTv) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.agreeBtn = agreeBtn;
    this.agreedChkbox = agreedChkbox;
    this.agreementTv = agreementTv;
    this.privacyTv = privacyTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsActivtySmartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsActivtySmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent provide layout params without adding the view.
    // The addView below does that and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.terms_activty_smart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsActivtySmartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The search stops at the first miss. If ad_frame and agreeBtn are found but agreedChkbox is
      // not, id stays at R.id.agreedChkbox, the exception names it, and agreementTv and privacyTv
      // are not searched.
      id = R.id.ad_frame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.agreeBtn;
      Button agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.agreedChkbox;
      // The lookup result is cast to CheckBox on assignment, so a view with this ID of an
      // incompatible class throws ClassCastException rather than being reported as missing.
      CheckBox agreedChkbox = ViewBindings.findChildViewById(rootView, id);
      if (agreedChkbox == null) {
        break missingId;
      }

      id = R.id.agreementTv;
      TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.privacyTv;
      TextView privacyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a RelativeLayout.
      return new TermsActivtySmartBinding((RelativeLayout) rootView, adFrame, agreeBtn,
          agreedChkbox, agreementTv, privacyTv);
    }
    // Runs only after a break, with id holding the lookup that returned null. Its resource name
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
