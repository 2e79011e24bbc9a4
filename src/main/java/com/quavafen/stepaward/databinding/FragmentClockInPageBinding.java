/*
 * Binds the views of the clock-in page layout, whose root is a NestedScrollView, to typed fields
 * so callers skip repeated lookups. Either inflate overload inflates the layout and hands its root
 * to bind. bind looks up seven child views by id in a fixed order and builds the binding only when
 * every one is found. The first id that finds nothing ends the lookups and becomes a
 * NullPointerException naming that resource.
 */
package com.quavafen.stepaward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.quavafen.stepaward.R;
import com.obraren.step_obraren.StringDecoder;

/**
 * Instances come only from bind, directly or through inflate, since the constructor is private and
 * every field is final.
 */
public final class FragmentClockInPageBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BLLinearLayout clClockInDone;

  @NonNull
  public final BLLinearLayout llClockIn;

  @NonNull
  public final LinearLayout llEmptyDone;

  @NonNull
  public final LinearLayout llEmptyUndo;

  @NonNull
  public final RecyclerView recyclerViewDone;

  @NonNull
  public final RecyclerView recyclerViewUndo;

  @NonNull
  public final BLTextView tvAddTarget;

  private FragmentClockInPageBinding(@NonNull NestedScrollView rootView,
      @NonNull BLLinearLayout clClockInDone, @NonNull BLLinearLayout llClockIn,
      @NonNull LinearLayout llEmptyDone, @NonNull LinearLayout llEmptyUndo,
      @NonNull RecyclerView recyclerViewDone, @NonNull RecyclerView recyclerViewUndo,
      @NonNull BLTextView tvAddTarget) {
    this.rootView = rootView;
    this.clClockInDone = clClockInDone;
    this.llClockIn = llClockIn;
    this.llEmptyDone = llEmptyDone;
    this.llEmptyUndo = llEmptyUndo;
    this.recyclerViewDone = recyclerViewDone;
    this.recyclerViewUndo = recyclerViewUndo;
    this.tvAddTarget = tvAddTarget;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClockInPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view stays detached, and the inflater has no parent to build the root's
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClockInPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attach set it would return the parent
    // instead of the layout root that bind must search and cast. Passing parent still lets it
    // build layout params, and the view is then added by hand below.
    View root = inflater.inflate(R.layout.fragment_clock_in_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClockInPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cl_clock_in_done;
      BLLinearLayout clClockInDone = rootView.findViewById(id);
      if (clClockInDone == null) {
        break missingId;
      }

      id = R.id.ll_clock_in;
      BLLinearLayout llClockIn = rootView.findViewById(id);
      if (llClockIn == null) {
        break missingId;
      }

      id = R.id.ll_empty_done;
      LinearLayout llEmptyDone = rootView.findViewById(id);
      if (llEmptyDone == null) {
        break missingId;
      }

      id = R.id.ll_empty_undo;
      LinearLayout llEmptyUndo = rootView.findViewById(id);
      if (llEmptyUndo == null) {
        break missingId;
      }

      id = R.id.recycler_view_done;
      RecyclerView recyclerViewDone = rootView.findViewById(id);
      if (recyclerViewDone == null) {
        break missingId;
      }

      id = R.id.recycler_view_undo;
      RecyclerView recyclerViewUndo = rootView.findViewById(id);
      if (recyclerViewUndo == null) {
        break missingId;
      }

      id = R.id.tv_add_target;
      BLTextView tvAddTarget = rootView.findViewById(id);
      if (tvAddTarget == null) {
        break missingId;
      }

      // The cast holds because the layout's root is a NestedScrollView; a root of another type
      // would throw ClassCastException here.
      return new FragmentClockInPageBinding((NestedScrollView) rootView, clClockInDone, llClockIn,
          llEmptyDone, llEmptyUndo, recyclerViewDone, recyclerViewUndo, tvAddTarget);
    }
    // Reached only after a break, with id still holding the first missing view. For example, if
    // ll_empty_done is absent, the two earlier lookups succeed and the name resolves to something
    // like com.quavafen.stepaward:id/ll_empty_done.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by that resource name.
    throw new NullPointerException(StringDecoder.decode("")
                    .concat(missingId));
  }
}
