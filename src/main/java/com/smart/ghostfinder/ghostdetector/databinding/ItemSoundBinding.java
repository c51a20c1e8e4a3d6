/*
 * Binds the item_sound layout's two required children, an ImageView held as music and a TextView
 * held as tvSound, under a RelativeLayout root. inflate builds the layout and passes its root to
 * bind. bind resolves both IDs and constructs the binding only if both views exist; otherwise it
 * throws a NullPointerException that names the missing ID.
 */
package com.smart.ghostfinder.ghostdetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.ghostfinder.ghostdetector.R;

public final class ItemSoundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView music;

  @NonNull
  public final TextView tvSound;

  /**
   * Private, so every instance comes from bind with both views already found.
   */
  private ItemSoundBinding(@NonNull RelativeLayout rootView, @NonNull ImageView music,
      @NonNull TextView tvSound) {
    this.rootView = rootView;
    this.music = music;
    this.tvSound = tvSound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the addView below controls attachment. attachToParent true
    // with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.item_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If music is not found, the block is left with id equal to R.id.music, and tv_sound is not
      // searched at all.
      id = R.id.music;
      ImageView music = ViewBindings.findChildViewById(rootView, id);
      if (music == null) {
        break missingId;
      }

      id = R.id.tv_sound;
      TextView tvSound = ViewBindings.findChildViewById(rootView, id);
      if (tvSound == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new ItemSoundBinding((RelativeLayout) rootView, music, tvSound);
    }
    // getResourceName gives the ID's package:type/name string for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
