package invoicing.payment.ui

import tls.navigateBack
import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.InvoicingPaymentTypeFragment
import tls.NavigationHelper

/**
 * No-argument callbacks of [InvoicingPaymentTypeFragment].
 *
 * Kind 0 supplies the fragment itself; any other kind is the back action, which navigates back
 * unless the view model is loading.
 */
internal class InvoicingPaymentClickAction(private val kind: Int, private val fragment: InvoicingPaymentTypeFragment) :
    Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        // Returns the fragment itself, not Unit.
        0 -> fragment

        else -> {
            // Back is ignored while loading; Unit is returned either way.
            if (!fragment.viewModel.getIsLoading()) {
                NavigationHelper.getNavController(fragment).navigateBack()
            }
            Unit
        }
    }
}
