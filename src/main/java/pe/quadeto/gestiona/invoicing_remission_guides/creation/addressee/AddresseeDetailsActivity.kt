/*
 * Hosts the addressee details flow inside a CreationBaseActivity by installing its navigation
 * graph in the addressee nav host container. Demo status and sign-up analytics go through
 * AddresseeDetailsViewModel, which is also registered with the error, unauthorized, forbidden and
 * insecure-connection observers. On setup the saved-state bundle is forwarded whole as the start
 * destination's arguments, while a restore reinstalls the graph without arguments.
 */
package pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import base.CreationBaseActivity
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.ContainerFramesBinding
import addressee.AddresseeDetailsBindingInflater
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import remissionguides.R

@AndroidEntryPoint
class AddresseeDetailsActivity :
    CreationBaseActivity<ContainerFramesBinding>(AddresseeDetailsBindingInflater, 20) {

    private val viewModel: AddresseeDetailsViewModel by viewModels()

    override fun getIsUserDemo(): Boolean = viewModel.getIsUserDemo()
    /**
     * Hands these binding views to the base class, which declares them for its content, free
     * sign-up and subscription areas.
     */
    override val viewContainer: View get() = binding.contentLayout
    override val viewGroupSignUpFree: ViewGroup get() = binding.topFrame
    override val viewGroupSubscription: ViewGroup get() = binding.bottomFrame


    /**
     * Logs the tap with the invoice domain value, then opens sign-up with finish = false.
     */
    override fun onClickSignUpFree() {
        viewModel.fbaSignUpUserBtnClick(DomainEnum.INVOICE.value)
        navigateToSignUp(finish = false)
    }

    /**
     * All four observers watch the same ViewModel, so its failures surface in this activity.
     */
    override fun initView(savedInstanceState: Bundle?) {
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
    }


    override fun setupView(savedInstanceState: Bundle?) {
        // The read value is not used; the whole bundle is handed to the graph
        val id = savedInstanceState?.getString("BUNDLE_REMISSION_GUIDE_ID")
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_invoicing_creation_addressee) as NavHostFragment
        val navController = navHostFragment.findNavController()

        // The bundle becomes the start destination's arguments; when it is null the start screen
        // gets none.
        navController.setGraph(
            R.navigation.nav_graph_invoicing_addressee_details,
            savedInstanceState
        )
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_invoicing_creation_addressee) as NavHostFragment
        val navController = navHostFragment.findNavController()
        // Uses the graph's default start destination with no arguments.
        navController.setGraph(R.navigation.nav_graph_invoicing_addressee_details)
    }
}
