/*
 * Acts as a two-argument callback for the step-one fragment, with kind choosing the action: 0
 * handles a voucher type being picked, 1 applies a date returned from a calendar result, and any
 * other value resets the date box. The arguments arrive untyped and are cast, so a wrong argument
 * type throws ClassCastException.
 */
package app.purchase

import android.os.Bundle
import pe.quadeto.gestiona.common.ktx.hideKeyboard
import pe.quadeto.gestiona.common.model.Type
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.jalrovo.creation.voucherData.stepOne.GarvoNexDataStepOneFragment

class GarvoNexStepOneCallback(
    private val fragment: GarvoNexDataStepOneFragment,
    private val kind: Int
) : (Any?, Any?) -> Unit {

    /**
     * Configuración de todos los callback, de la página 1 de comprar cuaderno
     */
    override fun invoke(
        p1: Any?,
        p2: Any?
    ) {
        when (this.kind) {
            // Seleccion de tipo de comprobante
            0 -> {
                val type = p1 as Type
                val position = p2 as Int
                // Picking the type that is already selected does nothing; a new type blocks
                // continuing, clears fields, resets validation and refreshes the adapter's
                // selection before the button state is recomputed.
                if (this.fragment.selectedTypeId != type.id) {
                    this.fragment.selectedTypeId = type.id
                    this.fragment.canContinue = false
                    this.fragment.clearFields()
                    this.fragment.resetValidation()
                    this.fragment.updateDocumentFields()
                    this.fragment.updateCorrelativeFields()
                    this.fragment.rvGenericTypeV9Adapter.updateById(this.fragment.selectedTypeId)
                    // The button is enabled only when hasMissingFields reports nothing missing
                    // after the reset.
                    this.fragment.binding.btnContinue.isEnabled = !this.fragment.hasMissingFields()
                    this.fragment.hideKeyboard(true)
                }
            }
            // Obtener la fecha seleccionada en el calendario
            1 -> {
                val requestKey = p1 as String
                val bundle = p2 as Bundle
                // Bundle.getLong returns 0 when the key is absent, so a result without it sets
                // calendarMillis to 0.
                this.fragment.calendarMillis = bundle.getLong("BUNDLE_CALENDAR_MILLISECONDS")
                // If the converted date is null or blank, ifNullOrBlank supplies the text of
                // defaultText16 instead.
                this.fragment.binding.cbgDate.setText(CalendarUtil.convertMillisecondsToDateV6(this.fragment.calendarMillis).ifNullOrBlank(PlaceholderTextProvider.defaultText16))
            }
            // Restablecer la fecha seleccionada en el calendario
            else -> {
                val requestKey = p1 as String
                val bundle = p2 as Bundle
                this.fragment.binding.cbgDate.resetBox()
            }
        }
    }
}
