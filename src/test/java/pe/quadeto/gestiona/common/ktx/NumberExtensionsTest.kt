/*
 * Checks the number extensions used for money and quantities. These cover grouping and decimals in
 * displayed amounts, soles labels, parsing typed text, division with rounding, the cents factor,
 * and splitting a quantity into its parts.
 */
package pe.quadeto.gestiona.common.ktx

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Money and quantity rules: amounts are kept as cents (UnitPrecision) and shown with two decimals.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NumberExtensionsTest {

    @Test
    fun amountsShowTwoDecimalsWithFixedSeparators() {
        assertEquals("1,234.50", 1234.5.formatToTwoDecimalsV1())
        // 0.005 comes out as 0.01, not 0.00.
        assertEquals("0.01", 0.005.formatToTwoDecimalsV1())
        // V3 drops the trailing zero: 2.50 becomes 2.5, with no padding to two decimals.
        assertEquals("2.5", 2.50.formatToTwoDecimalsV3())
    }

    @Test
    fun solesAmountsCarryTheCurrencyLabel() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("S/. 1,234.50", context.formatSolesPositive(1234.5))
        // formatSolesNegativeV2 takes a positive amount and prints it with a minus sign: 12.0
        // becomes S/. -12.00.
        assertEquals("S/. -12.00", context.formatSolesNegativeV2(12.0))
        // Text that is not a number falls back to zero rather than throwing.
        assertEquals("Total: S/. 0.00", context.formatTotalSolesPositive("abc"))
    }

    @Test
    fun typedAmountsDropGroupingAndBlankIsZero() {
        assertEquals(1234.5, "1,234.5".convertToDouble(), 0.0)
        // Blank text and a lone dot both parse to 0.0 instead of failing.
        assertEquals(0.0, " ".convertToDouble(), 0.0)
        assertEquals(0.0, ".".convertToDouble(), 0.0)
        // convertToInt truncates toward zero: 12.9 gives 12.
        assertEquals(12, "12.9".convertToInt())
    }

    @Test
    fun divisionRoundsHalfUpAndZeroDivisorGivesZero() {
        // 10 / 3 rounds to two decimals, giving 3.33; a zero divisor gives 0.0 rather than
        // infinity or NaN.
        assertEquals(3.33, 10.0.divideS2(3), 0.0)
        assertEquals(0.0, 10.0.divide(0), 0.0)
        // multiplyDefault scales by 100, the stored cents form: 12.34 becomes 1234.
        assertEquals(1234.0, 12.34.multiplyDefault(), 0.0)
    }

    @Test
    fun quantityPartsKeepTheSign() {
        // -2.7 splits into -2 and -0.7, so integer plus decimal gives back the original value.
        assertEquals(-2, (-2.7).integerPart)
        assertEquals(-0.7, (-2.7).decimalPart, 1e-9)
    }
}
