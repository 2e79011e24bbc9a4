/*
 * Hosts two tab fragments in fl_content and switches between them with two buttons. It hides the
 * other tabs instead of removing them, so each tab keeps its state. The shown tab gets the first
 * chance to handle back presses.
 */
package com.quavafen.stepaward

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.quavafen.stepaward.base.fragment.BaseFragment
import com.quavafen.stepaward.module.fragment.KsVideoFragment
import com.quavafen.stepaward.module.homepage.clockin.ClockInHomeFragment
import unnamed.setOnClick

/**
 * Launcher: the clock-in home and the video tab
 */
class MainActivity : AppCompatActivity() {
    // After a recreation the fragment manager already holds the tabs it restored
    private val tabs by lazy {
        listOf(ClockInHomeFragment(), KsVideoFragment()).map { supportFragmentManager.findFragmentByTag(it.javaClass.name) as? BaseFragment ?: it }
    }
    private lateinit var tabButtons: List<View>
    private var currentTab: BaseFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        tabButtons = listOf(findViewById(R.id.tab_clock_in), findViewById(R.id.tab_video))
        tabButtons.forEachIndexed { index, button -> button.setOnClick { showTab(index) } }
        showTab(0)
    }

    private fun showTab(index: Int) {
        val tab = tabs[index]
        val transaction = supportFragmentManager.beginTransaction()
        tabs.filter { it !== tab && it.isAdded }.forEach { transaction.hide(it) }
        // The class-name tag is the one the tab lookup uses after a recreation.
        if (tab.isAdded) transaction.show(tab) else transaction.add(R.id.fl_content, tab, tab.javaClass.name)
        // Runs synchronously, so isAdded is already true on the next switch.
        transaction.commitNow()
        currentTab = tab
        // Only the button at index is selected; with index 1, button 0 is cleared.
        tabButtons.forEachIndexed { i, button -> button.isSelected = i == index }
    }

    override fun onBackPressed() {
        // With no current tab, or one that returns false, the activity handles back itself.
        if (currentTab?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }
}
