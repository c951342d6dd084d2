/*
 * Checks NumbersToLetters.convert. It takes the amount as text, a currency word, a joining word
 * and a case flag, and spells the integer part followed by the cents as nn/100.
 */
package pe.quadeto.gestiona.common.util

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The amount in words that the printed vouchers carry (BasePrinting).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NumbersToLettersTest {

    @Test
    fun amountInWordsWithCentsAndCurrency() {
        // Comma grouping in the input is accepted, and the flag true gives uppercase words.
        assertEquals(
            "UN MIL DOSCIENTOS CINCUENTA CON 50/100 SOLES",
            NumbersToLetters().convert("1,250.50", "SOLES", "CON", true)
        )
    }

    @Test
    fun exactHundredAndMillionsAreSingular() {
        // With the flag false the words are lowercase; exactly 100 comes out as a leading space
        // and then cien.
        assertEquals(" cien y 00/100 PEN", NumbersToLetters().convert("100", "PEN", "y", false))
        // 1000005 gives un millon cinco: a singular million and no words for the empty thousands.
        assertEquals("un millon cinco y 00/100 PEN", NumbersToLetters().convert("1000005", "PEN", "y", false))
    }

    @Test
    fun malformedAmountGivesEmptyText() {
        // Three decimals make the amount malformed, and the result is an empty string.
        assertEquals("", NumbersToLetters().convert("12.345", "PEN", "y", false))
    }
}
