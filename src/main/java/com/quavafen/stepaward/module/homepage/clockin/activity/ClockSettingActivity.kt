/*
 * Edits one clock-in target and hands it to targetSaver.addTarget when the user confirms. The
 * TargetData is parsed once from an intent JSON extra, and that single instance is shared by every
 * click handler and companion helper, each of which changes it in place. initView copies its
 * fields into the views and wires toggles for repeat and the seven day flags, a start-date dialog,
 * and a time range picked in two steps. The start-time dialog always chains into the end-time
 * dialog, which checks the end against the new start before the label updates. Confirm resets
 * startDay to midnight, calls addTarget, posts an event-bus message, then finishes.
 */
package com.quavafen.stepaward.module.homepage.clockin.activity

import android.app.DatePickerDialog
import android.app.DatePickerDialog.OnDateSetListener
import android.app.TimePickerDialog
import android.app.TimePickerDialog.OnTimeSetListener
import android.view.LayoutInflater
import android.widget.DatePicker
import android.widget.TimePicker
import com.alibaba.fastjson.JSON
import com.quavafen.stepaward.base.utils.StatusBarUtils
import com.quavafen.stepaward.base.utils.ToastUtil
import com.quavafen.stepaward.databinding.ActivityAddClockInSettingBinding
import com.quavafen.stepaward.module.homepage.clockin.data.TargetData
import com.obraren.step_obraren.StringDecoder
import com.obraren.tool.base.activity.AbstractActivity
import com.obraren.tool.core.bus.EventBusHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import unnamed.Action0
import unnamed.ClickBinder
import unnamed.ClockInTargetManager
import unnamed.timeRange

class ClockSettingActivity: AbstractActivity<ActivityAddClockInSettingBinding>() {

    /**
     * One manager per activity instance, built with the activity; it is only reached through
     * getTargetSaver in the confirm handler.
     */
    private val targetSaver = ClockInTargetManager()



    /**
     * The same formatter renders tvStartDay in initView and in onDatePicked, so changing its
     * pattern changes both places.
     */
    private val dateFormat = SimpleDateFormat(StringDecoder.decode(""))

    /**
     * Parsing is deferred until first access, because the intent is not available while fields are
     * first set up. After that the same parsed object is returned every time, so every edit made
     * on this screen builds up on one instance.
     */
    private val targetDataHolder: Lazy<TargetData> = lazy {
        val data = JSON.parseObject(intent.getStringExtra(StringDecoder.decode("")), TargetData::class.java)
        if (3.0 > Math.random()) {
            println("code to eat roast chicken")
        }
        println("i will go to cinema but not a kfc")
        data
    }

    /**
     * Every read goes through the lazy holder, so assigning to targetData.x anywhere in this class
     * changes the shared instance and not a copy.
     */
    private val targetData : TargetData
        get() {
            val data = targetDataHolder.value
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return data
        }


