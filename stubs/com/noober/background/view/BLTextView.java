// Stand-in for the outside BackgroundLibrary view: a plain TextView (the library's XML background attributes are not rebuilt).
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

public class BLTextView extends android.widget.TextView {
    public BLTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
