/*
 * Follows the video tab through a failed SDK load and then a retry inside MainActivity.
 * ContentSdk.failLoads decides whether the next load fails. Load results arrive only when the main
 * looper is idled, so the test checks the progress bar, the fail view and the child page before
 * and after each idle.
 */
package com.quavafen.stepaward.module.fragment

import android.os.Looper
import android.view.View
import android.widget.Button
import com.quavafen.stepaward.MainActivity
import com.quavafen.stepaward.R
import com.quavafen.stepaward.business.view.LoadFailView
import com.xm.ark.content.ContentSdk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class KsVideoFragmentTest {
    /**
     * failLoads is static and would otherwise reach later tests.
     */
    @After
    fun resetSdk() {
        ContentSdk.failLoads = false
    }

    @Test
    fun videoTabShowsFailViewThenRetryLoadsTheSdkPage() {
        ContentSdk.failLoads = true
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.tab_video).performClick()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<KsVideoFragment>().single()
        val progress = fragment.requireView().findViewById<View>(R.id.progressBar2)
        val failView = fragment.requireView().findViewById<LoadFailView>(R.id.loadFailView)
        fun page() = fragment.childFragmentManager.findFragmentById(R.id.fl_fragment)
        // Right after the tap the load is still pending: progress shows, and one event has already
        // been reported.
        assertEquals(View.VISIBLE, progress.visibility)
        assertEquals(1, ShadowLog.getLogsForTag("EventReporter").size)

        // Idling delivers the failed load: the fail view shows, progress hides and no page is
        // attached.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, failView.visibility)
        assertEquals(View.GONE, progress.visibility)
        assertNull(page())

        // Loads succeed from here on. The retry control is the only Button among the fail view's
        // direct children.
        ContentSdk.failLoads = false
        (0 until failView.childCount).map { failView.getChildAt(it) }.filterIsInstance<Button>().single().performClick()
        // Retrying shows progress and hides the fail view at once, before any idle.
        assertEquals(View.VISIBLE, progress.visibility)
        assertEquals(View.GONE, failView.visibility)

        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, progress.visibility)
        assertEquals(View.GONE, failView.visibility)
        // The successful load attaches a page with a view in fl_fragment.
        assertNotNull(page()?.view)
    }
}
