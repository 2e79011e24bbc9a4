/*
 * Binds a holder layout rooted in a ConstraintLayout to two BLTextViews, tv_day and tv_week. bind
 * finds both in an inflated view and returns a binding. Otherwise it throws a NullPointerException
 * naming tv_day if that lookup fails, and tv_week if only tv_week is missing.
 */
package com.quavafen.stepaward.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.quavafen.stepaward.R;
import com.obraren.step_obraren.StringDecoder;

public final class HolderWeekBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView tvDay;

  @NonNull
  public final BLTextView tvWeek;

  private HolderWeekBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView tvDay,
      @NonNull BLTextView tvWeek) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No inflate overload exists, so the caller supplies the inflated root, which is cast to
   * ConstraintLayout once both views are found.
   */
  @NonNull
  public static HolderWeekBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_day;
      BLTextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_week;
      BLTextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      return new HolderWeekBinding((ConstraintLayout) rootView, tvDay, tvWeek);
    }
    // The id left from the failed lookup becomes a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
                    .concat(missingId));
  }
}
