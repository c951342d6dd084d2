/*
 * Hosts the delivery info screens in a NavHostFragment, sets its navigation graph on setup and on
 * restore, and wires up the shared error, unauthorized, forbidden and insecure-connection
 * observers. The base activity gets the demo flag and three container views from here. A sign-up
 * click records an analytics event under the invoice domain before navigating.
 */
package pe.quadeto.gestiona.invoicing_deliveries.info

import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import base.CreationBaseActivity
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding5.DualFrameBinding
import pribevo.DeliveryInfoInflater
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import invoicing.deliveries.async.InvoicingNavGraphIds
import invoicing.deliveries.async.InvoicingViewIds

/**
 * Hilt annotation that lets the activity receive injected dependencies.
 */
@AndroidEntryPoint
class PribeVoActivity: CreationBaseActivity<DualFrameBinding>(DeliveryInfoInflater, 28) {

    private val viewModel: PribeVoViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
    }

    /**
     * The graph is set with savedInstanceState so the navigation controller can restore its back
     * stack from it.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            val deliveryId = it.getString("BUNDLE_DELIVERY_ID")
            val isFromNotification = it.getBoolean("BUNDLE_IS_FROM_NOTIFICATION")
        }

        (supportFragmentManager.findFragmentById(InvoicingViewIds.nav_host_fragment_delivery_info) as NavHostFragment)
            .navController.setGraph(InvoicingNavGraphIds.nav_graph_detail_invoicing_delivery, savedInstanceState)
    }

    /**
     * Sets the same graph again without a state bundle.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        (supportFragmentManager.findFragmentById(InvoicingViewIds.nav_host_fragment_delivery_info) as NavHostFragment)
            .navController.setGraph(InvoicingNavGraphIds.nav_graph_detail_invoicing_delivery)
    }

    override fun getIsUserDemo(): Boolean = viewModel.getIsUserDemo()
    override val viewContainer: View get() = binding.topPane
    override val viewGroupSignUpFree: ViewGroup get() = binding.startFrame
    override val viewGroupSubscription: ViewGroup get() = binding.endFrame

    /**
     * Tracks the click under the invoice domain, then navigates to sign-up.
     */
    override fun onClickSignUpFree() {
        viewModel.fbaSignUpUserBtnClick(DomainEnum.INVOICE.value)
        navigateToSignUp()
    }
}
