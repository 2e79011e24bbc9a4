/*
 * Tests PlanManager's drinking plans under Robolectric: which plan is current, the cups each plan
 * type holds, and the week and today totals built from stored records. The week and today loaders
 * fill caller-owned lists and then invoke a callback. The load helper therefore hands them
 * pre-filled lists, idles the main looper until the callback reports in, and asserts that it ran
 * on the main thread and that the stale contents were replaced.
 */
package unnamed

import android.os.Looper
import com.blankj.utilcode.util.SPUtils
import com.fentara.home.data.PlanBean
import com.obraren.step_obraren.StringDecoder
import com.obraren.tool.utils.SpUtils
import com.obraren.variant_bigdrink.R
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import java.util.concurrent.atomic.AtomicReference

@RunWith(RobolectricTestRunner::class)
class PlanManagerTest {
    private val planManager = PlanManager()

    @Before
    fun clearStorage() = SPUtils.getInstance().clear()

    private fun load(call: (ArrayList<Int>, ArrayList<String>, () -> Unit) -> Unit): Pair<List<Int>, List<String>> {
        // -1 and "stale" are placeholders no real result holds, so the exact list comparisons fail
        // if a loader appends instead of clearing.
        val (amounts, labels) = arrayListOf(-1) to arrayListOf("stale")
        val onMain = AtomicReference<Boolean>()
        call(amounts, labels) { onMain.set(Looper.myLooper() == Looper.getMainLooper()) }
        // The callback may be posted from another thread, so the loop idles the main looper every
        // 10 ms for up to five seconds before giving up.
        val deadline = System.currentTimeMillis() + 5_000
        while (onMain.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(true, onMain.get())
        return amounts to labels
    }

    @Test
    fun weekAndTodayStatsCountTheDrunkCups() {
        planManager.setCurrentPlanType(2)
        val plan = planManager.getCurrentPlan()
        // date pattern, plan name and cup titles are hidden strings: one record counts for every cup of every day
        SpUtils.putLong(planManager.buildRecordKey(StringDecoder.decode(""), plan.planName, plan.detailList[0].title), 1L)
        val (week, days) = load(planManager::loadWeekData)
        // Plan type 2's cups sum to 250+200+150+200+150+250 = 1200, so the one record counts as a
        // full day on all seven days.
        assertEquals(List(7) { 1200 }, week)
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
        // Seven day labels come back and the last is yesterday's day of month, so the week ends
        // the day before today.
        assertEquals(listOf(7, yesterday[Calendar.DAY_OF_MONTH]), listOf(days.size, days.last().toInt()))
        assertEquals(listOf(250, 200, 150, 200, 150, 250) to (1..6).map { "$it" }, load(planManager::loadTodayData))
    }

    @Test
    fun statsAreZeroWithoutRecords() {
        planManager.setCurrentPlanType(1)
        // Plan type 1 has eight cups; with nothing recorded the week gives seven zeros and today
        // one zero per cup.
        assertEquals(List(7) { 0 } to List(8) { 0 }, load(planManager::loadWeekData).first to load(planManager::loadTodayData).first)
    }

    @Test
    fun eachPlanTypeHasItsAvatarAndCups() {
        val plans = (1..4).map { planManager.createPlan(it) }
        assertEquals(listOf(R.drawable.avatar_foxi, R.drawable.avatar_shangbanzu, R.drawable.avatar_laoren, R.drawable.avatar_yunfu), plans.map { it.avatarResId })
        assertEquals(
            listOf(listOf(250, 200, 150, 250, 300, 300, 300, 250), listOf(250, 200, 150, 200, 150, 250),
                listOf(250, 200, 150, 200, 300, 250), listOf(400, 350, 300, 300, 350, 400)),
            plans.map { plan -> plan.detailList.map { it.num } },
        )
        // A type outside 1 to 4, here 5, gets no cups.
        assertTrue(planManager.createPlan(5).detailList.isEmpty())
    }

    @Test
    fun onlyTheStoredPlanIsCurrent() {
        // The adapter data holds four plans in type order, and state 1 marks the stored current
        // one; with storage cleared none is current.
        fun states() = planManager.buildPlanAdapterData(1).map { (it.data as PlanBean).state }
        assertEquals(listOf(0, 0, 0, 0), states())
        planManager.setCurrentPlanType(3)
        assertEquals(listOf(0, 0, 1, 0), states())
    }
}
