/*
 * Reacts to LiveData emissions for the home-session fragment, with the branch fixed by the action
 * number given at construction. The emitted value is ignored in every branch; each action either
 * starts the next view model request, shows a fixed error string, or opens the integrator
 * dashboard.
 */
package app.home.session

import androidx.lifecycle.Observer
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.integrator_authentication.home.HomeSessionFragment

class HomeSessionObserver(private val fragment: HomeSessionFragment, private val action: Int) :
    Observer<Any?> {

    override fun onChanged(t: Any?): Unit = when (action) {
        0 -> {
            // Requests user data using the fragment's current button coordinate.
            fragment.sessionViewModel.getDataUser(fragment.buttonCoordinate)
        }

        1 -> {
            with(fragment) {
                showMessageError(getString(R.string.txt_please_verify_the_data_entered_into_the_system_v1))
            }
        }

        2 -> {
            with(fragment) {
                showMessageError(getString(R.string.txt_could_not_get_some_data_from_the_server_please_try_again))
            }
        }

        3 -> {
            with(fragment) {
                showMessageError(getString(R.string.txt_could_not_get_device_token_please_try_again))
            }
        }

        4 -> {
            fragment.sessionViewModel.getTermsAndConditions()
        }

        5 -> {
            with(fragment) {
                showMessageError(getString(R.string.txt_could_not_send_device_token_please_try_again))
            }
        }

        else -> {
            // Every action above 5 lands here and opens the dashboard.
            with(fragment) {
                navigateToActivity("pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity", true)
            }
        }
    }
}
