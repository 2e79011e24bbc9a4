/*
 * Builds the fixed plan presets, remembers which one the user chose, and records on which days
 * each entry of that plan was completed, all through SpUtils storage. createPlan fills a PlanBean
 * from a hard-coded table for types 1 to 4, and getCurrentPlan rebuilds the stored choice through
 * it. A completion is stored as a timestamp under a key made from the formatted date, plan name
 * and entry title. updateRecordState writes these keys, while getPlanRecords and the two fill
 * methods read them back. The load methods read on a background thread and call back on the main
 * thread after filling the caller's lists.
 */
package unnamed

import com.fentara.home.data.PlanBean
import com.fentara.home.data.PlanRecordBean
import com.quavafen.stepaward.base.adapter.data.AdapterData
import com.obraren.step_obraren.StringDecoder
import com.obraren.tool.utils.SpUtils
import com.obraren.tool.utils.ThreadUtils
import com.obraren.variant_bigdrink.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 计划管理器
 */
class PlanManager {

    /**
     * Shared by updateRecordState and the fill methods for the date part of every record key, so
     * keys written on one day are found again when that day is read back.
     */
    private val dateFormat = SimpleDateFormat(StringDecoder.decode(""))

    /**
     * Rebuilds a preset from scratch on every call, so callers never share a PlanBean instance;
     * only the stored plan type is read from storage.
     */
    fun createPlan(planType: Int): PlanBean {
        val localPlanType = SpUtils.getInt(planKey, -1)
        val planBean = PlanBean()
        planBean.planType = planType
        // State 1 marks the preset that matches the stored choice; the other presets keep the
        // state PlanBean starts with.
        if (localPlanType == planType) {
            planBean.state = 1
        }
        // Types outside 1 to 4 match no branch, so name, avatar and entries stay as PlanBean
        // constructs them.
        when (planBean.planType) {
            1 -> {
                planBean.planName = StringDecoder.decode("")
                planBean.avatarResId = R.drawable.avatar_foxi
                // Entries are added in display order; getPlanRecords and both fill methods walk
                // detailList in this same order.
                planBean.detailList.add(PlanBean.PlanSmallBean(StringDecoder.decode(""), 250, StringDecoder.decode("")))
                planBean.detailList.add(PlanBean.PlanSmallBean(StringDecoder.decode(""), 200, StringDecoder.decode("")))
                planBean.detailList.add(PlanBean.PlanSmallBean(StringDecoder.decode(""), 150, StringDecoder.decode("")))
                planBean.detailList.add(PlanBean.PlanSmallBean(StringDecoder.decode(""), 250, StringDecoder.decode("")))
                planBean.detailList.add(PlanBean.PlanSmallBean(StringDecoder.decode(""), 300, StringDecoder.decode("")))
                planBean.detailList.add(PlanBean.PlanSmallBean(StringDecoder.decode(""), 300, StringDecoder.decode("")))
                planBean.detailList.add(PlanBean.PlanSmallBean(StringDecoder.decode(""), 300, StringDecoder.decode("")))
                planBean.detailList.add(PlanBean.PlanSmallBean(StringDecoder.decode(""), 250, StringDecoder.decode("")))
            }
            2 -> {
                planBean.planName = StringDecoder.decode("")
                planBean.avatarResId = R.drawable.avatar_shangbanzu
                planBean.detailList.add(PlanBean.PlanSmallBean(StringDecoder.decode(""), 250, StringDecoder.decode("")))
                planBean.detailList.add(PlanBean.PlanSmallBean(StringDecoder.decode(""), 200, StringDecoder.decode("")))
                planBean.detailList.add(PlanBean.PlanSmallBean(StringDecoder.decode(""), 150, StringDecoder.decode("")))
                planBean.detailList.add(PlanBean.PlanSmallBean(StringDecoder.decode(""), 200, StringDecoder.decode("")))
                planBean.detailList.add(PlanBean.PlanSmallBean(StringDecoder.decode(""), 150, StringDecoder.decode("")))
                planBean.detailList.add(PlanBean.PlanSmallBean(StringDecoder.decode(""), 250, StringDecoder.decode("")))
            }
            3 -> {
                planBean.planName = StringDecoder.decode("")
                planBean.avatarResId = R.drawable.avatar_laoren
                planBean.detailList.add(PlanBean.PlanSmallBean(StringDecoder.decode(""), 250, StringDecoder.decode("")))
                planBean.detailList.add(PlanBean.PlanSmallBean(StringDecoder.decode(""), 200, StringDecoder.decode("")))
                planBean.detailList.add(PlanBean.PlanSmallBean(StringDecoder.decode(""), 150, StringDecoder.decode("")))
                planBean.detailList.add(PlanBean.PlanSmallBean(StringDecoder.decode(""), 200, StringDecoder.decode("")))
                planBean.detailList.add(PlanBean.PlanSmallBean(StringDecoder.decode(""), 300, StringDecoder.decode("")))
                planBean.detailList.add(PlanBean.PlanSmallBean(StringDecoder.decode(""), 250, StringDecoder.decode("")))
            }
            4 -> {
                planBean.planName = StringDecoder.decode("")
                planBean.avatarResId = R.drawable.avatar_yunfu
                planBean.detailList.add(PlanBean.PlanSmallBean(StringDecoder.decode(""), 400, StringDecoder.decode("")))
                planBean.detailList.add(PlanBean.PlanSmallBean(StringDecoder.decode(""), 350, StringDecoder.decode("")))
                planBean.detailList.add(PlanBean.PlanSmallBean(StringDecoder.decode(""), 300, StringDecoder.decode("")))
                planBean.detailList.add(PlanBean.PlanSmallBean(StringDecoder.decode(""), 300, StringDecoder.decode("")))
                planBean.detailList.add(PlanBean.PlanSmallBean(StringDecoder.decode(""), 350, StringDecoder.decode("")))
                planBean.detailList.add(PlanBean.PlanSmallBean(StringDecoder.decode(""), 400, StringDecoder.decode("")))
            }
        }
        return planBean
    }

