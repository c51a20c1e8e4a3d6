/*
 * Binds the bottom_text_row_machlu layout, a RelativeLayout that holds a single TextView, so
 * callers reach that view through a field instead of searching for it. The inflate overloads end
 * in bind. With only one lookup, bind uses a plain if in place of the labeled block used for
 * larger layouts.
 */
package com.smart.ghostfinder.ghostdetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.ghostfinder.ghostdetector.R;

public final class BottomTextRowMachluBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvMessageTxt;

    private BottomTextRowMachluBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvMessageTxt) {
        this.rootView = rootView;
        this.tvMessageTxt = tvMessageTxt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomTextRowMachluBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomTextRowMachluBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps root on the layout's own top view; parent only supplies layout params.
        View root = inflater.inflate(R.layout.bottom_text_row_machlu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomTextRowMachluBinding bind(@NonNull View rootView) {
        // id is kept in a variable so that the exception below can still name tv_message_txt when
        // the lookup returns null.
        int id = R.id.tv_message_txt;
        TextView tvMessageTxt = ViewBindings.findChildViewById(rootView, id);
        if (tvMessageTxt != null) {
            // Succeeds only if the layout root is a RelativeLayout; otherwise the cast throws
            // ClassCastException.
            return new BottomTextRowMachluBinding((RelativeLayout) rootView, tvMessageTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
