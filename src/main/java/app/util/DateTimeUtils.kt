/*
 * Maps the current time to a publish slot. getHourOfDay reads the hour in the device time zone,
 * getTimeSlotIndex buckets it into slots 1 to 7, and publishTimeSlot joins today's date with the
 * start time of that slot.
 */
package app.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateTimeUtils {

    @JvmStatic
    val currentDate: String
        get() {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            return sdf.format(Date())
        }

    fun getHourOfDay(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar.get(Calendar.HOUR_OF_DAY)
    }

    fun getTimeSlotIndex(date: Date): Int {
        val hour = getHourOfDay(date)
        return when {
            // Hour 9 is its own slot and is checked first. The else branch covers only values
            // outside 0..23.
            hour == 9 -> 2
            hour in 0..8 -> 1
            hour in 10..11 -> 3
            hour in 12..14 -> 4
            hour in 15..16 -> 5
            hour in 17..19 -> 6
            hour in 20..23 -> 7
            else -> 1
        }
    }

    val publishTimeSlot: String
        get() {
            val index = getTimeSlotIndex(Date())
            // This default covers slot 3, hours 10 and 11. For example, 13:40 gives hour 13, which
            // is slot 4, so the result is today's date in yyyy-MM-dd form followed by 12:00:00.
            var time = "10:00:00"
            when (index) {
                1 -> time = "00:00:00"
                2 -> time = "09:00:00"
                4 -> time = "12:00:00"
                5 -> time = "15:00:00"
                6 -> time = "17:00:00"
                7 -> time = "20:00:00"
                else ->{

                }
            }
            return "$currentDate $time"
        }
}
