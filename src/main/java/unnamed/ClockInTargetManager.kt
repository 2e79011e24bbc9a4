package unnamed

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.TimeUtils
import com.quavafen.stepaward.R
import com.quavafen.stepaward.base.adapter.data.AdapterData
import com.quavafen.stepaward.module.homepage.clockin.data.ClockDayRecordData
import com.quavafen.stepaward.module.homepage.clockin.data.TargetCategoryData
import com.quavafen.stepaward.module.homepage.clockin.data.TargetData
import com.obraren.step_obraren.StringDecoder
import com.obraren.tool.utils.SpUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Target manager
 */
class ClockInTargetManager {
    private val storageKey = StringDecoder.decode("")
    private val dateFormat = SimpleDateFormat(StringDecoder.decode(""))

    /**
     * Adds a category item with its targets to the list
     *
     * @param categoryTitle Title of the category
     * @param list Destination list
     * @param targets Targets of the category
     */
    private fun addCategory(categoryTitle: String, list: ArrayList<AdapterData<*>>,
                            targets: ArrayList<TargetData>) {
        // Category item
        val categoryItem = AdapterData<TargetCategoryData>()
        categoryItem.viewType = 3
        val category = TargetCategoryData()
        category.title = categoryTitle

        val itemList = ArrayList<AdapterData<*>>()
        targets.forEach {
            // Target item inside the category
            val targetItem = AdapterData<TargetData>()
            targetItem.viewType = 4
            targetItem.data = it
            itemList.add(targetItem)
        }
        category.dataList = itemList;

        categoryItem.data = category
        list.add(categoryItem)
        for (i in 0 until 10) {
        }
    }

    /**
     * Get the target corresponding to the day
     *
     * @param timeMills Time of the day in milliseconds
     * @return Target list
     */
    fun getTargetsForDay(timeMills: Long): ArrayList<AdapterData<*>> {
        val targetList = loadTargets()
        val timeStr = dateFormat.format(timeMills)
        val itemList = ArrayList<TargetData>()
        for (target in targetList) {
            // Start time judgment, do not display if not started, do not display if the repeat is not set after one week
            if (target.startDay - timeMills > 0 || (!target.isRepeat
                            && timeMills >= target.startDay + 604800000)) {
                continue
            }

            // Determine the corresponding day of the week. If it is not checked, it will not be displayed.
            when (Calendar.getInstance().apply { timeInMillis = timeMills }.getDisplayName(Calendar.DAY_OF_WEEK,
                    Calendar.SHORT, Locale.CHINESE)) {
                StringDecoder.decode("") -> {
                    if (!target.isWeek1) {
                        continue
                    }
                }
                StringDecoder.decode("") -> {
                    if (!target.isWeek2) {
                        continue
                    }
                }
                StringDecoder.decode("") -> {
                    if (!target.isWeek3) {
                        continue
                    }
                }
                StringDecoder.decode("") -> {
                    if (!target.isWeek4) {
                        continue
                    }
                }
                StringDecoder.decode("") -> {
                    if (!target.isWeek5) {
                        continue
                    }
                }
                StringDecoder.decode("") -> {
                    if (!target.isWeek6) {
                        continue
                    }
                }
                StringDecoder.decode("") -> {
                    if (!target.isWeek7) {
                        continue
                    }
                }
            }

            // If the target number of the job is 1 and this day has been checked in, it will not be displayed
            var isClockIn = false
            for (clockDayRecord in target.clockDay) {
                if (timeStr == clockDayRecord.day && target.tartNum == 1) {
                    isClockIn = true
                    break
                }

                // If the target's number of check-ins is recorded for this day, it will not be displayed
                if (timeStr == clockDayRecord.day && clockDayRecord.records.size >= target.tartNum) {
                    isClockIn = true
                    break
                }
            }
            if (isClockIn) {
                continue
            }

            // Non-repeating targets that were already checked in are not displayed
            if (target.clockDay.size > 0 && !target.isRepeat) {
                continue
            }
            itemList.add(target)
        }

        val list = ArrayList<AdapterData<*>>()
        for (target in itemList) {
            val checkItem = AdapterData<TargetData>()
            checkItem.viewType = 1
            checkItem.data = target
            list.add(checkItem)
        }
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
        return list
    }

    /**
     * Save data
     *
     * @param targetList Targets to store
     */
    fun saveTargets(targetList: ArrayList<TargetData>) {
        SpUtils.putString(storageKey, JSON.toJSONString(targetList))
        println("i will go to cinema but not a kfc")
    }

