/*
 * Updates VoucherTypeFragment state and views in response to the voucher type list and the date
 * picker. A type change clears hasLoaded, so VoucherFieldTextWatcher skips client lookups until
 * the flag is set again, and rebuilds the form for the new type.
 */
package app.callbacks3

import android.os.Bundle
import pe.quadeto.gestiona.common.ktx.hideKeyboard
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.model.Type
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.invoicing_new_voucher.generate.voucher.VoucherTypeFragment

/**
 * Selector 0 handles a voucher type selection, 1 a picked calendar date and any other
 * value the reset of the date box.
 */
internal class VoucherTypeSelectionHandler(
    val bindingValue: VoucherTypeFragment,
    val selector: Int
) : Function2<Any?, Any?, Unit> {
    override operator fun invoke(name: Any?, value: Any?) {
        when (selector) {
            0 -> run {
                // name must be a Type and value a Number, otherwise these casts throw
                // ClassCastException.
                name as Type
                (value as Number).toInt()
                // Selecting the type that is already current does nothing, so the form is not
                // reset.
                if (name.id != bindingValue.voucherTypeId) {
                    bindingValue.voucherTypeId = name.id
                    // Cleared before the steps below, so any text watcher call they cause skips
                    // the client lookup.
                    bindingValue.hasLoaded = false
                    bindingValue.loadClientData()
                    bindingValue.resetAllBoxes()
                    bindingValue.updateTitlesForType(bindingValue.voucherTypeId)
                    bindingValue.restoreFormFields()
                    bindingValue.rvGenericTypeV3Adapter.updateById(bindingValue.voucherTypeId)
                    // Computed after the boxes are reset and restored, so the button reflects the
                    // rebuilt form.
                    bindingValue.binding.btnContinue.isEnabled = !bindingValue.isFormInvalid()
                    bindingValue.hideKeyboard(true)
                }
            }
            1 -> run {
                name as String
                value as Bundle
                // Bundle.getLong returns 0 when the key is absent, so a bundle without it stores 0
                // milliseconds.
                bindingValue.calendarMillis = value
                    .getLong("BUNDLE_CALENDAR_MILLISECONDS")
                // When the conversion gives null or blank text, BLANK_6 supplies the text for the
                // date box instead.
                bindingValue.binding.cbgDate.setText(CalendarUtil
                    .convertMillisecondsToDateV6(bindingValue.calendarMillis)
                    .ifNullOrBlank(EmptyStringProvider.BLANK_6))
            }
            else -> run {
                name as String
                value as Bundle
                bindingValue.binding.cbgDate.resetBox()
            }
        }
    }
}
