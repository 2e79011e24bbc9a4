/*
 * Posts value, errorCount and closeButtonCount as a JSON body to a URL. The URL is read from a
 * system property on every call, with a local default when the property is unset. The Volley reply
 * goes to the caller's IResponse. A failure reports the HTTP status as text, or "-1" when no
 * response arrived.
 */
package unnamed

import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.obraren.tool.network.core.CoreManager
import com.obraren.tool.network.response.IResponse
import org.json.JSONObject

object RewardApi {
    /** The setting that points the reward URL at a server */
    const val URL_PROPERTY = "reward.url"

    @JvmStatic
    fun request(value: Int, errorCount: Int, closeButtonCount: Int, response: IResponse) {
        val body = JSONObject().put("value", value).put("errorCount", errorCount).put("closeButtonCount", closeButtonCount)
        val url = System.getProperty(URL_PROPERTY, "http://localhost:8089/reward")
        CoreManager.getInstance().requestQueue.add(JsonObjectRequest(Request.Method.POST, url, body,
            { response.onSuccess(it) },
            { response.onFailure(it.networkResponse?.statusCode?.toString() ?: "-1", it.toString()) }))
    }
}
