/*
 * Binds the activity_user_guide_clock_in layout to typed fields: its ConstraintLayout root, a
 * description TextView, a title LinearLayout, a RecyclerView, a confirm BLTextView and three
 * selection TextViews. inflate builds the layout without attaching it, adds it to parent when
 * asked, and calls bind. bind looks up the seven ids in declaration order and returns a fully
 * populated binding or throws a NullPointerException naming the first missing one.
 */
package com.quavafen.stepaward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.quavafen.stepaward.R;
import com.obraren.step_obraren.StringDecoder;

public final class ActivityUserGuideClockInBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final TextView desc;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final BLTextView tvConfirmBtn;

    @NonNull
    public final TextView tvSelect;

    @NonNull
    public final TextView tvSelected;

    @NonNull
    public final TextView tvSelectedNum;

    /**
     * Private, so every instance passes through bind's null checks.
     */
    private ActivityUserGuideClockInBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView desc,
            @NonNull LinearLayout llTitle,
            @NonNull RecyclerView recyclerView,
            @NonNull BLTextView tvConfirmBtn,
            @NonNull TextView tvSelect,
            @NonNull TextView tvSelected,
            @NonNull TextView tvSelectedNum) {
        this.rootLayout = rootLayout;
        this.desc = desc;
        this.llTitle = llTitle;
        this.recyclerView = recyclerView;
        this.tvConfirmBtn = tvConfirmBtn;
        this.tvSelect = tvSelect;
        this.tvSelected = tvSelected;
        this.tvSelectedNum = tvSelectedNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityUserGuideClockInBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root gets no parent layout params and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserGuideClockInBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Returns the layout's own root because attachToRoot is false. Attaching is then done
        // explicitly, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_user_guide_clock_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserGuideClockInBinding bind(@NonNull View rootView) {
        // Holds the id being checked, so the thrown message names exactly the view that was
        // missing.
        int id;
        missingId:
        {
            id = R.id.desc;
            TextView desc = rootView.findViewById(id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = rootView.findViewById(id);
            if (llTitle == null) {
                break missingId;
            }

            // Example: if recycler_view is absent, desc and ll_title have already been found, the
            // break skips the rest, and the message ends with recycler_view's full resource name.
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_confirm_btn;
            BLTextView tvConfirmBtn = rootView.findViewById(id);
            if (tvConfirmBtn == null) {
                break missingId;
            }

            id = R.id.tv_select;
            TextView tvSelect = rootView.findViewById(id);
            if (tvSelect == null) {
                break missingId;
            }

            id = R.id.tv_selected;
            TextView tvSelected = rootView.findViewById(id);
            if (tvSelected == null) {
                break missingId;
            }

            id = R.id.tv_selected_num;
            TextView tvSelectedNum = rootView.findViewById(id);
            if (tvSelectedNum == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ActivityUserGuideClockInBinding((ConstraintLayout) rootView, desc, llTitle,
                    recyclerView, tvConfirmBtn, tvSelect, tvSelected, tvSelectedNum);
        }
        // The message is the StringDecoder prefix followed by the package:type/entry resource name
        // of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
