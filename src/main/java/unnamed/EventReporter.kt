package unnamed

import android.util.Log
import org.json.JSONObject

/**
 * Reports an event with its properties; the analytics service is not part of this app, so the event is logged
 */
object EventReporter {
    @JvmStatic
    fun report(event: String, properties: JSONObject) {
        Log.i("EventReporter", "$event $properties")
    }
}