    /**
     * Returns the four presets in type order, each wrapped with the same layout type; at most one
     * of them has state 1, set by createPlan.
     */
    fun buildPlanAdapterData(layoutType: Int): ArrayList<AdapterData<*>> {
        val list = ArrayList<AdapterData<*>>()
        list.add(AdapterData(layoutType, createPlan(1)))
        list.add(AdapterData(layoutType, createPlan(2)))
        list.add(AdapterData(layoutType, createPlan(3)))
        list.add(AdapterData(layoutType, createPlan(4)))
        return list
    }

    /**
     * Returns -1 when nothing is stored; callers count only values above zero as completed.
     */
    fun getSavedTimestamp(key: String): Long {
        return SpUtils.getLong(key, -1L)
    }

    /**
     * Example: date D, plan P and entry E give the key D_P_E; writers and readers must both build
     * keys here for them to line up.
     */
    fun buildRecordKey(dateStr: String, planName: String, planSmallName: String): String {
        return "${dateStr}_${planName}_$planSmallName"
    }

    /**
     * Turns each entry of the current plan into a record with a state (2 completed, 1 missed, 0
     * not yet due) and chooses which records are selected for display.
     */
    fun getPlanRecords(dateStr: String): ArrayList<PlanRecordBean> {
        val planBean = getCurrentPlan()
        val list = ArrayList<PlanRecordBean>()
        var select = false
        var isDone = false
        planBean.detailList.forEach {
            val record = PlanRecordBean()
            record.planSmallBean = it
            record.planType = planBean.planType
            val smallTimeStr = it.time
            // The time string is split into a start and an end part, then each part into hour and
            // minute; a missing part throws IndexOutOfBoundsException and a non-numeric one throws
            // NumberFormatException.
            val smallTimeArray = smallTimeStr.split(StringDecoder.decode(""))
            val startTimeArray = smallTimeArray[0].split(StringDecoder.decode(""))
            val stopTimeArray = smallTimeArray[1].split(StringDecoder.decode(""))
            // Both calendars begin from the current moment, so the window is placed on today's
            // date whatever dateStr is.
            val calendarStartTime = Calendar.getInstance()
            calendarStartTime[Calendar.MILLISECOND] = 0
            calendarStartTime[Calendar.SECOND] = 0
            calendarStartTime[Calendar.HOUR_OF_DAY] = startTimeArray[0].toInt()
            calendarStartTime[Calendar.MINUTE] = startTimeArray[1].toInt()
            val calendarStopTime = Calendar.getInstance()
            // Seconds 59 and milliseconds 999 keep the whole stop minute inside the window, e.g. a
            // stop of 9:30 ends at 9:30:59.999.
            calendarStopTime[Calendar.MILLISECOND] = 999
            calendarStopTime[Calendar.SECOND] = 59
            calendarStopTime[Calendar.HOUR_OF_DAY] = stopTimeArray[0].toInt()
            calendarStopTime[Calendar.MINUTE] = stopTimeArray[1].toInt()
            val savedTime = SpUtils.getLong(buildRecordKey(dateStr, planBean.planName, it.title))
            // A stored timestamp wins over the clock: a completed entry is state 2 even if its
            // window is still open, and only uncompleted ones are judged against the stop time.
            if (savedTime > 0) {
                record.state = 2
                record.timestamp = savedTime
            } else {
                if (Calendar.getInstance() > calendarStopTime) {
                    record.state = 1
                } else {
                    record.state = 0
                }
            }
            // Set when the previous entry's window is open but already completed, so selection
            // moves on to this following entry.
            if (isDone) {
                record.isSelect = true
                isDone = false
                select = true
            }
            val nowCalendar = Calendar.getInstance()
            // An open, uncompleted entry is selected directly; an open, completed one passes the
            // selection to the next entry through isDone.
            if (nowCalendar >= calendarStartTime && nowCalendar < calendarStopTime) {
                if (record.state != 2) {
                    record.isSelect = true
                    select = true
                } else {
                    isDone = true
                }
            }
            list.add(record)
        }
        // Afterwards a completed last entry is always selected; otherwise the first entry is
        // selected when no window matched. An empty plan returns an empty list.
        if (list.isNotEmpty() && list[list.size - 1].state == 2) {
            list[list.size - 1].isSelect = true
        } else if (!select && list.size > 0) {
            list[0].isSelect = true
        }
        return list
    }

