/*
 * Base presenter holding a nullable context and view, with abstract resume, pause and destroy.
 */
package unnamed

import android.content.Context

abstract class BasePresenter<V>(@JvmField protected var mContext: Context?, @JvmField protected var mView: V?) {
    abstract fun resume()

    abstract fun pause()

    abstract fun destroy()
}
