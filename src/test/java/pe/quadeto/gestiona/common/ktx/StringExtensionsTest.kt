/*
 * Checks the string predicates and formatters behind the forms: password character classes, email
 * and numeric input, word capitalization, phone grouping and trailing digits.
 */
package pe.quadeto.gestiona.common.ktx

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Password and text rules of the forms.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StringExtensionsTest {

    @Test
    fun passwordRules() {
        assertTrue("abC1#".containAtLeastOneUppercaseLetter())
        assertFalse("1234".containAtLeastOneLowercaseLetter())
        // A hyphen counts as a special character.
        assertTrue("a-b".containAtLeastOneSpecialCharacter())
        assertFalse("abc".containAtLeastOneNumber())
    }

    @Test
    fun emailAndAmountText() {
        assertTrue("ventas@tienda.pe".isValidEmail())
        assertFalse("ventas@".isValidEmail())
        // Several dots (1.2.3) still pass, so the check is on which characters appear, not on a
        // well-formed number; blank text fails.
        assertTrue("1.2.3".containNumbersAndDecimals())
        assertFalse(" ".containNumbersAndDecimals())
    }

    @Test
    fun namesAndPhones() {
        // Every word is capitalized and the rest lowercased, short words such as de and la
        // included.
        assertEquals("Cemento de la Sierra SAC", "CEMENTO DE LA sierra sac".capitalizeAllWords())
        // Nine digits are grouped in threes with spaces.
        assertEquals("987 654 321", "987654321".formatNumberPhone())
        // Counts the digits at the end of the text: ab12 gives 2.
        assertEquals(2, "ab12".countIfLastCharactersAreNumbers())
    }
}
