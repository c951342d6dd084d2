/*
 * One callback with two arguments serves three events on NotebookCreditFragment, chosen by kind.
 * Kind 0 reacts to a payment type being picked and may leave the credit form. Kind 1 takes a
 * picked calendar date from a Bundle, and any other kind resets the payment date box. Every branch
 * returns Unit.
 */
package app.notebook.credit

import android.os.Bundle
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.setNavigationResult
import pe.quadeto.gestiona.common.model.DataStep
import pe.quadeto.gestiona.common.model.Type
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.notebook_new_register.generate.payment.credit.NotebookCreditFragment
import tls.NavigationHelper

class CreditSelectionCallback(
    private val fragment: NotebookCreditFragment,
    private val kind: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0    -> {
                // The casts check the argument types; the Number's int value is not used. A wrong
                // type throws ClassCastException.
                val type = first as Type
                (second as Number).toInt()
                // Picking the type already shown does nothing. A different id clears the restored
                // flag and the credit form. The DataStep carries the new id back under
                // "BUNDLE_DATA_STEP", and the back stack is popped.
                if (type.id != fragment.paymentTypeId) {
                    fragment.viewModel.saveIsRestored(false)
                    fragment.viewModel.removeFormCredit()
                    fragment.setNavigationResult("BUNDLE_DATA_STEP", DataStep(goToItemById = type.id))
                    NavigationHelper.findNavController(fragment).popBackStack()
                }
            }
            1    -> {
                `first` as String
                `second` as Bundle
                // Bundle.getLong gives 0 when the key is absent, so a missing value is treated as
                // 0 milliseconds.
                fragment.paymentDateMillis = `second`.getLong("BUNDLE_CALENDAR_MILLISECONDS")
                fragment.binding.apply {
                    // The millis are shown with convertMillisecondsToDateV6, or with
                    // EMPTY_DATE_TEXT's value through ifNullOrBlank.
                    `bxPaymentDate`.setText(
                        CalendarUtil.convertMillisecondsToDateV6(fragment.paymentDateMillis).ifNullOrBlank(CreditEmptyStringLambda.EMPTY_DATE_TEXT)
                    )
                }
            }
            else -> {
                // The casts only check the arguments, and the box is reset without reading them.
                `first` as String
                `second` as Bundle
                fragment.binding.bxPaymentDate.resetBox()
            }
        }
        return Unit
    }
}
