/*
 * Wraps the layout_center_smart layout and exposes only its RelativeLayout root, since no child
 * views are bound. inflate creates the layout and passes the root to bind, which checks only that
 * the view is non-null and then casts it.
 */
package com.smart.ghostfinder.ghostdetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.smart.ghostfinder.ghostdetector.R;

public final class LayoutCenterSmartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutCenterSmartBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCenterSmartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCenterSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_center_smart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCenterSmartBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root is the only case reported here. The check runs
    // even though the parameter is annotated NonNull, because that annotation is not enforced at
    // run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class makes this cast throw ClassCastException.
    return new LayoutCenterSmartBinding((RelativeLayout) rootView);
  }
}
