/*
 * Exposes a FrameLayout root through the ViewBinding interface, with no child view fields and no
 * inflate or bind factory.
 */
package com.quavafen.stepaward.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutEmptyNullBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
