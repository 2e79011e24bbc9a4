/*
 * Holds typed references to the views of the activity_add_clock_in layout: its ConstraintLayout
 * root, the FakeStatusBar, the back ImageView and the RecyclerView. Either inflate overload builds
 * the tree and hands it to bind. bind looks up each child by id and builds an instance only when
 * all three exist; otherwise it throws a NullPointerException naming the missing id.
 */
package com.quavafen.stepaward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavafen.stepaward.R;
import com.quavafen.stepaward.base.view.FakeStatusBar;
import com.obraren.step_obraren.StringDecoder;

public final class ActivityAddClockInBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final FakeStatusBar fakeStatusBar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private, so every instance comes from bind with all views already found.
     */
    private ActivityAddClockInBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull FakeStatusBar fakeStatusBar,
            @NonNull ImageView ivBack,
            @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.fakeStatusBar = fakeStatusBar;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityAddClockInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddClockInBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's own root, not parent.
        // Attaching is done by hand, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_add_clock_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddClockInBinding bind(@NonNull View rootView) {
        // id keeps the last id tried, so after a break the error names the view that was not
        // found.
        int id;
        missingId:
        {
            id = R.id.fake_status_bar;
            FakeStatusBar fakeStatusBar = rootView.findViewById(id);
            if (fakeStatusBar == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new ActivityAddClockInBinding((ConstraintLayout) rootView, fakeStatusBar,
                    ivBack, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
