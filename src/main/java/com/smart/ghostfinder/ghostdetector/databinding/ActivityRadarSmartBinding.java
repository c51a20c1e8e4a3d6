/*
 * Builds a holder for the radar screen layout: an ad container, back and start images, a toolbar
 * row and a SpeedView gauge from the speedviewlib library. The inflate overloads produce a view
 * tree and pass it to bind. Bind checks the five children in declaration order and stops at the
 * first one absent. Callers therefore either get a holder with all six references set or an
 * exception naming the id that was not found.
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

import com.github.anastr.speedviewlib.SpeedView;
import com.smart.ghostfinder.ghostdetector.R;

public final class ActivityRadarSmartBinding implements ViewBinding {
  /**
   * Root of the layout. It is kept private and exposed through getRoot, and bind requires it to be
   * a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final SpeedView speedView;

  private ActivityRadarSmartBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull ImageView ivBack, @NonNull ImageView ivStart,
      @NonNull RelativeLayout rlToolBar, @NonNull SpeedView speedView) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.ivBack = ivBack;
    this.ivStart = ivStart;
    this.rlToolBar = rlToolBar;
    this.speedView = speedView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRadarSmartBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is for callers with no container. The returned root is unattached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRadarSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attaching happens only by the explicit addView below, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_radar_smart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRadarSmartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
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

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.rl_toolBar;
      RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.speedView;
      // The lookup is generic, so if a view with this id exists but is not a SpeedView, the
      // assignment throws ClassCastException instead of taking the missing-view path.
      SpeedView speedView = ViewBindings.findChildViewById(rootView, id);
      if (speedView == null) {
        break missingId;
      }

      return new ActivityRadarSmartBinding((RelativeLayout) rootView, adFrame, ivBack, ivStart,
          rlToolBar, speedView);
    }
    // id is the last value assigned before the break. With ad_frame and iv_back present but
    // iv_start missing, it names iv_start, and the later two ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
