/*
 * Stand-in for the missing date formatter that ShortDateFormatProvider and TimeFormatProvider build
 * from a pattern (also named app.util.DateFormatter and app.startup.DateFormatHolder by callers,
 * which read its SimpleDateFormat).
 */
package format

import java.text.SimpleDateFormat

class DateFormatter(pattern: String) {
    val dateFormat = SimpleDateFormat(pattern)
}
