/*
 * Binds the exit_dialog_smart layout: a RelativeLayout root with a Button named extibar, three
 * TextViews named ext2, tvNo and tvYes, and a nested RelativeLayout named rll. The inflate
 * overloads build the tree and hand it to bind. bind confirms all five children exist before the
 * private constructor stores them, and otherwise throws with the name of the first missing one.
 */
package com.smart.ghostfinder.ghostdetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.ghostfinder.ghostdetector.R;

public final class ExitDialogSmartBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView ext2;

    @NonNull
    public final Button extibar;

    @NonNull
    public final RelativeLayout rll;

    @NonNull
    public final TextView tvNo;

    @NonNull
    public final TextView tvYes;

    /**
     * Private; three parameters are TextViews, so the order used in bind must match this one, or
     * fields would silently hold the wrong views.
     */
    private ExitDialogSmartBinding(@NonNull RelativeLayout rootView, @NonNull TextView ext2, @NonNull Button extibar,
            @NonNull RelativeLayout rll, @NonNull TextView tvNo, @NonNull TextView tvYes) {
        this.rootView = rootView;
        this.ext2 = ext2;
        this.extibar = extibar;
        this.rll = rll;
        this.tvNo = tvNo;
        this.tvYes = tvYes;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExitDialogSmartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExitDialogSmartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false keeps root on the dialog layout's own RelativeLayout,
        // which bind needs for its cast.
        View root = inflater.inflate(R.layout.exit_dialog_smart, parent, false);
        // parent must be non-null if attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExitDialogSmartBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in the order ext2, extibar, rll, tv_no, tv_yes. If tv_no and tv_yes were both
        // missing, only tv_no would appear in the exception.
        missingId: {
            id = R.id.ext2;
            TextView ext2 = ViewBindings.findChildViewById(rootView, id);
            if (ext2 == null) {
                break missingId;
            }

            id = R.id.extibar;
            Button extibar = ViewBindings.findChildViewById(rootView, id);
            if (extibar == null) {
                break missingId;
            }

            id = R.id.rll;
            RelativeLayout rll = ViewBindings.findChildViewById(rootView, id);
            if (rll == null) {
                break missingId;
            }

            id = R.id.tv_no;
            TextView tvNo = ViewBindings.findChildViewById(rootView, id);
            if (tvNo == null) {
                break missingId;
            }

            id = R.id.tv_yes;
            TextView tvYes = ViewBindings.findChildViewById(rootView, id);
            if (tvYes == null) {
                break missingId;
            }

            // Requires the root to be a RelativeLayout; another root type throws
            // ClassCastException.
            return new ExitDialogSmartBinding((RelativeLayout) rootView, ext2, extibar, rll, tvNo, tvYes);
        }
        // getResourceName gives the package:type/name text for the id left by the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
