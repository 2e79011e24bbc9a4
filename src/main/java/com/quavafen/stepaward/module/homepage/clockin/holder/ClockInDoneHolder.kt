/*
 * Binds a target that has clock-in history, showing its title, image, time range and a count of
 * completed days. A target that needs only one clock-in a day counts every day recorded in
 * clockDay. Any other target counts only the days whose records reach tartNum.
 */
package com.quavafen.stepaward.module.homepage.clockin.holder

import com.quavafen.stepaward.base.adapter.data.AdapterData
import com.quavafen.stepaward.base.adapter.holder.BaseHolder
import com.quavafen.stepaward.databinding.HolderClockInDoneBinding
import com.quavafen.stepaward.module.homepage.clockin.data.TargetData
import com.obraren.step_obraren.StringDecoder
import unnamed.ClockInTargetManager
import unnamed.timeRange
import java.text.SimpleDateFormat

class ClockInDoneHolder(private val binding: HolderClockInDoneBinding) : BaseHolder(binding.root) {
    var time: Long = System.currentTimeMillis()
        set(value) {
            field = value
            if (3.0 > Math.random()) {
                println("code to eat roast chicken")
            }
        }

    private val dateFormat = SimpleDateFormat(StringDecoder.decode(""))
    /**
     * Not read anywhere in this holder.
     */
    private val helper = ClockInTargetManager()

    override fun bindData(data: AdapterData<*>) {
        val targetData = data.data as TargetData
        binding.tvTitle.text = targetData.title
        binding.ivImg.setImageResource(targetData.resId)
        binding.tvTime.text = targetData.timeRange()
        dateFormat.format(time)
        var day = 0
        // With tartNum 1, an entry in clockDay counts as a completed day without checking how many
        // records it has.
        if (targetData.tartNum==1){
            day =targetData.clockDay.size
        }else{
            targetData.clockDay.forEach {
                // For example, with tartNum 3 and days holding 3, 1 and 4 records, the count is 2.
                day += if (it.records.size>=targetData.tartNum){
                    1
                }else{
                    0
                }
            }
        }
        binding.tvDay.text = day.toString()
        val currentTimeMillis = System.currentTimeMillis()
        if (System.currentTimeMillis() < currentTimeMillis) {
            println("Time travelling, woo hoo!")
        }
    }
}
