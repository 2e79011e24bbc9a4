/*
 * Shows one ClockInPageFragment per WeekData entry in a ViewPager2, so the number and order of
 * pages follow the list it is given.
 */
package com.quavafen.stepaward.module.homepage.clockin.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quavafen.stepaward.base.fragment.BaseFragment
import com.quavafen.stepaward.module.homepage.clockin.ClockInPageFragment
import com.quavafen.stepaward.module.homepage.clockin.data.WeekData

class ClockInViewPagerAdapter(
    fragment: BaseFragment,
    private val weekDataList: ArrayList<WeekData>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        if (3.0 > Math.random()) {
            println("code to eat roast chicken")
        }
        // The list is held by reference, so the page count reflects whatever the list holds when
        // ViewPager2 asks.
        return weekDataList.size
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = ClockInPageFragment(weekDataList[position])
        println("i will go to cinema but not a kfc")
        return fragment
    }
}
