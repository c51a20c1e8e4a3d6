/*
 * Holds the three required views of the item_ghost_smart layout, two ImageView and one CardView,
 * under a RelativeLayout root. inflate builds the layout and hands its root to bind. bind finds
 * iv_apply, iv_wallpaper and view2 in that order and builds the binding only when all three exist.
 * Otherwise it throws a NullPointerException naming the first ID that did not resolve.
 */
package com.smart.ghostfinder.ghostdetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.ghostfinder.ghostdetector.R;

public final class ItemGhostSmartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivApply;

  @NonNull
  public final ImageView ivWallpaper;

  @NonNull
  public final CardView view2;

  /**
   * Private, so the only way to get an instance is through bind, after all three lookups have
   * succeeded.
   */
  private ItemGhostSmartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivApply,
      @NonNull ImageView ivWallpaper, @NonNull CardView view2) {
    this.rootView = rootView;
    this.ivApply = ivApply;
    this.ivWallpaper = ivWallpaper;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhostSmartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhostSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens in the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ghost_smart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhostSmartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The search stops at the first miss. If iv_apply is found but iv_wallpaper is not, id still
      // equals R.id.iv_wallpaper when the block is left, so the exception names iv_wallpaper and
      // view2 is never looked up.
      id = R.id.iv_apply;
      ImageView ivApply = ViewBindings.findChildViewById(rootView, id);
      if (ivApply == null) {
        break missingId;
      }

      id = R.id.iv_wallpaper;
      ImageView ivWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaper == null) {
        break missingId;
      }

      id = R.id.view2;
      CardView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new ItemGhostSmartBinding((RelativeLayout) rootView, ivApply, ivWallpaper, view2);
    }
    // Only a break from the block above reaches here, with id set to the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
