/*
 * A no-argument callback that either yields the fragment (mode 0) or, for any other mode,
 * navigates back.
 */
package app.invoicing.summary2

import pe.quadeto.gestiona.invoicing_new_voucher.generate.summary.SummaryVoucherFragment
import androidx.navigation.fragment.findNavController

class SummaryFragmentAction(val mode: Int, val fragment: SummaryVoucherFragment) : () -> Any {
    override fun invoke(): Any {
        return when (mode) {
            0 -> fragment
            else -> {
                // Popping is skipped while loading, and Unit is returned either way.
                if (!fragment.viewModel.getIsLoading()) {
                    fragment.findNavController().popBackStack()
                }
                Unit
            }
        }
    }

}
