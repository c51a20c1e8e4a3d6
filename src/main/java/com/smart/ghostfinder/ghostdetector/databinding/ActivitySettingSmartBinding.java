/*
 * Wraps the settings layout and exposes its ad frame, back image, background-voice and
 * computer-voice images and toolbar row as typed fields. The inflate overloads create the tree,
 * then bind resolves each child by id in field order. Bind either constructs the holder with all
 * five children or throws, naming the first child that is absent. No state is shared beyond the
 * references fixed in the constructor.
 */
package com.smart.ghostfinder.ghostdetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.ghostfinder.ghostdetector.R;

public final class ActivitySettingSmartBinding implements ViewBinding {
  /**
   * Root view of the layout. Bind casts the incoming view to RelativeLayout, so this only works
   * while the layout root keeps that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackgroundVoice;

  @NonNull
  public final ImageView ivComputerVoice;

  @NonNull
  public final RelativeLayout rlToolBar;

  private ActivitySettingSmartBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackgroundVoice, @NonNull ImageView ivComputerVoice,
      @NonNull RelativeLayout rlToolBar) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.ivBack = ivBack;
    this.ivBackgroundVoice = ivBackgroundVoice;
    this.ivComputerVoice = ivComputerVoice;
    this.rlToolBar = rlToolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingSmartBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent. The root gets no container layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root. Attaching is done below with
    // addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_smart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingSmartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The five lookups are ordered like the fields. The first null ends the labelled block, so
      // later ids are skipped.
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

      id = R.id.iv_background_voice;
      ImageView ivBackgroundVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundVoice == null) {
        break missingId;
      }

      id = R.id.iv_computer_voice;
      ImageView ivComputerVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivComputerVoice == null) {
        break missingId;
      }

      id = R.id.rl_toolBar;
      RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so every argument is non-null.
      return new ActivitySettingSmartBinding((RelativeLayout) rootView, adFrame, ivBack,
          ivBackgroundVoice, ivComputerVoice, rlToolBar);
    }
    // id holds the failed lookup. For example, with iv_computer_voice absent, the message ends in
    // id/iv_computer_voice, and rl_toolBar was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
