package app.purchase

import android.text.Editable
import pe.quadeto.gestiona.common.base.BaseTextWatcher
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.jalrovo.creation.voucherData.stepOne.GarvoNexDataStepOneFragment

/**
 * kind picks the field: 0 document number, 1 correlative, 2 date, 3 company name, and any other
 * value the sales consultant name.
 */
class GarvoNexFieldWatcher(
    private val fragment: GarvoNexDataStepOneFragment,
    private val kind: Int
) : BaseTextWatcher() {

    /**
     * Configuración de todos los listener, de la página 1 de comprar cuaderno
     */
    override fun afterTextChanged(
        editable: Editable?
    ) {
        when (this.kind) {

            //  Cambiar el valor del número de documento sin espacios al inicio y al final, por defecto "".
            0 -> {
                // A null editable, or text that is blank after trimming, is replaced by the
                // default; the field is set before validateField runs.
                this.fragment.documentNumber      = editable?.toString()?.trim().ifNullOrBlank(PlaceholderTextProvider.defaultText5)
                this.fragment.validateField(this.fragment.binding.cbgDocumentNumber)
            }
            //  Cambiar el valor del correlativo sin espacios al inicio y al final, por defecto "".
            1 -> {
                this.fragment.correlativeNumber  = editable?.toString()?.trim().ifNullOrBlank(PlaceholderTextProvider.defaultText6)
                this.fragment.validateField(this.fragment.binding.cbgCorrelativeNumber)
            }
            //  Cambiar el valor de la  fecha sin espacios al inicio y al final, por defecto "".
            2 -> {
                this.fragment.dateText            = editable?.toString()?.trim().ifNullOrBlank(PlaceholderTextProvider.defaultText7)
                this.fragment.validateField(this.fragment.binding.cbgDate)
            }
            //  Cambiar el valor del nombre de la empresa sin espacios al inicio y al final, por defecto "".
            3 -> {
                this.fragment.companyName         = editable?.toString()?.trim().ifNullOrBlank(PlaceholderTextProvider.defaultText8)
                this.fragment.validateField(this.fragment.binding.cbgCompanyName)
            }
            //  Cambiar el valor del nombre del asesor comercial de ventas sin espacios al inicio y al final, por defecto "".
            else -> {
                // Also reached for negative kinds and for kinds above 3.
                this.fragment.salesConsultantName = editable?.toString()?.trim().ifNullOrBlank(PlaceholderTextProvider.defaultText10)
                this.fragment.validateField(this.fragment.binding.cbgSalesConsultantName)
            }
        }
    }
}
