// Stand-in for the outside BackgroundLibrary view: a plain ImageView (the library's XML background attributes are not rebuilt).
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

public class BLImageView extends android.widget.ImageView {
    public BLImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
