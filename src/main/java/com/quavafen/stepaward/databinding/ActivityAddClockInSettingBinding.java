/*
 * Gives typed access to the views of the activity_add_clock_in_setting layout: a ConstraintLayout
 * root, a BLConstraintLayout, seven day text views, the status bar, the arrow, back, image and
 * repeat-switch images, a LinearLayout, and several text views including a confirm button. inflate
 * creates the layout detached, optionally adds it to the parent, and then passes it to bind. bind
 * resolves twenty-two ids in a fixed order. It either returns a binding whose fields are all
 * non-null or throws a NullPointerException naming the first id it could not find. The binding
 * holds no other state.
 */
package com.quavafen.stepaward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.quavafen.stepaward.R;
import com.quavafen.stepaward.base.view.FakeStatusBar;
import com.obraren.step_obraren.StringDecoder;

public final class ActivityAddClockInSettingBinding implements ViewBinding {
    /**
     * The view passed to bind, kept as the ConstraintLayout that getRoot returns; every public
     * field below was found inside it.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final BLConstraintLayout clLayout;

    /**
     * day1 to day7 are looked up in numeric order, ahead of every field after them, so a missing
     * day view is reported before any later one.
     */
    @NonNull
    public final BLTextView day1;

    @NonNull
    public final BLTextView day2;

    @NonNull
    public final BLTextView day3;

    @NonNull
    public final BLTextView day4;

    @NonNull
    public final BLTextView day5;

    @NonNull
    public final BLTextView day6;

    @NonNull
    public final BLTextView day7;

    @NonNull
    public final FakeStatusBar fakeStatusBar;

    /**
     * ivArrow and ivArrow2 map to the separate ids iv_arrow and iv_arrow2, and both must exist for
     * bind to succeed.
     */
    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivArrow2;

    @NonNull
    public final ImageView ivBack;

