package pe.quadeto.gestiona.notebook_products.register

import app.extras.InjectedExtrasActivity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.extras.InjectedExtrasActivity
import app.products.res.NavGraphIds
import app.products.res.ViewIds
import app.ui.binding6.RegisterProductBinding
import dagger.hilt.android.AndroidEntryPoint
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver

// Hilt supplies the component manager, the injection and the view model factory of this activity.
@AndroidEntryPoint
class RegisterProductActivity : InjectedExtrasActivity<RegisterProductBinding>(RegisterProductBinding::inflate, 9) {
    /**
     * Root view of the screen, handed to the base activity.
     */
    override val viewContainer: View
        get() = binding.clContainer

    override val viewGroupSignUpFree: ViewGroup
        get() = binding.flFreeSignUp


    private val viewModel: RegisterProductViewModel by viewModels()

    override fun getIsUserDemo(): Boolean = viewModel.getIsUserDemo()

    override fun initView(savedInstanceState: Bundle?) {
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
    }

    /**
     * Sets the graph with no start-destination arguments, unlike setupView.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        val navHostFragment = supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment_register_product) as NavHostFragment
        navHostFragment.findNavController().setGraph(NavGraphIds.nav_graph_register_product)
    }

    override fun setupView(savedInstanceState: Bundle?) {

        val navHostFragment = supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment_register_product) as NavHostFragment
        // This overload treats the bundle as the start destination's arguments.
        navHostFragment.findNavController().setGraph(NavGraphIds.nav_graph_register_product, savedInstanceState)

    }

    /**
     * The analytics event is sent before navigation. finishCurrent = false keeps this activity
     * open under sign-up.
     */
    override fun onClickSignUpFree() {
        viewModel.fbaSignUpUserBtnClick(DomainEnum.NOTEBOOK.value)
        navigateToSignUp(finish = false)
    }

}
