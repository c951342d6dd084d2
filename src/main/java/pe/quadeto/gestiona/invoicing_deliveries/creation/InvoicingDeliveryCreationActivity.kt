/*
 * Hosts the delivery creation flow. It maps the base creation screen's container and its sign-up
 * and subscription slots to views in its layout, and wires the shared error, unauthorized,
 * forbidden and no-secure-connection observers to its view model. It also attaches the delivery
 * creation navigation graph to the layout's nav host fragment. The base class decides when
 * initView, setupView and onRestoreView run. The demo flag and the sign-up click both go through
 * the view model.
 */
package pe.quadeto.gestiona.invoicing_deliveries.creation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import base.CreationBaseActivity
import app.invoicing.deliverycreation.InvoicingDeliveryCreationBindingInflater
import pe.quadeto.gestiona.invoicing_deliveries.databinding.ActivityInvoicingDeliveryCreationBinding
import dagger.hilt.android.AndroidEntryPoint
import invoicing.deliveries.async.InvoicingNavGraphIds
import invoicing.deliveries.async.InvoicingViewIds
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import tls.NavigationHelper

@AndroidEntryPoint
class InvoicingDeliveryCreationActivity
    : CreationBaseActivity<ActivityInvoicingDeliveryCreationBinding>(InvoicingDeliveryCreationBindingInflater.INFLATER, 0) {

    val viewModel: InvoicingDeliveryCreationViewModel by viewModels()
    override val viewContainer: View
        get() = binding.clContainer
    override val viewGroupSignUpFree: ViewGroup
        get() = binding.flFreeSignUp
    override val viewGroupSubscription: ViewGroup
        get() = binding.flSubscription

    override fun getIsUserDemo(): Boolean = viewModel.getIsUserDemo()

    override fun initView(savedInstanceState: Bundle?) {
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
    }

    // The analytics event is logged under the invoice domain before leaving for sign-up, so the
    // click is recorded even if navigation replaces this screen.
    override fun onClickSignUpFree() {
        viewModel.fbaSignUpUserBtnClick(DomainEnum.INVOICE.value)
        navigateToSignUp(false, false, false)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        if (savedInstanceState != null)
            savedInstanceState.run {
                getString("BUNDLE_VOUCHER_ID")
                getString("BUNDLE_ORIGIN_FLOW")
            }

        // The cast requires the layout to hold a NavHostFragment with this id; a null result from
        // findFragmentById makes the cast throw. On a fresh start savedInstanceState is null, so
        // setGraph gets no bundle, while after recreation the saved bundle goes along with the
        // graph id.
        NavigationHelper.navControllerOf(
            supportFragmentManager.findFragmentById(InvoicingViewIds.nav_host_fragment_invoicing_delivery_creation) as NavHostFragment)
            .setGraph(InvoicingNavGraphIds.nav_graph_invoicing_delivery_creation, savedInstanceState)
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        // Unlike setupView, the graph is set here without passing the saved bundle.
        NavigationHelper.navControllerOf(
            supportFragmentManager.findFragmentById(InvoicingViewIds.nav_host_fragment_invoicing_delivery_creation) as NavHostFragment)
            .setGraph(InvoicingNavGraphIds.nav_graph_invoicing_delivery_creation)
    }

}