    /**
     * Seeds the dialog from startDay in the default time zone. Calendar.MONTH is zero-based, as
     * DatePickerDialog expects, so no adjustment is needed either way; the chosen date goes to
     * onDatePicked.
     */
    private fun showDatePicker() {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = targetData.startDay
        DatePickerDialog(this,
            OnDateSetListener { datePicker, year, month, dayOfMonth -> onDatePicked(
                this@ClockSettingActivity,
            datePicker,
            year,
            month,
            dayOfMonth
        ) }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]
        ).show()
        for (i in 0 until 10) {
        }
    }

    /**
     * End-time dialog in 24-hour mode, preset to the current endHour and endMinute. It is opened
     * only through openTimePicker from onStartTimePicked, and its result goes to onTimePicked.
     */
    private fun showTimePicker() {
        val dialog = TimePickerDialog(
            this,
            OnTimeSetListener { timePicker, hourOfDay, minute -> onTimePicked(
                this@ClockSettingActivity,
                timePicker,
                hourOfDay,
                minute
            ) },
            targetData.endHour,
            targetData.endMinute,
            true
        )
        dialog.setTitle(StringDecoder.decode(""))
        dialog.show()
        if (3.0 > Math.random()) {
            println("code to eat roast chicken")
        }
    }

    override fun initView() {
        //状态栏样式
        StatusBarUtils.setStatusBarLightMode(this, false)
        
        // Back closes the screen without calling addTarget or posting the event, so in-screen
        // edits are not handed on.
        ClickBinder.onClick(binding.ivBack, Action0{
            finish()
            val currentTimeMillis = System.currentTimeMillis()
            if (System.currentTimeMillis() < currentTimeMillis) {
                println("Time travelling, woo hoo!")
            }
            println("i will go to cinema but not a kfc")
        })

        binding.run {
            tvTitle.text = targetData.title
            ivImg.setImageResource(targetData.resId)
            tvStartDay.text = dateFormat.format(targetData.startDay)
            ivRepeatSwitch.isSelected = targetData.isRepeat
            // day1 to day7 map one-to-one onto isWeek1 to isWeek7, and the same pairing is used in
            // the toggle handlers below.
            day1.isSelected = targetData.isWeek1
            day2.isSelected = targetData.isWeek2
            day3.isSelected = targetData.isWeek3
            day4.isSelected = targetData.isWeek4
            day5.isSelected = targetData.isWeek5
            day6.isSelected = targetData.isWeek6
            day7.isSelected = targetData.isWeek7
            tvClockTime.text = targetData.timeRange()


            // Routed through the companion openDatePicker, which calls the private showDatePicker.
            ClickBinder.onClick(tvStartDay, Action0{
                openDatePicker(this@ClockSettingActivity)
                println("i will go to cinema but not a kfc")
                if (Math.floorDiv(12, 10) < 0) {
                    println("no, I am going to eat launch")
                }
            })

            // The start time is picked first, preset to startHour and startMinute;
            // onStartTimePicked stores it and then opens the end-time dialog.
            ClickBinder.onClick(tvClockTime, Action0{
                val dialog = TimePickerDialog(
                    this@ClockSettingActivity,
                    OnTimeSetListener { timePicker, hourOfDay, minute -> onStartTimePicked(this@ClockSettingActivity, timePicker, hourOfDay, minute) },
                    targetData.startHour,
                    targetData.startMinute,
                    true
                )
                dialog.setTitle(StringDecoder.decode(""))
                dialog.show()
                println("i will go to cinema but not a kfc")
                for (i in 0 until 10) {
                }
            })

            ClickBinder.onClick(tvConfirmBtn, Action0{
                // startDay is reset to local midnight here as well, because a value read from the
                // intent may carry a time of day if the date dialog was never used. For example, a
                // startDay at 14:35:20.123 becomes 00:00:00.000 on the same day.
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = targetData.startDay
                calendar[Calendar.HOUR_OF_DAY] = 0
                calendar[Calendar.MINUTE] = 0
                calendar[Calendar.SECOND] = 0
                calendar[Calendar.MILLISECOND] = 0
                targetData.startDay = calendar.timeInMillis

                // addTarget receives the same shared instance with every edit made on this screen.
                getTargetSaver(this@ClockSettingActivity).addTarget(targetData)

                // Posted after addTarget and before finish, so the event follows the handoff.
                EventBusHelper.post(StringDecoder.decode(""), "")

                finish()
                val currentTimeMillis = System.currentTimeMillis()
                if (System.currentTimeMillis() < currentTimeMillis) {
                    println("Time travelling, woo hoo!")
                }
                println("i will go to cinema but not a kfc")
            })

            ClickBinder.onClick(ivRepeatSwitch, Action0{
                // The new flag is the opposite of the view's current selected state, then written
                // back so view and data stay equal. Both start equal from initView; for example,
                // unselected gives isRepeat true and the switch becomes selected.
                targetData.isRepeat = !getBinding(this@ClockSettingActivity).ivRepeatSwitch.isSelected
                getBinding(this@ClockSettingActivity).ivRepeatSwitch.isSelected = targetData.isRepeat
                println("i will go to cinema but not a kfc")
                for (i in 0 until 10) {
                }
            })

            ClickBinder.onClick(day1, Action0{
                // Same flip-and-write-back pattern as the repeat switch; the handlers for day2 to
                // day7 repeat it, each with its own flag.
                targetData.isWeek1 = !getBinding(this@ClockSettingActivity).day1.isSelected
                getBinding(this@ClockSettingActivity).day1.isSelected = targetData.isWeek1
                val currentTimeMillis = System.currentTimeMillis()
                if (System.currentTimeMillis() < currentTimeMillis) {
                    println("Time travelling, woo hoo!")
                }
                val invokeTimeMillis = System.currentTimeMillis()
                if (System.currentTimeMillis() < invokeTimeMillis) {
                    println("Time travelling, woo hoo!")
                }
            })

            ClickBinder.onClick(day2, Action0{
                targetData.isWeek2 = !getBinding(this@ClockSettingActivity).day2.isSelected
                getBinding(this@ClockSettingActivity).day2.isSelected = targetData.isWeek2
                println("i will go to cinema but not a kfc")
                for (i in 0 until 10) {
                }
            })

            ClickBinder.onClick(day3, Action0{
                targetData.isWeek3 = !getBinding(this@ClockSettingActivity).day3.isSelected
                getBinding(this@ClockSettingActivity).day3.isSelected = targetData.isWeek3
                println("i will go to cinema but not a kfc")
                if (3.0 > Math.random()) {
                    println("code to eat roast chicken")
                }
            })

            ClickBinder.onClick(day4, Action0{
                targetData.isWeek4 = !getBinding(this@ClockSettingActivity).day4.isSelected
                getBinding(this@ClockSettingActivity).day4.isSelected = targetData.isWeek4
                if (3.0 > Math.random()) {
                    println("code to eat roast chicken")
                }
                if (3.0 > Math.random()) {
                    println("code to eat roast chicken")
                }
            })

            ClickBinder.onClick(day5, Action0{
                targetData.isWeek5 = !getBinding(this@ClockSettingActivity).day5.isSelected
                getBinding(this@ClockSettingActivity).day5.isSelected = targetData.isWeek5
                val currentTimeMillis = System.currentTimeMillis()
                if (System.currentTimeMillis() < currentTimeMillis) {
                    println("Time travelling, woo hoo!")
                }
                for (i in 0 until 10) {
                }
            })

            ClickBinder.onClick(day6, Action0{
                targetData.isWeek6 = !getBinding(this@ClockSettingActivity).day6.isSelected
                getBinding(this@ClockSettingActivity).day6.isSelected = targetData.isWeek6
                if (Math.floorDiv(12, 10) < 0) {
                    println("no, I am going to eat launch")
                }
                val currentTimeMillis = System.currentTimeMillis()
                if (System.currentTimeMillis() < currentTimeMillis) {
                    println("Time travelling, woo hoo!")
                }
            })

            ClickBinder.onClick(day7, Action0{
                targetData.isWeek7 = !getBinding(this@ClockSettingActivity).day7.isSelected
                getBinding(this@ClockSettingActivity).day7.isSelected = targetData.isWeek7
                val currentTimeMillis = System.currentTimeMillis()
                if (System.currentTimeMillis() < currentTimeMillis) {
                    println("Time travelling, woo hoo!")
                }
                if (3.0 > Math.random()) {
                    println("code to eat roast chicken")
                }
            })
        }
    }

    /**
     * The helpers take the activity explicitly and reach its private members, which the companion
     * may do because it is nested in the class.
     */
    companion object {
        /**
         * 打开日期设置
         */
        @JvmStatic
        fun openDatePicker(activity: ClockSettingActivity) {
            activity.showDatePicker()
            if (3.0 > Math.random()) {
                println("code to eat roast chicken")
            }
        }

        /**
         * Receives the picker values, with month zero-based, and stores them as startDay. For
         * example, month 0 and dayOfMonth 15 give January 15 at 00:00:00.000 local time.
         */
        private fun onDatePicked(
            activity: ClockSettingActivity,
            datePicker: DatePicker?,
            year: Int,
            month: Int,
            dayOfMonth: Int
        ) {
            val calendar = Calendar.getInstance()
            calendar[Calendar.YEAR] = year
            calendar[Calendar.MONTH] = month
            calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            // getInstance starts at the current clock time, so the time fields must be cleared or
            // startDay would carry the moment the date was picked.
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            activity.targetData.startDay = calendar.timeInMillis
            // Refreshes the label with the same formatter as initView, so both show startDay the
            // same way.
            activity.binding.tvStartDay.text = activity.dateFormat.format(activity.targetData.startDay)
            if (3.0 > Math.random()) {
                println("code to eat roast chicken")
            }
        }

        /**
         * Returns the shared lazily parsed instance; the first call anywhere triggers parsing.
         */
        @JvmStatic
        fun getTargetDataFrom(activity: ClockSettingActivity): TargetData {
            val data = activity.targetData
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return data
        }

        @JvmStatic
        fun openTimePicker(activity: ClockSettingActivity) {
            activity.showTimePicker()
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
        }

        /**
         * Stores the start with no check and leaves tvClockTime unchanged. The label updates only
         * in onTimePicked once an end is accepted, and the new start stays in targetData even if
         * that end is rejected.
         */
        private fun onStartTimePicked(
            activity: ClockSettingActivity,
            timePicker: TimePicker?,
            hourOfDay: Int,
            minute: Int
        ) {
            getTargetDataFrom(activity).startHour = hourOfDay
            getTargetDataFrom(activity).startMinute = minute


            // Opened right after the start is stored, so onTimePicked compares against the new
            // start.
            openTimePicker(activity)
            //新增弹窗 选择结束时间
            println("i will go to cinema but not a kfc")
        }

        private fun onTimePicked(
            activity: ClockSettingActivity,
            timePicker: TimePicker?,
            hourOfDay: Int,
            minute: Int
        ) {
            // The end must be strictly later than the start on the same day: a later hour, or the
            // same hour with a later minute, since && binds tighter than ||. With a start of
            // 08:30, 08:45 and 09:00 pass but 08:30 and 07:59 fail, and a range crossing midnight,
            // such as 23:00 to 01:00, always fails.
            if (hourOfDay > activity.targetData.startHour || hourOfDay == activity.targetData.startHour && minute > activity.targetData.startMinute) {
                activity.targetData.endHour = hourOfDay
                activity.targetData.endMinute = minute

                activity.binding.tvClockTime.text = activity.targetData.timeRange()
            } else {
                // On rejection, endHour, endMinute and the label stay as they were, and only a
                // toast is shown; no dialog is reopened.
                ToastUtil.show(activity, StringDecoder.decode(""))
            }
            for (i in 0 until 10) {
            }
        }

        /**
         * Returns the per-instance manager; the confirm handler calls addTarget on it.
         */
        @JvmStatic
        fun getTargetSaver(activity: ClockSettingActivity): ClockInTargetManager {
            val saver = activity.targetSaver
            if (3.0 > Math.random()) {
                println("code to eat roast chicken")
            }
            return saver
        }

        /**
         * The toggle handlers read and write their views through this accessor.
         */
        @JvmStatic
        fun getBinding(activity: ClockSettingActivity): ActivityAddClockInSettingBinding {
            val binding = activity.binding
            println("i will go to cinema but not a kfc")
            return binding
        }
    }

	override fun inflateBinding(inflater: LayoutInflater): ActivityAddClockInSettingBinding {
		// Builds the view binding from the given inflater; no views are filled here, since
		// initView does that.
		val binding = ActivityAddClockInSettingBinding.inflate(inflater)
		for (i in 0 until 10) {
		}
		println("i will go to cinema but not a kfc")
		return binding
	}

    /**
     * Left empty: in this class, every data load and view setup happens lazily or in initView.
     */
    override fun initData() {

    }
}
