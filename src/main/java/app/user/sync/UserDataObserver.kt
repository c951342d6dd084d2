/*
 * Reacts to observed changes for the user data fragment, with caseIndex fixed per instance picking
 * the branch: 0 stops refresh and hides the body, 1 refills from viewModel.user, and any other
 * value confirms the update and reloads the user. The emitted value is never read.
 */
package app.user.sync

import androidx.lifecycle.Observer
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.integrator_settings.user.UserDataFragment
import app.component.binding.ComponentFormBinding

class UserDataObserver(
    private val fragment: UserDataFragment,
    private val caseIndex: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (caseIndex) {
            0 -> {
                fragment.stopRefreshing()
                val binding = fragment.binding as ComponentFormBinding
                binding.llBodyDataUser.gone()
            }
            1 -> fragment.fillUserData(fragment.viewModel.user)
            else -> {
                fragment.stopRefreshing()
                fragment.showMessageSuccess(fragment.resources.getString(R.string.txt_it_was_successfully_updated))
                fragment.viewModel.getDataUser()
            }
        }
    }
}
