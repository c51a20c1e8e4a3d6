/*
 * Binds the item_wallpaper_smart layout: a RelativeLayout root with a required ImageView and
 * CardView. inflate builds the layout and gives its root to bind. bind resolves iv_wallpaper, then
 * view2, and creates the binding only when both are present. Otherwise it throws a
 * NullPointerException naming whichever ID failed first.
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

public final class ItemWallpaperSmartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWallpaper;

  @NonNull
  public final CardView view2;

  /**
   * Private, so every instance comes from bind and never holds a null view.
   */
  private ItemWallpaperSmartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivWallpaper,
      @NonNull CardView view2) {
    this.rootView = rootView;
    this.ivWallpaper = ivWallpaper;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperSmartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is done by the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wallpaper_smart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperSmartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookup order decides the error: if both views are missing, id is still
      // R.id.iv_wallpaper when the block is left, so only iv_wallpaper is reported.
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

      // Throws ClassCastException if the given root is not a RelativeLayout.
      return new ItemWallpaperSmartBinding((RelativeLayout) rootView, ivWallpaper, view2);
    }
    // Runs only after a break, so id holds the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
