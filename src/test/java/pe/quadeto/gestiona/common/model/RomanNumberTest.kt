package pe.quadeto.gestiona.common.model

import org.junit.Assert.assertEquals
import org.junit.Test

// The roman bullet lists number their rows I., II., III., IV. ...: the subtractive pairs are the rule that can break.
class RomanNumberTest {

    @Test
    fun subtractivePairsAndPlainRuns() {
        val roman = RomanNumber()
        assertEquals("III", roman.toRoman(3))
        assertEquals("IV", roman.toRoman(4))
        assertEquals("IX", roman.toRoman(9))
        assertEquals("XIV", roman.toRoman(14))
        assertEquals("XL", roman.toRoman(40))
    }
}
