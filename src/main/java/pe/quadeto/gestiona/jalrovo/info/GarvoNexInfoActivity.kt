/*
 * Hosts the purchase detail navigation graph inside a layout with a main container, a free sign-up
 * frame and a subscription frame, which the base activity receives through the three view
 * overrides. The demo-user flag and the sign-up analytics come from the view model. initView
 * attaches the shared error, unauthorized, forbidden and no-secure-connection observers to the
 * view model. setupView inflates the graph with any saved state, and onRestoreView inflates it
 * again without state.
 */
package pe.quadeto.gestiona.jalrovo.info

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.extras.InjectedExtrasActivity
import app.databinding2.SplitFramesBinding
import dagger.hilt.android.AndroidEntryPoint
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.jalrovo.R

@AndroidEntryPoint
class GarvoNexInfoActivity :
    InjectedExtrasActivity<SplitFramesBinding>(inflate = SplitFramesBinding::inflate, 10) {

    private val viewModel: GarvoNexInfoViewModel by viewModels()

    /**
     * Read from the preference repository through the view model on every call, so no copy is kept
     * here.
     */
    override fun getIsUserDemo(): Boolean = viewModel.getIsUserDemo()

    override val viewContainer: View
        get() = binding.clContainer

    override val viewGroupSignUpFree: ViewGroup
        get() = binding.flFreeSignUp

    override val viewGroupSubscription: ViewGroup
        get() = binding.flSubscription

    override fun initView(savedInstanceState: Bundle?) {
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
    }

    /**
     * The saved Bundle is passed to setGraph so the navigation controller can rebuild its back
     * stack from it.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            savedInstanceState.getString("BUNDLE_PURCHASE_ID")
            savedInstanceState.getBoolean("BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED")
            savedInstanceState.getBoolean("BUNDLE_IS_FROM_NOTIFICATION")
        }

        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_notebook_purchase_info) as NavHostFragment)
            .findNavController()
            .setGraph(R.navigation.nav_graph_detail_notebook_purchase, savedInstanceState)
    }

    /**
     * The graph is set here without the saved Bundle.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_notebook_purchase_info) as NavHostFragment)
            .findNavController()
            .setGraph(R.navigation.nav_graph_detail_notebook_purchase)
    }

    /**
     * The click is logged with the INVOICE domain value before sign-up opens, and finish = false
     * keeps this activity on the back stack.
     */
    override fun onClickSignUpFree() {
        viewModel.fbaSignUpUserBtnClick(DomainEnum.INVOICE.value)
        navigateToSignUp(
            finish = false
        )
    }
}
