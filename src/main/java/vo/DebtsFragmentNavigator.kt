/*
 * Returns the debts fragment itself for kind 0. For any other kind it pops the back stack when no
 * load is running, then returns Unit.
 */
package vo

import pe.quadeto.gestiona.invoicing_vouchers.info.debt.InformationVoucherDebtsFragment
import tls.NavigationHelper

// kind 0 hands out the fragment itself, anything else navigates back
class DebtsFragmentNavigator(private val fragment: InformationVoucherDebtsFragment, private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> fragment
        else -> {
            if (!fragment.viewModel.getIsLoading()) {
                NavigationHelper.findNavController(fragment).popBackStack()
            }
            // Unit is returned whether or not navigation happened.
            Unit
        }
    }
}
