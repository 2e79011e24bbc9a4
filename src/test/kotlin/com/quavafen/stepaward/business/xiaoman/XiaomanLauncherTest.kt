/*
 * Checks XiaomanLauncher. startXiaomanActivity opens XiaoManActivity only for a non-empty uuid and
 * passes the uuid to the page. launchXiaomanEntrance reports one entrance event through
 * EventReporter's log, and adds none when ContentSdk loads fail.
 */
package com.quavafen.stepaward.business.xiaoman

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import com.xm.ark.content.ContentSdk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class XiaomanLauncherTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * failLoads is static on ContentSdk and would otherwise leak into later tests.
     */
    @After
    fun resetSdk() {
        ContentSdk.failLoads = false
    }

    /**
     * EventReporter logs each report under its own tag, so that log serves as the record of sent
     * events.
     */
    private fun reports() = ShadowLog.getLogsForTag("EventReporter").map { it.msg }

    @Test
    fun startOpensXiaomanPageOnlyForAUuid() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // An empty uuid starts nothing.
        XiaomanLauncher.startXiaomanActivity(caller, "")
        assertNull(shadowOf(caller).nextStartedActivity)

        XiaomanLauncher.startXiaomanActivity(caller, "uuid-42")
        val intent = shadowOf(caller).nextStartedActivity
        assertEquals(XiaoManActivity::class.java.name, intent.component?.className)

        // Launching XiaoManActivity with the captured intent shows the page the launcher asked
        // for. Its content fragment is a TextView holding the uuid.
        val activity = Robolectric.buildActivity(XiaoManActivity::class.java, intent).setup().get()
        val page = activity.supportFragmentManager.findFragmentById(android.R.id.content)!!
        assertTrue((page.requireView() as TextView).text.contains("uuid-42"))
    }

    @Test
    fun entranceIsTrackedAndSdkErrorIgnored() {
        XiaomanLauncher.launchXiaomanEntrance(app, "", "home_tab", "code-7")
        // Idling runs any work the launch posted before the logs are read.
        shadowOf(Looper.getMainLooper()).idle()
        val report = reports().single()
        assertTrue(report, report.contains("home_tab") && report.contains("code-7"))

        // With loads failing, the second launch adds no report and throws nothing, so the log
        // still holds one entry.
        ContentSdk.failLoads = true
        XiaomanLauncher.launchXiaomanEntrance(app, "", "other_tab", "code-8")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, reports().size)
    }
}