    /**
     * Get default target list
     */
    fun buildDefaultTargets(): ArrayList<AdapterData<*>> {
        val targetList = ArrayList<AdapterData<*>>()

        val itemList = ArrayList<TargetData>()
        itemList.add(TargetData(R.drawable.ic_drink_water, StringDecoder.decode(""), 8))
        itemList.add(TargetData(R.drawable.ic_eat_lunch, StringDecoder.decode("")))
        itemList.add(TargetData(R.drawable.ic_sleep_early, StringDecoder.decode("")))
        itemList.add(TargetData(R.drawable.ic_eat_breakfast, StringDecoder.decode("")))
        itemList.add(TargetData(R.drawable.ic_wake_up, StringDecoder.decode("")))
        itemList.add(TargetData(R.drawable.ic_eat_dinner, StringDecoder.decode("")))
        addCategory(StringDecoder.decode(""), targetList, itemList)

        itemList.clear()

        itemList.add(TargetData(R.drawable.ic_milk_tea, StringDecoder.decode("")))
        itemList.add(TargetData(R.drawable.ic_cigarettes, StringDecoder.decode("")))
        addCategory(StringDecoder.decode(""), targetList, itemList)

        itemList.clear()

        itemList.add(TargetData(R.drawable.ic_basketball, StringDecoder.decode("")))
        itemList.add(TargetData(R.drawable.ic_walk_10000, StringDecoder.decode("")))
        itemList.add(TargetData(R.drawable.ic_yoga, StringDecoder.decode("")))
        itemList.add(TargetData(R.drawable.ic_badminton, StringDecoder.decode("")))
        itemList.add(TargetData(R.drawable.ic_football, StringDecoder.decode("")))
        itemList.add(TargetData(R.drawable.ic_cycling, StringDecoder.decode("")))
        itemList.add(TargetData(R.drawable.ic_jump_rope, StringDecoder.decode("")))
        itemList.add(TargetData(R.drawable.ic_fitness, StringDecoder.decode("")))
        addCategory(StringDecoder.decode(""), targetList, itemList)

        for (i in 0 until 10) {
        }
        return targetList
    }

    /**
     * Get a list without categories
     */
    fun flattenTargetCategories(): ArrayList<AdapterData<*>> {
        val sourceList = buildDefaultTargets()
        val targetList = ArrayList<TargetData>()

        // Collect the targets of every category
        for (item in sourceList) {
            val category = item.data as TargetCategoryData
            category.dataList.forEach {
                val targetData = it.data as TargetData
                targetList.add(targetData)
            }
        }

        val list = ArrayList<AdapterData<*>>()
        for (target in targetList) {
            val checkItem = AdapterData<TargetData>()
            checkItem.viewType = 5
            checkItem.data = target
            list.add(checkItem)
        }

        println("i will go to cinema but not a kfc")
        return list
    }

    /**
     * Get the checked list for the day
     *
     * @param timeMills Time of the day in milliseconds
     */
    fun getCheckedTargetsForDay(timeMills: Long): ArrayList<AdapterData<*>> {
        val targetList = loadTargets()
        val timeStr = dateFormat.format(timeMills)
        val itemList = ArrayList<TargetData>()
        for (target in targetList) {
            for (clockDayRecord in target.clockDay) {
                // If the target number of the task is 1 and this day has been checked in
                if (timeStr == clockDayRecord.day && target.tartNum == 1) {
                    itemList.add(target)
                    break
                }

                // If the target's number of check-ins is recorded for the day
                if (timeStr == clockDayRecord.day && clockDayRecord.records.size >= target.tartNum) {
                    itemList.add(target)
                    break
                }
            }
        }

        // Create a list
        val list = ArrayList<AdapterData<*>>()
        for (target in itemList) {
            val checkItem = AdapterData<TargetData>()
            checkItem.viewType = 2
            checkItem.data = target
            list.add(checkItem)
        }
        for (i in 0 until 10) {
        }
        return list
    }

    /**
     * Get all goals
     */
    fun loadTargets(): MutableList<TargetData> {
        val targetStr = SpUtils.getString(storageKey, "")
        return if (targetStr.isEmpty()) {
            val emptyList = ArrayList<TargetData>()
            println("i will go to cinema but not a kfc")
            emptyList
        } else {
            val parsedList = JSON.parseArray(targetStr, TargetData::class.java)
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            parsedList
        }
    }

    /**
     * Add an additional target
     *
     * @param target Target to add
     */
    fun addTarget(target: TargetData) {
        val targetList = loadTargets()
        targetList.add(target)
        SpUtils.putString(storageKey, JSON.toJSONString(targetList))
        if (3.0 > Math.random()) {
            println("code to eat roast chicken")
        }
    }

    /**
     * Check in, store data
     *
     * @param targetData Target being checked in
     */
    fun checkIn(targetData: TargetData) {
        val dayTime = dateFormat.format(TimeUtils.getNowMills())
        var isFound = false
        // Find the corresponding data and add the current time
        run {
            targetData.clockDay.forEach {
                if (it.day == dayTime) {
                    isFound = true
                    it.records.add(TimeUtils.getNowMills())
                    return@run
                }
            }
        }
        // Not found: add a record for today
        if (!isFound) {
            val clockDayRecord = ClockDayRecordData(dayTime)
            clockDayRecord.records.add(TimeUtils.getNowMills())
            targetData.clockDay.add(clockDayRecord)
        }
        // store data
        val targetList = loadTargets()

        var index = -1
        run {
            targetList.forEachIndexed { i, targetItem ->
                if (targetItem.uuid == targetData.uuid) {
                    index = i
                    return@run
                }
            }
        }
        if (index > -1) {
            targetList.add(index, targetData)
            targetList.removeAt(index + 1)
        }

        SpUtils.putString(storageKey, JSON.toJSONString(targetList))
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }
}

/**
 * The target's check-in window as shown to the user, minutes in two digits
 */
fun TargetData.timeRange(): String = "%d:%02d-%d:%02d".format(startHour, startMinute, endHour, endMinute)
