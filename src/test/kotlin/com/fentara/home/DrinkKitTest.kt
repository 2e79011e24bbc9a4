/*
 * Drives the drink screens' adapter, decorations, sign dialog and countdown view inside a
 * Robolectric activity and checks what they render. host() is the shared path: it wraps a list of
 * AdapterData in a BigDrinkAdapter on a laid-out RecyclerView. Each test can then fetch bound item
 * views by position, read images by their source resource id and fire clicks. Taps land in the
 * clicks list unless a test passes its own handler. Countdown tests move time forward by idling
 * the main looper one second at a time.
 */
package com.fentara.home

import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import android.widget.*
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.*
import com.blankj.utilcode.util.SPUtils
import com.fentara.home.adapter.BigDrinkAdapter
import com.fentara.home.adapter.decoration.*
import com.fentara.home.data.PlanBean.PlanSmallBean
import com.fentara.home.data.PlanRecordBean
import com.fentara.home.dialog.DrinkSignDialog
import com.fentara.home.view.CountDownTextView
import com.obraren.step_obraren.StringDecoder
import com.obraren.variant_bigdrink.R
import com.quavafen.stepaward.base.adapter.data.AdapterData
import com.quavafen.stepaward.text
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.*
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DrinkKitTest {
    /**
     * There is one activity per test instance. host() and countDown() each replace its content
     * view, so only the latest host stays attached.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * Positions reported through host()'s default click handler, in tap order.
     */
    private val clicks = mutableListOf<Int>()
    /**
     * The decoded text the adapter and countdown show in some places; assertions compare against
     * this value rather than spelling it out.
     */
    private val blank = StringDecoder.decode("")

    /**
     * SPUtils storage is shared across tests, so each test starts with it cleared.
     */
    @Before
    fun clearStorage() = SPUtils.getInstance().clear()

    /**
     * The item type of each AdapterData picks the layout: these tests pair type 3 with record
     * cards, 4 with bottles and 2 with cups. The list is horizontal unless vertical is set.
     */
    private fun host(items: List<AdapterData<*>>, decoration: RecyclerView.ItemDecoration?, vertical: Boolean = false,
                     onClick: (Int) -> Unit = { clicks += it }) = RecyclerView(activity).apply {
        layoutManager = LinearLayoutManager(activity, if (vertical) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL, false)
        decoration?.let { addItemDecoration(it) }
        adapter = BigDrinkAdapter(activity).apply {
            setListener(object : ItemClickListener { override fun onItemClick(position: Int) = onClick(position) })
            setData(items)
        }
        // Attaching the list and then measuring and laying it out at an exact 2000 by 4000 pixels
        // makes the RecyclerView bind holders for its items, so item() can find them without
        // running the looper.
        activity.setContentView(this)
        measure(makeMeasureSpec(2000, EXACTLY), makeMeasureSpec(4000, EXACTLY))
        layout(0, 0, 2000, 4000)
    }

    /**
     * The !! fails the test when the position has no bound holder, for example when it lies
     * outside the laid-out area.
     */
    private fun RecyclerView.item(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView
    private fun View.v(id: Int): View = findViewById(id)
    /**
     * Reads back the drawable resource the ImageView was given, through the shadow's
     * createdFromResId, so assertions can compare R.drawable ids.
     */
    private fun View.image(id: Int) = shadowOf(findViewById<ImageView>(id).drawable).createdFromResId

    /**
     * Builds a record fixture whose cup count is 300 plus the state, so state 0 yields the "300"
     * the bottle test expects. planType defaults to 1.
     */
    private fun record(state: Int, select: Boolean, planType: Int = 1) = PlanRecordBean().also {
        it.planSmallBean = PlanSmallBean("", 300 + state, ""); it.state = state; it.isSelect = select; it.planType = planType
    }

    @Test
    fun plansShowAsRowsAndAvatarsAndATapPicksThePlan() {
        // Plan type 2 is current before any list is built, so the row at index 1 starts selected.
        val planManager = PlanManager()
        planManager.setCurrentPlanType(2)
        // Adapter positions count from 0 while plan types start at 1, hence the +1.
        val pick: (Int) -> Unit = { planManager.setCurrentPlanType(it + 1) }
        // With argument 1 the plan data renders as four vertical rows, each with a state label, an
        // avatar and a nested cup grid.
        val rv = host(planManager.buildPlanAdapterData(1), null, true, pick)
        assertEquals(listOf(false, true, false, false), (0..3).map { rv.item(it).v(R.id.tv_state).isSelected })
        assertEquals(R.drawable.avatar_foxi, rv.item(0).image(R.id.iv_avatar))
        // Each row nests its own cup grid with three columns and PlanSmallItemDecoration as its
        // first decoration. The grid holds eight cups, and the first shows 250 followed by the
        // blank text.
        val cups = rv.item(0).findViewById<RecyclerView>(R.id.rv_plan_small)
        assertEquals(3, (cups.layoutManager as GridLayoutManager).spanCount)
        assertTrue(cups.getItemDecorationAt(0) is PlanSmallItemDecoration)
        assertEquals(listOf(8, "250$blank"), listOf(cups.childCount, cups.item(0).text(R.id.tv_num)))
        // Tapping row 3 runs pick(3), so the plan type becomes 4.
        rv.item(3).performClick()
        assertEquals(4, planManager.getCurrentPlan().planType)

        // With argument 5 the same manager renders four avatars in a horizontal list. The
        // selection follows the type 4 picked above, so index 3 is selected.
        val avatars = host(planManager.buildPlanAdapterData(5), null, false, pick)
        assertEquals(listOf(false, false, false, true), (0..3).map { avatars.item(it).v(R.id.avatar).isSelected })
        assertEquals(R.drawable.avatar_yunfu, avatars.item(3).image(R.id.avatar))
        // Tapping avatar 0 sets the plan type to 0 + 1 = 1.
        avatars.item(0).performClick()
        assertEquals(1, planManager.getCurrentPlan().planType)
    }

    @Test
    fun recordsAndBottlesShowEachCup() {
        // States 1, 2 and 0 map to the fail, done and full bottle images. Only the done bottle is
        // fully opaque, and only the record built with select = true is selected.
        val records = host(listOf(record(1, false), record(2, true), record(0, false)).map { AdapterData(3, it) }, RecordItemDecoration())
        val cards = (0..2).map { records.item(it) }
        assertEquals(listOf(R.drawable.bigdrink_bottle_fail, R.drawable.bigdrink_bottle_done, R.drawable.bigdrink_bottle_full), cards.map { it.image(R.id.iv_bottle) })
        assertEquals(listOf(0.4f, 1f, 0.4f), cards.map { it.v(R.id.iv_bottle).alpha })
        assertEquals(listOf(false, true, false), cards.map { it.v(R.id.layout_record).isSelected })
        // The click goes to the inner layout_record, not the item root, and arrives in clicks as
        // position 2.
        cards[2].v(R.id.layout_record).performClick()
        assertEquals(listOf(2), clicks)

        // A null payload keeps its bottle slot but hides the content. Plan type 4 gives the big
        // bottle at full scale; any other type gives the small one scaled to 0.8.
        val bottles = host(listOf(null, record(0, true, 4), record(0, false)).map { AdapterData(4, it) }, BottleItemDecoration())
        assertEquals(View.INVISIBLE, bottles.item(0).v(R.id.layout_content).visibility)
        assertEquals(listOf(R.drawable.bigdrink_bottle_big, R.drawable.bigdrink_bottle_small), (1..2).map { bottles.item(it).image(R.id.iv_bottle) })
        assertEquals(listOf(1f, 0.8f), (1..2).map { bottles.item(it).v(R.id.layout_bottle).scaleX })
        // The cup count is 300 plus state 0.
        assertEquals("300", bottles.item(1).text(R.id.tv_num))
    }

    @Test
    fun decorationsOffsetItemsByPosition() {
        // These are the pixel sizes the decorations should produce: dp times screen density,
        // truncated by toInt(). For example, 12 dp at density 1.5 gives 18.
        val (dp2, dp4, dp8, dp12, dp16) = listOf(2, 4, 8, 12, 16).map { (it * activity.resources.displayMetrics.density).toInt() }
        val dp30 = (30 * activity.resources.displayMetrics.density).toInt()
        // Reads the left, top and right insets that the layout manager recorded from the
        // decorations for the item at a position.
        fun RecyclerView.offsets(position: Int) = item(position).let { layoutManager!!.run { listOf(getLeftDecorationWidth(it), getTopDecorationHeight(it), getRightDecorationWidth(it)) } }
        val records = host(List(3) { AdapterData(3, record(0, false)) }, RecordItemDecoration())
        // Record cards get a 16 dp outer margin at both ends of the row, 2 dp between neighbours
        // and no top inset.
        assertEquals(listOf(listOf(dp16, 0, dp2), listOf(dp2, 0, dp2), listOf(dp2, 0, dp16)), (0..2).map { records.offsets(it) })
        // The second bottle is pulled 30 dp into both neighbours by negative left and right
        // insets.
        assertEquals(listOf(-dp30, 0, -dp30), host(List(2) { AdapterData(4, record(0, false)) }, BottleItemDecoration()).offsets(1))
        // Cups here sit in a LinearLayoutManager, yet the insets repeat every three positions, so
        // the decoration works from position alone. At position % 3 = 0 the insets are 0 and 8 dp,
        // at 1 they are 4 and 4, and at 2 they are 8 and 0, each with 12 dp on top.
        val cups = host(List(4) { AdapterData(2, PlanSmallBean("", 250, "")) }, PlanSmallItemDecoration(), true)
        assertEquals(listOf(listOf(0, dp12, dp8), listOf(dp4, dp12, dp4), listOf(dp8, dp12, 0), listOf(0, dp12, dp8)), (0..3).map { cups.offsets(it) })
    }

    @Test
    fun signDialogShowsTheResultAndConfirmDismissesIt() {
        // Showing the dialog first creates its window, whose decorView holds the views read below.
        val dialog = DrinkSignDialog(activity).apply { show() }
        val content = dialog.window!!.decorView
        // A result of 2 gives the success image and a description naming the 250 cups. A result of
        // 1 gives the fail image and drops the amount.
        dialog.showSignResult("Morning", PlanSmallBean("", 250, ""), 2)
        assertEquals("Morning", content.text(R.id.tv_plan_name))
        assertEquals(R.drawable.bigdrink_sign_success, content.image(R.id.iv_status))
        assertTrue(content.text(R.id.tv_desc).contains("250"))
        dialog.showSignResult("Morning", PlanSmallBean("", 250, ""), 1)
        assertEquals(R.drawable.bigdrink_sign_fail, content.image(R.id.iv_status))
        assertFalse(content.text(R.id.tv_desc).contains("250"))
        // The confirm button dismisses the dialog.
        content.v(R.id.tv_confirm).performClick()
        assertFalse(dialog.isShowing)
    }

    /**
     * Attaches a fresh countdown as the content view. The unattached case is covered by
     * countDownStartedBeforeTheViewIsShownTicksOnceShown.
     */
    private fun countDown() = CountDownTextView(activity, Robolectric.buildAttributeSet().build()).also { activity.setContentView(it) }
    /**
     * Moves the main looper's clock forward by n seconds, one second per step, running the ticks
     * that fall due in each step.
     */
    private fun seconds(n: Int) = repeat(n) { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) }
    /**
     * Returns the four digit views in display order: minute tens, minute units, second tens,
     * second units.
     */
    private fun View.digits() = listOf(R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4).map { text(it) }

    @Test
    fun countDownTicksEachSecondThenFinishes() {
        var finished = false
        val view = countDown()
        view.setFinishListener(object : CountDownTextView.FinishListener { override fun finish() { finished = true } })
        // 90 000 ms is 1:30.
        view.startCountDown(90_000)
        seconds(1)
        // After one second 1:29 remains. The views show minute 1 and seconds 2 and 9, while the
        // minute tens view shows the blank text.
        assertEquals(listOf(blank, "1", "2", "9"), view.digits())
        seconds(85)
        // After 86 seconds in all, 4 remain. The minute units view shows 0 while both tens views
        // show the blank text, and the finish listener has not fired yet.
        assertEquals(listOf(listOf(blank, "0", blank, "4"), false), listOf(view.digits(), finished))
        // Five more seconds pass the end at 91 s, so the listener has run.
        seconds(5)
        assertTrue(finished)
    }

    @Test
    fun countDownStartedBeforeTheViewIsShownTicksOnceShown() {
        val view = CountDownTextView(activity, Robolectric.buildAttributeSet().build())
        // The countdown starts while the view is unattached, but it must still tick once the view
        // is set as content.
        view.startCountDown(90_000)
        activity.setContentView(view)
        seconds(1)
        assertEquals(listOf(blank, "1", "2", "9"), view.digits())
    }

    @Test
    fun countDownSplitsTwoDigitMinutesAndStops() {
        val view = countDown()
        // 12 minutes is 720 000 ms, so after one second 11:59 fills all four views.
        view.startCountDown(12 * 60_000L)
        seconds(1)
        // After stopping, five more seconds leave 11:59 unchanged.
        view.stopCountDown()
        seconds(5)
        assertEquals(listOf("1", "1", "5", "9"), view.digits())
    }
}
