/*
 * Formats an hour count as whole days plus hours, adding an hour when more than 20 minutes are
 * left over, and omits zero parts.
 */
package util

fun formatHours(totalHours: Double): String {
    val days = (totalHours / 24).toInt()
    // Minutes within the day, e.g. 26.5 → 150.
    val minutesOfDay = ((totalHours % 24) * 60).toInt()
    var remainingHours = minutesOfDay / 60
    val remainingMinutes = minutesOfDay % 60

    return buildString {
        if (days != 0) append("${days}天")
        // For 26.5, this gives 1天3小时.
        if (remainingMinutes > 20) remainingHours++
        if (remainingHours  != 0) append("${remainingHours}小时")
    }
}
