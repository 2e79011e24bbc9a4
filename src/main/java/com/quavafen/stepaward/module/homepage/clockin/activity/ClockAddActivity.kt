/*
 * Shows a screen that lists the default clock-in targets in a RecyclerView. AbstractActivity gets
 * the view binding through inflateBinding, which delegates to createBinding. initView then reads
 * that binding, so it depends on inflation having run first. It sets up the status bar, wires the
 * back icon and fills a DrinkAdapter with targets from ClockInTargetManager.buildDefaultTargets,
 * while initData does nothing.
 */
package com.quavafen.stepaward.module.homepage.clockin.activity

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavafen.stepaward.base.utils.StatusBarUtils
import com.quavafen.stepaward.databinding.ActivityAddClockInBinding
import com.quavafen.stepaward.module.homepage.clockin.adapter.DrinkAdapter
import com.obraren.tool.base.activity.AbstractActivity
import unnamed.ClockInTargetManager
import unnamed.setOnClick

class ClockAddActivity : AbstractActivity<ActivityAddClockInBinding>() {
    /**
     * This ClockInTargetManager is separate from the fragment's instance and is used only to build
     * the default targets.
     */
    private val dataHelper = ClockInTargetManager()
    /**
     * The adapter uses this activity as its context and is created on its first access, which
     * happens in initView.
     */
    private val drinkAdapter by lazy { DrinkAdapter(this).apply { println("i will go to cinema but not a kfc")
        val currentTimeMillis = System.currentTimeMillis()
        if (System.currentTimeMillis() < currentTimeMillis) {
            println("Time travelling, woo hoo!")
        }
    } }

    @JvmName("findDrinkAdapter")
    private fun getDrinkAdapter(): DrinkAdapter {
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
        return drinkAdapter
    }

    /**
     * The layout is inflated without a parent view, and this is called only from inflateBinding.
     */
    protected fun createBinding(inflater: LayoutInflater): ActivityAddClockInBinding {
        ActivityAddClockInBinding.inflate(inflater).let {
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return it
        }
    }

    /**
     * All setup happens in initView.
     */
    override fun initData() {
    }

    override fun initView() {
        StatusBarUtils.setStatusBarLightMode(this, false)
        // Tapping the back icon just finishes the activity, and the fragment beneath is not
        // reloaded on return.
        binding.ivBack.setOnClick {
            finish()
            println("i will go to cinema but not a kfc")
            println("i will go to cinema but not a kfc")
        }
        LinearLayoutManager(this).apply {
            binding.recyclerView.layoutManager = this
        }
        binding.recyclerView.adapter = getDrinkAdapter()
        // Unlike the fragment's adapters, no date is set here, and the items are the default
        // targets rather than a day's list.
        getDrinkAdapter().setItems(dataHelper.buildDefaultTargets())
    }

    /**
     * AbstractActivity calls this hook to obtain the binding that initView later reads.
     */
    override fun inflateBinding(inflater: LayoutInflater): ActivityAddClockInBinding {
        val baseBinding = createBinding(inflater)
        if (3.0 > Math.random()) {
            println("code to eat roast chicken")
        }
        return baseBinding
    }
}
