/*
 * Checks RangeValidator.isValid just inside and just outside the range 100 to 200.
 */
package pe.quadeto.gestiona.common.util

import android.app.Application
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Dates the date pickers accept: both bounds included.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RangeValidatorTest {

    @Test
    fun boundsAreInclusive() {
        val validator = RangeValidator(100L, 200L)
        // Both ends, 100 and 200, are accepted.
        assertTrue(validator.isValid(100L) && validator.isValid(200L))
        // One below the start (99) and one past the end (201) are both refused.
        assertFalse(validator.isValid(99L) || validator.isValid(201L))
    }
}
