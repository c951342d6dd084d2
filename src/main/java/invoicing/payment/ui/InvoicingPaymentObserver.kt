/*
 * Turns values observed by the payment-type fragment into navigation or view changes, with one
 * instance per tag holding the fragment it acts on. Data steps and back clicks may navigate back
 * through the fragment's nav controller. Invoicing steps, and data steps that carry a target id,
 * go through navigateToPaymentDestination.
 */
package invoicing.payment.ui

import tls.navigateBack
import app.support2.CommonHelpers
import pe.quadeto.gestiona.common.InvoicingPaymentTypeEnum
import pe.quadeto.gestiona.common.model.DataStep
import pe.quadeto.gestiona.common.model.InvoicingStep
import pe.quadeto.gestiona.invoicing_new_voucher.databinding.FragmentInvoicingPaymentTypeBinding
import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.InvoicingPaymentTypeFragment
import tls.NavigationHelper

/**
 * Single-argument callbacks of [InvoicingPaymentTypeFragment], selected by `$tag`:
 * 0 handles a [DataStep], 1 the loading flag, 2 an [InvoicingStep], anything else a back click.
 */
internal class InvoicingPaymentObserver(
    private val `$tag`: Int,
    private val fragment: InvoicingPaymentTypeFragment,
) : Function1<Any?, Unit> {

    override fun invoke(p0: Any?) {
        when (`$tag`) {
            0 -> {
                // A null DataStep is ignored. Exit and preview requests both navigate back, and
                // exit is checked first when both are set.
                val dataStep = p0 as DataStep? ?: return
                if (dataStep.goToExitStep) {
                    NavigationHelper.getNavController(fragment).navigateBack()
                } else if (dataStep.goToPreviewStep) {
                    NavigationHelper.getNavController(fragment).navigateBack()
                } else if (dataStep.goToItemById != -1) {
                    // A goToItemById of -1 means there is no target, so nothing happens; any other
                    // id is passed on as the destination.
                    InvoicingPaymentTypeFragment.navigateToPaymentDestination(
                        fragment,
                        dataStep.goToItemById,
                    )
                }
            }
            1 -> {
                val loading = p0 as Boolean?
                CommonHelpers.setVisibilityFromBoolean(
                    loading,
                    false,
                    1,
                    null,
                    (fragment.binding as FragmentInvoicingPaymentTypeBinding).clLoading,
                )
            }
            2 -> {
                // A null step or a null payment type also reaches the last branch, so navigation
                // always happens. For example, the QUOTES alias goes to QUOTES.id, while null goes
                // to DIRECT.id.
                val step = p0 as InvoicingStep?
                val paymentType = step?.paymentType
                // Unknown payment types fall back to DIRECT.
                val targetId =
                    if (paymentType == InvoicingPaymentTypeEnum.DIRECT.alias) {
                        InvoicingPaymentTypeEnum.DIRECT.id
                    } else if (paymentType == InvoicingPaymentTypeEnum.QUOTES.alias) {
                        InvoicingPaymentTypeEnum.QUOTES.id
                    } else {
                        InvoicingPaymentTypeEnum.DIRECT.id
                    }
                InvoicingPaymentTypeFragment.navigateToPaymentDestination(fragment, targetId)
            }
            else -> {
                // Back is ignored while the view model reports loading, the same as the non-zero
                // kind in InvoicingPaymentClickAction.
                if (!fragment.viewModel.getIsLoading()) {
                    NavigationHelper.getNavController(fragment).navigateBack()
                }
            }
        }
    }
}
