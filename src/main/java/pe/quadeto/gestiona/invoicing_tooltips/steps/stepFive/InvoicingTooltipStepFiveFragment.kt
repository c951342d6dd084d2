/*
 * Shows the fifth step of the invoicing tooltip tour and reacts to the user's choice. setupView
 * asks the view model for the stored step count and for step 5. The observers set in initView put
 * the step's title, description and button label on screen and size the stepper from the count.
 * Tapping the title or image, or asking for a step the stored list lacks, sets isFinished, which
 * navigates to the invoicing menu. A back press pops the navigation back stack.
 */
package pe.quadeto.gestiona.invoicing_tooltips.steps.stepFive

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import app.injection.InjectedFragment
import app.databinding.TaxItemDetailBinding
import invoicing.tooltip.step5.StepFiveCallbacks
import dagger.hilt.android.AndroidEntryPoint
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.currentProgress
import pe.quadeto.gestiona.common.ktx.maxProgress
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

@AndroidEntryPoint
class InvoicingTooltipStepFiveFragment: InjectedFragment<TaxItemDetailBinding>(TaxItemDetailBinding::inflate) {

    val viewModel: InvoicingTooltipStepFiveViewModel by viewModels()

    // The step count the continue button checks (5: this step is the last).
    var unusedCounter = 0

    override fun initView(savedInstanceState: Bundle?) {
        backNavigation {
            Navigation.findNavController(requireView()).popBackStack()
        }

        // The title and image end the whole tour; finishTooltip records it as shown and then
        // triggers navigation to the invoicing menu. The button opens step six.
        binding.titleView.setSafeOnClickListener { _ ->
            viewModel.finishTooltip()
        }
        binding.imageView.setSafeOnClickListener { _ ->
            viewModel.finishTooltip()
        }
        binding.actionButton.setSafeOnClickListener { StepFiveCallbacks(this, 4)(it) }

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // Only a true value navigates; a false emission does nothing.
        viewModel.isFinished.observe(viewLifecycleOwner) {
            if (it) {
                Navigation.findNavController(requireView())
                    .navigate(StepFiveNavigationDirection.actionToMenuInvoicing())
            }
        }
        viewModel.stepTooltip.observe(viewLifecycleOwner){
            binding.titleView.text = it.title
            binding.subtitleView.text = it.description
            binding.labelButton.text = it.textButton
        }
        // Progress is fixed at 5 and the maximum comes from the stored list size, so a list of six
        // steps shows 5 of 6.
        viewModel.sizeStep.observe(viewLifecycleOwner){
            binding.stepperIndicator.visibility = View.VISIBLE
            binding.stepperIndicator.currentProgress = 5
            binding.stepperIndicator.maxProgress = it

        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        // Both calls read the same stored list. If it holds fewer than five entries,
        // getStepsTooltip sets isFinished and the fragment leaves for the menu instead of showing
        // this step.
        viewModel.getCountListStepsTooltip()
        viewModel.getStepsTooltip(5)
    }
}
