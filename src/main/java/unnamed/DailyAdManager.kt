/*
 * Keeps today's date and a counter in KvStore. Every read and every increment first checks the
 * date, and resets the counter to 0 when the date has changed.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Counts the ads shown today against the daily limit; the count starts again on a new date. */
object DailyAdManager {
    private const val KEY_DATE = "daily_ad_date"
    private const val KEY_COUNT = "daily_ad_count"

    /**
     * With no limit set, the count never reaches it, so isLimitReached stays false.
     */
    var dailyLimit = Int.MAX_VALUE

    /**
     * Uses the device's time zone, so the day turns at local midnight; Locale.US keeps the digits
     * ASCII.
     */
    private fun today() = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    fun isLimitReached(): Boolean {
        onDateChanged()
        // With a limit of 3, counts 0, 1 and 2 pass and 3 is reached.
        return KvStore[KEY_COUNT, 0] as Int >= dailyLimit
    }

    fun increase() {
        onDateChanged()
        KvStore.put(KEY_COUNT, KvStore[KEY_COUNT, 0] as Int + 1)
    }

    fun registerDateCallback(callback: () -> Unit) {
        ReceiverRegistrar.addDateCallback(callback)
    }

    fun onDateChanged() {
        val today = today()
        // The stored date is compared as text; the first call ever stores today with a count of 0.
        if (KvStore[KEY_DATE, ""] != today) {
            KvStore.put(KEY_DATE, today)
            KvStore.put(KEY_COUNT, 0)
        }
    }
}
