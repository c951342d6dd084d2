/*
 * Shows a toast-style message on the fragment when an observed result fires, with the message
 * chosen by mode. The observed value is ignored; mode 0 reports a device-token failure, mode 1
 * confirms the branch change, and any other mode reports a failed branch change.
 */
package app.store.sync

import androidx.lifecycle.Observer
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.clearAllNotification
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.drarotra.functionalities.StoreFunctionalitiesFragment

class StoreFunctionalitiesResultObserver(
    private val fragment: StoreFunctionalitiesFragment,
    private val mode: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                fragment.showMessageError(
                    fragment.resources.getString(
                        R.string.txt_could_not_send_device_token_please_try_again
                    )
                )
            }

            1 -> {
                // Existing notifications are cleared before the success message is shown.
                fragment.requireContext().clearAllNotification()
                val store = fragment.viewModel.dataInfoStore
                // The nickname fills the string placeholder; a null store or a blank nickname
                // shows "-".
                fragment.showMessageSuccess(
                    fragment.resources.getString(
                        R.string.txt_it_has_been_established_the_branch_as_a_point_of_sale_string,
                        store?.nickname.ifNullOrBlank { "-" }
                    )
                )
            }

            else -> {
                fragment.showMessageError(
                    fragment.resources.getString(
                        R.string.txt_failed_to_change_branch_please_try_again
                    )
                )
            }
        }
    }
}
