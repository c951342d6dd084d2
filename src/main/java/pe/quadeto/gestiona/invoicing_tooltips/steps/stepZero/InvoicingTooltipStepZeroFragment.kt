/*
 * Runs the tooltip's welcome step. On each initView it builds the step list from the invoicing
 * permissions and integrator subscription rules and saves it to preferences. Step two later reads
 * its content from that list. It also greets the user by first name, blocks system back, and
 * offers a start button that goes straight to step two and an ignore button handled by
 * StepZeroActionHandler.
 */
package pe.quadeto.gestiona.invoicing_tooltips.steps.stepZero

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import app.invoicing.tooltips2.StepZeroActionHandler
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.InvoicingTooltipStepZeroBinding
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.capitalized
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getInvoicingSteps
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

@AndroidEntryPoint
class InvoicingTooltipStepZeroFragment : income.balance.load.HiltFragment<InvoicingTooltipStepZeroBinding>(8) {

    val viewModel: InvoicingTooltipStepZeroViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        val user = viewModel.getUser()
        val invoicingPermissions = viewModel.getInvoicingPermissions()
        val integratorSubscriptionRules = viewModel.getIntegratorSubscriptionRules()
        val invoicingSteps = requireActivity().getInvoicingSteps(invoicingPermissions, integratorSubscriptionRules)
        // Every run overwrites the stored list, so the later steps always read a list built from
        // the current permissions and rules.
        viewModel.saveListStepsTooltip(invoicingSteps)

        // The empty handler consumes the back press, so back does nothing on this screen.
        backNavigation { }
        binding.btnStart.setSafeOnClickListener {
            // Start skips to the step-two destination. Step two then asks for step number 2 of the
            // saved list.
            findNavController().navigate(InvoicingTooltipStepZeroFragmentDirections.actionToStepTwo())
        }

        // Skipping marks the tour seen and closes the activity.
        binding.ignoreTooltip.setSafeOnClickListener(StepZeroActionHandler(this, 1))

        // A null user or a null first name leaves the greeting argument empty instead of failing.
        val validUser = user?.firstName?.capitalized() ?: ""
        binding.welcomeTxt.text = requireActivity().resources.getString(R.string.txt_hello_user, validUser)

        with(viewModel) {
            registerErrorObserver(viewModel)
            unauthorizedObserver(viewModel)
            forbiddenObserver(viewModel)
            noSecureConnectionObserver(viewModel)
        }
    }
}
