/*
 * Shows a notebook quote's detail by hosting a navigation host fragment and giving it the detail
 * graph. setupView passes the whole incoming bundle as the arguments of the graph's start
 * destination. onRestoreView sets the same graph again with no arguments. The screen keeps no
 * state of its own and routes the demo flag and sign-up click logging through its view model.
 */
package pe.quadeto.gestiona.notebook_quotes.info

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import base.CreationBaseActivity
import app.ui.screens.ScreenBinding
import app.telnerel.info.TelneRelInfoInflater
import dagger.hilt.android.AndroidEntryPoint
import pe.quadeto.gestiona.R
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver

@AndroidEntryPoint
class TelneRelInfoActivity : CreationBaseActivity<ScreenBinding>(TelneRelInfoInflater, 11) {
    private val viewModel: TelneRelInfoViewModel by viewModels()
    override fun initView(bundle: Bundle?) {
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        // The layout must hold a NavHostFragment under this id, otherwise the cast throws.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_quote_info) as NavHostFragment
        // Unlike setupView, this call gives no argument bundle, so the start destination gets no
        // arguments from it.
        navHostFragment.findNavController().setGraph(R.navigation.nav_graph_detail_notebook_quote)
    }

    override fun setupView(bundle: Bundle?) {
        bundle?.let {
            val quoteId = it.getString("BUNDLE_QUOTE_ID")
            val isFromAnyDetail = it.getBoolean("BUNDLE_IS_FROM_ANY_DETAIL")
            val areSomeOperationsBlock = it.getBoolean("BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED")
            val isFromNotification = it.getBoolean("BUNDLE_IS_FROM_NOTIFICATION")
        }
        // Runs even when the bundle is null, in which case the graph starts with no arguments.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_quote_info) as NavHostFragment
        // The extras are handed on as the start destination's arguments
        navHostFragment.findNavController().setGraph(R.navigation.nav_graph_detail_notebook_quote, bundle)
    }

    /**
     * The view overrides give the base activity this layout's pane, container and footer.
     */
    override val viewContainer: View
        get() = binding.pane

    override val viewGroupSignUpFree: ViewGroup
        get() = binding.container

    override val viewGroupSubscription: ViewGroup
        get() = binding.footer

    override fun getIsUserDemo(): Boolean = viewModel.getIsUserDemo()

    override fun onClickSignUpFree() {
        // Logs the notebook-domain click first, then opens sign-up.
        viewModel.fbaSignUpUserBtnClick(DomainEnum.NOTEBOOK.value)
        navigateToSignUp(false, false, false)
    }
}
