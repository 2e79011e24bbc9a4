/*
 * Binds an inflated plan row, with a LinearLayout root, to its avatar image, nested RecyclerView
 * and two text views. bind finds the four children by id, one after another. It stops at the first
 * absent one and throws a NullPointerException with that id's resource name; when all four exist
 * it builds the binding.
 */
package com.obraren.variant_bigdrink.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obraren.variant_bigdrink.R;

public final class HolderBigdrinkPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RecyclerView rvPlanSmall;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvState;

  /**
   * Only reachable through bind, which has already checked every argument for null.
   */
  private HolderBigdrinkPlanBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar, @NonNull RecyclerView rvPlanSmall, @NonNull TextView tvPlanName, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rvPlanSmall = rvPlanSmall;
    this.tvPlanName = tvPlanName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderBigdrinkPlanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rv_plan_small;
      RecyclerView rvPlanSmall = rootView.findViewById(id);
      if (rvPlanSmall == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      TextView tvPlanName = rootView.findViewById(id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so bind must get the root of a layout whose top view is a
      // LinearLayout.
      return new HolderBigdrinkPlanBinding((LinearLayout) rootView, ivAvatar, rvPlanSmall, tvPlanName, tvState);
    }
    // Example: a layout that lacks rv_plan_small fails here with that name, and tv_plan_name and
    // tv_state are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
