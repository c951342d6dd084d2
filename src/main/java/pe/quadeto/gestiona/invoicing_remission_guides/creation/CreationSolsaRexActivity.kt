/*
 * Hosts the remission guide creation flow inside a CreationBaseActivity, setting up the navigation
 * graph in the nav host container and choosing its start screen from a screen-type value in the
 * saved-state bundle. Demo status and sign-up analytics are delegated to
 * CreationSolsaRexViewModel. The same ViewModel is handed to the error, unauthorized, forbidden
 * and insecure-connection observers. A restore reinstalls the graph with its default start screen
 * and no arguments.
 */
package pe.quadeto.gestiona.invoicing_remission_guides.creation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import base.CreationBaseActivity
import dagger.hilt.android.AndroidEntryPoint
import dalnetix.SolsaRexBindingInflater
import pe.quadeto.gestiona.invoicing_remission_guides.databinding.ActivityCreationSolsaRexBinding
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import remissionguides.R

@AndroidEntryPoint
class CreationSolsaRexActivity :
    CreationBaseActivity<ActivityCreationSolsaRexBinding>(SolsaRexBindingInflater, 18) {

    private val viewModel: CreationSolsaRexViewModel by viewModels()

    override fun getIsUserDemo(): Boolean = viewModel.getIsUserDemo()
    /**
     * Exposes binding views to the base class, which declares these members for its container,
     * free sign-up and subscription areas.
     */
    override val viewContainer: View get() = binding.clContainer
    override val viewGroupSignUpFree: ViewGroup get() = binding.flFreeSignUp
    override val viewGroupSubscription: ViewGroup get() = binding.flSubscription


    /**
     * Records the sign-up tap under the invoice domain value before opening sign-up with finish =
     * false.
     */
    override fun onClickSignUpFree() {
        viewModel.fbaSignUpUserBtnClick(DomainEnum.INVOICE.value)
        navigateToSignUp(finish = false)
    }

    /**
     * Attaches all four observers to the one ViewModel instance, so its error states are handled
     * by this activity.
     */
    override fun initView(savedInstanceState: Bundle?) {
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // The key is read from the saved-state bundle; a null bundle or a missing key gives null.
        val screenType = savedInstanceState?.getString("BUNDLE_SCREEN_TYPE")
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_remission_guide_creation) as NavHostFragment
        val navController = navHostFragment.findNavController()
        val navGraph = navController.navInflater.inflate(R.navigation.nav_graph_invoicing_remission_guide_creation)

        // The requested screen type decides where the creation flow starts
        if (screenType == "BUNDLE_SCREEN_DETAIL_VOUCHER_SELECTED") {
            // Only the exact string "BUNDLE_SCREEN_DETAIL_VOUCHER_SELECTED" starts at the voucher
            // detail screen.
            navGraph.setStartDestination(R.id.detailVoucherSelectedFragment)
        } else {
            // Any other value, null included, starts at reason selection.
            navGraph.setStartDestination(R.id.selectReasonFragment)
        }

        // The same bundle is passed as start-destination arguments, so the chosen fragment
        // receives every key in it.
        navController.setGraph(navGraph, savedInstanceState)
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        // The cast throws if the container does not hold a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_remission_guide_creation) as NavHostFragment
        val navController = navHostFragment.findNavController()
        // Inflates the graph with its own declared start destination and no arguments, so the
        // screen-type choice is not reapplied here.
        navController.setGraph(R.navigation.nav_graph_invoicing_remission_guide_creation)
    }

}
