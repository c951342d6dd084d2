/*
 * Checks how FormattedWordUtils lays words out in fixed-width columns for the printer, splitting
 * the width by weight or by size.
 */
package pe.quadeto.gestiona.common.util.bluetooth

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pe.quadeto.gestiona.common.model.Word

// Receipt columns on the thermal printer (BasePrinting): one string per printed row.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FormattedWordUtilsTest {

    @Test
    fun columnsByWeightWrapLongTextAndAlignAmountsRight() {
        val rows = FormattedWordUtils.getWordsByRowWeight(
            16, listOf(Word("Cemento Sol 42kg"), Word("12.50", alignLeft = false))
        )
        // Each row is padded to the full width of 16. The name wraps at a space and then mid-word
        // (42kg), and the amount sits right-aligned on the first row only.
        assertEquals(listOf("Cemento    12.50", "Sol 42          ", "kg              "), rows)
    }

    @Test
    fun lastColumnTakesTheWidthTheOthersLeave() {
        val rows = FormattedWordUtils.getWordsByRowSize(10, listOf(Word("Total"), Word("S/ 5.00", alignLeft = false)))
        // Width 10 leaves 5 characters after Total and a space, so S/ 5.00 shows as S/ 5 and the
        // rest needs a second row.
        assertEquals("Total S/ 5", rows[0])
        assertEquals(2, rows.size)
    }
}
