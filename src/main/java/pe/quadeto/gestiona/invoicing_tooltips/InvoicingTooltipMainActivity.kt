/*
 * Hosts the invoicing tooltip walkthrough in a navigation host and wires the shared error,
 * unauthorized, forbidden and no-secure-connection observers to its view model. On setup it
 * inflates the tooltip graph and chooses the first step from a saved step number, while
 * onRestoreView sets the same graph by resource id.
 */
package pe.quadeto.gestiona.invoicing_tooltips

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.injection.InjectedSupportActivity
import app.databinding.ConstraintRootBinding
import dagger.hilt.android.AndroidEntryPoint
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.orZero
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver

@AndroidEntryPoint
class InvoicingTooltipMainActivity :
    InjectedSupportActivity<ConstraintRootBinding>(ConstraintRootBinding::inflate, 6) {

    private val viewModel: InvoicingTooltipMainViewModel by viewModels()

    override val viewContainer: View get() = binding.clContainer

    override fun initView(savedInstanceState: Bundle?) {
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_invoicing_tooltip_main) as NavHostFragment
        val navController = navHost.findNavController()

        navController.setGraph(R.navigation.nav_graph_invoicing_tootltip_main)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // With no saved state the safe call yields null and orZero gives 0, so step zero is shown;
        // a saved 3 opens step three, and any other number, such as 2, falls back to step zero.
        val bundleNumberStep = savedInstanceState?.getInt("BUNDLE_TOOLTIP_NUMBER_STEP", 0).orZero()

        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_invoicing_tooltip_main) as NavHostFragment
        val navController = navHost.findNavController()
        val navGraph = navController.navInflater.inflate(R.navigation.nav_graph_invoicing_tootltip_main)
        if (bundleNumberStep == 3) {
            navGraph.setStartDestination(R.id.invoicingTooltipStepThreeFragment)
        } else {
            navGraph.setStartDestination(R.id.invoicingTooltipStepZeroFragment)
        }
        // Passing savedInstanceState lets the navigation controller restore its own saved state on
        // top of the chosen graph.
        navController.setGraph(navGraph, savedInstanceState)
    }

    override fun isShowedBtnSupport(): Boolean = false
    override fun isShowedNotificationPopup(): Boolean = false
}
