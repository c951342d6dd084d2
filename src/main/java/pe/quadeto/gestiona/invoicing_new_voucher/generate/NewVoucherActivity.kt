/*
 * Hosts the navigation graph for creating a new voucher and wires the shared error, unauthorized,
 * forbidden and no-secure-connection observers to its view model. On a fresh start setupView sets
 * the graph with the saved state, while onRestoreView sets the graph without it. The base class is
 * given the binding's container and its sign-up and subscription slots, and it asks the view model
 * whether the user is a demo user.
 */
package pe.quadeto.gestiona.invoicing_new_voucher.generate

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import base.CreationBaseActivity
import dagger.hilt.android.AndroidEntryPoint
import app.ui.bindings2.NewVoucherBinding
import newvoucher.NewVoucherBindingInflater
import app.invoicing.newvoucher.InvoicingIds
import app.invoicing.newvoucher.InvoicingNavIds
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.forbiddenObserver

@AndroidEntryPoint
class NewVoucherActivity : CreationBaseActivity<NewVoucherBinding>(NewVoucherBindingInflater, 17) {

    private val viewModel: NewVoucherViewModel by viewModels()

    /**
     * The demo flag comes from preferences through the view model.
     */
    override fun getIsUserDemo(): Boolean {
        return viewModel.getIsUserDemo()
    }

    /**
     * Gives the base class the views it uses, all taken from the binding.
     */
    override val viewContainer: View
        get() = binding.clContainer

    override val viewGroupSignUpFree: ViewGroup
        get() = binding.flFreeSignUp

    override val viewGroupSubscription: ViewGroup
        get() = binding.flSubscription

    /**
     * The analytics event is sent before navigation, and it is tagged with the invoice domain.
     */
    override fun onClickSignUpFree() {
        viewModel.fbaSignUpUserBtnClick(DomainEnum.INVOICE.value)
        navigateToSignUp(finish = false)
    }

    /**
     * All four observers watch this same view model.
     */
    override fun initView(savedInstanceState: Bundle?) {
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
    }

    /**
     * Both graph setters cast the fragment found by id, and the cast throws if no NavHostFragment
     * has that id.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(
                InvoicingIds.nav_host_fragment_invoicing_create_new_voucher
            ) as NavHostFragment
        navHostFragment.navController.setGraph(
            InvoicingNavIds.nav_graph_invoicing_create_new_voucher
        )
    }

    /**
     * Passes savedInstanceState so the nav controller can restore its own state when the bundle is
     * not null.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(
                InvoicingIds.nav_host_fragment_invoicing_create_new_voucher
            ) as NavHostFragment
        navHostFragment.navController.setGraph(
            InvoicingNavIds.nav_graph_invoicing_create_new_voucher,
            savedInstanceState
        )
    }
}