    /**
     * Reads the stored type with SpUtils' own default, then builds the preset through createPlan.
     */
    fun getCurrentPlan(): PlanBean {
        return createPlan(SpUtils.getInt(planKey))
    }

    /**
     * Changes which preset getCurrentPlan and createPlan treat as chosen; keys already written
     * under the old plan name are kept but no longer read.
     */
    fun setCurrentPlanType(planType: Int) {
        SpUtils.putInt(planKey, planType)
    }

    /**
     * 更新子计划状态
     * @param planRecord 计划条目
     * @param callback 更新回调
     */
    fun updateRecordState(planRecord: PlanRecordBean, callback: (Int) -> Unit) {
        // The key always uses today's date, so a completion only counts for the current day.
        val dateStr = dateFormat.format(Date())
        val smallPlanTime = planRecord.planSmallBean.time
        //将时间分为开始、结束两段
        val smallTimeArray = smallPlanTime.split(StringDecoder.decode(""))
        //开始
        val startTimeArray = smallTimeArray[0].split(StringDecoder.decode(""))
        //结束
        val stopTimeArray = smallTimeArray[1].split(StringDecoder.decode(""))
        //计算开始时间
        val calendarStartTime = Calendar.getInstance()
        calendarStartTime[Calendar.MILLISECOND] = 0
        calendarStartTime[Calendar.SECOND] = 0
        calendarStartTime[Calendar.HOUR_OF_DAY] = startTimeArray[0].toInt()
        calendarStartTime[Calendar.MINUTE] = startTimeArray[1].toInt()
        //计算结束时间
        val calendarStopTime = Calendar.getInstance()
        calendarStopTime[Calendar.MILLISECOND] = 999
        calendarStopTime[Calendar.SECOND] = 59
        calendarStopTime[Calendar.HOUR_OF_DAY] = stopTimeArray[0].toInt()
        calendarStopTime[Calendar.MINUTE] = stopTimeArray[1].toInt()
        //检查当前时间
        val nowCalendar = Calendar.getInstance()
        //刚好在内完成的
        if (nowCalendar >= calendarStartTime && nowCalendar < calendarStopTime) {
            // Only inside the window is a timestamp saved, and that stored value is what later
            // turns the entry into state 2.
            val planBean = getCurrentPlan()
            SpUtils.putLong(buildRecordKey(dateStr, planBean.planName, planRecord.planSmallBean.title), nowCalendar.timeInMillis)
            callback.invoke(2)
        } else if (calendarStopTime <= nowCalendar) {
            //已经超过了结束时间都没完成
            callback.invoke(1)
        } else if (calendarStartTime > nowCalendar) {
            //还未到开始时间
            callback.invoke(0)
        }
    }

