/*
 * Binds an active clock-in target and handles taps that clock in. The label shows fixed text when
 * the target needs one clock-in a day. Otherwise it shows today's progress: `time` is formatted
 * with dateFormat and matched against the day strings in clockDay. `time` starts at 0, so taps
 * fail the today check unless the owner sets it to today. A tap succeeds only when startDay has
 * passed, `time` is today and the current minute falls inside the target's window. On success it
 * records the clock-in through ClockInTargetManager, shows the success dialog and posts an event.
 * Every other case shows the failure dialog.
 */
package com.quavafen.stepaward.module.homepage.clockin.holder

import com.blankj.utilcode.util.TimeUtils
import com.quavafen.stepaward.base.adapter.data.AdapterData
import com.quavafen.stepaward.base.adapter.holder.BaseHolder
import com.quavafen.stepaward.databinding.HolderClockInBinding
import com.quavafen.stepaward.module.homepage.clockin.data.TargetData
import com.quavafen.stepaward.module.homepage.clockin.dialog.ClockInFailDialog
import com.quavafen.stepaward.module.homepage.clockin.dialog.ClockInSuccessDialog
import com.obraren.step_obraren.StringDecoder
import com.obraren.tool.core.bus.EventBusHelper
import unnamed.ClockInTargetManager
import unnamed.timeRange
import unnamed.setOnClickAction
import java.text.SimpleDateFormat
import java.util.Calendar

class ClockInHolder(private val binding: HolderClockInBinding) : BaseHolder(binding.root) {
    private val dateFormat = SimpleDateFormat(StringDecoder.decode(""))
    private val helper = ClockInTargetManager()

    var time: Long = 0
        set(value) {
            field = value
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
        }

    override fun bindData(data: AdapterData<*>) {
        val targetData = data.data as TargetData
        binding.tvTitle.text = targetData.title
        binding.ivImg.setImageResource(targetData.resId)
        binding.tvTime.text = targetData.timeRange()
        if (targetData.tartNum==1){
            binding.tvClockIn.text = StringDecoder.decode("")
        }else{
            // If clockDay is empty, this tartNum text stays as the label.
            binding.tvClockIn.text = StringDecoder.decode("") + targetData.tartNum
            val today = dateFormat.format(time)
            // return@run stops the loop at the first day that matches today, so that day's count
            // stays on the label. Each day that does not match before it resets the label to the
            // fallback text, and with no match the fallback is what remains.
            run {
                targetData.clockDay.forEach {
                    if (it.day==today){
                        // For example, two records today with tartNum 3 shows "2/3".
                        binding.tvClockIn.text ="${it.records.size}/${targetData.tartNum}"
                        return@run
                    }else{
                        binding.tvClockIn.text = StringDecoder.decode("")
                    }
                }
            }
        }
        binding.root.setOnClickAction {
            val calendar = Calendar.getInstance();
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)
            // The current time in milliseconds is compared with startDay, and equal values count
            // as started.
            if (calendar.timeInMillis - targetData.startDay >= 0) {
                if(TimeUtils.isToday(time)){
                    // 按一天中的分钟数判断当前是否在打卡时间段内
                    val nowMinutes = hour * 60 + minute
                    if (nowMinutes >= targetData.startHour * 60 + targetData.startMinute && nowMinutes <= targetData.endHour * 60 + targetData.endMinute){
                        helper.checkIn(targetData)
                        showSuccessDialog()
                        EventBusHelper.post(StringDecoder.decode(""),"")
                    }else{
                        showFailDialog()
                    }
                    for (i in 0 until 10) {}
                }else{
                    showFailDialog()
                    println("i will go to cinema but not a kfc")
                }
            }else{
                showFailDialog()
                println("i will go to cinema but not a kfc")
            }
        }
        println("i will go to cinema but not a kfc")
    }

    /**
     * Creates a new dialog on every call, so repeated failed taps stack separate dialogs.
     */
    private fun showFailDialog(){
        val dialog = ClockInFailDialog(context)
        dialog.show()
        println("i will go to cinema but not a kfc")
    }

    /**
     * Creates a new dialog on every call, the same way as showFailDialog.
     */
    private fun showSuccessDialog(){
        val dialog = ClockInSuccessDialog(context)
        dialog.show()
        println("i will go to cinema but not a kfc")
    }
}
