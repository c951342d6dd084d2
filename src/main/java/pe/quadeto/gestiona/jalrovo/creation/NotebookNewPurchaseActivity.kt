/*
 * Hosts the new-purchase flow in a navigation host fragment and supplies the creation base
 * activity with its container, free sign-up and subscription views. The view model answers whether
 * the user is a demo user and logs the sign-up click. initView registers the error, unauthorized,
 * forbidden and no-secure-connection observers on the view model. The navigation graph is set in
 * setupView with savedInstanceState passed on, and again in onRestoreView without it.
 */
package pe.quadeto.gestiona.jalrovo.creation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import base.CreationBaseActivity
import dagger.hilt.android.AndroidEntryPoint
import databinding.NotebookNewPurchaseBinding
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.jalrovo.R

@AndroidEntryPoint
class NotebookNewPurchaseActivity :
    CreationBaseActivity<NotebookNewPurchaseBinding>(
        NotebookNewPurchaseBinding::inflate, 19
    ) {

    /**
     * Scoped to this activity by viewModels(), so the same instance survives configuration
     * changes.
     */
    private val viewModel: NotebookNewPurchaseViewModel by viewModels()

    override val viewContainer: View
        get() = binding.clContainer

    override val viewGroupSignUpFree: ViewGroup
        get() = binding.flFreeSignUp

    override val viewGroupSubscription: ViewGroup
        get() = binding.flSubscription

    override fun getIsUserDemo(): Boolean = viewModel.getIsUserDemo()

    override fun onClickSignUpFree() {
        // The INVOICE domain value is sent as the analytics domain for this screen.
        viewModel.fbaSignUpUserBtnClick(DomainEnum.INVOICE.value)
        // The click is logged before navigating. finish = false leaves this activity
        // unfinished.
        navigateToSignUp(finish = false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // The cast throws if the layout has no NavHostFragment under this id.
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_notebook_new_purchase) as NavHostFragment
        navHostFragment.findNavController()
            .setGraph(R.navigation.nav_graph_jalrovo, savedInstanceState)
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_notebook_new_purchase) as NavHostFragment
        navHostFragment.findNavController()
            .setGraph(R.navigation.nav_graph_jalrovo)
    }
}