    /**
     * 填充上周进度数据
     * @param dateList ArrayList<Int>
     * @param bottomTextList ArrayList<String>
     * @param callback 完成回调
     */
    fun loadWeekData(dateList: ArrayList<Int>, bottomTextList: ArrayList<String>, callback: () -> Unit) {
        // The lists are cleared and refilled on a background thread; the callback is then posted
        // to the main thread, so read the lists only after it fires.
        ThreadUtils.runOnBackground {
            fillWeekStatus(dateList, bottomTextList, this, callback)
        }
    }

    /**
     * 填充今日进度数据
     * @param dateList ArrayList<Int>
     * @param bottomTextList ArrayList<String>
     * @param callback 完成回调
     */
    fun loadTodayData(dateList: ArrayList<Int>, bottomTextList: ArrayList<String>, callback: () -> Unit) {
        // Same threading as loadWeekData, but fills one value per entry of today's plan.
        ThreadUtils.runOnBackground {
            fillTodayStatus(dateList, bottomTextList, this, callback)
        }
    }

    /**
     * Produces seven daily totals, oldest first, covering the seven days before today; today is
     * not included.
     */
    private fun fillWeekStatus(dateList: ArrayList<Int>, bottomTextList: ArrayList<String>, planManager: PlanManager, callback: () -> Unit) {
        dateList.clear()
        bottomTextList.clear()
        var dayNum = 7
        val planBean = planManager.getCurrentPlan()
        do {
            val nowDay = Calendar.getInstance()
            // dayNum counts down from 7 to 1, so the first pass is seven days ago and the last is
            // yesterday.
            nowDay.add(Calendar.DAY_OF_YEAR, -1 * dayNum)
            // Each label is the day of the month of that date.
            bottomTextList.add("${nowDay[Calendar.DAY_OF_MONTH]}")
            val dateStr = planManager.dateFormat.format(nowDay.timeInMillis)
            var numTotal = 0
            planBean.detailList.forEach {
                val key = buildRecordKey(dateStr, planBean.planName, it.title)
                // A day's total sums num over entries completed that day, e.g. two completed
                // entries with num 250 and 200 give 450, and none gives 0.
                if (planManager.getSavedTimestamp(key) > 0) {
                    numTotal += it.num
                }
            }
            dateList.add(numTotal)
            dayNum--
        } while (dayNum >= 1)
        // The callback runs on the main thread after all seven values are added.
        ThreadUtils.runOnMainThread {
            callback()
        }
    }

    /**
     * Fills one value per entry of the current plan for today, in detailList order, labelled 1, 2,
     * 3 and so on.
     */
    private fun fillTodayStatus(dateList: ArrayList<Int>, bottomTextList: ArrayList<String>, planManager: PlanManager, callback: () -> Unit) {
        dateList.clear()
        bottomTextList.clear()
        val nowDay = Date()
        val dateStr = planManager.dateFormat.format(nowDay)
        val planBean = planManager.getCurrentPlan()
        for ((index, elem) in planBean.detailList.withIndex()) {
            bottomTextList.add("${index + 1}")
            val key = buildRecordKey(dateStr, planBean.planName, elem.title)
            val savedTime = planManager.getSavedTimestamp(key)
            // A completed entry contributes its num and an uncompleted one contributes 0, so both
            // lists always end up as long as detailList.
            if (savedTime > 0) {
                dateList.add(elem.num)
            } else {
                dateList.add(0)
            }
        }
        ThreadUtils.runOnMainThread {
            callback()
        }

    }

    companion object {
        /**
         * Storage key for the chosen plan type, read by createPlan and getCurrentPlan and written
         * by setCurrentPlanType.
         */
        @JvmField
        val planKey: String = StringDecoder.decode("")
    }
}
