package com.quavafen.stepaward.business.utils

import java.util.Calendar

object DateUtils {
    /**
     * @return the first millisecond of the day that holds the given time
     */
    @JvmStatic
    fun getDayStartMillis(timeMillis: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeMillis
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }
}
