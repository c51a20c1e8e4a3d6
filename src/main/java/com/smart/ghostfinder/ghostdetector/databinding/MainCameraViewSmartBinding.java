/*
 * Binds the main_camera_view_smart layout: a RelativeLayout root holding eight required views.
 * These are a TextureView, a FrameLayout, two RelativeLayout containers, a LinearLayout, two
 * ImageView and a RadarViewC. inflate builds the layout and passes its root to bind, which finds
 * each view by ID in declaration order. bind calls the private constructor only when all eight are
 * present. The first ID that does not resolve stops the search and is named in a
 * NullPointerException, so callers get either a complete binding or an exception.
 */
package com.smart.ghostfinder.ghostdetector.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.ghostfinder.ghostdetector.R;
import com.tristate.radarview.RadarViewC;

public final class MainCameraViewSmartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView IVGhost;

  @NonNull
  public final FrameLayout cameraFrame;

  @NonNull
  public final LinearLayout llAbort;

  @NonNull
  public final ImageView mImgRadarBack;

  @NonNull
  public final RadarViewC mRadarCustom;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextureView textureView;

  /**
   * Private, so instances exist only after bind has found every one of the eight views.
   */
  private MainCameraViewSmartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView IVGhost,
      @NonNull FrameLayout cameraFrame, @NonNull LinearLayout llAbort,
      @NonNull ImageView mImgRadarBack, @NonNull RadarViewC mRadarCustom,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlMain,
      @NonNull TextureView textureView) {
    this.rootView = rootView;
    this.IVGhost = IVGhost;
    this.cameraFrame = cameraFrame;
    this.llAbort = llAbort;
    this.mImgRadarBack = mImgRadarBack;
    this.mRadarCustom = mRadarCustom;
    this.rlBottom = rlBottom;
    this.rlMain = rlMain;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainCameraViewSmartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainCameraViewSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the view is added below when attachToParent
    // is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.main_camera_view_smart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainCameraViewSmartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id assignment records which lookup is in progress. If IV_ghost and camera_frame are
      // found but ll_abort is not, id equals R.id.ll_abort when the block is left, and the five
      // later views are never searched.
      id = R.id.IV_ghost;
      ImageView IVGhost = ViewBindings.findChildViewById(rootView, id);
      if (IVGhost == null) {
        break missingId;
      }

      id = R.id.camera_frame;
      FrameLayout cameraFrame = ViewBindings.findChildViewById(rootView, id);
      if (cameraFrame == null) {
        break missingId;
      }

      id = R.id.ll_abort;
      LinearLayout llAbort = ViewBindings.findChildViewById(rootView, id);
      if (llAbort == null) {
        break missingId;
      }

      id = R.id.mImgRadarBack;
      ImageView mImgRadarBack = ViewBindings.findChildViewById(rootView, id);
      if (mImgRadarBack == null) {
        break missingId;
      }

      id = R.id.mRadarCustom;
      // findChildViewById's result is cast to the variable's type on assignment. A view with this
      // ID that is not a RadarViewC therefore throws ClassCastException here, not the
      // NullPointerException used for a missing view.
      RadarViewC mRadarCustom = ViewBindings.findChildViewById(rootView, id);
      if (mRadarCustom == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.texture_view;
      // Like the other lookups, a view with this ID of a different class fails the implicit cast
      // to TextureView with ClassCastException.
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new MainCameraViewSmartBinding((RelativeLayout) rootView, IVGhost, cameraFrame,
          llAbort, mImgRadarBack, mRadarCustom, rlBottom, rlMain, textureView);
    }
    // Reached only by a break. The numeric ID is turned into its package:type/name resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
