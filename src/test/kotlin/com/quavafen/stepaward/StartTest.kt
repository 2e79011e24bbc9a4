/*
 * Checks what MainActivity does at launch. With empty storage it starts the new-user guide. With a
 * saved target it stays on the home screen, showing the week strip, today's day page and the
 * target count.
 */
package com.quavafen.stepaward

import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.quavafen.stepaward.module.homepage.clockin.activity.ClockInNewUserActivity
import com.quavafen.stepaward.module.homepage.clockin.data.TargetData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ClockInTargetManager
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Targets live in SPUtils storage, so clearing it makes each test a fresh install.
     */
    @Before
    fun clearStorage() = SPUtils.getInstance().clear()

    @Test
    fun freshInstallOpensTheGuide() {
        val main = startMain()
        assertEquals(ClockInNewUserActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun homeShowsTheWeekAndTodaysTarget() {
        // Saving one target first keeps MainActivity from opening the guide, as the final null
        // start shows.
        ClockInTargetManager().saveTargets(arrayListOf(TargetData(R.drawable.ic_yoga, "yoga")))
        val main = startMain()
        val week = main.findViewById<LinearLayout>(R.id.ll_week)
        val page = main.dayPage()

        assertEquals(7, week.childCount)
        // The pager's current index also serves as the index of today's cell in the week strip.
        val todayCell = week.getChildAt(main.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager).currentItem)
        assertEquals(Calendar.getInstance()[Calendar.DAY_OF_MONTH].toString(), todayCell.text(R.id.tv_day))
        assertTrue(todayCell.findViewById<TextView>(R.id.tv_day).isSelected)
        assertEquals("yoga", page.list(R.id.recycler_view_undo).item(0).text(R.id.tv_title))
        // One target with no check-ins yet gives 0/1.
        assertEquals("0/1", main.findViewById<TextView>(R.id.tv_target).text.toString())
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }
}
