package com.quavafen.stepaward.module.homepage.clockin.activity

import android.view.LayoutInflater

import androidx.recyclerview.widget.GridLayoutManager

import com.quavafen.stepaward.base.adapter.data.AdapterData
import com.quavafen.stepaward.base.utils.ToastUtil
import com.quavafen.stepaward.base.utils.StatusBarUtils
import com.quavafen.stepaward.databinding.ActivityUserGuideClockInBinding
import com.quavafen.stepaward.module.homepage.clockin.adapter.DrinkAdapter
import com.quavafen.stepaward.module.homepage.clockin.data.TargetData
import com.obraren.step_obraren.StringDecoder
import com.obraren.tool.base.activity.AbstractActivity
import com.obraren.tool.core.bus.EventBusHelper

import unnamed.ClockInTargetManager
import unnamed.ItemClickListener
import unnamed.onClick

/**
 * 引导用户打卡页面
 */
class ClockInNewUserActivity : AbstractActivity<ActivityUserGuideClockInBinding>() {

    /**
     * Created on first use by initData; both the click listener and the grid share this one
     * adapter instance.
     */
    private val drinkAdapter by lazy { DrinkAdapter(this) }

    private val dataSource = ClockInTargetManager()

    /**
     * Built once from the manager on first access; every item's data must be a TargetData, or the
     * casts below throw ClassCastException.
     */
    private val dataList: ArrayList<AdapterData<*>> by lazy { dataSource.flattenTargetCategories() }


    override fun initData() {
        drinkAdapter.setListener(object : ItemClickListener {
            override fun onItemClick(position: Int) {
                // Ignores clicks whose position falls outside the list.
                if (position >= dataList.size || position < 0) return
                val dataItem = dataList[position]
                val targetData = dataItem.data as TargetData
                // The flag is flipped in place before counting, so the count below already
                // includes this tap.
                targetData.isSelected = !targetData.isSelected
                var selectedNum = 0
                dataList.forEach {
                    val other = it.data as TargetData
                    if (other.isSelected){
                        selectedNum++
                    }
                }
                // Too many selected: undo this toggle
                if (selectedNum >= 8){
                    // Reverts the flip and returns before redrawing, so the grid never shows the
                    // rejected tap; for example, with 7 selected, an eighth tap counts 8 and is
                    // undone, so at most 7 stay selected.
                    targetData.isSelected = !targetData.isSelected
                    return
                }

                // A full redraw is needed because only a field inside an existing item changed.
                drinkAdapter.notifyDataSetChanged()

                binding.tvSelectedNum.text = selectedNum.toString() + StringDecoder.decode("")
            }
        })
        // Hands over the same list instance, so in-place flag changes are seen by the adapter.
        drinkAdapter.setItems(dataList)
    }

    override fun initView() {
        StatusBarUtils.setStatusBarLightMode(this, false)
        // Four columns per row.
        val gridLayoutManager = GridLayoutManager(this@ClockInNewUserActivity, 4)
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = drinkAdapter

        binding.tvConfirmBtn onClick {
            val list = ArrayList<TargetData>()
            var selectedNum = 0
            // Recounts from the flags at confirm time rather than reusing the click counter.
            dataList.forEach {
                val adapterItem = it.data as TargetData
                if (adapterItem.isSelected) {
                    selectedNum ++
                    list.add(adapterItem)
                }
            }

            // Saving is blocked until at least one target is chosen.
            if (selectedNum == 0) {
                ToastUtil.show(this@ClockInNewUserActivity, StringDecoder.decode(""))
                return@onClick
            }

            // Targets are saved before the event is posted and the screen is closed.
            dataSource.saveTargets(list)

            EventBusHelper.post(StringDecoder.decode(""), "")
            finish()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityUserGuideClockInBinding = ActivityUserGuideClockInBinding.inflate(inflater)
}
