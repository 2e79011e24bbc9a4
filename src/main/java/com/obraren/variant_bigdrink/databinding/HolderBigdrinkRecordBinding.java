/*
 * Binds an inflated record row, rooted in a FrameLayout, to its bottle image, record layout and
 * title text. bind looks up iv_bottle, layout_record and tv_title in that order. It either returns
 * a complete binding or throws a NullPointerException naming the first id it could not find.
 */
package com.obraren.variant_bigdrink.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obraren.variant_bigdrink.R;

public final class HolderBigdrinkRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBottle;

  @NonNull
  public final LinearLayout layoutRecord;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind makes sure every view passed in is non-null.
   */
  private HolderBigdrinkRecordBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBottle, @NonNull LinearLayout layoutRecord, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBottle = ivBottle;
    this.layoutRecord = layoutRecord;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderBigdrinkRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_bottle;
      // findViewById also matches rootView itself, not only its children.
      ImageView ivBottle = rootView.findViewById(id);
      if (ivBottle == null) {
        break missingId;
      }

      id = R.id.layout_record;
      LinearLayout layoutRecord = rootView.findViewById(id);
      if (layoutRecord == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other view type fails with a ClassCastException.
      return new HolderBigdrinkRecordBinding((FrameLayout) rootView, ivBottle, layoutRecord, tvTitle);
    }
    // For example, a row without layout_record reports that name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
