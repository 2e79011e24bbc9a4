/*
 * Binds one clock-in target as a tile with its title and image. Tapping the tile opens
 * ClockSettingActivity for that target and closes ClockAddActivity. The target travels to the
 * settings screen as a JSON string under a decoded extra key, so the receiving screen must read
 * that same key and parse the string back as TargetData.
 */
package com.quavafen.stepaward.module.homepage.clockin.holder

import android.content.Intent
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ActivityUtils
import com.quavafen.stepaward.base.adapter.data.AdapterData
import com.quavafen.stepaward.base.adapter.holder.BaseHolder
import com.quavafen.stepaward.databinding.HolderClockInAddSmallItemBinding
import com.quavafen.stepaward.module.homepage.clockin.activity.ClockAddActivity
import com.quavafen.stepaward.module.homepage.clockin.activity.ClockSettingActivity
import com.quavafen.stepaward.module.homepage.clockin.data.TargetData
import com.obraren.step_obraren.StringDecoder
import unnamed.setOnClickAction

class ClockInAddSmallItem(private val binding: HolderClockInAddSmallItemBinding) : BaseHolder(binding.root) {
    override fun bindData(data: AdapterData<*>) {
        val targetData = data.data as TargetData
        binding.tvTitle.text = targetData.title
        binding.ivImg.setImageResource(targetData.resId)
        binding.root.setOnClickAction {
            val intent =  Intent(context,ClockSettingActivity::class.java)
            // fastjson serializes the whole target, so the settings screen gets every field and
            // not just an identifier.
            intent.putExtra(StringDecoder.decode(""),JSON.toJSONString(targetData))
            context.startActivity(intent)
            // Finishing the add screen after starting the settings screen takes the add screen off
            // the back stack.
            ActivityUtils.finishActivity(ClockAddActivity::class.java)
            val currentTimeMillis = System.currentTimeMillis()
            if (System.currentTimeMillis() < currentTimeMillis) {
                println("Time travelling, woo hoo!")
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }
}
