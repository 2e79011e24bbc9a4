/*
 * Drives ClockInTargetManager with saved TargetData lists and checks which targets it lists as
 * undone or done for today. Helpers save targets and read back the uuids of each day's lists in
 * stored order. Every check-in is given a freshly loaded target, so the tests also rely on checkIn
 * writing its change back to storage. They cover start days and the non-repeat window, per-target
 * check-in counts, and that a check-in replaces only the matching stored target.
 */
package unnamed

import com.blankj.utilcode.util.SPUtils
import com.quavafen.stepaward.R
import com.quavafen.stepaward.business.utils.DateUtils
import com.quavafen.stepaward.module.homepage.clockin.data.TargetData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClockInTargetManagerTest {
    private val manager = ClockInTargetManager()
    /**
     * Start of the current day in millis; start days below are set in whole days from it.
     */
    private val today = DateUtils.getDayStartMillis(System.currentTimeMillis())
    private val day = 86_400_000L

    /**
     * Clearing the default SPUtils store before each test means no test begins with targets left
     * by another.
     */
    @Before
    fun clearStorage() = SPUtils.getInstance().clear()

    private fun store(vararg targets: TargetData) = manager.saveTargets(arrayListOf(*targets))

    /**
     * Each list item wraps its TargetData in data; only uuids are compared, in list order.
     */
    private fun undoneToday() = manager.getTargetsForDay(today).map { (it.data as TargetData).uuid }

    private fun doneToday() = manager.getCheckedTargetsForDay(today).map { (it.data as TargetData).uuid }

    @Test
    fun startDayAndRepeatRulesHideTargets() {
        val future = TargetData(R.drawable.ic_yoga, "future").apply { startDay = today + day }
        // Non-repeating targets stay listed for a limited window: one started six days ago is
        // still shown, one started seven days ago is not, while a repeating target from thirty
        // days back is still listed.
        val weekOld = TargetData(R.drawable.ic_yoga, "week old").apply { isRepeat = false; startDay = today - 7 * day }
        val sixDaysOld = TargetData(R.drawable.ic_yoga, "six days old").apply { isRepeat = false; startDay = today - 6 * day }
        val repeating = TargetData(R.drawable.ic_yoga, "repeating").apply { startDay = today - 30 * day }
        store(future, weekOld, sixDaysOld, repeating)
        assertEquals(listOf(sixDaysOld.uuid, repeating.uuid), undoneToday())
        // The future target does appear once its own start day is asked for.
        assertTrue(manager.getTargetsForDay(today + day).any { (it.data as TargetData).uuid == future.uuid })
    }

    @Test
    fun checkedInNonRepeatingTargetIsHiddenOnEveryDay() {
        // The third argument is the number of check-ins that completes the target, here 8.
        val once = TargetData(R.drawable.ic_yoga, "once", 8).apply { isRepeat = false }
        store(once)
        // A single check-in removes a non-repeating target from both lists even though its 8 were
        // not reached.
        manager.checkIn(manager.loadTargets()[0])
        assertEquals(listOf<String>(), undoneToday())
        assertEquals(listOf<String>(), doneToday())
    }

    @Test
    fun checkedInTargetIsDoneAtItsTargetNumber() {
        // Without a third argument one check-in completes a target: yoga is done after one, while
        // water needs 8 and stretch 3.
        val yoga = TargetData(R.drawable.ic_yoga, "yoga")
        val water = TargetData(R.drawable.ic_drink_water, "water", 8)
        val stretch = TargetData(R.drawable.ic_fitness, "stretch", 3)
        store(yoga, water, stretch)
        manager.checkIn(manager.loadTargets()[0])
        repeat(7) { manager.checkIn(manager.loadTargets()[1]) }
        repeat(3) { manager.checkIn(manager.loadTargets()[2]) }
        // Seven of water's eight check-ins leave it undone.
        assertEquals(listOf(water.uuid), undoneToday())
        assertEquals(listOf(yoga.uuid, stretch.uuid), doneToday())

        // Two more, nine in all, move water to done, which keeps the stored order.
        repeat(2) { manager.checkIn(manager.loadTargets()[1]) }
        assertEquals(listOf<String>(), undoneToday())
        assertEquals(listOf(yoga.uuid, water.uuid, stretch.uuid), doneToday())
    }

    @Test
    fun checkInReplacesTheStoredTargetByUuid() {
        val first = TargetData(R.drawable.ic_yoga, "first")
        val second = TargetData(R.drawable.ic_walk_10000, "second")
        val third = TargetData(R.drawable.ic_fitness, "third")
        store(first, second, third)

        // Only the middle target changes: uuids and order stay as saved, and it alone gains one
        // clock day whose first record is positive.
        manager.checkIn(manager.loadTargets()[1])

        val stored = manager.loadTargets()
        assertEquals(listOf(first.uuid, second.uuid, third.uuid), stored.map { it.uuid })
        assertEquals(listOf(0, 1, 0), stored.map { it.clockDay.size })
        assertTrue(stored[1].clockDay[0].records[0] > 0)
    }
}
