package com.quavafen.stepaward

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.quavafen.stepaward.module.homepage.clockin.ClockInHomeFragment
import com.quavafen.stepaward.module.homepage.clockin.ClockInPageFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Runs posted work and lays the screen out at phone size, so lists and pages hold their views. */
fun Activity.settle(): Activity {
    shadowOf(Looper.getMainLooper()).idle()
    val root = window.decorView
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, 1080, 4000)
    shadowOf(Looper.getMainLooper()).idle()
    return this
}

fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().apply { settle() }

/** The day page at the given position of the clock-in home; today's page when none is given. */
fun MainActivity.dayPage(position: Int = findViewById<ViewPager2>(R.id.view_pager).currentItem): ClockInPageFragment {
    findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(position, false)
    settle()
    val home = supportFragmentManager.fragments.filterIsInstance<ClockInHomeFragment>().first()
    return home.childFragmentManager.findFragmentByTag("f$position") as ClockInPageFragment
}

fun ClockInPageFragment.list(id: Int): RecyclerView = requireView().findViewById(id)

fun RecyclerView.item(position: Int): View {
    (context as? FragmentActivity)?.settle()
    return findViewHolderForAdapterPosition(position)!!.itemView
}

fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
