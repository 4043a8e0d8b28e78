/*
 * Builds day labels and per-day lists of hourly slot strings, starting from the current date and
 * hour.
 */
package app.timeslot

import com.ixsara.basic.utils.DateUtils

import java.util.Date

class DateOptions {
    companion object {
        /**
         * 创建日期标签
         */
        fun createDayLabels(day: Int): List<String> {
            val days = ArrayList<String>()
            val currentDate = Date()
            var i = 0
            // For day <= 0 the result is empty; otherwise it holds exactly day labels. Because i
            // is incremented inside the when, i - 1 equals the position, so day = 4 gives the two
            // fixed labels, then offsets 2 and 3.
            while (day > 0) {
                when (i++) {
                    0 -> days.add("今天")
                    1 -> days.add("明天")
                    else -> {
                        val date = DateUtils.dateAddCompute(currentDate, i - 1, "dd")
                        val dateLabel = DateUtils.dateToStr(date, "yyyy-MM-dd")
                        days.add(dateLabel)
                    }
                }
                if (i >= day) break
            }
            return days
        }

        /**
         * 创建小时插槽
         */
        fun createHourSlots(day: Int): List<List<String>> {
            val slots = ArrayList<List<String>>()
            var i = 0
            // Returns day + 1 lists, or none for a negative day. The first list runs from the hour
            // after now to 24, and the rest run from 1 to 24.
            while (day >= 0) {
                if (i++ == 0) {
                    val hour = DateUtils.dateToStr(Date(), "HH")
                    slots.add(createTimeList(hour.toInt() + 1, 24))
                } else {
                    slots.add(createTimeList(1, 24))
                }
                if (i > day) break
            }
            return slots
        }

        /**
         * 根据整数创建某天的小时列表
         */
        private fun createTimeList(start: Int, end: Int): List<String> {
            val times = ArrayList<String>()
            var i = start

            while (start <= end) {
                // Hours below 10 get a leading zero. A start of 16 gives 16:00 to 24:00, nine
                // entries, and a start of 24 gives only 24:00.
                if (i < 10) times.add("0${i}:00") else times.add("${i}:00")
                if (i++ >= end) break
            }
            return times
        }
    }
}
