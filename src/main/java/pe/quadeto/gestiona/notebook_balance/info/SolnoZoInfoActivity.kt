package pe.quadeto.gestiona.notebook_balance.info

import app.extras.InjectedExtrasActivity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.extras.InjectedExtrasActivity
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityContainerFrameLayoutBinding
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.SolnoZoTypeEnum
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.R

@AndroidEntryPoint
class SolnoZoInfoActivity :
    InjectedExtrasActivity<ActivityContainerFrameLayoutBinding>(ActivityContainerFrameLayoutBinding::inflate, 28) {

    private val viewModel by viewModels<SolnoZoInfoViewModel>()

    override val viewContainer: View get() {
        return binding.clContainer
    }

    override val viewGroupSignUpFree: ViewGroup get() {
        return binding.flFreeSignUp
    }

    override fun getIsUserDemo(): Boolean {
        return viewModel.getIsUserDemo()
    }

    /**
     * The analytics event is logged before navigating, so it is recorded even if sign-up is
     * abandoned.
     */
    override fun onClickSignUpFree() {
        viewModel.fbaSignUpUserBtnClick(DomainEnum.NOTEBOOK.value)
        navigateToSignUp(finish = false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The error, unauthorized, forbidden and insecure-connection observers are tied to this
        // activity's view model, separate from the ones each fragment registers.
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
    }

    /**
     * This sets the graph resource as inflated, so its own start destination applies here, not the
     * one picked from the balance type in setupView.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_notebook_balance_info) as NavHostFragment).findNavController()
            .setGraph(R.navigation.nav_graph_notebook_balance_info)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // The start destination comes only from "BUNDLE_BALANCE_TYPE" in the saved state. Any
        // value other than the three balance types, including a missing one, makes this method
        // throw IllegalArgumentException.
        val typeBalance = savedInstanceState?.getString("BUNDLE_BALANCE_TYPE")
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_notebook_balance_info) as NavHostFragment).findNavController().let { navController ->
            navController.navInflater.inflate(R.navigation.nav_graph_notebook_balance_info).let { graph ->
                // set fragment inside nav host
                graph.setStartDestination(
                    when (typeBalance) {
                        SolnoZoTypeEnum.INCOME.value -> R.id.solnoZoInputFragment
                        SolnoZoTypeEnum.OUTFLOWS.value -> R.id.solnoZoOutflowsFragment
                        SolnoZoTypeEnum.PROFITS.value -> R.id.solnoZoProfitsFragment
                        else -> throw IllegalArgumentException("Balance type unknown")
                    }
                )

                // Passing savedInstanceState lets the NavController restore its own back stack on
                // top of the graph chosen above.
                navController.setGraph(graph, savedInstanceState)
            }

        }
    }
}
