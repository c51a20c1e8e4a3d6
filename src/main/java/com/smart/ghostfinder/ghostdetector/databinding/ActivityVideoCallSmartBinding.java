/*
 * Wraps the activity_video_call_smart view tree in one object with typed references to its
 * RelativeLayout root and six child views. Callers either inflate the layout through one of the
 * two inflate methods or pass an already inflated root to bind. Both routes end in bind, which
 * looks up every child by id before the private constructor runs. A binding is therefore only
 * built when all six views exist, so its fields can be read without null checks; a layout lacking
 * any of them fails with an exception at bind time instead.
 */
package com.smart.ghostfinder.ghostdetector.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.ghostfinder.ghostdetector.R;

public final class ActivityVideoCallSmartBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCallEnd;

    @NonNull
    public final RelativeLayout rlAfter;

    @NonNull
    public final RelativeLayout rlBefore;

    @NonNull
    public final TextureView texture;

    @NonNull
    public final TextView tvCalling;

    @NonNull
    public final VideoView videoView;

    /**
     * Only bind calls this, and only after every argument has been checked for null.
     */
    private ActivityVideoCallSmartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCallEnd,
            @NonNull RelativeLayout rlAfter, @NonNull RelativeLayout rlBefore, @NonNull TextureView texture,
            @NonNull TextView tvCalling, @NonNull VideoView videoView) {
        this.rootView = rootView;
        this.ivCallEnd = ivCallEnd;
        this.rlAfter = rlAfter;
        this.rlBefore = rlBefore;
        this.texture = texture;
        this.tvCalling = tvCalling;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoCallSmartBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root gets no layout params from a container and is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoCallSmartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps root pointing at the layout's own top view; with true,
        // LayoutInflater would return parent instead, and bind would search and cast the wrong
        // view. The parent is still passed so the root receives layout params generated by it.
        View root = inflater.inflate(R.layout.activity_video_call_smart, parent, false);
        // When attachToParent is true, parent must be non-null for this call to succeed.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoCallSmartBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so a break leaves id naming the first view
        // not found. For example, if rl_before is absent, the block exits there, and texture,
        // tv_calling and video_view are never looked up.
        missingId: {
            id = R.id.iv_call_end;
            ImageView ivCallEnd = ViewBindings.findChildViewById(rootView, id);
            if (ivCallEnd == null) {
                break missingId;
            }

            id = R.id.rl_after;
            RelativeLayout rlAfter = ViewBindings.findChildViewById(rootView, id);
            if (rlAfter == null) {
                break missingId;
            }

            id = R.id.rl_before;
            RelativeLayout rlBefore = ViewBindings.findChildViewById(rootView, id);
            if (rlBefore == null) {
                break missingId;
            }

            id = R.id.texture;
            TextureView texture = ViewBindings.findChildViewById(rootView, id);
            if (texture == null) {
                break missingId;
            }

            id = R.id.tv_calling;
            TextView tvCalling = ViewBindings.findChildViewById(rootView, id);
            if (tvCalling == null) {
                break missingId;
            }

            id = R.id.video_view;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new ActivityVideoCallSmartBinding((RelativeLayout) rootView, ivCallEnd, rlAfter, rlBefore, texture,
                    tvCalling, videoView);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
