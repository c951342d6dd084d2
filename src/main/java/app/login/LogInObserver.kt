/*
 * Runs one fixed reaction on the log-in fragment each time the observed data changes, without
 * reading the emitted value. The constructor id picks the reaction. Some ids advance the login
 * flow by calling the fragment's view model, some navigate to another screen or activity, and the
 * rest show a localized error message.
 */
package app.login

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import auth.ViewIds
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.integrator_authentication.login.LogInFragment

// Shared observer for the fragment's LiveData; id selects which reaction runs
class LogInObserver(
    private val fragment: LogInFragment,
    private val id: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Ids 0 to 9 each map to one action. Any other id, negative ones included, shows the
        // generic server-data error.
        when (id) {
            0 -> {
                // Id 0 stores the view model's login view as a Parcelable under BUNDLE_LOGIN_VIEW
                // for the terms destination.
                val bundle = Bundle().apply { putParcelable("BUNDLE_LOGIN_VIEW", fragment.logInViewModel.getLoginView()) }
                NavHostFragment.findNavController(fragment).navigate(
                    ViewIds.action_logInFragment_to_subscriptionTermsAndConditionsFragment,
                    bundle,
                    null
                )
            }
            1 -> {
                fragment.showMessageError(fragment.resources.getString(R.string.txt_could_not_get_device_token_please_try_again))
            }
            // Id 2 starts the secure-password check, and id 4 requests the terms and conditions.
            2 -> {
                fragment.logInViewModel.verifySecurePassword()
            }
            3 -> {
                fragment.showMessageError(fragment.resources.getString(R.string.txt_could_not_send_device_token_please_try_again))
            }
            4 -> {
                fragment.logInViewModel.getTermsAndConditions()
            }
            5 -> {
                // Id 5 navigates without arguments or navigation options.
                NavHostFragment.findNavController(fragment).navigate(ViewIds.action_logInFragment_to_changePasswordStepOneFragment, null, null)
            }
            6 -> {
                // Id 6 passes the fragment's current buttonCoordinate to getDataUser.
                fragment.logInViewModel.getDataUser(
                    fragment.buttonCoordinate
                )
            }
            7 -> {
                // Id 7 opens the dashboard activity by its fully qualified class name, with true
                // as the second argument of navigateToActivity.
                fragment.navigateToActivity(
                    "pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity",
                    true
                )
            }
            8 -> {
                fragment.showMessageError(fragment.resources.getString(R.string.txt_please_verify_the_data_entered_into_the_system_v1))
            }
            9 -> {
                // Id 9 starts device-token validation. Ids 1 and 3 report token failures.
                fragment.logInViewModel.validateDeviceToken()
            }
            else -> {
                // requireContext throws IllegalStateException if the fragment is not attached when
                // this runs.
                fragment.showMessageError(fragment.requireContext().resources.getString(R.string.txt_could_not_get_some_data_from_the_server_please_try_again))
            }
        }
    }
}
