// Stand-in for the outside BackgroundLibrary view: a plain ConstraintLayout (the library's XML background attributes are not rebuilt).
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

public class BLConstraintLayout extends androidx.constraintlayout.widget.ConstraintLayout {
    public BLConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
