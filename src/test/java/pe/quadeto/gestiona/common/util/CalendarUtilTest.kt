/*
 * Checks CalendarUtil's conversions between ISO UTC text, epoch milliseconds and Lima calendar
 * dates. It also checks the 30-day subscription check and the strict ordering of two date-time
 * strings.
 */
package pe.quadeto.gestiona.common.util

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Dates come from the servers in UTC and are shown and compared in Lima time (UTC-5).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalendarUtilTest {

    @Test
    fun serverDatesAreShownInLimaTime() {
        val millis = CalendarUtil.convertDateToMillisecondsV2("2024-01-15T03:00:00.000Z")
        // 03:00 UTC on the 15th is 22:00 on the 14th in Lima; five hours later it is 03:00 on the
        // 15th in Lima.
        assertEquals("2024-01-14", CalendarUtil.convertMillisecondsToDateV11(millis))
        assertEquals("2024-01-15", CalendarUtil.convertMillisecondsToDateV11(millis!! + 5 * 3600_000L))
        // Blank input gives null rather than throwing.
        assertNull(CalendarUtil.convertDateToMillisecondsV2(" "))
    }

    @Test
    fun subscriptionExpiresAfterThirtyDays() {
        val now = System.currentTimeMillis()
        // The timestamps are built at run time in the same UTC ISO pattern, so the expiry check is
        // always relative to the current clock.
        val format = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
            timeZone = java.util.TimeZone.getTimeZone("UTC")
        }
        // 31 days back counts as expired, and 29 days back does not; the exact 30-day mark is not
        // pinned by this test.
        assertTrue(CalendarUtil.compareDateSubscription(format.format(now - 31L * 86_400_000L)))
        assertFalse(CalendarUtil.compareDateSubscription(format.format(now - 29L * 86_400_000L)))
        // A missing date counts as not expired.
        assertFalse(CalendarUtil.compareDateSubscription(null))
    }

    @Test
    fun laterDateIsStrictlyAfter() {
        assertTrue(CalendarUtil.isDate1GreaterThanDate2("2024-02-01 10:00:01", "2024-02-01 10:00:00"))
        // Equal values give false, so the comparison is strict, down to the second.
        assertFalse(CalendarUtil.isDate1GreaterThanDate2("2024-02-01 10:00:00", "2024-02-01 10:00:00"))
    }
}
