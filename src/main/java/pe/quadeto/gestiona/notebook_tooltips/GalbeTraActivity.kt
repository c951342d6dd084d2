package pe.quadeto.gestiona.notebook_tooltips

import app.extras.InjectedExtrasActivity
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.extras.InjectedExtrasActivity
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityTooltipBinding
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.orZero
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver

@AndroidEntryPoint
class GalbeTraActivity : InjectedExtrasActivity<ActivityTooltipBinding>(ActivityTooltipBinding::inflate, 25) {

    override val viewContainer: View
        get() = binding.clContainer

    private val mainViewModel: GalbeTraMainViewModel by viewModels()

    /**
     * The activity-level view model only carries the shared error, unauthorized, forbidden and
     * secure-connection observers.
     */
    override fun initView(savedInstanceState: Bundle?) {
        registerErrorObserver(mainViewModel)
        unauthorizedObserver(mainViewModel)
        forbiddenObserver(mainViewModel)
        noSecureConnectionObserver(mainViewModel)
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        // Restores with the graph's own start destination, not the step-three override chosen in
        // setupView.
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_notebook_tooltip_main) as NavHostFragment
        host.findNavController().apply {
            setGraph(R.navigation.nav_graph_notebook_tootltip)
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // Only a saved step number of 3 resumes at step three; a missing bundle, 0 or any other
        // value starts at step zero.
        val startId = savedInstanceState?.getInt("BUNDLE_TOOLTIP_NUMBER_STEP", 0).orZero()
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_notebook_tooltip_main) as NavHostFragment
        val navController = host.findNavController()
        val navGraph = navController.navInflater
            .inflate(R.navigation.nav_graph_notebook_tootltip)
            .also {
                when(startId) {
                    3 -> it.setStartDestination(R.id.galbeTraStepThreeFragment)
                    else -> it.setStartDestination(R.id.galbeTraStepZeroFragment)
                }
            }
        // Passing the saved state lets the NavController restore its back stack after recreation
        // instead of starting over at the chosen start destination.
        navController.setGraph(navGraph, savedInstanceState)
    }

    override fun isShowedNotificationPopup(): Boolean {
        return false
    }

    override fun isShowedBtnSupport(): Boolean {
        return false
    }

}
