/*
 * Runs a no-argument callback chosen by branch: 0 returns the fragment itself, 1 navigates back,
 * and any other branch resets the amount, payment date and observations boxes, returning Unit.
 */
package app.notebook.credit

import kotlin.jvm.internal.Lambda
import pe.quadeto.gestiona.notebook_new_register.generate.payment.credit.NotebookCreditFragment

internal class CreditFragmentSupplier(private val branch: Int, private val fragment: NotebookCreditFragment) : Lambda<Any>(0),
    () -> Any {
    override fun invoke(): Any {
        when (branch) {
            0 -> return fragment
            1 -> NotebookCreditFragment.navigateBack(fragment)
            else -> {
                fragment.binding.bxAmount.resetBox()
                fragment.binding.bxPaymentDate.resetBox()
                fragment.binding.bxObservations.resetBox()
            }
        }
        return Unit
    }
}
