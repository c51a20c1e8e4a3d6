/*
 * Binds the filter_dialog_smart layout's seven required children, six CardView and one ImageView,
 * to final fields so callers reach them without repeated lookups. Both inflate overloads inflate
 * the layout and pass its root to bind. bind finds each child by ID in a fixed order and calls the
 * private constructor only after every lookup succeeds, so an instance always holds all seven
 * views. The root must be a RelativeLayout, and a missing child makes bind throw rather than
 * return a partial binding.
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

public final class FilterDialogSmartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvFilter1;

  @NonNull
  public final CardView cvFilter2;

  @NonNull
  public final CardView cvFilter3;

  @NonNull
  public final CardView cvFilter4;

  @NonNull
  public final CardView cvFilter5;

  @NonNull
  public final CardView cvFilter6;

  @NonNull
  public final ImageView ivFilter1;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private FilterDialogSmartBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvFilter1,
      @NonNull CardView cvFilter2, @NonNull CardView cvFilter3, @NonNull CardView cvFilter4,
      @NonNull CardView cvFilter5, @NonNull CardView cvFilter6, @NonNull ImageView ivFilter1) {
    this.rootView = rootView;
    this.cvFilter1 = cvFilter1;
    this.cvFilter2 = cvFilter2;
    this.cvFilter3 = cvFilter3;
    this.cvFilter4 = cvFilter4;
    this.cvFilter5 = cvFilter5;
    this.cvFilter6 = cvFilter6;
    this.ivFilter1 = ivFilter1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDialogSmartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDialogSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, and the addView below does the attaching. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.filter_dialog_smart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDialogSmartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each lookup, so when a lookup returns null and the block is left,
      // id still holds the ID that failed. For example, if cv_filter_1 to cv_filter_3 are found
      // but cv_filter_4 is not, the message names cv_filter_4, and cv_filter_5, cv_filter_6 and
      // iv_filter_1 are never searched.
      id = R.id.cv_filter_1;
      CardView cvFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (cvFilter1 == null) {
        break missingId;
      }

      id = R.id.cv_filter_2;
      CardView cvFilter2 = ViewBindings.findChildViewById(rootView, id);
      if (cvFilter2 == null) {
        break missingId;
      }

      id = R.id.cv_filter_3;
      CardView cvFilter3 = ViewBindings.findChildViewById(rootView, id);
      if (cvFilter3 == null) {
        break missingId;
      }

      id = R.id.cv_filter_4;
      CardView cvFilter4 = ViewBindings.findChildViewById(rootView, id);
      if (cvFilter4 == null) {
        break missingId;
      }

      id = R.id.cv_filter_5;
      CardView cvFilter5 = ViewBindings.findChildViewById(rootView, id);
      if (cvFilter5 == null) {
        break missingId;
      }

      id = R.id.cv_filter_6;
      CardView cvFilter6 = ViewBindings.findChildViewById(rootView, id);
      if (cvFilter6 == null) {
        break missingId;
      }

      id = R.id.iv_filter_1;
      ImageView ivFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new FilterDialogSmartBinding((RelativeLayout) rootView, cvFilter1, cvFilter2, cvFilter3,
          cvFilter4, cvFilter5, cvFilter6, ivFilter1);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
