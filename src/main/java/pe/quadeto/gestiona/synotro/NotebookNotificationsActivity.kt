/*
 * Hosts the notebook notifications screen. The base activity receives the binding inflater, and
 * this class supplies the container, sign-up and subscription views and the demo-user flag that
 * the base activity asks for. It wires the error, unauthorized, forbidden and insecure-connection
 * observers to the view model and attaches the synotro navigation graph to the nav host fragment.
 * A sign-up click is logged to analytics with the notebook domain before sign-up is opened.
 */
package pe.quadeto.gestiona.synotro

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import base.CreationBaseActivity
import dagger.hilt.android.AndroidEntryPoint
import notificationbinding.NotificationsBinding
import notifications.NotificationsInflater
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver

@AndroidEntryPoint
class NotebookNotificationsActivity :
    CreationBaseActivity<NotificationsBinding>(NotificationsInflater, 6) {

    private val viewModel by viewModels<NotebookNotificationsViewModel>()

    /**
     * These getters read the binding on every access, so they work only after the base class has
     * inflated it.
     */
    override val viewContainer: View get() = binding.clContainer
    override val viewGroupSignUpFree: ViewGroup get() = binding.flFreeSignUp
    override val viewGroupSubscription: ViewGroup get() = binding.flSubscription

    override fun getIsUserDemo(): Boolean = viewModel.getIsUserDemo()

    override fun initView(savedInstanceState: Bundle?) {
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // The cast throws ClassCastException if the fragment with this id is not a
        // NavHostFragment, and savedInstanceState is passed to setGraph as the start destination's
        // arguments.
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_synotro) as NavHostFragment
        navHost.findNavController().setGraph(R.navigation.nav_graph_synotro, savedInstanceState)
    }

    override fun onClickSignUpFree() {
        viewModel.fbaSignUpUserBtnClick(DomainEnum.NOTEBOOK.value)
        navigateToSignUp(finish = false)
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_synotro) as NavHostFragment
        // Unlike setupView, this call gives the graph no start arguments.
        navHost.findNavController().setGraph(R.navigation.nav_graph_synotro)
    }
}
