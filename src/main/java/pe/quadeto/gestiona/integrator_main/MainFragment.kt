package pe.quadeto.gestiona.integrator_main

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.BalanceStatisticAdapter
import app.hilt.fragments.HiltBaseFragment
import app.main.fragment.DelegateObserver
import app.main.fragment.MainMenuClickHandler
import app.main.fragment.WhatsappSupportSender
import app.ui.callbacks.UiActionLambda
import dagger.hilt.android.AndroidEntryPoint
import pe.quadeto.gestiona.common.dialog.IssueVoucherDialogFragment
import pe.quadeto.gestiona.common.ktx.getIntegratorListItemLeftNavigate
import pe.quadeto.gestiona.common.share.CommonIntegratorMenuViewModel
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import pe.quadeto.gestiona.integrator_main.databinding.FragmentMainBinding
import results.FragmentResults

/**
 * Integrator main menu (start destination mainFragment of nav_graph_dashboard_integrator). Menu
 * clicks go through UiActionLambda case 13: invoicing and notebook open their dashboards, support
 * opens WhatsApp, every other entry is handed to CommonIntegratorMenuViewModel.
 */
@AndroidEntryPoint
class MainFragment : HiltBaseFragment<FragmentMainBinding>(12) {

    val mainViewModel: MainViewModel by viewModels()

    val commonMenuViewModelDelegate = activityViewModels<CommonIntegratorMenuViewModel>()

    val commonIntegratorMenuViewModel: CommonIntegratorMenuViewModel by commonMenuViewModelDelegate

    /** Kept so a new invoicing prompt dismisses the previous one first. */
    var issueVoucherDialog: IssueVoucherDialogFragment? = null

    override fun initView(savedInstanceState: Bundle?) {
        // The menu: the rows the stored user's permissions and subscription rules allow; a tapped row
        // goes to UiActionLambda case 13.
        binding.rvIntegratorNavigates.layoutManager = LinearLayoutManager(requireContext())
        binding.rvIntegratorNavigates.adapter = BalanceStatisticAdapter(
            ArrayList<Any>(requireContext().getIntegratorListItemLeftNavigate(
                mainViewModel.getIntegratorPermissions(),
                mainViewModel.getIntegratorSubscriptionRules(),
                mainViewModel.getIsHasSubscription()
            )),
            { item, position -> UiActionLambda(this, 13)(item, position) },
            4
        )

        // My account marks the profile as being edited; the dashboard opens the account graph.
        binding.btnMyAccount.setSafeOnClickListener { MainMenuClickHandler(this, 1).invoke(it) }

        // IssueVoucherDialogFragment answers BUNDLE_ISSUE_VOUCHER_OK: ask support to enable electronic invoicing.
        FragmentResults.setResultListener(this, "BUNDLE_ISSUE_VOUCHER_OK") { requestKey, result ->
            WhatsappSupportSender(this).invoke(requestKey, result)
        }

        // The tutorial opens once, when the stored flag says it has not been shown.
        mainViewModel.starTooltip.observe(viewLifecycleOwner, DelegateObserver(MainMenuClickHandler(this, 0)))
        mainViewModel.initTooltip()
    }
}
