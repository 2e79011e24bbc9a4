/*
 * Runs RewardApi and VideoRewardPresenter against a local RewardServer, whose URL goes into the
 * system property RewardApi reads. Volley does its network work on its own threads, so the tests
 * poll with awaitMain, idling the main looper until a callback has landed. The checks cover the
 * JSON body sent, the view hearing back on success and on failure, and no request at all when the
 * presenter has no view.
 */
package com.quavafen.stepaward.module.dialog.videoReward

import android.os.Looper
import com.android.volley.RequestQueue
import com.obraren.tool.network.core.CoreManager
import com.obraren.tool.network.response.IResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.RewardServer
import unnamed.RewardApi

@RunWith(RobolectricTestRunner::class)
class VideoRewardPresenterTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: RewardServer

    @Before
    fun startServer() {
        server = RewardServer(0)
        // This must be set before any request, because RewardApi reads the property on every call.
        System.setProperty(RewardApi.URL_PROPERTY, server.url())
    }

    @After
    fun stopServer() {
        server.close()
        // Clearing the property brings back the default URL for other tests.
        System.clearProperty(RewardApi.URL_PROPERTY)
    }

    /**
     * Gives up after 10 seconds rather than failing, so the assertion that follows reports what
     * was missing.
     */
    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // Replies are delivered through the main looper, which runs here only when idled.
            // Sleeping lets the network threads make progress in between.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Counts onRewardResult calls for one request and returns once the first has arrived.
     */
    private fun rewardResults(value: Int): Int {
        var results = 0
        VideoRewardPresenter(app, object : VideoRewardView {
            override fun onRewardResult() {
                results++
            }
        }).requestReward(value, 1, 2)
        awaitMain { results > 0 }
        return results
    }

    @Test
    fun rewardIsSentAndViewHearsBackOnSuccessAndFailure() {
        var echo: Any? = null
        RewardApi.request(5, 1, 2, object : IResponse {
            override fun onSuccess(data: Any) { echo = data }
            override fun onFailure(code: String, error: String) { echo = "$code $error" }
        })
        awaitMain { echo != null }
        // The reply matches the body RewardApi built, field for field.
        assertEquals("""{"value":5,"errorCount":1,"closeButtonCount":2}""", echo.toString())

        assertEquals(1, rewardResults(5))
        // A negative value still produces one result.
        assertEquals(1, rewardResults(-1))
        // With the server closed the request fails, yet the view is still told once.
        server.close()
        assertEquals(1, rewardResults(5))
    }

    @Test
    fun presenterWithoutViewSendsNothing() {
        var queued = 0
        // Counts requests entering the shared queue while the presenter runs.
        CoreManager.getInstance().requestQueue.addRequestEventListener { _, event ->
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) queued++
        }
        // With a null view, requestReward queues nothing.
        VideoRewardPresenter(app, null).requestReward(5, 1, 2)
        assertEquals(0, queued)
    }
}
