/*
 * Binds an already inflated bottle row to typed references for its root FrameLayout and four child
 * views. bind looks the children up by id in a fixed order and returns a new binding only when all
 * of them are found. Otherwise it throws a NullPointerException that names the first missing id.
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

public final class HolderBigdrinkBottleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutBottle;

  @NonNull
  public final ImageView ivBottle;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvNum;

  /**
   * Private, so bind is the only way to get an instance.
   */
  private HolderBigdrinkBottleBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutBottle, @NonNull ImageView ivBottle, @NonNull LinearLayout layoutContent, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.layoutBottle = layoutBottle;
    this.ivBottle = ivBottle;
    this.layoutContent = layoutContent;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderBigdrinkBottleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.layout_bottle;
      // findViewById searches rootView and all its descendants.
      FrameLayout layoutBottle = rootView.findViewById(id);
      if (layoutBottle == null) {
        break missingId;
      }

      id = R.id.iv_bottle;
      ImageView ivBottle = rootView.findViewById(id);
      if (ivBottle == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout; any other view type fails here with a
      // ClassCastException.
      return new HolderBigdrinkBottleBinding((FrameLayout) rootView, layoutBottle, ivBottle, layoutContent, tvNum);
    }
    // Turns the int id into its full resource name. For example, if iv_bottle is absent the
    // message names it, even when tv_num is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
