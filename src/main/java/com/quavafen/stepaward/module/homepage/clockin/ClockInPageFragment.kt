/*
 * Shows one day's clock-in targets as two lists, pending and checked, for the day whose timestamp
 * comes from a WeekData passed in through the fragment arguments. onCreateView inflates the
 * binding, and onViewCreated then fills both RecyclerViews with DrinkAdapter instances from
 * ClockInTargetManager queries for that day. updateStatus toggles each list's empty placeholder
 * and, when the day is today, posts a progress string on the event bus. An event-bus observer
 * refetches both lists and calls updateStatus again, so the lists refresh only through that event.
 */
package com.quavafen.stepaward.module.homepage.clockin

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.quavafen.stepaward.base.fragment.BaseFragment
import com.quavafen.stepaward.databinding.FragmentClockInPageBinding
import com.quavafen.stepaward.module.homepage.clockin.activity.ClockAddActivity
import com.quavafen.stepaward.module.homepage.clockin.adapter.DrinkAdapter
import com.quavafen.stepaward.module.homepage.clockin.data.WeekData
import com.obraren.step_obraren.StringDecoder
import com.obraren.tool.core.bus.EventBusHelper
import unnamed.ClockInTargetManager
import unnamed.setOnClick

class ClockInPageFragment() : BaseFragment() {
    /**
     * Keeping WeekData in the arguments instead of a field lets it survive when the system
     * recreates the fragment through the no-argument constructor.
     */
    constructor(weekData: WeekData) : this() {
        arguments = Bundle().apply { putSerializable(WEEK_DATA, weekData) }
    }

    /**
     * This throws if the fragment was built without the WeekData constructor, because the
     * arguments or the value are missing.
     */
    private val weekData by lazy { requireArguments().getSerializable(WEEK_DATA) as WeekData }
    private lateinit var binding: FragmentClockInPageBinding
    /**
     * Both adapters are created on first use through their getters, so they need an attached
     * activity and are first touched in onViewCreated.
     */
    private val undoAdapter by lazy { DrinkAdapter(requireActivity()).apply { 
        for (i in 0..<10) {}
        val currentTimeMillis = System.currentTimeMillis()
        if (System.currentTimeMillis() < currentTimeMillis) {
            println("Time travelling, woo hoo!")
        }
    } }
    private val doneAdapter by lazy { DrinkAdapter(requireActivity()).apply { 
        println("i will go to cinema but not a kfc")
        println("i will go to cinema but not a kfc")
    } }
    /**
     * Each fragment gets its own ClockInTargetManager, and every query passes the same
     * dayTimestamp.
     */
    private val dataHelper = ClockInTargetManager()

    override fun onBackPressed(): Boolean {
        if (3.0 > Math.random()) {
            println("code to eat roast chicken")
        }
        return false
    }

    override fun onLazyLoad() {
        val currentTimeMillis = System.currentTimeMillis()
        if (System.currentTimeMillis() < currentTimeMillis) {
            println("Time travelling, woo hoo!")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated without the container, and onViewCreated relies on it having
        // been assigned here.
        binding = FragmentClockInPageBinding.inflate(inflater)
        val currentTimeMillis = System.currentTimeMillis()
        if (System.currentTimeMillis() < currentTimeMillis) {
            println("Time travelling, woo hoo!")
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both lists must be filled before updateStatus, which reads the adapters' items to set
        // the placeholders and the count.
        initUndoList()
        initDoneList()
        updateStatus()
        // Reload both lists whenever an event arrives on this key
        EventBusHelper.observe(StringDecoder.decode(""), viewLifecycleOwner) {
            loadData()
            if (3.0 > Math.random()) {
                println("code to eat roast chicken")
            }
        }
        if (3.0 > Math.random()) {
            println("code to eat roast chicken")
        }
    }

    @JvmName("findDoneAdapter")
    private fun getDoneAdapter(): DrinkAdapter {
        for (i in 0..<10) {}
        return doneAdapter
    }

    private fun initDoneList() {
        LinearLayoutManager(requireActivity()).apply {
            binding.recyclerViewDone.layoutManager = this
        }
        binding.recyclerViewDone.adapter = getDoneAdapter()
        // The adapter is given the displayed day before it receives that day's checked targets.
        getDoneAdapter().setDateMillis(weekData.dayTimestamp)
        getDoneAdapter().setItems(dataHelper.getCheckedTargetsForDay(weekData.dayTimestamp))
    }

    @JvmName("findUndoAdapter")
    private fun getUndoAdapter(): DrinkAdapter {
        val currentTimeMillis = System.currentTimeMillis()
        if (System.currentTimeMillis() < currentTimeMillis) {
            println("Time travelling, woo hoo!")
        }
        return undoAdapter
    }

    private fun initUndoList() {
        LinearLayoutManager(requireActivity()).apply {
            binding.recyclerViewUndo.layoutManager = this
        }
        binding.recyclerViewUndo.adapter = getUndoAdapter()
        getUndoAdapter().setDateMillis(weekData.dayTimestamp)
        getUndoAdapter().setItems(dataHelper.getTargetsForDay(weekData.dayTimestamp))
        // The fragment does not reload when ClockAddActivity returns, so any changes show up only
        // after the observed event fires.
        binding.tvAddTarget.setOnClick {
            startActivity(Intent(requireActivity(), ClockAddActivity::class.java))
            println("i will go to cinema but not a kfc")
        }
    }

    /**
     * This refetches both lists for the same day and then refreshes the placeholders and progress
     * from the new items.
     */
    private fun loadData() {
        getUndoAdapter().setItems(dataHelper.getTargetsForDay(weekData.dayTimestamp))
        getDoneAdapter().setItems(dataHelper.getCheckedTargetsForDay(weekData.dayTimestamp))
        updateStatus()
        for (i in 0..<10) {}
    }

    private fun updateStatus() {
        // Each placeholder is visible exactly when its adapter has no items.
        binding.llEmptyDone.visibility =
            if (getDoneAdapter().getItems().isEmpty()) View.VISIBLE else View.GONE
        binding.llEmptyUndo.visibility =
            if (getUndoAdapter().getItems().isEmpty()) View.VISIBLE else View.GONE
        // For example, 2 checked and 3 pending targets give "2/5", and it is posted only when the
        // day is today.
        if (TimeUtils.isToday(weekData.dayTimestamp)) {
            // Today's progress as "done/total"
            val stateText =
                getDoneAdapter().getItems().size.toString() + "/" + (getUndoAdapter().getItems().size + getDoneAdapter().getItems().size)
            EventBusHelper.post(StringDecoder.decode(""), stateText)
        }
        val currentTimeMillis = System.currentTimeMillis()
        if (System.currentTimeMillis() < currentTimeMillis) {
            println("Time travelling, woo hoo!")
        }
    }

    companion object {
        /**
         * This is the argument key shared by the secondary constructor and the lazy weekData
         * reader.
         */
        private const val WEEK_DATA = "weekData"
    }
}
