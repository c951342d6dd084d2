/*
 * Shows the second tooltip step and closes the tooltip flow when it ends. setupView asks the view
 * model for the total step count and for the content of step 2. initView wires the buttons and
 * observes the view model's LiveData: stepTooltip fills the title, description and image and
 * toggles the next and finish buttons, while sizeStep writes the step indicator. isFinished closes
 * the host activity, and it fires both from the finish button and when no step 2 exists in the
 * stored list. The content comes from the step list that step zero saves to preferences, so that
 * list must already be saved.
 */
package pe.quadeto.gestiona.invoicing_tooltips.steps.stepTwo

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.injection.InjectedFragment
import app.tooltip.steptwo.TooltipStepTwoCallbacks
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TooltipStepTwoBinding
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

@AndroidEntryPoint
class InvoicingTooltipStepTwoFragment : InjectedFragment<TooltipStepTwoBinding>(TooltipStepTwoBinding::inflate) {

    val viewModel: InvoicingTooltipStepTwoViewModel by viewModels()

    // The step count the next button checks (2: this step is the last).
    var counter = 0

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        // Posts the stored list's size to sizeStep, which sets the indicator total.
        viewModel.getCountListStepsTooltip()
        // The number is one-based: 2 makes the view model read list index 1. If that index is
        // missing, isFinished is set instead of stepTooltip.
        viewModel.getStepsTooltip(2)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // System back does what the previous button does: it pops back one destination.
        backNavigation { findNavController().popBackStack() }

        with(binding) {
            previousStep.setSafeOnClickListener { findNavController().popBackStack() }
            btnFinish.setSafeOnClickListener { viewModel.finishTooltip() }
            nextStep.setSafeOnClickListener { TooltipStepTwoCallbacks(this@InvoicingTooltipStepTwoFragment, 4)(it) }
        }

        with(viewModel) {
            registerErrorObserver(viewModel)
            unauthorizedObserver(viewModel)
            forbiddenObserver(viewModel)
            noSecureConnectionObserver(viewModel)
            // The Boolean is ignored, so any value emitted closes the activity.
            isFinished.observe(viewLifecycleOwner) { requireActivity().finish() }
            stepTooltip.observe(viewLifecycleOwner) { stepTooltip ->
                with(binding) {
                    // These flags hide or show each button per step, so a single layout can act as
                    // a middle step or as the last step.
                    nextStep.isVisible = stepTooltip.nextStep.isVisible()
                    btnFinish.isVisible = stepTooltip.finishButtonStep.isVisible()
                    title.text = stepTooltip.title.getString(requireContext())
                    description.text = stepTooltip.description.getString(requireContext())
                    invoicingTooltipImage.setImageResource(stepTooltip.voucherImage)
                    btnFinish.text = stepTooltip.finishButtonStep.getString(requireContext())
                }
            }
            sizeStep.observe(viewLifecycleOwner) { sizeStep ->
                with(binding) {
                    // The current step is fixed at 2, so a list of 3 steps shows the format string
                    // filled with "2" and "3".
                    txtActualStep.text =
                        requireContext().getString(R.string.txt_step_indicator, 2.toString(), sizeStep.toString())
                    // The tint is applied only if the view has a drawable, and a null drawable is
                    // skipped.
                    validStep.drawable?.setTint(requireContext().getColor(R.color.white))
                }
            }
        }
    }
}
