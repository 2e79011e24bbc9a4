/*
 * Puts source, from and code_id into one property object and reports it as a xiaoman_entrance
 * event.
 */
package unnamed

import org.json.JSONObject

object XiaomanTracker {
    @JvmStatic
    fun trackEntrance(source: String, from: String, codeId: String) {
        val properties = JSONObject().put("source", source).put("from", from).put("code_id", codeId)
        EventReporter.report("xiaoman_entrance", properties)
    }
}
