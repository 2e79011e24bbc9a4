/*
 * Binds an inflated plan avatar row, with a LinearLayout root, to its avatar image and plan name
 * text. bind checks avatar and then plan_name, and throws a NullPointerException carrying the
 * resource name of the first one that is absent.
 */
package com.obraren.variant_bigdrink.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obraren.variant_bigdrink.R;

public final class HolderBigdrinkUserGuideAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView planName;

  /**
   * Private; bind is the only caller and has already null-checked both views.
   */
  private HolderBigdrinkUserGuideAvatarBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar, @NonNull TextView planName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.planName = planName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderBigdrinkUserGuideAvatarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.plan_name;
      TextView planName = rootView.findViewById(id);
      if (planName == null) {
        break missingId;
      }

      // Fails with a ClassCastException when the root is not a LinearLayout.
      return new HolderBigdrinkUserGuideAvatarBinding((LinearLayout) rootView, avatar, planName);
    }
    // If both views are missing, only avatar is reported, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
