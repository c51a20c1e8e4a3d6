/*
 * Gives typed access to the attend_frag_smart layout, which has a RelativeLayout root and eight
 * children. The children are a TextView, a Chronometer, three ImageViews, two LinearLayouts and a
 * nested RelativeLayout. Callers inflate through either overload or call bind on an existing root.
 * bind finds every child by id in declaration order, stops at the first absent one, and reports it
 * by resource name. Because construction happens only after all eight lookups succeed, no field of
 * a returned binding is ever null. The binding keeps the views and nothing else; timing and click
 * behaviour belong to whoever holds it.
 */
package com.smart.ghostfinder.ghostdetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.ghostfinder.ghostdetector.R;

public final class AttendFragSmartBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView callerNameInside;

    /**
     * Typed as Chronometer, so holders can call its timer methods such as setBase, start and stop
     * without a cast.
     */
    @NonNull
    public final Chronometer chronometer1;

    @NonNull
    public final ImageView endCallInside;

    @NonNull
    public final LinearLayout gg;

    @NonNull
    public final ImageView imgCallerInside;

    @NonNull
    public final LinearLayout linBotom;

    @NonNull
    public final RelativeLayout relCaller;

    @NonNull
    public final ImageView speakers;

    /**
     * Reached only from bind; the argument order must match the lookups there, because several
     * parameters share a type and a swap would still compile.
     */
    private AttendFragSmartBinding(@NonNull RelativeLayout rootView, @NonNull TextView callerNameInside,
            @NonNull Chronometer chronometer1, @NonNull ImageView endCallInside, @NonNull LinearLayout gg,
            @NonNull ImageView imgCallerInside, @NonNull LinearLayout linBotom,
            @NonNull RelativeLayout relCaller, @NonNull ImageView speakers) {
        this.rootView = rootView;
        this.callerNameInside = callerNameInside;
        this.chronometer1 = chronometer1;
        this.endCallInside = endCallInside;
        this.gg = gg;
        this.imgCallerInside = imgCallerInside;
        this.linBotom = linBotom;
        this.relCaller = relCaller;
        this.speakers = speakers;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AttendFragSmartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AttendFragSmartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps root on the layout's own RelativeLayout; attaching here would make inflate
        // return parent, which bind would then search and cast.
        View root = inflater.inflate(R.layout.attend_frag_smart, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AttendFragSmartBinding bind(@NonNull View rootView) {
        int id;
        // If, say, gg were missing, callerNameInside, chronometer1 and endCallInside would already
        // be found, the block would break with id set to R.id.gg, and the last three lookups would
        // be skipped.
        missingId: {
            id = R.id.caller_name_inside;
            TextView callerNameInside = ViewBindings.findChildViewById(rootView, id);
            if (callerNameInside == null) {
                break missingId;
            }

            id = R.id.chronometer1;
            Chronometer chronometer1 = ViewBindings.findChildViewById(rootView, id);
            if (chronometer1 == null) {
                break missingId;
            }

            // The resource id is spelled exactly as in the layout; renaming it there means
            // changing R.id.endCallInside here as well.
            id = R.id.endCallInside;
            ImageView endCallInside = ViewBindings.findChildViewById(rootView, id);
            if (endCallInside == null) {
                break missingId;
            }

            id = R.id.gg;
            LinearLayout gg = ViewBindings.findChildViewById(rootView, id);
            if (gg == null) {
                break missingId;
            }

            id = R.id.img_caller_inside;
            ImageView imgCallerInside = ViewBindings.findChildViewById(rootView, id);
            if (imgCallerInside == null) {
                break missingId;
            }

            id = R.id.lin_botom;
            LinearLayout linBotom = ViewBindings.findChildViewById(rootView, id);
            if (linBotom == null) {
                break missingId;
            }

            id = R.id.rel_caller;
            RelativeLayout relCaller = ViewBindings.findChildViewById(rootView, id);
            if (relCaller == null) {
                break missingId;
            }

            id = R.id.speakers;
            ImageView speakers = ViewBindings.findChildViewById(rootView, id);
            if (speakers == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other type throws ClassCastException.
            return new AttendFragSmartBinding((RelativeLayout) rootView, callerNameInside, chronometer1,
                    endCallInside, gg, imgCallerInside, linBotom, relCaller, speakers);
        }
        // Turns the remembered id into package:type/name text so the failing view can be found in
        // the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
