/*
 * Builds a row of seven day cells, Monday to Sunday of the current week, and a ViewPager2 with one
 * page per day. It keeps the pager and the highlighted cell in step: tapping a cell moves the
 * pager, and each page change runs selectDay. weekDays and dayCells are filled in the same loop,
 * so index i means the same day in both lists and in the pager adapter. On the first resume it
 * opens the new-user screen when no targets are stored.
 */
package com.quavafen.stepaward.module.homepage.clockin

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.TimeUtils
import com.obraren.step_obraren.StringDecoder
import com.obraren.tool.core.bus.EventBusHelper
import com.quavafen.stepaward.R
import com.quavafen.stepaward.base.fragment.BaseFragment
import com.quavafen.stepaward.business.utils.DateUtils
import com.quavafen.stepaward.databinding.FragmentClockinHomeBinding
import com.quavafen.stepaward.databinding.HolderWeekBinding
import com.quavafen.stepaward.module.homepage.clockin.activity.ClockInNewUserActivity
import com.quavafen.stepaward.module.homepage.clockin.adapter.ClockInViewPagerAdapter
import com.quavafen.stepaward.module.homepage.clockin.data.WeekData
import java.util.Calendar
import java.util.Locale
import unnamed.ClockInTargetManager
import unnamed.setOnClick

/**
 * Clock-in home: the days of this week, one page each, and today's progress
 */
class ClockInHomeFragment : BaseFragment() {
    private lateinit var binding: FragmentClockinHomeBinding
    private val weekDays = ArrayList<WeekData>()
    private val dayCells = ArrayList<HolderWeekBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentClockinHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared because the fragment can outlive its view, and a second onViewCreated would
        // otherwise double both lists.
        weekDays.clear()
        dayCells.clear()
        val calendar = Calendar.getInstance()
        calendar.firstDayOfWeek = Calendar.MONDAY
        // Moves to the Monday of the current week. For example, on Thursday the 14th it lands on
        // Monday the 11th, and the loop then yields 11 to 17 with today at index 3.
        calendar[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
        for (index in 0 until 7) {
            val weekData = WeekData(calendar[Calendar.DAY_OF_MONTH],
                calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault()),
                DateUtils.getDayStartMillis(calendar.timeInMillis))
            weekData.isToday = TimeUtils.isToday(weekData.dayTimestamp)
            weekDays.add(weekData)
            // Inflated unattached, then added with width 0 and weight 1, so all seven cells share
            // the row width equally.
            val cell = HolderWeekBinding.bind(layoutInflater.inflate(R.layout.holder_week, binding.llWeek, false))
            cell.tvDay.text = weekData.day.toString()
            cell.tvWeek.text = weekData.week
            cell.root.setOnClick { binding.viewPager.currentItem = index }
            binding.llWeek.addView(cell.root, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            dayCells.add(cell)
            // add rolls over month and year ends, so the 31st is followed by the 1st of the next
            // month.
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        binding.viewPager.adapter = ClockInViewPagerAdapter(this, weekDays)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = selectDay(position)
        })
        val today = weekDays.indexOfFirst { it.isToday }
        binding.viewPager.setCurrentItem(today, false)
        // Highlights today's cell directly rather than relying on the pager callback for this
        // jump.
        selectDay(today)
        // Today's page posts its progress as "done/total"
        EventBusHelper.observe(StringDecoder.decode(""), viewLifecycleOwner) { binding.tvTarget.text = it }
    }

    /**
     * Runs once, on the first resume, and opens ClockInNewUserActivity when loadTargets() returns
     * nothing.
     */
    override fun onLazyLoad() {
        if (ClockInTargetManager().loadTargets().isEmpty()) {
            startActivity(Intent(requireActivity(), ClockInNewUserActivity::class.java))
        }
    }

    /**
     * Keeps the data's selection flags and the cells' selected state in step; a position outside 0
     * to 6 clears all of them.
     */
    private fun selectDay(position: Int) {
        weekDays.forEachIndexed { index, weekData -> weekData.isSelect = index == position }
        dayCells.forEachIndexed { index, cell -> cell.tvDay.isSelected = index == position }
    }
}
