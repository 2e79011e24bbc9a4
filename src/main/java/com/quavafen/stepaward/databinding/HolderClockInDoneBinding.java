/*
 * Binds the done-state clock-in holder layout, rooted in a ConstraintLayout, to an ImageView, a
 * LinearLayout and three TextViews. bind looks up iv_img, tv_clock_in, tv_day, tv_time and
 * tv_title in that order on an inflated view. It returns a binding only when all five exist. The
 * first null lookup ends the search and is reported by resource name in a NullPointerException.
 */
package com.quavafen.stepaward.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavafen.stepaward.R;
import com.obraren.step_obraren.StringDecoder;

public final class HolderClockInDoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * Holds a LinearLayout, so the layout must declare tv_clock_in as a LinearLayout or a subclass
   * of it.
   */
  @NonNull
  public final LinearLayout tvClockIn;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private HolderClockInDoneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout tvClockIn, @NonNull TextView tvDay, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvClockIn = tvClockIn;
    this.tvDay = tvDay;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderClockInDoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_clock_in;
      // The found view is cast to LinearLayout on assignment, so a view of the wrong type throws
      // ClassCastException here instead of reaching the null check.
      LinearLayout tvClockIn = rootView.findViewById(id);
      if (tvClockIn == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HolderClockInDoneBinding((ConstraintLayout) rootView, ivImg, tvClockIn, tvDay,
          tvTime, tvTitle);
    }
    // id is the first missing view, e.g. tv_day when iv_img and tv_clock_in exist but tv_day does
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
                    .concat(missingId));
  }
}