    /**
     * ivImg and ivRepeatSwitch are BLImageView, so the views under those ids must be that class or
     * a subclass, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final BLImageView ivImg;

    @NonNull
    public final BLImageView ivRepeatSwitch;

    @NonNull
    public final LinearLayout llDays;

    @NonNull
    public final TextView tvClockTime;

    @NonNull
    public final TextView tvClockTimeDesc;

    @NonNull
    public final BLTextView tvConfirmBtn;

    @NonNull
    public final TextView tvRepeatDesc;

    @NonNull
    public final TextView tvStartDay;

    @NonNull
    public final TextView tvStartTimeDesc;

    @NonNull
    public final TextView tvTitle;

    private ActivityAddClockInSettingBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull BLConstraintLayout clLayout,
            @NonNull BLTextView day1,
            @NonNull BLTextView day2,
            @NonNull BLTextView day3,
            @NonNull BLTextView day4,
            @NonNull BLTextView day5,
            @NonNull BLTextView day6,
            @NonNull BLTextView day7,
            @NonNull FakeStatusBar fakeStatusBar,
            @NonNull ImageView ivArrow,
            @NonNull ImageView ivArrow2,
            @NonNull ImageView ivBack,
            @NonNull BLImageView ivImg,
            @NonNull BLImageView ivRepeatSwitch,
            @NonNull LinearLayout llDays,
            @NonNull TextView tvClockTime,
            @NonNull TextView tvClockTimeDesc,
            @NonNull BLTextView tvConfirmBtn,
            @NonNull TextView tvRepeatDesc,
            @NonNull TextView tvStartDay,
            @NonNull TextView tvStartTimeDesc,
            @NonNull TextView tvTitle) {
        this.rootLayout = rootLayout;
        this.clLayout = clLayout;
        this.day1 = day1;
        this.day2 = day2;
        this.day3 = day3;
        this.day4 = day4;
        this.day5 = day5;
        this.day6 = day6;
        this.day7 = day7;
        this.fakeStatusBar = fakeStatusBar;
        this.ivArrow = ivArrow;
        this.ivArrow2 = ivArrow2;
        this.ivBack = ivBack;
        this.ivImg = ivImg;
        this.ivRepeatSwitch = ivRepeatSwitch;
        this.llDays = llDays;
        this.tvClockTime = tvClockTime;
        this.tvClockTimeDesc = tvClockTimeDesc;
        this.tvConfirmBtn = tvConfirmBtn;
        this.tvRepeatDesc = tvRepeatDesc;
        this.tvStartDay = tvStartDay;
        this.tvStartTimeDesc = tvStartTimeDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityAddClockInSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no parent layout params are generated for the root, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddClockInSettingBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout root itself. When
        // attachToParent is true, the root is added to parent by hand, so parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.activity_add_clock_in_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddClockInSettingBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so when the labeled block is left early it still holds
        // the id that failed.
        int id;
        // Every break leaves this block and reaches the throw below; only finding all twenty-two
        // views reaches the return.
        missingId:
        {
            id = R.id.cl_layout;
            // findViewById infers its type from the variable, so a view of another class under
            // this id throws ClassCastException here rather than returning null.
            BLConstraintLayout clLayout = rootView.findViewById(id);
            if (clLayout == null) {
                break missingId;
            }

            id = R.id.day1;
            BLTextView day1 = rootView.findViewById(id);
            if (day1 == null) {
                break missingId;
            }

            id = R.id.day2;
            BLTextView day2 = rootView.findViewById(id);
            if (day2 == null) {
                break missingId;
            }

            id = R.id.day3;
            BLTextView day3 = rootView.findViewById(id);
            if (day3 == null) {
                break missingId;
            }

            id = R.id.day4;
            BLTextView day4 = rootView.findViewById(id);
            if (day4 == null) {
                break missingId;
            }

            id = R.id.day5;
            BLTextView day5 = rootView.findViewById(id);
            if (day5 == null) {
                break missingId;
            }

            id = R.id.day6;
            BLTextView day6 = rootView.findViewById(id);
            if (day6 == null) {
                break missingId;
            }

            // Example: if both day7 and tv_title are missing, the checks stop at day7 and the
            // message names day7's id; tv_title is never looked up.
            id = R.id.day7;
            BLTextView day7 = rootView.findViewById(id);
            if (day7 == null) {
                break missingId;
            }

            id = R.id.fake_status_bar;
            FakeStatusBar fakeStatusBar = rootView.findViewById(id);
            if (fakeStatusBar == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = rootView.findViewById(id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_arrow2;
            ImageView ivArrow2 = rootView.findViewById(id);
            if (ivArrow2 == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_img;
            BLImageView ivImg = rootView.findViewById(id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.iv_repeat_switch;
            BLImageView ivRepeatSwitch = rootView.findViewById(id);
            if (ivRepeatSwitch == null) {
                break missingId;
            }

            id = R.id.ll_days;
            LinearLayout llDays = rootView.findViewById(id);
            if (llDays == null) {
                break missingId;
            }

            id = R.id.tv_clock_time;
            TextView tvClockTime = rootView.findViewById(id);
            if (tvClockTime == null) {
                break missingId;
            }

            id = R.id.tv_clock_time_desc;
            TextView tvClockTimeDesc = rootView.findViewById(id);
            if (tvClockTimeDesc == null) {
                break missingId;
            }

            id = R.id.tv_confirm_btn;
            BLTextView tvConfirmBtn = rootView.findViewById(id);
            if (tvConfirmBtn == null) {
                break missingId;
            }

            id = R.id.tv_repeat_desc;
            TextView tvRepeatDesc = rootView.findViewById(id);
            if (tvRepeatDesc == null) {
                break missingId;
            }

            id = R.id.tv_start_day;
            TextView tvStartDay = rootView.findViewById(id);
            if (tvStartDay == null) {
                break missingId;
            }

            id = R.id.tv_start_time_desc;
            TextView tvStartTimeDesc = rootView.findViewById(id);
            if (tvStartTimeDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast requires the layout's top view to be a ConstraintLayout. All
            // twenty-three references are passed in the constructor's parameter order.
            return new ActivityAddClockInSettingBinding((ConstraintLayout) rootView, clLayout,
                    day1, day2, day3, day4, day5, day6, day7, fakeStatusBar, ivArrow, ivArrow2,
                    ivBack, ivImg, ivRepeatSwitch, llDays, tvClockTime, tvClockTimeDesc,
                    tvConfirmBtn, tvRepeatDesc, tvStartDay, tvStartTimeDesc, tvTitle);
        }
        // getResourceName returns the full package:type/entry name of the failing id, and the
        // exception message is that name appended to a StringDecoder prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
