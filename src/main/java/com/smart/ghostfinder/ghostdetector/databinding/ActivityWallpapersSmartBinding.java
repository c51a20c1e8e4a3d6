/*
 * Holds typed references to the RelativeLayout root of the activity_wallpapers_smart layout and to
 * its ImageView, LinearLayout and RecyclerView children. The inflate overloads create the view
 * tree and pass it to bind. bind resolves the three children in a fixed order and only then calls
 * the private constructor. A root lacking any child throws rather than producing a partly filled
 * binding.
 */
package com.smart.ghostfinder.ghostdetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.ghostfinder.ghostdetector.R;

public final class ActivityWallpapersSmartBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llActionBar;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivityWallpapersSmartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull LinearLayout llActionBar, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llActionBar = llActionBar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWallpapersSmartBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWallpapersSmartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps root on the layout's own top view rather than
        // on parent, which bind relies on for its lookups and its cast.
        View root = inflater.inflate(R.layout.activity_wallpapers_smart, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWallpapersSmartBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in the order iv_back, ll_actionBar, recycler_view. If both ll_actionBar
            // and recycler_view were absent, only ll_actionBar would be reported, because the
            // block exits at the first null.
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_actionBar;
            LinearLayout llActionBar = ViewBindings.findChildViewById(rootView, id);
            if (llActionBar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout for this cast to succeed.
            return new ActivityWallpapersSmartBinding((RelativeLayout) rootView, ivBack, llActionBar, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
