/*
 * Binds the start screen layout, exposing an ad frame, seven image entries (audio call, detector,
 * radar, settings, sounds, video call, wallpapers), an inner RelativeLayout, an appcompat Toolbar
 * and a heading text. Both inflate overloads end in bind. Bind walks the eleven child ids in field
 * order and stops at the first one absent. A returned holder therefore has all twelve references,
 * root included, set. Failure surfaces as a NullPointerException naming that id's resource.
 */
package com.smart.ghostfinder.ghostdetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.ghostfinder.ghostdetector.R;

public final class ActivityStartSmartBinding implements ViewBinding {
  /**
   * Root of the tree, separate from rlMain, which is a RelativeLayout found inside it. Bind casts
   * the passed view to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ImageView ivAudioCall;

  @NonNull
  public final ImageView ivDetector;

  @NonNull
  public final ImageView ivRadar;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivSounds;

  @NonNull
  public final ImageView ivVideoCall;

  @NonNull
  public final ImageView ivWallpapers;

  @NonNull
  public final RelativeLayout rlMain;

  /**
   * This is the androidx appcompat Toolbar type. A platform Toolbar under this id would fail the
   * cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHeading;

  private ActivityStartSmartBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull ImageView ivAudioCall, @NonNull ImageView ivDetector,
      @NonNull ImageView ivRadar, @NonNull ImageView ivSettings, @NonNull ImageView ivSounds,
      @NonNull ImageView ivVideoCall, @NonNull ImageView ivWallpapers,
      @NonNull RelativeLayout rlMain, @NonNull Toolbar toolbar, @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.ivAudioCall = ivAudioCall;
    this.ivDetector = ivDetector;
    this.ivRadar = ivRadar;
    this.ivSettings = ivSettings;
    this.ivSounds = ivSounds;
    this.ivVideoCall = ivVideoCall;
    this.ivWallpapers = ivWallpapers;
    this.rlMain = rlMain;
    this.toolbar = toolbar;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartSmartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach. The root is returned detached, with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. The root is inflated detached and only added by the addView
    // below, so parent must not be null when attaching.
    View root = inflater.inflate(R.layout.activity_start_smart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartSmartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The eleven lookups run in this fixed order, and each failure breaks out at once. A layout
      // missing both iv_radar and tv_heading reports only iv_radar.
      id = R.id.ad_frame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.iv_audio_call;
      ImageView ivAudioCall = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioCall == null) {
        break missingId;
      }

      id = R.id.iv_detector;
      ImageView ivDetector = ViewBindings.findChildViewById(rootView, id);
      if (ivDetector == null) {
        break missingId;
      }

      id = R.id.iv_radar;
      ImageView ivRadar = ViewBindings.findChildViewById(rootView, id);
      if (ivRadar == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.iv_sounds;
      ImageView ivSounds = ViewBindings.findChildViewById(rootView, id);
      if (ivSounds == null) {
        break missingId;
      }

      id = R.id.iv_video_call;
      ImageView ivVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCall == null) {
        break missingId;
      }

      id = R.id.iv_wallpapers;
      ImageView ivWallpapers = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpapers == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The lookup is generic, so a view here of another class throws ClassCastException at this
      // assignment instead of breaking out.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // All eleven children passed their null checks to get here, so the constructor receives only
      // non-null views.
      return new ActivityStartSmartBinding((RelativeLayout) rootView, adFrame, ivAudioCall,
          ivDetector, ivRadar, ivSettings, ivSounds, ivVideoCall, ivWallpapers, rlMain, toolbar,
          tvHeading);
    }
    // id names the failed lookup. For example, with the eight image and frame lookups passing and
    // rl_main absent, the message ends in id/rl_main, and toolbar and tv_heading are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
