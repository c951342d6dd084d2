/*
 * Hosts the voucher detail navigation graph inside a NavHostFragment and ties the shared error,
 * unauthorized, forbidden and insecure-connection observers to its view model. It overrides the
 * base activity's hooks with the container, the free sign-up and subscription view groups, the
 * demo flag and the sign-up click action. The view model reads the demo flag from stored
 * preferences and records the sign-up tap before navigation. setupView sets the graph with the
 * incoming bundle, and onRestoreView sets it again without arguments.
 */
package pe.quadeto.gestiona.invoicing_vouchers.info

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import base.CreationBaseActivity
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityVoucherInfoBinding
import app.voucher.info.VoucherInfoBindingInflater
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import res.R

@AndroidEntryPoint
class VoucherInfoActivity :
    CreationBaseActivity<ActivityVoucherInfoBinding>(VoucherInfoBindingInflater, 26) {

    /**
     * Activity-scoped and created lazily on first access, so getIsUserDemo and initView use the
     * same instance, which survives configuration changes.
     */
    private val viewModel: VoucherInfoViewModel by viewModels()

    override val viewContainer: View
        get() = binding.clContainer

    override val viewGroupSignUpFree: ViewGroup
        get() = binding.flFreeSignUp

    override val viewGroupSubscription: ViewGroup
        get() = binding.flSubscription

    override fun getIsUserDemo(): Boolean = viewModel.getIsUserDemo()

    override fun initView(savedInstanceState: Bundle?) {
        // Each of these four calls hands one failure stream of the view model to the app's shared
        // handling for this activity.
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
    }

    override fun onClickSignUpFree() {
        // The analytics event is sent before navigating, and finish = false is passed so the
        // helper does not finish this activity.
        viewModel.fbaSignUpUserBtnClick(DomainEnum.INVOICE.value)
        navigateToSignUp(finish = false)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // The extras are read here, but the bundle itself is what the graph receives.
        savedInstanceState?.let {
            it.getString("BUNDLE_VOUCHER_ID")
            it.getBoolean("BUNDLE_IS_FROM_ANY_DETAIL")
            it.getBoolean("BUNDLE_IS_FROM_NOTEBOOK_MODULE")
            it.getBoolean("BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED")
            it.getBoolean("BUNDLE_IS_FROM_NOTIFICATION")
        }

        val navHostFragmentInfo =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_voucher_info) as NavHostFragment
        // setGraph passes savedInstanceState to the start destination as its arguments; when the
        // bundle is null, the start destination gets no arguments.
        navHostFragmentInfo.navController.setGraph(R.navigation.nav_graph_detail_voucher, savedInstanceState)
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        val navHostFragmentInfo =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_voucher_info) as NavHostFragment
        // On restore the graph is set again with no start arguments, unlike setupView.
        navHostFragmentInfo.navController.setGraph(R.navigation.nav_graph_detail_voucher)
    }
}
