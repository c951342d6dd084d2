package pe.quadeto.gestiona.notebook_new_register.generate

import app.extras.InjectedExtrasActivity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import app.extras.InjectedExtrasActivity

import dagger.hilt.android.AndroidEntryPoint

import notebook.register.view.inflaterFunction
import pe.quadeto.gestiona.notebook_new_register.databinding.ActivityNewRegisterBinding

import notebooknewregister.R

import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver

/**
 * Hosts the notebook new-register navigation graph inside the two-pane payment layout. Sign-up and
 * subscription containers come from the binding.
 */
@AndroidEntryPoint
class NewRegisterActivity : InjectedExtrasActivity<ActivityNewRegisterBinding>(inflaterFunction, 14) {

    private val viewModel by viewModels<NewRegisterViewModel>()

    override fun getIsUserDemo(): Boolean = viewModel.getIsUserDemo()

    override val viewContainer: View get() = binding.clContainer

    override val viewGroupSignUpFree: ViewGroup get() = binding.flFreeSignUp

    override val viewGroupSubscription: ViewGroup get() = binding.flSubscription

    /**
     * Connects the shared error, unauthorized, forbidden and insecure-connection observers to this
     * ViewModel.
     */
    override fun initView(savedInstanceState: Bundle?) {
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
    }

    override fun onClickSignUpFree() {
        viewModel.fbaSignUpUserBtnClick(DomainEnum.NOTEBOOK.value)

        // finish = false keeps this activity on the back stack beneath sign-up.
        navigateToSignUp(finish = false)
    }

    /**
     * Sets the graph without the saved bundle, whereas setupView passes savedInstanceState so the
     * NavController can restore its state.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_notebook_create_new_register) as NavHostFragment
        val navController: NavController = navHostFragment.navController
        navController.setGraph(R.navigation.nav_graph_notebook_create_new_register)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_notebook_create_new_register) as NavHostFragment
        val navController: NavController = navHostFragment.navController
        navController.setGraph(R.navigation.nav_graph_notebook_create_new_register, savedInstanceState)
    }
}
