/*
 * Implements ViewBinding by returning its BLConstraintLayout field from getRoot, typed as that
 * layout so callers need no cast.
 */
package com.quavafen.stepaward.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLConstraintLayout;

public final class DialogClockInFailBinding implements ViewBinding {
    @NonNull
    private BLConstraintLayout rootLayout;

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootLayout;
    }
}
