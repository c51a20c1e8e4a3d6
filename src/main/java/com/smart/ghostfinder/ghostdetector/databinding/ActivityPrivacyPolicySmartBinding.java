/*
 * Inflates or wraps the privacy-policy layout and hands back typed references to its accept
 * button, toolbar row, scroll view and info text. Both inflate overloads end in bind. Bind looks
 * up each required child by id in a fixed order and either builds the holder or throws, naming the
 * first absent view. So any binding this class returns has every field set.
 */
package com.smart.ghostfinder.ghostdetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.ghostfinder.ghostdetector.R;

public final class ActivityPrivacyPolicySmartBinding implements ViewBinding {
  /**
   * Top of the inflated tree. Bind casts the view it receives to RelativeLayout, so a layout whose
   * root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAcceptnew;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final ScrollView scrollEnd;

  @NonNull
  public final TextView tvInfo;

  private ActivityPrivacyPolicySmartBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAcceptnew, @NonNull LinearLayout llToolbar, @NonNull ScrollView scrollEnd,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnAcceptnew = btnAcceptnew;
    this.llToolbar = llToolbar;
    this.scrollEnd = scrollEnd;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicySmartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes get no params from a container, and the
    // view stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicySmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built against it. Attaching always
    // happens separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_privacy_policy_smart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicySmartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_acceptnew;
      Button btnAcceptnew = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptnew == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.scrollEnd;
      ScrollView scrollEnd = ViewBindings.findChildViewById(rootView, id);
      if (scrollEnd == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new ActivityPrivacyPolicySmartBinding((RelativeLayout) rootView, btnAcceptnew,
          llToolbar, scrollEnd, tvInfo);
    }
    // This is reached only through a break, so id still holds the view that was not found. For
    // example, if the button exists but ll_toolbar is absent, the message ends with the resource
    // name of ll_toolbar, in the form package:id/ll_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
