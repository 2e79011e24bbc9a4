/*
 * Binds a holder layout rooted in a ConstraintLayout that holds a nested RecyclerView and a title
 * TextView. bind looks up recycler_view, then tv_title, in the given view and returns a binding
 * only if both exist. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.quavafen.stepaward.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavafen.stepaward.R;
import com.obraren.step_obraren.StringDecoder;

public final class HolderClockInAddBigItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private HolderClockInAddBigItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no inflate overload here, callers inflate the layout themselves and pass its root in.
   */
  @NonNull
  public static HolderClockInAddBigItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // If recycler_view is missing, tv_title is never looked up and the error names
      // recycler_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HolderClockInAddBigItemBinding((ConstraintLayout) rootView, recyclerView,
          tvTitle);
    }
    // id still holds the lookup that failed, turned into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
                    .concat(missingId));
  }
}
