/*
 * Dispatches on the position fixed at construction. Position 0 shows or hides the loading overlay
 * from a Boolean argument, 1 and 2 show the network-error and system-error empty states, 3 stops
 * the refresh spinner, and 4 sets it from the argument. Any other position navigates up unless the
 * view model reports loading. The argument is read only for positions 0 and 4.
 */
package info.debt.ui

import tls.NavigationHelper
import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.notebook_registers.databinding.FragmentInformationRegisterDebtsBinding
import pe.quadeto.gestiona.notebook_registers.info.debt.InformationRegisterDebtsFragment
import app.support2.setVisibilityFromBoolean

/**
 * Handles the values observed by [InformationRegisterDebtsFragment] and its close click.
 *
 * @param position selects which of those events this instance handles.
 */
internal class DebtsEventHandler(fragment: InformationRegisterDebtsFragment, private val position: Int) : Function1<Any?, Unit> {
    private val fragment = fragment

    /**
     * This is re-read from the fragment on every access, so it always follows the fragment's
     * current binding, and it throws if that binding is null or of another type.
     */
    private val LBind: FragmentInformationRegisterDebtsBinding
        get() = fragment.binding as FragmentInformationRegisterDebtsBinding

    override fun invoke(p1: Any?) {
        when (position) {
            0 -> {
                // p1 is cast to a nullable Boolean, so an argument of any other type throws a
                // ClassCastException.
                setVisibilityFromBoolean(p1 as Boolean?, false, 1, null, LBind.clLoading)
            }

            1 -> {
                fragment.bindEmptyState(EmptySpaceEnum.NETWORK_ERROR.value)
            }

            2 -> {
                fragment.bindEmptyState(EmptySpaceEnum.SYSTEM_ERROR.value)
            }

            3 -> {
                LBind.srlDetailDebts.isRefreshing = false
            }

            4 -> {
                // Both null and false stop the refresh, and only true starts it.
                LBind.srlDetailDebts.isRefreshing = (p1 as Boolean?) == true
            }

            else -> {
                with(fragment) {
                    // A close request is ignored while the view model reports loading.
                    if (!viewModel.getIsLoading()) {
                            NavigationHelper.findNavController(this).navigateUp()
                    }
                }
            }
        }
    }
}
