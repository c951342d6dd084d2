/*
 * Checks the Tax helpers. They split a gross cart total into net and IGV, build the selectable tax
 * list for a given regime and store type, and reject a missing tax.
 */
package pe.quadeto.gestiona.common.model

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// IGV (18 %) on cart totals: totals include the tax; exonerated sales carry none.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TaxTest {

    @Test
    fun igvIsTakenOutOfTheGrossTotal() {
        val gravado = Tax.getTaxFactory("Gravado")
        // 118 under Gravado splits into 100 net and 18 IGV, that is 118 / 1.18 and the remainder.
        assertEquals(100.0, Tax.subTotalCartWithoutTaxValidated(118.0, gravado), 1e-9)
        assertEquals(18.0, Tax.igvCartValidated(118.0, gravado), 1e-9)
        // Exonerado takes no IGV out of the same total.
        assertEquals(0.0, Tax.igvCartValidated(118.0, Tax.getTaxFactory("Exonerado")), 0.0)
    }

    @Test
    fun regimeAndStoreTaxTypeDisableTaxes() {
        // With the arguments 0, true and Mixto, Gravado is disabled and Exonerado is preselected.
        val nrus = Tax.getListTaxes(0, true, "Mixto")
        assertFalse(nrus.first { it.name == "Gravado" }.isEnabled)
        assertTrue(nrus.first { it.name == "Exonerado" }.isSelected)
        assertEquals("Exonerado", Tax.getTaxGravadoTempValidated(true).name)
    }

    @Test
    fun missingTaxIsAnError() {
        // A null tax throws IllegalArgumentException instead of returning 0.
        assertThrows(IllegalArgumentException::class.java) { Tax.igvCartValidated(118.0, null) }
    }
}
