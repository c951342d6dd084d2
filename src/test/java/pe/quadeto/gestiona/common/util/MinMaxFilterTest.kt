/*
 * Drives MinMaxFilter.filter as an EditText would when text is typed at the end of the field.
 */
package pe.quadeto.gestiona.common.util

import android.app.Application
import android.text.SpannableString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Typed digits are kept only while the whole number stays in range, bounds included, in either order.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MinMaxFilterTest {

    /**
     * Inserts typed at the end of current (dstart equals dend equals its length). Under the
     * InputFilter contract, null keeps the input and an empty string drops it.
     */
    private fun type(filter: MinMaxFilter, current: String, typed: String): CharSequence? =
        filter.filter(typed, 0, typed.length, SpannableString(current), current.length, current.length)

    @Test
    fun keepsNumbersInRangeOnly() {
        val filter = MinMaxFilter(1, 12)
        // 1 followed by 2 makes 12, the upper bound, so it is kept.
        assertNull(type(filter, "1", "2"))
        assertNull(type(filter, "", "1"))
        // 13 is above 12 and a lone 0 is below 1, so both keystrokes are dropped.
        assertEquals("", type(filter, "1", "3"))
        assertEquals("", type(filter, "", "0"))
    }

    @Test
    fun boundsMayBeReversedAndTextIsRejected() {
        // The bounds given as 12, 1 still accept 12, so their order does not matter.
        assertNull(type(MinMaxFilter(12, 1), "1", "2"))
        // A lone minus sign is not a number and is dropped.
        assertEquals("", type(MinMaxFilter(1, 12), "", "-"))
    }
}
