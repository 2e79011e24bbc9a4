// Stand-in for androidx.viewbinding (ships with the Android Gradle plugin, not served here): the view binding interface.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
