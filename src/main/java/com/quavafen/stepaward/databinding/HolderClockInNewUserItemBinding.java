/*
 * Binds a holder layout rooted in a ConstraintLayout to a BLImageView and a title TextView. bind
 * finds iv_img, then tv_title, in an inflated view and builds the binding when both exist.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.quavafen.stepaward.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLImageView;
import com.quavafen.stepaward.R;
import com.obraren.step_obraren.StringDecoder;

public final class HolderClockInNewUserItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLImageView ivImg;

  @NonNull
  public final TextView tvTitle;

  private HolderClockInNewUserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLImageView ivImg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The argument must be the ConstraintLayout root of the item layout, since it is cast to that
   * type after the lookups succeed.
   */
  @NonNull
  public static HolderClockInNewUserItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_img;
      BLImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HolderClockInNewUserItemBinding((ConstraintLayout) rootView, ivImg, tvTitle);
    }
    // Reached only through a break, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
                    .concat(missingId));
  }
}
