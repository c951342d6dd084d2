/*
 * Shows the fourth step of the invoicing tooltip tour. setupView asks the view model for the
 * stored step count and for step 4, and the observers set in initView fill the title, description
 * and button label and size the stepper. The action button moves on to the step five screen
 * through a navigation action. Tapping the title or image, or a stored list with fewer than four
 * steps, sets isFinished and sends the user to the invoicing menu.
 */
package pe.quadeto.gestiona.invoicing_tooltips.steps.stepFour

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import app.injection.InjectedFragment
import app.databinding.TaxItemSummaryBinding
import dagger.hilt.android.AndroidEntryPoint
import pe.quadeto.gestiona.R
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.currentProgress
import pe.quadeto.gestiona.common.ktx.maxProgress
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

@AndroidEntryPoint
class InvoicingTooltipStepFourFragment: InjectedFragment<TaxItemSummaryBinding>(TaxItemSummaryBinding::inflate) {

    val viewModel: InvoicingTooltipStepFourViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        backNavigation {
            Navigation.findNavController(requireView()).popBackStack()
        }

        // The title and image end the whole tour; finishTooltip records it as shown and then
        // triggers navigation to the invoicing menu. The button opens step five.
        binding.titleView.setSafeOnClickListener { _ ->
            viewModel.finishTooltip()
        }
        binding.imageView.setSafeOnClickListener { _ ->
            viewModel.finishTooltip()
        }
        // Navigates by action id to the step five fragment, which loads step 5 on its own.
        binding.actionButton.setSafeOnClickListener { _ ->
            Navigation.findNavController(requireView()).navigate(R.id.action_invoicingTooltipStepFourFragment2_to_invoicingTooltipStepFiveFragment2)
        }

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // Only a true value navigates, and the action comes from this step's own directions class.
        viewModel.isFinished.observe(viewLifecycleOwner) {
            if (it) {
                Navigation.findNavController(requireView())
                    .navigate(InvoicingTooltipStepFourNavigationDirection.actionToMenuInvoicing())
            }
        }
        viewModel.stepTooltip.observe(viewLifecycleOwner){
            binding.titleView.text = it.title
            binding.subtitleView.text = it.description
            binding.labelButton.text = it.textButton
        }
        // Progress is fixed at 4 against the stored list size, for example 4 of 6.
        viewModel.sizeStep.observe(viewLifecycleOwner){
            binding.stepperIndicator.visibility = View.VISIBLE
            binding.stepperIndicator.currentProgress = 4
            binding.stepperIndicator.maxProgress = it

        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        viewModel.getCountListStepsTooltip()
        // getStepsTooltip(4) reads index 3, so with three or fewer stored steps the tour ends
        // here.
        viewModel.getStepsTooltip(4)
    }
}
