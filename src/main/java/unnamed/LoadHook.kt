/*
 * When called, logs the given class name under the LoadHook tag.
 */
package unnamed

import android.util.Log

object LoadHook {
    @JvmStatic
    fun onClassLoad(className: String) {
        Log.i("LoadHook", "class loaded: $className")
    }
}
