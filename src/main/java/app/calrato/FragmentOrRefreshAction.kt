/*
 * Zero-argument action whose result depends on kind. A kind of 0 returns the fragment itself. Any
 * other kind calls exitOrNavigateToDashboard unless the view model reports loading, then returns
 * Unit.
 */
package app.calrato

import pe.quadeto.gestiona.invoicing_new_voucher.generate.confirm.ConfirmVoucherFragment

class FragmentOrRefreshAction(private val fragment: ConfirmVoucherFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment
            else -> {
                if (!fragment.viewModel.getIsLoading()) fragment.exitOrNavigateToDashboard()
                Unit
            }
        }
    }
}
