/*
 * Binds the endcall_after_machlu layout, whose root is a LinearLayout. Its typed fields hold an
 * ImageView, a LinearLayout named inc, a TextView named incs and a CardView named view2. Both
 * inflate overloads produce the tree and pass it to bind. bind verifies all four children before
 * constructing, so a binding never exists with a missing view.
 */
package com.smart.ghostfinder.ghostdetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.ghostfinder.ghostdetector.R;

public final class EndcallAfterMachluBinding implements ViewBinding {
    /**
     * Declared as LinearLayout because bind casts the layout root to that type, and getRoot
     * returns it with that type rather than as a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgCallerEndScreen;

    @NonNull
    public final LinearLayout inc;

    @NonNull
    public final TextView incs;

    /**
     * CardView comes from androidx.cardview, so the view2 element in the layout must be that class
     * or a subclass for the typed lookup to succeed.
     */
    @NonNull
    public final CardView view2;

    private EndcallAfterMachluBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCallerEndScreen,
            @NonNull LinearLayout inc, @NonNull TextView incs, @NonNull CardView view2) {
        this.rootView = rootView;
        this.imgCallerEndScreen = imgCallerEndScreen;
        this.inc = inc;
        this.incs = incs;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EndcallAfterMachluBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EndcallAfterMachluBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps root on the LinearLayout itself; with true, inflate would return parent, and
        // the cast in bind would break.
        View root = inflater.inflate(R.layout.endcall_after_machlu, parent, false);
        // A true attachToParent needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EndcallAfterMachluBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup. If incs were absent, id would still be R.id.incs when the
        // block exits, and the view2 lookup would be skipped.
        missingId: {
            id = R.id.img_caller_end_screen;
            ImageView imgCallerEndScreen = ViewBindings.findChildViewById(rootView, id);
            if (imgCallerEndScreen == null) {
                break missingId;
            }

            id = R.id.inc;
            LinearLayout inc = ViewBindings.findChildViewById(rootView, id);
            if (inc == null) {
                break missingId;
            }

            id = R.id.incs;
            TextView incs = ViewBindings.findChildViewById(rootView, id);
            if (incs == null) {
                break missingId;
            }

            id = R.id.view2;
            CardView view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // Requires the layout root to be a LinearLayout, or ClassCastException is thrown.
            return new EndcallAfterMachluBinding((LinearLayout) rootView, imgCallerEndScreen, inc, incs, view2);
        }
        // Converts the remembered id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
