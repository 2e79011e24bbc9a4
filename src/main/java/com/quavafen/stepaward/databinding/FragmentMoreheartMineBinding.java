/*
 * Exposes a ConstraintLayout root through the ViewBinding interface, with no child view fields and
 * no inflate or bind factory.
 */
package com.quavafen.stepaward.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentMoreheartMineBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
