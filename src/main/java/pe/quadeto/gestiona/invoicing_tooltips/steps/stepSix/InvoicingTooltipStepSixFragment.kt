/*
 * Drives the sixth screen of the invoicing tooltip tour in the same way as the seventh. It loads
 * the step count and the sixth stored step, labels the next button from that step and shows
 * buttons by count. It differs in how it ends: a finished tour closes the hosting activity rather
 * than navigating, and the back button hands control to StepSixNavigationSupplier.
 */
package pe.quadeto.gestiona.invoicing_tooltips.steps.stepSix

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.injection.InjectedFragment
import app.invoicing.tooltip.StepSixNavigationSupplier
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TooltipStepSixBinding
import pe.quadeto.gestiona.R
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

/**
 * Sixth screen of the invoicing tooltip tour. Finish and skip close the tour; back returns to step five.
 */
@AndroidEntryPoint
class InvoicingTooltipStepSixFragment : InjectedFragment<TooltipStepSixBinding>(
    TooltipStepSixBinding::inflate
) {
    val viewModel: InvoicingTooltipStepSixViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        backNavigation { null }

        binding.btnNext.setSafeOnClickListener {
            // Reloads step six; only a list shorter than six entries turns this into the end of
            // the tour.
            viewModel.getStepsTooltip(6)
        }

        binding.btnFinish.setSafeOnClickListener {
            viewModel.finishTooltip()
        }

        binding.btnSkip.setSafeOnClickListener {
            viewModel.finishTooltip()
        }

        // Builds the supplier with this fragment and 1, then invokes it at once.
        binding.btnBack.setSafeOnClickListener { StepSixNavigationSupplier(this, 1)() }

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        viewModel.isFinished.observe(viewLifecycleOwner) {
            if (it) {
                // Closes the whole activity, not just this fragment, once the tour is marked
                // finished.
                requireActivity().finish()
            }
        }

        viewModel.stepTooltip.observe(viewLifecycleOwner) {
            // A step without a next label leaves the button with empty text.
            binding.btnNext.text = it.next.orEmpty()
        }

        // Buttons shown depend on how many tooltip steps there are
        viewModel.sizeStep.observe(viewLifecycleOwner) {
            // Example: with one step, finish replaces skip. With five steps, back appears and skip
            // hides, while next and finish keep their earlier visibility.
            when (it) {
                0, 1 -> {
                    binding.btnBack.isVisible = false
                    binding.btnNext.isVisible = true
                    binding.btnFinish.isVisible = true
                    binding.btnSkip.isVisible = false
                }

                2, 3 -> {
                    binding.btnBack.isVisible = false
                    binding.btnNext.isVisible = true
                    binding.btnSkip.isVisible = true
                    binding.btnFinish.isVisible = false
                }

                else -> {
                    binding.btnBack.isVisible = true
                    binding.btnSkip.isVisible = false
                }
            }
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        viewModel.getCountListStepsTooltip()
        viewModel.getStepsTooltip(6)
    }
}
