/*
 * Hosts the invoicing-notification screens in a two-pane frame. It gives its base class the
 * container and the subscription and free sign-up views, and answers the demo-user check and the
 * sign-up click through its view model. initView attaches the shared error, unauthorized,
 * forbidden and no-secure-connection observers to that view model. setupView and onRestoreView
 * both load the navigation graph into the nav host; only setupView passes the saved state, as the
 * start destination's arguments.
 */
package pe.quadeto.gestiona.invoicing_notifications

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.injection.InjectedSupportActivity
import dagger.hilt.android.AndroidEntryPoint
import screenbinding.TwoPaneFrameBinding
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver

@AndroidEntryPoint
class InvoicingNotificationsActivity :
    InjectedSupportActivity<TwoPaneFrameBinding>(
        TwoPaneFrameBinding::inflate, 13
    ) {

    override val viewContainer: View
        get() = binding.clContainer

    override val viewGroupSubscription: ViewGroup
        get() = binding.flSubscription

    override val viewGroupSignUpFree: ViewGroup
        get() = binding.flFreeSignUp

    override fun getIsUserDemo(): Boolean {
        return viewModel.getIsUserDemo()
    }

    /**
     * The click is tracked with the NOTEBOOK domain value before sign-up opens, and finish = false
     * is passed to navigateToSignUp.
     */
    override fun onClickSignUpFree() {
        viewModel.fbaSignUpUserBtnClick(DomainEnum.NOTEBOOK.value)
        navigateToSignUp(finish = false)
    }

    private val viewModel: InvoicingNotificationsViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // The cast is unchecked: it throws if the fragment with this id is missing or is not a
        // NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(
            R.id.nav_host_fragment_invoicing_notifications
        ) as NavHostFragment
        navHostFragment.findNavController().setGraph(
            R.navigation.nav_graph_invoicing_notifications,
            savedInstanceState
        )
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        val navHostFragment = supportFragmentManager.findFragmentById(
            R.id.nav_host_fragment_invoicing_notifications
        ) as NavHostFragment
        navHostFragment.findNavController().setGraph(
            R.navigation.nav_graph_invoicing_notifications
        )
    }
}
