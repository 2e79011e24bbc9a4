/*
 * Binds the clock-in home layout, rooted in a ConstraintLayout, to four typed fields: a status bar
 * view, a LinearLayout, a TextView and a ViewPager2. inflate builds the view tree and passes its
 * root to bind. bind checks the ids in declaration order and returns a binding only when all four
 * are present. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.quavafen.stepaward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.quavafen.stepaward.R;
import com.quavafen.stepaward.base.view.FakeStatusBar;
import com.obraren.step_obraren.StringDecoder;

public final class FragmentClockinHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FakeStatusBar fakeStatusBar;

  @NonNull
  public final LinearLayout llWeek;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentClockinHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FakeStatusBar fakeStatusBar, @NonNull LinearLayout llWeek,
      @NonNull TextView tvTarget, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.fakeStatusBar = fakeStatusBar;
    this.llWeek = llWeek;
    this.tvTarget = tvTarget;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClockinHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClockinHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so the view passed on is the layout itself, not
    // the parent group, which bind would otherwise search and cast.
    View root = inflater.inflate(R.layout.fragment_clockin_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClockinHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups stop at the first null, so a layout missing both fake_status_bar and view_pager
      // reports only fake_status_bar.
      id = R.id.fake_status_bar;
      FakeStatusBar fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.ll_week;
      LinearLayout llWeek = rootView.findViewById(id);
      if (llWeek == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = rootView.findViewById(id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // bind expects the layout root itself; passing a view of any other type fails this cast with
      // ClassCastException.
      return new FragmentClockinHomeBinding((ConstraintLayout) rootView, fakeStatusBar, llWeek,
          tvTarget, viewPager);
    }
    // Resolves the numeric id to its full resource name for the message, so the error shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
                    .concat(missingId));
  }
}
