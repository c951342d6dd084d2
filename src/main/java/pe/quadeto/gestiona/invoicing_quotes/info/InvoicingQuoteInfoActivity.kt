package pe.quadeto.gestiona.invoicing_quotes.info

import app.extras.InjectedExtrasActivity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.extras.InjectedExtrasActivity
import dagger.hilt.android.AndroidEntryPoint
import app.invoicing.quoteinfo.ActivityInvoicingQuoteInfoInflater
import pe.quadeto.gestiona.invoicing_quotes.databinding.ActivityInvoicingQuoteInfoBinding
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.invoicing_quotes.R

@AndroidEntryPoint
class InvoicingQuoteInfoActivity :
    InjectedExtrasActivity<ActivityInvoicingQuoteInfoBinding>(ActivityInvoicingQuoteInfoInflater, 26) {
    private val viewModel: InvoicingQuoteInfoViewModel by viewModels()

    override fun setupView(bundle: Bundle?) {
        if (bundle != null) {
            val idInvoicingQuote = bundle.getString("BUNDLE_QUOTE_ID")
            val isFromAnyDetail = bundle.getBoolean("BUNDLE_IS_FROM_ANY_DETAIL")
            val isSomeOperationsAreBlocked = bundle.getBoolean("BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED")
            val isFromNotification = bundle.getBoolean("BUNDLE_IS_FROM_NOTIFICATION")
        }

        // The cast throws if this container id does not hold a NavHostFragment.
        val fragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_quote_info) as NavHostFragment
        // The activity's incoming bundle becomes the start arguments of the graph, so its keys
        // reach the first destination. A null bundle means no arguments.
        fragment.navController.setGraph(R.navigation.nav_graph_detail_invoicing_quote, bundle)
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        val fragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_quote_info) as NavHostFragment

        // After recreation the graph is set again, without start arguments.
        fragment.navController.setGraph(
            R.navigation.nav_graph_detail_invoicing_quote,
        )
    }

    override fun initView(bundle: Bundle?) {
        registerErrorObserver(viewModel)

        unauthorizedObserver(viewModel)

        forbiddenObserver(viewModel)

        noSecureConnectionObserver(viewModel)
    }

    override fun getIsUserDemo(): Boolean = viewModel.getIsUserDemo()

    override val viewContainer: View
        get() = binding.clContainer

    override val viewGroupSignUpFree: ViewGroup
        get() = binding.flFreeSignUp

    override val viewGroupSubscription: ViewGroup
        get() = binding.flSubscription

    /**
     * The click is tracked for the invoice domain before navigating to sign-up.
     */
    override fun onClickSignUpFree() {
        viewModel.fbaSignUpUserBtnClick(DomainEnum.INVOICE.value)
        navigateToSignUp()
    }
}
