package pe.quadeto.gestiona.notebook_products.summary

import app.extras.InjectedExtrasActivity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.extras.InjectedExtrasActivity
import binding.SummaryProductBinding
import dagger.hilt.android.AndroidEntryPoint
import app.products.res.NavGraphIds
import app.products.res.ViewIds
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver

/**
 * Hosts the product summary navigation graph. It supplies the base activity with the demo-user
 * flag and the free sign-up container.
 */
@AndroidEntryPoint
class SummaryProductActivity :
    InjectedExtrasActivity<SummaryProductBinding>(SummaryProductBinding::inflate, 29) {

    private val viewModel by viewModels<SummaryProductViewModel>()

    override fun getIsUserDemo(): Boolean = viewModel.getIsUserDemo()

    override val viewContainer: View get() = binding.clContainer

    override val viewGroupSignUpFree: ViewGroup get() = binding.flFreeSignUp

    /**
     * The click is logged before navigating. finishActivity = false leaves this activity in place
     * under the sign-up screen.
     */
    override fun onClickSignUpFree() {
        viewModel.fbaSignUpUserBtnClick(DomainEnum.NOTEBOOK.value)
        navigateToSignUp(finish = false)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // The second argument of setGraph is the start destination's arguments, so
        // savedInstanceState is handed to the start destination.
        val nav = (supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment_summary_product) as NavHostFragment).findNavController()
        nav.setGraph(NavGraphIds.nav_graph_summary_product, savedInstanceState)
    }

    /**
     * When the view is restored, the graph is set again without start arguments.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        val nav = (supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment_summary_product) as NavHostFragment).findNavController()
        nav.setGraph(NavGraphIds.nav_graph_summary_product)
    }

    /**
     * Hooks the view model's error, unauthorized, forbidden and no-secure-connection events to the
     * shared handlers.
     */
    override fun initView(savedInstanceState: Bundle?) {
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
    }
}
