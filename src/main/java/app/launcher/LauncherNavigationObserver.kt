/*
 * Maps a fixed key, set at construction, to the launcher's next step whenever the observed value
 * changes; the value itself is ignored. Keys 0 and 4 open the dashboard, 1 and 2 call
 * verifyPasswordAndTerms, 3 opens the auth activity with a screen-type extra, and any other key
 * logs out.
 */
package app.launcher

import android.os.Bundle
import androidx.lifecycle.Observer
import pe.quadeto.gestiona.common.AuthScreenEnum
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.launcher.LauncherActivity

class LauncherNavigationObserver(
    private val activity: LauncherActivity,
    private val key: Int
) : Observer<Any?> {

    override fun onChanged(it: Any?) {

        when (key) {
            0 -> activity.navigateToActivity(
                "pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity", true
            )
            1 -> activity.viewModel.verifyPasswordAndTerms()
            2 -> activity.viewModel.verifyPasswordAndTerms()
            3 -> {
                // The auth screen opens directly on the terms and conditions step
                val bundle = Bundle()
                // The enum's value string, not its name, is stored under BUNDLE_SCREEN_TYPE.
                bundle.putString("BUNDLE_SCREEN_TYPE", AuthScreenEnum.TERMS_AND_CONDITIONS.value)
                activity.navigateToActivity(
                    "pe.quadeto.gestiona.integrator_authentication.AuthActivity", true,
                    setup = { it.putExtras(bundle) }
                )
            }
            4 -> activity.navigateToActivity(
                "pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity", true
            )
            else -> activity.logOut(true)
        }
    }
}
