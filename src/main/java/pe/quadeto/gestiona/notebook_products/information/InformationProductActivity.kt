/*
 * Hosts the product information screens in a NavHostFragment and supplies the base activity with
 * its demo flag, layout areas and sign-up handling. setupView and onRestoreView both look up the
 * host fragment by id and install nav_graph_information_product on its NavController, and only
 * setupView passes the saved Bundle along. initView only registers the shared error handlers, and
 * the view model supplies the demo flag and the sign-up analytics call.
 */
package pe.quadeto.gestiona.notebook_products.information

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.injection.InjectedSupportActivity
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityInformationProductBinding
import pe.quadeto.gestiona.R
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver

@AndroidEntryPoint
class InformationProductActivity :
    InjectedSupportActivity<ActivityInformationProductBinding>(ActivityInformationProductBinding::inflate, 11) {

    private val viewModel: InformationProductViewModel by viewModels()

    /**
     * Delegates to the view model, which reads the flag from preferences.
     */
    override fun getIsUserDemo(): Boolean {
        return viewModel.getIsUserDemo()
    }

    override val viewContainer: View get() {
        return binding.clContainer
    }

    override val viewGroupSignUpFree: ViewGroup get() {
        return binding.flFreeSignUp
    }

    override val viewGroupSubscription: ViewGroup get() {
        return binding.flSubscription
    }

    /**
     * Logs the sign-up click with the NOTEBOOK domain, then opens sign-up.
     */
    override fun onClickSignUpFree() {
        viewModel.fbaSignUpUserBtnClick(DomainEnum.NOTEBOOK.value)
        navigateToSignUp()
    }

    /**
     * Reinstalls the graph with no start-destination arguments; the hard cast throws if the
     * fragment under that id is not a NavHostFragment.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_information_product) as NavHostFragment
        val navController = navHostFragment.findNavController()
        navController.setGraph(R.navigation.nav_graph_information_product)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_information_product) as NavHostFragment
        val navController = navHostFragment.findNavController()
        // setGraph takes this Bundle as the start destination's arguments, and it is null on a
        // first launch.
        navController.setGraph(R.navigation.nav_graph_information_product, savedInstanceState)
    }

    /**
     * Hooks the shared error, unauthorized, forbidden and no-secure-connection handlers to this
     * view model.
     */
    override fun initView(savedInstanceState: Bundle?) {
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
    }
}
