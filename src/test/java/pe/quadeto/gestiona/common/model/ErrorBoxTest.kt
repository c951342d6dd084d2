/*
 * Drives the addError and removeError extensions on a plain mutable list of ErrorBox, keyed by the
 * box id.
 */
package pe.quadeto.gestiona.common.model

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pe.quadeto.gestiona.common.model.ErrorBox.Companion.addError
import pe.quadeto.gestiona.common.model.ErrorBox.Companion.removeError

// A form keeps one error per box: a second error for the same box replaces the first message.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorBoxTest {

    @Test
    fun oneErrorPerBox() {
        val errors = mutableListOf<ErrorBox>()
        errors.addError(1, "Ingrese el nombre")
        errors.addError(2, "Ingrese el correo")
        // Adding id 1 again keeps its first place in the list and only swaps the message, so the
        // order stays 1, 2.
        errors.addError(1, "Nombre muy largo")
        assertEquals(listOf(1 to "Nombre muy largo", 2 to "Ingrese el correo"), errors.map { it.id to it.message })
        errors.removeError(1)
        // Removing an id that is not in the list leaves the list unchanged and does not throw.
        errors.removeError(3)
        assertEquals(listOf(2), errors.map { it.id })
    }
}
