/*
 * Exercises the clock-in flow end to end under Robolectric. This covers the new-user guide, the
 * add list, the settings screen with its pickers, and MainActivity's day pages listing undone and
 * done targets. Targets are kept by ClockInTargetManager in SPUtils storage, which every test
 * clears first. Tests seed storage with store(), open screens with settle() so their lists are
 * bound, and read results back through loadTargets(). Dialogs are fetched as the latest one shown
 * and confirmed with the positive button plus a looper idle, so their listeners have run before
 * the next step.
 */
package com.quavafen.stepaward.module.homepage.clockin

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SPUtils
import com.obraren.step_obraren.StringDecoder
import com.obraren.tool.core.bus.EventBusHelper
import com.quavafen.stepaward.MainActivity
import com.quavafen.stepaward.R
import com.quavafen.stepaward.business.utils.DateUtils
import com.quavafen.stepaward.dayPage
import com.quavafen.stepaward.item
import com.quavafen.stepaward.list
import com.quavafen.stepaward.module.homepage.clockin.activity.ClockAddActivity
import com.quavafen.stepaward.module.homepage.clockin.activity.ClockInNewUserActivity
import com.quavafen.stepaward.module.homepage.clockin.activity.ClockSettingActivity
import com.quavafen.stepaward.module.homepage.clockin.data.ClockDayRecordData
import com.quavafen.stepaward.module.homepage.clockin.data.TargetData
import com.quavafen.stepaward.module.homepage.clockin.dialog.ClockInFailDialog
import com.quavafen.stepaward.module.homepage.clockin.dialog.ClockInSuccessDialog
import com.quavafen.stepaward.settle
import com.quavafen.stepaward.startMain
import com.quavafen.stepaward.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.ClockInTargetManager
import java.text.SimpleDateFormat
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ClockInJobsTest {
    /**
     * Uses the same storage the screens read. Targets saved here appear on screens started
     * afterwards, and saves made by screens show up in loadTargets().
     */
    private val manager = ClockInTargetManager()

    @Before
    fun clearStorage() = SPUtils.getInstance().clear()

    /**
     * Replaces the whole saved list; called with no arguments, it stores an empty list.
     */
    private fun store(vararg targets: TargetData) = manager.saveTargets(arrayListOf(*targets))

    /**
     * Without an intent the guide opens as if launched directly. The first test passes the intent
     * MainActivity started.
     */
    private fun guide(intent: Intent? = null) =
        Robolectric.buildActivity(ClockInNewUserActivity::class.java, intent).setup().get().apply { settle() }

    /**
     * The target is passed in as JSON text, the same form the add screen is checked to send.
     */
    private fun settings(target: TargetData) = Robolectric.buildActivity(ClockSettingActivity::class.java,
        Intent().putExtra("", JSON.toJSONString(target))).setup().get().apply { settle() }

    /**
     * Returns the most recently shown dialog, whichever screen showed it.
     */
    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * The positive button's listener and the dismissal go through the main looper. Idling makes
     * them take effect before the next assertion.
     */
    private fun Dialog.confirm() {
        (this as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /**
     * Counts adapter items, including items that are not laid out.
     */
    private fun RecyclerView.count() = adapter!!.itemCount

    @Test
    fun guideStoresTheChosenTargetsAndTheHomeListsThem() {
        // This is a fresh install, so MainActivity's first start is the guide, and its intent is
        // reused here.
        val main = startMain()
        val guide = guide(shadowOf(main).nextStartedActivity)
        val grid = guide.findViewById<RecyclerView>(R.id.recycler_view)
        // The guide offers 16 choices in four columns.
        assertEquals(16, grid.count())
        assertEquals(4, (grid.layoutManager as GridLayoutManager).spanCount)

        // Tapping a cell selects it, and the counter shows how many are picked.
        grid.item(0).performClick()
        grid.item(1).performClick()
        assertTrue(grid.item(0).findViewById<ImageView>(R.id.iv_img).isSelected)
        assertEquals("2", guide.findViewById<TextView>(R.id.tv_selected_num).text.toString())
        // Confirming saves the picks and closes the guide.
        guide.findViewById<View>(R.id.tv_confirm_btn).performClick()

        assertTrue(guide.isFinishing)
        // The saved targets are the two tapped cells, the first two in the grid.
        assertEquals(listOf(R.drawable.ic_drink_water, R.drawable.ic_eat_lunch), manager.loadTargets().map { it.resId })
        // MainActivity kept running the whole time, and today's page now lists both targets as
        // undone.
        assertEquals(2, main.dayPage().list(R.id.recycler_view_undo).count())
    }

    @Test
    fun guideRefusesAnEmptyChoiceAndAnEighthTarget() {
        val guide = guide()
        // Confirming with nothing picked shows one toast and keeps the guide open.
        guide.findViewById<View>(R.id.tv_confirm_btn).performClick()
        assertEquals(1, ShadowToast.shownToastCount())
        assertFalse(guide.isFinishing)

        // Eight taps against a limit of seven: the counter stops at 7 and the eighth cell stays
        // unselected.
        val grid = guide.findViewById<RecyclerView>(R.id.recycler_view)
        (0 until 8).forEach { grid.item(it).performClick() }
        assertEquals("7", guide.findViewById<TextView>(R.id.tv_selected_num).text.toString())
        assertFalse(grid.item(7).findViewById<ImageView>(R.id.iv_img).isSelected)
    }

    @Test
    fun addListOpensTheSettingsOfATappedTarget() {
        // A stored target keeps MainActivity from opening the guide, so the next started activity
        // is the add screen.
        store(TargetData(R.drawable.ic_yoga, "yoga"))
        val main = startMain()
        // The add button sits on today's day page.
        main.dayPage().requireView().findViewById<View>(R.id.tv_add_target).performClick()
        val add = Robolectric.buildActivity(ClockAddActivity::class.java, shadowOf(main).nextStartedActivity)
            .setup().get().apply { settle() }
        val rows = add.findViewById<RecyclerView>(R.id.recycler_view)
        // The add list holds groups, each with its own grid. The three groups have 6, 2 and 8
        // targets, 16 in all, laid out in four columns.
        val grids = (0 until 3).map { rows.item(it).findViewById<RecyclerView>(R.id.recycler_view) }
        assertEquals(listOf(6, 2, 8), grids.map { it.count() })
        assertEquals(4, (grids[0].layoutManager as GridLayoutManager).spanCount)

        // Tapping the first target of the second group opens its settings with that target as JSON
        // and closes the add list.
        grids[1].item(0).performClick()
        val opened = shadowOf(add).nextStartedActivity
        assertEquals(ClockSettingActivity::class.java.name, opened.component!!.className)
        assertEquals(R.drawable.ic_milk_tea, JSON.parseObject(opened.getStringExtra(""), TargetData::class.java).resId)
        assertTrue(add.isFinishing)

        // The back arrow also finishes an add screen that was started directly.
        val back = Robolectric.buildActivity(ClockAddActivity::class.java).setup().get()
        back.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(back.isFinishing)
    }

    @Test
    fun settingsShowTheTargetAndSaveIt() {
        // MainActivity starts first so its day page can be checked after the save.
        val main = startMain()
        // The target has repeat off, the third weekday off and a start hour of 7; every other
        // field keeps its default.
        val target = TargetData(R.drawable.ic_yoga, "yoga").apply { isRepeat = false; isWeek3 = false; startHour = 7 }
        val settings = settings(target)
        assertEquals("yoga", settings.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(R.drawable.ic_yoga, shadowOf(settings.findViewById<ImageView>(R.id.iv_img).drawable).createdFromResId)
        // With only startHour changed, the window reads 7:00-23:59, so the start minute and the
        // end fall back to their defaults.
        assertEquals("7:00-23:59", settings.findViewById<TextView>(R.id.tv_clock_time).text.toString())
        assertFalse(settings.findViewById<View>(R.id.iv_repeat_switch).isSelected)
        // Only the day3 toggle is off, matching isWeek3 = false.
        assertEquals(listOf(true, true, false, true, true, true, true),
            listOf(R.id.day1, R.id.day2, R.id.day3, R.id.day4, R.id.day5, R.id.day6, R.id.day7)
                .map { settings.findViewById<View>(it).isSelected })

        // Saving closes the screen and stores the target under its uuid, with startDay equal to
        // the start of today.
        settings.findViewById<View>(R.id.tv_confirm_btn).performClick()

        assertTrue(settings.isFinishing)
        assertEquals(listOf(target.uuid), manager.loadTargets().map { it.uuid })
        assertEquals(DateUtils.getDayStartMillis(System.currentTimeMillis()), manager.loadTargets()[0].startDay)
        // The running home screen shows the saved target without being restarted.
        assertEquals("yoga", main.dayPage().list(R.id.recycler_view_undo).item(0).text(R.id.tv_title))
    }

    @Test
    fun settingsPickersAndTogglesChangeTheTarget() {
        val settings = settings(TargetData(R.drawable.ic_yoga, "yoga"))
        val clockTime = settings.findViewById<TextView>(R.id.tv_clock_time)
        // A tap on the time opens two pickers in a row, the start first and then the end, and each
        // one is set and confirmed.
        fun pickTimes(startHour: Int, startMinute: Int, endHour: Int, endMinute: Int) {
            clockTime.performClick()
            (latestDialog() as TimePickerDialog).apply { updateTime(startHour, startMinute) }.confirm()
            (latestDialog() as TimePickerDialog).apply { updateTime(endHour, endMinute) }.confirm()
        }
        // The start-day picker takes a year, a zero-based month and a day, the same as
        // DatePickerDialog.updateDate.
        settings.findViewById<View>(R.id.tv_start_day).performClick()
        (latestDialog() as DatePickerDialog).apply { updateDate(2030, 0, 15) }.confirm()
        // A window whose start equals its end is refused with a toast, and the time then reads
        // 0:00-23:59.
        pickTimes(8, 30, 8, 30)
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals("0:00-23:59", clockTime.text.toString())
        // A later end is accepted and shown with hours that are not zero-padded.
        pickTimes(8, 30, 9, 15)
        assertEquals("8:30-9:15", clockTime.text.toString())
        // One tap turns repeat off, and a tap on day2 clears that day.
        settings.findViewById<View>(R.id.iv_repeat_switch).performClick()
        settings.findViewById<View>(R.id.day2).performClick()
        assertFalse(settings.findViewById<View>(R.id.day2).isSelected)

        settings.findViewById<View>(R.id.tv_confirm_btn).performClick()

        val saved = manager.loadTargets()[0]
        // The expected start day is local midnight of the picked date, built on a cleared Calendar
        // so no time of day remains.
        val startDay = Calendar.getInstance().apply { clear(); set(2030, 0, 15) }.timeInMillis
        // Hours and minutes are widened to Long so they compare in one list with startDay.
        assertEquals(listOf(startDay, 8L, 30L, 9L, 15L), listOf(saved.startDay, saved.startHour.toLong(),
            saved.startMinute.toLong(), saved.endHour.toLong(), saved.endMinute.toLong()))
        assertFalse(saved.isRepeat)
        assertFalse(saved.isWeek2)
    }

    @Test
    fun dayPageListsUndoneAndDoneTargetsAndReloadsOnTheBus() {
        // Of the two targets, the first is checked in before the app starts, so it begins on the
        // done list.
        store(TargetData(R.drawable.ic_yoga, "done"), TargetData(R.drawable.ic_walk_10000, "undone"))
        manager.checkIn(manager.loadTargets()[0])
        val main = startMain()
        val page = main.dayPage()
        val undone = page.list(R.id.recycler_view_undo)
        val done = page.list(R.id.recycler_view_done)
        val emptyUndone = page.requireView().findViewById<View>(R.id.ll_empty_undo)
        val emptyDone = page.requireView().findViewById<View>(R.id.ll_empty_done)
        assertEquals("undone", undone.item(0).text(R.id.tv_title))
        // The done row shows its title and a day count of 1 after one check-in.
        assertEquals(listOf("done", "1"), listOf(done.item(0).text(R.id.tv_title), done.item(0).text(R.id.tv_day)))
        // Both lists have rows, so both empty placeholders are hidden.
        assertEquals(listOf(View.GONE, View.GONE), listOf(emptyUndone.visibility, emptyDone.visibility))
        // The header reads one done out of two.
        assertEquals("1/2", main.findViewById<TextView>(R.id.tv_target).text.toString())

        // Empties storage. A post on EventBusHelper then makes the page and header reload from it,
        // leaving both lists empty, both placeholders shown and the header at 0/0.
        store()
        EventBusHelper.post("", "")

        assertEquals(listOf(0, 0), listOf(undone.count(), done.count()))
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(emptyUndone.visibility, emptyDone.visibility))
        assertEquals("0/0", main.findViewById<TextView>(R.id.tv_target).text.toString())
    }

    @Test
    fun checkInOnTodaysPageMovesTheTargetToDone() {
        store(TargetData(R.drawable.ic_yoga, "yoga"))
        val page = startMain().dayPage()

        // A default target's window covers the whole day, so tapping the undone row now checks it
        // in and shows the success dialog.
        page.list(R.id.recycler_view_undo).item(0).performClick()

        val dialog = latestDialog()
        assertTrue(dialog is ClockInSuccessDialog)
        dialog.findViewById<View>(R.id.tv_confirm_btn).performClick()
        assertFalse(dialog.isShowing)
        // One check-in gives one day record. The row leaves the undone list and shows a day count
        // of 1 on the done list.
        assertEquals(1, manager.loadTargets()[0].clockDay.size)
        assertEquals(0, page.list(R.id.recycler_view_undo).count())
        assertEquals("1", page.list(R.id.recycler_view_done).item(0).text(R.id.tv_day))
    }

    @Test
    fun drinkWaterIsDoneOnlyAfterEightCheckIns() {
        // The third argument sets the check-ins needed per day, here 8.
        store(TargetData(R.drawable.ic_drink_water, "water", 8))
        val page = startMain().dayPage()
        val undone = page.list(R.id.recycler_view_undo)

        // After seven taps the row shows 7/8 and stays undone.
        repeat(7) { undone.item(0).performClick() }
        assertEquals("7/8", undone.item(0).text(R.id.tv_clock_in))
        // The eighth tap reaches the target and moves the row to done.
        undone.item(0).performClick()

        assertEquals(0, undone.count())
        assertEquals(1, page.list(R.id.recycler_view_done).count())
    }

    @Test
    fun progressShowsTodaysRecordsAndTheDayIsDoneAtTheTargetNumber() {
        // This is today's day string in the pattern StringDecoder returns. The record seeded under
        // it counts toward today, while the one under "another day" does not, so progress starts
        // at 1/3.
        val today = SimpleDateFormat(StringDecoder.decode("")).format(System.currentTimeMillis())
        store(TargetData(R.drawable.ic_fitness, "stretch", 3).apply {
            clockDay.add(ClockDayRecordData(today).apply { records.add(System.currentTimeMillis()) })
            clockDay.add(ClockDayRecordData("another day"))
        })
        val page = startMain().dayPage()
        val undone = page.list(R.id.recycler_view_undo)
        assertEquals("1/3", undone.item(0).text(R.id.tv_clock_in))

        // Two more taps reach 3 and finish the day; the done row then shows 1.
        repeat(2) { undone.item(0).performClick() }

        assertEquals(0, undone.count())
        assertEquals("1", page.list(R.id.recycler_view_done).item(0).text(R.id.tv_day))
    }

    @Test
    fun dayPagesComeBackAfterTheActivityIsRecreated() {
        store(TargetData(R.drawable.ic_yoga, "yoga"))
        // The controller is kept so recreate() can act on the same activity.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().settle()
        // recreate() tears down MainActivity and rebuilds it from saved state, as on a
        // configuration change.
        val main = controller.recreate().get().apply { settle() }

        // Restored fragments are not doubled: there is only one home fragment.
        assertEquals(1, main.supportFragmentManager.fragments.filterIsInstance<ClockInHomeFragment>().size)
        assertEquals("yoga", main.dayPage().list(R.id.recycler_view_undo).item(0).text(R.id.tv_title))
        val pages = main.findViewById<ViewPager2>(R.id.view_pager).adapter as FragmentStateAdapter
        // createFragment returns a new instance on every call.
        assertNotSame(pages.createFragment(0), pages.createFragment(0))
    }

    @Test
    fun checkInFailsOutsideTheTimeWindowAndOnAnotherDay() {
        val hour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
        // Sets a window in the other half of the day, so the current hour never falls inside it.
        // Before noon the window covers hours 13 to 14, and from noon on it covers 1 to 2. For
        // example, at hour 9 the window starts at 13.
        val outside = TargetData(R.drawable.ic_yoga, "outside").apply {
            startHour = if (hour < 12) 13 else 1
            endHour = startHour + 1
        }
        store(outside)
        val main = startMain()
        // This is the index of today's page.
        val today = main.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager).currentItem
        main.dayPage().list(R.id.recycler_view_undo).item(0).performClick()
        assertTrue(latestDialog() is ClockInFailDialog)
        // Confirming dismisses the fail dialog.
        latestDialog().findViewById<View>(R.id.tv_confirm_btn).performClick()
        assertFalse(latestDialog().isShowing)

        // Picks a neighbouring page inside the seven pages (indices 0 to 6), moving forward unless
        // today is the last page.
        val otherDay = if (today < 6) today + 1 else today - 1
        // Shifts now by whole days to that page's date, then takes that day's start. For example,
        // if today is page 6, the other day is page 5 and the shift is minus 86 400 000 ms.
        val otherDayStart = DateUtils.getDayStartMillis(System.currentTimeMillis() + (otherDay - today) * 86_400_000L)
        // This replaces the stored list, so the only target now starts on the other day and has a
        // whole-day window.
        store(TargetData(R.drawable.ic_yoga, "other day").apply { startDay = otherDayStart })
        // Tapping the target on its own page still fails because that page is not today, and
        // nothing is recorded.
        main.dayPage(otherDay).list(R.id.recycler_view_undo).item(0).performClick()
        assertTrue(latestDialog() is ClockInFailDialog)
        assertTrue(manager.loadTargets()[0].clockDay.isEmpty())
    }
}
