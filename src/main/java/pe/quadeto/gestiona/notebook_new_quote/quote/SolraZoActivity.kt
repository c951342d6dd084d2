/*
 * Hosts the notebook new-quote flow and its free sign-up and subscription panels. Setup hooks the
 * shared error, unauthorized, forbidden and no-secure-connection handlers to the activity's view
 * model. It then installs the create-new-quote navigation graph into the nav host fragment. The
 * overridden properties hand the base class the sign-up, subscription and main containers. Demo
 * status and the sign-up click analytics both go through SolraZoViewModel.
 */
package pe.quadeto.gestiona.notebook_new_quote.quote

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.injection.InjectedSupportActivity
import dagger.hilt.android.AndroidEntryPoint
import app.delivery.binding.DeliveryPanelsBinding
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver

@AndroidEntryPoint
class SolraZoActivity :
    InjectedSupportActivity<DeliveryPanelsBinding>(DeliveryPanelsBinding::inflate, 2) {

    private val viewModel: SolraZoViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
    }

    override val viewGroupSignUpFree: ViewGroup get() = binding.flFreeSignUp

    override val viewGroupSubscription: ViewGroup get() = binding.flSubscription

    override val viewContainer: View get() = binding.clContainer

    override fun getIsUserDemo(): Boolean = viewModel.getIsUserDemo()

    override fun onClickSignUpFree() {
        viewModel.fbaSignUpUserBtnClick(DomainEnum.NOTEBOOK.value)
        // finish = false is passed, so this activity is not asked to finish when sign-up opens.
        navigateToSignUp(finish = false)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // The cast throws if no fragment with this id exists or it is not a NavHostFragment, so
        // the layout must contain that nav host.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_notebook_create_new_quote) as NavHostFragment
        // setGraph's second argument is the start destination's arguments, so the saved bundle is
        // handed to the start destination; it is null on a first launch.
        navHostFragment.findNavController().setGraph(R.navigation.nav_graph_notebook_create_new_quote, savedInstanceState)
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_notebook_create_new_quote) as NavHostFragment
        // Unlike setupView, the graph is set here with no arguments, so the start destination
        // receives none on this path.
        navHostFragment.findNavController().setGraph(R.navigation.nav_graph_notebook_create_new_quote)
    }

}
