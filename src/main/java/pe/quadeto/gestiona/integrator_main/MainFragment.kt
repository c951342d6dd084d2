package pe.quadeto.gestiona.integrator_main

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.hilt.fragments.HiltBaseFragment
import app.main.fragment.DelegateObserver
import app.main.fragment.MainMenuClickHandler
import app.main.fragment.WhatsappSupportSender
import dagger.hilt.android.AndroidEntryPoint
import pe.quadeto.gestiona.common.dialog.IssueVoucherDialogFragment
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
