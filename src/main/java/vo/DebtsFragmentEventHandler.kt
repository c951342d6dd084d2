/*
 * Routes one fragment event, fixed by kind at construction, to the debts fragment's views or
 * navigation. The cases cover the loading overlay, network or system error empty states, the
 * refresh spinner and going back.
 */
package vo

import app.support2.CommonHelpers
import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.invoicing_vouchers.info.debt.InformationVoucherDebtsFragment
import tls.NavigationHelper

// kind selects which fragment event this handler reacts to
class DebtsFragmentEventHandler(private val fragment: InformationVoucherDebtsFragment, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // The value is cast to a nullable Boolean, so a non-Boolean value throws here.
            0 -> CommonHelpers.setVisibilityFromBoolean(value as Boolean?, false, 1, null, fragment.binding.clLoading)
            1 -> InformationVoucherDebtsFragment.showEmptySpace(fragment, EmptySpaceEnum.NETWORK_ERROR.value)
            2 -> InformationVoucherDebtsFragment.showEmptySpace(fragment, EmptySpaceEnum.SYSTEM_ERROR.value)
            // Kind 3 ignores the value and always stops the spinner.
            3 -> fragment.binding.srlDetailDebts.isRefreshing = false
            // A null value counts as false, so the spinner runs only when value is exactly true.
            4 -> fragment.binding.srlDetailDebts.isRefreshing = (value as Boolean?) == true
            else -> {
                // Leaving the screen is blocked while a request is running
                if (!fragment.viewModel.getIsLoading()) {
                    // Any kind above 4 lands here.
                    NavigationHelper.findNavController(fragment).popBackStack()
                }
            }
        }
    }
}
