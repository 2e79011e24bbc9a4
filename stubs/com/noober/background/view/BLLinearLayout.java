// Stand-in for the outside BackgroundLibrary view: a plain LinearLayout (the library's XML background attributes are not rebuilt).
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

public class BLLinearLayout extends android.widget.LinearLayout {
    public BLLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
