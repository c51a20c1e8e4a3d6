/*
 * Binds the custlistview_machlu layout. Its RelativeLayout root contains two LinearLayouts,
 * receiverLayout and senderLayout, and four TextViews, receive, receivetime, send and sendtime.
 * Every view is required. bind builds the binding only after all six are found, and both inflate
 * overloads route through it. Nothing here decides which of the views are shown or filled; the
 * binding only exposes them to its holder.
 */
package com.smart.ghostfinder.ghostdetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.ghostfinder.ghostdetector.R;

public final class CustlistviewMachluBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView receive;

    @NonNull
    public final LinearLayout receiverLayout;

    @NonNull
    public final TextView receivetime;

    @NonNull
    public final TextView send;

    @NonNull
    public final LinearLayout senderLayout;

    @NonNull
    public final TextView sendtime;

    /**
     * Private; bind supplies the six views in the order found, and the four TextView parameters
     * must not be reordered, since a swap would still compile.
     */
    private CustlistviewMachluBinding(@NonNull RelativeLayout rootView, @NonNull TextView receive,
            @NonNull LinearLayout receiverLayout, @NonNull TextView receivetime, @NonNull TextView send,
            @NonNull LinearLayout senderLayout, @NonNull TextView sendtime) {
        this.rootView = rootView;
        this.receive = receive;
        this.receiverLayout = receiverLayout;
        this.receivetime = receivetime;
        this.send = send;
        this.senderLayout = senderLayout;
        this.sendtime = sendtime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustlistviewMachluBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustlistviewMachluBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps root on the layout's own top view, which bind casts to
        // RelativeLayout; parent still provides layout params.
        View root = inflater.inflate(R.layout.custlistview_machlu, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustlistviewMachluBinding bind(@NonNull View rootView) {
        int id;
        // A worked case: if senderLayout is missing, receive, receiverLayout, receivetime and send
        // are found first. The lookup for senderLayout then breaks with id set to
        // R.id.senderLayout, so the message names it and sendtime is never checked.
        missingId: {
            id = R.id.receive;
            TextView receive = ViewBindings.findChildViewById(rootView, id);
            if (receive == null) {
                break missingId;
            }

            id = R.id.receiverLayout;
            LinearLayout receiverLayout = ViewBindings.findChildViewById(rootView, id);
            if (receiverLayout == null) {
                break missingId;
            }

            id = R.id.receivetime;
            TextView receivetime = ViewBindings.findChildViewById(rootView, id);
            if (receivetime == null) {
                break missingId;
            }

            id = R.id.send;
            TextView send = ViewBindings.findChildViewById(rootView, id);
            if (send == null) {
                break missingId;
            }

            id = R.id.senderLayout;
            LinearLayout senderLayout = ViewBindings.findChildViewById(rootView, id);
            if (senderLayout == null) {
                break missingId;
            }

            id = R.id.sendtime;
            TextView sendtime = ViewBindings.findChildViewById(rootView, id);
            if (sendtime == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or the cast throws ClassCastException.
            return new CustlistviewMachluBinding((RelativeLayout) rootView, receive, receiverLayout, receivetime,
                    send, senderLayout, sendtime);
        }
        // Reached only through a break; the name is taken from the id set just before the failed
        // lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
